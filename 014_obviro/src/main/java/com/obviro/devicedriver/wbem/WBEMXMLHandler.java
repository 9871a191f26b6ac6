/*
 * A SAX content handler that builds a WBEMObject from a WBEM XML response. startElement records
 * the open section in parentTag. An INSTANCENAME element creates a WBEMClass, registered on the
 * object under its CLASSNAME attribute, and a later PROPERTY or PROPERTY.ARRAY element records the
 * NAME to fill. characters gathers text into a buffer, and endElement stores the trimmed text as
 * that property's value. An ERROR element captures CODE and DESCRIPTION, which endElement applies
 * to the current class, or to the object if no class exists. Callers read the result with
 * getWBEMObject after the parse.
 */
package com.obviro.devicedriver.wbem;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class WBEMXMLHandler extends DefaultHandler {

    /**
     * Debug output goes to standard output only while this is true; it starts false.
     */
    boolean debug = false;

    /**
     * These are the values for parentTag; this handler assigns only RESPONSE, INSTANCE and ERROR.
     */
    public static final int PARENT_TAG_RESPONSE = 0;

    public static final int PARENT_TAG_ACTION = 1;

    public static final int PARENT_TAG_CLASS = 2;

    public static final int PARENT_TAG_INSTANCE = 3;

    public static final int PARENT_TAG_ERROR = 4;

    public static final int PARENT_TAG_FILE = 5;

    /**
     * The result being built; startDocument replaces it at the start of each document.
     */
    WBEMObject wbemObject = null;

    /**
     * The class that receives properties and errors; it stays set after its element ends, until
     * the next INSTANCENAME or ERROR replaces it.
     */
    WBEMClass wbemClass = null;

    /**
     * Holds the text received since the last element end; it is null when no text has arrived.
     */
    StringBuffer buffer = null;

    String currentElem = null;

    String action = null;

    String currentClass = null;

    String currentProperty = null;

    String currentErrorMsg = null;

    String currentErrorCode = null;

    /**
     * Stays -1 until a recognised section begins; it is not reset when a section ends, so it holds
     * until another IMETHODRESPONSE, INSTANCENAME or ERROR starts.
     */
    int parentTag = -1;

    /**
     * True between a PROPERTY.ARRAY start and its matching end, so nested value ends do not store
     * the value early.
     */
    boolean propertyArray = false;
    
    /** Require parameterless constructor. */
    public WBEMXMLHandler() {
        debug("new XMLHandler");
        // Created here as well, so getWBEMObject returns an object even when no document has been
        // parsed.
        this.wbemObject = new WBEMObject();
    }

    // Get WBEMObject
    public WBEMObject getWBEMObject() {
        debug("getWBEMObject");
        return (this.wbemObject);
    }

    // Event Handlers
    @Override
    public void startDocument() {
        // Each document starts from an empty object, so a second parse with the same handler does
        // not mix in earlier results.
        this.wbemObject = new WBEMObject();
    }

    @Override
    public void endDocument() {
        debug("End document");
    }

    @Override
    public void startElement(String uri, String sName, String qName, Attributes attrs) {
        this.currentElem = sName;

        debug("currentElem: " + this.currentElem + ", qName=" + qName);

        // The local name is empty when the parser does not report namespaces; the qualified name
        // is used in that case.
        if ("".equals(this.currentElem)) {
            this.currentElem = qName;
        }

        if ((this.currentElem != null) && (this.currentElem.trim().equals("IMETHODRESPONSE"))) {
            this.parentTag = WBEMXMLHandler.PARENT_TAG_RESPONSE;
        } else if ((this.currentElem != null) && (this.currentElem.trim().startsWith("INSTANCENAME"))) {
            // This matches by prefix, so any element name that begins with INSTANCENAME opens an
            // instance section.
            this.parentTag = WBEMXMLHandler.PARENT_TAG_INSTANCE;

            for (int i = 0; i < attrs.getLength(); i++) {
                debug("Attrs -> LocalName:" + attrs.getLocalName(i) + ", QName:" + attrs.getQName(i) + ", Type:"
                        + attrs.getType(i) + ", URI:" + attrs.getURI(i) + ", Value:" + attrs.getValue(i));

                if (attrs.getLocalName(i).equals("CLASSNAME")) {
                    this.currentClass = attrs.getValue(i);

                    break;
                }
            }

            // Each instance creates a new WBEMClass that replaces wbemClass, so the properties
            // that follow land on it.
            this.wbemClass = new WBEMClass();
            this.wbemClass.setClassName(this.currentClass);
            this.wbemObject.addWBEMClass(this.currentClass, this.wbemClass);
        }
        else if( 
                (this.parentTag == WBEMXMLHandler.PARENT_TAG_INSTANCE)
                && (this.currentElem != null) 
                && (this.currentElem.trim().startsWith("PROPERTY.ARRAY")) 
        ) {
            // PROPERTY.ARRAY must be tested before PROPERTY because its name also starts with
            // PROPERTY; in the other order, arrays would be handled as single values.
            for( int i=0; i<attrs.getLength(); i++ ) {
                if( attrs.getLocalName(i).equals("NAME") ) {
                    this.propertyArray = true;
                    this.currentProperty = attrs.getValue(i);
    
                    debug("addPropertyArray:currentProperty: " + this.currentProperty );
                    break;
                }
            }
        }
        else if( 
            (this.parentTag == WBEMXMLHandler.PARENT_TAG_INSTANCE) 
            && (this.currentElem != null) 
            && (this.currentElem.trim().startsWith("PROPERTY")) 
        ) {
            // The value of a single property is stored at the next element end that has buffered
            // text, which is normally its VALUE element.
            for( int i=0; i<attrs.getLength(); i++ ) {
                if( attrs.getLocalName(i).equals("NAME") ) {
                    this.currentProperty = attrs.getValue(i);
                            
                    debug("currentProperty: " + this.currentProperty );

                    break;
                }
            }
        }
        else if( (this.currentElem != null) && (this.currentElem.trim().equals("ERROR")) ) {
            // Switching parentTag sends later element ends to the error branch, and PROPERTY
            // elements are no longer matched.
            this.parentTag = WBEMXMLHandler.PARENT_TAG_ERROR;

            for( int i=0; i<attrs.getLength(); i++ ) {
                if( attrs.getLocalName(i).equals("CODE") ) {
                    this.currentErrorCode = attrs.getValue(i);
                    
                    debug("currentErrorCode: " + this.currentErrorCode );
                    break;
                }
            }
    
            for( int i=0; i<attrs.getLength(); i++ ) {
                if( attrs.getLocalName(i).equals("DESCRIPTION") ) {
                    this.currentErrorMsg = attrs.getValue(i);
                    
                    debug("currentErrorMsg: " + this.currentErrorMsg );
                    break;
                }
            }

            // When a class name is known, the error gets its own class entry under that name
            // instead of landing on the object.
            if( this.currentClass != null ) {
                this.wbemClass = new WBEMClass();
                this.wbemClass.setClassName(this.currentClass);
                this.wbemObject.addWBEMClass(this.currentClass, this.wbemClass);
            }
        }
        
        debug("LEVEL:" + this.parentTag + ",currentClass=" + this.currentClass);
    }

    @Override
    public void endElement(String uri, String name, String qName) {
        // The same rule as at the element start: use the qualified name when the local name is
        // empty.
        String _endElem = "".equals(name) ? qName : name ;

        if (this.parentTag == WBEMXMLHandler.PARENT_TAG_INSTANCE) {
            // Inside a property array, only the closing PROPERTY.ARRAY element stores the value
            if( this.propertyArray == true ) {
                // Returning here skips the buffer reset below, so the text of every nested value,
                // including whitespace between them, builds up until PROPERTY.ARRAY closes.
                if( ! _endElem.equals("PROPERTY.ARRAY") ) {
                    return ;
                }
            }
            
            if( (this.propertyArray == true) && (this.currentProperty != null) && (this.buffer != null) ) {
                debug("addElement: " + this.currentClass + "," + this.currentProperty + ",V=" + this.buffer.toString().trim() + "\n" );
                // For example, VALUE elements holding "a" and "b" give one stored string that
                // begins with "a" and ends with "b", trimmed only at its two ends.
                this.wbemClass.storeProperty(this.currentProperty, this.buffer.toString().trim() );
                this.currentProperty = null;                    
                this.propertyArray = false;
            } else if ( (this.currentProperty != null) && (this.buffer != null) ) {
                debug("addElement: " + this.currentClass + "," + this.currentProperty + ",V=" + this.buffer.toString().trim() + "\n" );
                // For example, with a PROPERTY named Name whose VALUE holds " x ", "x" is stored
                // when VALUE ends; clearing currentProperty means the PROPERTY end stores nothing.
                this.wbemClass.storeProperty(this.currentProperty, this.buffer.toString().trim() );
                this.currentProperty = null;                    
            }
        }
        else if( this.parentTag == WBEMXMLHandler.PARENT_TAG_ERROR ) {
            // The error is recorded when the ERROR element ends, whether or not character data arrived.
            if( (this.buffer != null) || _endElem.trim().equals("ERROR") ) {
                debug("errorElement: " + this.currentClass + "," + _endElem + ",V=" + this.buffer + "\n" );

                if( _endElem.trim().equals("ERROR") ) {
                    if( this.wbemClass != null ) {
                        if( this.currentErrorCode != null ) {
                            // A CODE that is not an integer throws NumberFormatException here,
                            // which ends the parse.
                            this.wbemClass.setErrorCode( Integer.parseInt(this.currentErrorCode) );
                        }
    
                        if( this.currentErrorMsg != null ) {
                            this.wbemClass.setErrorMessage(this.currentErrorMsg);
                        }
                    } else {
                        // No class has been seen in this document, so the error is recorded on the
                        // whole object.
                        if( this.currentErrorCode != null ) {
                            this.wbemObject.setErrorCode( Integer.parseInt(this.currentErrorCode) );
                        }

                        if( this.currentErrorMsg != null ) {
                            this.wbemObject.setErrorMessage(this.currentErrorMsg);
                        }
                    }
                }
            }
        }

        // The reset runs at every element end, so text never carries into the next element; the
        // error attributes take effect only if the next element to end is ERROR itself.
        this.buffer = null;
        this.currentErrorMsg = null;
        this.currentErrorCode = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may split one text run across several calls, so each chunk is appended rather than
        // replacing the buffer.
        if (this.buffer == null) {
            this.buffer = new StringBuffer();
        }

        this.buffer.append(ch, start, length);
    }

    private boolean compareAction(String pElem) {
        for (int i = 0; i < WBEMDefs.ACTION_NODES.length; i++) {
            if (pElem.trim().equals(WBEMDefs.ACTION_NODES[i])) {
                this.action = WBEMDefs.ACTION_NODES[i];

                return (true);
            }
        }

        return (false);
    }

    private void debug(String pText) {
        if (debug) {
            System.out.println(pText);
        }
    }

}
