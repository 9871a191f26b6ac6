package com.obviro.devicedriver.base.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpConnection;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpParser;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * PostMethod that reads the response headers with its own lenient parser, so
 * headers with a blank value such as "expires: " are kept and can be returned
 * back to the observer.
 */
public class HttpPostMethodHack extends PostMethod {

  public HttpPostMethodHack() {
    super();
  }

  public HttpPostMethodHack(final String uri) {
    super(uri);
  }

  /**
   * Replaces the superclass header reading. Any failure is printed and swallowed, so the method
   * goes on with whatever headers were set.
   */
  @Override
  protected void readResponseHeaders(final HttpState state, final HttpConnection conn) throws IOException, HttpException {
    try {
      // Cleared first, so a parse failure leaves no headers rather than those of an earlier
      // execution.
      this.getResponseHeaderGroup().clear();
      final Header[] headers = parseHeaders(conn.getResponseInputStream(),
          getParams().getHttpElementCharset());
      this.getResponseHeaderGroup().setHeaders(headers);
    } catch(final Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Parses header lines up to the first empty line, joining folded lines and
   * skipping lines without a colon.
   */
  public static Header[] parseHeaders(final InputStream is, final String charset) throws IOException, HttpException {
    final ArrayList headers = new ArrayList();
    String name = null;
    StringBuffer value = null;
    for (;;) {
      final String line = HttpParser.readLine(is, charset);
      // End of stream or a blank line ends the header block. A line of only whitespace counts as
      // blank.
      if (line == null || line.trim().length() < 1) {
        break;
      }

      // Parse the header name and value
      // Check for folded headers first
      // Detect LWS-char see RFC2616, sec 2.2
      // and following long paragraph
      if (line.charAt(0) == ' ' || line.charAt(0) == '\t') {
        if(value != null) {
          value.append(' ');
          value.append(line.trim()); 
        }
      } else {
        // A header is added only when the next header line starts, so the last one is added after
        // the loop.
        if (name != null && value != null) {
          headers.add(new Header(name, value.toString()));
        }
        // Otherwise we should have normal HTTP header line
        // Parse the header name and value
        final int colon = line.indexOf(":");
        if (colon < 0) {
          continue;
        }
        name = line.substring(0, colon).trim();
        // The value may be empty, e.g. "expires: " gives name "expires" and value "".
        value = new StringBuffer(line.substring(colon + 1).trim());
      }
    }
    if (name != null && value != null) {
        headers.add(new Header(name, value.toString()));
    }    
    return (Header[]) headers.toArray(new Header[headers.size()]);
  }

}
