/* Stand-in for the host's OWDataXMLWriter: writes beans to an XML file through the JDK's
   java.beans.XMLEncoder, optionally with only some properties of a class. */
package com.obviro.common.data;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.PropertyDescriptor;
import java.beans.Statement;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OWDataXMLWriter {
	private final Class[] hints;
	private final boolean formatted;
	private final Map<Class, String[]> restricted = new HashMap<Class, String[]>();
	private XMLEncoder encoder;

	public OWDataXMLWriter(Class[] pHints, boolean pFormatted) {
		hints = pHints;
		formatted = pFormatted;
	}

	public void setOutput(File pFile) throws IOException {
		encoder = new XMLEncoder(new FileOutputStream(pFile));
	}

	/** Instances of pClass are written with only the named properties. */
	public void restrictAttributeScope(Class pClass, String[] pProperties) {
		restricted.put(pClass, pProperties);
	}

	public void writeData(List pData) {
		for (Map.Entry<Class, String[]> r : restricted.entrySet())
			encoder.setPersistenceDelegate(r.getKey(), new DefaultPersistenceDelegate() {
				protected void initialize(Class<?> pType, Object pOld, Object pNew, Encoder pOut) {
					for (String p : r.getValue()) {
						try {
							PropertyDescriptor d = new PropertyDescriptor(p, pType);
							pOut.writeStatement(new Statement(pOld, d.getWriteMethod().getName(), new Object[] {d.getReadMethod().invoke(pOld)}));
						} catch (Exception e) {
							pOut.getExceptionListener().exceptionThrown(e);
						}
					}
				}
			});
		OWDataXMLUtility.write(encoder, pData);
	}

	public void close() {
		encoder.close();
	}
}
