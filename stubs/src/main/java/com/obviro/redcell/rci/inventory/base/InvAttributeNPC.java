/* Stand-in for the host's InvAttributeNPC: a registered inventory attribute (name, owner, entity
   type, type code, display name, description, order); plain fields. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWNPBean;

public class InvAttributeNPC extends OWNPBean {
	private String name;
	private String owner;
	private String entityType;
	private int type;
	private String displayName;
	private String description;
	private int order;

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getOwner() { return owner; }
	public void setOwner(String pValue) { owner = pValue; }
	public String getEntityType() { return entityType; }
	public void setEntityType(String pValue) { entityType = pValue; }
	public int getType() { return type; }
	public void setType(int pValue) { type = pValue; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String pValue) { displayName = pValue; }
	public String getDescription() { return description; }
	public void setDescription(String pValue) { description = pValue; }
	public int getOrder() { return order; }
	public void setOrder(int pValue) { order = pValue; }
}
