/*
 * Keeps a process-wide, app-code-keyed cache of profiles parsed from each application's
 * server/conf/profile.xml under the apps directory. On first use the directory is scanned, and
 * each profile found is loaded into two maps: an expiring map of parsed profiles and a map of
 * source files. The file map decides which app codes are valid. An expired profile is reparsed
 * from its remembered file, and with the reload property set, a profile whose file changed is
 * reparsed as well. The device overloads resolve the owner code and then delegate to the string
 * lookup.
 */
package com.obviro.devicedriver.base.profile;

import RedCell.Config.EquipmentManager;

import com.obviro.common.collections.ExpiringMap;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.jboss.util.NullArgumentException;

public class ProfileCache {

	private final static ProfileCache instance = new ProfileCache();

	/**
	 * Set to true only when the system property is exactly "true". Otherwise a cached profile is
	 * returned without checking its file's timestamp.
	 */
	private final static boolean loadOnChange;

	static {
		loadOnChange = System.getProperty(
				"com.obviro.ddbase.load.profile.onchange", "false").equals(
				"true");
	}

	private final static Logger log = Logger.getLogger(ProfileCache.class);

	private final static boolean debug = log.isDebugEnabled();

	/**
	 * With no property set this resolves to "/dorado/owareapps", and each child directory is
	 * treated as one application.
	 */
	protected static String owareAppsDir = System.getProperty(
			"oware.user.root", "/dorado")
			+ "/owareapps";

	/**
	 * Holds parsed profiles. An entry expires a set time after its last access (ten minutes for
	 * the singleton), so frequently used profiles stay cached.
	 */
	private final Map<String, Profile> cache;

	/**
	 * Maps each app code to its profile.xml and never expires. A code is accepted only if it
	 * appears here.
	 */
	private final Map<String, File> fileCache;

	private ProfileCache() {

		cache = ExpiringMap.builder().expiration(10L, TimeUnit.MINUTES)
				.expirationPolicy(ExpiringMap.ExpirationPolicy.ACCESSED)
				.build();

		fileCache = new ConcurrentHashMap<String, File>();
	}

	protected ProfileCache(int duration, TimeUnit units) {

		cache = ExpiringMap.builder().expiration(duration, units)
				.expirationPolicy(ExpiringMap.ExpirationPolicy.ACCESSED)
				.build();

		fileCache = new ConcurrentHashMap<String, File>();
	}

	public static ProfileCache getInstance() {
		return instance;
	}

	// looks in cache, if not found it loads by scanning oware apps folder for
	// the profile
	// for the given appCode
	public Profile getProfile(String appCode) {

		if (appCode == null) {
			throw new NullArgumentException();
		}

		if (debug) {
			log.debug("getProfile: " + appCode + " reload on change ? "
					+ loadOnChange);
		}

		// The scan runs only while this map is empty, so once it is filled, application
		// directories added later are not picked up.
		if (fileCache.size() == 0) {
			loadCache();
		}

		if (!fileCache.containsKey(appCode)) {
			throw new IllegalArgumentException("Not a valid app code '"
					+ appCode + "'");
		}

		Profile profile = cache.get(appCode);

		if (profile != null) {
			if (loadOnChange) {
				File file = fileCache.get(appCode);
				// The loaded time is the moment ProfileLoader parsed the file. A file saved after
				// that moment is newer, and so it triggers a reparse.
				if (file.lastModified() > profile.getLoaded()) {
					if (debug) {
						log.debug("getProfile: " + appCode
								+ " - loading profile due to changes");
					}
					profile = loadProfile(file);
				}
			}
		} else {
			if (debug) {
				log.debug("getProfile: " + appCode
						+ " - loading profile because it expired");
			}
			// An expired entry is reloaded from the file recorded at scan time, and loadProfile
			// puts it back into both maps.
			profile = loadProfile(fileCache.get(appCode));
		}
		if (profile == null) {
			throw new IllegalArgumentException(
					"Did not find profile for owner code '" + appCode + "'");
		}
		return profile;
	}

	public List<String> getProfileOwners() {

		if (fileCache.size() == 0) {
			loadCache();
		}

		return new ArrayList<String>(fileCache.keySet());

	}

	public Profile getProfile(EquipmentManager device) {

		if (device == null) {
			throw new NullArgumentException();
		}

		if (!MiscUtil.isEmpty(device.getOwner())) {
			return getProfile(device.getOwner());
		} else {
			throw new IllegalArgumentException("Owner must be set on device");
		}
	}

	public Profile getProfile(IEquipment56 device) {

		if (device == null) {
			throw new NullArgumentException();
		}

		Object owner = device.readProperty("RedCell.Config.EquipmentManager_"
				+ "Owner");
		if (owner != null && !MiscUtil.isEmpty(owner.toString())) {
			return getProfile(owner.toString());
		} else {
			throw new IllegalArgumentException("Owner must be set on device");
		}
	}

	private void loadCache() {

		File appsDir = new File(owareAppsDir);
		File[] appDirs = appsDir.listFiles();
		File file;
		for (File appDir : appDirs) {
			file = new File(appDir, "/server/conf/profile.xml");
			if (file.exists()) {
				// The result is ignored here because loadProfile already registers the profile
				// under the app code read from the XML, not under the directory name.
				loadProfile(file);
			}
		}
	}

	private Profile loadProfile(File file) {

		try {
			Profile profile = ProfileLoader.load(file);
			// Both maps are keyed by the profile's own app code. Two files with the same code
			// leave only the last one loaded.
			cache.put(profile.getAppCode(), profile);
			this.fileCache.put(profile.getAppCode(), file);
			return profile;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Unable to load profile from "
					+ file.getAbsolutePath(), e);
		}
	}
}
