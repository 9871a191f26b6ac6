/* Stand-in for the host's OWDataXMLUtility: writes beans to XML and reads them back through the
   JDK's java.beans.XMLEncoder / XMLDecoder. A collection is written as its elements, one object
   after the other; reading returns all objects of the document. */
package com.obviro.common.data;

import com.obviro.core.xmlparser.OWXMLParseException;
import java.beans.ExceptionListener;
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
import javax.xml.stream.XMLStreamException;
import org.xml.sax.SAXException;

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
		return read(pIn, null);
	}

	private static Collection read(InputStream pIn, ExceptionListener pListener) {
		List<Object> all = new ArrayList<Object>();
		try (XMLDecoder d = new XMLDecoder(pIn, null, pListener)) {
			while (true) all.add(d.readObject());
		} catch (ArrayIndexOutOfBoundsException endOfDocument) {
			return all;
		}
	}

	/** Not XML: XMLStreamException; a class named in it is missing: OWXMLParseException. */
	public static Collection fromXML(File pFile) throws IOException, XMLStreamException, OWXMLParseException {
		Exception[] err = new Exception[1];
		Collection all = read(new FileInputStream(pFile), e -> {
			if (e instanceof SAXException || e instanceof ClassNotFoundException) { if (err[0] == null) err[0] = e; }
			else System.err.println(e);
		});
		if (err[0] instanceof SAXException) throw new XMLStreamException(err[0]);
		if (err[0] != null) throw new OWXMLParseException(err[0].toString(), err[0]);
		return all;
	}

	public static Collection fromXML(String pXml) {
		return fromXML(new ByteArrayInputStream(pXml.getBytes(StandardCharsets.UTF_8)));
	}
}
