package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * This element maps MDE attributes and entity fields contained in the CLI operation results. 
 */
public class CliAttributeMap extends AbstractNPBean 
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field contains the ID of the containing CliAttribute. QName
     * xsd:string
     * 
     */
    private String cliAttributeId;

    /**
     * 
     * This flag identifies whether new attribute or field or existing
     * one is to be used. QName xsd:boolean
     * 
     */
    private boolean custom;

    /**
     * 
     * This field contains the pattern used to parse result of the
     * transaction identified by ShowTransid. QName xsd:string
     * 
     */
    private String dataPattern;

    /**
     * 
     * This field specifies entity ID. QName xsd:string
     * 
     */
    private String entityId;

    /**
     * 
     * This field contains the field name of the MDE entity to be
     * populated. QName xsd:string
     * 
     */
    private String field;

    /**
     * 
     * This field contains the pattern used to extract attribute
     * value. QName xsd:string
     * 
     */
    private String linePattern;

    /**
     * 
     * This field contains the ID of the show command from which the
     * attribute value can be extracted. QName xsd:string
     * 
     */
    private String showTransId;

    /**
     * 
     * This flag indicates whether CLI adapter should trim result before
     * applying rexex QName xsd:boolean
     * 
     */
    private boolean trimBeforeParse;

    /**
     * 
     * This flag indicates whether if CLI driver should trim the result
     * for leading and trailing whitespaces. QName xsd:boolean
     * 
     */
    private boolean trimResult;

    /**
     * 
     * This field specifies field type for the MDE entity. QName xsd:string
     * 
     */
    private String type;

    /**
     * Holds a CliAttribute ID as text only. Nothing here checks that such an attribute exists.
     */
    public String getCliAttributeId()
    {
        return cliAttributeId;
    }

    public void setCliAttributeId(String cliAttributeId)
    {
        this.cliAttributeId = cliAttributeId;
    }

    /**
     * isCustom and getCustom read one field. Introspection picks the is form for a boolean, so
     * both must stay in step.
     */
    public boolean isCustom()
    {
        return custom;
    }

    public boolean getCustom()
    {
        return custom;
    }

    public void setCustom(boolean custom)
    {
        this.custom = custom;
    }

    /**
     * Held as text, not compiled here. A bad expression only fails where the CLI result is parsed.
     */
    public String getDataPattern()
    {
        return dataPattern;
    }

    public void setDataPattern(String dataPattern)
    {
        this.dataPattern = dataPattern;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }

    public String getField()
    {
        return field;
    }

    public void setField(String field)
    {
        this.field = field;
    }

    public String getLinePattern()
    {
        return linePattern;
    }

    public void setLinePattern(String linePattern)
    {
        this.linePattern = linePattern;
    }

    public String getShowTransId()
    {
        return showTransId;
    }

    public void setShowTransId(String showTransId)
    {
        this.showTransId = showTransId;
    }

    /**
     * Both accessors read the same flag, kept in step for introspection, which prefers the is
     * form.
     */
    public boolean isTrimBeforeParse()
    {
        return trimBeforeParse;
    }

    public boolean getTrimBeforeParse()
    {
        return trimBeforeParse;
    }

    public void setTrimBeforeParse(boolean trimBeforeParse)
    {
        this.trimBeforeParse = trimBeforeParse;
    }

    /**
     * Both accessors read the same flag, kept in step for introspection.
     */
    public boolean isTrimResult()
    {
        return trimResult;
    }

    public boolean getTrimResult()
    {
        return trimResult;
    }

    public void setTrimResult(boolean trimResult)
    {
        this.trimResult = trimResult;
    }

    public String getType()
    {
        return type;
    }

    /**
     * The type is free text. Nothing here checks it against the MDE entity named by entityId.
     */
    public void setType(String type)
    {
        this.type = type;
    }
}
