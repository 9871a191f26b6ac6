/* Stand-in for the host's KPIDataType: a KPI attribute (name, data type code, composite flag, value
   range); plain fields. */
package com.obviro.redcell.ddi.service.kpi;

import com.obviro.runtime.OWNPBean;

import java.io.Serializable;

public class KPIDataType extends OWNPBean {
	private String name;
	private int dataType;
	private boolean composite;
	private Serializable minValue;
	private Serializable maxValue;

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public int getDataType() { return dataType; }
	public void setDataType(int pValue) { dataType = pValue; }
	public boolean getComposite() { return composite; }
	public void setComposite(boolean pValue) { composite = pValue; }
	public Serializable getMinValue() { return minValue; }
	public void setMinValue(Serializable pValue) { minValue = pValue; }
	public Serializable getMaxValue() { return maxValue; }
	public void setMaxValue(Serializable pValue) { maxValue = pValue; }
}
