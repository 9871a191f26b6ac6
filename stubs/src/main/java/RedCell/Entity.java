/* Stand-in for the host's Entity: root of the inventory entity beans; plain fields. */
package RedCell;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

public class Entity extends OWBean implements IOWBean {
	private String entityName;
	private boolean template;
	private Entity createdFrom;

	public Entity() {
	}

	public Entity(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
	}

	public String getEntityName() { return entityName; }
	public void setEntityName(String pValue) { entityName = pValue; }
	public void setEntityName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { entityName = pValue; }
	public boolean getTemplate() { return template; }
	public void setTemplate(boolean pValue) { template = pValue; }
	public void setTemplate(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { template = pValue; }
	public Entity getCreatedFrom() { return createdFrom; }
	public void setCreatedFrom(Entity pValue) { createdFrom = pValue; }
	public void setCreatedFrom(Entity pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { createdFrom = pValue; }
	public String get_OW_Name() { return getClass().getName(); }
}
