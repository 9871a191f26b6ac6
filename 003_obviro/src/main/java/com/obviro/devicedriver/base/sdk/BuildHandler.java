/*
 * Generates or refreshes a device driver's project tree from its profile and session data, then
 * builds it with Ant. run performs a fixed sequence of steps. It adds default interfaces, creates
 * the standard directories, copies image and MIB files, writes compiled MIBs, fills the tag map
 * and expands templates into driver files. It then writes event definitions, adds default CLI
 * services, saves the profile, messages and session, and finally runs Ant targets. The steps share
 * the driverDir, tmplDir and tagMap fields, so buildTagMap must come before generateFiles. An
 * exception that escapes a step ends the sequence and is reported, and the logger is told finished
 * in every case.
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.ddi.about.IDriverAboutService;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.devicedriver.base.ddi.BaseDeviceCredentials;
import com.obviro.devicedriver.base.ddi.about.BaseAboutService;
import com.obviro.devicedriver.base.rules.nr.ActiveConfigImpl;
import com.obviro.devicedriver.base.sdk.files.ProfileHandler;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.ComponentServices;
import com.obviro.redcell.devicedriver.base.profile.DeviceInterface;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.sdk.BuildInformation;
import com.obviro.redcell.devicedriver.base.sdk.BuildOptions;
import com.obviro.redcell.devicedriver.base.sdk.FileDef;
import com.obviro.redcell.devicedriver.base.sdk.SdkEditData;
import com.obviro.redcell.devicedriver.base.sdk.SessionData;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class BuildHandler extends Thread implements IRunnerDialog
{
   private static Logger log = Logger.getLogger(BuildHandler.class);
   private static boolean debug = log.isDebugEnabled();

   /**
    * Subdirectories, relative to driverDir, that are created when absent.
    */
   private static final String STANDARD_DIRECTORIES[] = {
      "bin",
      "db",
      "internal/scm",
      "mibs",
      "lib",
      "server/conf",
      "src/META-INF",
      "src/main/java",
      "src/main/meta",
      "src/main/resources",
      "src/test/java",
      "src/test/resources"
   };

   /**
    * Template-to-output mappings that generateFiles expands, in this order. Each entry names a
    * template under tmplDir, an output path under driverDir that may contain the name and app-code
    * tags, whether an existing output is overwritten, and a type label.
    */
   private static ArrayList<FileDef> FILE_DEFS = new ArrayList<FileDef>();
   /**
    * Placeholder tags that buildTagMap maps to values for template expansion. DRIVER_NAME and
    * DRIVER_APP_CODE are also replaced inside the FILE_DEFS output paths.
    */
   private static final String DRIVER_NAME = "{DRIVER_NAME}";
   private static final String DRIVER_APP_CODE = "{DRIVER_APP_CODE}";
   private static final String DRIVER_VER_MAJOR = "{DRIVER_VER_MAJOR}";
   private static final String DRIVER_VER_MINOR = "{DRIVER_VER_MINOR}";
   private static final String DRIVER_VER_MAINT = "{DRIVER_VER_MAINT}";
   private static final String DRIVER_BUILD_EMAIL = "{DRIVER_BUILD_EMAIL}";
   private static final String DRIVER_FULL_NAME = "{DRIVER_FULL_NAME}";
   private static final String DRIVER_ICON = "{DRIVER_ICON}";
   private static final String DRIVER_ABOUT_RULE = "{DRIVER_ABOUT_RULE}";
   private static final String DRIVER_MESSAGES = "{DRIVER_MESSAGES}";
   private static final String DDBASE_APP_CODE = "{DDBASE_APP_CODE}";
   private static final String DDBASE_VERSION_MAJOR = "{DDBASE_VERSION_MAJOR}";
   private static final String DDBASE_VERSION_MINOR = "{DDBASE_VERSION_MINOR}";
   private static final String DDBASE_VERSION_MAINT = "{DDBASE_VERSION_MAINT}";
   private static final String DDBASE_COPYRIGHT = "{DDBASE_COPYRIGHT}";
   private static final String TIME_STAMP = "{TIME_STAMP}";
   
   static
   {
      // Entries with overwrite false (make, build.number and correlations.xml) are left as they
      // are once present, so local edits to them survive later runs. Entries with overwrite true
      // are regenerated on every run whenever the output is writable.
      FILE_DEFS.add(mkFileDef("make", "bin/" + DRIVER_NAME + "make", false, "BUILD"));
      FILE_DEFS.add(mkFileDef("build.config", "internal/scm/build.config", true, "BUILD"));
      FILE_DEFS.add(mkFileDef("build.number", "internal/scm/" + DRIVER_APP_CODE + ".build.number", false, "BUILD"));
      FILE_DEFS.add(mkFileDef("build.xml", "src/build.xml", true, "BUILD"));
      FILE_DEFS.add(mkFileDef("make.properties", "src/make.properties", true, "BUILD"));
      FILE_DEFS.add(mkFileDef("dd.install", "src/META-INF/ddp.install", true, "BUILD"));
      FILE_DEFS.add(mkFileDef("correlations.xml", "db/correlations.xml", false, "SEED"));
      FILE_DEFS.add(mkFileDef("dd.properties", "lib/" + DRIVER_NAME + ".properties", true, "PROP"));
      FILE_DEFS.add(mkFileDef("dd_msgs.properties", "lib/" + DRIVER_NAME + "_msgs.properties", true, "PROP"));
      FILE_DEFS.add(mkFileDef("dev.properties", "lib/dev.properties", true, "PROP"));
      FILE_DEFS.add(mkFileDef("interfaces.ddi", "lib/interfaces.ddi", true, "PROP"));
      FILE_DEFS.add(mkFileDef("pom_tmpl.xml", "pom.xml", true, "BUILD"));      
   }
   
   Profile        profile;
   SessionData      session;
   BuildOptions      buildOpt;
   IBuildLogger	   logger;
   
   /**
    * driverDir and tmplDir stay null until run assigns them, and tagMap stays null until
    * buildTagMap fills it. The private steps rely on that order.
    */
   File driverDir = null;
   File tmplDir = null;
   HashMap<String, String> tagMap = null;
   
   public BuildHandler(SdkEditData pData, IBuildLogger pLogger)
   {
      profile = pData.getProfile();
      session = pData.getSession();
      buildOpt = pData.getBuildOptions();
      logger = pLogger;
   }
   
   @Override
   public void setBuildLogger(IBuildLogger pLogger)
   {
      logger = pLogger;
   }
   
   @Override
   public void run()
   {
      try
      {
         driverDir = new File ( System.getProperty("oware.user.root", "/dorado") + "/owareapps/"+profile.getName() );
         // Templates are read from owareapps/ddbase/lib/sdk/tmpl under the same root as the driver
         // directory.
         tmplDir = new File ( System.getProperty("oware.user.root", "/dorado") + "/owareapps/ddbase/lib/sdk/tmpl" );
      
         addDefaultsToProfile();
         // Directories are created first so that MIB copies and compiled MIB output land in
         // existing subdirectories such as mibs and server/conf.
         createStandardDirectories();
         SdkFileHelper.copyImageFiles(profile, logger);
         copyMibFiles();
         writeCompiledMibs();
         // The tag map must be filled before generateFiles, which passes it to
         // SdkFileHelper.buildFile for every template.
         buildTagMap();
         generateFiles();
         generateEventDefsFile();
         setupServiceDefaultDefs();
         
         // The profile is saved after addDefaultsToProfile and setupServiceDefaultDefs have
         // changed it, so the saved copy includes the added interfaces and services.
         ProfileHandler _profHandler = new ProfileHandler(profile);
         _profHandler.save(logger);
         
         SdkFileHelper.saveProfileMessages(profile, logger);
         SdkFileHelper.saveSessionData(session, profile, logger);
         // Runs last because AntTargetRunner parses src/build.xml, which generateFiles writes from
         // the build.xml template.
         runAntTargets();
      }
      catch (Exception e)
      {
         e.printStackTrace();
         logger.error("Exception: " + e.getMessage());
      }
      finally
      {
         logger.finished();
      }
   }

   /**
    * Registers service definitions for the profile's CLI transactions. SHOW transactions become
    * services of the DDI_SHOW component, while BACKUP and RESTORE ones, plus a generic
    * active-config service, go under DDI_NETRESTORE. Transactions of any other type are ignored.
    * Without a device interface nothing is added, not even the active-config service.
    */
   private void setupServiceDefaultDefs()
   {
      DeviceInterface _deviceIf = profile.getDeviceInterface();
      if ( _deviceIf == null )
         return;
      
      // setup CLI based show, backup and restore services ...
      OWBaseVector<ComponentServices> _services = profile.getServices();
      // A missing services list is created and attached to the profile, so the new components have
      // somewhere to go.
      if ( _services == null )
      {
         if ( debug )
            log.debug("creating services list");
         _services = new OWBaseVector<ComponentServices>(ComponentServices.class);
         profile.setServices(_services);
      }
      
      OWBaseVector<ServiceDef>   _showServices = new OWBaseVector<ServiceDef>(ServiceDef.class);
      OWBaseVector<ServiceDef>   _nrServices = new OWBaseVector<ServiceDef>(ServiceDef.class);
      OWBaseVector<ServiceDef>   _rcServices = new OWBaseVector<ServiceDef>(ServiceDef.class);
      if ( debug )
         log.debug("checking for cli transactions");
      OWBaseVector<CliTransaction> _cliTrans = _deviceIf.getCliTransactions();
      // A null transaction list counts as empty, which leaves only the active-config service.
      int _size = _cliTrans == null ? 0 : _cliTrans.size();
      for ( int i=0; i<_size; i++ )
      {
         CliTransaction _trans = _cliTrans.get(i);
         // getType() is compared without a null check, so a transaction with a null type throws
         // here and ends run's sequence.
         if ( _trans.getType().equals("SHOW") )
         {
            _showServices.add(createShowSrvDef(_trans));
         }
         else if ( _trans.getType().equals("BACKUP") )
         {
            _nrServices.add(createBackupSrvDef(_trans));
         }
         else if ( _trans.getType().equals("RESTORE") )
         {
            _nrServices.add(createRestoreSrvDef(_trans));
         }
      }
      
      // we add our generic active config service
      _nrServices.add(createActiveConfigSrvDef());
      
      // Example: transactions of types SHOW, BACKUP and SHOW give a DDI_SHOW component with two
      // services, and a DDI_NETRESTORE component holding the backup and active-config services.
      if ( _showServices.size() > 0 )
      {
         ComponentServices   _showComp = new ComponentServices();
         _showComp.setComponentID("DDI_SHOW");
         _showComp.setServices(_showServices);
         _services.add(_showComp);
      }
      
      if ( _nrServices.size() > 0 )
      {
         ComponentServices   _nrComp = new ComponentServices();
         _nrComp.setComponentID("DDI_NETRESTORE");
         _nrComp.setServices(_nrServices);
         _services.add(_nrComp);
      }
      
      if(_rcServices.size() > 0)
      {
         ComponentServices   _nrComp = new ComponentServices();
         _nrComp.setComponentID("DDI_RC_INVENTORY_ID");
         _nrComp.setServices(_rcServices);
         _services.add(_nrComp);
      }
   }
   
   /**
    * Builds the shared active-config service. It is tied to no CLI transaction and uses
    * ActiveConfigImpl as its rule.
    */
   private ServiceDef createActiveConfigSrvDef()
   {
      ServiceDef _srvDef = new ServiceDef();
      _srvDef.setName("Active Config");
      _srvDef.setDescription("Generic active config service");
      _srvDef.setServiceID("ACTIVE_CONFIG");
      _srvDef.setTransactionId("");
      _srvDef.setRuleImpl(ActiveConfigImpl.class.getName());
      return _srvDef;
   }
   
   /**
    * Builds a RESTORE service bound to the transaction's id. Unlike a show service, its
    * description is copied as given.
    */
   private ServiceDef createRestoreSrvDef(CliTransaction pTrans)
   {
      ServiceDef _srvDef = new ServiceDef();
      _srvDef.setName(pTrans.getName());
      _srvDef.setDescription(pTrans.getDescription());
      _srvDef.setServiceID("RESTORE");
      _srvDef.setTransactionId(pTrans.getId());
      _srvDef.setRuleImpl("com.obviro.devicedriver.base.rules.nr.RestoreImpl");
      _srvDef.setForm("com.obviro.redcell.devicedriver.base.nr.RestoreDataForm");
      return _srvDef;
   }
   
   private ServiceDef createBackupSrvDef(CliTransaction pTrans)
   {
      ServiceDef _srvDef = new ServiceDef();
      _srvDef.setName(pTrans.getName());
      _srvDef.setDescription(pTrans.getDescription());
      _srvDef.setServiceID("BACKUP");
      _srvDef.setTransactionId(pTrans.getId());
      _srvDef.setRuleImpl("com.obviro.devicedriver.base.rules.nr.BackupImpl");
      _srvDef.setForm("com.obviro.redcell.devicedriver.base.nr.BackupDataForm");
      return _srvDef;
   }
   
   /**
    * Each show service gets its own ID by prefixing the transaction id; for example, id ver gives
    * SHOW_CLI_ver. The description falls back to the name when MiscUtil.isEmpty reports it empty.
    */
   private ServiceDef createShowSrvDef(CliTransaction pTrans)
   {
      ServiceDef _srvDef = new ServiceDef();
      _srvDef.setName(pTrans.getName());
      _srvDef.setDescription(MiscUtil.isEmpty(pTrans.getDescription()) ? pTrans.getName() : pTrans.getDescription());
      _srvDef.setServiceID("SHOW_CLI_" + pTrans.getId());
      _srvDef.setTransactionId(pTrans.getId());
      _srvDef.setRuleImpl("com.obviro.devicedriver.base.rules.show.CliShowImpl");
      _srvDef.setForm("com.obviro.redcell.devicedriver.base.show.CliShowForm");
      return _srvDef;
   }
   
   /**
    * Appends four interface entries to the profile, creating the list if it is absent. Two are DDI
    * service interfaces with their setup rules, and two are JDDI interfaces with their
    * implementation classes.
    */
   private void addDefaultsToProfile()
   {
      OWBaseVector<ApplicationInterface> interfaces = profile.getInterfaces();
      if (interfaces == null)
      {
         interfaces = new OWBaseVector<ApplicationInterface>(ApplicationInterface.class);
         profile.setInterfaces(interfaces);
      }
      
      interfaces.add( mkDDIAppIf ( "com.obviro.redcell.ddi.service.DDServiceAPI", 
                                   "com.obviro.devicedriver.base.rules.service.BaseServiceSetup"));
      
      interfaces.add( mkDDIAppIf ( "com.obviro.redcell.ddi.service.DDServiceEnumAPI", 
                                   "com.obviro.devicedriver.base.rules.service.BaseServiceEnumSetup"));
      
      interfaces.add( mkJDDIAppIf ( IDriverAboutService.class.getName(), 
                                 BaseAboutService.class.getName() ) );
      
      interfaces.add( mkJDDIAppIf ( IDeviceCredentials.class.getName(), 
                                 BaseDeviceCredentials.class.getName() ) );
   }
   
   /**
    * JDDI entries store the implementing class name in the setup-rule field.
    */
   private ApplicationInterface mkJDDIAppIf(String ifClassName, String implClassName)
   {
      ApplicationInterface _ai = new ApplicationInterface();
      _ai.setType("JDDI");
      _ai.setInterfaceID(ifClassName);
      _ai.setSetupRule(implClassName);
      return _ai;  
   }
   
   private ApplicationInterface mkDDIAppIf(String pIfID, String pSetupRule)
   {
      ApplicationInterface _ai = new ApplicationInterface();
      _ai.setType("DDI");
      _ai.setInterfaceID(pIfID);
      _ai.setSetupRule(pSetupRule);
      return _ai;
   }
   
   /**
    * Copies each MIB file named in the session into the driver's mibs directory, keeping its file
    * name. It then empties the session's list so the next run does not copy the same files again.
    * An exception on any file stops the loop before the list is cleared; the exception is logged
    * and run continues.
    */
   private void copyMibFiles()
   {
      try
      {
         OWSet<String> _mibs = session.getMibFiles();
         for(int i=0; i<_mibs.size(); i++)
         {
            String   _name = _mibs.get(i);
            log.debug("copyMibFiles: '" + _name + "'");
            File _orig = new File (_mibs.get(i));
            File _new = new File (driverDir, "mibs/" + _orig.getName());
            
            SdkFileHelper.copyFile(_orig, _new, true);
            logger.create(_new);
         }
         session.setMibFiles(new OWSet<String>(String.class));
      }
      catch (Exception e)
      {
         e.printStackTrace();
         logger.error("Exception: " + e.getMessage());
      }
   }
   
   /**
    * Expands every FILE_DEFS template into the driver tree. A missing template directory skips all
    * files. A missing template, an existing file with overwrite false, or an existing read-only
    * file skips just that entry with a message.
    */
   private void generateFiles()
   {
      if ( !tmplDir.exists() )
      {
         logger.warn("Template directory does not exist, " + tmplDir.getAbsolutePath());
         return;
      }
      
      for(FileDef _def : FILE_DEFS)
      {
         File _tmpl = new File ( tmplDir, _def.getTemplate() );
         if ( !_tmpl.exists() )
         {
            logger.warn("Template " + _tmpl.getAbsolutePath() + " does not exist");
            continue;
         }
         
         String _path = _def.getPath();
         // Tags in the output path are replaced with profile values; for example, with profile
         // name foo, bin/{DRIVER_NAME}make becomes bin/foomake.
         _path = OWStringUtility.replaceStringWithString(DRIVER_NAME, profile.getName(), _path);
         _path = OWStringUtility.replaceStringWithString(DRIVER_APP_CODE , profile.getAppCode(), _path);
         
         File _driver = new File ( driverDir, _path );
         if ( !_def.getOverwrite() && _driver.exists() )
         {
            logger.info(_driver.getAbsolutePath() + " already exists, skipping");
            continue;
         }
         
         try
         {
            // Existing files are reported as edits and new ones as creations before writing. A
            // read-only file is treated as not checked out and left untouched.
            if ( _driver.exists() )
            {
               if ( !_driver.canWrite() )
               {
                  logger.warn(_driver.getAbsolutePath() + " is not checked out!");
                  continue;
               }
               logger.edit(_driver);
            }
            else
               logger.create(_driver);
            
            SdkFileHelper.buildFile(_tmpl, _driver, tagMap);            
         }
         catch ( IOException e )
         {
            // An IOException on one file is logged as a warning and the loop moves on to the next
            // definition. Appending an empty string turns a null message into the text null.
            logger.warn(e.getMessage() + "");
         }
      }
   }
   
   /**
    * Failures while writing event definitions are logged and do not stop run's remaining steps.
    */
   private void generateEventDefsFile()
   {
      try
      {
         SdkFileHelper.saveEventDefs(profile, session, logger);
      }
      catch (Exception e)
      {
         logger.error(e.getMessage() + "");
      }
      
   }
   
   private static FileDef mkFileDef(String pTmpl, String pPath, boolean pOverwrite, String pType)
   {
      FileDef _def = new FileDef();
      _def.setTemplate(pTmpl);
      _def.setPath(pPath);
      _def.setOverwrite(pOverwrite);
      _def.setType(pType);
      return _def;
   }
   
   /**
    * Creates driverDir and each STANDARD_DIRECTORIES entry that does not exist yet, logging each
    * creation. mkdirs also creates missing parents, such as src for src/main/java.
    */
   private void createStandardDirectories()
   {
      if ( !driverDir.exists() )
      {
         logger.create(driverDir);
         driverDir.mkdirs();
      }
      
      for(int i=0; i<STANDARD_DIRECTORIES.length; i++)
      {
         File _tmp = new File (driverDir, STANDARD_DIRECTORIES[i] );
         if ( !_tmp.exists() )
         {
            _tmp.mkdirs();
            logger.create(_tmp);
         }
      }
   }
   
   /**
    * Chooses Ant targets from the build options. core always runs first, followed in order by
    * jars, release and dbseed when the matching option is on. With no build options only core
    * runs.
    */
   private void runAntTargets()
   {
      log.debug("runAntTargets");
      
      try
      {
         List<String>      targets = new ArrayList<String>();
         targets.add("core");
         if ( buildOpt != null )
         {
            if ( buildOpt.getBuildJars() )
               targets.add("jars");
            if ( buildOpt.getBuildDDP() )
               targets.add("release");
            if ( buildOpt.getSeedDatabase() )
               targets.add("dbseed");
         }
         
         AntTargetRunner	antRunner = new AntTargetRunner(profile, session.getBuildInfo(), targets);
         antRunner.setBuildLogger(logger);
         // run is called directly, so the targets execute on this thread and finish before
         // runAntTargets returns.
         antRunner.run();
      }
      catch ( Exception e )
      {
         e.printStackTrace();
         logger.error("problem running ant targets: " + e.getMessage());
      }
   }
      
   /**
    * Writes the session's compiled MIB list as XML to server/conf/mibs.xml, but only when the list
    * is non-empty. An existing file is reported as edited. Failures are logged and run continues.
    */
   private void writeCompiledMibs()
   {
      try
      {
         OWBaseVector<MibFile> _compiledMibs = session.getCompiledMibs();
         if ( _compiledMibs != null && _compiledMibs.size() > 0 )
         {
            File _mibXml = new File (driverDir, "server/conf/mibs.xml");
            if ( _mibXml.exists() )
               logger.edit(_mibXml);
            else
               logger.create(_mibXml);
            
            _mibXml.getParentFile().mkdirs();
            OWDataXMLUtility.writeXML ( _compiledMibs.getCollection(), _mibXml, false );
         }
      }
      catch ( Exception e )
      {
         e.printStackTrace();
         logger.error("Problem compiling mibs: " + e.getMessage());
      }
   }
   
   private void buildTagMap()
   {
      tagMap = new HashMap<String, String>();
      tagMap.put(DRIVER_NAME, profile.getName());
      tagMap.put(DRIVER_FULL_NAME, profile.getDescription());
      tagMap.put(DRIVER_APP_CODE, profile.getAppCode());      
      // A null build-information object throws here, which ends run before any templates are
      // generated.
      BuildInformation _buildInfo = session.getBuildInfo();
      tagMap.put(DRIVER_VER_MAJOR, _buildInfo.getMajorVer());
      tagMap.put(DRIVER_VER_MINOR, _buildInfo.getMinorVer());
      tagMap.put(DRIVER_VER_MAINT, _buildInfo.getMaintVer());
      tagMap.put(DRIVER_BUILD_EMAIL, _buildInfo.getEmail());
      tagMap.put(TIME_STAMP, new Date() + "");
      
      if ( profile.getVendor() != null && profile.getVendor().getIcon() != null )
         tagMap.put( DRIVER_ICON, profile.getVendor().getIcon()+ "");
      else
         tagMap.put(DRIVER_ICON, "");
            
      tagMap.put( DRIVER_ABOUT_RULE, "com.obviro.devicedriver.base.rules.AboutBoxBuilder");
      tagMap.put( DDBASE_APP_CODE, "DDBASE0001");
      tagMap.put( DDBASE_VERSION_MAJOR, "7");
      tagMap.put( DDBASE_VERSION_MINOR, "4");
      tagMap.put( DDBASE_VERSION_MAINT, "0");
      tagMap.put( DDBASE_COPYRIGHT, "Copyright 2012 Dorado Software, Inc.  All Rights Reserved");
      tagMap.put( DRIVER_MESSAGES, "# No messages defined yet ...");
   }
}
