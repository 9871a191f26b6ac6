/*
 * Carries only the error code of a model push, and is serializable so it can travel back across
 * the server boundary.
 */
package com.obviro.devicedriver.storage.smis.mbean;

import java.io.Serializable;

/**
 * Result of a model push on the mediation server: an error code (0 = success).
 */
public class PushModelResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Zero by default, which reads as success.
     */
    private int m_errorCode;

    public int getErrorCode() {
        return m_errorCode;
    }

    public void setErrorCode(int errorCode) {
        m_errorCode = errorCode;
    }
}
