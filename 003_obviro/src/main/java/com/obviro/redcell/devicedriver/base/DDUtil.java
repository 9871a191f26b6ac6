/*
 * Static helpers that write device-driver job status. The list overloads join their strings with
 * '|' through buildUserMsg, and the exception overload turns a stack trace into detail text. Every
 * path ends in the String form of logMessage, which hands the values to logJobStatus on a new
 * CommonJobRule.
 */
package com.obviro.redcell.devicedriver.base;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

import oware.job.CommonJobRule;

public class DDUtil {

    public static void logException(String pJobID, String pUsrMsgCategory, int pLogType,
            int pUsrMsgNumber, ArrayList<String> pMsgs, Exception pE) {

        String _msg = buildUserMsg(pMsgs);

        logException(pJobID, pUsrMsgCategory, pLogType, pUsrMsgNumber, _msg, pE);

    }

    public static void logException(String pJobID, String pUsrMsgCategory, int pLogType,
            int pUsrMsgNumber, String pUsrMsg, Exception pE) {

        String _details = "";

        if (pE != null) {

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // The stack trace is printed into an in-memory stream so it can travel as the detail
            // string; with a null exception the details stay empty.
            pE.printStackTrace(new PrintStream(byteStream));
            _details = byteStream.toString();

        }

        logMessage(pJobID, pUsrMsgCategory, pLogType, pUsrMsgNumber, pUsrMsg, _details);

    }

    public static void logMessage(String pJobID, String pUsrMsgCategory, int pLogType,
            int pUsrMsgNumber, ArrayList<String> pMsgs, String pDetailedMsg) {

        String _msg = buildUserMsg(pMsgs);

        logMessage(pJobID, pUsrMsgCategory, pLogType, pUsrMsgNumber, _msg, pDetailedMsg);

    }

    public static void logMessage(String pJobID, String pUsrMsgCategory, int pLogType,
            int pUsrMsgNumber, String pMsgParams, String pDetailedMsg) {
        CommonJobRule _jobRule = null;
        try {

            _jobRule = new CommonJobRule();
            _jobRule.logJobStatus(pJobID, pUsrMsgCategory, pLogType, pUsrMsgNumber, pMsgParams,
                    pDetailedMsg);

        } catch (Exception pE) {
            // A failure while logging is only printed, never rethrown, so callers never get an
            // exception from these helpers.
            pE.printStackTrace();
        } finally {

            _jobRule = null;

        }
    }

    public static String buildUserMsg(ArrayList<String> pMsgs) {

        StringBuilder _sb = new StringBuilder();

        // A null or empty list yields an empty message.
        if (pMsgs != null && !pMsgs.isEmpty()) {

            Iterator<String> _it = pMsgs.iterator();
            // The first element goes in without a separator so '|' only sits between items, e.g.
            // [a, b, c] becomes "a|b|c".
            _sb.append(_it.next());

            while (_it.hasNext()) {

                _sb.append('|');
                _sb.append(_it.next());

            }

        }

        return _sb.toString();

    }

}
