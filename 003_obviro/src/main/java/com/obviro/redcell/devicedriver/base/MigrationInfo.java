/*
 * Bean info for Migration: publishes JavaBeans descriptors for Owner, Ran and Version, reports all
 * three as simple and not contained, and records their Java types. getPropertyDescriptors starts
 * from an empty parent list, so it reports exactly these three. It loads Migration by name,
 * retries with the framework's current loader, and returns an empty array if both attempts fail.
 */
package com.obviro.redcell.devicedriver.base;

public class MigrationInfo extends com.obviro.runtime.OWBeanInfo {

	/**
	 * Classname the class info is referencing
	 */

	private java.lang.Class cls = null;
	private java.lang.Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	
	public static final java.lang.String OW_OWNER_NM="Owner";
	public static final java.lang.String OW_RAN_NM="Ran";
	public static final java.lang.String OW_VERSION_NM="Version";
	
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() {

		// The parent list is always empty, so a successful result is exactly [Owner, Ran, Version]
		// in that order.
		java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
		java.beans.PropertyDescriptor[] allpds;
		java.beans.PropertyDescriptor[] pds;
		
		String targetClass = "com.obviro.redcell.devicedriver.base.Migration";
		
		try {

			cls = this.getClass().getClassLoader().loadClass( targetClass );

			// Each descriptor needs a matching getter and setter pair on Migration, such as
			// getVersion returning int alongside setVersion(int); if any pair is missing, the
			// fallback branch runs.
			java.beans.PropertyDescriptor OwnerPds = new java.beans.PropertyDescriptor(OW_OWNER_NM,cls);
		
			java.beans.PropertyDescriptor RanPds = new java.beans.PropertyDescriptor(OW_RAN_NM,cls);
		
			java.beans.PropertyDescriptor VersionPds = new java.beans.PropertyDescriptor(OW_VERSION_NM,cls);
		
			pds = new java.beans.PropertyDescriptor[] { OwnerPds, RanPds, VersionPds };
			allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
			return allpds;
			
		} catch ( Exception ex ) {

			try {
	
				cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass( targetClass );


				java.beans.PropertyDescriptor OwnerPds = new java.beans.PropertyDescriptor(OW_OWNER_NM,cls);
			
				java.beans.PropertyDescriptor RanPds = new java.beans.PropertyDescriptor(OW_RAN_NM,cls);
			
				java.beans.PropertyDescriptor VersionPds = new java.beans.PropertyDescriptor(OW_VERSION_NM,cls);
			
				pds = new java.beans.PropertyDescriptor[] { OwnerPds, RanPds, VersionPds };
				allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
				System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
				return allpds;
		
   			} catch ( Exception e ) {

			}
			
		}

		// Both load attempts failed.
		return new java.beans.PropertyDescriptor[0];

	}
	
	public boolean isContained(java.lang.String pName) {
		if ( pName.equals(OW_OWNER_NM) ) {
			return false;
		}
		if ( pName.equals(OW_RAN_NM) ) {
			return false;
		}
		if ( pName.equals(OW_VERSION_NM) ) {
			return false;
		}
		return super.isContained(pName);
	}
	
	public boolean isSimple(java.lang.String pName) {
		if ( pName.equals(OW_OWNER_NM) ) {
			return true;
		}
		if ( pName.equals(OW_RAN_NM) ) {
			return true;
		}
		if ( pName.equals(OW_VERSION_NM) ) {
			return true;
		}
		return super.isSimple(pName);
	}
	
	//Initialize (build) our type hashtable from defined values above
	public void initTypes() {
		super.initTypes();
		attribTypes.put(OW_OWNER_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_OWNER_NM,"java.lang.String"));
		attribTypes.put(OW_RAN_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_RAN_NM,"java.util.Date",false));
		attribTypes.put(OW_VERSION_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_VERSION_NM,"java.lang.Integer",false));
	}
	
	public java.lang.String getElementType(java.lang.String fieldName) {
		return super.getElementType(fieldName);
	}

	/**
	 * Returns a set of encrypted attribute names.
	 */
	public java.util.Set getEncryptedAttribs() {
		java.util.HashSet _attribs = null;
		_attribs = new java.util.HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
	
}
