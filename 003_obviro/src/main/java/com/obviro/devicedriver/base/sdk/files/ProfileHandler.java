/*
 * Saves a Profile as XML. The Profile is first modified and sorted, then written to a temporary
 * file, and finally passed to SdkFileHelper.updateFile to update the persistent copy. Each save
 * changes the same Profile object the caller passed to the constructor.
 */
package com.obviro.devicedriver.base.sdk.files;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.devicedriver.base.profile.ModelComparator;
import com.obviro.devicedriver.base.profile.OSVersionComparator;
import com.obviro.devicedriver.base.sdk.IBuildLogger;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.sdk.comp.ServiceDefComparator;
import com.obviro.redcell.devicedriver.base.profile.Profile;

import java.io.File;

import org.apache.log4j.Logger;

public class ProfileHandler {

	private static Logger log = Logger.getLogger(ProfileHandler.class);
	/**
	 * This flag is read once per instance, so a log-level change made later has no effect on it.
	 */
	private boolean debug = log.isDebugEnabled();

	private Profile profile;

	public ProfileHandler(Profile pProfile) {
		this.profile = pProfile;
	}

	// --------------------------------------------------------------------------
	// Save profile to file system
	// --------------------------------------------------------------------------

	public boolean save(IBuildLogger pLogger) throws Exception {

		// Clearing these fields on the caller's profile means the XML is written with no path and
		// a loaded value of 0.
		this.profile.setPath(null);
		this.profile.setLoaded(0L);

		// Sorting OS versions, models and services here fixes the order in which they appear in
		// the written XML.
		OSVersionComparator.sort(this.profile);
		ModelComparator.sort(this.profile);

		if (debug)
			log.debug("save: sorting services ...");
		ServiceDefComparator.sort(this.profile);

		// The user root comes from the oware.user.root property and defaults to /dorado. For
		// example, a profile named abc is written to /dorado/oware/temp/ddbase/abc/profile.xml.
		File _tmpFile = new File(System.getProperty("oware.user.root", "/dorado") + "/" + "oware/temp/ddbase/" + this.profile.getName() + "/profile.xml");
		// Parent directories are created when the file is missing, and an old temp file is deleted
		// otherwise. The results of mkdirs and delete are ignored.
		if (!_tmpFile.exists()) {
			_tmpFile.getParentFile().mkdirs();
		} else {
			_tmpFile.delete();
		}

		OWDataXMLUtility.writeXML(this.profile, _tmpFile, true);

		// now move file into persistent store
		File _file = new File(System.getProperty("oware.user.root", "/dorado") + "/" + "owareapps/" + this.profile.getName() + "/server/conf/profile.xml");
		// The return value is updateFile's result. Exceptions thrown by writeXML pass straight to
		// the caller.
		return SdkFileHelper.updateFile(_tmpFile, _file, pLogger);

	}

}
