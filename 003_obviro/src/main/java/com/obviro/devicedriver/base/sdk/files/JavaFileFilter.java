package com.obviro.devicedriver.base.sdk.files;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The @link JavaFileFilter should be configured with a root output directory.
 * During the filtering only child files will be accepted (means sub directories
 * and files). The filter will accept directories as well as java files. The
 * root will have to be a directory.
 *
 */
public class JavaFileFilter extends FileFilter {

	String root = null;

	/**
	 * The root is lowercased, so both it and the tested paths compare case-insensitively. A null
	 * root throws.
	 */
	public JavaFileFilter(File pRoot) {
		root = pRoot.getAbsolutePath().toLowerCase();
	}

	@Override
	public boolean accept(File pFile) {
		// Directories pass regardless of root, so browsing is never blocked.
		if (pFile.isDirectory()) {
			return true;
		}

		String _path = pFile.getAbsolutePath().toLowerCase();
		// This is a plain string prefix test. For example, "c:\out2\a.java" also starts with a
		// root of "c:\out".
		if (!_path.startsWith(root)) {
			return false;
		}

		if (_path.endsWith(".java")) {
			return true;
		}

		return false;
	}

	@Override
	public String getDescription() {
		return "Rule (*.java)";
	}

}
