/*
 * Pairs a CLI command with the prompt that marks the end of its output, and carries the output
 * once read. ICLIClient.sendRequests fills the output in.
 */
package com.obviro.devicedriver.storage.mediation;

import java.io.Serializable;

/**
 * One CLI command and the prompt that ends its output; after sending, the output read up to the
 * prompt.
 */
public class CLIRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_command;

    private String m_prompt;

    /**
     * Stays null until setResponse is called.
     */
    private String m_response;

    public CLIRequest(String command, String prompt) {
        m_command = command;
        m_prompt = prompt;
    }

    public String getCommand() {
        return m_command;
    }

    public String getPrompt() {
        return m_prompt;
    }

    public String getResponse() {
        return m_response;
    }

    public void setResponse(String response) {
        m_response = response;
    }
}
