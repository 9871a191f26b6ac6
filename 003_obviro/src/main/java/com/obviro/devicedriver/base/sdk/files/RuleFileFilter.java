package com.obviro.devicedriver.base.sdk.files;

import com.obviro.devicedriver.base.sdk.SdkFileHelper;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import org.apache.log4j.Logger;

/**
 * The @link RuleFileFilter should be configured with a root output directory.
 * During the filtering only child files will be accepted (means sub directories
 * and files). The filter will accept directories as well as .ref, .java and
 * .class files. The root will have to be a directory.
 *
 */
public class RuleFileFilter extends FileFilter {

	/**
	 * The logger is named after SdkFileHelper, so this filter's debug output follows that logger's
	 * level.
	 */
	private static Logger log = Logger.getLogger(SdkFileHelper.class);

	/**
	 * Read once at class load, so later log level changes do not affect this filter.
	 */
	private static boolean debug = log.isDebugEnabled();

	String root = null;

	public RuleFileFilter(File pRoot) {
		root = pRoot.getAbsolutePath().toLowerCase();
	}

	@Override
	public boolean accept(File pFile) {
		// Directories are accepted even outside the root, so the chooser can still navigate into
		// them.
		if (pFile.isDirectory()) {
			return true;
		}

		String _path = pFile.getAbsolutePath().toLowerCase();
		if (debug)
			log.debug("accept: checking '" + _path + "' against '" + root + "'");
		if (debug)
			log.debug("accept: is sub " + _path.startsWith(root));

		// Only paths whose lowercased text starts with the lowercased root get past here.
		if (!_path.startsWith(root)) {
			return false;
		}

		if (_path.endsWith(".ref")) {
			return true;
		}

		// Any .java or .class file under the root is accepted, not only rule sources.
		if (_path.endsWith(".java") || _path.endsWith(".class")) {
			return true;
		}

		return false;
	}

	@Override
	public String getDescription() {
		return "Rule (*.ref, *.java, *.class)";
	}

}
