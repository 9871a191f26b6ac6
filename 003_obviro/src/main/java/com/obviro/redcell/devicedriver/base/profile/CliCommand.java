package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

/**
 * This type contains information pertaining to operation request. 
 */
public class CliCommand extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This field contains the CLI command line to be sent to the MDE
     * QName xsd:string
     * 
     */
    private String command;

    /**
     * 
     * This field specifies one more sequence of characters that inform
     * the CLI adapter that a piece of output is not finished and will
     * be continued. The CLI adapter sends continuation sequence of
     * characters until reaching the bottom of the output. QName
     * ContinuePattern
     * 
     */
    private OWBaseVector<ContinuePattern> continuePrompts = new OWBaseVector(ContinuePattern.class);

    /**
     * 
     * This flag specifies if driver should add linend to command sent
     * to host. QName xsd:boolean
     * 
     */
    private boolean dontSendLineEnd;

    private String promptPattern;

    /**
     * 
     * This field specifies timeout factor. QName xsd:unsignedByte
     * 
     */
    private int timeoutFactor;

    public String getCommand()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
    }

    /**
     * Never null: the vector starts empty, and the vector setter swaps null for a new empty
     * vector. This returns the live vector, not a copy.
     */
    public OWBaseVector<ContinuePattern> getContinuePrompts()
    {
        return continuePrompts;
    }

    public ContinuePattern getContinuePrompts(int index)
    {
        return continuePrompts.elementAt(index);
    }

    /**
     * Keeps the caller's vector by reference, so the caller's later changes show up here. Null
     * becomes an empty vector, so the getter never returns null.
     */
    public void setContinuePrompts(OWBaseVector<ContinuePattern> continuePrompts)
    {
        this.continuePrompts = continuePrompts;
        if (this.continuePrompts == null) this.continuePrompts = new OWBaseVector(ContinuePattern.class);
    }

    /**
     * Replaces an existing slot. Index handling is that of OWBaseVector.setElementAt, which
     * declares OWMutatorException.
     */
    public void setContinuePrompts(int index, ContinuePattern value) throws OWMutatorException
    {
        continuePrompts.setElementAt(value, index);
    }

    /**
     * isDontSendLineEnd and getDontSendLineEnd read one field. Keep them in step, because
     * introspection prefers the is form.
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

    public String getPromptPattern()
    {
        return promptPattern;
    }

    public void setPromptPattern(String promptPattern)
    {
        this.promptPattern = promptPattern;
    }

    public int getTimeoutFactor()
    {
        return timeoutFactor;
    }

    /**
     * Stored as given. It reads 0 until set, and nothing here keeps it within the unsignedByte
     * range.
     */
    public void setTimeoutFactor(int timeoutFactor)
    {
        this.timeoutFactor = timeoutFactor;
    }
}
