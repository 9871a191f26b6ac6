/*
 * Bean holding one event definition: name, OID, description and MIB description, severity,
 * behavior, the clearing event given as clearBy and clearByName, and a set of key bindings. Every
 * field has a plain getter and setter, and the key bindings also have an index lookup.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class EventDef extends AbstractNPBean
{
	/**
	 * Fixed at 1, so the serialized form stays compatible as long as this number is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private int behavior;

	private String clearBy;

	private String clearByName;

	private String description;

	/**
	 * Starts as an empty set of strings, but setKeyBindings may replace it with null, which the
	 * indexed getter allows for.
	 */
	private OWSet<String> keyBindings = new OWSet<String>(String.class);

	private String mibDescription;

	private String name;

	private String oID;

	private int severity;

	public int getBehavior()
	{
		return behavior;
	}

	public void setBehavior(int behavior)
	{
		this.behavior = behavior;
	}

	public String getClearBy()
	{
		return clearBy;
	}

	public void setClearBy(String clearBy)
	{
		this.clearBy = clearBy;
	}

	public String getClearByName()
	{
		return clearByName;
	}

	public void setClearByName(String clearByName)
	{
		this.clearByName = clearByName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public OWSet<String> getKeyBindings()
	{
		return keyBindings;
	}

	/**
	 * Returns null instead of throwing when the set is null or idx is past the end: with two
	 * bindings, idx 1 gives the second and idx 2 gives null. A negative idx is not checked here
	 * and goes straight to get.
	 */
	public String getKeyBindings(int idx)
	{
		if (keyBindings == null || keyBindings.size() <= idx)
			return null;

		return keyBindings.get(idx);
	}

	public void setKeyBindings(OWSet<String> keyBindings)
	{
		this.keyBindings = keyBindings;
	}

	public String getMibDescription()
	{
		return mibDescription;
	}

	public void setMibDescription(String mibDescription)
	{
		this.mibDescription = mibDescription;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getOID()
	{
		return oID;
	}

	public void setOID(String oID)
	{
		this.oID = oID;
	}

	public int getSeverity()
	{
		return severity;
	}

	public void setSeverity(int severity)
	{
		this.severity = severity;
	}

}
