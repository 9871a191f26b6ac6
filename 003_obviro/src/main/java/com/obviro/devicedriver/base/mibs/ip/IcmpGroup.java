/*
 * Holds one snapshot of the 26 ICMP counters read over SNMP, each a Counter32 under the OID prefix
 * 1.3.6.1.2.1.5. A caller gets the descriptors to fetch from getReadableVariables and hands each
 * fetched descriptor and raw value back to populate. populate converts the value and stores it in
 * the matching long field, which the getters and toString then read. Every field starts at -1 and
 * keeps that value until populate sets it, so -1 marks a counter never filled in this snapshot,
 * outside the non-negative Counter32 range. Nothing is synchronized, so populating from one thread
 * while reading from another needs outside coordination.
 */
package com.obviro.devicedriver.base.mibs.ip;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Represents the ICMP group.
 */
public class IcmpGroup
    implements SnmpGroup
{
    /** Variable icmpInMsgs */
    protected static final SnmpVariable ICMP_IN_MSGS =
        new SnmpVariable("1.3.6.1.2.1.5.1", "icmpInMsgs", SnmpType.COUNTER32);
    /** Variable icmpInErrors */
    protected static final SnmpVariable ICMP_IN_ERRORS =
        new SnmpVariable("1.3.6.1.2.1.5.2", "icmpInErrors", SnmpType.COUNTER32);
    /** Variable icmpInDestUnreachs */
    protected static final SnmpVariable ICMP_IN_DEST_UNREACHS =
        new SnmpVariable("1.3.6.1.2.1.5.3", "icmpInDestUnreachs",
                         SnmpType.COUNTER32);
    /** Variable icmpInTimeExcds */
    protected static final SnmpVariable ICMP_IN_TIME_EXCDS =
        new SnmpVariable("1.3.6.1.2.1.5.4", "icmpInTimeExcds",
                         SnmpType.COUNTER32);
    /** Variable icmpInParmProbs */
    protected static final SnmpVariable ICMP_IN_PARM_PROBS =
        new SnmpVariable("1.3.6.1.2.1.5.5", "icmpInParmProbs",
                         SnmpType.COUNTER32);
    /** Variable icmpInSrcQuenchs */
    protected static final SnmpVariable ICMP_IN_SRC_QUENCHS =
        new SnmpVariable("1.3.6.1.2.1.5.6", "icmpInSrcQuenchs",
                         SnmpType.COUNTER32);
    /** Variable icmpInRedirects */
    protected static final SnmpVariable ICMP_IN_REDIRECTS =
        new SnmpVariable("1.3.6.1.2.1.5.7", "icmpInRedirects",
                         SnmpType.COUNTER32);
    /** Variable icmpInEchos */
    protected static final SnmpVariable ICMP_IN_ECHOS =
        new SnmpVariable("1.3.6.1.2.1.5.8", "icmpInEchos",
                         SnmpType.COUNTER32);
    /** Variable icmpInEchoReps */
    protected static final SnmpVariable ICMP_IN_ECHO_REPS =
        new SnmpVariable("1.3.6.1.2.1.5.9", "icmpInEchoReps",
                         SnmpType.COUNTER32);
    /** Variable icmpInTimestamps */
    protected static final SnmpVariable ICMP_IN_TIMESTAMPS =
        new SnmpVariable("1.3.6.1.2.1.5.10", "icmpInTimestamps",
                         SnmpType.COUNTER32);
    /** Variable icmpInTimestampReps */
    protected static final SnmpVariable ICMP_IN_TIMESTAMP_REPS =
        new SnmpVariable("1.3.6.1.2.1.5.11", "icmpInTimestampReps",
                         SnmpType.COUNTER32);
    /** Variable icmpInAddrMasks */
    protected static final SnmpVariable ICMP_IN_ADDR_MASKS =
        new SnmpVariable("1.3.6.1.2.1.5.12", "icmpInAddrMasks",
                         SnmpType.COUNTER32);
    /** Variable icmpInAddrMaskReps */
    protected static final SnmpVariable ICMP_IN_ADDR_MASK_REPS =
        new SnmpVariable("1.3.6.1.2.1.5.13", "icmpInAddrMaskReps",
                         SnmpType.COUNTER32);
    /** Variable icmpOutMsgs */
    protected static final SnmpVariable ICMP_OUT_MSGS =
        new SnmpVariable("1.3.6.1.2.1.5.14", "icmpOutMsgs",
                         SnmpType.COUNTER32);
    /** Variable icmpOutErrors */
    protected static final SnmpVariable ICMP_OUT_ERRORS =
        new SnmpVariable("1.3.6.1.2.1.5.15", "icmpOutErrors",
                         SnmpType.COUNTER32);
    /** Variable icmpOutDestUnreachs */
    protected static final SnmpVariable ICMP_OUT_DEST_UNREACHS =
        new SnmpVariable("1.3.6.1.2.1.5.16", "icmpOutDestUnreachs",
                         SnmpType.COUNTER32);
    /** Variable icmpOutTimeExcds */
    protected static final SnmpVariable ICMP_OUT_TIME_EXCDS =
        new SnmpVariable("1.3.6.1.2.1.5.17", "icmpOutTimeExcds",
                         SnmpType.COUNTER32);
    /** Variable icmpOutParmProbs */
    protected static final SnmpVariable ICMP_OUT_PARM_PROBS =
        new SnmpVariable("1.3.6.1.2.1.5.18", "icmpOutParmProbs",
                         SnmpType.COUNTER32);
    /** Variable icmpOutSrcQuenchs */
    protected static final SnmpVariable ICMP_OUT_SRC_QUENCHS =
        new SnmpVariable("1.3.6.1.2.1.5.19", "icmpOutSrcQuenchs",
                         SnmpType.COUNTER32);
    /** Variable icmpOutRedirects */
    protected static final SnmpVariable ICMP_OUT_REDIRECTS =
        new SnmpVariable("1.3.6.1.2.1.5.20", "icmpOutRedirects",
                         SnmpType.COUNTER32);
    /** Variable icmpOutEchos */
    protected static final SnmpVariable ICMP_OUT_ECHOS =
        new SnmpVariable("1.3.6.1.2.1.5.21", "icmpOutEchos",
                         SnmpType.COUNTER32);
    /** Variable icmpOutEchoReps */
    protected static final SnmpVariable ICMP_OUT_ECHO_REPS =
        new SnmpVariable("1.3.6.1.2.1.5.22", "icmpOutEchoReps",
                         SnmpType.COUNTER32);
    /** Variable icmpOutTimestamps */
    protected static final SnmpVariable ICMP_OUT_TIMESTAMPS =
        new SnmpVariable("1.3.6.1.2.1.5.23", "icmpOutTimestamps",
                         SnmpType.COUNTER32);
    /** Variable icmpOutTimestampReps */
    protected static final SnmpVariable ICMP_OUT_TIMESTAMP_REPS =
        new SnmpVariable("1.3.6.1.2.1.5.24", "icmpOutTimestampReps",
                         SnmpType.COUNTER32);
    /** Variable icmpOutAddrMasks */
    protected static final SnmpVariable ICMP_OUT_ADDR_MASKS =
        new SnmpVariable("1.3.6.1.2.1.5.25", "icmpOutAddrMasks",
                         SnmpType.COUNTER32);
    /** Variable icmpOutAddrMaskReps */
    protected static final SnmpVariable ICMP_OUT_ADDR_MASK_REPS =
        new SnmpVariable("1.3.6.1.2.1.5.26", "icmpOutAddrMaskReps",
                         SnmpType.COUNTER32);

    /** icmpInMsgs */
    protected long inMsgs = -1;
    /** icmpInErrors */
    protected long inErrors = -1;
    /** icmpInDestUnreachs */
    protected long inDestUnreachs = -1;
    /** icmpInTimeExcds */
    protected long inTimeExcds = -1;
    /** icmpInParmProbs */
    protected long inParmProbs = -1;
    /** icmpInSrcQuenchs */
    protected long inSrcQuenchs = -1;
    /** icmpInRedirects */
    protected long inRedirects = -1;
    /** icmpInEchos */
    protected long inEchos = -1;
    /** icmpInEchoReps */
    protected long inEchoReps = -1;
    /** icmpInTimestamps */
    protected long inTimestamps = -1;
    /** icmpInTimestampReps */
    protected long inTimestampReps = -1;
    /** icmpInAddrMasks */
    protected long inAddrMasks = -1;
    /** icmpInAddrMaskReps */
    protected long inAddrMaskReps = -1;
    /** icmpOutMsgs */
    protected long outMsgs = -1;
    /** icmpOutErrors */
    protected long outErrors = -1;
    /** icmpOutDestUnreachs */
    protected long outDestUnreachs = -1;
    /** icmpOutTimeExcds */
    protected long outTimeExcds = -1;
    /** icmpOutParmProbs */
    protected long outParmProbs = -1;
    /** icmpOutSrcQuenchs */
    protected long outSrcQuenchs = -1;
    /** icmpOutRedirects */
    protected long outRedirects = -1;
    /** icmpOutEchos */
    protected long outEchos = -1;
    /** icmpOutEchoReps */
    protected long outEchoReps = -1;
    /** icmpOutTimestamps */
    protected long outTimestamps = -1;
    /** icmpOutTimestampReps */
    protected long outTimestampReps = -1;
    /** icmpOutAddrMasks */
    protected long outAddrMasks = -1;
    /** icmpOutAddrMaskReps */
    protected long outAddrMaskReps = -1;

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpGroup#getMibName()
     */
    public String getMibName()
    {
        // Identifies the group by module and group name only. populate never consults this string,
        // because it matches descriptors by reference.
        return "IP-MIB::icmp";
    }

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpGroup#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables()
    {
        // Lists all 26 descriptors in OID order: the 13 inbound counters (.1 to .13), then the 13
        // outbound ones (.14 to .26). Each call builds a new fixed-size list, so add or remove
        // throws UnsupportedOperationException, and changes to one returned list never reach the
        // next call. Every descriptor listed here needs a branch in populate, or a value fetched
        // for it ends in the IllegalArgumentException at the end of that method.
        return Arrays.asList(ICMP_IN_MSGS, ICMP_IN_ERRORS, ICMP_IN_DEST_UNREACHS,
                             ICMP_IN_TIME_EXCDS, ICMP_IN_PARM_PROBS,
                             ICMP_IN_SRC_QUENCHS, ICMP_IN_REDIRECTS, ICMP_IN_ECHOS,
                             ICMP_IN_ECHO_REPS, ICMP_IN_TIMESTAMPS,
                             ICMP_IN_TIMESTAMP_REPS, ICMP_IN_ADDR_MASKS,
                             ICMP_IN_ADDR_MASK_REPS, ICMP_OUT_MSGS,
                             ICMP_OUT_ERRORS, ICMP_OUT_DEST_UNREACHS,
                             ICMP_OUT_TIME_EXCDS, ICMP_OUT_PARM_PROBS,
                             ICMP_OUT_SRC_QUENCHS, ICMP_OUT_REDIRECTS,
                             ICMP_OUT_ECHOS, ICMP_OUT_ECHO_REPS,
                             ICMP_OUT_TIMESTAMPS, ICMP_OUT_TIMESTAMP_REPS,
                             ICMP_OUT_ADDR_MASKS, ICMP_OUT_ADDR_MASK_REPS);
    }

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpGroup#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables()
    {
        // Empty because none of these counters is offered for writing, so a caller looping over
        // writable variables does nothing for this group; the empty list from Arrays.asList() also
        // rejects add.
        return Arrays.asList();
    }

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpGroup#populate(SnmpVariable, Object)
     */
    public void populate(SnmpVariable variable, Object value)
    {
        // Dispatches on reference identity (==), not equals, so only the exact static constants of
        // this class match. A separately built SnmpVariable with the same OID and name falls
        // through to the exception. The conversion is left to SnmpValueUtil.convertToLong, which
        // receives the descriptor along with the raw value.
        if (variable == ICMP_IN_MSGS)
        {
            // Overwrites any earlier value, so populating the same counter twice keeps only the
            // last conversion. If convertToLong throws, the assignment never happens and the field
            // keeps its previous value, initially -1.
            inMsgs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_ERRORS)
        {
            inErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_DEST_UNREACHS)
        {
            inDestUnreachs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_TIME_EXCDS)
        {
            inTimeExcds = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_PARM_PROBS)
        {
            inParmProbs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_SRC_QUENCHS)
        {
            inSrcQuenchs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_REDIRECTS)
        {
            inRedirects = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_ECHOS)
        {
            inEchos = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_ECHO_REPS)
        {
            inEchoReps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_TIMESTAMPS)
        {
            inTimestamps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_TIMESTAMP_REPS)
        {
            inTimestampReps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_ADDR_MASKS)
        {
            inAddrMasks = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_IN_ADDR_MASK_REPS)
        {
            inAddrMaskReps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_MSGS)
        {
            // The outbound counters begin at sub-identifier 14, right after icmpInAddrMaskReps at
            // 13. For example, a value fetched with ICMP_OUT_ECHOS (1.3.6.1.2.1.5.21) lands in
            // outEchos, while one fetched with ICMP_IN_ECHOS (1.3.6.1.2.1.5.8) lands in inEchos.
            outMsgs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_ERRORS)
        {
            outErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_DEST_UNREACHS)
        {
            outDestUnreachs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_TIME_EXCDS)
        {
            outTimeExcds = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_PARM_PROBS)
        {
            outParmProbs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_SRC_QUENCHS)
        {
            outSrcQuenchs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_REDIRECTS)
        {
            outRedirects = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_ECHOS)
        {
            outEchos = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_ECHO_REPS)
        {
            outEchoReps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_TIMESTAMPS)
        {
            outTimestamps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_TIMESTAMP_REPS)
        {
            outTimestampReps = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_ADDR_MASKS)
        {
            outAddrMasks = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == ICMP_OUT_ADDR_MASK_REPS)
        {
            outAddrMaskReps = SnmpValueUtil.convertToLong(variable, value);
        }
        else
        {
            // Reached for any descriptor that is not one of the 26 constants, including
            // descriptors from other groups, and no field changes on this path. The message calls
            // variable.getName(), so a null variable throws NullPointerException here instead.
            throw new IllegalArgumentException("Unknown variable '" +
                                               variable.getName() + "'");
        }
    }

    /**
     * Every getter in this class carries this same annotation: the group OID 1.3.6.1.2.1.5 and
     * name "icmp", with syntax and access given as the string "null". The per-counter OID lives
     * only in the matching SnmpVariable constant.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInMsgs()
    {
        // Returns the stored field without fetching anything. It is -1 until populate has received
        // ICMP_IN_MSGS, and after that it is the last converted value.
        return inMsgs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInErrors()
    {
        return inErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInDestUnreachs()
    {
        return inDestUnreachs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInTimeExcds()
    {
        return inTimeExcds;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInParmProbs()
    {
        return inParmProbs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInSrcQuenchs()
    {
        return inSrcQuenchs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInRedirects()
    {
        return inRedirects;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInEchos()
    {
        // Like every getter here, this reads only the field. To refresh the value, the caller must
        // fetch the variable again and pass the result through populate.
        return inEchos;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInEchoReps()
    {
        return inEchoReps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInTimestamps()
    {
        return inTimestamps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInTimestampReps()
    {
        return inTimestampReps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInAddrMasks()
    {
        return inAddrMasks;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getInAddrMaskReps()
    {
        return inAddrMaskReps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutMsgs()
    {
        // A caller combining counters should check for -1 first. For example, outMsgs of 500 with
        // outEchos still -1 means the echo counter was never populated in this snapshot.
        return outMsgs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutErrors()
    {
        return outErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutDestUnreachs()
    {
        return outDestUnreachs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutTimeExcds()
    {
        return outTimeExcds;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutParmProbs()
    {
        return outParmProbs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutSrcQuenchs()
    {
        return outSrcQuenchs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutRedirects()
    {
        return outRedirects;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutEchos()
    {
        // By the SNMP standard, Counter32 values wrap to 0 after 4294967295, so an increase
        // between two snapshots must be taken modulo 2^32. From 4294967290 to 5, the increase is 5
        // - 4294967290 + 4294967296 = 11.
        return outEchos;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutEchoReps()
    {
        return outEchoReps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutTimestamps()
    {
        return outTimestamps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutTimestampReps()
    {
        return outTimestampReps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutAddrMasks()
    {
        return outAddrMasks;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name="icmp", syntax="null",
                      access="null")
    public long getOutAddrMaskReps()
    {
        // Last of the 26 getters. Each getter pairs with one field and one constant, so adding a
        // counter takes a new constant, field, populate branch, readable-list entry, getter and
        // toString line together.
        return outAddrMaskReps;
    }

    /**
     * @see
     *   java.lang.Object#toString()
     */
    public String toString()
    {
        // Builds one line per counter in the form name = 'value' followed by a newline, in the
        // same order as getReadableVariables. For example, an unpopulated group prints inMsgs =
        // '-1' on its first line.
        StringBuilder buff = new StringBuilder();
        buff.append("inMsgs = '").append(inMsgs).append("'\n");
        buff.append("inErrors = '").append(inErrors).append("'\n");
        buff.append("inDestUnreachs = '").append(inDestUnreachs).append("'\n");
        buff.append("inTimeExcds = '").append(inTimeExcds).append("'\n");
        buff.append("inParmProbs = '").append(inParmProbs).append("'\n");
        buff.append("inSrcQuenchs = '").append(inSrcQuenchs).append("'\n");
        buff.append("inRedirects = '").append(inRedirects).append("'\n");
        buff.append("inEchos = '").append(inEchos).append("'\n");
        buff.append("inEchoReps = '").append(inEchoReps).append("'\n");
        buff.append("inTimestamps = '").append(inTimestamps).append("'\n");
        buff.append("inTimestampReps = '").append(inTimestampReps).append("'\n");
        buff.append("inAddrMasks = '").append(inAddrMasks).append("'\n");
        buff.append("inAddrMaskReps = '").append(inAddrMaskReps).append("'\n");
        buff.append("outMsgs = '").append(outMsgs).append("'\n");
        buff.append("outErrors = '").append(outErrors).append("'\n");
        buff.append("outDestUnreachs = '").append(outDestUnreachs).append("'\n");
        buff.append("outTimeExcds = '").append(outTimeExcds).append("'\n");
        buff.append("outParmProbs = '").append(outParmProbs).append("'\n");
        buff.append("outSrcQuenchs = '").append(outSrcQuenchs).append("'\n");
        buff.append("outRedirects = '").append(outRedirects).append("'\n");
        buff.append("outEchos = '").append(outEchos).append("'\n");
        buff.append("outEchoReps = '").append(outEchoReps).append("'\n");
        buff.append("outTimestamps = '").append(outTimestamps).append("'\n");
        buff.append("outTimestampReps = '").append(outTimestampReps).append("'\n");
        buff.append("outAddrMasks = '").append(outAddrMasks).append("'\n");
        buff.append("outAddrMaskReps = '").append(outAddrMaskReps).append("'\n");
        // The text has 26 lines, each ending in a newline, and shows only what had been populated
        // when toString was called.
        return buff.toString();
    }
}
