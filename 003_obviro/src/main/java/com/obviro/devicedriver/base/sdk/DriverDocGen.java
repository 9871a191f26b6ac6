/*
 * Builds one HTML specification page for a driver profile and writes it to the profile's internal
 * directory. writeDocument first tries to load two property files into fields, then appends
 * sections to a single StringBuilder in a fixed order: basic info, vendor, OS versions, entity
 * types, models, MIBs, event definitions, KPIs and DDI services. Each gen method returns false and
 * writes nothing when its source data is null or empty, so that section is simply absent from the
 * page. The MIB list is loaded once and shared by the MIB and event-definition sections. The HTML
 * fragment constants give every table the same look.
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.devicedriver.base.sdk.comp.SdkServiceComparator;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.EntityType;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.ServiceDef;
import com.obviro.redcell.devicedriver.base.profile.Vendor;
import com.obviro.redcell.devicedriver.base.sdk.EventDef;
import com.obviro.redcell.devicedriver.base.sdk.SdkService;
import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.redcell.rci.snmp.MibNode;
import com.obviro.runtime.OWBaseVector;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * One instance serves one profile. The output path is fixed in the constructor, but buildConfig
 * and make are filled only inside writeDocument, so genBasicInfoTable sees them only when called
 * from there.
 */
public class DriverDocGen {

	private static Logger log = Logger.getLogger(DriverDocGen.class);


	/**
	 * Raw HTML fragments reused by every section. Each *_START opens a cell or block that the
	 * caller must close with the matching *_END.
	 */
	private static final String HR_DEF = "<HR SIZE=1 COLOR=\"#404040\" WIDTH=\"100%\">\n";
	private static final String TABLE_START = "<TABLE  CELLPADDING=3 CELLSPACING=2 WIDTH=\"100%\">\n";
	private static final String TR_START = "  <TR>";
	private static final String TR_END = "</TR>\n";
	/**
	 * Label cells with a fixed width of 150. They serve as column headers in list tables and as
	 * row labels in key/value tables. The RT variant differs only by right alignment, for numeric
	 * columns.
	 */
	private static final String TH_START = "<TD BGCOLOR=\"#F2F0F0\" WIDTH=\"150\"><B>";
	private static final String TH_RT_START = "<TD BGCOLOR=\"#F2F0F0\" WIDTH=\"150\" ALIGN=\"RIGHT\"><B>";
	private static final String TH_END = "</B></TD>";
	private static final String TD_START = "<TD BGCOLOR=\"#F2F0F0\" NOWRAP>";
	private static final String TD_RT_START = "<TD BGCOLOR=\"#F2F0F0\" NOWRAP ALIGN=\"RIGHT\">";
	private static final String TD_END = "</TD>";
	private static final String TABLE_END = "</TABLE>\n";
	private static final String SEC_START = "<H2>";
	private static final String SEC_END = "</H2>\n";
	/**
	 * Formats with one decimal place and at least one integer digit, so 5 becomes "5.0" and 12.34
	 * becomes "12.3".
	 */
	private static final DecimalFormat OS_FORMATER = new DecimalFormat("#0.0");
	
	//the profile
	Profile profile = null;
	/**
	 * Set once in the constructor and read by writeDocument and getFilePath.
	 */
	File docFile = null;
	/**
	 * Stays null until writeDocument loads it. If loading fails it keeps its prior value, and
	 * while it is null genBasicInfoTable leaves out the version, contact and build rows.
	 */
	Properties buildConfig = null;
	/**
	 * Loaded right after buildConfig. It is read only for the "Dependancies" row in the basic info
	 * table.
	 */
	Properties make = null;
	
	/**
	 * constructor
	 * @param pProfile
	 */
	public DriverDocGen(Profile pProfile) {
		// The profile must be non-null here, because its name is read immediately to build the
		// path.
		profile = pProfile;
		// The root comes from the oware.user.root system property, or a fixed default if it is
		// unset. For a profile named foo the result is
		// <root>/owareapps/foo/internal/foo_spec.html.
		docFile = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/" 
				+ profile.getName() + "/internal/" + profile.getName() + "_spec.html");
	}
	
	
	/**
	 * writes the document
	 * @throws IOException
	 */
	public void writeDocument() throws IOException {
		
		// Both files share one try block, so a failure on build.config also skips make.properties.
		// The error is only logged, and the page is still produced without the rows those files
		// feed.
		try {
			buildConfig = SdkFileHelper.loadPropertyFile(new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/" 
					+ profile.getName() + "/internal/scm/build.config"));
			make = SdkFileHelper.loadPropertyFile(new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/" 
					+ profile.getName() + "/src/make.properties"));
		} catch (Exception e) {
			log.error("Could not load build config", e);
		}
		
		// The whole page is built in memory and handed to writeFile in one call. An exception
		// before that point means this method never touches the output file.
		StringBuilder _buff = new StringBuilder();

		// The profile description is used both as the browser title and as the H1 heading.
		_buff.append("<HTML>\n<HEAD>\n  <TITLE>").append(profile.getDescription()).append(" Specification</TITLE>\n");;
		// Opens an outer single-cell table that fixes the page width at 840. The final append
		// before writeFile closes it.
		_buff.append("</HEAD>\n<BODY>\n<TABLE WIDTH=840><TR><TD> <!-- control page width -->\n");
		_buff.append("<H1>").append(profile.getDescription()).append(" Specification</H1>\n");

		// The order of these calls is the order of sections on the page. Their boolean results are
		// ignored, so an empty source just produces no section.
		genBasicInfoTable(_buff);
		genVendorInfoTable(_buff);
		genOSVersionsTable(_buff);
		genEntityTypesTable(_buff);
		genModelsTable(_buff);
		
		//
		//need to load mibs for mib table and event defs table
		//
		try {
			// Any exception from loading or from either table is caught below. Anything already
			// appended stays in the buffer, and the KPI and service sections still follow.
			OWBaseVector<MibFile> _mibs = SdkFileHelper.loadMibs(profile);
			// The same MIB list feeds both tables, so the MIB files are loaded once per document.
			genMibsTable(_buff, _mibs);
			genEventDefsTable(_buff, _mibs);
		} catch (Exception e) {
			log.error("problem loading mibs", e);
		}

		genKPITable(_buff);
		genDDIServicesTable(_buff);
		
		//close page
		_buff.append("</TD>\n</TR>\n</TABLE>\n</BODY>\n</HTML>\n");
		
		//write file
		SdkFileHelper.writeFile(docFile, _buff.toString(), false);
	}
	
	
	/**
	 * gets file path
	 * @return file path
	 */
	public String getFilePath() {
		// Returns the target path whether or not writeDocument has run yet.
		return docFile.getAbsolutePath();
	}


	/**
	 * gen ddi services table
	 * @param pBuff
	 * @return
	 */
	private boolean genDDIServicesTable(StringBuilder pBuff) {
		
		// Services are derived from the profile on each call rather than stored.
		List<SdkService> _sdkServices = ProfileUtil.profileServiceToSdkService(profile);
		
		if ((_sdkServices == null) || (_sdkServices.size() == 0)) {
			return false;
		}
		
		//sort
		Collections.sort(_sdkServices, new SdkServiceComparator());

		//write header/
		pBuff.append(SEC_START).append("DDI Services Supported").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		
		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Type").append(TH_END);
		pBuff.append(TH_START).append("Name").append(TH_END);
		pBuff.append(TH_START).append("Transaction ID").append(TH_END);
		pBuff.append(TH_START).append("Entity").append(TH_END);
		pBuff.append(TH_START).append("OS Version").append(TH_END);
		pBuff.append(TR_END);
		
		for (int i = 0; i < _sdkServices.size(); i++) {
			SdkService _srv = _sdkServices.get(i);
			// Each service is expected to carry a ServiceDef, because its fields are read without
			// a null check.
			ServiceDef _def = _srv.getServiceDef();
			
			pBuff.append(TR_START);
			
			//type
			pBuff.append(TD_START)
				.append(_srv.getType())
				.append(TD_END);
			
			//service name
			pBuff.append(TD_START)
				.append(_def.getName())
				.append(TD_END);
			
			//transaction id (if there)
			if (MiscUtil.isEmpty(_def.getTransactionId())) {
				// An empty transaction id is shown as "N/A" rather than as a blank cell.
				pBuff.append(TD_START)
					.append("N/A")
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append(_def.getTransactionId())
					.append(TD_END);
			}
			
			//entity
			if (MiscUtil.isEmpty(_def.getEntityType())) {
				// A definition with no entity type is shown as applying to all entities.
				pBuff.append(TD_START)
					.append("All")
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append(_def.getEntityType())
					.append(TD_END);
			}
			
			//os versions
			String _osMin = (_def.getOSMin() > 0.0) ? OS_FORMATER.format(_def.getOSMin()) : "Any";
			String _osMax = (_def.getOSMax() > 0.0) ? OS_FORMATER.format(_def.getOSMax()) : "Any";
			pBuff.append(TD_START)
				.append(_osMin + " to " + _osMax)
				.append(TD_END);
			
			pBuff.append(TR_END);
			
		} //end for
		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		// The footer count is the size of the sorted list, which equals the number of rows
		// written.
		pBuff.append("<SMALL><I>" + _sdkServices.size() + " mapped services</I></SMALL>\n");
		
		return true;
	}
	

	/**
	 * gens kpi table
	 * @param pBuff
	 * @return true if table gen
	 */
	private boolean genKPITable(StringBuilder pBuff) {

		// An empty or missing KPI list leaves the section out entirely.
		OWBaseVector<KPIAttribute> _kpis = profile.getKPIAttributes();

		if ((_kpis == null) || (_kpis.size() == 0)) {
			return false;
		}

		//write header/
		pBuff.append(SEC_START).append("Key Performance Indicators Supported").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);

		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Name").append(TH_END);
		pBuff.append(TH_START).append("Description").append(TH_END);
		pBuff.append(TH_START).append("Label").append(TH_END);
		pBuff.append(TH_START).append("Composite").append(TH_END);
		pBuff.append(TH_START).append("Type").append(TH_END);
		pBuff.append(TR_END);

		for (KPIAttribute _kpi : _kpis) {

			pBuff.append(TR_START);

			pBuff.append(TD_START)
				.append(_kpi.getName())
				.append(TD_END);

			pBuff.append(TD_START)
				.append(_kpi.getDescription())
				.append(TD_END);

			// A null label becomes an empty cell. StringBuilder.append would otherwise print the
			// text "null".
			pBuff.append(TD_START)
				.append((_kpi.getLabel() == null) ? "" : _kpi.getLabel())
				.append(TD_END);

			// Composite and type are appended using their own string forms, with no mapping.
			pBuff.append(TD_START)
				.append(_kpi.getComposite())
				.append(TD_END);

			pBuff.append(TD_START)
				.append(_kpi.getType())
				.append(TD_END);

			pBuff.append(TR_END);

		}

		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		pBuff.append("<SMALL><I>" + _kpis.size() + " kpi's supported</I></SMALL>\n");

		return true;
	}

	
	/**
	 * gens event defs table
	 * @param pBuff
	 */
	private boolean genEventDefsTable(StringBuilder pBuff, OWBaseVector<MibFile> pMibs) throws Exception {
		
		// Event definitions are resolved against the already loaded MIBs. An exception from here
		// propagates to writeDocument's catch before any header is written.
		OWBaseVector<EventDef> _eventDefs = SdkFileHelper.loadEventDefs(profile, pMibs);
		
		if ((_eventDefs == null) || (_eventDefs.size() == 0)) {
			return false;
		}

		//write header/
		pBuff.append(SEC_START).append("Event Definitions").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		
		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Name").append(TH_END);
		pBuff.append(TH_START).append("OID").append(TH_END);
		pBuff.append(TH_START).append("Severity").append(TH_END);
		pBuff.append(TH_START).append("Message").append(TH_END);
		pBuff.append(TH_START).append("Bindings").append(TH_END);
		pBuff.append(TH_START).append("Cleared By").append(TH_END);
		pBuff.append(TR_END);

		EventDef _event = null;
		int _size = _eventDefs.size();
		for (int i = 0; i < _size; i++) {
			_event = _eventDefs.get(i);
			
			pBuff.append(TR_START);
			
			pBuff.append(TD_START)
				.append(_event.getName())
				.append(TD_END);

			pBuff.append(TD_START)
				.append(_event.getOID())
				.append(TD_END);

			// Maps the numeric severity to a name through the shared SdkTypeDefs table. A number
			// with no entry, such as 9, renders in red as "Invalid(9)".
			String _severity = SdkTypeDefs.ALARM_SEVERITY_NBR_TO_NAME.get(_event.getSeverity());
			if (MiscUtil.isEmpty(_severity)) {
				pBuff.append(TD_START)
					.append("<FONT COLOR=\"RED\">Invalid(" + _event.getSeverity() + ")</FONT>")
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append(_severity)
					.append(TD_END);
			}
			
			// The Message column reports only whether a description exists, never its text.
			if (MiscUtil.isEmpty(_event.getDescription())) {
				pBuff.append(TD_START)
					.append("<FONT COLOR=\"RED\">Not Set</FONT>")
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append("Set")
					.append(TD_END);
			}
			
			// A null binding list counts as zero bindings.
			int _bindings = (_event.getKeyBindings() == null) ? 0 : _event.getKeyBindings().size();
			pBuff.append(TD_START)
				.append(_bindings)
				.append(TD_END);
			
			// Whether to show a value is decided by getClearBy, but the value shown comes from
			// getClearByName. An empty cell gets &nbsp;.
			if (!MiscUtil.isEmpty(_event.getClearBy())) {
				pBuff.append(TD_START)
					.append(_event.getClearByName())
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append("&nbsp;")
					.append(TD_END);
			}
			
			pBuff.append(TR_END);
		}
		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		pBuff.append("<SMALL><I>" + _size + " event definitions defined</I></SMALL>\n");
		
		return true;
	}
	
	
	////
	//// indexes into counts array, see below - used to return recursive side affect
	////
	private int IDX_NOTIFICATIONS = 0;
	private int IDX_SCALARS = 1;
	private int IDX_TABLES = 2;
	
	
	/**
	 * gens mibs table
	 * @param pBuff
	 */
	private boolean genMibsTable(StringBuilder pBuff, OWBaseVector<MibFile> pMibs) {
		
		if ((pMibs == null) || (pMibs.size() == 0)) {
			return false;
		}
		
		// Renders month/day/year, and is also used in the test for a MIB that has no real update
		// date.
		SimpleDateFormat _df = new SimpleDateFormat("MM/dd/yyyy");

		//write header/
		pBuff.append(SEC_START).append("Enterprise MIB's").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		
		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Name").append(TH_END);
		pBuff.append(TH_RT_START).append("Size").append(TH_END);
		pBuff.append(TH_START).append("Last Modified").append(TH_END);
		pBuff.append(TH_RT_START).append("Traps").append(TH_END);
		pBuff.append(TH_RT_START).append("Notifications").append(TH_END);
		pBuff.append(TH_RT_START).append("Scalars").append(TH_END);
		pBuff.append(TH_RT_START).append("Tables").append(TH_END);
		pBuff.append(TR_END);

		MibFile _mib = null;
		int _size = pMibs.size();
		for (int i = 0; i < _size; i++) {
			_mib = pMibs.get(i);
			
			pBuff.append(TR_START);
			
			pBuff.append(TD_START)
				.append(_mib.getName())
				.append(TD_END);
			
			// The size is read from disk by MIB name, not taken from the MibFile object.
			pBuff.append(TD_RT_START)
				.append(this.getMibFileSize(_mib.getName()))
				.append(TD_END);

			//a date at the epoch means the mib has no real last-updated value
			if ((_mib.getLastUpdated() != null) && (!_df.format(_mib.getLastUpdated()).equals("12/31/1969"))) {
				pBuff.append(TD_START)
					.append(_df.format(_mib.getLastUpdated()))
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append("N/A")
					.append(TD_END);
			}
			
			// A null trap list counts as zero traps.
			int _traps = (_mib.getTraps() == null) ? 0 : _mib.getTraps().size();
			pBuff.append(TD_RT_START)
				.append(_traps)
				.append(TD_END);

			//get recursive counts for other types
			int[] _counts = new int[4];
			// A fresh zeroed array is used for each MIB, so the notification, scalar and table
			// columns are per-MIB counts, not running totals. The walk starts at the root node.
			updateCounts(_mib.getRootNode(), _counts);
			
			pBuff.append(TD_RT_START)
				.append(_counts[IDX_NOTIFICATIONS])
				.append(TD_END);
			
			pBuff.append(TD_RT_START)
				.append(_counts[IDX_SCALARS])
				.append(TD_END);
			
			pBuff.append(TD_RT_START)
				.append(_counts[IDX_TABLES])
				.append(TD_END);
			
			pBuff.append(TR_END);
		}
		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		pBuff.append("<SMALL><I>" + _size + " mibs supported</I></SMALL>\n");
		
		return true;
	}
	
	
	/**
	 * recursive update of type counts
	 * @param pNode
	 * @param pCounts
	 */
	private void updateCounts(MibNode pNode, int[] pCounts) {

		// Each node adds to at most one slot. NOTIFICATION-TYPE is tested on getType first and
		// wins over the view type, and TABLE is tested before SCALAR. The node itself is counted
		// before its children, and getType and getViewType are expected to be non-null.
		if (pNode.getType().equals("NOTIFICATION-TYPE")) {
			pCounts[IDX_NOTIFICATIONS]++;
		} else if (pNode.getViewType().equals("TABLE")) {
			pCounts[IDX_TABLES]++;
		} else if (pNode.getViewType().equals("SCALAR")) {
			pCounts[IDX_SCALARS]++;
		}
		
		// A null child list is treated as a leaf. Recursion depth follows the depth of the MIB
		// tree.
		int _children = (pNode.getChildren() == null) ? 0 : pNode.getChildren().size();
		for (int i = 0; i < _children; i++) {
			updateCounts(pNode.getChildren(i), pCounts);
		}
	}
	
	
	/**
	 * gets a readable size of the given mib file
	 * @param pName
	 * @return size text or N/A if the file is missing
	 */
	private String getMibFileSize(String pName) {
		// Looks in the profile's mibs directory under the same root used for the output file.
		File _mibFile = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps/" 
				+ profile.getName() + "/mibs/" + pName);

		long _size = 0;
		
		// A missing file is reported as "N/A" instead of a size.
		if (!_mibFile.exists()) {
			return "N/A";
		}
		
		_size = _mibFile.length();
		
		// Both thresholds are strict and integer division truncates. So 1024 bytes shows "1024
		// Bytes", 1536 shows "1 KB", exactly 1048576 shows "1024 KB", and 3500000 shows "3 MB".
		long _mb = 1024 * 1024;
		if (_size > _mb) {
			return (_size / _mb) + " MB";
		} else if (_size > 1024) {
			return (_size / 1024) + " KB";
		} else {
			return _size + " Bytes";
		}
		
	}
	

	/**
	 * gen models table
	 * @param pBuff
	 * @return
	 */
	private boolean genModelsTable(StringBuilder pBuff) {
		
		OWBaseVector<Model> _models = profile.getModels();
		
		if ((_models == null) || (_models.size() == 0)) {
			return false;
		}
		
		//write header/
		pBuff.append(SEC_START).append("Models Supported").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		
		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Name").append(TH_END);
		pBuff.append(TH_START).append("Entity Type").append(TH_END);
		pBuff.append(TH_START).append("Common Type").append(TH_END);
		pBuff.append(TH_START).append("RTM Class").append(TH_END);
		pBuff.append(TH_START).append("SysObjectId").append(TH_END);
		pBuff.append(TR_END);
		
		for (int i = 0; i < _models.size(); i++) {
			
			Model _model = _models.get(i);

			pBuff.append(TR_START);
			
			//model name
			pBuff.append(TD_START)
				.append(_model.getName())
				.append(TD_END);
			
			//entity type name
			pBuff.append(TD_START)
				.append(_model.getEntityId())
				.append(TD_END);
			
			//common type name
			pBuff.append(TD_START)
				.append(_model.getCommonType())
				.append(TD_END);
			
			//rtm class
			if (MiscUtil.isEmpty(_model.getRTMClass())) {
				pBuff.append(TD_START)
					.append(_model.getCommonType())
					.append(TD_END);
			} else {
				pBuff.append(TD_START)
					.append(_model.getRTMClass())
					.append(TD_END);
			}
			
			//sysobjectid
			pBuff.append(TD_START)
				.append(_model.getSysObjectId())
				.append(TD_END);
			
			pBuff.append(TR_END);

		} //end for
		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		pBuff.append("<SMALL><I>" + _models.size() + " models supported</I></SMALL>\n");

		return true;
	}
	
	
	/**
	 * gen basic info header
	 * @param pBuff
	 */
	private void genBasicInfoTable(StringBuilder pBuff) {

		// Unlike the other sections this one has no H2 heading and is always written. It is a
		// key/value table with TH cells as row labels.
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);

		//name
		pBuff.append(TR_START)
			.append(TH_START).append("Driver Name").append(TH_END)
			.append(TD_START).append(profile.getDescription()).append(TD_END)
			.append(TR_END);

		//owner code/company
		pBuff.append(TR_START)
			.append(TH_START).append("Owner Code").append(TH_END)
			.append(TD_START).append(profile.getAppCode()).append(TD_END)
			.append(TR_END);
		
		//dir
		pBuff.append(TR_START)
			.append(TH_START).append("Directory").append(TH_END)
			.append(TD_START).append("./owareapps/" + profile.getName()).append(TD_END)
			.append(TR_END);
		
		//driver type
		pBuff.append(TR_START)
			.append(TH_START).append("Driver Type").append(TH_END)
			.append(TD_START).append(profile.getType()).append(TD_END)
			.append(TR_END);
		
		if (buildConfig != null) {
			
			// Each missing version part prints as UNKNOWN. For example, major 2, no minor and
			// maint 1 gives "2.UNKNOWN.1".
			String _ver = buildConfig.getProperty("owapp.version.major", "UNKNOWN") + "."
				+ buildConfig.getProperty("owapp.version.minor", "UNKNOWN") + "."
				+ buildConfig.getProperty("owapp.version.maint", "UNKNOWN");
			
			pBuff.append(TR_START)
				.append(TH_START).append("Current Version").append(TH_END)
				.append(TD_START).append(_ver).append(TD_END)
				.append(TR_END);
			
			String _contact = buildConfig.getProperty("build.issue.contact");
			// The contact row appears only when the property exists, while the rows below it
			// always appear, using NOT-SET as a default.
			if (_contact != null) {
				//build contacts
				pBuff.append(TR_START)
					.append(TH_START).append("Build Contacts").append(TH_END)
					.append(TD_START).append(_contact).append(TD_END)
					.append(TR_END);
			}

			//DDP name
			pBuff.append(TR_START)
				.append(TH_START).append("DDP Name").append(TH_END)
				.append(TD_START).append(buildConfig.getProperty("p4.release.files", "NOT-SET")).append(TD_END)
				.append(TR_END);
			
			//Dependent components
			pBuff.append(TR_START)
				.append(TH_START).append("Component Dependancies").append(TH_END)
				.append(TD_START).append(buildConfig.getProperty("depend.components", "NOT-SET")).append(TD_END)
				.append(TR_END);
			
			//build command
			pBuff.append(TR_START)
				.append(TH_START).append("Build Command").append(TH_END)
				.append(TD_START).append(buildConfig.getProperty("build.command", "NOT-SET")).append(TD_END)
				.append(TR_END);
		}
		
		
		// Written only when make.properties was loaded, independently of buildConfig.
		if (make != null) {
			
			//make dependancies
			pBuff.append(TR_START)
				.append(TH_START).append("Dependancies").append(TH_END)
				.append(TD_START).append(make.getProperty("appmake.app.dependencies", "NOT-SET")).append(TD_END)
				.append(TR_END);
			
		}

		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
	}
	
	
	/**
	 * gen entity types table
	 * @param pBuff
	 * @return true if entities defined
	 */
	private boolean genEntityTypesTable(StringBuilder pBuff) {
		
		OWBaseVector<EntityType> _entTypes = profile.getEntities();
		
		if ((_entTypes == null) || (_entTypes.size() == 0)) {
			return false;
		}
		
		//write header/
		pBuff.append(SEC_START).append("Entity Types Defined by Driver").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		
		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Entity ID").append(TH_END);
		pBuff.append(TH_START).append("Name").append(TH_END);
		pBuff.append(TH_START).append("Parent Entity").append(TH_END);
		pBuff.append(TH_START).append("Description").append(TH_END);
		pBuff.append(TH_START).append("Custom Attribs").append(TH_END);
		pBuff.append(TR_END);

		// Set during the first pass, so the second Custom Attributes pass runs only when at least
		// one entity type has attributes.
		boolean _isCustAttribs = false;
		
		for (int i = 0; i < _entTypes.size(); i++) {
			
			EntityType _entType = _entTypes.get(i);
			pBuff.append(TR_START);
			
			// The ID is qualified by the app code. For example, code AB and ID 5 show as "AB.5".
			pBuff.append(TD_START)
				.append(profile.getAppCode()).append('.').append(_entType.getID())
				.append(TD_END);
			
			pBuff.append(TD_START)
				.append(_entType.getName())
				.append(TD_END);
			
			// The Parent Entity column is filled from the entity type's getType value.
			pBuff.append(TD_START)
				.append(_entType.getType())
				.append(TD_END);

			pBuff.append(TD_START)
				.append(_entType.getDescription())
				.append(TD_END);

			// Only the number of custom attributes appears here. Their names and types follow in
			// the second pass.
			pBuff.append(TD_START)
				.append((_entType.getCustomAttributes() == null) ? 0 : _entType.getCustomAttributes().size())
				.append(TD_END);
			
			if (!_isCustAttribs) {
				if ((_entType.getCustomAttributes() != null) && (_entType.getCustomAttributes().size() > 0)) {
					_isCustAttribs = true;
				}
			}
			
			pBuff.append(TR_END);
		}
		
		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		pBuff.append("<SMALL><I>" + _entTypes.size() + " entity types defined</I></SMALL>\n");
		
		// The second pass writes one H3 heading and one table per entity type that has attributes,
		// and skips those with none.
		if (_isCustAttribs) {
			
			pBuff.append(SEC_START).append("Custom Attributes").append(SEC_END);
			
			CustomAttribute _attrib = null;
			for (int i = 0; i < _entTypes.size(); i++) {
				EntityType _entType = _entTypes.get(i);
				int _size = (_entType.getCustomAttributes() == null) ? 0 : _entType.getCustomAttributes().size();
				if (_size > 0) {
					// The heading repeats the same app-code-qualified ID shown in the main table.
					pBuff.append("<H3>").append(_entType.getName()).append(" (")
						.append(profile.getAppCode()).append('.').append(_entType.getID()).append(")").append("</H3>\n");
					
					pBuff.append(HR_DEF);
					pBuff.append(TABLE_START);
					
					for (int j = 0; j < _size; j++) {
						
						_attrib = _entType.getCustomAttributes(j);
						
						pBuff.append(TR_START);
						
						// The attribute name goes in the label cell and its type in the value
						// cell.
						pBuff.append(TH_START)
							.append(_attrib.getName())
							.append(TH_END);
						
						pBuff.append(TD_START)
							.append(_attrib.getType())
							.append(TD_END);
						
						pBuff.append(TR_END);
						
					} // end for - attribs
					
					pBuff.append(TABLE_END);
					pBuff.append(HR_DEF);
					
				}
			} //end for - entities
		}

		return true;
	}
	

	/**
	 * creates os versions table
	 * @param pBuff
	 * @return
	 */
	private boolean genOSVersionsTable(StringBuilder pBuff) {
		
		OWBaseVector<OSVersion> _osVers = profile.getOSVersions();
		
		if ((_osVers == null) || (_osVers.size() == 0)) {
			return false;
		}
		
		//write header/
		pBuff.append(SEC_START).append("OS Versions Supported").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		
		pBuff.append(TR_START);
		pBuff.append(TH_START).append("Version").append(TH_END);
		pBuff.append(TH_START).append("Description").append(TH_END);
		pBuff.append(TH_START).append("About Box").append(TH_END);
		pBuff.append(TR_END);

		for (int i = 0; i < _osVers.size(); i++) {
			
			OSVersion _ver = _osVers.get(i);
			pBuff.append(TR_START);
			
			// Versions use the shared one-decimal format, so 3 shows as "3.0".
			pBuff.append(TD_START)
				.append(OS_FORMATER.format(_ver.getVersion()))
				.append(TD_END);
			
			pBuff.append(TD_START)
				.append(_ver.getDescription())
				.append(TD_END);
			
			pBuff.append(TD_START)
				.append(_ver.getAboutBoxDisplay())
				.append(TD_END);
			
			pBuff.append(TR_END);
		}
		
		// This section ends without the count footer that the other list sections add.
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		
		return true;
	}
	
	
	/**
	 * gen vendor info table
	 * @param pBuff
	 * @return
	 */
	private boolean genVendorInfoTable(StringBuilder pBuff) {
		
		Vendor _vendor = profile.getVendor();
		
		// A profile with no vendor produces no vendor section at all.
		if (_vendor == null) {
			return false;
		}
		
		//write header/
		pBuff.append(SEC_START).append("Vendor Information").append(SEC_END);
		pBuff.append(HR_DEF);
		pBuff.append(TABLE_START);
		

		//
		//display vendor name, enterprise id, rtm vendor and fixed oid
		//

		pBuff.append(TR_START)
			.append(TH_START).append("Name").append(TH_END)
			.append(TD_START).append(_vendor.getName()).append(TD_END)
			.append(TR_END);
		
		pBuff.append(TR_START)
			.append(TH_START).append("Enterprise Id").append(TH_END)
			.append(TD_START).append(_vendor.getEnterpriseId()).append(TD_END)
			.append(TR_END);
		
		// The RTM vendor and fixed OID rows appear only when their values are non-empty.
		if (!MiscUtil.isEmpty(_vendor.getRTMVendor())) {
			pBuff.append(TR_START)
				.append(TH_START).append("RTM Vendor").append(TH_END)
				.append(TD_START).append(_vendor.getRTMVendor()).append(TD_END)
				.append(TR_END);
		}
		
		if (!MiscUtil.isEmpty(_vendor.getFixedOID())) {
			pBuff.append(TR_START)
				.append(TH_START).append("Fixed OID").append(TH_END)
				.append(TD_START).append(_vendor.getFixedOID()).append(TD_END)
				.append(TR_END);
		}
		
		// The contact name uses whichever part is set, or both joined by a space. For example,
		// first "A" and last "B" give "A B", and first empty with last "B" gives "B".
		if (!MiscUtil.isEmpty(_vendor.getSupportFirstName()) || !MiscUtil.isEmpty(_vendor.getSupportLastName())) {
			
			String _name;
			
			if (MiscUtil.isEmpty(_vendor.getSupportFirstName())) {
				_name = _vendor.getSupportLastName();
			} else if (MiscUtil.isEmpty(_vendor.getSupportLastName())) {
				_name = _vendor.getSupportFirstName();
			} else {
				_name = _vendor.getSupportFirstName() + " " + _vendor.getSupportLastName();
			}
			
			pBuff.append(TR_START)
				.append(TH_START).append("Contact Name").append(TH_END)
				.append(TD_START).append(_name).append(TD_END)
				.append(TR_END);
		}
		
		//address
		if (!MiscUtil.isEmpty(_vendor.getSupportAddress())) {
			pBuff.append(TR_START)
				.append(TH_START).append("Contact Address").append(TH_END)
				.append(TD_START).append(_vendor.getSupportAddress()).append(TD_END)
				.append(TR_END);
		}
		
		//city/state/zip
		StringBuilder _loc = new StringBuilder();
		if (!MiscUtil.isEmpty(_vendor.getSupportCity())) {
			_loc.append(_vendor.getSupportCity());
		}
		if (!MiscUtil.isEmpty(_vendor.getSupportState())) {
			_loc.append(' ').append(_vendor.getSupportState());
		}
		if (!MiscUtil.isEmpty(_vendor.getSupportPostalCode())) {
			_loc.append(' ').append(_vendor.getSupportPostalCode());
		}
		if (_loc.length() > 0) {
			pBuff.append(TR_START)
				.append(TH_START).append("Contact City/State/Zip").append(TH_END)
				.append(TD_START).append(_loc.toString()).append(TD_END)
				.append(TR_END);
		}

		if (!MiscUtil.isEmpty(_vendor.getSupportPhone())) {
			pBuff.append(TR_START)
				.append(TH_START).append("Contact Phone").append(TH_END)
				.append(TD_START).append(_vendor.getSupportPhone()).append(TD_END)
				.append(TR_END);
		}
		
		// The URL serves as both the link target and the link text.
		if (!MiscUtil.isEmpty(_vendor.getSupportUrl())) {
			pBuff.append(TR_START)
				.append(TH_START).append("Contact URL").append(TH_END);
			
			pBuff.append(TD_START).append("<A HREF=\"" + _vendor.getSupportUrl()).append("\">");
			pBuff.append(_vendor.getSupportUrl()).append("</A>").append(TD_END)
					.append(TR_END);
		}
		
		// The email is written as plain text, not as a link.
		if (!MiscUtil.isEmpty(_vendor.getSupportEmail())) {
			pBuff.append(TR_START)
				.append(TH_START).append("Contact Email").append(TH_END)
				.append(TD_START).append(_vendor.getSupportEmail()).append(TD_END)
				.append(TR_END);
		}
		
		pBuff.append(TABLE_END);
		pBuff.append(HR_DEF);
		return true;
	}
}
