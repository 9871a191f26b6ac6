package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

/**
 * This type contains information pertaining to operation request. 
 */
public class CliTransaction extends AbstractNPBean
{
	/**
	 * The value stays 1 so that instances serialized through the base can still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 
     * This container contains list of commands to be sent to host. QName
     * CliCommand
     * 
     */
    private OWBaseVector<CliCommand> commands = new OWBaseVector(CliCommand.class);

    /**
     * 
     * This flag indicates whether if commands which return error are
     * expected. QName xsd:boolean
     * 
     */
    private boolean continueOnError;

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
     * This field contains information specific to this type of operation QName
     * em:OWBaseBean
     * 
     */
    private OWBaseBean data;

    private String description;

    /**
     * 
     * This element contains error patterns with low priority default
     * level as Legacy required. QName ErrorPattern
     * 
     */
    private OWBaseVector<ErrorPattern> errorPatterns = new OWBaseVector(ErrorPattern.class);

    /**
     * 
     * This field specifies the XML filter code for filtering the
     * incoming SNMP data. QName xsd:string
     * 
     */
    private String filter;

    /**
     * 
     * This field contains XLIFF Form names associated with this
     * transaction. QName xsd:string
     * 
     */
    private String form;

    /**
     * 
     * This flag indicates whether if control channel getting closed is
     * represents default behavior and not an error. Default level for
     * backward compatibility is Legacy. QName xsd:boolean
     * 
     */
    private boolean hostMayCloseConnection;

    /**
     * 
     * This field uniquely identifies this transaction. QName xsd:string
     * 
     */
    private String id;

    /**
     * 
     * This parameter contains list of regular expressions that
     * correspond to device's output to be ignored. QName xsd:string
     * 
     */
    private OWSet<String> ignorePatterns = new OWSet(String.class);

    /**
     * 
     * This field contains human readable form of the transaction id QName
     * xsd:string
     * 
     */
    private String name;

    /**
     * 
     * This field contains shared options specific to this type of
     * operation QName em:OWBaseBean
     * 
     */
    private OWBaseBean options;

    /**
     * Holds a class name as text only. Nothing here loads or checks that class, so a wrong name
     * only fails where it is used.
     */
    private String responseBuilderClass;

    /**
     * 
     * This field specifies ID of the transaction to be used for setup
     * by this transaction QName xsd:string
     * 
     */
    private String setupTransactionID;

    /**
     * 
     * This field identifies the protocol for the operation and specifies
     * the operation QName xsd:string
     * 
     */
    private String type;

    /**
     * 
     * This flag specifies that a separate session should be created to
     * execute this transaction. QName xsd:boolean
     * 
     */
    private boolean useNewSession;

    /**
     * Never null: the vector starts empty, and setCommands replaces null with a new empty vector.
     * The live vector is returned, so the caller's changes alter this transaction.
     */
    public OWBaseVector<CliCommand> getCommands()
    {
        return commands;
    }

    public CliCommand getCommands(int index)
    {
        return commands.elementAt(index);
    }

    /**
     * Keeps the caller's vector by reference rather than copying it. A null argument becomes an
     * empty vector, so callers can iterate without a null check.
     */
    public void setCommands(OWBaseVector<CliCommand> commands)
    {
        this.commands = commands;
        if (this.commands == null) this.commands = new OWBaseVector(CliCommand.class);
    }

    /**
     * Replaces an existing command slot. Index checking is left to OWBaseVector.setElementAt,
     * which declares OWMutatorException.
     */
    public void setCommands(int index, CliCommand value) throws OWMutatorException
    {
        commands.setElementAt(value, index);
    }

    /**
     * isContinueOnError and getContinueOnError read one field. Introspection prefers the is form
     * for booleans, so both must stay in step.
     */
    public boolean isContinueOnError()
    {
        return continueOnError;
    }

    public boolean getContinueOnError()
    {
        return continueOnError;
    }

    public void setContinueOnError(boolean continueOnError)
    {
        this.continueOnError = continueOnError;
    }

    /**
     * Never null, by the same rule as getCommands: it starts empty, and the setter turns null into
     * an empty vector.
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
     * Keeps the caller's vector by reference. Null becomes an empty vector.
     */
    public void setContinuePrompts(OWBaseVector<ContinuePattern> continuePrompts)
    {
        this.continuePrompts = continuePrompts;
        if (this.continuePrompts == null) this.continuePrompts = new OWBaseVector(ContinuePattern.class);
    }

    public void setContinuePrompts(int index, ContinuePattern value) throws OWMutatorException
    {
        continuePrompts.setElementAt(value, index);
    }

    public OWBaseBean getData()
    {
        return data;
    }

    /**
     * Any OWBaseBean subtype is accepted. The reader must know the concrete type stored for this
     * transaction type.
     */
    public void setData(OWBaseBean data)
    {
        this.data = data;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public OWBaseVector<ErrorPattern> getErrorPatterns()
    {
        return errorPatterns;
    }

    public ErrorPattern getErrorPatterns(int index)
    {
        return errorPatterns.elementAt(index);
    }

    /**
     * Keeps the caller's vector by reference. Null becomes an empty vector, so getErrorPatterns()
     * never returns null.
     */
    public void setErrorPatterns(OWBaseVector<ErrorPattern> errorPatterns)
    {
        this.errorPatterns = errorPatterns;
        if (this.errorPatterns == null) this.errorPatterns = new OWBaseVector(ErrorPattern.class);
    }

    public void setErrorPatterns(int index, ErrorPattern value) throws OWMutatorException
    {
        errorPatterns.setElementAt(value, index);
    }

    public String getFilter()
    {
        return filter;
    }

    public void setFilter(String filter)
    {
        this.filter = filter;
    }

    public String getForm()
    {
        return form;
    }

    public void setForm(String form)
    {
        this.form = form;
    }

    public boolean isHostMayCloseConnection()
    {
        return hostMayCloseConnection;
    }

    public boolean getHostMayCloseConnection()
    {
        return hostMayCloseConnection;
    }

    /**
     * Both boolean accessors must read the same field, for introspection.
     */
    public void setHostMayCloseConnection(boolean hostMayCloseConnection)
    {
        this.hostMayCloseConnection = hostMayCloseConnection;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Unlike the vector getters, this returns null after setIgnorePatterns(null).
     */
    public com.obviro.runtime.OWSet<String> getIgnorePatterns()
    {
        return ignorePatterns;
    }

    /**
     * Returns null instead of failing when the set is null or idx is at or past its size. For a
     * set of 2 entries, idx 2 gives null. A negative idx passes this check and goes straight to
     * OWSet.get.
     */
    public String getIgnorePatterns(int idx)
    {
        if (ignorePatterns == null || ignorePatterns.size() <= idx) return null;
        return ignorePatterns.get(idx);
    }

    /**
     * Unlike the vector setters, this has no null guard. After a null argument,
     * getIgnorePatterns() returns null, while the indexed getter returns null for every idx.
     */
    public void setIgnorePatterns(com.obviro.runtime.OWSet<String> ignorePatterns)
    {
        this.ignorePatterns = ignorePatterns;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public OWBaseBean getOptions()
    {
        return options;
    }

    /**
     * Any OWBaseBean subtype is accepted, just as with data, and the reader must know the concrete
     * type.
     */
    public void setOptions(OWBaseBean options)
    {
        this.options = options;
    }

    public String getResponseBuilderClass()
    {
        return responseBuilderClass;
    }

    public void setResponseBuilderClass(String responseBuilderClass)
    {
        this.responseBuilderClass = responseBuilderClass;
    }

    /**
     * Holds only the ID of another transaction. Nothing here looks it up or checks that it exists.
     */
    public String getSetupTransactionID()
    {
        return setupTransactionID;
    }

    public void setSetupTransactionID(String setupTransactionID)
    {
        this.setupTransactionID = setupTransactionID;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Both boolean accessors must read the same field, for introspection.
     */
    public boolean isUseNewSession()
    {
        return useNewSession;
    }

    public boolean getUseNewSession()
    {
        return useNewSession;
    }

    public void setUseNewSession(boolean useNewSession)
    {
        this.useNewSession = useNewSession;
    }
}
