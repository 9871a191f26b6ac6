/*
 * Event that carries a Commons Collections Closure out and brings a result back. The caller sets
 * the action, whoever executes the closure stores the response, and the caller reads it
 * afterwards. The response stays null until something sets it.
 */
package com.obviro.redcell.devicedriver.storage.smis.mbean;

import com.obviro.runtime.AbstractEvent;

import org.apache.commons.collections.Closure;

/**
 * Param set of ExecuteClosureMedServerRule: the action to execute on the mediation server and,
 * after it ran, the response it set.
 */
public class ExecuteClosureMedServerTransport extends AbstractEvent {

    private static final long serialVersionUID = 1L;

    private Closure m_action;

    private Object m_response;

    public Closure getAction() {
        return m_action;
    }

    public void setAction(Closure action) {
        m_action = action;
    }

    public Object getResponse() {
        return m_response;
    }

    public void setResponse(Object response) {
        m_response = response;
    }
}
