package com.obviro.devicedriver.base.sdk;

import com.obviro.ddi.view.form.ElementType;

/**
 * a set of field formats.
 * 
 * it includes a map between the format and the data entry
 * style in a device driver form
 * 
 */
public enum FormAttributeTypes 
{
    /**
     * Columns are the lookup name used by find, the display label, the form element type,
     * option-based and two-valued. Only CHECKBOX is two-valued, and only SELECTION and RADIO are
     * option-based. Changing a name string means find no longer accepts the old one.
     */
    CHECKBOX    ("checkbox", "Check Box",   ElementType.CHECKBOX,       false,  true), 
    SELECTION   ("selection","Pick List",   ElementType.SELECTION,      true,   false),
    IPADDRESS   ("ip",       "IP Address",  ElementType.IPADDRESS,      false,  false),
    NUMBER      ("number",   "Number Field",ElementType.TEXT_NUMERIC,  false,  false), 
    TEXT        ("text",     "Text Field",  ElementType.TEXT,           false,  false),
    PASSWORD    ("password", "Password",    ElementType.TEXT_PASSWORD,  false,  false),
    RADIO       ("radio",    "Radio Button",ElementType.RADIO,          true,   false);
    
    /**
     * the name used to identify it
     */
    private String  m_name;
    
    /**
     * the dispay string of this type
     */
    private String  m_display;
    
    /**
     * the equivalent format element type when used
     * in a form
     */
    private ElementType m_type;

    /**
     * true if option selection based
     */
    private boolean     m_options;
    
    /**
     * true if only two values
     */
    private boolean     m_trueFalse;
    
    
    /**
     * ctor
     * @param pName the name of it
     * @param pDisplay the display string
     * @param pType the form element type
     * @param pOptions true if option selection based
     * @param pTrueFalse true if only two values
     */
    private FormAttributeTypes (String pName, String pDisplay, ElementType pType, boolean pOptions, boolean pTrueFalse)
    {
        m_name  = pName;
        m_display = pDisplay;
        m_type = pType;
        m_options = pOptions;
        m_trueFalse = pTrueFalse;
    }

    /**
     * returns the name of it
     * @return the name
     */
    final public String getName ()
    {
        return m_name;
    }
    
    /**
     * the display string
     * @return the name 
     */
    final public String getDisplay ()
    {
        return m_display;
    }

    /**
     * thisproperty describes the visual element used to draw
     *  it.
     * @return the visual type
     */
    final public ElementType getType ()
    {
        return m_type;
    }

    /**
     * whether the value is selected from a list of options
     * @return true if base selection based
     */
    final public boolean isOptions ()
    {
        return m_options;
    }

    /**
     * if there are only two options
     * @return true if so
     */
    final public boolean isTrueFalse ()
    {
        return m_trueFalse;
    }

    /**
     * returns an enum based on its name
     * @param pName the name of it
     * @return the thing accordingly
     * @throws IllegalArgumentException if the name is invalid or null
     */
    static public FormAttributeTypes find (String pName)
    {
        // Null is rejected with IllegalArgumentException, the same exception as an unknown name.
        if (pName == null) {
            throw new IllegalArgumentException ("name can't be null");
        }
        // Exact, case-sensitive match on the lookup name, not the constant or display string:
        // find("text") returns TEXT, but find("TEXT") throws.
        for (FormAttributeTypes attrType : values()) {
            if (attrType.getName().equals(pName)) {
                return attrType;
            }
        }
        throw new IllegalArgumentException ("invalid name '" + pName + "'");
    }
}
