/*
 * Represents one row of the IF-MIB interface test table, with six column constants under
 * 1.3.6.1.2.1.31.1.3.1. populate(variable, value) matches a returned variable against those
 * constants by identity and stores the converted value in a typed field. Getters and four setters
 * read and change those fields. Unlike the interface table, every column, including ifTestId, is
 * both listed as readable and handled by populate.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IfTestTable implements SnmpTableEntry
{
    protected static final SnmpVariable IF_TEST_ID = new SnmpVariable(
            "1.3.6.1.2.1.31.1.3.1.1", "ifTestId", SnmpType.INTEGER);

    protected static final SnmpVariable IF_TEST_STATUS = new SnmpVariable(
            "1.3.6.1.2.1.31.1.3.1.2", "ifTestStatus", SnmpType.INTEGER);

    protected static final SnmpVariable IF_TEST_TYPE = new SnmpVariable(
            "1.3.6.1.2.1.31.1.3.1.3", "ifTestType", SnmpType.OBJECT_IDENTIFIER);

    protected static final SnmpVariable IF_TEST_RESULT = new SnmpVariable(
            "1.3.6.1.2.1.31.1.3.1.4", "ifTestResult", SnmpType.INTEGER);

    protected static final SnmpVariable IF_TEST_CODE = new SnmpVariable(
            "1.3.6.1.2.1.31.1.3.1.5", "ifTestCode",
            SnmpType.OBJECT_IDENTIFIER);

    protected static final SnmpVariable IF_TEST_OWNER = new SnmpVariable(
            "1.3.6.1.2.1.31.1.3.1.6", "ifTestOwner", SnmpType.OCTET_STRING);

    /**
     * Fields start at -1 or null and keep that value until populate or a setter assigns them.
     */
    protected int id = -1;

    protected int status = -1;

    protected String type = null;

    protected int result = -1;

    protected String code = null;

    /**
     * ifTestOwner is an OCTET STRING, so it is kept as raw bytes through convertToByteArray rather
     * than decoded to a String.
     */
    protected byte[] owner = null;

    /**
     * Lists all six columns, and each one has a branch in populate(variable, value).
     */
    public List<SnmpVariable> getReadableVariables()
    {
        return Arrays.asList(IF_TEST_ID, IF_TEST_STATUS, IF_TEST_TYPE,
                IF_TEST_RESULT, IF_TEST_CODE, IF_TEST_OWNER);
    }

    /**
     * Four columns are writable, each with a matching setter; ifTestResult and ifTestCode are
     * read-only and have no setter.
     */
    public List<SnmpVariable> getWritableVariables()
    {
        return Arrays.asList(IF_TEST_ID, IF_TEST_STATUS, IF_TEST_TYPE,
                IF_TEST_OWNER);
    }

    public String getMibName()
    {
        return "IF-MIB::ifTestTable";
    }

    /**
     * Identity comparison means only these constants are recognised. A variable with an equal OID
     * built elsewhere, or a null variable, reaches the else branch, and the null case fails with
     * NullPointerException at getName.
     */
    public void populate(SnmpVariable variable, Object value)
    {
        if (variable == IF_TEST_ID)
        {
            id = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_TEST_STATUS)
        {
            status = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_TEST_TYPE)
        {
            type = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IF_TEST_RESULT)
        {
            result = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_TEST_CODE)
        {
            code = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IF_TEST_OWNER)
        {
            owner = SnmpValueUtil.convertToByteArray(variable, value);
        }
        else
        {
            throw new IllegalArgumentException("Unknown variable '"
                    + variable.getName() + "'");
        }
    }

    public void populate(int[] oidSuffix)
    {
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.3", name = "ifTestTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getId()
    {
        return id;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.3", name = "ifTestTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getStatus()
    {
        return status;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.3", name = "ifTestTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getType()
    {
        return type;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.3", name = "ifTestTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getResult()
    {
        return result;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.3", name = "ifTestTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getCode()
    {
        return code;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its contents show up in this
     * object.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.3", name = "ifTestTable", syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getOwner()
    {
        return owner;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Keeps the caller's array reference without copying it, so later changes to that array alter
     * this row's owner.
     */
    public void setOwner(byte[] owner)
    {
        this.owner = owner;
    }

    @Override
    public String toString()
    {
        StringBuilder buff = new StringBuilder();
        buff.append("id = '").append(id).append("'\n");
        buff.append("status = '").append(status).append("'\n");
        buff.append("type = '").append(type).append("'\n");
        buff.append("result = '").append(result).append("'\n");
        buff.append("code = '").append(code).append("'\n");
        // Arrays.toString prints the bytes as a bracketed list such as [65, 66], or null when
        // owner was never set, instead of the array's identity hash.
        buff.append("owner = '").append(Arrays.toString(owner)).append("'\n");
        return buff.toString();
    }
}
