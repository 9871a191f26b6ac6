/* Stand-in for the host's OWDataXMLUtility: writes beans to XML and reads them back through the
   JDK's java.beans.XMLEncoder / XMLDecoder. A collection is written as its elements, one object
   after the other; reading returns all objects of the document. */
package com.obviro.common.data;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OWDataXMLUtility {
	static void write(XMLEncoder pEncoder, Object pData) {
		if (pData instanceof Collection) for (Object o : (Collection) pData) pEncoder.writeObject(o);
		else pEncoder.writeObject(pData);
	}

	private static void write(Object pData, OutputStream pOut) {
		try (XMLEncoder e = new XMLEncoder(pOut)) {
			write(e, pData);
		}
	}

	public static String toXML(Object pData, boolean pFormatted) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(pData, out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static void writeXML(Object pData, File pFile, boolean pFormatted) throws IOException {
		write(pData, new FileOutputStream(pFile));
	}

	public static Collection fromXML(InputStream pIn) {
		List<Object> all = new ArrayList<Object>();
		try (XMLDecoder d = new XMLDecoder(pIn)) {
			while (true) all.add(d.readObject());
		} catch (ArrayIndexOutOfBoundsException endOfDocument) {
			return all;
		}
	}

	public static Collection fromXML(File pFile) throws IOException {
		return fromXML(new FileInputStream(pFile));
	}

	public static Collection fromXML(String pXml) {
		return fromXML(new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8)));
	}
}
