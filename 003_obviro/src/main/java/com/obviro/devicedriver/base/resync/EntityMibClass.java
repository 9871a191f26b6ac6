/*
 * Maps each numeric entity class value, 1 to 11, to a short common type code, an entity category
 * and an icon resolved from Icons when the enum loads; the getters only expose these fixed values.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.devicedriver.base.util.Icons;

public enum EntityMibClass {
	OTHER (1, "OTHR", "Equipment",Icons.CONTAINER.getIcon()),
	UNKNOWN (2, "OTHR", "Equipment",Icons.CONTAINER.getIcon()), 
	CHASSIS (3, "CHS", "Equipment",Icons.CHASSIS.getIcon()), 
	BACKPLANE (4, "BCKPL", "Equipment",Icons.CONTAINER.getIcon()), 
	CONTAINER (5, "SLOT", "Equipment",Icons.CONTAINER.getIcon()), 
	POWER_SUPPLY (6, "PWR", "Equipment",Icons.POWER_SUPPLY.getIcon()), 
	FAN (7, "FAN", "Equipment",Icons.FAN.getIcon()), 
	SENSOR (8, "SNSR", "Equipment",Icons.SENSOR.getIcon()), 
	MODULE (9, "OTHR", "Equipment",Icons.MODULE.getIcon()), 
	/**
	 * PORT alone is categorized Port, and five constants, this one included, share the OTHR code,
	 * so that code cannot identify a constant.
	 */
	PORT (10, "OTHR", "Port",Icons.PORT.getIcon()), 
	STACK (11, "OTHR", "Equipment",Icons.STACK.getIcon());	

	private final int value;
	private final String type;
	private final String enity;
	private final String icon;

	public int getValue() {
		return this.value;
	}
	
	public String getCommonType() {
		return this.type;
	}
	
	public String getEnityType() {
		return this.enity;
	}
	public String getIcon() {
		return this.icon;
	}

	private EntityMibClass(int pValue, String pCommonType, String pEnityType, String pIcon) {
		this.value = pValue;
		this.type = pCommonType;
		this.enity = pEnityType;
		this.icon = pIcon;
	}
}
