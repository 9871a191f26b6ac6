package com.obviro.devicedriver.base.snmp;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Collects the snmp attributes defined in a profile from a device.
 */
public class SnmpAttributeCollector {

	private static Logger log = Logger.getLogger(SnmpAttributeCollector.class);

	// instance variables
	private IEquipment56 device = null;
	private Profile profile = null;

	/**
	 * constructor.
	 * 
	 * @param pDevice
	 *            device being discovered
	 * @param pProfile
	 *            profile being applied
	 */
	public SnmpAttributeCollector(IEquipment56 pDevice, Profile pProfile) {
		device = pDevice;
		profile = pProfile;
	}

	/**
	 * collect attributes from device.
	 * 
	 * @param pJobId
	 *            job id
	 * @return results map
	 * @throws AuthenticationException
	 * @throws OWSnmpException
	 * @throws OWUserException
	 */
	public Map<String, Object> collect(String pJobId)
			throws AuthenticationException, OWSnmpException, OWUserException {

		log.debug("collect");

		HashMap<String, Object> results = new HashMap<String, Object>();

		// A profile without discovery options yields an empty, mutable map, never null.
		DiscoveryDef discDef = profile.getDiscovery();
		if (discDef == null) {
			if (log.isDebugEnabled()) {
				log.debug("No discovery options for " + profile.getName());
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		OWBaseVector<SnmpAttributeMap> attributes = discDef.getSnmpAttributes();
		// A null attribute list counts as empty, so both cases return early.
		int size = attributes == null ? 0 : attributes.size();
		if (size == 0) {
			if (log.isDebugEnabled()) {
				log.debug("No attributes defined for " + profile.getName());
			}
			return results;
		}

		// setup aux structures
		ArrayList<String> oids = new ArrayList<String>();
		HashMap<String, SnmpAttributeMap> oidToMap = new HashMap<String, SnmpAttributeMap>();
		HashMap<String, SnmpOidDef> oidToDef = new HashMap<String, SnmpOidDef>();
		SnmpAttributeMap attrMap = null;

		// loop through profile attributes and select the
		// ones which we should search plus build index
		// struct for lookups later
		for (int i = 0; i < size; i++) {
			attrMap = attributes.get(i);

			// attributes without an entity id apply to every device,
			// otherwise the device's entity type has to match
			if (MiscUtil.isEmpty(attrMap.getEntityId())
					|| device.getReferenceEntityType()
							.endsWith("." + attrMap.getEntityId())) {

				// get the attribute and add all of the fields we need
				SnmpOidDef oidDef = ProfileUtil.getSnmpAttribute(profile,
						attrMap.getSnmpAttribID());
				if (log.isDebugEnabled()) {
					log.debug("collect: adding " + attrMap.getField() + " ("
							+ oidDef.getOID() + ")");
				}
				// OIDs are stored without an instance suffix because getScalars appends ".0". If
				// two attributes resolve to the same OID, the list holds it twice and both lookups
				// return the later attribute.
				oids.add(oidDef.getOID());
				oidToDef.put(oidDef.getOID(), oidDef);
				oidToMap.put(oidDef.getOID(), attrMap);
			}
		}

		// Building the communicator reads the device credentials, so it stays outside the try.
		// Once it exists, the finally closes it whatever getScalars throws.
		SnmpCommunicator comm = new SnmpCommunicator(device);
		try {

			// get attributes
			Map<String, Object> oidToValue = comm.getScalars(oids);
			// size now counts the selected OIDs, not the profile attributes.
			size = oids.size();
			for (int i = 0; i < size; i++) {
				SnmpOidDef oidDef = oidToDef.get(oids.get(i));
				attrMap = oidToMap.get(oids.get(i));
				Object val = oidToValue.get(oids.get(i));
				if (log.isDebugEnabled()) {
					log.debug("collect: found " + oidDef.getID()
							+ " with value of '" + val + "'");
				}
				String field = MiscUtil.getDeviceFieldName(profile, attrMap
						.getCustom(), device, attrMap.getField());
				// A value missing from the device fails at toString inside this try. It is logged
				// like a parse failure, and the remaining fields are still collected.
				try {
					Object propVal = MiscUtil.getAttributeValue(ProfileUtil
							.getAttributeType(profile, attrMap), val
							.toString(), oidDef.getExtractPattern());
					results.put(field, propVal);
				} catch (Exception e) {
					if (log.isDebugEnabled()) {
						e.printStackTrace();
					}
					log.warn("collect: unable to parse value for "
							+ attrMap.getField());
				}
			}
		} finally {
			comm.close();
		}
		return results;
	}
}
