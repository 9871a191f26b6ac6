/* Stand-in for the host's KPIDataType: a KPI attribute (name, data type code, composite flag, value
   range), equal by value. */
package com.obviro.redcell.ddi.service.kpi;

import com.obviro.runtime.OWNPBean;

import java.io.Serializable;
import java.util.Objects;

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

	/** Equal by value (drivers remove KPI attributes from a list by an equal one). */
	public boolean equals(Object pOther) {
		if (!(pOther instanceof KPIDataType)) return false;
		KPIDataType _o = (KPIDataType) pOther;
		return Objects.equals(name, _o.name) && dataType == _o.dataType && composite == _o.composite
				&& Objects.equals(minValue, _o.minValue) && Objects.equals(maxValue, _o.maxValue);
	}

	public int hashCode() { return Objects.hash(name, dataType); }
}
