/* Stand-in for the host's GetBeanFromProxyParamSet: param set of the host rule that turns a bean proxy back into its bean; plain fields. */
package RedCell;

import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;

public class GetBeanFromProxyParamSet extends AbstractEvent {
	private Serializable rcProxy;
	private IOWBean owBean;

	public Serializable getRCProxy() { return rcProxy; }
	public void setRCProxy(Serializable pValue) { rcProxy = pValue; }
	public IOWBean getOWBean() { return owBean; }
	public void setOWBean(IOWBean pValue) { owBean = pValue; }
}
