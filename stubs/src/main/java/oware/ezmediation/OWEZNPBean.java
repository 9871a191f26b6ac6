/* Stand-in for the host's OWEZNPBean: base of the EZ mediation feature beans; plain fields. */
package oware.ezmediation;

import com.obviro.runtime.OWNPBean;

public class OWEZNPBean extends OWNPBean {
	private int crudProtocol;

	public int getCRUDProtocol() { return crudProtocol; }
	public void setCRUDProtocol(int pValue) { crudProtocol = pValue; }
	public String get_OW_Name() { return getClass().getName(); }
}
