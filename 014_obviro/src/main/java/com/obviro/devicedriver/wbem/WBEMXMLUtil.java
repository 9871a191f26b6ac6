package com.obviro.devicedriver.wbem;

import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class WBEMXMLUtil {

    /** Creates a new instance of WBEMXMLUtil */
    public WBEMXMLUtil() {
    }

    // Parse XML
    public WBEMObject parseXML(String pXML) throws Exception {
        // This is a JVM-wide system property, so every later XMLReaderFactory call in the process
        // also gets the Xerces parser.
        System.setProperty("org.xml.sax.driver","org.apache.xerces.parsers.SAXParser");
        
        XMLReader _xr = XMLReaderFactory.createXMLReader();
        // Do not resolve external entities or load external DTDs
        _xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
        _xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This feature name is Xerces-specific; a reader that does not recognise it throws
        // SAXNotRecognizedException.
        _xr.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        // Use a WBEMXMLHandler as the SAX event handler
        WBEMXMLHandler handler = new WBEMXMLHandler();

        _xr.setContentHandler(handler);
        _xr.setErrorHandler(handler);

        // Malformed XML raises SAXException, which propagates to the caller.
        _xr.parse( new InputSource(new StringReader(pXML)) );

        WBEMObject _wbemObj = handler.getWBEMObject();

        return (_wbemObj);
    }

}
