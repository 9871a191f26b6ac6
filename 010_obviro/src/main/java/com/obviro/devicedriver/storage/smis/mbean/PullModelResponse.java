/*
 * Carries the outcome of a model pull back to the caller as a serializable pair of an error code
 * and an AdminDomain model.
 */
package com.obviro.devicedriver.storage.smis.mbean;

import com.obviro.devicedriver.storage.smis.model.AdminDomain;

import java.io.Serializable;

/**
 * Result of a model pull on the mediation server: the model and an error code (0 = success).
 */
public class PullModelResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0, so a response whose code is never set reports success.
     */
    private int m_errorCode;

    /**
     * Stays null until setModel is called, so a zero error code alone does not guarantee a model.
     */
    private AdminDomain m_model;

    public int getErrorCode() {
        return m_errorCode;
    }

    public void setErrorCode(int errorCode) {
        m_errorCode = errorCode;
    }

    public AdminDomain getModel() {
        return m_model;
    }

    public void setModel(AdminDomain model) {
        m_model = model;
    }
}
