/*
 * Drives a device CLI over telnet with Apache Commons Net. connect opens the socket and keeps its
 * streams, write sends one CRLF-terminated line, and readUntil collects bytes until an expected
 * text appears. sendRequests pairs a write with a readUntil for each request. connect must run
 * before any read or write, because the streams stay null until then.
 */
package com.obviro.devicedriver.storage.mediation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.commons.net.telnet.TelnetClient;
import org.apache.log4j.Logger;

/**
 * A CLI session over telnet (at the port of the device's CLI credentials) through commons-net. A read that waits longer than
 * READ_TIMEOUT for the expected text ends with a TimeoutException.
 */
public class TelnetCLIClient implements ICLIClient {

    private static final Logger log4j = Logger.getLogger(TelnetCLIClient.class);

    /**
     * In milliseconds; used both as the connect timeout and as the socket read timeout. It
     * therefore bounds the wait for each single byte, not for a whole readUntil.
     */
    private static final int READ_TIMEOUT = 30000;

    private String m_host;

    private int m_port;

    private TelnetClient m_telnet = new TelnetClient();

    private InputStream m_in;

    private OutputStream m_out;

    public TelnetCLIClient(String host, int port) {
        m_host = host;
        m_port = port;
    }

    public void connect() throws IOException {
        m_telnet.setConnectTimeout(READ_TIMEOUT);
        m_telnet.connect(m_host, m_port);
        m_telnet.setSoTimeout(READ_TIMEOUT);
        m_in = m_telnet.getInputStream();
        m_out = m_telnet.getOutputStream();
    }

    /**
     * Each byte becomes one char, so multi-byte characters are not decoded. An empty text matches
     * at once and returns an empty string.
     */
    public String readUntil(String text) throws IOException, TimeoutException {
        StringBuilder buf = new StringBuilder();
        try {
            while (buf.indexOf(text) < 0) {
                int c = m_in.read();
                if (c < 0) {
                    throw new IOException("Connection to <" + m_host + "> closed while waiting for <" + text + ">");
                }
                buf.append((char) c);
            }
        } catch (SocketTimeoutException e) {
            // The message includes the partial output read so far.
            throw new TimeoutException("No <" + text + "> from <" + m_host + "> after: " + buf);
        }
        return buf.toString();
    }

    public void write(String line) throws IOException {
        m_out.write((line + "\r\n").getBytes());
        m_out.flush();
    }

    public void sendRequests(List<CLIRequest> requests) throws IOException, TimeoutException {
        for (CLIRequest request : requests) {
            // Requests run strictly in order, and a failure stops the loop, leaving later requests
            // without a response.
            write(request.getCommand());
            request.setResponse(readUntil(request.getPrompt()));
            if (log4j.isDebugEnabled()) log4j.debug(request.getCommand() + " -> " + request.getResponse());
        }
    }

    public void disconnect() {
        // A failure on close is logged, not thrown.
        try {
            m_telnet.disconnect();
        } catch (IOException e) {
            log4j.warn("Closing the connection to <" + m_host + "> failed", e);
        }
    }
}
