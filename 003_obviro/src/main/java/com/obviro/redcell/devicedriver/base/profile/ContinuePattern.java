package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * This type specifies patterns required to continue operation and must be answered by the driver. 
 */
public class ContinuePattern extends AbstractNPBean
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field specifies response to be sent to host in case of
     * matching the pattern. If no answer is given, driver will warn a
     * user and do nothing. QName xsd:string
     * 
     */
    private String answer;

    /**
     * 
     * This flag specifies whether if driver should add linend to
     * command sent to host. QName xsd:boolean
     * 
     */
    private boolean dontSendLineEnd;

    /**
     * 
     * This field specifies number of times pattern must be provided by
     * the host. QName xsd:unsignedByte
     * 
     */
    private int maxOccurs;

    /**
     * 
     * This field specifies one more sequence of characters that inform
     * the CLI adapter that a piece of output is not finished and will
     * be continued. The CLI adapter sends continuation sequence of
     * characters until reaching the bottom of the output. QName
     * xsd:string
     * 
     */
    private String pattern;

    public String getAnswer()
    {
        return answer;
    }

    /**
     * Stored as given. An empty string stays a distinct value from null and is not converted here.
     */
    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    /**
     * Both boolean accessors read the same field. Introspection prefers the is form, so they must
     * stay in step.
     */
    public boolean isDontSendLineEnd()
    {
        return dontSendLineEnd;
    }

    public boolean getDontSendLineEnd()
    {
        return dontSendLineEnd;
    }

    public void setDontSendLineEnd(boolean dontSendLineEnd)
    {
        this.dontSendLineEnd = dontSendLineEnd;
    }

    public int getMaxOccurs()
    {
        return maxOccurs;
    }

    /**
     * Stored as given. It reads 0 until set, and nothing here keeps it within the unsignedByte
     * range.
     */
    public void setMaxOccurs(int maxOccurs)
    {
        this.maxOccurs = maxOccurs;
    }

    public String getPattern()
    {
        return pattern;
    }

    /**
     * Held as text, not compiled here. A malformed expression fails only where host output is
     * matched.
     */
    public void setPattern(String pattern)
    {
        this.pattern = pattern;
    }
}
