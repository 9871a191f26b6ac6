/* Stand-in for the host's OWImageUtils: loads the image an OWImageInfo names from the class path
   (dots stand for slashes, except the one before the extension) or, for another path type, from the
   file; a missing image is a blank icon. */
package com.obviro.common.guiutil;

import com.obviro.common.widget.components.OWImageInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

public class OWImageUtils {
	private static final ImageIcon BLANK = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

	public static ImageIcon getBlobNotFoundImageIcon() {
		return BLANK;
	}

	public static ImageIcon getImageIconFromImageInfo(OWImageInfo pImage) {
		String path = pImage == null || pImage.getPath() == null ? "" : pImage.getPath();
		if (pImage != null && pImage.getPathType() != 0 && new File(path).isFile()) return new ImageIcon(path);
		int dot = path.lastIndexOf('.');
		URL url = dot < 0 ? null : OWImageUtils.class.getClassLoader().getResource(path.substring(path.startsWith("/") ? 1 : 0, dot).replace('.', '/') + path.substring(dot));
		return url == null ? BLANK : new ImageIcon(url);
	}
}
