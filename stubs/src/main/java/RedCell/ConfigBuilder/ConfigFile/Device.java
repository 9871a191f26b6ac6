/* Stand-in for the host's Device of the configuration file store: a device's (MOReference) files,
   each with its file images; plain fields. */
package RedCell.ConfigBuilder.ConfigFile;

import RedCell.Entity;

import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWVector;

public class Device extends Entity {
	private Object moReference;
	private OWVector<IOWBean> deviceFiles;

	public Object getMOReference() { return moReference; }
	public void setMOReference(Object pValue) { moReference = pValue; }
	public OWVector<IOWBean> getDeviceFiles() { return deviceFiles; }
	public void setDeviceFiles(OWVector<IOWBean> pValue) { deviceFiles = pValue; }
}
