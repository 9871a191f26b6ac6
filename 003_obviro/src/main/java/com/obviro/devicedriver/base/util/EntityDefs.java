/*
 * Holds constant identifiers for reference entity types, with arrays that describe each type.
 */
package com.obviro.devicedriver.base.util;

public class EntityDefs {

    public static final String REF_ENTITY_DEF_DEVICE = "DDBASE.DEVICE";
    public static final String REF_ENTITY_DEF_CARD = "DDBASE.CARD";
    public static final String REF_ENTITY_DEF_PORT = "DDBASE.PORT";
    public static final String REF_ENTITY_DEF_INTERFACE = "DDBASE.INTERFACE";
    public static final String REF_ENTITY_DEF_COMPONENT = "DDBASE.COMPONENT";

    /**
     * The three arrays line up by position: index 0 pairs DDBASE.DEVICE with EquipmentManager and
     * EquipmentObject, and index 2 pairs DDBASE.PORT with Port and PortObject. Adding or moving an
     * entry in one array keeps them aligned only if the others change at the same index.
     */
    public static final String[] DEFAULT_REF_ENTITY_TYPES =
        { REF_ENTITY_DEF_DEVICE, REF_ENTITY_DEF_CARD, REF_ENTITY_DEF_PORT, REF_ENTITY_DEF_INTERFACE, REF_ENTITY_DEF_COMPONENT };
    
    public static final String[] DEFAULT_REF_ENTITY_TYPES_REFERENCE_TYPES =
        { "EquipmentManager", "Card", "Port", "Interface", "Equipment" };

    public static final String[] DEFAULT_REF_ENTITY_TYPES_CLASSNAMES =
        { "com.obviro.redcell.inventory.equipment.EquipmentObject",
          "com.obviro.redcell.inventory.equipment.CardObject",
          "com.obviro.redcell.inventory.equipment.PortObject",
          "com.obviro.redcell.inventory.equipment.InterfaceObject",
          "com.obviro.redcell.inventory.equipment.ComponentObject",
           };

}
