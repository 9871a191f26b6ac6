/*
 * Describes seven SNMP-backed attributes of com.obviro.redcell.devicedriver.base.Mib2System to the
 * mediation framework, on top of what the parent bean info already reports. getPropertyDescriptors
 * loads the target class by name and builds JavaBeans descriptors for it. isContained, isSimple
 * and initTypes classify each attribute and record its Java type in the inherited attribTypes map.
 * getOWForeignOID and getOWRange map each attribute to its SNMP object identifier and value
 * bounds. Every lookup compares the given name with the OW_*_NM constants and passes any other
 * name to the superclass, so a renamed constant has to stay consistent across all of these
 * methods.
 */
package com.obviro.redcell.devicedriver.base;

public class Mib2SystemInfo extends oware.ezmediation.OWEZNPBeanInfo {

	/**
	 * The JavaBeans descriptor derives accessor names from these names, so SysContact requires
	 * getSysContact and setSysContact methods on the target class.
	 */
	public static final String OW_SYSCONTACT_NM="SysContact";
	public static final String OW_SYSDESCR_NM="SysDescr";
	public static final String OW_SYSLOCATION_NM="SysLocation";
	public static final String OW_SYSNAME_NM="SysName";
	public static final String OW_SYSOBJECTID_NM="SysObjectID";
	public static final String OW_SYSSERVICES_NM="SysServices";
	public static final String OW_SYSUPTIME_NM="SysUpTime";

	/**
	 * Classname the class info is referencing
	 */

	private java.lang.Class cls = null;
	private java.lang.Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;
	
	/**
	 * Returns the parent descriptors followed by this class's seven. The target class is loaded
	 * first through this info class's own loader and, on any exception, through the framework's
	 * current loader.
	 */
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {

		// The parent descriptors are fetched outside the try block, and they are dropped when both
		// load attempts fail.
		java.beans.PropertyDescriptor[] parentpds = super.getPropertyDescriptors();
		java.beans.PropertyDescriptor[] allpds;
		java.beans.PropertyDescriptor[] pds;
		
		String targetClass = "com.obviro.redcell.devicedriver.base.Mib2System";
		
		try {

			// The cls field is reassigned on every call.
			cls = this.getClass().getClassLoader().loadClass( targetClass );

			// A PropertyDescriptor constructor throws IntrospectionException when the matching
			// read or write method is absent, and that sends control to the fallback branch.
			java.beans.PropertyDescriptor SysContactPds = new java.beans.PropertyDescriptor(OW_SYSCONTACT_NM,cls);
		
			java.beans.PropertyDescriptor SysDescrPds = new java.beans.PropertyDescriptor(OW_SYSDESCR_NM,cls);
		
			java.beans.PropertyDescriptor SysLocationPds = new java.beans.PropertyDescriptor(OW_SYSLOCATION_NM,cls);
		
			java.beans.PropertyDescriptor SysNamePds = new java.beans.PropertyDescriptor(OW_SYSNAME_NM,cls);
		
			java.beans.PropertyDescriptor SysObjectIDPds = new java.beans.PropertyDescriptor(OW_SYSOBJECTID_NM,cls);
		
			java.beans.PropertyDescriptor SysServicesPds = new java.beans.PropertyDescriptor(OW_SYSSERVICES_NM,cls);
		
			java.beans.PropertyDescriptor SysUpTimePds = new java.beans.PropertyDescriptor(OW_SYSUPTIME_NM,cls);
		
			pds = new java.beans.PropertyDescriptor[] { SysContactPds, SysDescrPds, SysLocationPds, SysNamePds, SysObjectIDPds, SysServicesPds, SysUpTimePds };
			// Parent descriptors come first. For example, with 5 parent descriptors the result has
			// 12 entries, and this class's seven sit at indexes 5 to 11.
			allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
			return allpds;
			
		} catch ( Exception ex ) {

			try {
	
				// Second attempt, used when the target class cannot be loaded through this class's
				// loader or its descriptors fail to build there.
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass( targetClass );


				java.beans.PropertyDescriptor SysContactPds = new java.beans.PropertyDescriptor(OW_SYSCONTACT_NM,cls);
			
				java.beans.PropertyDescriptor SysDescrPds = new java.beans.PropertyDescriptor(OW_SYSDESCR_NM,cls);
			
				java.beans.PropertyDescriptor SysLocationPds = new java.beans.PropertyDescriptor(OW_SYSLOCATION_NM,cls);
			
				java.beans.PropertyDescriptor SysNamePds = new java.beans.PropertyDescriptor(OW_SYSNAME_NM,cls);
			
				java.beans.PropertyDescriptor SysObjectIDPds = new java.beans.PropertyDescriptor(OW_SYSOBJECTID_NM,cls);
			
				java.beans.PropertyDescriptor SysServicesPds = new java.beans.PropertyDescriptor(OW_SYSSERVICES_NM,cls);
			
				java.beans.PropertyDescriptor SysUpTimePds = new java.beans.PropertyDescriptor(OW_SYSUPTIME_NM,cls);
			
				pds = new java.beans.PropertyDescriptor[] { SysContactPds, SysDescrPds, SysLocationPds, SysNamePds, SysObjectIDPds, SysServicesPds, SysUpTimePds };
				allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
				System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
				return allpds;
		
   			} catch ( Exception e ) {

			}

		}

		// Reached only when both attempts fail; the result is empty, not even the parent's
		// descriptors.
		return new java.beans.PropertyDescriptor[0];

	}

	/**
	 * The seven attributes here are reported as not contained; every other name is decided by the
	 * superclass.
	 */
	public boolean isContained(String pName) {
		if ( pName.equals(OW_SYSCONTACT_NM) ) {
			return false;
		}
		if ( pName.equals(OW_SYSDESCR_NM) ) {
			return false;
		}
		if ( pName.equals(OW_SYSLOCATION_NM) ) {
			return false;
		}
		if ( pName.equals(OW_SYSNAME_NM) ) {
			return false;
		}
		if ( pName.equals(OW_SYSOBJECTID_NM) ) {
			return false;
		}
		if ( pName.equals(OW_SYSSERVICES_NM) ) {
			return false;
		}
		if ( pName.equals(OW_SYSUPTIME_NM) ) {
			return false;
		}
		return super.isContained(pName);
	}
	
	/**
	 * The seven attributes here are reported as simple; other names defer to the superclass.
	 */
	public boolean isSimple(String pName) {
		if ( pName.equals(OW_SYSCONTACT_NM) ) {
			return true;
		}
		if ( pName.equals(OW_SYSDESCR_NM) ) {
			return true;
		}
		if ( pName.equals(OW_SYSLOCATION_NM) ) {
			return true;
		}
		if ( pName.equals(OW_SYSNAME_NM) ) {
			return true;
		}
		if ( pName.equals(OW_SYSOBJECTID_NM) ) {
			return true;
		}
		if ( pName.equals(OW_SYSSERVICES_NM) ) {
			return true;
		}
		if ( pName.equals(OW_SYSUPTIME_NM) ) {
			return true;
		}
		return super.isSimple(pName);
	}
	
	/**
	 * The superclass entries are registered first, so an entry here with the same name replaces
	 * the parent's. Five attributes are strings, SysServices is an Integer and SysUpTime is a
	 * Long.
	 */
	public void initTypes() {
		super.initTypes();
		attribTypes.put(OW_SYSCONTACT_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSCONTACT_NM,"java.lang.String"));
		attribTypes.put(OW_SYSDESCR_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSDESCR_NM,"java.lang.String"));
		attribTypes.put(OW_SYSLOCATION_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSLOCATION_NM,"java.lang.String"));
		attribTypes.put(OW_SYSNAME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSNAME_NM,"java.lang.String"));
		attribTypes.put(OW_SYSOBJECTID_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSOBJECTID_NM,"java.lang.String"));
		attribTypes.put(OW_SYSSERVICES_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSSERVICES_NM,"java.lang.Integer"));
		attribTypes.put(OW_SYSUPTIME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SYSUPTIME_NM,"java.lang.Long"));
	}
	
	public String getElementType(String fieldName) {
		return super.getElementType(fieldName);
	}
	
	/**
	 * Each attribute maps to a leaf under 1.3.6.1.2.1.1, the MIB-II system group of SNMP. Contact,
	 * name and location are marked RW and the rest RO. The fourth argument is 4 for the string
	 * attributes, 6 for SysObjectID, 2 for SysServices and 67 for SysUpTime. A new object is built
	 * on each call, and a null name throws NullPointerException from equals.
	 */
	public com.obviro.runtime.OWForeignOID getOWForeignOID(String pString)
		throws com.obviro.runtime.OWExtendedAttributeNotFoundException {
		if(pString.equals(OW_SYSCONTACT_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.4","SNMP","false",4,"RW","null");
		}
		if(pString.equals(OW_SYSDESCR_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.1","SNMP","false",4,"RO","null");
		}
		if(pString.equals(OW_SYSLOCATION_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.6","SNMP","false",4,"RW","null");
		}
		if(pString.equals(OW_SYSNAME_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.5","SNMP","false",4,"RW","null");
		}
		if(pString.equals(OW_SYSOBJECTID_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.2","SNMP","false",6,"RO","null");
		}
		if(pString.equals(OW_SYSSERVICES_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.7","SNMP","false",2,"RO","null");
		}
		if(pString.equals(OW_SYSUPTIME_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.3","SNMP","false",67,"RO","null");
		}
		return super.getOWForeignOID(pString);
	}

	/**
	 * Carries the same table as getOWForeignOID and differs only in delegating to the superclass's
	 * non-throwing variant, so the two tables must be edited together.
	 */
	public com.obviro.runtime.OWForeignOID getOWForeignOIDNoExp(String pString) {
		if(pString.equals(OW_SYSCONTACT_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.4","SNMP","false",4,"RW","null");
		}
		if(pString.equals(OW_SYSDESCR_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.1","SNMP","false",4,"RO","null");
		}
		if(pString.equals(OW_SYSLOCATION_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.6","SNMP","false",4,"RW","null");
		}
		if(pString.equals(OW_SYSNAME_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.5","SNMP","false",4,"RW","null");
		}
		if(pString.equals(OW_SYSOBJECTID_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.2","SNMP","false",6,"RO","null");
		}
		if(pString.equals(OW_SYSSERVICES_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.7","SNMP","false",2,"RO","null");
		}
		if(pString.equals(OW_SYSUPTIME_NM)) {
			return new com.obviro.runtime.OWForeignOID("1.3.6.1.2.1.1.3","SNMP","false",67,"RO","null");
		}
		return super.getOWForeignOIDNoExp(pString);
	}
	
	/**
	 * Only SysServices has a range here, with BigDecimal bounds 0 and 127; every other name is
	 * resolved by the superclass.
	 */
	public com.obviro.runtime.OWRange getOWRange(String pString)
		throws com.obviro.runtime.OWExtendedAttributeNotFoundException {
		if(pString.equals(OW_SYSSERVICES_NM)) {
			return new com.obviro.runtime.OWRange(new java.math.BigDecimal("0"),new java.math.BigDecimal("127"));
		}
		return super.getOWRange(pString);
	}

	/**
	 * Non-throwing twin of getOWRange with the same SysServices bounds.
	 */
	public com.obviro.runtime.OWRange getOWRangeNoExp(String pString) {
		if(pString.equals(OW_SYSSERVICES_NM)) {
			return new com.obviro.runtime.OWRange(new java.math.BigDecimal("0"),new java.math.BigDecimal("127"));
		}
		return super.getOWRangeNoExp(pString);
	}
	
}
