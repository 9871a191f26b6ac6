/*
 * Holds one user-facing log message as a bean: a category and number that identify it, a log
 * level, the message text and an ordered set of string parameters.
 */
package com.obviro.redcell.devicedriver.base;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class BaseMessageClass extends AbstractNPBean {

    private static final long serialVersionUID = 1L;

    private int logLevel;

    private String message;

    private String msgCat;

    private int msgNum;

    /**
     * Starts as an empty String-typed set, so getParams() returns a non-null set unless setParams
     * stores null.
     */
    private OWSet<String> params = new OWSet<String>(String.class);

    public BaseMessageClass() {

    }

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsgCat() {
        return msgCat;
    }

    public void setMsgCat(String msgCat) {
        this.msgCat = msgCat;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public OWSet<String> getParams() {
        return params;
    }

    /**
     * Returns null instead of failing when params is null or idx is at or past the end, e.g. size
     * 2 and idx 2 gives null; a negative idx is passed straight to get.
     */
    public String getParams(int idx) {
        if (params == null || params.size() <= idx) {
            return null;
        }
        return params.get(idx);
    }

    public void setParams(OWSet<String> params) {
        this.params = params;
    }

}
