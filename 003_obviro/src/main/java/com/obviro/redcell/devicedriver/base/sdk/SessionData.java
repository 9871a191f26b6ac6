/*
 * Holds per-session state for the SDK tools: lists of CLI and SNMP credentials, compiled MIB
 * files, event definitions and test parameters, a set of MIB file names, a loaded flag, several
 * remembered last-used strings, SNMP data and build information. The constructor creates every
 * list and the set empty. Each whole-list setter turns a null argument into a new empty list,
 * except the one for MIB file names, so the other list getters never return null. Indexed getters
 * and setters work on whichever list object is current, so replacing a list changes what later
 * index calls see.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.redcell.rci.snmp.MibFile;
import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

/**
 * Simple implementation of OWNPBean.
 */

@SuppressWarnings({"ALL"})
public class SessionData extends AbstractNPBean
{
    private static final long   serialVersionUID = 1L;
    private OWBaseVector<CliAuth>         cliCredentials;
    private OWBaseVector<MibFile>         compiledMibs;
    private OWBaseVector<EventDef>        eventDefs;
    // The last-used strings start null and are stored as given; nothing here supplies a default.
    private String              lastCliCreds;
    private String              lastCliTrans;
    private String              lastImageDir;
    private String              lastMibDir;
    private String              lastSnmpCreds;
    private String              lastSnmpTrans;
    // Although a set, mibFiles is also read by position through getMibFiles(int).
    private OWSet<String>               mibFiles;
    // Starts false and changes only through setMibsLoaded; isMibsLoaded and getMibsLoaded read it
    // identically.
    private boolean             mibsLoaded;
    private OWBaseVector<SnmpAuth>        snmpCredentials;
    // snmpData and buildInfo start null, and their setters store any reference, including null.
    private SnmpData            snmpData;
    private OWBaseVector<TestParam>       testParameters;
    private BuildInformation    buildInfo;


    public SessionData()
    {
        super();
    	// Each collection is created with its element class, matching the generic type on its
    	// field, so a fresh session starts with empty, non-null lists and set.
    	cliCredentials = new OWBaseVector(CliAuth.class);
    	compiledMibs = new OWBaseVector(MibFile.class);
    	eventDefs = new OWBaseVector(EventDef.class);
    	mibFiles = new OWSet(String.class);
    	snmpCredentials = new OWBaseVector(SnmpAuth.class);
    	testParameters = new OWBaseVector(TestParam.class);
    }

    public BuildInformation getBuildInfo()
    {
        return this.buildInfo;
    }

    public void setBuildInfo(BuildInformation pBuildInfo)
    {
        this.buildInfo = pBuildInfo;
    }

    public OWBaseVector<CliAuth> getCliCredentials()
    {
        return this.cliCredentials;
    }

    // Indexed getters add no range check of their own.
    public CliAuth getCliCredentials(int pIndex)
    {
        return this.cliCredentials.elementAt(pIndex);
    }

    public void setCliCredentials(OWBaseVector<CliAuth> pCliCredentials)
    {
		// A non-null list is kept as the same object, so later changes the caller makes to it show
		// up here too; a null argument is replaced by a new empty list, which clears the
		// credentials.
		this.cliCredentials = pCliCredentials;
		if(this.cliCredentials == null)
			this.cliCredentials = new OWBaseVector(CliAuth.class);
    }

    public void setCliCredentials(int pIndex, CliAuth pCliCredentials) throws OWMutatorException
    {
        // Replaces the element at pIndex in the current list rather than appending; any
        // OWMutatorException from setElementAt propagates to the caller.
        this.cliCredentials.setElementAt(pCliCredentials, pIndex);
    }

    public OWBaseVector<MibFile> getCompiledMibs()
    {
        return this.compiledMibs;
    }

    public MibFile getCompiledMibs(int pIndex)
    {
        return this.compiledMibs.elementAt(pIndex);
    }

    public void setCompiledMibs(OWBaseVector<MibFile> pCompiledMibs)
    {
		// Same null-to-empty rule as setCliCredentials.
		this.compiledMibs = pCompiledMibs;
		if(this.compiledMibs == null)
			this.compiledMibs = new OWBaseVector(MibFile.class);
    }

    public void setCompiledMibs(int pIndex, MibFile pCompiledMibs) throws OWMutatorException
    {
        this.compiledMibs.setElementAt(pCompiledMibs, pIndex);
    }

    public OWBaseVector<EventDef> getEventDefs()
    {
        return this.eventDefs;
    }

    public EventDef getEventDefs(int pIndex)
    {
        return this.eventDefs.elementAt(pIndex);
    }

    public void setEventDefs(OWBaseVector<EventDef> pEventDefs)
    {
		this.eventDefs = pEventDefs;
		if(this.eventDefs == null)
			this.eventDefs = new OWBaseVector(EventDef.class);
    }

    public void setEventDefs(int pIndex, EventDef pEventDefs) throws OWMutatorException
    {
        this.eventDefs.setElementAt(pEventDefs, pIndex);
    }

    public String getLastCliCreds()
    {
        return this.lastCliCreds;
    }

    public void setLastCliCreds(String pLastCliCreds)
    {
        this.lastCliCreds = pLastCliCreds;
    }

    public String getLastCliTrans()
    {
        return this.lastCliTrans;
    }

    public void setLastCliTrans(String pLastCliTrans)
    {
        this.lastCliTrans = pLastCliTrans;
    }

    public String getLastImageDir()
    {
        return this.lastImageDir;
    }

    public void setLastImageDir(String pLastImageDir)
    {
        this.lastImageDir = pLastImageDir;
    }

    public String getLastMibDir()
    {
        return this.lastMibDir;
    }

    public void setLastMibDir(String pLastMibDir)
    {
        this.lastMibDir = pLastMibDir;
    }

    public String getLastSnmpCreds()
    {
        return this.lastSnmpCreds;
    }

    public void setLastSnmpCreds(String pLastSnmpCreds)
    {
        this.lastSnmpCreds = pLastSnmpCreds;
    }

    public String getLastSnmpTrans()
    {
        return this.lastSnmpTrans;
    }

    public void setLastSnmpTrans(String pLastSnmpTrans)
    {
        this.lastSnmpTrans = pLastSnmpTrans;
    }

    public OWSet<String> getMibFiles()
    {
        return this.mibFiles;
    }

    // Returns null instead of throwing when the set is null or pIdx is not below its size; for a
    // set of 3 names, index 2 gives the third name and index 3 gives null.
    public String getMibFiles(int pIdx) 
    {
    	// The null check comes first so size is never called on a null set, which can occur after
    	// setMibFiles(null).
    	if ((this.mibFiles != null) && (this.mibFiles.size() > pIdx)) {
        	return this.mibFiles.get(pIdx);
    	} else {
    		return null;
    	}
    }
    public void setMibFiles(OWSet<String> pMibFiles)
    {
        // Unlike the list setters, this stores null as given, so getMibFiles() can return null
        // afterwards; only the indexed getter guards against that.
        this.mibFiles = pMibFiles;
    }

    public boolean isMibsLoaded()
    {
        return this.mibsLoaded;
    }

    public boolean getMibsLoaded()
    {
        return this.mibsLoaded;
    }

    public void setMibsLoaded(boolean pMibsLoaded)
    {
        this.mibsLoaded = pMibsLoaded;
    }

    public OWBaseVector<SnmpAuth> getSnmpCredentials()
    {
        return this.snmpCredentials;
    }

    public SnmpAuth getSnmpCredentials(int pIndex)
    {
        return this.snmpCredentials.elementAt(pIndex);
    }

    public void setSnmpCredentials(OWBaseVector<SnmpAuth> pSnmpCredentials)
    {
		this.snmpCredentials = pSnmpCredentials;
		if(this.snmpCredentials == null)
			this.snmpCredentials = new OWBaseVector(SnmpAuth.class);
    }

    public void setSnmpCredentials(int pIndex, SnmpAuth pSnmpCredentials) throws OWMutatorException
    {
        this.snmpCredentials.setElementAt(pSnmpCredentials, pIndex);
    }

    public SnmpData getSnmpData()
    {
        return this.snmpData;
    }

    public void setSnmpData(SnmpData pSnmpData)
    {
        this.snmpData = pSnmpData;
    }

    public OWBaseVector<TestParam> getTestParameters()
    {
        return this.testParameters;
    }

    public TestParam getTestParameters(int pIndex)
    {
        return this.testParameters.elementAt(pIndex);
    }

    public void setTestParameters(OWBaseVector<TestParam> pTestParameters)
    {
		this.testParameters = pTestParameters;
		if(this.testParameters == null)
			this.testParameters = new OWBaseVector(TestParam.class);
    }

    public void setTestParameters(int pIndex, TestParam pTestParameters) throws OWMutatorException
    {
        this.testParameters.setElementAt(pTestParameters, pIndex);
    }


}
