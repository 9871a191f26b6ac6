package com.obviro.devicedriver.base.sdk.files;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The @link FormFileFilter should be configured with a root output directory.
 * During the filtering only child files will be accepted (means sub directories
 * and files). The filter will accept directories as well as form files
 * (.fef, javagui.java and javagui.class). The root will have to be a directory.
 *
 */
public class FormFileFilter extends FileFilter {

	String root = null;

	/**
	 * The root is lowercased, so matching is case-insensitive. The path is absolute but not
	 * canonical, so ".." segments and links are not resolved. A null root throws.
	 */
	public FormFileFilter(File pRoot) {
		root = pRoot.getAbsolutePath().toLowerCase();
	}

	@Override
	public boolean accept(File pFile) {
		// Directories are accepted even outside the root, so the chooser can still navigate.
		if (pFile.isDirectory()) {
			return true;
		}

		String _path = pFile.getAbsolutePath().toLowerCase();
		if (!_path.startsWith(root)) {
			return false;
		}

		if (_path.endsWith(".fef")) {
			return true;
		}

		// Any name ending in these suffixes passes, e.g. "myjavagui.java", not only
		// "javagui.java".
		if (_path.endsWith("javagui.java") || _path.endsWith("javagui.class")) {
			return true;
		}

		return false;
	}

	@Override
	public String getDescription() {
		return "Form (*.fef), Java Form (*.java or *.class)";
	}

}
