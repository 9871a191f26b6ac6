package com.obviro.redcell.devicedriver.base.profile;

/**
 * Attribute element extended to support extra attributes needed by CLI Packages. 
 */
public class CliAttribute extends Attribute
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field contains the pattern used to parse result of the
     * transaction identified by ShowTransid. QName xsd:string
     * 
     */
    private String dataPattern;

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

    public String getDataPattern()
    {
        return dataPattern;
    }

    /**
     * The pattern is held as text and is not compiled or checked here, so a malformed expression
     * only fails where it is applied.
     */
    public void setDataPattern(String dataPattern)
    {
        this.dataPattern = dataPattern;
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
     * isTrimBeforeParse and getTrimBeforeParse read the same field. A JavaBeans introspector uses
     * the is form for a boolean when both exist, so the two must stay in step.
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
     * Both boolean accessors for trimResult must return the same field, for the same introspection
     * reason.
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
}
