package com.obviro.devicedriver.base.http;

import com.obviro.core.mediation.polling.OWSSLProtocolSocketFactory;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.HttpTransaction;
import com.obviro.redcell.devicedriver.base.http.Parameter;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.Serializable;
import java.net.ConnectException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.log4j.Logger;

/**
 * Runs the requests of an HttpTransaction against one device. Credentials, client, state, host
 * config and session ID are kept across runs.
 */
public class HttpRequestProcessRule extends AbstractRule<HttpTransaction> implements Serializable {

  private static final String SESSION_ID_HEADER = "sessionID";
  //////////////////////////////////////////////////////////////////////////////
  // member vars
  //////////////////////////////////////////////////////////////////////////////
  private Logger log = Logger.getLogger(getClass());

  private HTTPEquipmentCredentialsNPC credentials = null;
  private String sessionId = null;
  private HttpClient client = null;
  private HttpState state = null;
  private HostConfiguration config = null;

  public HttpRequestProcessRule() {
    super(HttpTransaction.class);
  }

  @Override
  public void runRule(final HttpTransaction params) throws Exception {

    // Initialize the first time through
    if(this.client==null) {
      // Only the first run's credentials are used. Later transactions reuse this client, state and
      // config.
      credentials = params.getCredentials();
      
      //handle an oddity with URl strings and IPv6 address
      Pattern ipv6check = Pattern.compile("^[0-9a-fA-F]*:[0-9a-fA-F]*:");
      Matcher ipv6matcher = ipv6check.matcher(credentials.getDeviceID());
      
      if (ipv6matcher.find())
      {
       //if it's an IPv6 address, then put it in square brackets(RFC 2732)
       credentials.setDeviceID("[" + credentials.getDeviceID() + "]");  
      }
      
      client = new HttpClient();
      // The timeout is in seconds, e.g. 30 becomes 30000 ms for both connect and read.
      client.setConnectionTimeout(credentials.getTimeout() * 1000);
      client.setTimeout(credentials.getTimeout() * 1000); //Not sure all devices support these..
      client.setStrictMode(false);
      state = getState(credentials);
      config = getHostConfig(credentials);
    }

    if(log.isDebugEnabled()) {
      log.debug("running HTTP transaction for " + credentials.getDeviceID());
    }

    final List<HttpRequest> requests = params.getRequests();
    List<HttpResponse> responses = params.getResponses();

    if(responses==null) {
      params.setResponses(new OWBaseVector<HttpResponse>(HttpResponse.class));
      responses = params.getResponses();
    }

    HttpResponse response = null;

    for(final HttpRequest request : requests) {
      
      if (request.getTimeoutFactor()>1)
      {
        // Scales only the read timeout, e.g. 30 s with factor 3 gives 90000 ms. It is put back
        // after the request.
        client.setTimeout(credentials.getTimeout() * 1000 * request.getTimeoutFactor());
      }
      
      if (request.getPoll())
      {
        // A max of zero or less defaults to 100.
        int maxPolls     = (request.getPollMaxTimes() <= 0) ? 100  : request.getPollMaxTimes();
        // ok this is an expensive loop and so we don't
        // break upon error for polling

        response = process(request, client, state, config);
        int count = 1;
        // 5: poll exit pattern not found yet
        while(response.getErrorCode()==5 && 
            count<=maxPolls) {
          // Waits at least 100 ms between polls.
          delay(request.getPollInterval());
          response = process(request, client, state, config);
          count++;
        }
        
      }
      else
      {
        response = process(request, client, state, config);
      }
      
      if (request.getTimeoutFactor()>1)
      {
        client.setTimeout(credentials.getTimeout() * 1000);
      }
      
      // In the unlikely case there are multiple HTTP requests then break as soon
      // as we encounter any sort of error ...
      responses.add(response);
      // The failing response is still added before stopping.
      if(response!=null && response.getErrorCode()!=0) {
        break;
      }
    }
  }

  /**
   * Sets the code, message and message params of the passed in response object
   * setting the message to the message specified by the DDBASE_HTTP message
   * table based on the specified code. If the code is above 400 and no message
   * is found, a generic "Unknown HTTP status" message is generated and the
   * error code is still set. Codes used here: 1 connection error,
   * 2 failure pattern matched, 3 expected pattern missing, 5 poll exit pattern
   * not matched, 6 expected header missing, 8 poll exit pattern unspecified,
   * or an HTTP status code.
   *
   * @param response The existing HTTP response to set the error on.
   * @param error The error code, see above.
   * @param params The array of String params used as substitutions in the
   * messages.
   */
  private HttpResponse setError(final HttpResponse response, final int error, String[] params) {
    String msg;
    if (params == null || params.length == 0) {
      msg = OWMSGQuery.fetchMessage("DDBASE_HTTP", error);
    }
    else {
      msg = OWMSGQuery.fetchMessageWithSubstitution("DDBASE_HTTP", error, params);
    }

    // For codes above 400 with no table text, a generic message is used and the error code is still
    // set. For example, 599 gives "Unknown HTTP status; 599" with code 599.
    if (error > 400 && MiscUtil.isEmpty(msg)) {
      msg = "Unknown HTTP status; "+error;
      params = new String[1];
      params[0] = error + "";
    }
    response.setErrorCode(error);

    response.setMessageParams( makeSet(params) );
    response.setMessageCategory("DDBASE_HTTP");
    response.setErrorMessage(msg);
    return response;
  }

  private OWSet<String> makeSet(final String[] params) {
    final OWSet<String> p = new OWSet<String>(String.class);
    if (params == null){
      return p;
    }
    for (final String i: params) {
      p.add(i);
    }
    return p;
  }

  private void delay(final long time) {
    try {
      // Waits at least 100 ms. An interrupt only ends the pause early and is printed.
      Thread.sleep( time < 100 ? 100 : time);
    } catch (final InterruptedException e) {
      e.printStackTrace();
    }
  }

  private Parameter buildParameter(final String name, final String value) {
    final Parameter p = new Parameter();
    p.setName(name);
    p.setValue(value);
    return p;
  }

  private HttpResponse process(final HttpRequest request, final HttpClient client, final HttpState state, final HostConfiguration config) {
  // Built outside the try, so an unsupported method's IllegalArgumentException propagates out of
  // runRule.
  final HttpMethod method = getMethod(request);
  
  
    HttpResponse response = new HttpResponse();
    try {
      int statusCode=0;      

      statusCode = client.executeMethod(config, method, state);
      response.setHttpStatus(statusCode);

      /*
       Text responses (content type "text/*" or "application/json") are read
       as a String; anything else is kept as binary data.
      */

      //Get some required fields
      final Header contentType = method.getResponseHeader("Content-type");

      // With no Content-type header the body is read as a string and the response's content type
      // stays unset.
      String contentTypeValue = "text/html";  //Default content type if header missing

      if (contentType != null) {
        response.setContentType(contentType.getValue());
        contentTypeValue = contentType.getValue();
      }

      //Main elements required for response, but may not exist based on request parametes
      String content = null;
      byte[] data = null;

      // "application/json; charset=utf-8" also starts with "application/json", so it is read as
      // text.
      if (!contentTypeValue.startsWith("text") && !contentTypeValue.startsWith("application/json")) {
        data = method.getResponseBody();
      }
      else {
      	
        content = method.getResponseBodyAsString();
      }

      //Determine which has been set.  One should be available based on above
      if (content != null) {
        // Text content is kept only on request. Binary data is always set.
        if (request.getReturnContent()) {
          response.setContent(content);
        }
      }else{
        response.setData(data);
      }
      //sessionId
      if (this.sessionId == null) {
        final Header sessionHeader = method.getResponseHeader(SESSION_ID_HEADER);
        if(sessionHeader!=null) { this.sessionId = getSessionId(sessionHeader); }
      }

      //Header Contents
      if (request.getReturnHeaders()) {
        final Header[] headers = method.getResponseHeaders();
        OWBaseVector<Parameter> params = response.getHeaders();
        if (params == null){
          params = new OWBaseVector<Parameter>();
          response.setHeaders(params);
        }
        for (final Header header: headers) {
          params.add(buildParameter( header.getName(), header.getValue()) );
        }
      }
      
      //Failure Pattern
      if (content != null){
        // Checked before the status code, so a matching failure page reports code 2 rather than
        // its HTTP status. The first matching pattern wins, and the reported text is group 1 if
        // the regex has groups, otherwise the whole match.
        final OWSet<String> failurePatterns = request.getFailurePatterns();
        if (failurePatterns != null) {
          for (final String pattern: failurePatterns) {
            final RE re = new RE(pattern);
            final REMatch[] matches = re.getAllMatches(content);
            if (matches != null && matches.length > 0) {
              //set the error message to the first match found
              setError(response, 2, new String[] { matches[0].toString( (re.getNumSubs() > 0) ? 1 : 0) } );
              response.setContent(content);
              return response;  //Return an error status
            }
          }
        }
      }

      //Required Pattern
      if (content != null) {
        // Every success pattern must match. The first one missing is reported.
        final OWSet<String> successPatterns = request.getSuccessPatterns();
        if (successPatterns != null) {
          for (final String pattern: successPatterns) {
            final RE re = new RE(pattern);
            final REMatch[] matches = re.getAllMatches(content);
            if (matches == null || matches.length == 0) {
              setError(response, 3, new String[] {pattern});
              response.setContent(content);
              return response;  //Return an error status
            }
          }
        }
      }

      //Required header check
      final List<Parameter> headers = request.getRequiredHeaders();
      // Each required header must be present. A non-empty value is a regex that must match the
      // header value.
      if (headers != null) {
        for (final Parameter header: headers) {
          final Header h = method.getResponseHeader( header.getName() );
          if (h == null) {
            setError(response, 6, new String[] {header.getName()});
            return response;   //Return an Error
          }else if (!MiscUtil.isEmpty(header.getValue())) {
            final RE re = new RE(header.getValue());
            final REMatch[] matches = re.getAllMatches(h.getValue());
            if (matches == null || matches.length == 0) {
              setError(response, 6, new String[] {header.getName() + "("+ header.getValue()+")"});
              return response;  //Return an Error
            }
          }
        }
      }

      //Response error status
      if (statusCode >= 400 || statusCode == HttpStatus.SC_MOVED_PERMANENTLY) {
        setError(response, statusCode, new String[] { statusCode + "" });
      }

      //Looping status
      if (request.getPoll()) {
        final String pattern = request.getPollExitPattern();
        if (MiscUtil.isEmpty(pattern)) {
          setError(response, 8, null);
        } else  if (content == null) {
          setError(response, 5, new String[] { "no text content"});
        } else {
          final RE re = new RE(pattern);
          final REMatch[] matches = re.getAllMatches(content);
          if (matches == null || matches.length == 0) {
            setError(response, 5, new String[] { pattern});
          }
        }
      }

      //Normal Response
      return response;
    }catch(final ConnectException e) {
      setError(response, 1, new String[] { credentials.getDeviceID() + ":" + credentials.getPort()});
      return response;  //Return an error status
    }catch(final Throwable t) {
      setError(response, 1, new String[] { t.getMessage() == null ? t.getClass().getName() : t.getMessage()});
      return response;  //Return an error status
    }
  }

  private String getSessionId(final Header header) {
    final String value = header.getValue();
    // Keeps the value up to the first ';' at index 15 or later, provided an '=' appears at index 1
    // or later. For example, "JSESSIONID=abc123xyz; Path=/" gives "JSESSIONID=abc123xyz".
    final int eqPos = value.indexOf('=', 1);
    final int endPos = value.indexOf(';', 15);
    if (eqPos != -1 && endPos != -1) {
      return value.substring(0, endPos);
    }
    return null;
  }

  private HttpMethod getMethod(final HttpRequest request) {

    HttpMethod method;
    final List<Parameter> httpParams = request.getParameters();
    StringBuilder url = new StringBuilder();
    
    // Protocol type 1 selects https, anything else http. An absolute URL sets host and port, so the
    // port goes in it too.
    url.append(credentials.getProtocolType()==1 ? "https://" : "http://");
    
    url.append(credentials.getDeviceID()).append(':').append(credentials.getPort());
    
    
    final String path = request.getPath();
    // The path always starts with exactly one added or existing '/'.
    if(MiscUtil.isEmpty(path)) {
      url.append('/');
    } else {
      if(path.startsWith("/")) {
        url.append(path);
      } else {
        url.append('/').append(path);
      }
    }
    if(log.isDebugEnabled()) {
      log.debug("URL is '" + url + "'");//
      log.debug("METHOD is '" + request.getMethod() + "'");//
    }

    // Method names are case-sensitive, so "get" is rejected below.
    if(MiscUtil.isEmpty(request.getMethod()) || request.getMethod().equals("GET")) {
      method = new GetMethod(url.toString());
      if(httpParams!=null && httpParams.size() > 0) {
        method.setQueryString(buildNameValuePairs(httpParams));
      }
    } else if(request.getMethod().equals("POST")) {
      final PostMethod post = new HttpPostMethodHack(url.toString());
      if(httpParams!=null && httpParams.size() > 0) {
        // TODO: we currently do not support multiple params with the same name
        for(final Parameter p : httpParams)  {
          if(log.isDebugEnabled()) {
            log.debug("adding parameter {" + p.getName() + '=' + p.getValue() + '}');
          }
          post.setParameter(p.getName(), p.getValue());
        }
      } if(!MiscUtil.isEmpty(request.getContent())) {
        final String content = request.getContent();
        post.setRequestBody(content);
        post.setRequestContentLength( content.length() );
        if(MiscUtil.isEmpty(request.getContentType())) {
          post.setRequestHeader("Content-type", "text/xml");             
        } else {
          post.setRequestHeader("Content-type", request.getContentType());
        }
      }
      method = post;
    } else if(request.getMethod().equals("PUT")) {
      method = new PutMethod(url.toString());
      if(httpParams!=null && httpParams.size() > 0) {
          ((PutMethod)method).setQueryString(buildNameValuePairs(httpParams));
        }
    } else {
      throw new IllegalArgumentException("Invalid method '" + request.getMethod() + "' must be GET, POST or PUT"); 
    }
    if(sessionId != null) {
      method.setRequestHeader(SESSION_ID_HEADER, sessionId);
    }
    method.setDoAuthentication(true);
    return method;
  }

  private HttpState getState(final HTTPEquipmentCredentialsNPC credentials) {
    final HttpState state = new HttpState();
    // Credentials apply to the device host in any realm. Non-preemptive, so they are sent only
    // after a challenge.
    state.setCredentials(null, credentials.getDeviceID(), new UsernamePasswordCredentials(credentials.getUserName(), credentials.getPassword()));
    state.setAuthenticationPreemptive(false);
    return state;
  }

  private HostConfiguration getHostConfig(final HTTPEquipmentCredentialsNPC credentials) {
    HostConfiguration config = new HostConfiguration();
    
    if(credentials.getProtocolType() == 1){
    	// Create/register the customized secure socket factory
    	OWSSLProtocolSocketFactory factory = new OWSSLProtocolSocketFactory();
    	Protocol httpsProtocol = new Protocol("https", factory, credentials.getPort());
    	// Registers "https" globally for HttpClient in this JVM, using the custom socket factory
    	// and this device's port as default.
    	Protocol.registerProtocol("https", httpsProtocol);
    	// set customized secure protocol on the config object 
    	config.setHost(credentials.getDeviceID(), credentials.getPort(), httpsProtocol);
    }else{
    	config.setHost(credentials.getDeviceID(),credentials.getPort(), "http");
    }
    return config;
  }

  /**
   * Build a list of name-value pairs
   *
   * @param params A list of name-value pairs
   * @return A set of name-value pairs
   */
  private NameValuePair[] buildNameValuePairs( final List<Parameter> params){
    // Pairs keep the order of the input list.
    final NameValuePair[]  nvps = new NameValuePair[params.size()];
    for ( int i = 0; i < params.size(); i++)
    {
      if (log.isDebugEnabled())  {
        log.debug(" adding nvp {" + params.get(i).getName() + '=' + params.get(i).getValue() + '}');
      }
      nvps[i] = new NameValuePair(params.get(i).getName(), params.get(i).getValue());
    }
    return nvps;
  }

  private void print(final HttpResponse response) {
    if (response.getErrorCode() != 0) {
      System.err.println( response.getMessageCategory() + "." + response.getErrorCode() + '=' + response.getErrorMessage() );
    }
    else {
      System.out.println( response.getContent());
    }
  }

  public static void main(final String[] args) {
    final HttpRequestProcessRule rule = new HttpRequestProcessRule();
    final HttpResponse response = new HttpResponse();
    // Prints the messages for codes 1 to 8 and 400 to 599. One response is reused for all of them.
    rule.print(rule.setError(response, 1, new String[] {"192.168.0.1:80"}));
    rule.print(rule.setError(response, 2, new String[] {".*error.*"}));
    rule.print(rule.setError(response, 3, new String[] {"Welcome"}));
    rule.print(rule.setError(response, 4, new String[] {"THIS IS A TEST"}));
    rule.print(rule.setError(response, 5, new String[] {"Status is DONE"}));
    rule.print(rule.setError(response, 6, new String[] {"Set-Cookie"}));
    rule.print(rule.setError(response, 7, new String[] {"599"}));
    rule.print(rule.setError(response, 8, null));
    System.out.println("\n\n\n");
    for (int i = 400; i < 600; i++)
    {
      rule.print(rule.setError(response, i, new String[] { i + "" }));
    }
  }
}
