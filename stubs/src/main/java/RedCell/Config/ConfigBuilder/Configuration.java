/* Stand-in for the host's Configuration of the configuration builder: a device's (MOReference)
   configuration, with its versions; plain fields. */
package RedCell.Config.ConfigBuilder;

import RedCell.Entity;

import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWVector;

public class Configuration extends Entity {
	private Object moReference;
	private OWVector<IOWBean> configurations;

	public Object getMOReference() { return moReference; }
	public void setMOReference(Object pValue) { moReference = pValue; }
	public OWVector<IOWBean> getConfigurations() { return configurations; }
	public void setConfigurations(OWVector<IOWBean> pValue) { configurations = pValue; }
}
