/*
 * Resynchronizes one switch's inventory from SNMP tables and CLI output. collectData reads the
 * system, entity, interface, ifX, ifStack, IP address, bridge/VLAN and vendor interface tables,
 * plus several CLI commands, into instance maps keyed by ifIndex or interface name.
 * getDeviceChildren, createComponent and createChildren then build a component tree from those
 * maps, while updateComponent and isStillValid refresh or check existing components against them.
 * The update methods also record component OIDs that updatePEAssocs later uses to rebuild
 * port-extender, cascade LAG and cascade port associations. The required call order is init, then
 * collectData, then tree building and updates, then updatePEAssocs.
 */
package com.obviro.devicedriver.force10.resync;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IUnitOfWork;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.pattern.IValueEnum;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.cli.CliAttributeCollector;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.Dot1dBasePortRow;
import com.obviro.devicedriver.base.snmp.Dot1dBasePortTable;
import com.obviro.devicedriver.base.snmp.Dot1qPortVlanRow;
import com.obviro.devicedriver.base.snmp.Dot1qPortVlanTable;
import com.obviro.devicedriver.base.snmp.EntityPhysicalRow;
import com.obviro.devicedriver.base.snmp.EntityPhysicalTable;
import com.obviro.devicedriver.base.snmp.IfRow;
import com.obviro.devicedriver.base.snmp.IfStackTable;
import com.obviro.devicedriver.base.snmp.IfTable;
import com.obviro.devicedriver.base.snmp.IfXRow;
import com.obviro.devicedriver.base.snmp.IfXTable;
import com.obviro.devicedriver.base.snmp.IpAddrRow;
import com.obviro.devicedriver.base.snmp.IpAddrTable;
import com.obviro.devicedriver.base.snmp.LLDPLocalSystemData;
import com.obviro.devicedriver.base.snmp.SnmpAttributeCollector;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.snmp.SystemGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.util.DiscoveryUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.force10.mibs.DellNetPETable;
import com.obviro.devicedriver.force10.mibs.DellNetPETableRow;
import com.obviro.devicedriver.force10.mibs.F10IfTable;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ErrorPattern;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.interfaces.assoc.SAssociation;
import com.obviro.redcell.interfaces.assoc.dto.SAssociationDTO;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.equipment.ICard57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;
import com.obviro.runtime.OWBaseVector;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * All state is per instance. init stores the device and job, collectData fills the maps, and every
 * later method only reads them, so calls made before collectData see empty maps or a null ifRows.
 */
public class Force10ResyncImpl implements IDeviceResync 
{
   private IUnitOfWork uow = (IUnitOfWork)Factory.getInstance(IUnitOfWork.class);
  private static Logger log = Logger.getLogger(Force10ResyncImpl.class);
  
  /**
   * Profile-driven SNMP attributes, plus a "ServiceTag" entry added by collectData. updateDevice
   * copies them onto the device.
   */
  private Map<String, Object> snmpAttrMap = null;
  /**
   * Profile-driven CLI attributes. On fibre-channel capable models collectData also adds "wwn" and
   * "Mode" entries, which updateDevice stores under the S5000 fabric property names.
   */
  private Map<String, Object> cliAttrMap = null;
  /**
   * Interface name from "show run" mapped to an address with any "/prefix" removed, or to the
   * literal "dhcp". updateInterface and updatePort only consult it when ipMap has no row for the
   * ifIndex.
   */
  protected Map<String, String> cliIPMap = new HashMap();
  protected IEquipment56 device = null;
  protected String jobid = null;
  protected Profile profile = null;
  /**
   * ifIndex to IP address row. When several addresses share one ifIndex, the row read last
   * replaces the earlier ones.
   */
  protected Map<Integer, IpAddrRow> ipMap = new HashMap();
  
  public IEquipment56 getDevice() { return this.device; }
  
  private Map<Integer, F10IfTable> f10Ifmap = new HashMap();
  /**
   * ifIndex to ifTable row. Interface-type components are validated and updated through this map,
   * using their device identifier parsed as an ifIndex.
   */
  protected Map<Integer, IfRow> ifMap = new HashMap();
  protected Map<Integer, IfXRow> ifXMap = new HashMap();
  /**
   * Interface name to ifIndex, holding both the ifDescr and the ifName of each row. A port whose
   * device identifier is either name therefore resolves to the same ifIndex in updatePort and
   * isStillValid.
   */
  protected Map<String, Integer> ifIndexMap = new HashMap();
  protected List<IfRow> ifRows = null;
  protected List<EntityPhysicalRow> phyRows = null;
  protected List<IfXRow> ifXRows = null;
  protected Map<Integer, Integer> portToIfIndexAliasMap = null;
  protected List<Integer> ifIndexTop = new ArrayList();
  protected Map<Integer, List<Integer>> ifStackMap = new HashMap();
  protected LLDPLocalSystemData lldpChassisInfo = null;
  /**
   * Names of the synthetic containers, slots and stack ports that getDeviceChildren created.
   * isStillValid checks components that are not ports or interfaces against it, so
   * getDeviceChildren must have run in this resync first.
   */
  private Map<String, String> ifComponentMap = new HashMap();
  
  /**
   * ifIndex to vendor interface extension row. It is read only for its duplex mode.
   */
  protected Map<Integer, F10IfTable> ifExtnMap = new HashMap<Integer, F10IfTable>();
  
  /**
   * Shared by every instance. The first init call fills it, and later calls reuse it. Entries
   * keyed "soi.<sysObjectId>" hold "commonType|model", as parsed in updateDeviceCommonType.
   */
  private static Properties sysObjIdProps = null;
  
  protected SystemGroup systemGroup = null;
  
  
 /**
  * Port-extender data. These fields are filled only for models containing "C9010", by
  * collectC9010SpecificData and getDeviceChildren.
  */
 protected DellNetPETable dellNetPETable = null;
 /**
  * PE display name (see getPeData) to its data. updatePortExtender(IComponent56) looks up existing
  * PE components here by their name.
  */
 protected Map<String,PortExtenderData> peDataMap = Maps.newHashMap();
 /**
  * Key is "peId:unitId". The value is the entity row that contains the PE's "PE Id: ... PE Unit:
  * ..." entry.
  */
 protected Map<String,EntityPhysicalRow> peEntityPhysRowMap = Maps.newHashMap();
 /**
  * PE id string from "show pe" mapped to the cascade port names that follow "Te ", such as "0/1".
  */
 protected Map<String,List<String>> peIdToCascPortsMap = Maps.newHashMap();
 /**
  * PE id string mapped to its cascade port-channel number, as a string.
  */
 protected Map<String,String> peIdToLAGMap = Maps.newHashMap();
 /**
  * Built lazily by doesPEStillExist. Once filled, it is not rebuilt for the life of the instance.
  */
 protected List<String> existingPEs = null; 
 
 protected SAssociation sAssoc = (SAssociation) Factory.getInstance(SAssociation.class);
 
 /**
  * The OID maps and list below are filled as a side effect of updatePortExtender, updateInterface
  * and updatePort. updatePEAssocs reads them, so it must run after those updates in the same
  * instance.
  */
 protected Map<String,String> peOidMap = Maps.newHashMap(); // pe index -> oid
 protected Map<String,String> lagOidMap = Maps.newHashMap(); // LAG interface name -> oid
 protected Map<String,String> portOidMap = Maps.newHashMap(); // portName -> oid
 protected List<String> tePortOidList = Lists.newArrayList();
  
  
  
  
  /**
   * Bridge base port rows keyed by ifIndex. VLAN rows are keyed by bridge port number instead, so
   * a lookup chains ifIndex to bridge port to VLAN row.
   */
  protected Map<Integer, Dot1dBasePortRow> dot1dBasePortMap = new HashMap();
  protected Map<Integer, Dot1qPortVlanRow> dot1gPortVlanMap = new HashMap();
  
  
  /**
   * "slot/port" strings parsed from "show system stack-ports status". They become the children of
   * the "Stack Ports" container.
   */
  private ArrayList<String> stackPorts = new ArrayList<String>();
  
  /**
   * Key is the "FibreChannel x/y" text from the FC interface output. The value maps LinkSpeed,
   * MaxBBCredit, WWN and FC_ID to their raw text.
   */
  private Map<String, Map<String,String>> fcPortMap = new HashMap<String, Map<String, String>>();
  
  /**
   * Records the device and job that all later calls use. The component argument is ignored.
   */
  public void init(IEquipment56 pDevice, IComponent56 pComponent, String pJobId)
    throws Exception
  {
    this.device = pDevice;
    this.jobid = pJobId;
    // Both files go into the same Properties object, so a key in the second file replaces the same
    // key from the first. The root directory comes from the "oware.user.root" system property,
    // defaulting to "/dorado".
    if (sysObjIdProps == null)
    {
      sysObjIdProps = new Properties();
      
      MiscUtil.loadPropertyFile(new File(System.getProperty("oware.user.root", "/dorado") + 
        "/owareapps/ddbase/lib/soimap.prop"), sysObjIdProps);
      MiscUtil.loadPropertyFile(new File(System.getProperty("oware.user.root", "/dorado") + 
        "/owareapps/ddbase/lib/mansoimap.prop"), sysObjIdProps);
    }
    this.profile = ProfileCache.getInstance().getProfile(this.device);
  }
  
  /**
   * Gathers everything the other methods read. Failures in the SNMP session setup, in the
   * interface and stack table reads and in CLI attribute collection propagate to the caller. A
   * timeout in the bridge and attribute block also propagates. Every other step is logged and
   * skipped, leaving its field at its default.
   */
  public void collectData()
    throws Exception
  {
    if (log.isDebugEnabled()) {
      log.debug("collectData");
    }
    // This is the same profile init cached, fetched again for the two attribute collectors.
    Profile _profile = ProfileCache.getInstance().getProfile(this.device);
    
    SnmpCommunicator _snmp = null;
    // When no SNMP credentials exist, construction throws AuthenticationException. It is rethrown,
    // so the resync stops before any data is read.
    try
    {
      _snmp = new SnmpCommunicator(this.device);
    }
    catch (AuthenticationException e)
    {
      log.error("collectData: no SNMP credentials,cannot resync " + this.device.getName());
      throw e;
    }
    // A second client is built from the same device credentials. It is used only to read the
    // vendor extension table through the typed readTable call.
    IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
    SNMPEquipmentCredentialsNPC credentials = (SNMPEquipmentCredentialsNPC)authUtil.getEquipmentCredentials(this.device.getOID(), 0, true);
    SnmpClient client = new SnmpClient(credentials, this.jobid);
    // updateDeviceCommonType reads this flag.
    this.isForwarding = _snmp.isForwarding();
    // Optional. On failure systemGroup stays null, and updateDevice then leaves the device
    // description alone.
    try
    {
      SystemGroup sysGrp = new SystemGroup();
      sysGrp.read(_snmp);
      this.systemGroup = sysGrp;
    }
    catch (Exception e)
    {
      if (log.isDebugEnabled()) {
        log.debug("Failed to collect SystemGroup data");
      }
    }
    // Optional. On failure phyRows stays null, and getDeviceChildren then iterates an empty list
    // instead.
    try
    {
      EntityPhysicalTable _phyTable = new EntityPhysicalTable();
      _phyTable.read(_snmp, null);
      this.phyRows = _phyTable.getRows();
    }
    catch (Exception eEntityMIB)
    {
      if (log.isDebugEnabled()) {
        log.debug("Failed to collect PowerSupply data");
      }
    }


    {
      // The ifTable, ifXTable and ifStack reads have no catch of their own. A failure here ends
      // collectData, which leaves ifRows null, and the later tree building depends on it.
      IfTable _ifTable = new IfTable();
      _ifTable.read(_snmp, null);
      this.ifRows = _ifTable.getRows();
      
      // With filteredIndexes null, every row is kept and the add branch does not run.
      Set<Integer> filteredIndexes = null;
      for (IfRow _row : this.ifRows)
      {
        if (filteredIndexes == null || filteredIndexes.contains(Integer.valueOf(_row.getIfIndex())))
        {
          this.ifMap.put(Integer.valueOf(_row.getIfIndex()), _row);
          // When two rows share one ifDescr, the later row's ifIndex wins for that name.
          this.ifIndexMap.put(_row.getDescr(), Integer.valueOf(_row.getIfIndex()));
          if (filteredIndexes != null) {
            filteredIndexes.add(Integer.valueOf(_row.getIfIndex()));
          }
        }
      }
      IfXTable _ifXTable = new IfXTable();
      _ifXTable.read(_snmp, null);
      this.ifXRows = _ifXTable.getRows();
      for (IfXRow _row : this.ifXRows)
      {
        // Every ifX row is indexed. Its ifName is added as a second key for the same ifIndex, so a
        // port named "Te 0/1" in ifName and "TenGigabitEthernet 0/1" in ifDescr resolves either
        // way.
        this.ifXMap.put(Integer.valueOf(_row.getIfIndex()), _row);
        if ((filteredIndexes == null) || (filteredIndexes.contains(Integer.valueOf(_row.getIfIndex())))) {
          this.ifIndexMap.put(_row.getName(), Integer.valueOf(_row.getIfIndex()));
        }
      }
      IfStackTable _ifStackTable = new IfStackTable();
      _ifStackTable.read(_snmp, null);
      this.ifIndexTop = _ifStackTable.getTopIndexes();
      this.ifStackMap = _ifStackTable.getChildrenMap();
      
      // collectIpAddrTable catches its own errors, so an unreadable table gives an empty or
      // partial map rather than an exception.
      this.ipMap = collectIpAddrTable(_snmp);
      try
      {
        LLDPLocalSystemData _data = new LLDPLocalSystemData();
        _data.read(_snmp);
        this.lldpChassisInfo = _data;
      }
      catch (Exception e)
      {
        log.debug("could not get lldp chassis data", e);
      }
      // One try covers the bridge and VLAN tables, the profile SNMP attributes, the extension
      // table and the service tag. The first failure skips everything after it in the block. The
      // failure is recorded in the job status and rethrown only when its message mentions a
      // response timeout.
      try
      {
        Dot1dBasePortTable basePorts = new Dot1dBasePortTable();
        basePorts.read(_snmp, null);
        for (Dot1dBasePortRow _port : basePorts.getRows()) {
          this.dot1dBasePortMap.put(Integer.valueOf(_port.getIfIndex()), _port);
        }
        Dot1qPortVlanTable vlanPorts = new Dot1qPortVlanTable();
        vlanPorts.read(_snmp, null);
        for (Dot1qPortVlanRow _vlanPort : vlanPorts.getRows()) {
          // VLAN rows are keyed by bridge port number, not ifIndex, matching the lookup through
          // Dot1dBasePortRow in updatePort.
          this.dot1gPortVlanMap.put(Integer.valueOf(_vlanPort.getDot1dBasePort()), _vlanPort);
        }
        if (log.isDebugEnabled()) {
          log.debug("collecting profile based attributes");
        }
        SnmpAttributeCollector _snmpCol = new SnmpAttributeCollector(this.device, _profile);
        this.snmpAttrMap = _snmpCol.collect(this.jobid);
        
        this.ifExtnMap = collectIfExtnTable(client);
        //get service tag using device specific oids
        
        this.snmpAttrMap.put("ServiceTag", getServiceTag(_snmp, this.device.getModel(),this.device.getFirmwareVersion()));
        
      }
      catch (Exception e)
      {
        e.printStackTrace();
        RCJobUtil.LogJobStatus(this.jobid, "DD_EXCEPTION", 4, 60);
        if (e.getMessage().contains("Timeout waiting for response")) {
          throw e;
        }
      }
    }
    // CLI attributes are required. A failure is recorded in the job status and rethrown.
    try
    {
      CliAttributeCollector _cliCol = new CliAttributeCollector(this.device, _profile);
      this.cliAttrMap = _cliCol.collect(this.jobid);
    }
    catch (Exception e)
    {
        RCJobUtil.LogJobStatus(this.jobid, "DD_EXCEPTION", 4, 60);
        throw e;
    }
    try
    {
      // getCLIResponse returns an empty list on failure, so a failed command normally just leaves
      // cliIPMap empty.
      ArrayList<String> showRun = getCLIResponse("show run");
      parseIPAddresses(showRun);
    }
    catch (Exception e)
    {
      log.warn("Failed to get port IP address info" + e.getMessage());
    }
    try
    {
      // Fills switchPortInfo, which updatePort and updatePhyComponent fall back to when the bridge
      // and VLAN tables have no row for a port.
      ArrayList<String> showVLAN = getCLIResponse("show interfaces switchport");
      parseSwitchPortInfo(showVLAN);
    }
    catch (Exception e)
    {
      log.warn("Failed to get switch port info" + e.getMessage());
    }
    try
    {
      // For "PowerEdge FN" models, the device model is replaced by the model name of each entity
      // row with class 3. With several such rows, the last one wins. The model checks below and in
      // updateDevice see the replaced value.
      if (this.device.getModel().contains("PowerEdge FN"))
      {
        EntityPhysicalTable _phyTable = new EntityPhysicalTable();
        _phyTable.read(_snmp, null);
        List<EntityPhysicalRow> rows =_phyTable.getRows();
        for (EntityPhysicalRow _phyRow : rows)
        { 
           if (_phyRow.getEntClass() == 3)
		     this.device.setModel(_phyRow.getModelName());
	        
        }
      }
    }
    catch (Exception e)
    {
      log.error("Could not determine exact FN Model for the PowerEdge device.");
    }
    try
    {
      // Stack ports are queried only when the model contains none of these substrings. For
      // example, "Networking S4810" qualifies, while "Networking S6000" and anything with "FN" are
      // skipped.
      if ((this.device.getModel().indexOf("Networking C") < 0) && 
    	   !this.device.getModel().contains("FN") &&
        (this.device.getModel().indexOf("Networking S5000") < 0) &&
        (this.device.getModel().indexOf("Networking S6") < 0) &&
         (this.device.getModel().indexOf("Networking Z") < 0) )
      {
        ArrayList<String> stackportlist = getCLIResponse("show system stack-ports status");
        for (String stackport : stackportlist)
        {
          // getMatch finds the pattern anywhere in the line. A line such as "  0/49  up" yields
          // "0/49", and header lines without a "d/d" pair are skipped.
          RE portSlot = new RE("\\s*(\\d+/\\d+).*");
          REMatch match = portSlot.getMatch(stackport);
          log.debug("Trying to match :" + stackport);
          int index = stackport.indexOf(" ");
          if (match != null)
          {
            this.stackPorts.add(match.toString(1));
            log.debug("Adding:" + match.toString(1));
          }
        }
      }
    }
    catch (Exception _e)
    {
      log.debug("could not get stack port data", _e);
    }
    // Read before the map is stored. When the CLI gave no version, the device's stored firmware
    // version is used instead.
    String cliFWVersion = (String)this.cliAttrMap.get("RedCell.Config.EquipmentManager_SoftwareVersion");
        
    // Stored here and again in updateDevice. The second store also carries the "wwn" and "Mode"
    // entries added below.
    this.device.storeProperties(this.cliAttrMap);
    log.debug(this.cliAttrMap.toString());
    if (cliFWVersion == null)
    {
      cliFWVersion = this.device.getFirmwareVersion();
      log.debug("CLI Firmware Version could not be retrieved");
    }
    cliFWVersion = cliFWVersion.trim();
       // Fibre-channel rule: the model contains "2210" or "S5000", or it contains "MXL" or "M I/O
       // A" and the CLI version starts with "9". updateDevice applies the same model rule, but
       // tests the device's firmware version instead of the CLI one.
       if ((this.device.getModel().contains("2210")) || (this.device.getModel().contains("S5000")) || ((this.device.getModel().contains("MXL")) && (cliFWVersion.startsWith("9"))) || ((this.device.getModel().contains("M I/O A")) && (cliFWVersion.startsWith("9"))))
    {
      try
      {
        // Defaults to empty strings, so updateDevice stores "" when "show fc switch" prints no
        // matching line.
        this.cliAttrMap.put("wwn", "");
        this.cliAttrMap.put("Mode", "");
        ArrayList<String> fcData = getCLIResponse("show fc switch");
        // Each line is tested against both patterns. When several lines match, the last match
        // wins.
        for (String fcInfo : fcData)
        {
          RE wwnMatch = new RE("WWN\\s*:\\s+(\\S+)");
          RE modeMatch = new RE("Mode\\s*:\\s+(\\S+)");
          REMatch match = wwnMatch.getMatch(fcInfo);
          log.debug("Trying to match :" + fcInfo);
          if (match != null)
          {
            this.cliAttrMap.put("wwn", match.toString(1));
            log.debug("Adding WWN:" + match.toString(1));
          }
          match = modeMatch.getMatch(fcInfo);
          log.debug("Trying to match :" + fcInfo);
          if (match != null)
          {
            this.cliAttrMap.put("Mode", match.toString(1));
            log.debug("Adding WWN:" + match.toString(1));
          }
        }
        // Lines are grouped by port. A line naming "FibreChannel x/y" starts a new map under that
        // key, and the following lines fill it until the next port line. For example,
        // "FibreChannel 0/0 is up" then "LineSpeed 8G" gives "FibreChannel 0/0" mapped to
        // LinkSpeed "8G". Lines before the first port line go into a map that is never stored.
        ArrayList<String> portFCData = getCLIResponse("show interface fibrechannel 0 | grep LineSpeed|FibreChannel|WWN|Credits|FC-ID|LineSpeed");
        Map<String, String> portAttributes = new HashMap<String, String>();
        RE fcPortRE = new RE(".*(FibreChannel \\d+\\/\\d+).*");
        RE lineSpeedRE = new RE("LineSpeed (\\S+)");
        // The greedy group captures up to the last comma. "WWN is 10:00:aa, FC-ID is 01" therefore
        // yields "10:00:aa" for WWN and "01" for FC_ID from the next pattern.
        RE wwnRE = new RE("WWN\\s+is\\s+(.*),.*");
        RE fcidRE = new RE(".*, FC-ID\\s+is\\s+(.*)");
        RE creditsRE = new RE("Credits\\s+is\\s+(.*)");
        for (String fcInfo : portFCData)
        {
          log.debug("Trying to match :" + fcInfo);
          REMatch match = fcPortRE.getMatch(fcInfo);
          if (match != null)
          {
            portAttributes = new HashMap<String, String>();
            this.fcPortMap.put(match.toString(1), portAttributes);
          }
          match = lineSpeedRE.getMatch(fcInfo);
          if (match != null)
          {
            log.debug("storing " + match.toString(1) + " for LineSpeed");
            portAttributes.put("LinkSpeed", match.toString(1));
          }
          match = creditsRE.getMatch(fcInfo);
          if (match != null)
          {
            portAttributes.put("MaxBBCredit", match.toString(1));
            log.debug("storing " + match.toString(1) + " for Credits");
          }
          match = wwnRE.getMatch(fcInfo);
          if (match != null)
          {
            portAttributes.put("WWN", match.toString(1));
            log.debug("storing " + match.toString(1) + " for WWN");
          }
          match = fcidRE.getMatch(fcInfo);
          if (match != null)
          {
            portAttributes.put("FC_ID", match.toString(1));
            log.debug("storing " + match.toString(1) + " for FC_ID");
          }
        }
      }
      catch (Exception _e)
      {
    	log.error("could not get fc attribute port data", _e);
        
      }
    }
    // Port-extender data is collected only for models containing "C9010". This step runs last and
    // has no catch, so its failures reach the caller.
    if (this.device.getModel().contains("C9010")) {
      collectC9010SpecificData(_snmp);
    }
  }
  
  /**
   * Fills peEntityPhysRowMap, peIdToCascPortsMap and peIdToLAGMap. getDeviceChildren, getPeData
   * and updatePEAssocs read them later.
   */
  private void collectC9010SpecificData(SnmpCommunicator _snmp) throws OWUserException, OWSnmpException, Exception {
    this.dellNetPETable = new DellNetPETable(_snmp);
    this.dellNetPETable.CollectData();
    log.trace("collected dellNetPETable data");
    EntityPhysicalTable phyTable = new EntityPhysicalTable();
    phyTable.read(_snmp, null);
    List<EntityPhysicalRow> rows = phyTable.getRows();
    
    log.trace("collected entityPhys data");
    
    // get entity physical data
    Pattern peIntf = Pattern.compile("PE Id: (\\d+) PE Unit: (\\d+) .*");
    EntityPhysicalRow prevRow = null;
    // Relies on the entity rows arriving with a container just before its contents. A row with
    // descr "PE Id: 1 PE Unit: 0 ..." whose containedIn equals the previous row's index maps "1:0"
    // to that previous row. The first such pairing for a key is kept.
    for(EntityPhysicalRow row : rows) {
      Matcher matcher = peIntf.matcher(row.getDescr());
      if(matcher.matches()) {
        String index = matcher.group(1)+":"+matcher.group(2);
        if(!peEntityPhysRowMap.containsKey(index) && prevRow.getIndex()==row.getContainedIn()) {
          peEntityPhysRowMap.put(index,prevRow);
        }
      }
      prevRow = row;
    }
    // get show pe data
    Pattern peIdPatt = Pattern.compile("\\s*PE-ID assigned: (\\d+)");
    Pattern cascPortsPatt = Pattern.compile("User Configured Cascade Ports: (.*)$");
    Pattern cascLAGPatt = Pattern.compile("Cascade LAG: Po (\\d+)\\(.*$");
    ArrayList<String> showPEResp = getCLIResponse("show pe");
    String currPE = "";
    // "show pe" lists PEs in blocks. A "PE-ID assigned: N" line sets the current PE, and the later
    // cascade-port and cascade-LAG lines are stored under N. Lines seen before any PE id are
    // stored under "".
    for(String line : showPEResp) {
      Matcher matcher = peIdPatt.matcher(line);
      if(matcher.matches()) {
        currPE = matcher.group(1);
      } else {
        matcher = cascPortsPatt.matcher(line);
        if(matcher.matches()) {
          List<String> cascPorts = getCascPortsList(matcher.group(1));
          peIdToCascPortsMap.put(currPE,cascPorts);
        } else {
          matcher = cascLAGPatt.matcher(line);
          if(matcher.matches()) {
            // "Cascade LAG: Po 128(...)" stores "128". The surrounding port-channel name is
            // matched later by substring.
            peIdToLAGMap.put(currPE, matcher.group(1));
          }
        }
      }
    }
    log.trace("Finished C9010 data collection");
  }
  
  /**
   * Splits on commas and keeps the text after "Te " in each piece, up to its "(". For example, "Te
   * 0/1(Up),Te 0/2(Up)" gives ["0/1", "0/2"]. A piece with a leading space does not match the
   * whole-string pattern and is dropped. A piece without "(" throws
   * StringIndexOutOfBoundsException.
   */
  private List<String> getCascPortsList(String portsLine) {
    Pattern port = Pattern.compile("Te (.+)");
    List<String> ports = Lists.newArrayList();
    String[] splits = portsLine.split(",");
    for(String split : splits) {
      Matcher matcher = port.matcher(split.substring(0, split.indexOf('(')));
      if(matcher.matches()) {
        ports.add(matcher.group(1));
      }
    }
    return ports;
  }
  
  /**
   * Walks "show run" tracking the current interface block. isMatch requires the whole trimmed line
   * to match, so only lines starting "interface ", "ip address " or "ipv6 address " count. Both
   * address kinds write the same key, so within one block the address line that appears last wins.
   */
  private void parseIPAddresses(ArrayList<String> showRun) {
    try
    {
      RE intfName = new RE("interface\\s(.*)");
      RE ipv4 = new RE("ip\\saddress\\s(.*)");
      RE ipv6 = new RE("ipv6\\saddress\\s(.*)");
      
      String currentIntf = "";
      for (String line : showRun)
      {
        line = line.trim();
        // A "!" line ends the block, so address lines outside an interface block are ignored.
        if (line.startsWith("!")) {
          currentIntf = "";
        }
        if (intfName.isMatch(line)) {
          currentIntf = intfName.getMatch(line).toString(1).trim();
        }
        if ((ipv6.isMatch(line)) && (!currentIntf.isEmpty()))
        {
          String ipv6Addr = ipv6.getMatch(line).toString(1).trim();
          if (ipv6Addr.contains("/")) {
            ipv6Addr = StringUtils.substringBefore(ipv6Addr, "/");
          }
          this.cliIPMap.put(currentIntf, ipv6Addr);
        }
        if ((ipv4.isMatch(line)) && (!currentIntf.isEmpty()))
        {
          String ipv4Addr = ipv4.getMatch(line).toString(1).trim();
          // Any value containing "dhcp" is stored as exactly "dhcp", which the update methods turn
          // into an empty address.
          if (ipv4Addr.contains("dhcp")) {
            ipv4Addr = "dhcp";
          }
          if (ipv4Addr.contains("/")) {
            ipv4Addr = StringUtils.substringBefore(ipv4Addr, "/");
          }
          this.cliIPMap.put(currentIntf, ipv4Addr);
        }
      }
    }
    catch (Exception e)
    {
      if (log.isDebugEnabled()) {
        log.debug("Problem parsing interface IP information");
      }
    }
  }
  
  /**
   * Per-port result of parsing "show interfaces switchport". A switchMode or PVID of 0 means the
   * output gave no value.
   */
  private class SwitchPortInfo
  {
    public String portName = null;
    public String description = null;
    public int PVID = 0;
    public int switchMode = 0;
    public boolean tagged = false;
    
    SwitchPortInfo(String portName) {
      this.portName = portName;
    }
  }
  
  private Map<String, SwitchPortInfo> switchPortInfo = Maps.newHashMap();
  
  private static final String DEFAULT_ICON = "com.obviro.devicedriver.base.icons.device.gif";
  
  /**
   * Maps the one-character code that begins each VLAN membership line to a switch mode.
   * Untagged-type codes give 2 and carry a PVID; all others give 3. IValueEnum.Resolver resolves a
   * code through value().
   */
  private static enum SwitchPortMode implements IValueEnum<String>
  {
    Untagged("U", 2, true),  Tagged("T", 3, false), 
    Dot1xUntagged("x", 2, true),  Dot1xTagged("X", 3, false), 
    
    GVRPTagged("G", 3, false), 
    
    Trunk("M", 3, false), 
    
    InternalUntagged("i", 2, true), 
    InternalTagged("I", 3, false), 
    
    VLTUntagged("v", 2, true), VTLTagged("V", 3, false);
    
    private int switchPortMode = 0;
    private String switchPortCode = null;
    private boolean minePVID = false;
    
    private SwitchPortMode(String switchPortCode, int switchPortMode, boolean minePVID) {
      this.switchPortCode = switchPortCode;
      this.switchPortMode = switchPortMode;
      this.minePVID = minePVID;
    }
    
    public int getSwitchPortMode() { return this.switchPortMode; }
    
    public String getSwitchPortCode() { return this.switchPortCode; }
    
    public boolean shouldMinePVID() { return this.minePVID; }
    
    @Override
    public String value()
    {
      return this.switchPortCode;
    }
  }
  
  /**
   * State machine over the switchport output. "Name: " starts a new port record, replacing any
   * earlier record with the same name. Description and tagging lines fill it until "Vlan
   * membership:", after which each line is read as a membership entry.
   */
  private void parseSwitchPortInfo(ArrayList<String> showSwitchPortInfo)
  {
    try
    {
      String NAME_TAG = "Name: ";
      String DESCRIPTION_TAG = "Description: ";
      String TAGGING_TAG = "802.1QTagged: True";
      String VLAN_MEMBERSHIP_TAG = "Vlan membership:";
      
      SwitchPortInfo currentSwitchPort = null;
      
      boolean vlanMembershipSection = false;
      for (String line : showSwitchPortInfo)
      {
        line = line.trim();
        if (line.startsWith(NAME_TAG))
        {
          String portName = line.substring(NAME_TAG.length());
          currentSwitchPort = new SwitchPortInfo(portName);
          this.switchPortInfo.put(portName, currentSwitchPort);
          vlanMembershipSection = false;
        }
        else if (currentSwitchPort != null)
        {
          if (!vlanMembershipSection)
          {
            if (line.startsWith(DESCRIPTION_TAG)) {
              currentSwitchPort.description = line.substring(DESCRIPTION_TAG.length());
            } else if (line.startsWith(TAGGING_TAG)) {
              currentSwitchPort.tagged = true;
            } else if (line.startsWith(VLAN_MEMBERSHIP_TAG)) {
              vlanMembershipSection = true;
            }
          }
          else
          {
            SwitchPortMode mode = null;
            try {
              // Lines whose first character is not a known code resolve to null or throw, and are
              // skipped. This covers the column header and, through the caught exception, empty
              // lines.
              mode = (SwitchPortMode)IValueEnum.Resolver.resolve(SwitchPortMode.class, line.substring(0, 1));
            }
            catch (Exception e) {}
            if (mode == null)
            {
              continue;
            }
            // "U 10" sets PVID 10. Text other than a bare number after the code fails to parse,
            // and the earlier PVID is kept.
            if (mode.shouldMinePVID()) {
              try
              {
                String pvidText = line.substring(1);
                pvidText = pvidText.trim();
                currentSwitchPort.PVID = Integer.parseInt(pvidText);
              } catch (Exception e) {
                log.warn("Could not extract PVID - " + line);
              }
            }
            // Each membership line overwrites the mode. A port listing "U 1" then "T 20" ends with
            // mode 3 and PVID 1.
            currentSwitchPort.switchMode = mode.getSwitchPortMode();
          } }
      }
    } catch (Exception e) {
      if (log.isDebugEnabled()) {
        log.debug("Problem parsing switch port information");
      }
    }
  }
  
  /**
   * Picks one vendor service-tag OID from firmware and model substrings, tested in order with the
   * first match winning. For firmware 9.10 or 9.11 on most models, it walks a table instead and
   * returns the first value found. It returns the scalar's value, or null when the scalar is
   * absent. It returns "" for a null model, for any exception (including a null fwversion), or
   * when the table walk finds nothing.
   */
  private String getServiceTag(SnmpCommunicator snmp,String model,String fwversion)
  {
    if (model == null) 
    {
      log.error("Model name is empty" );
      return "";
    }
    try
    {
      String servicetagOID = null;
      boolean _firmwareBetter9_10 = false;
      if ((fwversion.contains("9.10")) || (fwversion.contains("9.11"))) {
        _firmwareBetter9_10 = true;
      }
      if (_firmwareBetter9_10) {
        // The table walk applies unless the model contains " C", or contains "Z91" while the
        // firmware contains "9.10". Those two cases use the scalar OID below.
        if ((model.indexOf(" C") <= -1) && ((model.indexOf("Z91") <= -1) || (!fwversion.contains("9.10")))) {
          // the service tag is read from the chassis table; no scalar lookup follows
          String[] servicetagOIDs = new String[1];
          servicetagOIDs[0] = "1.3.6.1.4.1.6027.3.26.1.3.4.1.23";
          
          SnmpTable _table = snmp.getTable(servicetagOIDs, null, true);
          List<SnmpTableRow> _rows = _table.getRows();
          // The first non-null row that yields a string ends the method. A row that throws is
          // logged at trace level and the next row is tried.
          for (SnmpTableRow _snmpRow : _rows) {
            if (_snmpRow != null) {
              try
              {
                return _snmpRow.getValueAsString(0);
              }
              catch (Exception localException1)
              {
                if (log.isTraceEnabled())
                {
                  log.trace("Disregarding row: " + _snmpRow.getIndex());
                  log.trace(_snmpRow.getValueAsString(2));
                }
              }
            }
          }
        }
        else {
          servicetagOID = "1.3.6.1.4.1.6027.3.26.1.2.3.1.11.1";
        }
      }
      else if (model.indexOf("Z91") > -1)
      {
        servicetagOID = "1.3.6.1.4.1.6027.3.25.1.1.12";
      }
      else if (model.indexOf("S48") > -1)
      {
        servicetagOID = "1.3.6.1.4.1.6027.3.10.1.2.2.1.34.1";
      }
      else if (model.endsWith("S60") || (model.indexOf("S50") > -1 && model.indexOf("S500") < 0) || model.indexOf("S25") > -1 || model.indexOf("S55") > -1)
      {
        servicetagOID = "1.3.6.1.4.1.6027.3.10.1.2.2.1.33.1";
      }
      else if (model.indexOf(" C") > -1)
      {
		servicetagOID = "1.3.6.1.4.1.6027.3.8.1.1.18";
      }  
      else if ((model.indexOf("Edge M") > -1) || (model.indexOf("Force10 M") > -1) || (model.indexOf("Networking M") > -1))
      {
        servicetagOID = "1.3.6.1.4.1.6027.3.19.1.2.1.1.34.1";
      }
      else if (model.indexOf("Networking E") > -1)
      {
        servicetagOID = "1.3.6.1.4.1.6027.3.1.1.1.19.0";
      }
      
      else
      {
        servicetagOID = "1.3.6.1.4.1.6027.3.10.1.2.2.1.34.1";
      }
      if (servicetagOID != null)
      {
        List<String> scalarOIDs = new ArrayList();
        scalarOIDs.add(servicetagOID);
        
        Map<String, Object> retObject = snmp.getScalars(scalarOIDs);
        String servicetag = (String)retObject.get(servicetagOID);
        log.debug("Value for : " + servicetagOID + " is " + servicetag + " in " + model);
        if (servicetag != null) {
          return servicetag;
        }
        return null;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return "";
  }
  
  /**
   * The same catch covers both the read and the loop. A failure midway returns only the rows
   * mapped before it.
   */
  private Map<Integer, IpAddrRow> collectIpAddrTable(SnmpCommunicator pSNMP)
  {
    HashMap<Integer, IpAddrRow> _map = new HashMap();
    try
    {
      IpAddrTable _ipTable = new IpAddrTable();
      _ipTable.read(pSNMP, null);
      for (IpAddrRow _row : _ipTable.getRows()) {
        _map.put(Integer.valueOf(_row.getIfIndex()), _row);
      }
    }
    catch (Exception e)
    {
      log.warn("unable to collect data from IpAddr table");
      if (log.isDebugEnabled()) {
        e.printStackTrace();
      }
    }
    return _map;
  }
  

  /**
   * Reads the vendor extension rows through SnmpClient and keys them by ifIndex. Any failure
   * returns what was mapped so far, possibly nothing.
   */
  private Map<Integer, F10IfTable> collectIfExtnTable(SnmpClient client)
  {
    HashMap<Integer, F10IfTable> _map = new HashMap();
    try
    {
      List<F10IfTable> ifXTable = client.readTable(F10IfTable.class);
      
      for (F10IfTable entry : ifXTable) {
        _map.put(Integer.valueOf(entry.getIfIndex()), entry);
      }
    }
    catch (Exception e)
    {
      log.warn("unable to collect data from IpAddr table");
      if (log.isDebugEnabled()) {
        e.printStackTrace();
      }
    }
    return _map;
  }
  
  /**
   * Decides whether an existing component still exists on the device, using only data from this
   * resync. Container names are kept unconditionally. Ports are checked through ifIndexMap by
   * device identifier, interfaces and "Port-" names through ifMap by ifIndex, and slots and stack
   * ports through ifComponentMap.
   */
  public boolean isStillValid(IComponent56 pComponent)
  {
    log.debug("Checking isStillValid for :" + pComponent.getName());
    // Port-extender cards are kept only while some "peGigE" interface carries their PE id and unit
    // id.
    if ((pComponent instanceof ICard57) && (pComponent.getEntityType().equals("FORCE10.C1048P"))) {
      int peId = (Integer)pComponent.readProperty("FORCE10.C1048P.peId");
      int unitId = (Integer)pComponent.readProperty("FORCE10.C1048P.peUnitId");
      if (doesPEStillExist(peId, unitId)) {
        return true;
      } else {
        return false;
      }
    }
    // Substring tests, so any name containing one of these container names is treated as a
    // container and kept.
    if ((!pComponent.getName().contains("VLANS")) && (!pComponent.getName().contains("Management Interfaces")) && (!pComponent.getName().contains("Stack Ports")) && (!pComponent.getName().contains("Loopbacks")) && (!pComponent.getName().contains("Port Channels")))
    {
      // Tested before the "Vlan" name rule, so a port is judged only by its name key.
      if ((pComponent instanceof IPort57))
      {
        
        boolean flag = true;
        flag = this.ifIndexMap.containsKey(pComponent.getDeviceIdentifier());
        return flag;
      }
      if (pComponent.getName().indexOf("Vlan") > -1)
      {
        // Requires a numeric device identifier, otherwise NumberFormatException is thrown. A VLAN
        // needs both its name in ifIndexMap and its ifIndex in ifMap.
        int _ifIndex = Integer.parseInt(pComponent.getDeviceIdentifier());
        
        log.debug("Looking in ifIndexMap for :" + pComponent.getName() + " and in ifMap for  " + _ifIndex);
        if ((this.ifIndexMap.containsKey(pComponent.getName())) && (this.ifMap.containsKey(Integer.valueOf(_ifIndex)))) {
          return true;
        }
        return false;
      }
      if (((pComponent instanceof IInterface57)) || (pComponent.getName().indexOf("Port-") > -1))
      {
        log.debug("looking for :" + pComponent.getDeviceIdentifier() + " in ifIndexMap for " + pComponent.getName());
        int _ifIndex = Integer.parseInt(pComponent.getDeviceIdentifier());
        return this.ifMap.containsKey(Integer.valueOf(_ifIndex));
      }
      boolean flag = true;
      flag = this.ifComponentMap.containsKey(pComponent.getDeviceIdentifier());
      return flag;
    }
    log.debug("Containers are still valid");
    return true;
  }

/**
 * The first call scans ifIndexMap names of the form "peGigE a/b/c" and records each distinct
 * "a:b". For example, "peGigE 1/0/5" yields "1:0". Later calls reuse the list, so PEs added to
 * ifIndexMap afterwards are not seen.
 */
private boolean doesPEStillExist(int peId, int unitId) {
  if (this.existingPEs == null) {
    Pattern peGigEPatt = Pattern.compile("peGigE (\\d+)/(\\d+)/(\\d+)");
    this.existingPEs = Lists.newArrayList();
    for (String intfName : this.ifIndexMap.keySet()) {
      Matcher matcher = peGigEPatt.matcher(intfName);
      if (matcher.matches()) {
        int thisPeId = Integer.parseInt(matcher.group(1));
        int thisUnitId = Integer.parseInt(matcher.group(2));
        if (!this.existingPEs.contains(thisPeId + ":" + thisUnitId)) {
          this.existingPEs.add(thisPeId + ":" + thisUnitId);
        }
      }
    }
  }
  if (this.existingPEs.contains(peId + ":" + unitId)) {
    return true;
  }
  return false;
}
  
  /**
   * Routes each component to its updater. A C1048P card gets its PE data updated and then also
   * goes through updatePhyComponent, because a card is neither a port nor an interface.
   */
  public void updateComponent(IComponent56 component)
  {
    if ((component instanceof IEquipment56)) {
      updateDevice((IEquipment56)component);
    } else {
      if ((component instanceof ICard57) && (component.getName().contains("C1048P"))) {
        updatePortExtender(component);
      }
      if ((component instanceof IPort57))
      {
        // Names starting "FC" or "Fibre" take the fibre-channel path. It reads attributes from
        // fcPortMap instead of switchport data.
        if ((component.getName().startsWith("FC")) || 
          (component.getName().startsWith("Fibre"))) {
          updateFCPort((IPort57)component);
        } else {
          updatePort((IPort57)component);
        }
      }
      else if ((component instanceof IInterface57)) {
        updateInterface((IInterface57)component);
      } else {
        updatePhyComponent(component);
      }
    }
  }
  
  /**
   * The component's device identifier must be its ifIndex as a decimal string. A non-numeric value
   * throws NumberFormatException, and an ifIndex missing from ifMap only logs an error.
   */
  private void updateInterface(IInterface57 pInterface)
  {
    if (log.isDebugEnabled()) {
      log.debug("updateInterface: " + pInterface.getName() + " ID: '" + pInterface.getDeviceIdentifier() + "'");
    }
    int _ifIndex = Integer.parseInt(pInterface.getDeviceIdentifier());
    if ((this.ifMap == null) || (!this.ifMap.containsKey(Integer.valueOf(_ifIndex)))) {
      log.error("updateInterface: unable to obtain device ifIndex for '" + pInterface.getDeviceIdentifier() + "'");
    } else {
      IfRow _ifRow = this.ifMap.get(Integer.valueOf(_ifIndex));
      IfXRow _ifXRow = this.ifXMap.get(Integer.valueOf(_ifIndex));
      if (_ifRow == null)
      {
        log.error("updateInterface: if table row not found for '" + pInterface.getDeviceIdentifier() + "'");
        return;
      }
      pInterface.setIfIndex(_ifIndex);
      pInterface.setMtu(_ifRow.getMtu() + "");
      pInterface.setType(_ifRow.getType() + "");
      pInterface.setAdministrativeState(_ifRow.getRCAdminStatusDesc());
      pInterface.setOperationalState(_ifRow.getRCOperStatusDesc());
      pInterface.setCommonType(DiscoveryUtil.ifTypeToCommonType(_ifRow.getType()));
      pInterface.setEncapsulation(_ifRow.getTypeDesc());
      // Requires an ifX row, but the description written is the ifDescr.
      if (_ifXRow != null) {
        pInterface.setDeviceDescription(_ifRow.getDescr());
      }
      // The SNMP address row takes precedence. The CLI map is consulted by interface name only
      // when no row exists.
      IpAddrRow _ipRow = this.ipMap.get(Integer.valueOf(_ifIndex));
      if (_ipRow != null)
      {
        String fullIPAddr = _ipRow.getAddr();
        // Only the exact value "dhcp" takes the else branch, which blanks the address. The mask is
        // set to "" in both cases.
        if (!"dhcp".equals(fullIPAddr))
        {
          fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
          pInterface.setIPAddress(fullIPAddr);
          pInterface.setSubMask("");
        }
        else if (fullIPAddr.contains("dhcp"))
        {
          pInterface.setIPAddress("");
          pInterface.setSubMask("");
        }
      }
      else if (this.cliIPMap.containsKey(pInterface.getName()))
      {
        String fullIPAddr = this.cliIPMap.get(pInterface.getName());
        if (!"dhcp".equals(fullIPAddr))
        {
          fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
          pInterface.setIPAddress(fullIPAddr);
          pInterface.setSubMask("");
        }
        else if (fullIPAddr.contains("dhcp"))
        {
          pInterface.setIPAddress("");
          pInterface.setSubMask("");
        }
      }
      // Records port-channels that appear as a cascade LAG in "show pe", for use by
      // updatePEAssocs.
      if ( pInterface.getName().startsWith("Port-channel") && isLAGConnectingAPE(pInterface.getName())) {
        this.lagOidMap.put(pInterface.getName(), pInterface.getOID());
      }
    }
  }

/**
 * Matching is by substring. With LAG number "1", both "Port-channel 1" and "Port-channel 10"
 * return true.
 */
private boolean isLAGConnectingAPE(String name) {
  for (String key : this.peIdToLAGMap.keySet()) {
    String lagName = this.peIdToLAGMap.get(key);
    if (name.contains(lagName)) {
      return true;
    }
  }
  return false;
}
  
  /**
   * Here the port's device identifier is its name, which ifIndexMap resolves to an ifIndex.
   * createPort sets it that way.
   */
  private void updatePort(IPort57 port)
  {
    if (log.isDebugEnabled()) {
      log.debug("updateInterface: " + port.getName() + " ID: '" + port.getDeviceIdentifier() + "'");
    }
    if ((this.ifIndexMap == null) || (!this.ifIndexMap.containsKey(port.getDeviceIdentifier()))) {
      log.error("updateInterface: unable to obtain device ifIndex for '" + port.getDeviceIdentifier() + "'");
    } else {
      int _ifIndex = this.ifIndexMap.get(port.getDeviceIdentifier()).intValue();
      IfRow _ifRow = this.ifMap.get(Integer.valueOf(_ifIndex));
      IfXRow _ifXRow = this.ifXMap.get(Integer.valueOf(_ifIndex));
      if (_ifRow == null)
      {
        log.error("updateInterface: if table row not found for '" + port.getDeviceIdentifier() + "'");
        return;
      }
      boolean foundSwitchPortInfo = false;
      
      int switchMode = 0;
      int opType = 0;
      int pvid = 0;
      
      // Bridge and VLAN tables come first. A VLAN row sets operation type 2, switch mode 3 when
      // the acceptable-frame-types value is 2 and 2 otherwise, and the PVID from the row's VLAN
      // id.
      Dot1dBasePortRow basePort = this.dot1dBasePortMap.get(Integer.valueOf(_ifRow.getIfIndex()));
      if (basePort != null)
      {
        Dot1qPortVlanRow vlanPort = this.dot1gPortVlanMap.get(Integer.valueOf(basePort.getDot1dBasePort()));
        if (vlanPort != null)
        {
          opType = 2;
          if (vlanPort.getOrtAcceptableFrameTypes() == 2) {
            switchMode = 3;
          } else {
            switchMode = 2;
          }
          pvid = (int)vlanPort.getVid();
          foundSwitchPortInfo = true;
        }
      }
      if (!foundSwitchPortInfo)
      {
        // The fallback looks up the switchport data by the CLI name stored before this update,
        // then by component name. The operation type stays 0 on this path.
        SwitchPortInfo spi = this.switchPortInfo.get(port.getCLIName());
        if (spi == null) {
          spi = this.switchPortInfo.get(port.getName());
        }
        if (spi != null)
        {
          pvid = spi.PVID;
          switchMode = spi.switchMode;
        }
      }
      // Overwrites the CLI name with ifDescr, so the next resync's fallback lookup uses that
      // value.
      port.setCLIName(_ifRow.getDescr());
      port.setIfIndex(_ifIndex);
      port.setMtu(_ifRow.getMtu() + "");
      port.setType(_ifRow.getType() + "");
      port.setUniqueAddress(MiscUtil.isEmpty(_ifRow.getPhysAddress()) ? "" : _ifRow.getPhysAddress());
      port.setAdministrativeState(_ifRow.getRCAdminStatusDesc());
      port.setOperationalState(_ifRow.getRCOperStatusDesc());
      port.setCommonType(DiscoveryUtil.genericGetPortCommonType(_ifRow.getType(), _ifRow.getDescr()));
      port.setEncapsulation(_ifRow.getTypeDesc());
      
      port.setOperationType(opType);
      port.setSwitchMode(switchMode);
      port.setPVID(pvid);
      if (_ifXRow != null)
      {
        port.setDeviceDescription(_ifRow.getDescr());
        // ifHighSpeed is in Mbps. A value of 10000 becomes "10000000000" bits per second. Zero
        // falls back to ifSpeed.
        if (_ifXRow.getHighSpeed() == 0L) {
          port.setSpeed(_ifRow.getSpeed() + "");
        } else {
          port.setSpeed(_ifXRow.getHighSpeed() * 1000000L + "");
        }
      }
      else
      {
        port.setSpeed(_ifRow.getSpeed() + "");
      }
      IpAddrRow _ipRow = this.ipMap.get(Integer.valueOf(_ifIndex));
      if (_ipRow != null)
      {
        String fullIPAddr = _ipRow.getAddr();
        // Unlike updateInterface, a row's own net mask is used here. Any address containing "dhcp"
        // is blanked.
        if (!fullIPAddr.contains("dhcp"))
        {
          fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
          port.setIPAddress(fullIPAddr);
          port.setSubMask(_ipRow.getNetMask());
        }
        else if (fullIPAddr.contains("dhcp"))
        {
          port.setIPAddress("");
          port.setSubMask("");
        }
      }
      else if (this.cliIPMap.containsKey(port.getName()))
      {
        String fullIPAddr = this.cliIPMap.get(port.getName());
        if (!fullIPAddr.contains("dhcp"))
        {
          fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
          port.setIPAddress(fullIPAddr);
          port.setSubMask("");
        }
        else if (fullIPAddr.contains("dhcp"))
        {
          port.setIPAddress("");
          port.setSubMask("");
        }
      }
      F10IfTable ifTableExtn = this.ifExtnMap.get(Integer.valueOf(_ifIndex));
      if (ifTableExtn != null) {
        // The vendor duplex value 1 maps to 2, 2 to 3 and 3 to 4. Any other value leaves the
        // port's duplex unchanged.
        switch (ifTableExtn.getF10IfDuplexMode())
        {
        case 1: 
          port.setDuplex(2);
          break;
        case 2: 
          port.setDuplex(3);
          break;
        case 3: 
          port.setDuplex(4);
        }
      }
      // Cascade ports feed portOidMap. Every port whose name starts with "te" in any case is
      // listed, so updatePortCascLagAssocs clears its LAG associations.
      if ( isPortInaLag(port.getName())) {
        this.portOidMap.put(port.getName(), port.getOID());
      }
      if ( port.getName().toLowerCase().startsWith("te")) {
        this.tePortOidList.add(port.getOID());
      }
    }
  }
  
  
  /**
   * Same lookups as updatePort, with these differences: the CLI name stays the component name, the
   * common type is fixed, there is no switchport or DHCP handling, and the address is blanked when
   * no IP row exists.
   */
  private void updateFCPort(IPort57 port)
  {
    if (log.isDebugEnabled()) {
      log.debug("updateFCPort: " + port.getName() + " ID: '" + port.getDeviceIdentifier() + "'");
    }
    if ((this.ifIndexMap == null) || (!this.ifIndexMap.containsKey(port.getDeviceIdentifier()))) {
      log.error("updateInterface: unable to obtain device ifIndex for '" + port.getDeviceIdentifier() + "'");
    } else {
      int _ifIndex = this.ifIndexMap.get(port.getDeviceIdentifier()).intValue();
      IfRow _ifRow = this.ifMap.get(Integer.valueOf(_ifIndex));
      IfXRow _ifXRow = this.ifXMap.get(Integer.valueOf(_ifIndex));
      if (_ifRow == null)
      {
        log.error("updateFCPort: if table row not found for '" + port.getDeviceIdentifier() + "'");
        return;
      }
      port.setCLIName(port.getName());
      port.setIfIndex(_ifIndex);
      port.setMtu(_ifRow.getMtu() + "");
      port.setType(_ifRow.getType() + "");
      port.setUniqueAddress(MiscUtil.isEmpty(_ifRow.getPhysAddress()) ? "" : _ifRow.getPhysAddress());
      port.setAdministrativeState(_ifRow.getRCAdminStatusDesc());
      port.setOperationalState(_ifRow.getRCOperStatusDesc());
      port.setCommonType("FibreChannelPort");
      port.setEncapsulation(_ifRow.getTypeDesc());
      if (_ifXRow != null)
      {
        port.setDeviceDescription(_ifRow.getDescr());
        if (_ifXRow.getHighSpeed() == 0L) {
          port.setSpeed(_ifRow.getSpeed()+ "");
        } else {
          port.setSpeed(_ifXRow.getHighSpeed() * 1000000L + "");
        }
      }
      else
      {
        port.setSpeed(_ifRow.getSpeed() + "");
      }
      IpAddrRow _ipRow = this.ipMap.get(Integer.valueOf(_ifIndex));
      if (_ipRow != null)
      {
        String fullIPAddr = _ipRow.getAddr();
        
        fullIPAddr = DiscoveryUtil.fixIPAddress(fullIPAddr);
        port.setIPAddress(fullIPAddr);
        port.setSubMask(_ipRow.getNetMask());
      }
      else
      {
        if (log.isDebugEnabled()) {
          log.debug("updateInterface: ip row not found for '" + _ifIndex + "'");
        }
        port.setIPAddress("");
        port.setSubMask("");
      }
      F10IfTable ifTableExtn = this.ifExtnMap.get(Integer.valueOf(_ifIndex));
      if (ifTableExtn != null) {
        switch (ifTableExtn.getF10IfDuplexMode())
        {
        case 1: 
          port.setDuplex(2);
          break;
        case 2: 
          port.setDuplex(3);
          break;
        case 3: 
          port.setDuplex(4);
        }
      }
      try
      {
        // The key must equal the "FibreChannel x/y" text captured from the CLI. When it is found,
        // the WWN replaces the physical address set above.
        Map<String, String> fcAttributes = this.fcPortMap.get(port.getName());
        if (fcAttributes != null)
        {
          log.debug("Storing " + fcAttributes.get("FC_ID") + "as FC_ID for " + port.getName());
          
          port.storeProperty("FORCE10.FCPort.FC_ID", fcAttributes.get("FC_ID"));
          port.storeProperty("FORCE10.FCPort.MaxBBCredits", fcAttributes.get("MaxBBCredit"));
          port.storeProperty("FORCE10.FCPort.LinkSpeed", fcAttributes.get("LinkSpeed"));

          log.debug("Storing " + fcAttributes.get("WWN") + "as UniqueAddress for " + port.getName() + " - " + port.getUniqueAddress());
          port.setUniqueAddress(fcAttributes.get("WWN"));
          log.debug("Storing " + fcAttributes.get("WWN") + "as UniqueAddress for " + port.getName() + " - " + port.getUniqueAddress());
        }
      }
      catch (Exception _e)
      {
        _e.printStackTrace();
      }
    }
  }
  
  /**
   * Used for cards and for ports reached through updateComponent or createPhyComponent. A card
   * only gets its description, type and common type reset to "". A port gets the full field set,
   * with its ifTable row chosen by its stored ifIndex.
   */
  private void updatePhyComponent(IComponent56 pComponent)
  {
    try
    {
      
      String desc = "";
      String commonType = "";
      String speed = "";
      String cliName = "";
      String encapsulation = "";
      String type = "";
      
      int opType = 0;
      int switchMode = 0;
      int duplex = 0;
      int pvid = 0;
      
      boolean foundSwitchPortInfo = false;
      if( (pComponent instanceof ICard57) && (pComponent.getEntityType().equals("FORCE10.C1048P"))) {
       }
      if ((pComponent instanceof IPort57))
      {
        IPort57 port = (IPort57)pComponent;
        IfRow ifRow = this.ifMap.get(Integer.valueOf(port.getIfIndex()));
        cliName = ifRow.getDescr();
        // getMatch searches anywhere in the name, and the patterns are tried in order.
        // "TenGigabitEthernet 0/4" gives slot 0, port 4. "peGigE 1/0/5" also matches the first
        // pattern, giving slot 1, port 0. The unit pattern is reached only for ManagementEthernet
        // names: "ManagementEthernet 0/0/1" gives slot 0, port 1.
        RE portSlot = new RE("\\S+\\s+(\\d+)/(\\d+)");
        RE portUnitSlot = new RE("\\S+\\s+(\\d+)/\\d+/(\\d+)");
        RE portOnly = new RE("\\S+\\s+(\\d+)");
        RE vlanMatch = new RE("Vlan \\d+");
        RE loopbackedge = new RE("Loopback \\d+");
        RE portChannel = new RE("Port-channel \\d+");
        RE managementInterface = new RE("ManagementEthernet (\\S+)");
        
        REMatch match = portSlot.getMatch(cliName);
        if ((match != null) && (cliName.indexOf("ManagementEthernet") < 0))
        {
          port.setSlotNumber(Integer.parseInt(match.toString(1)));
          port.setPortNumber(Integer.parseInt(match.toString(2)));
        }
        else
        {
          match = portUnitSlot.getMatch(cliName);
          if (match != null)
          {
            port.setSlotNumber(Integer.parseInt(match.toString(1)));
            port.setPortNumber(Integer.parseInt(match.toString(2)));
          }
          else
          {
            match = portOnly.getMatch(cliName);
            if (match != null) {
              port.setPortNumber(Integer.parseInt(match.toString(1)));
            }
          }
        }
        if (ifRow != null)
        {
          speed = ifRow.getSpeed() + "";
          commonType = DiscoveryUtil.ifTypeToPortCommonType(ifRow.getType());
          cliName = ifRow.getDescr();
          type = ifRow.getType() + "";
          encapsulation = ifRow.getTypeDesc();
          desc = ifRow.getDescr();
          if (!MiscUtil.isEmpty(ifRow.getPhysAddress())) {
            port.setUniqueAddress(ifRow.getPhysAddress());
          }
          Dot1dBasePortRow _basePort = this.dot1dBasePortMap.get(Integer.valueOf(ifRow.getIfIndex()));
          if (_basePort != null)
          {
            Dot1qPortVlanRow vlanPort = this.dot1gPortVlanMap.get(Integer.valueOf(_basePort.getDot1dBasePort()));
            if (vlanPort != null)
            {
              opType = 2;
              if (vlanPort.getOrtAcceptableFrameTypes() == 2) {
                switchMode = 3;
              } else {
                switchMode = 2;
              }
              pvid = (int)vlanPort.getVid();
              foundSwitchPortInfo = true;
            }
          }
        }
        // A non-zero ifHighSpeed replaces the ifSpeed value, and the ifName replaces the ifDescr
        // as the CLI name.
        IfXRow ifXRow = this.ifXMap.get(Integer.valueOf(ifRow.getIfIndex()));
        if (ifXRow != null)
        {
          cliName = ifXRow.getName();
          if (ifXRow.getHighSpeed() != 0L) {
            speed = ifXRow.getHighSpeed() * 1000000L + "";
          }
        }
        IpAddrRow ipRow = this.ipMap.get(Integer.valueOf(ifRow.getIfIndex()));
        if (ipRow != null)
        {
          // The address is copied as read, with no DHCP or format handling.
          port.setIPAddress(ipRow.getAddr());
          port.setSubMask(ipRow.getNetMask());
        }
        else
        {
          port.setIPAddress("");
          port.setSubMask("");
        }
        if (!foundSwitchPortInfo)
        {
          SwitchPortInfo spi = this.switchPortInfo.get(port.getCLIName());
          if (spi == null) {
            spi = this.switchPortInfo.get(port.getName());
          }
          if (spi != null)
          {
            pvid = spi.PVID;
            switchMode = spi.switchMode;
          }
        }
        port.setIfIndex(ifRow.getIfIndex());
        port.setAdministrativeState(ifRow.getRCAdminStatusDesc());
        port.setOperationalState(ifRow.getRCOperStatusDesc());
        port.setMtu(ifRow.getMtu()+"");
        
        F10IfTable ifTableExtn = this.ifExtnMap.get(Integer.valueOf(ifRow.getIfIndex()));
        duplex=getPortDuplex(duplex, ifRow, ifTableExtn);
        
        port.setMtu(ifRow.getMtu()+"");
        port.setSpeed(speed);
        port.setCLIName(cliName);
        // Operation type is set to 2 even when neither the VLAN table nor the switchport data gave
        // a mode.
        port.setOperationType(2);
        port.setSwitchMode(switchMode);
        port.setPVID(pvid);
        port.setDuplex(duplex);
        port.setEncapsulation( encapsulation);
        
      }
      
      pComponent.setDeviceDescription(desc);
      pComponent.setType(type);
      pComponent.setCommonType(commonType);
      
    }
    catch (Exception e)
    {
      log.error("Exception updating port", e);
    }
  }

  protected String getPortDescr(String current, IfRow ifRow, IfXRow ifXRow) {
      return current;
  }

  protected String getPortCommonType(String current, IfRow ifRow, IfXRow ifXRow) {
      return current;
  }

  protected String getPortSpeed(String current, IfRow ifRow, IfXRow ifXRow) {
      // Ignores current. With an ifX row the result is ifHighSpeed times 1000000, so a zero high
      // speed gives "0" rather than the ifSpeed fallback that updatePort uses.
      return ifXRow == null ? ifRow.getSpeed() + "" : ifXRow.getHighSpeed()*1000000L + "";
  }

  protected String getPortCliName(String current, IfRow ifRow, IfXRow ifXRow) {
      return ifXRow == null ? ifRow.getDescr() :  ifXRow.getName();
  }

  protected int getPortOperationType(int current,IfRow ifRow, IfXRow ifXRow) {
      return current;
  }
  
  protected int getPortSwitchMode(int current,IfRow ifRow, IfXRow ifXRow) {
      return current;
  }
  
  /**
   * The vendor duplex value 1 maps to 2, 2 to 3 and 3 to 4. A missing row or other value returns
   * current unchanged.
   */
  protected int getPortDuplex(int current,IfRow ifRow,F10IfTable ifTableExtn)
  {
      if(ifTableExtn != null){
    	  log.error("Value of duplex for extnesions table :"+ifTableExtn.getF10IfDuplexMode());
      switch(ifTableExtn.getF10IfDuplexMode())
      {
          case 1:
              return 2;
          case 2:
              return 3;
          case 3:
              return 4;
      }
      }
    
    return current;
  }
  
  protected String getPortEncapsulation(String current, IfRow ifRow, IfXRow ifXRow) {
    return current;
  }
  
  protected String getPortType(String current, IfRow ifRow, IfXRow ifXRow) {
      return current;
  }
  /**
   * Applies device-level data from collectData. Because cliAttrMap is stored after snmpAttrMap, a
   * key present in both ends with the CLI value.
   */
  protected void updateDevice(IEquipment56 pDevice)
  {
    if (this.systemGroup != null)
    {
      String sysDescr = this.systemGroup.getDescr();
      if ((sysDescr != null) && (!sysDescr.equals(pDevice.getDeviceDescription()))) {
        pDevice.setDeviceDescription(sysDescr);
      }
    }
    if (this.lldpChassisInfo != null) {
      try
      {
        // The LLDP chassis id, normalized as a MAC address, becomes both the device identifier and
        // the MAC address.
        String _di = InvDataUtilFactory.createInventoryUtil().getNormalizedMACAddress(this.lldpChassisInfo.getChassisId());
        pDevice.setDeviceIdentifier(_di);
        pDevice.setMACAddress(_di);
      }
      catch (Exception e)
      {
        log.error(e, e);
      }
    }
    try
    {
      // Carries over the specific FN model that collectData put on this.device.
      if (pDevice.getModel().contains("PowerEdge FN"))
          pDevice.setModel(this.device.getModel());
    }
    catch (Exception e)
    {
      log.error("Could not determine exact FN Model for the PowerEdge device.");
    }
    if (log.isDebugEnabled()) {
      log.debug("updating profile based attributes");
    }
    if ((this.snmpAttrMap != null) && (this.snmpAttrMap.size() > 0)) {
      pDevice.storeProperties(this.snmpAttrMap);
    }
    pDevice.setSoftwareVersion(pDevice.getFirmwareVersion());
    if ((this.cliAttrMap != null) && (this.cliAttrMap.size() > 0)) {
      pDevice.storeProperties(this.cliAttrMap);
    }
    
    // Same fibre-channel model rule as collectData. When it holds, the "wwn" and "Mode" values
    // collectData added are stored, and the common type is set.
    if ((this.device.getModel().contains("2210")) || (this.device.getModel().contains("S5000")) || ((this.device.getModel().contains("MXL")) && (this.device.getFirmwareVersion().startsWith("9"))) || ((this.device.getModel().contains("M I/O A")) && (this.device.getFirmwareVersion().startsWith("9"))))
    {
      pDevice.storeProperty("FORCE10.S5000.FabricSwitchWWN", this.cliAttrMap.get("wwn"));
      
      pDevice.storeProperty("FORCE10.S5000.FabricSwitchMode", this.cliAttrMap.get("Mode"));
      pDevice.setCommonType("ConvergedEthernetSwitch");
    }
    if (this.snmpAttrMap != null) {
      pDevice.setServiceTagNumber((String)this.snmpAttrMap.get("ServiceTag"));
    }
    if (log.isDebugEnabled()) {
      log.debug("updateDevice: stored sysObjId '" + pDevice.getSysObjectId() + "'");
    }
  }
  
  /**
   * A "soi.<sysObjId>" entry supplies the common type and, when it has a second "|" token, the
   * model. For example, "SW|S4810" sets type SW and model S4810. Without an entry, forwarding
   * devices with no type or type "OTHR" become "RTR". The icon step only logs the property name.
   */
  private void updateDeviceCommonType(IEquipment56 pDevice, String pSysObjId)
  {
    if (log.isDebugEnabled()) {
      log.debug("updateDeviceCommonType: setting attributes based on sysObjId " + pSysObjId);
    }
    String _data = sysObjIdProps.getProperty("soi." + pSysObjId);
    if (_data != null)
    {
      if (log.isDebugEnabled()) {
        log.debug("updateDeviceCommonType: found sysObjId match for " + pSysObjId + " -> '" + _data + "'");
      }
      String[] _tokens = MiscUtil.getTokens(_data, '|');
      if (_tokens.length > 0) {
        pDevice.setCommonType(_tokens[0]);
      }
      if (_tokens.length > 1) {
        pDevice.setModel(_tokens[1]);
      }
    }
    else
    {
      if ((this.isForwarding) && ((MiscUtil.isEmpty(pDevice.getCommonType())) || 
        (pDevice.getCommonType().equals("OTHR")))) {
        pDevice.setCommonType("RTR");
      }
      if ((this.device.getModel().contains("2210")) || (this.device.getModel().contains("S5000")) || ((this.device.getModel().contains("MXL")) && (this.device.getFirmwareVersion().startsWith("9"))) || ((this.device.getModel().contains("M I/O A")) && (this.device.getFirmwareVersion().startsWith("9")))) {
        pDevice.setCommonType("ConvergedEthernetSwitch");
      }
    }
    if (log.isDebugEnabled()) {
      log.debug("updateDeviceCommonType: current icon '" + pDevice.getIcon() + "'");
    }
    String _icon = pDevice.getIcon();
    if ((_icon == null) || (_icon.equals("com.obviro.devicedriver.base.icons.device.gif")))
    {
      String _prop = "ddbase.ct.icon." + pDevice.getCommonType();
      if (log.isDebugEnabled())
      {
        log.debug("updateDeviceCommonType: looking up icon '" + _prop + "'");
        log.debug("updateDeviceCommonType: found '" + System.getProperty(_prop) + "'");
      }
    }
  }
  
  private boolean isForwarding = false;
  
  public boolean canHaveChildren(IComponent56 pComponent)
  {
    return true;
  }
  
  /**
   * Returns the child name mapped to a driver object for createComponent: a String for containers,
   * slots and stack ports, PortExtenderData, EntityPhysicalRow or IfRow. The device level adds
   * PEs, fans and power supplies, slots, single-number ports and five fixed containers. Any
   * exception is printed, and whatever was built, possibly null, is returned.
   */
  public HashMap<String, Object> getDeviceChildren(IComponent56 pParent)
  {
    HashMap<String, Object> _children = null;
    try
    {
      RE portSlot = new RE("\\S+\\s+(\\d+)/(\\d+)");
      RE portUnitSlot = new RE("\\S+\\s+(\\d+)/\\d+/(\\d+)");
      RE portOnly = new RE("\\S+\\s+(\\d+)");
      RE vlanMatch = new RE("Vlan \\d+");
      RE loopbackedge = new RE("Loopback \\d+");
      RE portChannel = new RE("Port-channel \\d+");
      RE managementInterface = new RE("ManagementEthernet (\\S+)");
      if ((pParent instanceof IEquipment56))
      {
        _children = new HashMap();
        if (pParent.getModel().contains("C9010")) {
          // C9010 devices only. This also fills peDataMap, which updatePortExtender reads.
          for(String internalPEIndex : dellNetPETable.getPETableRows().keySet()) {
            PortExtenderData peData = getPeData(internalPEIndex);
            _children.put(peData.getName(), peData);
            this.peDataMap.put(peData.getName(), peData);
          }
        }
        if (log.isDebugEnabled()) {
          log.debug("getDeviceChildren: looking for IfTable entries");
        }
        for (EntityPhysicalRow _child : this.phyRows != null ? this.phyRows : new ArrayList<EntityPhysicalRow>()) {
          // Entity classes 6 and 7, which createPowerSupply turns into power supplies and fans.
          if ((_child.getEntClass() == 7) || (_child.getEntClass() == 6)) {
            _children.put(_child.getName(), _child);
          }
        }
        for (IfRow _child : this.ifRows)
        {
          String _cliName = _child.getDescr();
          String slot = "1";
          // peGigE rows are left for createPEPorts under their port extender. ManagementEthernet
          // rows appear under the "Management Interfaces" container instead.
          if( pParent.getModel().contains("C9010") && _child.getDescr().startsWith("peGigE")) {
            continue;
          } else if( _cliName.indexOf("ManagementEthernet") > -1) {
            continue;
          }
          // A name with "s/p" or "s/u/p" adds a "Slot s" child, deduplicated by the map key.
          // "TenGigabitEthernet 1/12" adds "Slot 1", and that slot's ports are listed when the
          // slot itself is expanded.
          REMatch match = portSlot.getMatch(_cliName);
          if ((match != null) && (_cliName.indexOf("ManagementEthernet") < 0)) {
            slot = match.toString(1);
              _children.put("Slot "+slot, "Slot "+slot);
              this.ifComponentMap.put("Slot "+slot, "Slot "+slot);
              log.debug("Adding Slot " + slot + " for " + _child.getDescr());
          }
          else {
            match = portUnitSlot.getMatch(_cliName);
            if(match!= null) {
              slot = match.toString(1);
              _children.put("Slot "+slot, "Slot "+slot);
              this.ifComponentMap.put("Slot "+slot, "Slot "+slot);
              log.debug("Adding Slot " + slot + " for " + _child.getDescr());
            } else { 
              match = portOnly.getMatch(_cliName);
              // Names with a single number become direct children unless they contain NULL, Vlan,
              // Loopback or Port-channel. Those are listed under their containers instead.
              if(match != null && _cliName.indexOf("NULL") < 0 && _cliName.indexOf("Vlan") < 0 && _cliName.indexOf("Loopback") < 0 && _cliName.indexOf("Port-channel") < 0) {
                _children.put(getIdentifier(_child), _child);
                log.debug("Adding port direct" + _child.getDescr());
              }
              else {
                log.debug("no regex satisfied");
              }
            }
          }
        }
      // These names are also what isStillValid treats as containers and keeps.
      _children.put("VLANS", "VLANS");
      _children.put("Loopbacks", "Loopbacks");
      _children.put("Port Channels", "Port Channels");
      _children.put("Management Interfaces", "Management Interfaces");
      _children.put("Stack Ports", "Stack Ports");
      this.ifComponentMap.put("VLANS", "VLANS");
      this.ifComponentMap.put("Loopbacks", "Loopbacks");
      this.ifComponentMap.put("Port Channels", "Port Channels");
      this.ifComponentMap.put("Management Interfaces", "Management Interfaces");
      this.ifComponentMap.put("Stack Ports", "Stack Ports");
      }
      else if((pParent instanceof IInterface57)){
        _children = new HashMap();
      }
      else if((pParent instanceof IPort57)){
         
        _children = new HashMap();
           
      }
      else if (pParent.getName().equals("Stack Ports"))
      {
        _children = new HashMap<String, Object>();
        for (String stackedport : this.stackPorts)
        {
          _children.put(stackedport, stackedport);
          this.ifComponentMap.put(stackedport, stackedport);
          log.debug("Adding stacked port " + stackedport);
        }
      }
      else
      {
          // Expands a container or slot by filtering ifRows. The VLAN, loopback and port-channel
          // children are keyed by ifIndex, and management and slot children by ifName or ifDescr.
          // The slot comes from the same patterns, so "Slot 1" collects "TenGigabitEthernet 1/12".
          _children = new HashMap<String, Object>();
          
          for (IfRow _child : this.ifRows)
          {
              String slot =null;
              String _cliName = _child.getDescr();
              String  parentname = pParent.getName();
              REMatch match = portSlot.getMatch(_cliName);
            
              if ((match != null) && (_cliName.indexOf("ManagementEthernet") < 0)) {
                slot = match.toString(1);
              }
              else {
                match = portUnitSlot.getMatch(_cliName);
                if(match!= null) {
                  slot = match.toString(1);
                } 
                
              }
              
              if(parentname.equals("VLANS"))        {
                if((_child.getDescr()!= null) && _child.getDescr().contains("Vlan"))
                      _children.put(_child.getIfIndex()+"", _child);
              }
              else  if(parentname.equals("Loopbacks"))
              {
                if((_child.getDescr()!= null) && _child.getDescr().contains("Loopback"))
                    _children.put(_child.getIfIndex()+"", _child);
              }  
              else  if(parentname.equals("Port Channels"))
              {
                if((_child.getDescr()!= null) &&  _child.getDescr().contains("Port-channel"))
                    _children.put(_child.getIfIndex()+"", _child);
              }
              else  if(parentname.equals("Management Interfaces"))
              {
                if((_child.getDescr()!= null) && _child.getDescr().contains("ManagementEthernet"))
                    _children.put(getIdentifier(_child), _child);
              }
              else if(slot != null && (parentname.equals("Slot "+slot))) {
                log.debug("parent :"+parentname +" child " + "Slot " +getIdentifier(_child));
                _children.put(getIdentifier(_child), _child);
              }
              
          }
          log.debug("browsing modules- component type for ifTable based device," + pParent.getClass().getName());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return _children;
  }

  /**
   * Combines the PE table row with the entity row and the "show pe" results. The PE id and unit
   * form both the display name and the entity key "id:unit", while the cascade maps are keyed by
   * the PE id alone.
   */
  private PortExtenderData getPeData(String internalPEIndex) {
    DellNetPETableRow peRow = this.dellNetPETable.getPETableRow(internalPEIndex);
    EntityPhysicalRow peEntPhysRow= peEntityPhysRowMap.get(peRow.getPEId()+":"+peRow.getPEUnitId());
    String peName = "C1048P - PE Id: " + peRow.getPEId() + " PE Unit: " + peRow.getPEUnitId();
    PortExtenderData peData = new PortExtenderData(peName);
    if (peEntPhysRow != null) {
      peData.setDescription(peEntPhysRow.getDescr());
    }
    peData.setPeId(peRow.getPEId());
    peData.setUnitId(peRow.getPEUnitId());
    peData.setPeIndex(peRow.getPEIndex());
    if (peEntPhysRow != null) {
      peData.setHwVer(peEntPhysRow.getHardwareRev());
      peData.setSwVer(peEntPhysRow.getSoftwareRev());
    }
    peData.setSysMACAddr("");
    peData.setCascLag(peIdToLAGMap.get(Integer.toString(peRow.getPEId())));
    peData.setCascPorts(peIdToCascPortsMap.get(Integer.toString(peRow.getPEId())));
    peData.setOperState(peRow.getPEStatus());
    return peData;
  }
  
  /**
   * Creates the inventory object for one child returned by getDeviceChildren, adding it and all
   * descendants to toSave. Interface types 6 and 56 become ports with children, other IfRows
   * become childless interfaces, and an unknown type returns null.
   */
  public IComponent56 createComponent(IComponent56 parent, IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave, Object driverObject)
    throws Exception
  {	
	 
    if ((driverObject instanceof PortExtenderData)) {
      log.debug("Creating Port Extender");
      // PE ports are created directly under the PE, and createChildren skips them elsewhere.
      IComponent56 pe = createPortExtender(parent, dataMgr, toSave,(PortExtenderData)driverObject);
      createPEPorts(pe, dataMgr, toSave);
      return pe;
    }
    if ((driverObject instanceof String))
    {
      IComponent56 _comp = createPhyComponent(parent, dataMgr, toSave, (String)driverObject);
      
      // Expands the new card through getDeviceChildren, so a "Slot 1" card receives that slot's
      // ports.
      createChildren(_comp, dataMgr, toSave);
      
      return _comp; 
      }
    if ((driverObject instanceof EntityPhysicalRow))
    {
      return createPowerSupply(parent, dataMgr, toSave, (EntityPhysicalRow)driverObject);
       }
    if ((driverObject instanceof IfRow))
    {
      IfRow ifRow  = (IfRow)driverObject;
      
       if((ifRow.getType() != 6) && (ifRow.getType() != 56))
       {           
    	   return createInterface(parent, dataMgr, toSave, ifRow);
       }
       else {
         IPort57 ifComponent = createPort(parent, dataMgr, toSave, ifRow);
         createChildren(ifComponent, dataMgr, toSave);
         return ifComponent; 
       } 


    }
    if ((driverObject instanceof IpAddrRow))
    {
      IpAddrRow ifRow = (IpAddrRow)driverObject;
      IInterface57 ifComponent = createInterface(parent, dataMgr, toSave, ifRow);
      createChildren(ifComponent, dataMgr, toSave);
      return ifComponent;
    }
    log.warn("invalid object type; " + driverObject.getClass().getName()); 
    return null;
  }

  /**
   * Entity classes other than 6 and 7 get a name and entity data but neither icon nor common type.
   * After a failure the object is still returned, but it is added to toSave only if that line was
   * reached.
   */
  private IComponent56 createPowerSupply(IComponent56 parent,
      IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave, Object driverObject) throws Exception {
    IComponent56 pwr = (IComponent56)dataMgr.createInvObject("Equipment", null);
  
    try{
      EntityPhysicalRow phyRow = (EntityPhysicalRow)driverObject;
      pwr.setName(phyRow.getName());
      if(phyRow.getEntClass() == 6) {
        pwr.setIcon("RedCell.Images.MO.PowerSupply");
        pwr.setCommonType("PWR");
      }
      else if(phyRow.getEntClass() == 7) {
        pwr.setIcon("RedCell.Images.MO.FAN");
        pwr.setCommonType("FAN");
      }
      pwr.setPhysicalIndex(phyRow.getIndex());
      pwr.setSerialNumber(phyRow.getSerialNum());
      pwr.setModel(phyRow.getModelName());
      pwr.setDeviceDescription(phyRow.getDescr());
      pwr.setParent(parent);
      toSave.add(pwr);
    } catch(Exception e) {
      log.warn("Failed to create power supply");
      if(log.isDebugEnabled()) {
        log.debug(e);
      }
    }
    return pwr;
  }

  /**
   * Needs the peId and peUnitId properties that updatePortExtender stored, so it must follow
   * createPortExtender. For PE 1 unit 0, "peGigE 1/0/7" becomes a port under it.
   */
  private void createPEPorts(IComponent56 pe, IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave) throws Exception {
    String peId = Integer.toString((Integer)pe.readProperty("FORCE10.C1048P.peId"));
    String peUnitId = Integer.toString((Integer)pe.readProperty("FORCE10.C1048P.peUnitId"));
    Pattern peIntf = Pattern.compile("peGigE (\\d+)/(\\d+)/(\\d+)");
    
    for(IfRow ifRow : this.ifRows) {
      Matcher matcher = peIntf.matcher(ifRow.getDescr());
      if(matcher.matches()) {
        if(matcher.group(1).equals(peId) && matcher.group(2).equals(peUnitId)) {
          createPort(pe,dataMgr,toSave,ifRow);
        }
      }
    }
    
  }

  /**
   * The display name doubles as the device identifier. The PE properties are filled before the
   * object is queued, which createPEPorts then reads.
   */
  private IComponent56 createPortExtender(IComponent56 parent, IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave, PortExtenderData peData) throws Exception {
    IComponent56 pe = (IComponent56)dataMgr.createInvObject("FORCE10.C1048P", null);
    pe.setDeviceIdentifier(peData.getName());
    pe.setName(peData.getName());
    pe.setParent(parent);
    pe.setIcon("com.obviro.devicedriver.base.icons.card.gif");
    updatePortExtender(pe,peData);
    toSave.add(pe);
    log.trace("Port Extender created on: " + parent.getName() + " -> " + pe.getName());
    return pe;
  }

  /**
   * Looks up the PE in peDataMap, which getDeviceChildren fills. A PE absent from this resync is
   * logged and left unchanged.
   */
  private void updatePortExtender(IComponent56 pe) {
    PortExtenderData peData = this.peDataMap.get(pe.getName());
    updatePortExtender(pe,peData);
  }

  private void updatePortExtender(IComponent56 pe, PortExtenderData peData) {
    if(peData==null) {
      log.debug("Connection bewteen parent C9010 and " + pe.getName() + " is currently down.  Cannot update PE data.");
      return;
    }
    pe.setSoftwareVersion(peData.getSwVer());
    pe.setHardwareVersion(peData.getHwVer());
    pe.setDeviceDescription(peData.getDescription());
    pe.setOperationalState(peData.getOperState());
    pe.storeProperty("FORCE10.C1048P.peId", peData.getPeId());
    pe.storeProperty("FORCE10.C1048P.peUnitId", peData.getUnitId());
    pe.storeProperty("FORCE10.C1048P.peIndex", peData.getPeIndex());
    pe.storeProperty("FORCE10.C1048P.cascadePorts", peData.getCascPortsAsString());
    pe.storeProperty("FORCE10.C1048P.cascadeLAG", peData.getCascLag());
    // updatePECascLagAssocs takes the text before the first ":" of this key as the PE id.
    this.peOidMap.put(peData.getInternalPEIndex(),pe.getOID());
  }

  /**
   * The device identifier is the ifIndex string, which updateInterface parses back. Without an ifX
   * row the interface takes the parent's name.
   */
  private IInterface57 createInterface(IComponent56 pParent, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, IpAddrRow pIfRow)
    throws Exception
  {
    IfXRow _ifXRow = this.ifXMap.get(Integer.valueOf(pIfRow.getIfIndex()));
    String _name;
    if (_ifXRow != null) {
      _name = _ifXRow.getName();
    } else
      _name = pParent.getName();
    IInterface57 _if = (IInterface57)pDataMgr.createInvObject("Interface", null);
    _if.setIcon("com.obviro.devicedriver.base.icons.interface.png");
    _if.setParent(pParent);
    _if.setName(_name);
    _if.setDeviceIdentifier(pIfRow.getIfIndex()+"");
    updateInterface(_if);
    pToSave.add(_if);
    return _if;
  }
  
  private IInterface57 createInterface(IComponent56 pParent, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, IfRow pIfRow)
    throws Exception
  {
    IfXRow _ifXRow = this.ifXMap.get(Integer.valueOf(pIfRow.getIfIndex()));
    String _name;
    if (_ifXRow != null) {
      _name = _ifXRow.getName();
    } else
      _name = pParent.getName();
    IInterface57 _if = (IInterface57)pDataMgr.createInvObject("Interface", null);
    _if.setIcon("com.obviro.devicedriver.base.icons.interface.png");
    _if.setParent(pParent);
    // The second setParent call names the relation by ifType. Type 24 goes under loopbacks, 131
    // and 150 under tunnels, and any other type under other interfaces.
    switch(pIfRow.getType())
    {
    case 24: 
        _if.setParent(pParent, "RCLoopbackInterfaces");
        break;
    case 131: 
    case 150: 
        _if.setParent(pParent, "RCTunnel-IPSECInterfaces");
        break;
    default: 
        _if.setParent(pParent, "RCOtherInterfaces");
    }
    _if.setName(_name);
    _if.setDeviceIdentifier(pIfRow.getIfIndex()+"");
    updateInterface(_if);
    pToSave.add(_if);
    return _if;
  }
  
/**
 * The name comes from ifName, or from ifDescr when there is no ifX row, and it is also the device
 * identifier. It resolves through ifIndexMap because both names are keys there.
 */
private IPort57 createPort(IComponent56 parent, IInvDataMgr56 dataMgr, ArrayList<IComponent56> toSave, IfRow ifRow)
    throws Exception
  {
    IfXRow ifXRow = this.ifXMap.get(Integer.valueOf(ifRow.getIfIndex()));
    String name;
    if (ifXRow != null) {
      name = ifXRow.getName();
    }else {name = ifRow.getDescr();
    }
    String portEntityType="Port";
    boolean fcPort=false;
    // Any name containing "FibreChannel" creates a fibre-channel port entity and is updated from
    // fcPortMap.
    if(name.indexOf("FibreChannel")>-1){
      portEntityType="FORCE10.FCPort";fcPort=true;
    }
    log.debug("portEntityType:" +portEntityType + " for " +name );
    IPort57 port = (IPort57)dataMgr.createInvObject(portEntityType, null);
    port.setIcon("com.obviro.devicedriver.base.icons.port.gif");
    port.setParent(parent);
    port.setName(name);
    port.setDeviceIdentifier(name);
    if(fcPort){
      updateFCPort(port);
    }else{
      updatePort(port);
    }
    
    toSave.add(port);
    return port;
  }

/**
 * Substring match of the port name against every cascade port, such as "TenGigabitEthernet 0/1"
 * against "0/1".
 */
private boolean isPortInaLag(String name) {
  for (String peId : this.peIdToCascPortsMap.keySet()) {
    List<String> ports = this.peIdToCascPortsMap.get(peId);
    for (String portName : ports) {
      if (name.contains(portName)) {
        return true;
      }
    }
  }
  return false;
}
  
  private IComponent56 createPhyComponent(IComponent56 pParent, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave, String pRow)
    throws Exception
  {
    IComponent56 _comp = (IComponent56)pDataMgr.createInvObject("Card", null);
    String _name = pRow;
    _comp.setName(_name);
    _comp.setParent(pParent);
    // A "/" after the first character marks a stack port name such as "0/49", which gets the port
    // icon. Slots and containers get the card icon.
    if (_name.indexOf("/") > 0) {
      _comp.setIcon("com.obviro.devicedriver.base.icons.port.gif");
    } else {
      _comp.setIcon("com.obviro.devicedriver.base.icons.card.gif");
    }
    _comp.setDeviceIdentifier(pRow);
    updatePhyComponent(_comp);
    pToSave.add(_comp);
    log.debug("createMo: " + pParent.getName() + " -> " + _comp.getName());
    return _comp;
  }
  
  /**
   * Recursive depth-first creation through getDeviceChildren. HashMap iteration leaves sibling
   * order unspecified. Recursion stops at parents with no children, such as interfaces and ports.
   */
  private void createChildren(IComponent56 pParent, IInvDataMgr56 pDataMgr, ArrayList<IComponent56> pToSave)
    throws Exception
  {
    if (log.isDebugEnabled()) {
      log.debug("createChildren: " + pParent.getName());
    }
    HashMap<String, Object> _children = getDeviceChildren(pParent);
    if ((_children == null) || (_children.size() == 0)) {
      return;
    }
    Iterator<Object> _values = _children.values().iterator();
    while (_values.hasNext()) {
      IComponent56 _comp = null;
      Object _data = _values.next();
      if ((_data instanceof String)) {
        _comp = createPhyComponent(pParent, pDataMgr, pToSave, (String)_data);
      }
      else if ((_data instanceof IfRow)) {
    	  IfRow ifRow = (IfRow)_data;
    	  //peGigE ports are created under their port extender
    	  if( ifRow.getDescr().startsWith("peGigE") ) continue;
   
          if((ifRow.getType() != 6) && (ifRow.getType() != 56))
                _comp = createInterface(pParent, pDataMgr, pToSave, ifRow);
          else {
                _comp = createPort(pParent, pDataMgr, pToSave, ifRow);
          }
      }
      else if ((_data instanceof IpAddrRow)) {
        _comp = createInterface(pParent, pDataMgr, pToSave, (IpAddrRow)_data);}
      
      else {
        log.warn("createChildren: ignoring invalid type - " + _data.getClass().getName());
      }
      if (_comp != null) {
        createChildren(_comp, pDataMgr, pToSave);
      }
    }
  }
  
  /**
   * Runs one command in a new CLI session, with a timeout factor of 10 and no error patterns. The
   * response error code is ignored. Any failure is logged and an empty list is returned, so
   * callers see no lines rather than an exception.
   */
  public ArrayList<String> getCLIResponse(String pCommand)
    throws Exception
  {
    ArrayList<String> _results = new ArrayList();
    
    try
    {
      CliCommunicator _cli = new CliCommunicator(this.device, this.jobid);
      CliTransaction _transaction = new CliTransaction();
      _transaction.setUseNewSession(true);
      OWBaseVector<CliCommand> _transCmds = new OWBaseVector(CliCommand.class);
      CliCommand _cmd = new CliCommand();
      _cmd.setCommand(pCommand);
      _cmd.setTimeoutFactor(10);
      _transCmds.add(_cmd);
      
      OWBaseVector<ErrorPattern> _errPatterns = new OWBaseVector(ErrorPattern.class);
      OWBaseVector<ErrorPattern> _trapErrPatterns = new OWBaseVector(ErrorPattern.class);
      _transaction.setErrorPatterns(_errPatterns);
      _transaction.setCommands(_transCmds);
      
      CliResponse _response = _cli.readDevice(this.profile, _transaction);
      if (_response.getErrorCode() > 0){}
      
      _results = _response.getResponse().getCollection();
    }
    catch (Exception _e)
    {
      log.error("Could not get duplex information :" + _e.getMessage());
    }
    return _results;
  }
  
  /**
   * Prefers ifName over ifDescr, matching the names createPort gives ports.
   */
  private String getIdentifier(IfRow pRow)
  {
    if ((this.ifXMap != null) && (this.ifXMap.containsKey(Integer.valueOf(pRow.getIfIndex())))) {
      return this.ifXMap.get(Integer.valueOf(pRow.getIfIndex())).getName();
    }
    return pRow.getDescr();
  }
  
  public String[][] getIpAddressClasses()
  {
    return new String[][] { { "RedCell.Config.Port", "IPAddress" }, { "RedCell.Config.Interface", "IPAddress" } };
  }
  

  /**
   * Tells the framework to match existing ports and interfaces by IfIndex and CLIName.
   */
  public Map<String, String[]> getLookupClasses()
  {
    Map<String, String[]> _data = new HashMap();
    

    _data.put("RedCell.Config.Port", new String[] { "IfIndex", "CLIName" });
    _data.put("RedCell.Config.Interface", new String[] { "IfIndex", "CLIName" });
    return _data;
  }

  public Map<String, Object[]> getLoopbackLookups()
  {
    return null;
  }

/**
 * Rebuilds the C9010 cascade associations from the OID maps that this instance's update calls
 * filled. Port-to-LAG associations are rebuilt first, then PE-to-LAG.
 */
public void updatePEAssocs() {
  log.debug("updatePEAssocs> START");
  updatePortCascLagAssocs();
  updatePECascLagAssocs();
  log.debug("updatePEAssocs> END");
}

/**
 * First removes every FORCE10 PEtoLAG association of each recorded PE, then creates one per PE to
 * its cascade LAG. A failed delete is printed and the loop continues.
 */
private void updatePECascLagAssocs() {
  log.debug("updatePECascLagAssocs> START");
  // remove existing
  log.debug("Remove existing assocs: " + this.peOidMap.size());
  for(String key : this.peOidMap.keySet()) {
    String peOid = this.peOidMap.get(key);
    log.debug("pe key: " + key);
    log.debug("peOid: " + peOid);
    List<SAssociationDTO> assocs = this.sAssoc.get(peOid, "FORCE10", "PEtoLAG");
    log.debug("found " + assocs.size() + " assocs.");
    if(assocs!=null && assocs.size()>0) {
      for(SAssociationDTO assoc : assocs) {
        try {
          log.debug("deleting...");
          this.sAssoc.deleteAssociation(assoc.getOid());
          log.debug("deleted.");
        } catch(Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
  // add assoc
  log.debug("Adding " + this.peOidMap.size() + " new assocs...");
  for(String peName : this.peOidMap.keySet()) {
    String peOid = this.peOidMap.get(peName);
    log.debug("peName: " + peName);
    log.debug("peOid: " + peOid);
    String[] splits = peName.split(":");
    String peId = splits[0];
    // The LAG OID is null when no port-channel matching the PE's LAG number was recorded in
    // lagOidMap.
    String lagOid = getLagOidForPe(peId);
    log.debug("lagOid: " + lagOid);
    createPeLagAssoc(peOid, lagOid);
  }
  log.debug("updatePECascLagAssocs> END");
}

private void createPeLagAssoc(String peOid, String lagOid) {
  try {
    log.debug("Creating PeLagAssoc. peOid: " + peOid + " lagOid: " + lagOid);
    this.sAssoc.create(peOid, lagOid, "FORCE10", "PEtoLAG");
  } catch(Exception e) {
    e.printStackTrace();
  }
}

private String getLagOidForPe(String peId) {
  String lagName = this.peIdToLAGMap.get(peId);
  return getLagOid(lagName);
}

/**
 * Removes RC "Port|LAGInterface" associations from every port whose name starts with "te", then
 * recreates them only for cascade ports. Each cascade port is linked to its PE's LAG.
 */
private void updatePortCascLagAssocs() {
  log.debug("updatePortCascLagAssocs> START");
  log.debug("removing existing assocs...");
  log.debug("tePortOidList.size(): " + this.tePortOidList.size());
  // remove existing
  for(String portOid : this.tePortOidList) {
    log.debug("portOid: " + portOid);
    List<SAssociationDTO> assocs = this.sAssoc.get(portOid, "RC", "Port|LAGInterface");
    log.debug("removing " + assocs.size() + " assocs...");
    if(assocs!=null && assocs.size()>0) {
      for(SAssociationDTO assoc : assocs) {
        try {
          log.debug("deleting...");
          this.sAssoc.deleteAssociation(assoc.getOid());
          log.debug("deleted.");
        } catch(Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
  
  // add assocs
  log.debug("Adding assocs for " + this.peIdToLAGMap.size() + " LAGs...");
  for(String peId : this.peIdToLAGMap.keySet()) {
    String lag = this.peIdToLAGMap.get(peId);
    String lagOid = getLagOid(lag);
    log.debug("peId: " + peId);
    log.debug("lagOid: " + lagOid);
    log.debug("creating assocs for " + this.peIdToCascPortsMap.get(peId).size() + " port...");
    for(String port : this.peIdToCascPortsMap.get(peId)) {
      // getPortOid returns null when no updated port name contains the cascade port text.
      String portOid = getPortOid(port);
      createPortLagAssoc(portOid, lagOid);
    }
  }
  log.debug("updatePortCascLagAssocs> END");
}

private void createPortLagAssoc(String portOid, String lagOid) {
  try {
    log.debug("creating PortLagAssoc for portOid: " + portOid + " lagOid: " + lagOid);
    this.sAssoc.create(portOid, lagOid, "RC", "Port|LAGInterface");
  } catch(Exception e) {
    e.printStackTrace();
  }
}

/**
 * Returns the OID of the first recorded port name containing the text. With HashMap order, "0/1"
 * may match either "TenGigabitEthernet 0/1" or "TenGigabitEthernet 0/10".
 */
private String getPortOid(String port) {
  for(String portName : this.portOidMap.keySet()) {
    if(portName.contains(port)) {
      return this.portOidMap.get(portName);
    }
  }
  return null;
}

/**
 * Substring match like getPortOid. LAG "1" may return the OID of "Port-channel 1" or "Port-channel
 * 10", whichever the map yields first.
 */
private String getLagOid(String lag) {
  for(String lagName : this.lagOidMap.keySet()) {
    if(lagName.contains(lag)) {
      return this.lagOidMap.get(lagName);
    }
  }
  return null;
}

}
