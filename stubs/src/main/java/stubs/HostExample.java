/* The host example: plays the host's part for the driver jobs. startUp does the host's start-up wiring
 * (managers bound in the Factory, every profile under owareapps read, the DDI implementations it names
 * registered, the drivers' properties loaded and their services (server/conf/*-service.xml) started); addDevice
 * puts a device with its credentials into the inventory; the kinds below build the param set the host builds,
 * call the rule or service the driver's profile names, and print the result, what the BOM now holds and the job log.
 * Project classes are created by name only. */
package stubs;

import com.obviro.ddi.adaptivecli.AbstractBatchCLI;
import com.obviro.ddi.adaptivecli.AbstractDeviceTransactionPreview;
import com.obviro.ddi.adaptivecli.ScriptTypes;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.directaccess.Credentials;
import com.obviro.ddi.directaccess.DirectAccessSession;
import com.obviro.ddi.directaccess.IDirectAccessLoginService;
import com.obviro.mediation.data.Authentication;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;
import com.obviro.redcell.service.ServiceMgr;
import com.obviro.redcell.service.ServiceObject;
import com.obviro.redcell.service.adaptive.api.IAdaptiveServiceMgr57;
import com.obviro.redcell.service.api.IServiceMgr57;
import com.obviro.redcell.service.workorder.api.IServiceWorkOrder60;
import com.obviro.redcell.service.workorder.api.WorkInstructionBrokerAdapter;
import com.obviro.runtime.OWBaseBean;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.installer.IOWDBUpdate;
import com.obviro.core.job.Jobs;
import com.obviro.ddi.GenericImplementor;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.ddi.adaptivecli.AbstractDeviceAcliService;
import com.obviro.ddi.adaptivecli.AcliResult;
import com.obviro.ddi.adaptivecli.ScriptData;
import com.obviro.redcell.service.adaptive.api.IServiceTransactionCloser;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;
import RedCell.Config.EquipmentManager;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.deploy.IDeviceDeployService;
import com.obviro.common.domain.IMessageHandler;
import com.obviro.redcell.inventory.equipment.EquipmentDeleted;
import com.obviro.redcell.rci.inventory.base.IInvObjectMutator57;
import com.obviro.redcell.rci.inventory.base.mutator.EntityMutator;
import com.obviro.redcell.rci.inventory.base.mutator.IEntityMutator;
import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.ddi.view.form.model.AbstractFormElement;
import com.obviro.ddi.view.form.model.CheckboxElement;
import com.obviro.ddi.view.form.model.SelectionElement;
import com.obviro.ddi.view.form.model.SelectionItem;
import com.obviro.ddi.preconfig.IDriverEnableSnmpService;
import RedCell.Config.ClassIdentifier;
import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCButton;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.compmgr.base.CmPropsBase;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.runtime.OWRuntimeAppUtil;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.redcell.ddi.common.IDataForm;
import com.obviro.redcell.inventory.base.InvTxn;
import com.obviro.redcell.rci.inventory.equipment.RBRMDeleteCommonData;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.ddi.assure.ProcessAlarmParams;
import com.obviro.redcell.ddi.assure.AlarmProcessing;
import com.obviro.redcell.ddi.common.DDIRequest;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.equipment.DDEqInfoAPI;
import com.obviro.redcell.ddi.equipment.DDEqInfoFactoryParams;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.LinkDataDeviceLocatorEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDeviceLocatorNPC;
import com.obviro.redcell.ddi.service.activeconfig.ACScriptData;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPISelectedData;
import com.obviro.redcell.ddi.service.kpi.KPISupportedData;
import com.obviro.redcell.ddi.service.netrestore.NRCommonConfigData;
import com.obviro.redcell.ddi.service.netrestore.NRCommonDeployData;
import com.obviro.redcell.ddi.service.netrestore.NRFileXferData;
import com.obviro.redcell.ddi.service.netrestore.NRImageTypeEnumAPI;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.equipment.EquipmentResyncCommonData;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWSet;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.InterfaceNotSupportedException;
import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.redcell.ddi.common.DDIRegistration;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.service.DDService;
import com.obviro.redcell.ddi.service.DDServiceAPI;
import com.obviro.redcell.ddi.service.DDServiceEnumAPI;
import com.obviro.redcell.ddi.service.DDServiceEnumFactoryParams;
import com.obviro.redcell.ddi.service.DDServiceFactoryParams;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.filexferapi.FileServer;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.inventory.base.RBRMObject;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.redcell.inventory.equipment.EquipmentObject;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil54;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.task.ITaskMgr57;
import com.obviro.redcell.task.TaskMgr;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.redcell.rci.discovery.equipment.RCDiscoveryAuthNPC;
import com.obviro.redcell.rci.discovery.equipment.RCDiscoverySetupEvent;
import com.obviro.redcell.rci.discovery.equipment.RCSystemGroupNPC;
import com.obviro.redcell.rci.systemsettings.SystemSettingsFactory;
import com.obviro.redcell.slm.inventory.ComputerSystemObject;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.SerializationUtils;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class HostExample {
	public static final String OWNER = "DDTEST";
	/** The device of main's kinds: another driver's model by -Downer=APPCODE -DsysObjectId=OID (default the TS-100 of DDTEST). */
	private static final String DEVICE_OWNER = System.getProperty("owner", OWNER), MODEL = System.getProperty("sysObjectId", ".1.3.6.1.4.1.8072.3.2.10");
	/** Its HTTP port (-DhttpPort, default none). */
	private static final int HTTP_PORT = Integer.getInteger("httpPort", 0);
	/** -Dquery=TYPE:RULE: the device is made as discovery makes it, by the query rule over TYPE at the HTTP port. */
	private static final String QUERY = System.getProperty("query");
	/**
	 * Every service, DDI method and task call of this example runs under this one fixed job id, so
	 * print shows all their log entries under it; the host gives each job its own id.
	 */
	public static final String JOB = "job-1";
	private static boolean started;
	/** The service interface of the last service call, for a later method on the same param set. */
	private static DDServiceAPI lastApi;
	/** What the BOM holds after the start-up (the installed drivers' registrations); print leaves it out. */
	private static final List<IOWBean> INSTALLED = new ArrayList<IOWBean>();
	/** The set-up rules of the installed drivers' inventory data suppliers. */
	private static final java.util.Set<String> SUPPLIERS = new java.util.LinkedHashSet<String>();
	public static PrintStream out = System.out;

	/** The host's start-up: binds the managers, then installs every driver under oware.user.root/owareapps: its
	 * install action RegisterDriver (by name) registers vendor, models and DDI interfaces in the BOM, and each
	 * interface of its profile is registered with the DeviceDriverFactory. */
	public static synchronized void startUp() {
		if (started) return;
		started = true;
		if (!Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
			BasicConfigurator.configure();
			Logger.getRootLogger().setLevel(Level.WARN);
		}
		if (System.getProperty("oware.user.root") == null) System.setProperty("oware.user.root", new File("").getAbsolutePath());
		Factory.bind(IDSObjectMgr57.class, null, InvDataMgr.class);
		Factory.bind(IInventoryUtil54.class, null, InvDataMgr.class);
		Factory.bind(IEquipmentMgr56.class, null, EquipmentMgr.class);
		Factory.bind(IEquipmentMgr57.class, null, EquipmentMgr.class);
		Factory.bind(IAuthenticationUtil57.class, null, AuthenticationInterfaceFactory.createAuthenticationInterface());
		Factory.bind(ITaskMgr57.class, null, TaskMgr.class);
		Factory.bind(IOWBOMClient.class, null, OWBOMOptimisticClient.class);
		try {
			Factory.bind(Class.forName("com.obviro.devicedriver.force10.upgrade.hibernate.IUpgradeRecordRepository"), null,
					Class.forName("com.obviro.devicedriver.force10.upgrade.hibernate.HibernateUpgradeRecordRepository"));
		} catch (ClassNotFoundException e) {
			// the Force10 driver is not on this class path
		}
		Factory.bind(IServiceMgr57.class, null, ServiceMgr.class);
		Factory.bind(IAdaptiveServiceMgr57.class, null, ServiceMgr.class);
		File[] apps = new File(System.getProperty("oware.user.root"), "owareapps").listFiles();
		for (File app : apps == null ? new File[0] : apps) {
			if (new File(app, "server/conf/profile.xml").isFile()) install(app.getName());
		}
		try {
			loadProperties();
			for (File app : apps == null ? new File[0] : apps) {
				File[] services = new File(app, "server/conf").listFiles((d, n) -> n.endsWith("-service.xml"));
				for (File f : services == null ? new File[0] : services) {
					Matcher m = Pattern.compile("<mbean code=\"([^\"]+)\"").matcher(Files.readString(f.toPath()));
					while (m.find()) if (present(m.group(1))) ((OWMBeanBase) make(m.group(1))).start();
				}
			}
			for (String rule : SUPPLIERS) dataSupplier(rule); // defines the entity types of every installed driver
		} catch (Exception e) {
			throw new IllegalStateException("cannot load the drivers' properties, start their services or define their entity types", e);
		}
		INSTALLED.addAll(OWBOMOptimisticClient.getStoredObjects());
	}

	/** The host's properties, as it loads them at start and on RedCell.ReloadProperties: each owareapps/DIR/lib/*.properties
	 * file (a property set on the command line stays) and every stored system setting become system properties. */
	public static void loadProperties() throws Exception {
		File[] apps = new File(System.getProperty("oware.user.root"), "owareapps").listFiles();
		for (File app : apps == null ? new File[0] : apps) {
			File[] files = new File(app, "lib").listFiles((d, n) -> n.endsWith(".properties"));
			for (File f : files == null ? new File[0] : files) {
				Properties p = new Properties();
				try (Reader r = new FileReader(f)) {
					p.load(r);
				}
				for (String k : p.stringPropertyNames()) if (System.getProperty(k) == null) System.setProperty(k, p.getProperty(k));
			}
		}
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (b instanceof SystemSettingsFactory.Setting) System.setProperty(((SystemSettingsFactory.Setting) b).getName(), ((SystemSettingsFactory.Setting) b).getValue());
		}
	}

	/** Installs the driver in owareapps/DIR: runs its RegisterDriver, registers its device templates (lib/*.tpl) with its
	 * com.obviro.devicedriver.DIR.RegisterTemplate, and registers its interfaces' classes; the implementation of each
	 * driver interface (JDDI) is also bound in the Factory under the owner: a GenericImplementor as
	 * made for the owner, any other class to be made anew for each use (its services keep their device's data). */
	public static void install(String pDir) {
		PrintStream sysout = System.out;
		try {
			Object profile = OWDataXMLUtility.fromXML(new File(System.getProperty("oware.user.root"), "owareapps/" + pDir
					+ "/server/conf/profile.xml")).iterator().next();
			String owner = (String) call(profile, "getAppCode");
			Map<String, String> params = new LinkedHashMap<String, String>();
			params.put("dir", pDir);
			System.setOut(new PrintStream(OutputStream.nullOutputStream()));
			Object action = Class.forName("com.obviro.devicedriver.base.install.RegisterDriver").getDeclaredConstructor().newInstance();
			action.getClass().getMethod("executeUpdate", Connection.class, IOWBOMClient.class, Map.class, String.class, boolean.class)
					.invoke(action, null, new OWBOMOptimisticClient(), params, owner, false);
			File[] templates = new File(System.getProperty("oware.user.root"), "owareapps/" + pDir + "/lib").listFiles((d, n) -> n.endsWith(".tpl"));
			for (File t : templates == null || !present("com.obviro.devicedriver." + pDir + ".RegisterTemplate") ? new File[0] : templates) {
				Class.forName("com.obviro.devicedriver." + pDir + ".RegisterTemplate").getConstructor(IOWBOMClient.class, String.class,
						boolean.class, int.class, boolean.class).newInstance(new OWBOMOptimisticClient(), t.getPath(), false, 0, false);
			}
			for (Object ai : (Collection<?>) call(profile, "getInterfaces")) {
				String iface = (String) call(ai, "getInterfaceID");
				DeviceDriverFactory.register(iface, owner, (String) call(ai, "getSetupRule"));
				if (IEInvDataSupplier.class.getName().equals(iface)) SUPPLIERS.add((String) call(ai, "getSetupRule"));
				if ("JDDI".equals(call(ai, "getType"))) {
					Class<?> type = Class.forName(iface);
					try {
						Object impl = DeviceDriverFactory.getImplementation(type, owner);
						Factory.bind(type, owner, impl instanceof GenericImplementor ? impl : impl.getClass());
					} catch (InterfaceNotSupportedException e) {
						// its class is not on this class path: the interface fails when it is used
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot install the driver in owareapps/" + pDir, e);
		} finally {
			System.setOut(sysout);
		}
	}

	/** A managed device of the owner at 127.0.0.1, as discovery leaves it: its model (entity type, name, common
	 * type) from the profile by sysObjectID, the capabilities given (comma separated, may be null), credentials
	 * SNMP v2c public/private (traps public), CLI admin/secret with enable password enable, HTTP admin/secret (a port of 0
	 * gives none of that kind), a management interface (SNMP at 127.0.0.1); it is saved with the view of its entity type,
	 * keyed by its OID (the host gives a device one value for both). */
	public static String addDevice(String pOwner, String pName, String pSysObjectId, String pCapabilities, int pSnmpPort,
			int pCliPort, int pHttpPort) throws Exception {
		startUp();
		InvDataMgr mgr = new InvDataMgr();
		ClassIdentifier model = (ClassIdentifier) find(ClassIdentifier.class, "ClassIdentifier", pSysObjectId);
		String entityType = model == null ? "EquipmentManager" : model.getInvEntityType();
		EquipmentObject eq = new EquipmentObject(entityType);
		eq.setName(pName);
		eq.storeProperty("Owner", pOwner);
		eq.storeProperty("ReferenceEntityType", entityType);
		if (model != null) {
			eq.storeProperty("Model", model.getModel());
			eq.storeProperty("CommonType", model.getCommonType());
			eq.storeProperty("RTMVendor", model.getRTMVendor());
		}
		eq.storeProperty("Capabilities", pCapabilities);
		// Every device here gets the loopback address, where the example's SNMP agent and CLI
		// device listen; the host stores the address each managed device actually has.
		eq.storeProperty("IPAddress", "127.0.0.1");
		eq.storeProperty("Hostname", pName);
		eq.setSysObjectId(pSysObjectId);
		eq.setCredentials(credentials(pSnmpPort, pCliPort, pHttpPort));
		IManagementInterface56 address = eq.createManagementInterface();
		address.setIPAddress("127.0.0.1");
		address.setProtocolType("SNMP");
		address.setPort(pSnmpPort);
		eq.updateManagementInterface(address);
		mgr.saveInvObject("SLM-ComputerSystem".equals(entityType) ? new ComputerSystemObject(eq, entityType) : new RBRMObject(eq, entityType));
		return eq.getOID();
	}

	/** The credentials addDevice gives a device for the stand-ins at the ports (0: none of that kind). */
	public static List<EquipmentCredentialsNPC> credentials(int pSnmpPort, int pCliPort, int pHttpPort) {
		// The community strings, user names and passwords below are fixed, one set for every
		// device the example makes; the host keeps the credentials configured for each device.
		List<EquipmentCredentialsNPC> creds = new ArrayList<EquipmentCredentialsNPC>();
		if (pSnmpPort > 0) {
			SNMPEquipmentCredentialsNPC c = credentials(new SNMPEquipmentCredentialsNPC(), pSnmpPort, 3);
			c.setVersion(1);
			c.setCommRead("public");
			c.setCommReadWrite("private");
			c.setCommTrap("public");
			creds.add(c);
		}
		if (pCliPort > 0) {
			CLIEquipmentCredentialsNPC c = credentials(new CLIEquipmentCredentialsNPC(), pCliPort, 10000);
			c.setUserName("admin");
			c.setPassword("secret");
			c.setEnablePassword("enable");
			creds.add(c);
		}
		if (pHttpPort > 0) {
			HTTPEquipmentCredentialsNPC c = credentials(new HTTPEquipmentCredentialsNPC(), pHttpPort, 10000);
			c.setUserName("admin");
			c.setPassword("secret");
			creds.add(c);
		}
		return creds;
	}

	/** Credentials for 127.0.0.1 at the port, with the timeout (SNMP in seconds, CLI and HTTP in milliseconds). */
	private static <T extends EquipmentCredentialsNPC> T credentials(T pCreds, int pPort, int pTimeout) {
		pCreds.setDeviceID("127.0.0.1");
		pCreds.setHostName("127.0.0.1");
		pCreds.setPort(pPort);
		pCreds.setTimeout(pTimeout);
		pCreds.setRetries(1);
		return pCreds;
	}

	/** Runs a rule (class name) with the event as the host's rule engine does; the event comes back. */
	public static <T extends IOWEvent> T rule(String pRule, T pEvent) throws Exception {
		startUp();
		OWRuleEngineClient.createRule(pRule).run(pEvent);
		return pEvent;
	}

	/** The first stored bean of the class whose attribute has the value; null if there is none. */
	public static IOWBean find(Class<?> pClass, String pAttribute, Object pValue) throws Exception {
		OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(pClass.getName(), true);
		query.addAttribValueOperator(new OWBOMAttribValueOperator(pAttribute, "=", pValue));
		try {
			return (IOWBean) new OWBOMOptimisticClient().getObjects(query).getReturnObjects().get(0);
		} catch (OWBOMNotFoundException e) {
			return null;
		}
	}

	/** Runs the set-up rule registered (DDIRegistration) for the DDI interface and the sysObjectID of the device
	 * (of the component's device) whose OID the factory params name: the registration whose mask is that sysObjectID
	 * or the longest prefix of it. */
	public static DDISetupParams setUp(String pInterface, DDIFactoryParams pFactory, IOWEvent pDefinition) throws Exception {
		startUp();
		if (pFactory.getSysObjectID() == null) {
			IInvObject54 o = InvDataMgr.find(pFactory.getEquipmentOID());
			EquipmentObject device = o instanceof IComponent56 ? (EquipmentObject) ((IComponent56) o).getTopLevelParent() : null;
			pFactory.setSysObjectID(device == null ? null : device.getSysObjectId());
			pFactory.setEquipmentKey(device == null ? null : device.getKey());
		}
		DDIRegistration reg = null;
		String id = pFactory.getSysObjectID();
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			String mask = b instanceof DDIRegistration && pInterface.equals(((DDIRegistration) b).getInterfaceID()) ? ((DDIRegistration) b).getSysObjectMask() : null;
			if (mask != null && (mask.equals(id) || id != null && id.startsWith(mask + "."))
					&& (reg == null || mask.length() >= reg.getSysObjectMask().length())) reg = (DDIRegistration) b;
		}
		if (reg == null) throw new IllegalArgumentException("no driver registers " + pInterface + " for " + pFactory.getSysObjectID());
		DDISetupParams params = new DDISetupParams();
		params.setFactoryParams(pFactory);
		params.setDefinitionEvent(pDefinition);
		return rule(reg.getSetupRuleName(), params);
	}

	/** Service enumeration of a device (or component) through its profile's DDServiceEnumAPI set-up rule. */
	public static DDServiceEnumAPI services(String pOid) throws Exception {
		DDServiceEnumFactoryParams fp = new DDServiceEnumFactoryParams();
		fp.setEquipmentOID(pOid);
		DDServiceEnumAPI api = new DDServiceEnumAPI();
		DDISetupParams set = setUp(DDServiceEnumAPI.class.getName(), fp, api);
		if (!set.getSuccess()) throw new IllegalStateException(message(set.getMessageCategory(), set.getMessageNumber(), set.getMessageSubParams()));
		return api;
	}

	/** A service call: the DDServiceAPI (with the factory params) set-up names the rules and may keep a private state,
	 * then each method runs on one param set with that state (read, validate, execute, as the host calls them),
	 * stopping at the first failure; "@FILE" instead of a method puts the bean of the XML file (as the service's form
	 * hands it back) into the param set as the vendor data. */
	public static DDServiceMethodParams service(String pOid, String pComponent, String pService,
			IOWBaseBean pCommonData, String... pMethods) throws Exception {
		DDServiceFactoryParams fp = new DDServiceFactoryParams();
		DDService srv = new DDService();
		srv.setComponentID(pComponent);
		srv.setServiceID(pService);
		fp.setService(srv);
		fp.setEquipmentOID(pOid);
		DDServiceAPI api = lastApi = new DDServiceAPI();
		DDServiceMethodParams params = new DDServiceMethodParams();
		params.setJobID(JOB);
		params.setFactoryParams(fp);
		params.setCommonData(pCommonData);
		api.setFactoryParams(fp);
		DDISetupParams set = setUp(DDServiceAPI.class.getName(), fp, api);
		params.setPrivateState(api.getPrivateState());
		if (!set.getSuccess()) {
			params.setSuccess(false);
			params.setMessageCategory(set.getMessageCategory());
			params.setMessageNumber(set.getMessageNumber());
			params.setMessageSubParams(set.getMessageSubParams());
			return params;
		}
		for (String m : pMethods) {
			if (m.startsWith("@")) {
				try (java.beans.XMLDecoder d = new java.beans.XMLDecoder(new java.io.FileInputStream(m.substring(1)))) {
					params.setVendorData((IOWBaseBean) d.readObject());
				}
				continue;
			}
			IOWEvent event = m.equalsIgnoreCase("read") ? api.getRead() : m.equalsIgnoreCase("validate") ? api.getValidate() : api.getExecute();
			params.setMethodName(m);
			rule(event.get_OW_RuleName(), params);
			if (!params.getSuccess()) break;
		}
		return params;
	}

	/** The message of a failure as category-number and its parameters. */
	public static String message(String pCategory, int pNumber, Collection<?> pParams) {
		return pCategory + "-" + pNumber + (pParams == null ? "" : " " + pParams);
	}

	/** Prints the result, the BOM's objects and the job's log with its child jobs' logs. */
	public static void print(String pTitle, Object pResult) {
		out.println("== " + pTitle);
		describe(pResult, "  ", 0);
		out.println("== BOM (without the drivers' registrations)");
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (!INSTALLED.contains(b)) describe(b, "  ", 3);
		}
		printJob(JOB);
		database();
	}

	/** The rows of the tables in the host's database (the in-memory H2 database of the Hibernate services), if any. */
	private static void database() {
		try (Connection db = DriverManager.getConnection("jdbc:h2:mem:oware;DB_CLOSE_DELAY=-1")) {
			ResultSet tables = db.getMetaData().getTables(null, "PUBLIC", null, new String[] { "TABLE" });
			while (tables.next()) {
				out.println("== database table " + tables.getString("TABLE_NAME"));
				ResultSet rows = db.createStatement().executeQuery("SELECT * FROM " + tables.getString("TABLE_NAME"));
				while (rows.next()) {
					List<String> row = new ArrayList<String>();
					for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++) row.add(rows.getMetaData().getColumnName(i).toLowerCase() + "=" + rows.getString(i));
					out.println("  " + row);
				}
			}
		} catch (Exception e) {
			out.println("  (" + e + ")");
		}
	}

	private static void printJob(String pJob) {
		out.println("== job log " + pJob + (Jobs.getStatus(pJob) == null ? "" : " (" + Jobs.getStatus(pJob) + ")"));
		for (String line : RCJobUtil.getJobLog(pJob)) out.println("  " + line);
		for (String child : Jobs.getChildren(pJob)) printJob(child);
	}

	/** A bean as its class and its set properties, nested beans and lists indented (to depth 4). */
	public static void describe(Object pValue, String pIndent, int pDepth) {
		if (pValue == null || simple(pValue)) {
			out.println(pIndent + pValue);
			return;
		}
		if (pValue instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) pValue).entrySet()) show(pIndent, String.valueOf(e.getKey()), e.getValue(), pDepth);
			return;
		}
		if (pValue instanceof Collection || pValue.getClass().isArray()) {
			int i = 0;
			for (Object o : pValue instanceof Collection ? (Collection<?>) pValue : Arrays.asList(toArray(pValue))) show(pIndent, "[" + i++ + "]", o, pDepth);
			return;
		}
		out.println(pIndent + pValue.getClass().getSimpleName());
		try {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(pValue.getClass(), Object.class).getPropertyDescriptors()) {
				if (pd.getReadMethod() == null || pd.getReadMethod().getParameterCount() > 0) continue;
				pd.getReadMethod().setAccessible(true); // a public getter of a class the host does not make public
				Object v = pd.getReadMethod().invoke(pValue);
				if (!blank(pd.getName(), v)) show(pIndent + "  ", pd.getName(), v, pDepth);
			}
		} catch (Exception e) {
			out.println(pIndent + "  (" + e + ")");
		}
	}

	private static void show(String pIndent, String pName, Object pValue, int pDepth) {
		if (pValue == null || simple(pValue)) out.println(pIndent + pName + " = " + pValue);
		else if (pDepth < 9) {
			out.println(pIndent + pName + ":");
			describe(pValue, pIndent + "  ", pDepth + 1);
		}
	}

	/** Unset values and the bean bookkeeping are left out (a false success is shown). */
	private static boolean blank(String pName, Object pValue) {
		return pValue == null || "".equals(pValue) || pValue instanceof Collection && ((Collection<?>) pValue).isEmpty()
				|| pValue instanceof Map && ((Map<?, ?>) pValue).isEmpty() || pValue instanceof Class
				|| pValue instanceof Number && ((Number) pValue).doubleValue() == 0 || Boolean.FALSE.equals(pValue) && !pName.equals("success")
				|| pName.equals("baseBeanInfo") || pName.equals("_OW_Name") || pName.equals("newInstance")
				|| pName.equals("baseJDBCTableName") || pName.equals("originalOWKEY") || pName.equals("attrMap");
	}

	private static boolean simple(Object pValue) {
		return pValue instanceof CharSequence || pValue instanceof Number || pValue instanceof Boolean || pValue instanceof Date
				|| pValue instanceof Enum || pValue instanceof Character || pValue.getClass().getName().startsWith("java.")
						&& !(pValue instanceof Collection) && !(pValue instanceof Map) && !pValue.getClass().isArray();
	}

	private static Object[] toArray(Object pArray) {
		Object[] a = new Object[Array.getLength(pArray)];
		for (int i = 0; i < a.length; i++) a[i] = Array.get(pArray, i);
		return a;
	}

	/** Calls a public no-argument method by name (project classes are not known here at compile time). */
	public static Object call(Object pTarget, String pMethod) throws Exception {
		Method m = pTarget.getClass().getMethod(pMethod);
		return m.invoke(pTarget);
	}

	/** Network restore (backup, restore, deploy; GLOBAL_ variants too): read, validate and execute with the
	 * file on the host's TFTP server 127.0.0.1, as the host's network restore job calls them (a backup is saved
	 * as the configuration of the file's base name, a restore takes the configuration of that file name). */
	public static DDServiceMethodParams netRestore(String pOid, String pService, String pFile) throws Exception {
		NRFileXferData file = new NRFileXferData();
		file.setServerIPAddress("127.0.0.1");
		file.setFileName(pFile);
		IOWBaseBean common;
		if (pService.endsWith("DEPLOY")) {
			NRCommonDeployData deploy = new NRCommonDeployData();
			deploy.setFileXferData(file);
			common = deploy;
		} else {
			NRCommonConfigData config = new NRCommonConfigData();
			config.setFileXferData(file);
			config.setCurrentConfiguration(pService.endsWith("BACKUP") ? pFile.replaceFirst("\\.[^.]*$", "") : pFile);
			config.setFileNamePreFix("");
			common = config;
		}
		return service(pOid, "DDI_NETRESTORE", pService, common, "read", "validate", "execute");
	}

	/** The host's file transfer settings: a TFTP (and FTP) file server on 127.0.0.1 is configured, or none. */
	public static void fileServer(boolean pConfigured) throws Exception {
		IOWBean server = find(FileServer.class, "Enabled", "Enabled");
		if (server != null && !pConfigured) new OWBOMOptimisticClient().deleteObject(server);
		if (server != null || !pConfigured) return;
		FileServer tftp = new FileServer();
		tftp.setEnabled("Enabled");
		tftp.setTFTPEnabled(true);
		new OWBOMOptimisticClient().commitObject(tftp);
	}

	/** An active-configuration script of the commands (type 1 show, 2 configure) run by the ACTIVE_CONFIG service. */
	public static DDServiceMethodParams activeConfig(String pOid, int pType, String... pCommands) throws Exception {
		ACScriptData script = new ACScriptData();
		script.setScriptName("host example script");
		script.setScriptType(pType);
		script.setCommands(new OWSet<String>(String.class, Arrays.asList(pCommands)));
		return service(pOid, "DDI_NETRESTORE", "ACTIVE_CONFIG", script, "execute");
	}

	/** Inventory resync of the device: DDI_RC_INVENTORY_ID.RESYNC execute on the device's view. */
	public static DDServiceMethodParams resync(String pOid) throws Exception {
		EquipmentResyncCommonData common = new EquipmentResyncCommonData();
		common.setInvObject(new InvDataMgr().getInvObject(null, pOid));
		return service(pOid, "DDI_RC_INVENTORY_ID", "RESYNC", common, "execute");
	}

	/** The post-processing of a resync (as a driver's data sync hands it on): GenericResyncPostProcess recomputes the
	 * device's IP and ifIndex lookups from its stored components. */
	public static IOWEvent resyncPostProcess(String pOid) throws Exception {
		IOWEvent event = (IOWEvent) Class.forName("com.obviro.redcell.devicedriver.base.datasync.PostProcessEvent").getDeclaredConstructor().newInstance();
		event.getClass().getMethod("setMoOid", String.class).invoke(event, pOid);
		event.getClass().getMethod("setIpAddressField", String.class).invoke(event, "IPAddress");
		event.getClass().getMethod("setIfIndexField", String.class).invoke(event, "IfIndex");
		return rule("com.obviro.redcell.devicedriver.base.datasync.GenericResyncPostProcess", event);
	}

	/** The KPIs a device or component supports (DDI_KPI.KPI_GET_SUPPORTED read). */
	public static KPISupportedData kpiDefinitions(String pOid) throws Exception {
		DDServiceMethodParams p = service(pOid, "DDI_KPI", "KPI_GET_SUPPORTED", new KPISupportedData(), "read");
		if (!p.getSuccess()) throw new IllegalStateException(message(p.getMessageCategory(), p.getMessageNumber(), p.getMessageSubParams()));
		return (KPISupportedData) p.getCommonData();
	}

	/** A KPI collection (DDI_KPI.SERVICE): read with the selection, then execute with the map of the KPIs asked for
	 * (and the external id, for Y.1731), as the host's collector runs it. */
	public static DDServiceMethodParams kpi(String pOid, String pService, String pExternalId, String... pKpis) throws Exception {
		DDServiceMethodParams p = service(pOid, "DDI_KPI", pService, new KPISelectedData(), "read");
		if (!p.getSuccess()) return p;
		KPICollectedData data = new KPICollectedData();
		data.setExternalId(pExternalId);
		data.setCollectedData(new LinkedHashMap<String, Object>());
		for (String k : pKpis) data.getCollectedData().put(k, null);
		p.setCommonData(data);
		p.setMethodName("execute");
		rule(lastApi.getExecute().get_OW_RuleName(), p);
		return p;
	}

	/** Link discovery of the device: the LinkDefinitionEvent set-up, then its supported-types and link-data rules
	 * (for the types given) as DDI method calls; the responses come back. */
	public static DDIResponse[] links(String pOid, String... pTypes) throws Exception {
		DDLinkFactoryParams fp = new DDLinkFactoryParams();
		fp.setEquipmentOID(pOid);
		LinkDefinitionEvent def = new LinkDefinitionEvent();
		DDISetupParams set = setUp(LinkDefinitionEvent.class.getName(), fp, def);
		if (!set.getSuccess()) throw new IllegalStateException(message(set.getMessageCategory(), set.getMessageNumber(), set.getMessageSubParams()));
		CollectLinkDataEvent collect = def.getCollectLinkData();
		collect.setCollectionJobID(JOB);
		collect.setTypes(new OWSet<String>(String.class, Arrays.asList(pTypes)));
		return new DDIResponse[] { method(def.getGetSupportedLinkTypes().get_OW_RuleName(), fp, def.getGetSupportedLinkTypes()),
				method(collect.get_OW_RuleName(), fp, collect) };
	}

	/** A DDI method call: the rule runs with the request (in params) and fills the response. */
	public static DDIResponse method(String pRule, DDIFactoryParams pFactory, IOWEvent pIn) throws Exception {
		DDIMethodParams params = new DDIMethodParams();
		DDIRequest request = new DDIRequest();
		request.setJobID(JOB);
		request.setInParams(pIn);
		params.setRequest(request);
		params.setResponse(new DDIResponse());
		params.setFactoryParams(pFactory);
		return rule(pRule, params).getResponse();
	}

	/** Discovery of 127.0.0.1 by a driver's query rule, as the host's discovery runs the query rules of a protocol: with a
	 * discovery authentication of the type (user admin, password secret) at the port; the event with the IPs found comes back. */
	public static RCDiscoverySetupEvent query(String pRule, String pType, int pPort) throws Exception {
		startUp();
		RedCell.Config.Authentication auth = new RedCell.Config.Authentication();
		auth.setUserID("admin");
		auth.setPassword("secret");
		new OWBOMOptimisticClient().commitObject(auth);
		RCDiscoveryAuthNPC target = new RCDiscoveryAuthNPC();
		target.setID("discovery-auth");
		target.setType(pType);
		target.setAuthenticationOID(auth.getHandle().getOID());
		target.setPort(pPort);
		target.setTimeout(5000);
		RCDiscoverySetupEvent event = new RCDiscoverySetupEvent();
		event.setDiscoveryIPs(new ArrayList<String>(List.of("127.0.0.1")));
		event.setTargetAuthentication(target);
		return rule(pRule, event);
	}

	/** The device discovery makes of what a query rule found: a device of the owner with the system group's name and
	 * class identifier, credentials for the stand-ins at the ports (as addDevice), a management interface of the group's
	 * protocol, the device as its own driver object, and its address in the IP lookup. */
	public static String discovered(String pOwner, RCSystemGroupNPC pGroup, int pSnmpPort, int pCliPort, int pHttpPort) throws Exception {
		String oid = addDevice(pOwner, pGroup.getSysName(), pGroup.getSysObjectID(), null, pSnmpPort, pCliPort, pHttpPort);
		EquipmentObject device = (EquipmentObject) InvDataMgr.find(oid);
		IManagementInterface56 mi = device.createManagementInterface();
		mi.setIPAddress("127.0.0.1");
		mi.setProtocolType(pGroup.getProtocol());
		mi.setPort(pGroup.getPort());
		device.updateManagementInterface(mi);
		device.storeProperty("DeviceDriverOID", oid);
		new InvDataMgr().saveInvObject(device);
		RedCell.Config.NetworkResourceIPLookup ip = new RedCell.Config.NetworkResourceIPLookup();
		ip.setIPAddress("127.0.0.1");
		ip.setNROID(oid);
		new OWBOMOptimisticClient().commitObject(ip);
		return oid;
	}

	/** Discovery of a device at 127.0.0.1 whose sysObjectID is the class id, with credentials for the stand-ins at the ports:
	 * the driver's DeviceDiscoveryDefinitionEvent set-up, then the detect-unique-id and override-class-id rules it names (a
	 * null response for one it does not name). */
	public static DDIResponse[] discover(String pSysObjectId, int pSnmpPort, int pCliPort, int pHttpPort) throws Exception {
		DDIFactoryParams fp = new DDIFactoryParams();
		fp.setSysObjectID(pSysObjectId);
		DeviceDiscoveryDefinitionEvent def = new DeviceDiscoveryDefinitionEvent();
		DDISetupParams set = setUp(DeviceDiscoveryDefinitionEvent.class.getName(), fp, def);
		if (!set.getSuccess()) throw new IllegalStateException(message(set.getMessageCategory(), set.getMessageNumber(), set.getMessageSubParams()));
		List<EquipmentCredentialsNPC> creds = credentials(pSnmpPort, pCliPort, pHttpPort);
		DetectUniqueIdEvent detect = def.getDetectUniqueId();
		OverrideClassIdEvent override = def.getOverrideClassId();
		if (detect != null) {
			detect.setIpAddress("127.0.0.1");
			detect.setEquipmentCredentials(creds);
		}
		if (override != null) {
			override.setIpAddress("127.0.0.1");
			override.setInClassId(pSysObjectId);
			override.setEquipmentCredentials(creds);
		}
		return new DDIResponse[] { detect == null ? null : method(detect.get_OW_RuleName(), fp, detect),
				override == null ? null : method(override.get_OW_RuleName(), fp, override) };
	}

	/** Device location for link discovery: each id is "TYPE:ID" (3 MAC address, 4 network address, 5 ifName). */
	public static LinkDataDeviceLocatorEvent locate(String pOid, String... pIds) throws Exception {
		LinkDataDeviceLocatorEvent event = new LinkDataDeviceLocatorEvent();
		event.setJobId(JOB);
		event.setLocatorIds(new OWBaseVector<LinkDeviceLocatorNPC>());
		for (String id : pIds) {
			LinkDeviceLocatorNPC npc = new LinkDeviceLocatorNPC();
			npc.setDeviceIdType(Integer.parseInt(id.substring(0, id.indexOf(':'))));
			npc.setDeviceId(id.substring(id.indexOf(':') + 1));
			event.getLocatorIds().add(npc);
		}
		DDLinkFactoryParams fp = new DDLinkFactoryParams();
		fp.setEquipmentOID(pOid);
		method("com.obviro.devicedriver.base.rules.discovery.LinkDataDeviceLocator", fp, event);
		return event;
	}

	/** The set-up rule of the owner's inventory data supplier (the IEInvDataSupplier interface of its profile). */
	public static String dataSupplierSetup(String pOwner) throws Exception {
		for (String dir : new File(System.getProperty("oware.user.root"), "owareapps").list()) {
			File file = new File(System.getProperty("oware.user.root"), "owareapps/" + dir + "/server/conf/profile.xml");
			Object profile = file.isFile() ? OWDataXMLUtility.fromXML(file).iterator().next() : null;
			if (profile == null || !pOwner.equals(call(profile, "getAppCode"))) continue;
			for (Object ai : (Collection<?>) call(profile, "getInterfaces")) {
				if (IEInvDataSupplier.class.getName().equals(call(ai, "getInterfaceID"))) return (String) call(ai, "getSetupRule");
			}
		}
		throw new IllegalArgumentException(pOwner + " has no inventory data supplier");
	}

	/** The inventory data supplier of a driver: its set-up rule (OCI), then the entity type definitions its
	 * getInvDefinitions rule gives. */
	public static OCIMethodParams dataSupplier(String pSetupRule) throws Exception {
		OCISetupParams set = new OCISetupParams();
		IEInvDataSupplier api = new IEInvDataSupplier();
		set.setDefinitionEvent(api);
		rule(pSetupRule, set);
		OCIMethodParams params = new OCIMethodParams();
		params.getRequest().setInParams(new IEInvDefinitions());
		return rule(api.getGetInvDefinitions().get_OW_RuleName(), params);
	}

	/** The About box of a driver: the rule its CompProps names (by default the rule every driver's CompProps
	 * names), run for the app code; the HTML comes back. */
	public static String aboutBox(String pAppCode, String pCompProps) throws Exception {
		String rule = pCompProps == null ? "com.obviro.devicedriver.base.rules.AboutBoxBuilder"
				: ((CmPropsBase) Class.forName(pCompProps).getDeclaredConstructor().newInstance()).getAboutBoxRule();
		IOWEvent event = (IOWEvent) Class.forName("com.obviro.redcell.devicedriver.base.service.AboutBoxEvent").getDeclaredConstructor().newInstance();
		event.getClass().getMethod("setAppCode", String.class).invoke(event, pAppCode);
		rule(rule, event);
		return (String) call(event, "getDescription");
	}

	/** An SNMP show as the show form renders it (web layout): SnmpShowImpl's vendor data through SnmpShowFormHandler
	 * into a table; the rows come back as text. */
	public static List<List<String>> snmpShow(String pOid, String pService) throws Exception {
		DDServiceMethodParams p = service(pOid, "DDI_SHOW", pService, null, "read");
		if (!p.getSuccess()) throw new IllegalStateException(message(p.getMessageCategory(), p.getMessageNumber(), p.getMessageSubParams()));
		OWGDataWidget table = new OWGDataWidget();
		Class<?> c = Class.forName("com.obviro.devicedriver.base.gui.forms.SnmpShowFormHandler");
		Object handler = c.getConstructor(IOWGDataWidget.class, IOWGTextField.class, IOWGButton.class, IOWRuntimeForm.class, boolean.class)
				.newInstance(table, new OWFCTextField(), new OWFCButton(), new Form(), true);
		c.getMethod("setData", p.getVendorData().getClass()).invoke(handler, p.getVendorData());
		c.getMethod("render").invoke(handler);
		List<List<String>> rows = new ArrayList<List<String>>();
		for (Object row : table.getRoot().getChildren()) {
			List<String> cells = new ArrayList<String>();
			for (Object cell : ((IOWExplorerNodeContainer) row).getChildren()) cells.add(((IOWExplorerNodeContainer) cell).getNode().getText());
			rows.add(cells);
		}
		return rows;
	}

	/** The form the handlers draw on (its size only). */
	static class Form extends OWFCParentPanel implements IOWRuntimeForm {
		Form() {
			setSize(800, 600);
		}

		public OWFCParentApplication getFormController() { return null; }
		public int getFormType() { return 2; }
		public void stopListeners() {}
	}

	/** A DDI service as the host hands it out: the owner's implementation of the interface, told the device and the job. */
	public static <T> T ddi(String pOwner, Class<T> pInterface, String pOid) throws Exception {
		startUp();
		T service = pInterface.cast(DeviceDriverFactory.getImplementation(pInterface, pOwner));
		if (service instanceof IDeviceInterface) {
			((IDeviceInterface) service).setDeviceOid(pOid);
			((IDeviceInterface) service).setJobId(JOB);
		}
		return service;
	}

	/** Runs a task as the host's task manager does: the task code (class name) bound to its definition is initialized
	 * (it names the data to collect; fields of the definition itself, TASKDEF-..., are there empty), the user's data
	 * fills those in or is added, then the code runs on the target; returns the code's result. */
	public static int task(String pTaskClass, String pTarget, IOWBCDTAttribute... pData) throws Exception {
		startUp();
		Factory.bind(IRunnableTask57.class, pTaskClass, Class.forName(pTaskClass));
		ITask57 task = ((ITaskMgr57) Factory.getInstance(ITaskMgr57.class)).createTask("Task", pTaskClass, pTarget);
		IRunnableTask57 code = (IRunnableTask57) Factory.getNamedInstance(IRunnableTask57.class, pTaskClass);
		Map<IOWBCDTAttribute, Object> chosen = new LinkedHashMap<IOWBCDTAttribute, Object>();
		for (IOWBCDTAttribute d : pData) {
			if (!d.getName().startsWith("TASKDEF-")) continue; // a field of the task definition: empty until the code has initialized it
			chosen.put(d, ((OWBCDTAttribute) d).getValue());
			((OWBCDTAttribute) d).setValue(null);
			task.getUserData().addOWBCDTAttributes(Arrays.asList(d));
		}
		code.initialize(task);
		for (Map.Entry<IOWBCDTAttribute, Object> c : chosen.entrySet()) ((OWBCDTAttribute) c.getKey()).setValue(c.getValue());
		for (IOWBCDTAttribute d : pData) {
			if (chosen.containsKey(d)) continue;
			OWBCDTAttribute asked = (OWBCDTAttribute) task.getUserData().getAttributeRef(d.getName());
			if (asked != null) asked.setValue(((OWBCDTAttribute) d).getValue());
			else task.getUserData().addOWBCDTAttributes(Arrays.asList(d));
		}
		return code.execute(task, JOB);
	}

	/** The linkUp task on a port (as a trap on it starts it), its table reads not delayed unless the setting says so; waits
	 * (at most 10 s) for the reads it queued to be done, and returns the task's result. */
	public static int linkUp(String pPortOid) throws Exception {
		String wait = "com.obviro.devicedriver.base.linkConfig.tableReadWaitTime";
		System.setProperty(wait, System.getProperty(wait, "0"));
		int known = Jobs.getChildren(JOB).size();
		int result = task("com.obviro.devicedriver.base.linkConfig.LinkConfigUpTask", pPortOid);
		List<String> queued = Jobs.getChildren(JOB).subList(known, Jobs.getChildren(JOB).size());
		for (long end = System.currentTimeMillis() + 10000; result == 0 && System.currentTimeMillis() < end
				&& queued.stream().anyMatch(j -> Jobs.getStatus(j) == null);) Thread.sleep(50);
		return result;
	}

	/** A task's data item: a coded value (code and display text) or a plain value. */
	public static IOWBCDTAttribute data(String pName, Object pValue, String pCode) {
		OWBCDTAttribute a = pCode == null ? new OWBCDTAttribute() : new OWBCDTMappedCodedValueAttr();
		if (pCode != null) ((OWBCDTMappedCodedValueAttr) a).getValidValueMap().put(pCode, pValue);
		a.setName(pName);
		a.setValue(pValue);
		return a;
	}

	/** Runs an install action (class name) as the host's installer does, with the BOM and the database, an H2 database
	 * in memory whose table rcequipmentmanager holds the inventory's devices (name, owner, sysObjectID). */
	public static Connection installAction(String pAction, Map<String, String> pParams, String pOwner) throws Exception {
		startUp();
		Connection db = DriverManager.getConnection("jdbc:h2:mem:");
		db.createStatement().execute("CREATE TABLE rcequipmentmanager (ow_name VARCHAR, ow_owner VARCHAR, ow_sysobjectid VARCHAR)");
		PreparedStatement insert = db.prepareStatement("INSERT INTO rcequipmentmanager VALUES (?, ?, ?)");
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (!(b instanceof EquipmentManager)) continue;
			EquipmentManager e = (EquipmentManager) b;
			insert.setString(1, e.getName());
			insert.setString(2, e.getOwner());
			insert.setString(3, e.getSysObjectID());
			insert.execute();
		}
		((IOWDBUpdate) Class.forName(pAction).getDeclaredConstructor().newInstance()).executeUpdate(db,
				(IOWBOMClient) Factory.getInstance(IOWBOMClient.class), pParams, pOwner, true);
		return db;
	}

	/** An OS image deploy as the host's deploy wizard runs it: the owner's target options form filled in (options), then the
	 * deploy of the file from the file server 127.0.0.1 with that form. */
	public static DeployResult deployImage(String pOwner, String pOid, TransferProtocol pProtocol, FileData pFile, String... pOptions) throws Exception {
		FormPresentation form = options(ddi(pOwner, IDriverFirmwareService.class, pOid).getTargetOptionsForType(null, Arrays.asList(pOid)), pOptions);
		return ddi(pOwner, IDeviceDeployService.class, pOid).deploy(transfer(pProtocol, pFile), form);
	}

	/** The transfer of the file with the protocol from the host's file server tftp-1 at 127.0.0.1, as the host hands it on. */
	public static FileTransferData transfer(TransferProtocol pProtocol, FileData pFile) {
		FileServerData server = new FileServerData();
		server.setName("tftp-1");
		server.setIpAddress("127.0.0.1");
		FileTransferData data = new FileTransferData();
		data.setFileServer(server);
		data.setProtocol(pProtocol);
		data.getFileNames().add(pFile);
		return data;
	}

	/** The transfer as transfer makes it, from the file server as its user files (password secret), as an SFTP server asks. */
	public static FileTransferData transferWithUser(TransferProtocol pProtocol, FileData pFile) {
		FileTransferData data = transfer(pProtocol, pFile);
		data.getFileServer().setUserName("files");
		data.getFileServer().setPassword("secret");
		return data;
	}

	/** A trap from 127.0.0.1 with the variables (OID=VALUE, text) as the host's event processing hands it on: the driver's
	 * AlarmProcessing set-up for the device's model names the OIDs it applies to and the handler rule; a trap whose
	 * snmpTrapOID.0 is one of them goes to the handler (its response comes back), another to none (null). */
	public static DDIResponse trap(String pOid, String... pVariables) throws Exception {
		DDIFactoryParams fp = new DDIFactoryParams();
		fp.setEquipmentOID(pOid);
		AlarmProcessing def = new AlarmProcessing();
		def.setApplicableOIDs(new OWSet<String>(String.class));
		DDISetupParams set = setUp(AlarmProcessing.class.getName(), fp, def);
		if (!set.getSuccess()) throw new IllegalStateException(message(set.getMessageCategory(), set.getMessageNumber(), set.getMessageSubParams()));
		INotificationVariable[] vars = new INotificationVariable[pVariables.length];
		String type = null;
		for (int i = 0; i < vars.length; i++) {
			String[] v = pVariables[i].split("=", 2);
			vars[i] = NotificationFactory.createNotificationVariable(v[0], v[1], v[0].equals("1.3.6.1.6.3.1.1.4.1.0") ? 6 : 4);
			if (v[0].equals("1.3.6.1.6.3.1.1.4.1.0")) type = v[1];
		}
		if (!def.getApplicableOIDs().contains(type)) return null;
		INotification trap = NotificationFactory.createNotification("127.0.0.1", 1, vars);
		trap.setNotificationOID(type);
		trap.setRecvTime(System.currentTimeMillis());
		ProcessAlarmParams alarm = def.getProcessAlarm();
		alarm.setNotification(trap);
		alarm.setEntityOID(pOid);
		return method(alarm.get_OW_RuleName(), fp, alarm);
	}

	/** The host's deletion of a device: the driver's DDI_RC_INVENTORY_ID.DELETE service (if it has one) runs in the
	 * delete's inventory transaction, then the device is deleted and the transaction carried out. */
	public static DDServiceMethodParams remove(String pOid) throws Exception {
		RBRMDeleteCommonData common = new RBRMDeleteCommonData();
		InvTxn txn = new InvTxn(new OWBOMOptimisticClient());
		common.setInvTxn(txn);
		DDServiceMethodParams p = service(pOid, "DDI_RC_INVENTORY_ID", "DELETE", common, "execute");
		new InvDataMgr().deleteInvObject("EquipmentManager", pOid);
		txn.execute();
		return p;
	}

	/** A service with a data form as the host's service dialog runs it: read, the form the service names (built as its
	 * JAVAGUI class) is set with the vendor data, the user's changes are made (NAME=VALUE on the form's widget of that
	 * name: a check box selected or not, a text field's text, a list's item of that value), and if the form accepts them,
	 * validate and execute run with the form's data. */
	public static DDServiceMethodParams dialog(String pOid, String pComponent, String pService, String... pChanges) throws Exception {
		DDServiceMethodParams p = service(pOid, pComponent, pService, null, "read");
		if (!p.getSuccess()) return p;
		OWFCParentPanel form = (OWFCParentPanel) make(lastApi.getVendorForm() + "JAVAGUI");
		form.setFormLauncher(new OWFormLauncher());
		OWRuntimeAppUtil.initForm(form);
		((IDataForm) form).setData(p.getVendorData());
		for (String c : pChanges) {
			Object widget = form.getClass().getField(c.substring(0, c.indexOf('='))).get(form);
			String value = c.substring(c.indexOf('=') + 1);
			if (widget instanceof IOWGCheckBox) ((IOWGCheckBox) widget).setSelected(Boolean.parseBoolean(value));
			else if (widget instanceof IOWGTextField) ((IOWGTextField) widget).setText(value);
			else ((IOWGDataWidget) widget).selectNode(((IOWGDataWidget) widget).getNodeContainerByNodeAttribValue(((IOWGDataWidget) widget).getRoot(), value, 2));
		}
		if (!((IDataForm) form).isDataValid()) throw new IllegalArgumentException("the form does not accept " + Arrays.toString(pChanges));
		p.setVendorData(((IDataForm) form).getData());
		for (String m : new String[] { "validate", "execute" }) {
			p.setMethodName(m);
			rule((m.equals("validate") ? lastApi.getValidate() : lastApi.getExecute()).get_OW_RuleName(), p);
			if (!p.getSuccess()) break;
		}
		return p;
	}

	/** Installs a task definition of the host under its OID: a CLI script task, whose code runs the commands on the
	 * task's target through the owner's adaptive CLI service and logs the device's answer to the job. */
	public static void scriptTask(String pDefinitionOid, final String pOwner, final List<String> pCommands) {
		Factory.bind(IRunnableTask57.class, pDefinitionOid, new IRunnableTask57() {
			public void initialize(ITask57 pTask) {}
			public IOWBCDTValidationError validate(ITask57 pTask) { return null; }
			public String preview(ITask57 pTask) { return String.join("; ", pCommands); }
			public int execute(ITask57 pTask, String pJobId) throws Exception {
				ScriptData script = new ScriptData();
				script.setCommands(pCommands);
				AcliResult r = ddi(pOwner, AbstractDeviceAcliService.class, pTask.getTargetOID()).execute(script);
				RCJobUtil.LogJobStatus(pJobId, "TASK", r.isSuccess() ? 1 : 5, r.getErrorCode(), preview(pTask), r.getLines());
				return r.isSuccess() ? 0 : 1;
			}
		});
	}

	/** A driver's options form as the user fills it in: each NAME=VALUE sets that element (a pick list to its item of that
	 * value, a check box by true|false); the form (null if the driver has none) comes back. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static FormPresentation options(FormPresentation pForm, String... pValues) {
		for (String v : pValues) {
			AbstractFormElement e = pForm.getAttribute(v.substring(0, v.indexOf('=')));
			String value = v.substring(v.indexOf('=') + 1);
			if (e instanceof CheckboxElement) e.setValue(Boolean.valueOf(value));
			else if (!(e instanceof SelectionElement)) e.setValue(value);
			else for (SelectionItem item : ((SelectionElement) e).getItems()) {
				if (item.getValue().equals(value)) e.setValue(((SelectionElement) e).getItems().indexOf(item));
			}
		}
		return pForm;
	}

	/** Sets bean properties by name (project beans are not known here at compile time); returns the bean. */
	public static Object set(Object pBean, Object... pNamesAndValues) throws Exception {
		for (int i = 0; i < pNamesAndValues.length; i += 2) {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(pBean.getClass()).getPropertyDescriptors()) {
				if (pd.getName().equals(pNamesAndValues[i]) && pd.getWriteMethod() != null) pd.getWriteMethod().invoke(pBean, pNamesAndValues[i + 1]);
			}
		}
		return pBean;
	}

	/** The row of the bean's table (a map-valued property) with the key. */
	private static Object row(Object pBean, String pKey) throws Exception {
		for (PropertyDescriptor pd : Introspector.getBeanInfo(pBean.getClass()).getPropertyDescriptors()) {
			Object table = pd.getReadMethod() == null ? null : pd.getReadMethod().invoke(pBean);
			if (table instanceof Map && ((Map<?, ?>) table).containsKey(pKey)) return ((Map<?, ?>) table).get(pKey);
		}
		throw new IllegalArgumentException("no row " + pKey);
	}

	/** Whether the class of the name is on this class path (a driver's classes are only where its module is). */
	private static boolean present(String pClass) {
		try {
			Class.forName(pClass);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** A new object of the project class of the name. */
	public static Object make(String pClass) throws Exception {
		return Class.forName(pClass).getDeclaredConstructor().newInstance();
	}

	/** The kinds of the DDI services, net services (after a bridge resync), HTTP transactions, tasks, linkUp and install
	 * actions (ARG... after the kind as the usage shows); false for another kind. */
	@SuppressWarnings("unchecked")
	private static boolean serviceKinds(String kind, String[] a) throws Exception {
		switch (kind) {
		case "ddi": {
			String oid = device(null, port(a, 0), port(a, 1), port(a, 2));
			Object s = ddi(DEVICE_OWNER, Class.forName(a[3]), oid);
			if (s instanceof IDriverEnableSnmpService) ((IDriverEnableSnmpService) s).init(oid);
			print(a[3] + "." + a[4], invoke(s, a[4], Arrays.copyOfRange(a, 5, a.length, Object[].class)));
			return true;
		}
		case "file": {
			String oid = device(null, port(a, 0), port(a, 1), HTTP_PORT);
			FileTransferData data = transferWithUser(TransferProtocol.valueOf(a[3]), new FileData(a[4], 0));
			IDriverConfigFileService config = ddi(DEVICE_OWNER, IDriverConfigFileService.class, oid);
			List<String> oids = Arrays.asList(oid);
			String[] form = Arrays.copyOfRange(a, 5, a.length);
			print(a[2], a[2].equals("backup") ? config.backup(oid, data, options(config.getBackupOptions(oids), form), null) : a[2].equals("restore")
					? config.restore(oid, data, options(config.getRestoreOptions(oids), form), null) : ddi(DEVICE_OWNER, IDeviceDeployService.class, oid).deploy(data, null));
			return true;
		}
		case "http": {
			HTTPEquipmentCredentialsNPC c = credentials(new HTTPEquipmentCredentialsNPC(), port(a, 0), 5);
			c.setUserName("admin");
			c.setPassword(a[1]);
			Object request = set(make("com.obviro.redcell.devicedriver.base.http.HttpRequest"), "path", a[2], "returnContent", true);
			if (a.length > 3) ((Collection<String>) call(request, "getSuccessPatterns")).add(a[3]);
			Object http = make("com.obviro.devicedriver.base.http.HttpService");
			print("GET " + a[2], http.getClass().getMethod("execute", HTTPEquipmentCredentialsNPC.class, request.getClass()).invoke(http, c, request));
			return true;
		}
		case "query":
			print(kind, query(a[1], a[0], port(a, 2)));
			return true;
		case "task": case "deleted": {
			String oid = device(null, port(a, 0), port(a, 1), HTTP_PORT, true);
			int first = kind.equals("deleted") ? 3 : 2;
			List<IOWBCDTAttribute> data = new ArrayList<IOWBCDTAttribute>();
			for (String d : Arrays.copyOfRange(a, first + 1, a.length)) {
				String[] v = d.split("=", 3);
				data.add(data(v[0], v.length > 2 ? v[2] : v[1].matches("\\d+") ? (Object) Integer.valueOf(v[1]) : v[1], v.length > 2 ? v[1] : null));
			}
			Map<String, Integer> results = new LinkedHashMap<String, Integer>();
			for (String t : a[first].split(",")) {
				String[] target = t.split(":");
				results.put(t, task(target[0], target.length > 1 ? port(oid, Integer.parseInt(target[1])) : oid, data.toArray(new IOWBCDTAttribute[0])));
			}
			if (kind.equals("deleted")) deleteDevice(oid, a[2]);
			print(a[first], results);
			return true;
		}
		case "zoning": {
			String oid = device(null, port(a, 0), port(a, 1), 0);
			print("zoning", zoning(oid, a[2], Arrays.copyOfRange(a, 3, a.length)));
			return true;
		}
		case "credentials": {
			IDeviceCredentials dc = ddi(DEVICE_OWNER, IDeviceCredentials.class, null);
			Map<String, String> results = new LinkedHashMap<String, String>();
			for (EquipmentCredentialsNPC c : credentials(port(a, 0), port(a, 1), port(a, 2))) {
				if (a.length > 3) set(c, "password", a[3]);
				try {
					dc.testCredentials(MODEL, c);
					results.put(c.getClass().getSimpleName(), "valid");
				} catch (InvalidCredentialsException e) {
					results.put(c.getClass().getSimpleName(), "invalid: " + e.getMessage());
				}
			}
			print("credential test for " + MODEL, results);
			return true;
		}
		case "image": {
			String oid = device(null, port(a, 0), port(a, 1), 0);
			print("deploy of " + a[3], deployImage(DEVICE_OWNER, oid, TransferProtocol.valueOf(a[2]), new FileData(a[3], Long.parseLong(a[4])),
					Arrays.copyOfRange(a, 5, a.length)));
			return true;
		}
		case "net": {
			String oid = addDevice(OWNER, "test-switch", ".1.3.6.1.4.1.8072.3.2.10", "BRIDGE", port(a, 0), port(a, 1), 0);
			resync(oid);
			resyncPostProcess(oid);
			String[] iface = a[2].split("=");
			if (iface.length > 1) DeviceDriverFactory.register(iface[0], OWNER, iface[1]);
			Object s = ddi(OWNER, Class.forName(iface[0]), oid);
			Map<String, Object> results = new LinkedHashMap<String, Object>();
			for (Method m : s.getClass().getMethods()) {
				if (!Arrays.asList(a).subList(3, a.length).contains(m.getName())) continue;
				Object[] open = new Object[m.getParameterCount()];
				for (int i = 0; i < open.length; i++) open[i] = m.getParameterTypes()[i] == boolean.class ? false : null;
				results.put(m.getName(), m.invoke(s, open));
			}
			print(a[2], results);
			return true;
		}
		case "linkup": {
			String oid = addDevice(OWNER, "test-switch", ".1.3.6.1.4.1.8072.3.2.10", "BRIDGE", port(a, 0), port(a, 1), 0);
			resync(oid);
			resyncPostProcess(oid);
			Map<String, Integer> results = new LinkedHashMap<String, Integer>();
			for (String ifIndex : Arrays.copyOfRange(a, 2, a.length)) {
				String port = new EquipmentMgr().findEquipmentOid(new OWBOMOptimisticClient(), oid, Integer.valueOf(ifIndex));
				results.put("ifIndex " + ifIndex, linkUp(port == null ? "Port-none-" + ifIndex : port));
			}
			List<String> published = new ArrayList<String>();
			for (INotification n : NotificationFactory.getPublished()) published.add(n.getNotificationOID() + " " + Arrays.toString(n.getVariables()));
			print("linkup (task results; notifications published)", Arrays.asList(results, published));
			return true;
		}
		case "closer": {
			String oid = device(null, port(a, 0), port(a, 1), 0);
			scriptTask(a[2], DEVICE_OWNER, Arrays.asList(Arrays.copyOfRange(a, 3, a.length)));
			ddi(DEVICE_OWNER, IServiceTransactionCloser.class, oid).closeDeploy(oid, null, JOB);
			print(kind, null);
			return true;
		}
		case "discovery":
			print("discovery of " + MODEL, discover(MODEL, port(a, 0), port(a, 1), port(a, 2)));
			return true;
		case "credtest": {
			HTTPEquipmentCredentialsNPC c = credentials(new HTTPEquipmentCredentialsNPC(), port(a, 0), 10000);
			c.setUserName("admin");
			c.setPassword(a[1]);
			print(kind, testCredentials(DEVICE_OWNER, MODEL, c));
			return true;
		}
		case "directaccess":
			print(kind, directAccess(DEVICE_OWNER, addDevice(DEVICE_OWNER, "test-switch", MODEL, null, port(a, 0), port(a, 1), 0)));
			return true;
		case "firmware": {
			String oid = device(null, port(a, 0), port(a, 1), HTTP_PORT);
			print(kind, firmware(DEVICE_OWNER, oid, TransferProtocol.valueOf(a[2]), a[3], a.length > 4 ? a[4] : null));
			return true;
		}
		case "batchcli": case "preview": case "broker": {
			String oid = addDevice(DEVICE_OWNER, "test-switch", MODEL, null, port(a, 0), port(a, 1), HTTP_PORT);
			List<String> commands = Arrays.asList(Arrays.copyOfRange(a, kind.equals("broker") ? 3 : 2, a.length));
			if (kind.equals("batchcli")) print(kind, batchCli(DEVICE_OWNER, oid, commands));
			else if (kind.equals("preview")) print(kind, ddi(DEVICE_OWNER, AbstractDeviceTransactionPreview.class, oid).previewDeploy(oid, commands, JOB));
			else {
				ServiceObject service = adaptiveService("vm-1", "Managed-Resource", a[2].equals("assigned") ? oid : null);
				WorkOrder order = new WorkOrder();
				order.setDataValue("Server-Id", "vm-1");
				boolean goOn = ddi(DEVICE_OWNER, WorkInstructionBrokerAdapter.class, oid).postExecute(order, JOB);
				print(kind, Arrays.asList(goOn, order, InvDataMgr.find(service.getOID()) != null ? "service kept" : "service deleted"));
			}
			return true;
		}
		case "install": {
			RCSystemGroupNPC old = new RCSystemGroupNPC(); // a device discovery stored before the driver came
			old.setSysName("ts-old");
			old.setSysObjectID(".1.3.6.1.4.1.8072.3.2.10");
			old.setProtocol("SNMP");
			discovered("OTHER", old, 0, 0, 0);
			Map<String, String> params = new LinkedHashMap<String, String>();
			for (String d : Arrays.copyOfRange(a, 1, a.length)) params.put(d.split("=")[0], d.split("=")[1]);
			ResultSet rs = installAction(a[0], params, OWNER).createStatement().executeQuery("SELECT * FROM rcequipmentmanager");
			List<String> rows = new ArrayList<String>();
			while (rs.next()) rows.add(rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
			print(a[0] + " (rcequipmentmanager)", rows);
			return true;
		}
		default:
			return false;
		}
	}

	/** A credential test as the host runs it when credentials are entered for a device of the sysObjectID: the owner's
	 * IDeviceCredentials tests them; "valid" or the reason they are not comes back. */
	public static String testCredentials(String pOwner, String pSysObjectId, OWBaseBean pCredentials) throws Exception {
		try {
			ddi(pOwner, IDeviceCredentials.class, null).testCredentials(pSysObjectId, pCredentials);
			return "valid";
		} catch (InvalidCredentialsException e) {
			return e.getMessage();
		}
	}

	/** Direct access to the device's CLI as the host's terminal opens it: the owner's login service answers the device's
	 * prompts with the device's CLI credentials until it is finished; what the device sent comes back. */
	public static String directAccess(String pOwner, String pOid) throws Exception {
		final IDirectAccessLoginService login = ddi(pOwner, IDirectAccessLoginService.class, pOid);
		CLIEquipmentCredentialsNPC cli = (CLIEquipmentCredentialsNPC) ((EquipmentObject) InvDataMgr.find(pOid)).getCredentials(1);
		Credentials c = new Credentials();
		c.setUsername(cli.getUserName());
		c.setPassword(cli.getPassword());
		c.setEnableUsername(cli.getEnableUserName() == null ? "" : cli.getEnableUserName());
		c.setEnablePassword(cli.getEnablePassword());
		login.initialize(c);
		Authentication a = new Authentication();
		a.setIPAddress(cli.getDeviceID());
		a.setPort(cli.getPort());
		a.setTimeout(cli.getTimeout());
		final StringBuilder seen = new StringBuilder();
		DirectAccessSession session = new DirectAccessSession(a);
		try {
			session.login(new IDirectAccessLoginService() {
				public void initialize(Credentials pCredentials) {}
				public void setSession(DirectAccessSession pSession) { login.setSession(pSession); }
				public void receive(byte[] pData, int pOffset, int pLength) {
					seen.append(new String(pData, pOffset, pLength));
					login.receive(Arrays.copyOfRange(pData, pOffset, pOffset + pLength), 0, pLength);
				}
				public boolean isFinished() { return login.isFinished(); }
			});
		} finally {
			session.disconnect();
		}
		return seen.toString();
	}

	/** A firmware deploy as the host's wizard runs it: the owner's firmware service gives the image types (the one named,
	 * else the last), the targets of the type and their options (first choice of each selection taken); for a target the
	 * deploy service's protocols and its deploy of the file from the file server 127.0.0.1 (over SFTP as its user) follow. The
	 * steps' results come back. */
	public static List<Object> firmware(String pOwner, String pOid, TransferProtocol pProtocol, String pFile, String pImageType) throws Exception {
		IDriverFirmwareService fw = ddi(pOwner, IDriverFirmwareService.class, pOid);
		List<Object> result = new ArrayList<Object>();
		List<String> types = new ArrayList<String>();
		ImageType type = null;
		for (ImageType t : fw.getImageTypes()) {
			types.add(t.getId());
			if (pImageType == null || t.getId().equals(pImageType)) type = t;
		}
		result.add(types);
		List<String> targets = fw.getSupportedTargetsForType(type, Arrays.asList(pOid));
		result.add(type.getId() + " targets " + targets);
		if (!targets.contains(pOid)) return result;
		FormPresentation options = fw.getTargetOptionsForType(type, targets);
		for (Object e : options == null ? new ArrayList<Object>() : options.getElements()) {
			if (e instanceof SelectionElement) ((SelectionElement) e).setValue(0);
		}
		IDeviceDeployService deploy = ddi(pOwner, IDeviceDeployService.class, pOid);
		result.add(deploy.getSupportedTransferProtocols(type, options));
		FileData file = new FileData(pFile, 0);
		result.add(deploy.deploy(pProtocol == TransferProtocol.SFTP ? transferWithUser(pProtocol, file) : transfer(pProtocol, file), options));
		return result;
	}

	/** A batch of configuration commands as the host's adaptive CLI sends it: the driver's batch CLI helper gives the
	 * command entering configuration mode, the commit command and whether to go on after an error; the script runs
	 * through the driver's adaptive CLI service. */
	public static AcliResult batchCli(String pOwner, String pOid, List<String> pCommands) throws Exception {
		AbstractBatchCLI helper = ddi(pOwner, AbstractBatchCLI.class, pOid);
		helper.initialize(pOid, pOid);
		ScriptData script = new ScriptData();
		script.setType(ScriptTypes.CONFIGURE);
		script.getCommands().add(helper.getConfigModeCommand());
		script.getCommands().addAll(pCommands);
		script.getCommands().add(helper.getCommitCommand(pCommands));
		script.setContinueOnError(Boolean.TRUE.equals(helper.getContinueOnError(pCommands)));
		return ddi(pOwner, AbstractDeviceAcliService.class, pOid).execute(script);
	}

	/** An adaptive service saved in the inventory, with its ID and attributes (name, value, ...). */
	public static ServiceObject adaptiveService(String pId, Object... pAttributes) throws Exception {
		ServiceObject service = (ServiceObject) new InvDataMgr().createInvObject("Service");
		service.storeProperty("ID", pId);
		for (int i = 0; i < pAttributes.length; i += 2) service.storeProperty((String) pAttributes[i], pAttributes[i + 1]);
		new InvDataMgr().saveInvObject(service);
		return service;
	}

	/** A service work order as the host's work order steps share it: data values by name. */
	public static class WorkOrder implements IServiceWorkOrder60 {
		private final Map<String, Object> data = new LinkedHashMap<String, Object>();
		public Object getDataValue(String pName) { return data.get(pName); }
		public void setDataValue(String pName, Object pValue) { data.put(pName, pValue); }
		public Map<String, Object> getData() { return data; }
	}

	/** The kinds' device: with -Dquery as discovery makes it of what the query rule finds at 127.0.0.1 (then resynced, as
	 * discovery does, unless the kind resyncs it), else test-switch of DEVICE_OWNER and MODEL (see the other device). */
	private static String device(String pCapabilities, int pSnmpPort, int pCliPort, int pHttpPort, boolean pResync) throws Exception {
		if (QUERY == null) return device(pCapabilities, pSnmpPort, pCliPort, pHttpPort);
		RCSystemGroupNPC found = query(QUERY.split(":", 2)[1], QUERY.split(":", 2)[0], pHttpPort).getSuccessIPs().get("127.0.0.1");
		if (found == null) throw new IllegalStateException("the query rule finds no device at 127.0.0.1:" + pHttpPort);
		String oid = discovered(DEVICE_OWNER, found, pSnmpPort, pCliPort, pHttpPort);
		if (pResync) resync(oid);
		return oid;
	}

	private static int port(String[] pArgs, int pIndex) {
		return pArgs.length > pIndex ? Integer.parseInt(pArgs[pIndex]) : 0;
	}

	/** java stubs.HostExample KIND SNMPPORT CLIPORT [ARG ...]: one job of the test driver (owner DDTEST) on a TS-100 (or
	 * of the driver and model given by -Downer and -DsysObjectId) at 127.0.0.1 with the stand-in SNMP agent and CLI device at the ports given; see the README for each kind. */
	public static void main(String[] args) throws Exception {
		if (args.length > 0 && serviceKinds(args[0], Arrays.copyOfRange(args, 1, args.length))) System.exit(0);
		if (args.length < 3) {
			System.err.println("usage: HostExample KIND SNMPPORT CLIPORT [ARG ...]; kinds: enum, service COMPONENT SERVICE METHOD|@DATAFILE..., show SERVICE,"
					+ " backup|restore|deploy|GLOBAL_BACKUP|GLOBAL_RESTORE [FILE], activeconfig 1|2 COMMAND..., imagetypes,"
					+ " resync [CAPABILITY], postprocess, delete, eqinfo, kpidef, kpi KPI..., kpiif IFINDEX KPI..., y1731 EXTERNALID KPI..., links|resynclinks TYPE...,"
					+ " locate TYPE:ID..., data COMPONENT SERVICE CLASS METHOD... [[ROW/]PROPERTY=VALUE...],"
					+ " dsi [SETUPRULE], about [APPCODE [COMPPROPS]], kpisvc SERVICE KPI..., trap OID=VALUE..., remove, dialog DEVICE|port:NAME COMPONENT"
					+ " SERVICE [WIDGET=VALUE...]; or discovery SNMPPORT CLIPORT [HTTPPORT] | credentials SNMPPORT CLIPORT HTTPPORT [PASSWORD]"
					+ " | image SNMPPORT CLIPORT PROTOCOL FILE SIZE [OPTION=VALUE...] | ddi SNMPPORT CLIPORT HTTPPORT INTERFACE METHOD [STRING...]"
					+ " | file SNMPPORT CLIPORT backup|restore|deploy PROTOCOL FILE [OPTION=VALUE...] | http HTTPPORT PASSWORD PATH [PATTERN]"
					+ " | task SNMPPORT CLIPORT TASKCLASS[:IFINDEX][,TASKCLASS...] [NAME=VALUE|NAME=CODE=TEXT...] | net SNMPPORT CLIPORT INTERFACE[=CLASS] METHOD..."
					+ " | deleted SNMPPORT CLIPORT HANDLER TASKCLASS[,...] [NAME=VALUE...] | zoning SNMPPORT CLIPORT SERVICE [VSAN ZONESET ZONE]"
					+ " | linkup SNMPPORT CLIPORT IFINDEX... | install ACTION [NAME=VALUE...] | closer SNMPPORT CLIPORT TASKDEFINITIONOID COMMAND..."
					+ " | batchcli|preview SNMPPORT CLIPORT COMMAND... | broker SNMPPORT CLIPORT assigned|unassigned | credtest HTTPPORT PASSWORD"
					+ " | directaccess SNMPPORT CLIPORT | firmware SNMPPORT CLIPORT PROTOCOL FILE [IMAGETYPE] | query TYPE RULE PORT;"
					+ " resyncimpl RESYNCCLASS, mutate MUTATORCLASS; -DhttpPort=PORT for the device's HTTP, -Dfirmware=VERSION gives the"
					+ " device that firmware, -Dresync=true resyncs it first, -Dquery=TYPE:RULE for a device found by a discovery query rule");
			System.exit(2);
		}
		String kind = args[0];
		String[] a = Arrays.copyOfRange(args, 3, args.length);
		String caps = kind.equals("locate") ? "BRIDGE" : kind.equals("postprocess") ? "IFTABLE" : kind.equals("resync") && a.length > 0 ? a[0] : null;
		String oid = device(caps, Integer.parseInt(args[1]), Integer.parseInt(args[2]), HTTP_PORT,
				!kind.matches("resync|postprocess|delete|trap|remove|resynclinks|locate"));
		Object result;
		switch (kind) {
		case "enum": result = services(oid).getComponents(); break;
		case "service": result = service(oid, a[0], a[1], null, Arrays.copyOfRange(a, 2, a.length)); break;
		case "data": { // the common data of the class, for the device (OID), all attributes; PROPERTY=VALUE set after a first read,
			// ROW/PROPERTY=VALUE on the row (entry of a table) of that key, as the service dialog sets a row the user changes
			IOWBaseBean data = (IOWBaseBean) set(make(a[2]), "OID", oid, "attributes", new LinkedHashMap<String, Object>());
			List<String> methods = new ArrayList<String>();
			for (String m : Arrays.copyOfRange(a, 3, a.length)) if (!m.contains("=")) methods.add(m);
			int read = methods.indexOf("read") == 0 ? 1 : 0;
			result = read == 1 ? service(oid, a[0], a[1], data, "read") : null;
			for (String v : Arrays.copyOfRange(a, 3, a.length)) {
				String[] nv = v.split("=", 2);
				int row = nv[0].lastIndexOf('/');
				if (nv.length > 1) set(row < 0 ? data : row(data, nv[0].substring(0, row)), nv[0].substring(row + 1),
						nv[1].matches("true|false") ? (Object) Boolean.valueOf(nv[1]) : nv[1].matches("\\d+") ? Integer.valueOf(nv[1]) : nv[1]);
			}
			if (methods.size() > read) result = service(oid, a[0], a[1], data, methods.subList(read, methods.size()).toArray(new String[0]));
			break;
		}
		case "show": {
			DDServiceMethodParams p = service(oid, "DDI_SHOW", a[0], null, "read");
			result = p.getVendorData() != null && p.getVendorData().getClass().getSimpleName().equals("SnmpShowData") ? snmpShow(oid, a[0]) : p;
			break;
		}
		case "backup": case "restore": case "deploy": case "GLOBAL_BACKUP": case "GLOBAL_RESTORE":
			fileServer(true);
			result = netRestore(oid, kind.toUpperCase(), a.length > 0 ? a[0] : "test-switch.cfg"); break;
		case "activeconfig": result = activeConfig(oid, Integer.parseInt(a[0]), Arrays.copyOfRange(a, 1, a.length)); break;
		case "imagetypes": {
			NRImageTypeEnumAPI api = new NRImageTypeEnumAPI();
			DDIFactoryParams fp = new DDIFactoryParams();
			fp.setEquipmentOID(oid);
			setUp(NRImageTypeEnumAPI.class.getName(), fp, api);
			result = api;
			break;
		}
		case "resync": {
			DDServiceMethodParams p = resync(oid);
			p.setCommonData(null);
			result = p;
			break;
		}
		case "postprocess": resync(oid); result = resyncPostProcess(oid); break;
		case "resyncimpl": resync(oid, a[0]); result = a[0]; break;
		case "mutate": resync(oid); result = mutate(oid, a[0]); break;
		case "delete": resync(oid); result = service(oid, "DDI_RC_INVENTORY_ID", "INV_DD_DELETE", null, "execute"); break;
		case "eqinfo": {
			DDEqInfoFactoryParams fp = new DDEqInfoFactoryParams();
			fp.setEquipmentOID(oid);
			result = setUp(DDEqInfoAPI.class.getName(), fp, new DDEqInfoAPI());
			break;
		}
		case "kpidef": result = kpiDefinitions(oid); break;
		case "kpi": result = kpi(oid, "KPI_COLLECT_DATA", null, a); break;
		case "kpisvc": result = kpi(oid, a[0], null, Arrays.copyOfRange(a, 1, a.length)); break;
		case "trap": resync(oid); result = trap(oid, a); break;
		case "remove": resync(oid); result = remove(oid); break;
		case "dialog": result = dialog(a[0].startsWith("port:") ? port(oid, a[0].substring(5)) : oid, a[1], a[2], Arrays.copyOfRange(a, 3, a.length)); break;
		case "kpiif": result = kpi(port(oid, Integer.parseInt(a[0])), "KPI_COLLECT_INTERFACE_DATA", null, Arrays.copyOfRange(a, 1, a.length)); break;
		case "y1731": result = kpi(oid, "Y1731_COLLECT_DATA", a[0], Arrays.copyOfRange(a, 1, a.length)); break;
		case "links": result = links(oid, a); break;
		case "resynclinks": resync(oid); result = links(oid, a); break;
		case "locate": resync(oid); result = locate(oid, a); break;
		case "dsi": result = dataSupplier(a.length > 0 ? a[0] : dataSupplierSetup(DEVICE_OWNER)).getResponse(); break;
		case "about": result = aboutBox(a.length > 0 ? a[0] : DEVICE_OWNER, a.length > 1 ? a[1] : null); break;
		default: throw new IllegalArgumentException("unknown kind " + kind);
		}
		print(kind, result);
		System.exit(0);
	}

	/** The port of the device with the name: a stored component of that name under it (a card's ports too), else a new
	 * port saved under the device; its OID. */
	public static String port(String pDeviceOid, String pName) throws Exception {
		String found = component(pDeviceOid, pName);
		if (found != null) return found;
		InvDataMgr mgr = new InvDataMgr();
		IComponent56 port = (IComponent56) mgr.createInvObject("Port");
		port.setName(pName);
		port.setParent((IComponent56) InvDataMgr.find(pDeviceOid));
		mgr.saveInvObject(port);
		return port.getOID();
	}

	private static String component(String pOid, String pName) {
		for (IComponent56 c : InvDataMgr.getChildren(pOid)) {
			String found = pName.equals(c.getName()) ? c.getOID() : component(c.getOID(), pName);
			if (found != null) return found;
		}
		return null;
	}

	/** A port of the device with the ifIndex, saved under it in the inventory; its OID. */
	public static String port(String pDeviceOid, int pIfIndex) throws Exception {
		InvDataMgr mgr = new InvDataMgr();
		IComponent56 device = (IComponent56) InvDataMgr.find(pDeviceOid);
		IComponent56 port = (IComponent56) mgr.createInvObject("Port");
		port.setName("port" + pIfIndex);
		port.storeProperty("IfIndex", pIfIndex);
		port.setParent(device);
		mgr.saveInvObject(port);
		return port.getOID();
	}

	/** The kinds' device test-switch of DEVICE_OWNER and MODEL, with the firmware version -Dfirmware as discovery found
	 * it (if given); resynced first if -Dresync=true. */
	private static String device(String pCaps, int pSnmp, int pCli, int pHttp) throws Exception {
		String oid = addDevice(DEVICE_OWNER, "test-switch", MODEL, pCaps, pSnmp, pCli, pHttp);
		if (System.getProperty("firmware") != null) {
			IInvObject54 device = InvDataMgr.find(oid);
			device.storeProperty("FirmwareVersion", System.getProperty("firmware"));
			new InvDataMgr().saveInvObject(device);
		}
		if (Boolean.getBoolean("resync")) resync(oid);
		return oid;
	}

	/** A resync of the device by a driver's resync class (IDeviceResync, by name) as the resync rules run one: the host's
	 * ResyncHandler drives it over the device's view. */
	public static void resync(String pOid, String pResyncClass) throws Exception {
		Object handler = Class.forName("com.obviro.devicedriver.base.resync.ResyncHandler").getConstructor(IOWBOMClient.class)
				.newInstance(new OWBOMOptimisticClient());
		invoke(handler, "resyncDevice", new InvDataMgr().getInvObject(null, pOid), JOB, make(pResyncClass));
	}

	/** The device opened for editing with the driver's mutator (class name) for its entity type: the mutator initializes
	 * the object (its view of the entity type); the names of its attributes (the view's and its reference object's) that are
	 * now read-only come back. */
	public static List<String> mutate(String pOid, String pMutator) throws Exception {
		IInvObject54 device = new InvDataMgr().getInvObject(null, pOid);
		String type = Class.forName(pMutator).getAnnotation(EntityMutator.class).value();
		if (!type.equals(device.getEntityType())) throw new IllegalArgumentException(pMutator + " is not for " + device.getEntityType());
		((IEntityMutator) make(pMutator)).initialize((IInvObjectMutator57) device);
		List<String> names = new ArrayList<String>(((AbstractBaseObject) device).getAttrMap().keySet());
		if (device instanceof RBRMObject) names.addAll(((AbstractBaseObject) ((RBRMObject) device).getReferenceObject()).getAttrMap().keySet());
		List<String> readOnly = new ArrayList<String>();
		for (String name : names) if (((AbstractBaseObject) device).isReadOnly(name)) readOnly.add(name);
		return readOnly;
	}

	/** The host deletes the device from the inventory and hands its EquipmentDeleted message to the handler (class name). */
	@SuppressWarnings("unchecked")
	public static void deleteDevice(String pOid, String pHandler) throws Exception {
		new OWBOMOptimisticClient().deleteObject((IOWBean) new OWBOMOptimisticClient().getObject(new OWBOMQueryByOWOID(new OWOID(pOid))).getReturnObject());
		EquipmentDeleted message = new EquipmentDeleted();
		message.entityOid = pOid;
		((IMessageHandler<EquipmentDeleted>) make(pHandler)).handle(message);
	}

	/** The zoning of a storage switch as the host's zoning editor handles it: the driver's configuration service (class
	 * name) pulls the model (getConfiguration: vendor data with the model under NEW_MODEL); if a change is given (VSAN id,
	 * zone set name, zone name: add the zone to the zone set), the service pushes the deltas of the changed copy
	 * (ModelDeltaEngine of the driver's storage package) with the device's CLI and SNMP credentials. The pulled model and
	 * the push's outcome come back. */
	public static Map<String, Object> zoning(String pOid, String pService, String... pChange) throws Exception {
		EquipmentObject device = (EquipmentObject) InvDataMgr.find(pOid);
		Object cli = device.getCredentials(1), snmp = device.getCredentials(0);
		Object service = make(pService);
		DDServiceMethodParams params = new DDServiceMethodParams();
		params.setJobID(JOB);
		invoke(service, "getConfiguration", params, cli, snmp);
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		Object model = ((Map<?, ?>) call(params.getVendorData(), "getDataMap")).get("NEW_MODEL");
		result.put("pulled", params.getSuccess());
		result.put("fabric " + call(model, "getElementName"), fabric(model));
		if (pChange.length == 3) {
			Object changed = SerializationUtils.clone((java.io.Serializable) model);
			Object vsan = invoke(changed, "getContainedDomainFromId", Integer.parseInt(pChange[0]));
			if (vsan == null) throw new IllegalArgumentException("no VSAN " + pChange[0]);
			Object zoneSet = invoke(vsan, "getZoneSetFromName", pChange[1]);
			if (zoneSet == null) throw new IllegalArgumentException("no zone set " + pChange[1] + " in VSAN " + pChange[0]);
			for (Object zone : (List<?>) call(vsan, "getZones")) {
				if (pChange[2].equals(call(zone, "getElementName"))) invoke(zoneSet, "addZone", zone);
			}
			Object engine = null;
			for (java.lang.reflect.Constructor<?> c : Class.forName("com.obviro.devicedriver.storage.smis.configuration.ModelDeltaEngine").getConstructors()) {
				if (c.getParameterCount() == 2) engine = c.newInstance(model, changed);
			}
			result.put("pushed", invoke(service, "pushModel", cli, snmp, engine, JOB, ""));
		}
		return result;
	}

	/** A zoning model as its user sees it: per VSAN its zones (with their members), aliases (with theirs), zone sets (with
	 * their zones) and the active zone set, by name. */
	private static Map<String, Object> fabric(Object pModel) throws Exception {
		Map<String, Object> vsans = new LinkedHashMap<String, Object>();
		for (Object vsan : (List<?>) call(pModel, "getContainedDomains")) {
			Map<String, Object> v = new LinkedHashMap<String, Object>();
			v.put("zones", names((List<?>) call(vsan, "getZones"), "getZoneMembers"));
			v.put("aliases", names((List<?>) call(vsan, "getAliases"), "getMembers"));
			v.put("zoneSets", names((List<?>) call(vsan, "getZoneSets"), "getZones"));
			Object active = call(vsan, "getEffectiveZoneConfig");
			v.put("active", active == null ? null : call(active, "getElementName"));
			vsans.put(call(vsan, "getDomainId") + " " + call(vsan, "getElementName"), v);
		}
		return vsans;
	}

	/** The elements by name, each with the names of its parts (the getter given). */
	private static Map<String, List<Object>> names(List<?> pElements, String pParts) throws Exception {
		Map<String, List<Object>> names = new LinkedHashMap<String, List<Object>>();
		for (Object e : pElements) {
			List<Object> parts = new ArrayList<Object>();
			for (Object part : (List<?>) call(e, pParts)) parts.add(call(part, "getElementName"));
			names.put((String) call(e, "getElementName"), parts);
		}
		return names;
	}

	/** Calls the public method of the name that takes the arguments (project classes are not known here at compile time). */
	public static Object invoke(Object pTarget, String pMethod, Object... pArgs) throws Exception {
		for (Method m : pTarget.getClass().getMethods()) {
			if (!m.getName().equals(pMethod) || m.getParameterCount() != pArgs.length) continue;
			try {
				return m.invoke(pTarget, pArgs);
			} catch (IllegalArgumentException e) {
				// another overload
			}
		}
		throw new NoSuchMethodException(pTarget.getClass().getName() + " has no method " + pMethod + " taking " + Arrays.toString(pArgs));
	}

}
