package com.obviro.devicedriver.ruckus.inv;

/**
 * Definition for inventory items
 */
public class InvTypeDefs
{
   public final static String ENTITY_TYPE_CONTROLLER = "RUCKUS.ZONE_DIRECTOR";
   /**
    * The AP IP custom field name is prefixed with this type, giving
    * "RUCKUS.Access_Point.ZoneDirectorIP".
    */
   public final static String ENTITY_TYPE_ACCESS_POINT = "RUCKUS.Access_Point";

   // custom fields
   // access point
   public final static String CUST_FIELD_AP_IP = ENTITY_TYPE_ACCESS_POINT + ".ZoneDirectorIP";

   // association names
   public final static String S_ASSOC_ACCESS_POINTS = "RUCKUSAccessPoints";

}
