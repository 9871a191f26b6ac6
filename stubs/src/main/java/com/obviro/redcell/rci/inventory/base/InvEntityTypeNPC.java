/* Stand-in for the host's InvEntityTypeNPC: a registered entity type (name, owner, base type, object
   class, category, properties); plain fields. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWNPBean;

import java.util.EnumSet;
import java.util.Set;

public class InvEntityTypeNPC extends OWNPBean {
	private String name;
	private String owner;
	private String referenceType;
	private String invObjectClassName;
	private String invCategory;
	private boolean isSecondary;
	private final Set<EntityTypeProperty> properties = EnumSet.noneOf(EntityTypeProperty.class);

	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getOwner() { return owner; }
	public void setOwner(String pValue) { owner = pValue; }
	public String getReferenceType() { return referenceType; }
	public void setReferenceType(String pValue) { referenceType = pValue; }
	public String getInvObjectClassName() { return invObjectClassName; }
	public void setInvObjectClassName(String pValue) { invObjectClassName = pValue; }
	public String getInvCategory() { return invCategory; }
	public void setInvCategory(String pValue) { invCategory = pValue; }
	public boolean getIsSecondary() { return isSecondary; }
	public void setIsSecondary(boolean pValue) { isSecondary = pValue; }
	public Set<EntityTypeProperty> getProperties() { return properties; }
}
