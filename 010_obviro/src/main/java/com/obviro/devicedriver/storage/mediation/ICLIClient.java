package com.obviro.devicedriver.storage.mediation;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * A line-oriented CLI session with a device.
 */
public interface ICLIClient {

    void connect() throws IOException;

    /** Reads until the text has appeared and returns everything read. */
    String readUntil(String text) throws IOException, TimeoutException;

    /** Sends a line. */
    void write(String line) throws IOException;

    /** Sends each request's command and stores the output read up to its prompt in it. */
    void sendRequests(List<CLIRequest> requests) throws IOException, TimeoutException;

    /** Ends the session and releases its connection. */
    void disconnect();
}
