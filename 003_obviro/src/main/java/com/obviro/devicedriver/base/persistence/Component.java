/*
 * Holds the fields shared by every device component as plain values with getters. The fields are
 * protected so FieldMapper, in the same package, can fill them directly; there are no setters.
 */
package com.obviro.devicedriver.base.persistence;

import com.obviro.devicedriver.base.model.IComponent;

import java.util.Date;
import java.util.List;

public class Component implements IComponent
{
	protected String oid;
	protected String name;
	protected String description;
	protected String entityType;
	protected String deviceIdentifier;
	protected String commonType;
	protected String type;
	protected Date lastModified;
	/**
	 * Starts as null and stays null under the shown mapping, since FieldMapper never assigns
	 * children.
	 */
	protected List<IComponent> children = null;
	
	public String getOid()
	{
		return oid;
	}
	
	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public String getEntityType()
	{
		return entityType;
	}

	public String getDeviceIdentifier()
	{
		return deviceIdentifier;
	}

	public String getCommonType()
	{
		return commonType;
	}

	public String getType()
	{
		return type;
	}

	public Date getLastModified()
	{
		return lastModified;
	}

	public List<IComponent> getChildren()
	{
		return children;
	}
}
