/*
 * Turns changes in the zoning model (ports, VSANs, zones, zone sets, aliases and their
 * memberships) into row writes on the switch's SNMP tables, plus CLI commands for zone set
 * activation and deactivation. Each handler builds an entry keyed by the VSAN index (the domain
 * id) plus a zone, zone set, alias or member index. It then calls addRow, updateRow or removeRow
 * on a table object created for that call over the shared m_api, and returns true, or logs and
 * returns false. The zone, zone set and alias add handlers copy the entry's index back into the
 * model object, and the later update, delete and membership handlers key on those ids. Membership
 * changes send the whole member list rebuilt from the model's current contents, not a single
 * addition or removal.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.ciscomds.snmp.FCList;
import com.obviro.devicedriver.ciscomds.snmp.VsanEntry;
import com.obviro.devicedriver.ciscomds.snmp.VsanIfEntry;
import com.obviro.devicedriver.ciscomds.snmp.VsanIfTable;
import com.obviro.devicedriver.ciscomds.snmp.VsanTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneAliasEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneAliasTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneMemberEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneMemberID;
import com.obviro.devicedriver.ciscomds.snmp.ZoneMemberTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneSetEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneSetTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneTable;
import com.obviro.devicedriver.storage.mediation.CLIRequest;
import com.obviro.devicedriver.storage.mediation.ICLIClient;
import com.obviro.devicedriver.storage.smis.configuration.AbstractZoneService;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.ManagedSystemElement;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.log4j.Logger;

/**
 * The ZoneService is responsible for handling zoning updates including zones,
 * zone aliases, zone sets, zone members and those elements relating to Virtual
 * SANs (VSAN).
 */
public class ZoneService extends AbstractZoneService {
	private static final Logger log4j = Logger.getLogger(ZoneService.class);
	/**
	 * Shared SNMP session; every table object in this class is constructed over it, one per
	 * handler call.
	 */
	private OWSnmpAPI m_api = null;
	/**
	 * CLI session, used only through sendCommand for the zone set activate and deactivate
	 * commands.
	 */
	private ICLIClient m_client = null;

	public ZoneService(OWSnmpAPI api,
			ICLIClient client) {
		super();
		m_api = api;
		m_client = client;
	}

	/**
	 * Writes the VSAN-interface row for the port's ifIndex. The VSAN index comes from the port's
	 * own owning domain, not from the domain argument. Any exception is logged and gives false.
	 */
	public boolean handlePortAddedToDomain(AdminDomain domain,
			FCPort port, String description) {
		try {
			VsanIfEntry entry = new VsanIfEntry(port.getIfIndex(), port.getOwningDomain().getDomainId());
			VsanIfTable table = new VsanIfTable(m_api);
			table.updateRow(entry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	public boolean handleVsanAddedToModel(VirtualSAN model, VirtualSAN vsan,
			String description) {
		try {
			VsanTable table = new VsanTable(m_api);
			// The VSAN table is loaded before addRow here and in the alias add handler, but not in
			// the zone or zone set add handlers.
			table.loadTable();
			VsanEntry entry = new VsanEntry();
			// The VSAN's domain id is used as the row index, so the same id later addresses this
			// VSAN in handleDomainStateUpdated and handleDomainDeletedFromDomain.
			entry.setVsanIndex(vsan.getDomainId());
			entry.setVsanName(vsan.getElementName());
			entry.setVsanAdminState(vsan.getAdminState());
			entry.setVsanInterOperValue(vsan.getInterOperValue());
			entry.setVsanLoadBalancingType(vsan.getLoadBalancingType());
			entry.setVsanInorderDelivery(vsan.isInOrderDelivery());
			table.addRow(entry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	/**
	 * The new zone set's member list marks one entry per zone id. For example, zones with ids 2
	 * and 5 set members 2 and 5. So each zone must already carry the id that
	 * handleZoneAddedToDomain wrote back.
	 */
	public boolean handleZoneSetAddedToDomain(AdminDomain domain, ZoneSet zoneSet, String description) {
		try {
			ZoneSetTable table = new ZoneSetTable(m_api);
			ZoneSetEntry anEntry = new ZoneSetEntry();
			anEntry.setVsanIndex(domain.getDomainId());
			anEntry.setZoneSetName(zoneSet.getElementName());
			FCList fcl = new FCList();
			Iterator iterator = zoneSet.getZones().iterator();
			while (iterator.hasNext()) {
				Zone aZone = (Zone) iterator.next();
				fcl.setMember(aZone.getZoneId(), true);
			}
			anEntry.setZoneSetZoneList(fcl);
			table.addRow(anEntry);
			// Records the index the entry holds after addRow on the model, so later updates and
			// deletes address the same row.
			zoneSet.setZoneSetId(anEntry.getZoneSetIndex());
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	public boolean handleZoneAddedToDomain(AdminDomain domain, Zone zone, String description) {
		try {
			ZoneTable table = new ZoneTable(m_api);
			ZoneEntry anEntry = new ZoneEntry();
			anEntry.setVsanIndex(domain.getDomainId());
			anEntry.setZoneName(zone.getElementName());
			table.addRow(anEntry);
			// Stores the index back on the zone; zone set member lists, zone member rows and zone
			// updates all key on this id.
			zone.setZoneId(anEntry.getZoneIndex());
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	public boolean handleAliasAddedToDomain(AdminDomain domain, ZoneAlias alias, String description) {
		try {
			ZoneAliasTable table = new ZoneAliasTable(m_api);
			table.loadTable();
			ZoneAliasEntry anEntry = new ZoneAliasEntry();
			anEntry.setVsanIndex(domain.getDomainId());
			// The alias's current id goes in as the index and is read back after addRow, so
			// whatever index the entry holds after the add becomes the alias id.
			anEntry.setZoneAliasIndex(alias.getAliasId());
			anEntry.setZoneAliasName(alias.getElementName());
			table.addRow(anEntry);
			alias.setAliasId(anEntry.getZoneAliasIndex());
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	/**
	 * Only the child's domain id identifies the VSAN row to remove. The table and entry are built
	 * before the try, so a failure while constructing them propagates instead of returning false.
	 */
	public boolean handleDomainDeletedFromDomain(AdminDomain parent, AdminDomain child, String description) {
		VsanTable table = new VsanTable(m_api);
		VsanEntry entry = new VsanEntry();
		entry.setVsanIndex(child.getDomainId());
		try {
			table.removeRow(entry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	public boolean handleZoneSetDeletedFromDomain(AdminDomain domain, ZoneSet zoneSet,
			String description) {
		ZoneSetTable table = new ZoneSetTable(m_api);
		ZoneSetEntry anEntry = new ZoneSetEntry();
		anEntry.setVsanIndex(domain.getDomainId());
		// The row is addressed by VSAN index and the zone set id recorded at creation; the name is
		// sent along with them.
		anEntry.setZoneSetIndex(zoneSet.getZoneSetId());
		anEntry.setZoneSetName(zoneSet.getElementName());
		try {
			table.removeRow(anEntry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	/**
	 * Failure returns from inside the catch, so the closing debug line is logged only after a
	 * successful removal.
	 */
	public boolean handleZoneDeletedFromDomain(AdminDomain domain, Zone zone, String description) {
		if (log4j.isDebugEnabled()) log4j.debug("start: handleZoneDeletedFromDomain");
		ZoneTable table = new ZoneTable(m_api);
		ZoneEntry anEntry = new ZoneEntry();
		anEntry.setVsanIndex(domain.getDomainId());
		anEntry.setZoneIndex(zone.getZoneId());
		anEntry.setZoneName(zone.getElementName());
		try{
			table.removeRow(anEntry);
		}catch(Exception e){
			logError(e, description);
			return false;
		}
		if (log4j.isDebugEnabled()) log4j.debug("end: handleZoneDeletedFromDomain");
		return true;
	}


	/**
	 * Removes the alias row addressed by VSAN index and alias id, with the alias name also set on
	 * the entry.
	 */
	public boolean handleAliasDeletedFromDomain(AdminDomain domain, ZoneAlias alias,
			String description) {
		ZoneAliasTable table = new ZoneAliasTable(m_api);
		ZoneAliasEntry anEntry = new ZoneAliasEntry();
		anEntry.setVsanIndex(domain.getDomainId());
		anEntry.setZoneAliasIndex(alias.getAliasId());
		anEntry.setZoneAliasName(alias.getElementName());
		try {
			table.removeRow(anEntry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}


	/**
	 * The domain must be a VirtualSAN; the cast sits outside any try, so a wrong type throws
	 * rather than returning false. The entry carries the index and only the one field named by
	 * property, read from the model rather than from newValue. effectiveZoneSet goes over the CLI
	 * and returns before any SNMP write. An unrecognised property is logged at error level and
	 * gives false.
	 */
	public boolean handleDomainStateUpdated(AdminDomain domain, String property, Object oldValue, Object newValue, String description) {
		VirtualSAN aVsan = (VirtualSAN)domain;
		// set all the stuff about the VSAN
		VsanEntry entry = new VsanEntry();
		entry.setVsanIndex(aVsan.getDomainId());
		if(property.equals("elementName")){
			entry.setVsanName(aVsan.getElementName());
		}else if(property.equals("adminState")){
			entry.setVsanAdminState(aVsan.getAdminState());
		}else if(property.equals("interOperValue")){
			entry.setVsanInterOperValue(aVsan.getInterOperValue());
		}else if(property.equals("loadBalancingType")){
			entry.setVsanLoadBalancingType(aVsan.getLoadBalancingType());
		}else if(property.equals("inOrderDelivery")){
			entry.setVsanInorderDelivery(aVsan.isInOrderDelivery());
		}else if(property.equals("effectiveZoneSet")){
			// newValue and oldValue must both be ZoneSets. Only the "No ZoneSet Activated"
			// sentinel triggers a command, which names the old zone set. For example, old set prod
			// on domain 10 sends "no zoneset activate name prod vsan 10". Any other zone set
			// returns true with no device call here; the activate command is built in
			// handleZoneSetRequiresActivation.
			if(((ZoneSet)newValue).getElementName().equals("No ZoneSet Activated")){
				// if you are setting the zoneset to no zoneset, then run the no zoneset activate command.
				StringBuffer buf = new StringBuffer();
				buf = new StringBuffer();
				buf.append("config t");
				// The result of entering configuration mode is ignored; only the outcome of the
				// second command is returned.
				sendCommand(buf.toString());
				
				buf = new StringBuffer();
				buf.append("no zoneset activate name "+((ZoneSet)oldValue).getElementName()+" vsan "+domain.getDomainId());
				return sendCommand(buf.toString());
			}else{
				return true;
			}
		}else{
			log4j.error("Not sure how to set the property <"+property+">");
			return false;
		}
		VsanTable table = new VsanTable(m_api);
		try{
			table.updateRow(entry);
			return true;
		}catch(Exception e){
			logError(e, description);
			return false;
		}
	}


	/**
	 * Enters configuration mode and then activates by name within the VSAN. For example, set fabA
	 * in domain 5 gives "zoneset activate name fabA vsan 5". The "No ZoneSet Activated" sentinel
	 * sends nothing and returns true, and deactivation is issued from handleDomainStateUpdated. As
	 * there, the config t result is not checked.
	 */
	public boolean handleZoneSetRequiresActivation(AdminDomain domain,  ZoneSet newActiveZoneSet, String description){
		if(!newActiveZoneSet.getElementName().equals("No ZoneSet Activated")){
			// enter configuration mode first
			StringBuffer buf = new StringBuffer();
			buf = new StringBuffer();
			buf.append("config t");
			sendCommand(buf.toString());

			buf = new StringBuffer();
			// be sure to put the name in there.
			buf.append("zoneset activate name "+newActiveZoneSet.getElementName()+" vsan "+domain.getDomainId());
			return sendCommand(buf.toString());
		}else{
			// do nothing.  you set it to no zoneset activated.
			return true;
		}
	}

	/**
	 * The list is rebuilt from the zone set's current zones rather than from the zone argument. So
	 * the model must already include the new zone, and every zone in it must have its id, when
	 * this runs.
	 */
	public boolean handleZoneAddedToZoneSet(ZoneSet zoneSet, Zone zone, String description) {
		if (log4j.isDebugEnabled()) log4j.debug("start: handleZoneAddedToZoneSet(ZoneSet = " + zoneSet.getElementName() + ")");
		AdminDomain domain = zoneSet.getAdminDomain();
		ZoneSetTable table = new ZoneSetTable(m_api);
		ZoneSetEntry anEntry = new ZoneSetEntry();
		anEntry.setVsanIndex(domain.getDomainId());
		anEntry.setZoneSetIndex(zoneSet.getZoneSetId());
		
		FCList fcl = new FCList();
		Iterator iterator = zoneSet.getZones().iterator();
		while (iterator.hasNext()) {
			Zone aZone = (Zone) iterator.next();
			fcl.setMember(aZone.getZoneId(), true);
			if (log4j.isDebugEnabled()) log4j.debug("Found Zone <" + aZone.getElementName() + " " + aZone.getZoneId() + "> in vsan.");
		}
		if (log4j.isDebugEnabled()) log4j.debug("members after calc = " + fcl.toHexString() + " " + fcl.toBinaryString());
		anEntry.setZoneSetZoneList(fcl);
		try {
			table.updateRow(anEntry);
		} catch (Exception e) {
			logError(e, description);
			return false;
		}
		if (log4j.isDebugEnabled()) log4j.debug("end: handleZoneAddedToZoneSet");
		return true;		
	}

	/**
	 * Same rebuild as the add case. The model must already have dropped the zone, or the update
	 * still sends it as a member.
	 */
	public boolean handleZoneDeletedFromZoneSet(ZoneSet zoneSet, Zone zone, String description) {
		// get the admin domain that owns this ZoneSet
		AdminDomain domain = zoneSet.getAdminDomain();
		// set up the table for manipulation
		ZoneSetTable table = new ZoneSetTable(m_api);
		// set up the ID of the entry to go out in SNMP
		ZoneSetEntry anEntry = new ZoneSetEntry();
		anEntry.setVsanIndex(domain.getDomainId());
		anEntry.setZoneSetIndex(zoneSet.getZoneSetId());
		// set up the list of zones to be set on the zoneset
		FCList fcl = new FCList();
		Iterator iterator = zoneSet.getZones().iterator();
		while (iterator.hasNext()) {
			Zone aZone = (Zone) iterator.next();
			fcl.setMember(aZone.getZoneId(), true);
			if (log4j.isDebugEnabled()) log4j.debug("Found Zone <" + aZone.getElementName() + " " + aZone.getZoneId() + "> in vsan.");
		}
		if (log4j.isDebugEnabled()) log4j.debug("members after calc = " + fcl.toHexString() + " " + fcl.toBinaryString());
		anEntry.setZoneSetZoneList(fcl);
		try {
			table.updateRow(anEntry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}

	/**
	 * Only a rename is pushed, taking the name from newValue. Other properties are logged at debug
	 * level only and give false.
	 */
	public boolean handleZoneSetStateUpdated(ZoneSet zoneSet, String property, Object oldValue, Object newValue, String description) {
		ZoneSetTable table = new ZoneSetTable(m_api);
		ZoneSetEntry anEntry = new ZoneSetEntry();
		anEntry.setVsanIndex(zoneSet.getAdminDomain().getDomainId());
		anEntry.setZoneSetIndex(zoneSet.getZoneSetId());
		if(property.equals("elementName")){
			anEntry.setZoneSetName((String)newValue);
			try {
				table.updateRow(anEntry);
				return true;
			} catch (Exception e) {
				logError(e, description);
				return false;
			}
		}else{
			if (log4j.isDebugEnabled()) log4j.debug("Don't know how to set the property <" + property + ">");
		}
		return false;
	}

	/**
	 * Zone members are written with member type 1; the alias port handlers use type 2 instead.
	 */
	public boolean handlePortAddedToZone(Zone zone, FCPort fcport, String description) {
		// find out what Admin Domain we're in
		AdminDomain domain = zone.getOwningDomain();
		// get the zoneMemberTable to deal with this guy
		ZoneMemberTable table = new ZoneMemberTable(m_api);
		ZoneMemberEntry anEntry = new ZoneMemberEntry();
		anEntry.setZoneIndex(zone.getZoneId());
		anEntry.setVsanIndex(zone.getOwningDomain().getDomainId());
		// now set the member type.
		anEntry.setMemberType(1);
		// now set the zoneMemberID
		ZoneMemberID memberID = ZoneMemberID.generateId(fcport);
		if (log4j.isDebugEnabled()) log4j.debug("zoneMemberID = " + memberID);
		// need a zonemember index for this guy
		int zmindex = table.calcNextAvailableZoneMemberIndex(domain.getDomainId(), zone.getZoneId(), 1);
		anEntry.setZoneMemberIndex(zmindex);

		anEntry.setZoneMemberID(memberID);

		try {
			table.addRow(anEntry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}

		return false;
	}

	/**
	 * The member index is not kept on the model objects. It is looked up from the table by
	 * matching the VSAN, zone, type and member id set just above, so those must be filled in
	 * before getZoneMemberIndex is called.
	 */
	public boolean handlePortDeletedFromZone(Zone zone, FCPort fcport, String description) {
		ZoneMemberTable table = new ZoneMemberTable(m_api);
		ZoneMemberEntry anEntry = new ZoneMemberEntry();
		anEntry.setVsanIndex(zone.getOwningDomain().getDomainId());
		anEntry.setZoneIndex(zone.getZoneId());
		anEntry.setMemberType(1);
		ZoneMemberID memberID = ZoneMemberID.generateId(fcport);
		if (log4j.isDebugEnabled()) log4j.debug("zoneMemberID = " + memberID);
		anEntry.setZoneMemberID(memberID);

		int zoneMemberIndex = table.getZoneMemberIndex(anEntry);
		if (log4j.isDebugEnabled()) log4j.debug("zoneMemberIndex = " + zoneMemberIndex);
		anEntry.setZoneMemberIndex(zoneMemberIndex);

		try {
			table.removeRow(anEntry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}

	/**
	 * The zone's alias list is rebuilt from all its current members. Non-alias members such as
	 * ports are skipped. Each alias contributes its id, so aliases need ids from
	 * handleAliasAddedToDomain first.
	 */
	public boolean handleAliasAddedToZone(Zone zone, ZoneAlias alias, String description) {
		if (log4j.isDebugEnabled()) log4j.debug("start: handleAliasAddedToZone");
		ZoneTable table = new ZoneTable(m_api);
		ZoneEntry anEntry = new ZoneEntry();
		// store the zone and vsan identifiers
		anEntry.setZoneIndex(zone.getZoneId());
		anEntry.setVsanIndex(zone.getOwningDomain().getDomainId());
		// rebuild the alias member list from the zone's current members
		FCList fcl = new FCList();
		Iterator iterator = zone.getZoneMembers().iterator();
		while (iterator.hasNext()) {
			ManagedSystemElement anElement = (ManagedSystemElement) iterator.next();
			if (anElement instanceof ZoneAlias) {
				ZoneAlias anAlias = (ZoneAlias) anElement;
				if (log4j.isDebugEnabled()) log4j.debug("Adding the alias <" + anElement.getElementName() + "> to Zone Member List for Zone <" + zone.getElementName() + ">");
				fcl.setMember(anAlias.getAliasId(), true);
			}
		}
		if (log4j.isDebugEnabled()) log4j.debug("members after calc = " + fcl.toHexString() + " " + fcl.toBinaryString());
		anEntry.setAliasMemberList(fcl);
		try {
			table.updateRow(anEntry);
		} catch (Exception e) {
			logError(e, description);
			return false;
		}
		if (log4j.isDebugEnabled()) log4j.debug("end: handleAliasAddedToZone");
		return true;
	}

	public boolean handleAliasDeletedFromZone(Zone zone, ZoneAlias alias,
			String description) {
		if (log4j.isDebugEnabled()) log4j.debug("start: handleAliasDeletedFromZone");
		// Deletion reuses the add path because both rebuild the list from the zone's current
		// members. The model must already lack the removed alias.
		return handleAliasAddedToZone(zone, alias, description);
	}

	/**
	 * Handles only a rename, with the name taken from newValue; other properties are logged at
	 * debug level and give false.
	 */
	public boolean handleZoneStateUpdated(Zone zone, String property, Object oldValue, Object newValue, String description) {
		ZoneTable table = new ZoneTable(m_api);
		AdminDomain domain = zone.getOwningDomain();
		ZoneEntry anEntry = new ZoneEntry();
		anEntry.setZoneIndex(zone.getZoneId());
		anEntry.setVsanIndex(domain.getDomainId());
		if(property.equals("elementName")){
			anEntry.setZoneName((String)newValue);
			try {
				table.updateRow(anEntry);
				return true;
			} catch (Exception e) {
				logError(e, description);
				return false;
			}
		}else{
			if (log4j.isDebugEnabled()) log4j.debug("Don't know how to handle setting property <" + property + ">");
		}
		return false;
	}

	/**
	 * The alias id goes into the zone index slot with member type 2. No member index is computed
	 * here, unlike handlePortAddedToZone.
	 */
	public boolean handlePortAddedToAlias(ZoneAlias alias, FCPort fcport, String description) {
		if (log4j.isDebugEnabled()) log4j.debug("start: handlePortAddedToAlias");
		AdminDomain domain = alias.getOwningDomain();
		ZoneMemberTable table = new ZoneMemberTable(m_api);
		ZoneMemberEntry anEntry = new ZoneMemberEntry();
		anEntry.setMemberType(2);
		anEntry.setZoneIndex(alias.getAliasId());
		anEntry.setVsanIndex(domain.getDomainId());
		ZoneMemberID memberID = ZoneMemberID.generateId(fcport);
		if (log4j.isDebugEnabled()) log4j.debug("zoneMemberID = " + memberID);
		anEntry.setZoneMemberID(memberID);
		try {
			table.addRow(anEntry);
		} catch (Exception e) {
			logError(e, description);
			return false;
		}
		if (log4j.isDebugEnabled()) log4j.debug("end: handlePortAddedToAlias");
		return true;
	}


	public boolean handlePortDeletedFromAlias(ZoneAlias alias, FCPort fcport,
			String description) {
		AdminDomain domain = alias.getOwningDomain();
		ZoneMemberTable table = new ZoneMemberTable(m_api);
		ZoneMemberEntry anEntry = new ZoneMemberEntry();
		anEntry.setMemberType(2);
		anEntry.setZoneIndex(alias.getAliasId());
		anEntry.setVsanIndex(domain.getDomainId());
		ZoneMemberID memberID = ZoneMemberID.generateId(fcport);
		if (log4j.isDebugEnabled()) log4j.debug("memberID = " + memberID);
		anEntry.setZoneMemberID(memberID);
		// The member index is resolved from the table by the key fields set above, as in
		// handlePortDeletedFromZone.
		int zoneMemberIndex = table.getZoneMemberIndex(anEntry);
		anEntry.setZoneMemberIndex(zoneMemberIndex);
		try {
			table.removeRow(anEntry);
			return true;
		} catch (Exception e) {
			logError(e, description);
		}
		return false;
	}

	/**
	 * The domain is fetched before the property check. Only elementName is pushed, using newValue;
	 * other properties give false after a debug log.
	 */
	public boolean handleAliasStateUpdated(ZoneAlias alias, String property, Object oldValue, Object newValue, String description) {
		AdminDomain domain = alias.getOwningDomain();
		if(property.equals("elementName")){
			ZoneAliasTable table = new ZoneAliasTable(m_api);
			ZoneAliasEntry anEntry = new ZoneAliasEntry();
			anEntry.setVsanIndex(domain.getDomainId());
			anEntry.setZoneAliasIndex(alias.getAliasId());
			anEntry.setZoneAliasName((String)newValue);
			try {
				table.updateRow(anEntry);
				return true;
			} catch (Exception e) {
				logError(e, description);
				return false;
			}
		}else{
			if (log4j.isDebugEnabled()) log4j.debug("Not sure how to set the property <" + property + ">");
		}
		return false;
	}


	/**
	 * Log the error for the specified problem
	 *
	 * @param e
	 *            Exception that was caught
	 * @param description
	 *            A descriptive error for the operation that we were attempting
	 *            to do.
	 */
	private void logError(Exception e, String description) {
		// Only the exception message is logged, not its stack trace.
		log4j.error("Couldn't complete the operation [" + description + "] due to the Exception [" + e.getMessage() + "]");
	}


	/**
	 * Sends one CLI request and returns true only if sendRequests returned normally.
	 * SocketException, IOException and TimeoutException are printed to standard error and give
	 * false, while any other exception propagates to the caller. SocketException is a subclass of
	 * IOException, so its catch must stay before the IOException catch.
	 */
	private boolean sendCommand(String cmd){
		boolean wasSuccess = false;
		if (log4j.isDebugEnabled())log4j.debug("start: sendCommand");
		try{
			List<CLIRequest>requests = new ArrayList<CLIRequest>();
			CLIRequest request = new CLIRequest(cmd, "#");
			requests.add(request);
			m_client.sendRequests(requests);
			wasSuccess=true;
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (TimeoutException e) {
			e.printStackTrace();
		}

		if (log4j.isDebugEnabled())log4j.debug("end: sendCommands");
		return wasSuccess;
	}
}
