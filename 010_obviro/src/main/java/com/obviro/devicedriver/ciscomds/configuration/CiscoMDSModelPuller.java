/*
 * Builds an in-memory fabric model of one switch from SNMP tables. populateModel first loads every
 * table through the shared SNMP API, then runs a fixed sequence of build passes. Each pass reads
 * loaded rows and writes into the shared m_model domain tree and the m_ports and m_zones maps.
 * Ports are created first and keyed by the string form of their ifIndex, and VSANs are created
 * before anything is looked up by VSAN index. Member passes create WWN-only ports for members that
 * no switch port matched. An exception escaping a load or a pass ends the run with false, leaving
 * the model partly filled.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.ciscomds.snmp.DmEntry;
import com.obviro.devicedriver.ciscomds.snmp.DmTable;
import com.obviro.devicedriver.ciscomds.snmp.EntPhysicalEntry;
import com.obviro.devicedriver.ciscomds.snmp.EntPhysicalTable;
import com.obviro.devicedriver.ciscomds.snmp.FCList;
import com.obviro.devicedriver.ciscomds.snmp.FcIfEntry;
import com.obviro.devicedriver.ciscomds.snmp.FcIfFLoginEntry;
import com.obviro.devicedriver.ciscomds.snmp.FcIfFLoginTable;
import com.obviro.devicedriver.ciscomds.snmp.FcIfTable;
import com.obviro.devicedriver.ciscomds.snmp.FcNameServerEntry;
import com.obviro.devicedriver.ciscomds.snmp.FcNameServerTable;
import com.obviro.devicedriver.ciscomds.snmp.FcsIeTable;
import com.obviro.devicedriver.ciscomds.snmp.FcsMgmtAddrListEntry;
import com.obviro.devicedriver.ciscomds.snmp.FcsMgmtAddrListTable;
import com.obviro.devicedriver.ciscomds.snmp.IfEntry;
import com.obviro.devicedriver.ciscomds.snmp.IfTable;
import com.obviro.devicedriver.ciscomds.snmp.IpAddrEntry;
import com.obviro.devicedriver.ciscomds.snmp.IpAddrTable;
import com.obviro.devicedriver.ciscomds.snmp.MemberIdKind;
import com.obviro.devicedriver.ciscomds.snmp.VsanEntry;
import com.obviro.devicedriver.ciscomds.snmp.VsanIfEntry;
import com.obviro.devicedriver.ciscomds.snmp.VsanIfTable;
import com.obviro.devicedriver.ciscomds.snmp.VsanTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneAliasEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneAliasTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneEnforcedZoneSetEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneEnforcedZoneSetTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneEntryInVsanPredicate;
import com.obviro.devicedriver.ciscomds.snmp.ZoneMemberEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneMemberTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneSetEntry;
import com.obviro.devicedriver.ciscomds.snmp.ZoneSetTable;
import com.obviro.devicedriver.ciscomds.snmp.ZoneTable;
import com.obviro.devicedriver.storage.smis.configuration.IModelPuller;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.FCSwitch;
import com.obviro.devicedriver.storage.smis.model.FCWwnPort;
import com.obviro.devicedriver.storage.smis.model.PortTypeKind;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.iterators.FilterIterator;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

import sun.net.util.IPAddressUtil;

/**
 * Implements IModelPuller: pullConfig fills the model and getModel hands it out. The model and
 * both maps live as long as the instance, and populateModel does not reset them.
 */
public class CiscoMDSModelPuller implements IModelPuller
{
    private final static Logger log4j = Logger
        .getLogger(CiscoMDSModelPuller.class);

    /**
     * Root domain of the model. createVSANs adds each VSAN under it as a contained domain,
     * addSwitches adds switches to it, and addFabricDetails replaces the "FABRIC" name with the
     * principal switch WWN.
     */
    private AdminDomain m_model = new VirtualSAN("FABRIC");

    /**
     * Each table field wraps one SNMP table bound to m_api. Rows are available only after
     * populateModel has called loadTable on it.
     */
    private ZoneEnforcedZoneSetTable m_zoneEnforcedZoneSetTable;

    /**
     * Supplies per-port WWN and operating mode, which createPorts copies onto existing ports.
     */
    private FcIfTable m_fcIfTable;

    /**
     * Rows give an Nx port name and a VSAN index, and addDynamicPortMembers turns each into a
     * dynamic VSAN member.
     */
    private FcIfFLoginTable m_fcIfFLoginTable;

    /**
     * Interface rows. Only those whose description starts with "fc" become switch ports, both in
     * createPorts and in addPorts.
     */
    private IfTable m_ifTable;

    /**
     * Maps ifIndex to VSAN. It is read twice: for placeholder ports in createPorts and for static
     * membership in addStaticPortMembers.
     */
    private VsanIfTable m_vsanIfTable;

    private VsanTable m_vsanTable;
    
    /**
     * Zone rows carry name, index, VSAN index and an alias member list. They are used by addZones,
     * createZoneSetMembers and the alias pass of addZoneMembersToZones.
     */
    private ZoneTable m_zoneTable;

    private ZoneSetTable m_zoneSetTable;

    private ZoneAliasTable m_zoneAliasTable;

    /**
     * Member rows for both zones (member type 1) and aliases (member type 2). The zone index
     * column is read as the owning zone or alias index.
     */
    private ZoneMemberTable m_zoneMemberTable;

    /**
     * Hardware inventory. addSwitchDetails takes the first row described as "FC/Supervisor".
     */
    private EntPhysicalTable m_entPhysicalTable;

    private FcsIeTable m_fcsIeTable;
    
    /**
     * Management address strings. getUniqueSwitchNames extracts a host from each to decide which
     * switches exist.
     */
    private FcsMgmtAddrListTable m_fcsMgmtAddrListTable;
    
    /**
     * Rows with a nonzero configured domain id name the root domain after the principal switch
     * WWN.
     */
    private DmTable m_dmTable;
    
    /**
     * Pairs a fabric port name with an attached port name, and addRemotePorts links the two ports.
     */
    private FcNameServerTable m_fcNsTable;
    
    /**
     * Address entries scanned in addSwitchDetails to choose the out-of-band address and mask.
     */
    private IpAddrTable m_ipAddrTable;
    
    /**
     * Holds switch ports under the string form of their ifIndex, e.g. "16777216", and WWN-only
     * member ports under their WWN. Both key kinds share one map, so lookups by member ID hit
     * whichever kind has that string.
     */
    private HashMap<String, FCPort> m_ports = new HashMap<String, FCPort>();

    /**
     * Zones keyed by Zone.generateUniqueKey(vsan, name, index). Sharing the map lets
     * createZoneSetMembers hand zone sets the same Zone objects addZones put in the VSAN.
     */
    private HashMap<String, Zone> m_zones = new HashMap<String, Zone>();
   
    private OWSnmpAPI m_api;
    
    /**
     * Only builds the table wrappers with the shared API. Every loadTable call happens later in
     * populateModel.
     */
    public CiscoMDSModelPuller(OWSnmpAPI api)
    {
        m_api = api;
        m_fcIfTable = new FcIfTable(m_api);
        m_zoneEnforcedZoneSetTable = new ZoneEnforcedZoneSetTable(m_api);
        m_fcIfFLoginTable = new FcIfFLoginTable(m_api);
        m_ifTable = new IfTable(m_api);
        m_vsanIfTable = new VsanIfTable(m_api);
        m_vsanTable = new VsanTable(m_api);
        m_zoneTable = new ZoneTable(m_api);
        m_zoneSetTable = new ZoneSetTable(m_api);
        m_zoneAliasTable = new ZoneAliasTable(m_api);
        m_zoneMemberTable = new ZoneMemberTable(m_api);
        m_entPhysicalTable = new EntPhysicalTable(m_api);
        m_fcsIeTable = new FcsIeTable(m_api);
        m_fcsMgmtAddrListTable = new FcsMgmtAddrListTable(m_api);
        m_dmTable = new DmTable(m_api);
        m_fcNsTable = new FcNameServerTable(m_api);
        m_ipAddrTable = new IpAddrTable(m_api);
    }

    

    /**
     * Delegates to populateModel, which catches exceptions from loading and building and reports
     * them as false.
     */
    @Override
    public boolean pullConfig()throws Exception
    {
        return populateModel();
    }

    public boolean populateModel()
    {
        // Times only the table loads. The watch is stopped before the build passes start.
        StopWatch sw = new StopWatch();
        sw.start();
        try
        {
            // All tables load before any pass runs, because the passes cross-reference rows from
            // several tables. If one loadTable throws, the tables after it stay unloaded and the
            // method returns false.
            m_entPhysicalTable.loadTable();
            m_fcIfFLoginTable.loadTable();
            m_fcIfTable.loadTable();
            m_zoneEnforcedZoneSetTable.loadTable();
            m_ifTable.loadTable();
            m_vsanIfTable.loadTable();
            m_vsanTable.loadTable();
            m_zoneTable.loadTable();
            m_zoneSetTable.loadTable();
            m_zoneMemberTable.loadTable();
            m_zoneAliasTable.loadTable();
            m_fcsIeTable.loadTable();
            m_fcsMgmtAddrListTable.loadTable();
            m_dmTable.loadTable();
            m_fcNsTable.loadTable();
            m_ipAddrTable.loadTable();
            
            sw.stop();
            if(log4j.isDebugEnabled())
            {
                log4j.debug("Table load time = " + sw.getTime());
            }
            
            // Order matters. Ports come before switches and memberships, and VSANs come before
            // aliases, zones and zone sets. addZones precedes addZoneSets so zone sets reuse those
            // zones, and addSwitches must have added the switch that addSwitchDetails looks up by
            // device IP. addRemotePorts runs last so WWN-only ports from the member passes can be
            // linked too.
            addFabricDetails();
            createPorts();
            createVSANs();
            addAliases();
            addZones();
            addZoneSets();
            addSwitches();
            addSwitchDetails();
            addStaticPortMembers();
            addDynamicPortMembers();
            addZoneMembersToZones();
            addAliasMembersToAliases();
            addRemotePorts();
            return true;
            
        }
        catch(Exception e)
        {
          // The model keeps whatever the passes before the failure added; nothing is rolled back.
          e.printStackTrace();
          return false;  
        }
    }

    /**
     * Every row with a nonzero configured domain id renames the root, so with several such rows
     * the last one in table order wins. The WWN is trimmed and spaces become colons, e.g. "20 00
     * 00 0d" becomes "20:00:00:0d".
     */
    private void addFabricDetails()
    {
        Iterator iter = m_dmTable.getEntries().iterator();
        while(iter.hasNext())
        {
            DmEntry anEntry = (DmEntry)iter.next();
            if(anEntry.getDmConfigDomainId() != 0)
            {
                String wwn = anEntry.getDmPrincipleSwitchWwn().trim();
                wwn = wwn.replace(' ', ':');
                m_model.setElementName(wwn);
            }
        }
        
    }

    /**
     * For each name server row, the fabric port and the attached port are found by WWN among all
     * known ports. The link is added one way, from local to remote. When either port is missing a
     * warning is logged and no port is created, so only ports already in m_ports can be linked.
     */
    private void addRemotePorts()
    {
        if(log4j.isDebugEnabled())
        {
            log4j.debug("start: addRemotePorts");
        }
        Iterator iter = m_fcNsTable.getEntries().iterator();
        while(iter.hasNext())
        {
           FcNameServerEntry entry = (FcNameServerEntry)iter.next();
           // Compared by exact string equality with stored WWNs, which other passes keep in colon
           // form, so the table's strings must use that same form to match.
           String localWwn = entry.getFcNameServerFabricPortName();
           FCPort localPort = getPortFromWwn(localWwn);
           String remoteWwn = entry.getFcNameServerPortName();
           FCPort remotePort = getPortFromWwn(remoteWwn);
           if(localPort != null && remotePort != null)
           {
              localPort.addConnectedPort(remotePort);
              if(log4j.isDebugEnabled())
              {
                  log4j.debug("Connected the port <" + localWwn + "> to port <" + remoteWwn + ">");
              }
              
           }
           else
           {
               log4j.warn("Counldn't connect port <" + localWwn + "> to port <" + remoteWwn +">");
           }
        }
        if(log4j.isDebugEnabled())
        {
            log4j.debug("end: addRemotePorts");
        }
    }

    /**
     * Linear scan over every port, skipping ports with no WWN. A null argument matches nothing and
     * returns null. If two ports share a WWN, which one is returned depends on HashMap order.
     */
    private FCPort getPortFromWwn(String wwn)
    {
        Iterator iterator = m_ports.values().iterator();
        while(iterator.hasNext())
        {
            FCPort aPort = (FCPort)iterator.next();
            if(aPort.getWwn() != null && aPort.getWwn().equals(wwn))
            {
                return aPort;
            }
        }
        return null;
    }

    /**
     * Two passes. Zone member rows attach ports to their zone, then each zone row's alias list
     * attaches ZoneAlias objects. It relies on zones from addZones and aliases from addAliases.
     */
    private void addZoneMembersToZones()
    {
        if(log4j.isDebugEnabled())
        {
            log4j.debug("start: addZoneMembersToZones");
        }
        Iterator iter = m_zoneMemberTable.getEntries().iterator();
        while(iter.hasNext())
        {
            ZoneMemberEntry anEntry = (ZoneMemberEntry)iter.next();
            VirtualSAN vsan = (VirtualSAN)m_model.getContainedDomainFromId(anEntry.getVsanIndex());
            // Only zone members are handled here. Type 2 rows belong to aliases and are picked up
            // by addAliasMembersToAliases.
            if(anEntry.getMemberType() == 1)
            {
                // A Zone
                Zone zone = vsan.getZoneFromId(anEntry.getZoneIndex());
                if(zone == null)
                {
                    log4j.error("Couldn't find zone with id <" + anEntry.getZoneIndex() + "> in VSAN <" + vsan.getElementName() + ">!!!");
                    log4j.debug("zones = " + vsan.getZones());
                    // Only this row is skipped. Later member rows and the zone-to-alias pass below
                    // still run.
                    continue;
                }
                
                // The member ID format decides how the ID is resolved: as a WWN key, as an ifIndex
                // key, or not at all.
                MemberIdKind format = anEntry.getZoneMemberID().getFormat();
                if(format.equals(MemberIdKind.wwn))
                {
                    // The member ID of a WWN member is its WWN, the key it is stored under below. A
                    // switch port with that WWN is keyed by ifIndex and is not taken, so the member
                    // keeps its WWN form, which ZoneService needs to remove it again.
                    FCPort fcPort = m_ports.get(anEntry.getZoneMemberID().getMemberID());
                    if(fcPort == null)
                    {
                        // The new port has port number -1, so it is distinguishable from switch
                        // ports. It is looked up by member ID but stored under getWwn(), so a
                        // later row reuses it only when those two strings are equal.
                        fcPort = new FCWwnPort(-1, anEntry.getZoneMemberID().getMemberID(), PortTypeKind.UNKNOWN);
                        fcPort.setWwn(anEntry.getZoneMemberID().getWwn());
                        fcPort.setElementName(anEntry.getZoneMemberID().getMemberID());
                        m_ports.put(anEntry.getZoneMemberID().getWwn(), fcPort);
                    }
                    
                    zone.addMember(fcPort);
                }
                else if(format.equals(MemberIdKind.intf))
                {
                    // Interface members resolve only to ports already created from the interface
                    // tables. An unknown ifIndex is logged, and no placeholder is made.
                    FCPort fcPort = m_ports.get(anEntry.getZoneMemberID().getMemberID());
                    if(fcPort != null)
                    {
                        zone.addMember(fcPort);
                    }
                    else
                    {
                        log4j.error("Couldn't find fc port with ifIndex <" +  anEntry.getZoneMemberID().getMemberID() +">");
                    }
                }
                else
                {
                    log4j.warn("Not sure how to deal with member format <" + format.name() + ">.");
                }
                
            }
        }

        if(log4j.isDebugEnabled())
        {
            log4j.debug("Number of entries in zoneTable = " + m_zoneTable.getEntries().size());
        }
        // Alias members are recorded on the zone row itself, as indexes into the alias table of
        // the same VSAN.
        Iterator iter1 = m_zoneTable.getEntries().iterator();
        while(iter1.hasNext())
        {
            ZoneEntry theEntry = (ZoneEntry)iter1.next();
            int vsanIndex = theEntry.getVsanIndex();
            VirtualSAN domain = (VirtualSAN)m_model.getContainedDomainFromId(vsanIndex);
            Zone zone = domain.getZoneFromId(theEntry.getZoneIndex());
            
            FCList aliasMemberList = theEntry.getAliasMemberList();
            if(log4j.isDebugEnabled())
            {
                log4j.debug("aliasMemberList = " + aliasMemberList);
            }

            if(aliasMemberList != null)
            {
                Iterator iterator = aliasMemberList.getMembers().iterator();
                while(iterator.hasNext())
                {
                    Integer memberIndex = (Integer)iterator.next();
                    // The index resolves to an alias row by (VSAN, index). The ZoneAlias object is
                    // then found by that row's name, so alias names must be unique within a VSAN.
                    ZoneAliasEntry anEntry = m_zoneAliasTable.getAliasFromId(vsanIndex, memberIndex);
                    ZoneAlias alias = domain.getZoneAliasFromName(anEntry.getZoneAliasName());
                    if(log4j.isDebugEnabled())
                    {
                        log4j.debug("Added the zone alias <" + alias.getElementName() + " to zone <" + zone.getElementName() + ">");
                    }
                    zone.addMember(alias);
                }
            }
        }
        
        if(log4j.isDebugEnabled())
        {
            log4j.debug("end: addZoneMembersToZones");
        }
    }

    /**
     * Fills aliases from member rows of type 2. On these rows the zone index column is read as the
     * alias index within the VSAN.
     */
    private void addAliasMembersToAliases()
    {
        Iterator iter = m_zoneMemberTable.getEntries().iterator();
        while(iter.hasNext())
        {
            ZoneMemberEntry anEntry = (ZoneMemberEntry)iter.next();
            if(anEntry.getMemberType() != 2)
            {
                continue;
            }
            
            VirtualSAN vsan = (VirtualSAN)m_model.getContainedDomainFromId(anEntry.getVsanIndex());
            ZoneAlias alias = vsan.getAliasFromId(anEntry.getZoneIndex());
            
            MemberIdKind format = anEntry.getZoneMemberID().getFormat();
            if(format.equals(MemberIdKind.wwn))
            {
                FCPort fcPort = m_ports.get(anEntry.getZoneMemberID().getMemberID());
                if(fcPort == null)
                {
                    // Unlike the zone pass, both the port name and element name here are the WWN,
                    // not the member ID. The port is stored under the WWN so later passes can
                    // share it.
                    fcPort = new FCWwnPort(-1, anEntry.getZoneMemberID().getWwn(), PortTypeKind.UNKNOWN);
                    fcPort.setWwn(anEntry.getZoneMemberID().getWwn());
                    fcPort.setElementName(anEntry.getZoneMemberID().getWwn());
                    m_ports.put(anEntry.getZoneMemberID().getWwn(), fcPort);
                }
                alias.addMember(fcPort);
            }
            else if(format.equals(MemberIdKind.intf))
            {
                // Interface members, as in the zone pass, attach only existing ports by ifIndex
                // key.
                FCPort fcPort = m_ports.get(anEntry.getZoneMemberID().getMemberID());
                if(fcPort != null)
                {
                    alias.addMember(fcPort);
                }
                else
                {
                    log4j.error("Couldn't find fc port with ifIndex <" + anEntry.getZoneMemberID().getMemberID() + ">");
                }
            }
            else
            {
                log4j.warn("Not sure how to deal with member format <" + format.name() + ">.");
            }
        }
        
    }

    /**
     * Runs addZones(AdminDomain) once per VSAN already under the root, so it must follow
     * createVSANs.
     */
    private void addZones()
    {
        Iterator iter = m_model.getContainedDomains().iterator();
        while(iter.hasNext())
        {
            VirtualSAN vsan = (VirtualSAN)iter.next();
            addZones(vsan);
        }
    }

    /**
     * Builds the zone sets of every VSAN first, then marks enforced ones. A zone set can be marked
     * only after it exists.
     */
    private void addZoneSets()
    {
        Iterator iter = m_model.getContainedDomains().iterator();
        while(iter.hasNext())
        {
            VirtualSAN vsan = (VirtualSAN)iter.next();
            addZoneSets(vsan);
        }
        Iterator iter1 = m_zoneEnforcedZoneSetTable.getEntries().iterator();
        while(iter1.hasNext())
        {
            // The try covers one row, so a failing row is printed and the next row is still
            // processed.
            try
            {
                ZoneEnforcedZoneSetEntry anEntry = (ZoneEnforcedZoneSetEntry)iter1.next();
                VirtualSAN vsan = (VirtualSAN)m_model.getContainedDomainFromId(anEntry.getVsanIndex());
                if(vsan != null)
                {
                    // The enforced set is matched by name within its VSAN. It becomes both active
                    // and the VSAN's effective zone configuration.
                    ZoneSet zoneset = vsan.getZoneSetFromName(anEntry.getZoneEnforcedZoneSetName());
                    if(zoneset != null)
                    {
                        zoneset.setActive(true);
                        vsan.setEffectiveZoneConfig(zoneset);
                        if(log4j.isDebugEnabled())
                        {
                            log4j.debug("Setting the zone set <" +zoneset.getElementName() + "> active for the domain <" + vsan.getElementName() + ">");
                        }
                    }
                    else
                    {
                        log4j.warn("Problem looking up the ZoneSet with name <" + anEntry.getZoneEnforcedZoneSetName() + ">");
                    }
                }
                else
                {
                    log4j.warn("Problem looking up the VSAN with index <" + anEntry.getVsanIndex() + ">");
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * One VirtualSAN per VSAN row, with the VSAN index as its domain id; all later lookups use
     * that id. The boxed columns are unboxed, so a null in any of them throws and ends
     * populateModel with false.
     */
    private void createVSANs()
    {
        Iterator iter = m_vsanTable.getEntries().iterator();
        while(iter.hasNext())
        {
            VsanEntry anEntry = (VsanEntry)iter.next();
            VirtualSAN vsan = new VirtualSAN(anEntry.getVsanName(),
                    anEntry.getVsanIndex(),
                    anEntry.isVsanInterOperMode().booleanValue(),
                    anEntry.getVsanInterOperValue().intValue(),
                    anEntry.isVsanInorderDelivery().booleanValue(),
                    anEntry.getVsanAdminState().intValue(),
                    anEntry.getVsanLoadBalancingType().intValue()
                    );
            m_model.addDomain(vsan);
        }
    }

    /**
     * Creates each alias with its name and index and adds it to the VSAN of the row. Members are
     * added later by addAliasMembersToAliases. A row whose VSAN is unknown is logged and dropped.
     */
    private void addAliases()
    {
        Iterator iter = m_zoneAliasTable.getEntries().iterator();
        while(iter.hasNext())
        {
            ZoneAliasEntry anEntry = (ZoneAliasEntry)iter.next();
            ZoneAlias anAlias = new ZoneAlias(anEntry.getZoneAliasName(), anEntry.getZoneAliasIndex());
            int id = anEntry.getVsanIndex();
            AdminDomain vsan = m_model.getContainedDomainFromId(id);
            if(vsan != null)
            {
                vsan.addAlias(anAlias);
                if(log4j.isDebugEnabled())
                {
                    log4j.debug("Added the alias <" + anAlias.getElementName() + "> to vsan <" + vsan.getElementName() + ">");
                }
            }
            else
            {
                log4j.error("Couldn't find Vsan <" + id + "> in list of know VSAN");
            }
        }
    }

    private void addAliasMembers(ZoneAlias theAlias, String zoneMemberList, int vsanIndex, int aliasIndex)
    {
        List<ZoneMemberEntry> zoneMemberEntries = m_zoneMemberTable.getAliasMembers(vsanIndex, aliasIndex);
        for(int i = 0; i < zoneMemberEntries.size(); i++)
        {
            if(zoneMemberList.charAt(i) == '1')
            {
                ZoneMemberEntry anEntry = zoneMemberEntries.get(i);
                MemberIdKind format = anEntry.getZoneMemberID().getFormat();
                if(format.equals(MemberIdKind.wwn))
                {
                    FCPort fcPort = m_ports.get(anEntry.getZoneMemberID().getMemberID());
                    if(fcPort != null)
                    {
                        theAlias.addMember(fcPort);
                    }
                    else
                    {
                        log4j.error("Couldn't find the FC Port with WWN <" + anEntry.getZoneMemberID() + ">!");
                    }
                }
                else if(format.equals(MemberIdKind.intf))
                {
                    FCPort fcPort = m_ports.get(anEntry.getZoneMemberID().getMemberID());
                    if(fcPort != null)
                    {
                        theAlias.addMember(fcPort);
                    }
                    else
                    {
                        log4j.error("Couldn't find the FC Port with ifIndex <" + anEntry.getZoneMemberID() + ">");
                    }
                }
                else
                {
                    log4j.warn("Not sure how to deal with member format <" + format.name() + ">.");
                }
            }
        }
        
    }

    /**
     * Adds each interface as a static member of its VSAN. createPorts has already made a
     * placeholder port for each ifIndex listed in this table. A row whose VSAN is unknown is
     * logged and skipped.
     */
    private void addStaticPortMembers()
    {
        Iterator iter = m_vsanIfTable.getEntries().iterator();
        while(iter.hasNext())
        {
            VsanIfEntry anEntry = (VsanIfEntry)iter.next();
            FCPort fcPort = m_ports.get("" + anEntry.getIfIndex());
            if(fcPort == null)
            {
                log4j.error("Couldn't find the port <" + anEntry.getIfIndex() + "> in the ports list!");
                continue;
            }
            
            int id = anEntry.getVsanIfVsan();
            AdminDomain vsan = m_model.getContainedDomainFromId(id);
            if(vsan != null)
            {
                vsan.addStaticMember(fcPort);
            }
            else
            {
                log4j.error("Couldn't find Vsan <" + id + "> in list of know VSAN");
            }
        }
        
    }

    /**
     * Each login row yields a fresh WWN-only port that is neither stored in m_ports nor matched to
     * an existing port. The same WWN in two rows therefore gives two separate objects. The name is
     * trimmed and spaces become colons.
     */
    private void addDynamicPortMembers()
    {
        Iterator iter = m_fcIfFLoginTable.getEntries().iterator();
        while(iter.hasNext())
        {
            FcIfFLoginEntry anEntry = (FcIfFLoginEntry)iter.next();
            String wwn = anEntry.getFcIfNxPortName().trim();
            wwn = wwn.replace(" ", ":");
            FCPort fcPort = new FCWwnPort(-1, wwn, PortTypeKind.UNKNOWN);
            
            int id = anEntry.getVsanIndex();
            AdminDomain vsan = m_model.getContainedDomainFromId(id);
            if(vsan != null)
            {
                vsan.addDynamicMember(fcPort);
                if(log4j.isDebugEnabled())
                {
                    log4j.debug("Added the fcport with NxPortName <" + wwn + "> to the vsan <" + vsan.getElementName() + ">");
                }
            }
            else
            {
                log4j.error("Couldn't find Vsan <" + id + "> in list of know VSAN");
            }
        }
    }

    /**
     * One switch per distinct management host, with the host as both name and address. Each switch
     * gets every fc port from addPorts, so with several hosts the same port objects are attached
     * to each switch.
     */
    private void addSwitches()
    {
        Set<String> names = getUniqueSwitchNames();      
        Iterator iter = names.iterator();
        while(iter.hasNext())
        {
            String anIpAddr = (String)iter.next();
            FCSwitch fcswitch = new FCSwitch(anIpAddr, 1, null, null,anIpAddr);
            m_model.addSwitch(fcswitch);
            addPorts(fcswitch);
        }
        
    }

    private void addSwitchDetails()
    {
        // Only the switch whose address equals the device IP of the API receives these details, so
        // getUniqueSwitchNames must have produced that exact string.
        String ipAddr = m_api.getDeviceIP();
        FCSwitch fcswitch = m_model.getSwitchFromIpAddr(ipAddr);
    
        try
        {
            // A single explicit OID is read as a scalar. Its value is trimmed and spaces become
            // colons before being used as the switch WWN. Any failure here, including a missing
            // value, is only logged, and the rest of the method continues.
            List<String> pOids = new ArrayList<String>();
            pOids.add("1.3.6.1.4.1.9.9.289.1.1.1.0");
            SnmpCommunicator snmpComm = new SnmpCommunicator(m_api);
            Map<String,Object> results = snmpComm.getRowDataByExplicitIndex(pOids);
            String localNodeWwn = (String)results.get("1.3.6.1.4.1.9.9.289.1.1.1.0");
            localNodeWwn = localNodeWwn.trim().replace(' ', ':');
            if(log4j.isDebugEnabled())
            {
                log4j.debug("localNodeWwn = " + localNodeWwn);
            }
            fcswitch.setWwn(localNodeWwn);

        }
        catch(Exception e)
        {
            log4j.warn("Failed to collect local WWN number");
            if(log4j.isDebugEnabled())
            {
                log4j.debug(e);
            }
        }
        // Only the first entity row whose description contains "FC/Supervisor" is used. The break
        // stops further rows from overwriting the switch details.
        Iterator entIter = m_entPhysicalTable.getEntries().iterator();
        while(entIter.hasNext())
        {
            EntPhysicalEntry anEntry = (EntPhysicalEntry)entIter.next();
            if(!anEntry.getEntPhyscialDescr().contains("FC/Supervisor"))
            {
                continue;
            }
            String name = ipAddr;
            // The prefix is the text between "-C" and the next "-" in the model name. For example,
            // "AB-C1234-XY" gives "Cisco1234", and the switch name becomes "Cisco1234-" followed
            // by the device IP. If either marker is missing, substringBetween returns null and the
            // prefix reads "Cisconull".
            String prefix = "Cisco" + 
                StringUtils.substringBetween(anEntry.getEntPhyscialModelName(), "-C", "-");
            name = prefix  + "-" + name;
            fcswitch.setElementName(name);
            fcswitch.setDescription(anEntry.getEntPhyscialDescr());
            fcswitch.setFirmwareRev(anEntry.getEntPhyscialFirmwareRev());
            fcswitch.setHardwareRev(anEntry.getEntPhyscialHardwareRev());
            fcswitch.setModelName(anEntry.getEntPhyscialModelName());
            fcswitch.setSerialNum(anEntry.getEntPhyscialSerialNum());
            fcswitch.setSoftwareRev(anEntry.getEntPhyscialSoftwareRev());
            break;
        }
        // Picks the first address entry whose first octet equals that of the device IP. For
        // instance, with a device address starting at 10, entries starting at 127 are skipped and
        // the first one starting at 10 is taken. That entry supplies the out-of-band address and
        // mask, and the gateway is set to an empty string.
        byte[] comps1 = IPAddressUtil.textToNumericFormatV4(ipAddr);
        Iterator iter = m_ipAddrTable.getEntries().iterator();
        while(iter.hasNext())
        {
            IpAddrEntry anEntry = (IpAddrEntry)iter.next();
            byte[] comps2 = IPAddressUtil.textToNumericFormatV4(anEntry.getIpAdEntAddr());
            if(comps1[0] != comps2[0])
            {
                continue;
            }
            if(log4j.isDebugEnabled())
            {
                log4j.debug("Found entry in the IpAddrTable");
            }
            fcswitch.setOutBandAddress(anEntry.getIpAdEntAddr());
            fcswitch.setOutBandNetMask(anEntry.getIpAdEntNetMask());
            fcswitch.setIpGateway("");
            break;
        }
        
    }

    private Set<String> getUniqueSwitchNames()
    {
        Set<String> names = new HashSet<String>();
        Iterator iter = m_fcsMgmtAddrListTable.getEntries().iterator();
        while(iter.hasNext())
        {
            FcsMgmtAddrListEntry anEntry = (FcsMgmtAddrListEntry)iter.next();
            String addr = anEntry.getFcsMgmtAddr();
            String ipAddr = StringUtils.substringBetween(addr, "//", "/");
            names.add(ipAddr);
        }
        return names;
    }

    /**
     * Three passes over shared m_ports. Switch ports come from interface rows, placeholders from
     * the VSAN interface table, then WWN and port type from the fc interface table. Later passes
     * depend on every ifIndex key created here.
     */
    private void createPorts()
    {
        Iterator iter = m_ifTable.getEntries().iterator();
        while(iter.hasNext())
        {
            IfEntry anEntry = (IfEntry)iter.next();
            int ifIndex = anEntry.getIfIndex();
            String descr = anEntry.getIfDescr();
            if(descr.startsWith("fc"))
            {
                // A description like "fc1/5" splits into "fc1" and "5", giving port number 5. A
                // description with no "/" or a non-numeric second part throws and ends
                // populateModel with false.
                String[] comps = StringUtils.split(descr, "/");
                int portNum = Integer.parseInt(comps[1]);
                FCPort fcPort = new FCPort(portNum, null, PortTypeKind.UNKNOWN);
                fcPort.setIfIndex(ifIndex);
                // The port ID is the ifIndex, not the port number, and the same ifIndex string is
                // the map key.
                fcPort.setPortID(ifIndex);
                fcPort.setDescription(descr);
                fcPort.setPhysicalAddress(anEntry.getIfPhysAddress());
                fcPort.setMtu(anEntry.getIfMtu());
                fcPort.setSpeed(anEntry.getIfSpeed());
                
                m_ports.put("" + ifIndex, fcPort);                
            }
            else
            {
                if(log4j.isDebugEnabled())
                {
                    log4j.debug("Skipping port <" + descr + "> because it doesn't appear to be a fc port");
                }
            }
        }
        // Any interface in a VSAN but absent from the interface rows gets a bare placeholder with
        // port number -1 and only its ifIndex set. Later ifIndex lookups then find it.
        Iterator iter1 = m_vsanIfTable.getEntries().iterator();
        while(iter1.hasNext())
        {
            VsanIfEntry anEntry = (VsanIfEntry)iter1.next();
            FCPort fcPort = m_ports.get("" + anEntry.getIfIndex());
            if(fcPort == null)
            {
                fcPort = new FCPort(-1, null, PortTypeKind.UNKNOWN);
                fcPort.setIfIndex(anEntry.getIfIndex());
                m_ports.put("" + anEntry.getIfIndex(), fcPort);
                if(log4j.isDebugEnabled())
                {
                    log4j.debug("ifIndex passed in from VsanIfTable = " +anEntry.getIfIndex());
                }
            }
        }
        // A row is matched first by its normalized WWN and otherwise by its index as an ifIndex
        // key. Rows matching neither are logged and skipped.
        Iterator iter2 = m_fcIfTable.getEntries().iterator();
        while(iter2.hasNext())
        {
            FcIfEntry anEntry = (FcIfEntry)iter2.next();
            String wwn = anEntry.getFcIfWwn().trim();
            wwn = wwn.replaceAll(" ", ":");
            FCPort fcPort = m_ports.get(wwn);
            if(fcPort == null)
            {
                fcPort = m_ports.get("" + anEntry.getIndex());
                if(fcPort == null)
                {
                    log4j.warn("Couldn't find port with index <" + anEntry.getIndex() + ">!");
                    if(log4j.isDebugEnabled())
                    {
                        log4j.debug("m_ports.keys = " + m_ports.keySet());
                    }
                    continue;
                }
            }
            if(anEntry.getFcIfWwn() != null)
            {
                fcPort.setWwn(wwn);
            }
            
            fcPort.setOperMode(anEntry.getFcIfOperMode());
            String operMode = anEntry.getFcIfOperMode();
            // Exact string match on the mode text including the parenthesised number. For example,
            // "fPort (2)" gives type F, and any unlisted text, such as a different spacing, falls
            // to UNKNOWN.
            if(operMode.equals("auto (1)"))
            {
                fcPort.setPortType(PortTypeKind.U);
            }
            else if(operMode.equals("fPort (2)"))
            {
                fcPort.setPortType(PortTypeKind.F);
            }
            else if(operMode.equals("ePort (4)"))
            {
                fcPort.setPortType(PortTypeKind.E);
            }
            else if(operMode.equals("nPort (9)"))
            {
                fcPort.setPortType(PortTypeKind.N);
            }
            else 
            {
                fcPort.setPortType(PortTypeKind.UNKNOWN);
            }

        }
        
    }

    /**
     * Attaches ports in interface table order, using the same "fc" prefix test as createPorts. A
     * missing ifIndex key is logged rather than created.
     */
    private void addPorts(FCSwitch fcswitch)
    {
        Iterator iter = m_ifTable.getEntries().iterator();
        while(iter.hasNext())
        {
            IfEntry anEntry = (IfEntry)iter.next();
            if(anEntry.getIfDescr().startsWith("fc"))
            {
                FCPort port = m_ports.get("" + anEntry.getIfIndex());
                if(port != null)
                {
                    fcswitch.addPort(port);
                }
                else
                {
                    log4j.warn("Couldn't find the FCPort with ifIndex <" + anEntry.getIfIndex() + ">!");
                }
                
            }
        }
        
    }

    /**
     * Keeps only zone rows whose VSAN index equals this domain's id. A key already present in
     * m_zones is neither recreated nor added to the VSAN a second time.
     */
    private void addZones(AdminDomain vsan)
    {
        Predicate inVsanPredicate = new ZoneEntryInVsanPredicate(vsan.getDomainId());
        FilterIterator iterator = new FilterIterator(m_zoneTable.getEntries().iterator(), inVsanPredicate);
        while(iterator.hasNext())
        {
            ZoneEntry aZoneEntry = (ZoneEntry)iterator.next();
            String key = Zone.generateUniqueKey(vsan, aZoneEntry.getZoneName(), aZoneEntry.getZoneIndex());
            Zone aZone = m_zones.get(key);
            if(aZone == null)
            {
                aZone = new Zone(aZoneEntry.getZoneName());
                aZone.setZoneId(aZoneEntry.getZoneIndex());
                if(log4j.isDebugEnabled())
                {
                    log4j.debug("Added Zone <" + aZone.getElementName() + " " + aZone.getZoneId() + "> to vsan <" + vsan.getElementName() + ">");
                }
                vsan.addZone(aZone);
                m_zones.put(key, aZone);
            }
        }        
    }
    
    /**
     * Scans the whole zone set table once per VSAN and keeps rows whose VSAN index equals the
     * domain id. Each kept row becomes a ZoneSet filled with the zones its list names.
     */
    private void addZoneSets(AdminDomain vsan)
    {
        if(log4j.isDebugEnabled())
        {
            log4j.debug("start: addZoneSets");
        }
        Iterator iter = m_zoneSetTable.getEntries().iterator();
        while(iter.hasNext())
        {
            ZoneSetEntry aZoneSetEntry = (ZoneSetEntry)iter.next();
            if(aZoneSetEntry.getVsanIndex() == vsan.getDomainId())
            {
               ZoneSet newZoneSet = new ZoneSet(aZoneSetEntry.getZoneSetName());
               newZoneSet.setZoneSetId(aZoneSetEntry.getZoneSetIndex());
               vsan.addZoneSet(newZoneSet);
               FCList members = aZoneSetEntry.getZoneSetZoneList();
               List<Zone> zones = createZoneSetMembers(members, vsan);
               Iterator zoneIter = zones.iterator();
               while(zoneIter.hasNext())
               {
                 Zone aZone = (Zone)zoneIter.next();
                 newZoneSet.addZone(aZone);
               }
            }
        }
        
        if(log4j.isDebugEnabled())
        {
            log4j.debug("end: addZoneSets");
        }
    }

    /**
     * Returns the zones of this domain whose index is in the zone set's list, in zone table order
     * rather than list order. A null list yields an empty list. A zone missing from m_zones is
     * created and cached there but is not added to the VSAN.
     */
    private List<Zone> createZoneSetMembers(FCList members, AdminDomain domain)
    {
        List<Zone> zones = new ArrayList<Zone>();
        if(members == null)
        {
            return new ArrayList<Zone>(0);
        }
        List<ZoneEntry> zoneEntries = new ArrayList<ZoneEntry>();
        Iterator iter = m_zoneTable.getEntries().iterator();
        while(iter.hasNext())
        {
            ZoneEntry aZoneEntry = (ZoneEntry)iter.next();
            if(aZoneEntry.getVsanIndex() == domain.getDomainId())
            {
                zoneEntries.add(aZoneEntry);
            }
        }
        
        
        for(int i = 0; i < zoneEntries.size(); i++)
        {
            ZoneEntry anEntry = zoneEntries.get(i);
            int index = anEntry.getZoneIndex();
          	// Membership is tested by zone index. For example, with zone rows indexed 1, 2 and 3
          	// and a list naming 3 and 1, the result holds zone 1 then zone 3.
          	if(members.isMember(index))
          	{
                    String key = Zone.generateUniqueKey(domain, anEntry.getZoneName(), anEntry.getZoneIndex());
                    Zone aZone = m_zones.get(key);
                    if(aZone == null)
                    {
                    aZone = new Zone(anEntry.getZoneName());
                    aZone.setZoneId(anEntry.getZoneIndex());
                    m_zones.put(key, aZone);
                    }
                    zones.add(aZone);
                
          	}
        }
        return zones;
    }
    /**
     * @return Returns the model.
     */
    @Override
    public Object getModel()
    {
        // The live root domain is returned. After a false result from pullConfig it may be only
        // partly built.
        return m_model;
    }

    public static void main(String[] args)
    {
        String ipAddr = "192.168.0.121";
        byte[] comps1 = IPAddressUtil.textToNumericFormatV4(ipAddr);

        List<String> candidates = new ArrayList<String>();
        candidates.add("127.0.0.1");
        candidates.add("127.1.1.1");
        candidates.add("192.168.0.121");
        
        Iterator iter = candidates.iterator();
        while(iter.hasNext())
        {
            String anIpAddr = (String)iter.next();
            byte[] comps2 = IPAddressUtil.textToNumericFormatV4(anIpAddr);
            if(comps1[0] == comps2[0])
            {
                System.out.println("Use <" + anIpAddr + ">");
                break;   
            }
            
        }

    }
}
