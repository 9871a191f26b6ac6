/*
 * Sends CIM-XML requests to a WBEM server by HTTP or HTTPS POST and turns each reply into a
 * WBEMResponse, running as a service MBean that also publishes read-only counter attributes.
 * executeRequest drives the flow for each XML request: buildWBEMMessage wraps the body in a CIM
 * MESSAGE envelope, getConnection opens a configured connection, and the payload is written. The
 * possibly compressed reply is then read through getResponseStream and handed to parseResponse,
 * which checks the HTTP status and then parses the XML. A static instance is set in startService
 * and cleared in stopService, so getInstance returns a bean only between those two calls.
 */
package com.obviro.devicedriver.wbem.mbean;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.wbem.WBEMObject;
import com.obviro.devicedriver.wbem.WBEMXMLUtil;
import com.obviro.mbeans.OWMBeanBase;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMRequest;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMResponse;
import com.obviro.redcell.rci.utilities.LogUtility;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;


public class WBEMMBean
	extends OWMBeanBase {
	/**
	 * Shared handle to the running service. Only startService and stopService write it, and
	 * callers read it through getInstance.
	 */
	private static WBEMMBean instance = null;  

	// Attributes
	private long httpReqs = 0;
	/**
	 * Backs the HTTPSRequests attribute and is half of the sum returned by getTotalRequests.
	 */
	private long httpsReqs = 0;
	private long timeouts = 0;
	private long badcreds = 0;
	private long refused = 0;

	// ServiceName Constants
	public static final String SERVICE_NAME = "WBEMRequest";
	/**
	 * Lookup name built from a fixed prefix and SERVICE_NAME, giving oware:service=WBEMRequest.
	 */
	public static final String SERVICE_NAME_LOOKUP = "oware:service=" +
		SERVICE_NAME;

	// Debug flag
	private boolean debug = log.isDebugEnabled();

	// WBEM props. status
	private static final String VERIFY_HOSTNAME = "wbem.verify.hostname";
	private static final String IGNORE_SSLCERT = "wbem.ignore.sslcert";
	/**
	 * Boolean.valueOf gives true only for the text true, in any case, so a missing property leaves
	 * this false.
	 */
	private boolean verifyHostname = Boolean.valueOf(System.getProperty(VERIFY_HOSTNAME)).booleanValue();
	/**
	 * Unlike verifyHostname, this is true when the property is not set, because the default string
	 * passed to getProperty is true.
	 */
	private boolean ignoreSSLCert = Boolean.valueOf(System.getProperty(IGNORE_SSLCERT,"true")).booleanValue();
    
	/**
	* Returns a description for this MBean.
	*/
	protected String getMBeanDescription() {
		return "This MBean is responsible for sending WBEM requests";
	}

    /*
     *  getInstances
     */
    public static WBEMMBean getInstance() {
        // Returns null before startService has run and after stopService.
        return instance;
    }

	/**
	* Default constructor
	*/
	public WBEMMBean() {
	}

	/**
	* Starts this service
	*/
	protected void startService()
		throws Exception {
		super.startService();

        // The bean becomes the shared instance only after the base service starts, so if
        // super.startService throws, getInstance never returns this bean.
        WBEMMBean.instance = this;
        
		if (debug)
			log.debug(
				"startService");
	}

	/**
	* Stops this service
	*/
	protected void stopService()
		throws Exception {
	    // Cleared before the base stop, so from here on WBEMMedServerRule gets null from
	    // getInstance and answers with error code 2.
	    WBEMMBean.instance = null;
	    
		super.stopService();
		log.debug(
			"stopService");
	}

	/****************************
	** Management Methods
	****************************/

	/**
	* Initializes the MBean operations
	*/
	protected HashMap initOperations(MBeanServer pServer, ObjectName pName)
		throws Exception {

		// Adds no operations beyond those the base class registers.
		return super.initOperations(pServer, pName);
	}


	/**
	* Adds attributes
	*/
	protected HashSet initAttributes()
		throws Exception {
		// Starts from the base attribute set and adds six read-only long attributes, each matching
		// a getter below, e.g. TotalRequests and getTotalRequests.
		HashSet _attribs = super.initAttributes();

		_attribs.add(
			new MBeanAttributeInfo("TotalRequests",
				  "long",
				  "The total number of requests processed",
				  true,  // isReadable
				  false, // isWritable
				  false  // isIs
				  ));

		_attribs.add(
			new MBeanAttributeInfo("HTTPRequests",
				  "long",
				  "The total number of HTTP requests processed",
				  true,  // isReadable
				  false, // isWritable
				  false  // isIs
				  ));

		_attribs.add(
			new MBeanAttributeInfo("HTTPSRequests",
				  "long",
				  "The total number of HTTPS requests processed",
				  true,  // isReadable
				  false, // isWritable
				  false  // isIs
				  ));
		_attribs.add(
			new MBeanAttributeInfo("Timeouts",
				  "long",
				  "The total number of Requests that timedout",
				  true,  // isReadable
				  false, // isWritable
				  false  // isIs
				  ));
		_attribs.add(
				new MBeanAttributeInfo("BadCreds",
				  "long",
				  "The total number of Requests that had bad credentials",
				  true,  // isReadable
				  false, // isWritable
				  false  // isIs
				  ));

		_attribs.add(
				new MBeanAttributeInfo("Refused",
				  "long",
				  "The total number of Connections refused",
				  true,  // isReadable
				  false, // isWritable
				  false  // isIs
				  ));
		return _attribs;
	}

	/**
	* Returns the total requests
	*/
	public long getTotalRequests() {
		// Derived, not stored: the sum of both protocol counters, e.g. 3 HTTP plus 2 HTTPS gives
		// 5.
		return httpReqs + httpsReqs;
	}

	/**
	* Returns the total http requests
	*/
	public long getHTTPRequests() {
		return httpReqs;
	}

	/**
	* Returns the total https requests
	*/
	public long getHTTPSRequests() {
		return httpsReqs;
	}

	/**
	* Return the total number of Timeouts
	*/
	public long getTimeouts() {
		return timeouts;
	}

	/**
	* Returns the total number of requests that had bad creds
	*/
	public long getBadCreds() {
		return badcreds;
	}
	
	/**
	* Reutrn the total numner of connections refused
	*/
	public long getRefused() {
		return refused;
	}

	/******************************************
	** WBEM ROUTINES
	*******************************************/

	private String buildWBEMMessage(String pRequestXML) {
		// Build the CIM Message
		StringBuffer _payload = new StringBuffer();
		// Envelope order is the XML declaration, then the CIM root, then one MESSAGE with the
		// fixed ID 0; the request body is placed inside MESSAGE.
		_payload.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		_payload.append("<CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">");
		_payload.append("<MESSAGE ID=\"0\" PROTOCOLVERSION=\"1.0\">");
		// A null or empty body still yields a complete envelope, with an empty MESSAGE element.
		if (pRequestXML != null && !pRequestXML.equals("")) {
			_payload.append(pRequestXML);
		}
		_payload.append("</MESSAGE>");
		_payload.append("</CIM>");

		if (debug)
			log.debug(
				"Payload: " + _payload.toString());

		return _payload.toString();
	}

	/**
	* Returns the connection
	*/
	private HttpURLConnection getConnection(WBEMRequest pRequest)
		throws Exception {
		if (debug)
			log.debug(
				"getConnection::start");

		try {
			// connection params; type 0 is plain HTTP
			int _type = 0;
			// Defaults come from the request itself; a type of 0 means plain HTTP.
			int _port = pRequest.getPort();
			String _ip = pRequest.getIpAddress();
			String _username = pRequest.getUser();
			String _password = pRequest.getPassword();
			String _nameSpace = pRequest.getNameSpace();

			// get credentials
			if (pRequest.getCredentials() != null) {
				// When credentials are attached they replace type, port, user and password, and
				// the target address is taken from their device ID; the namespace still comes from
				// the request.
				_type = pRequest.getCredentials().getType();
				_port = pRequest.getCredentials().getPort();
				_ip = pRequest.getCredentials().getDeviceID();
				_username = pRequest.getCredentials().getUserName();
				_password = pRequest.getCredentials().getPassword();
			} // end creds

			URL _url = null;
			HttpURLConnection _con = null;
			// Any non-zero type selects HTTPS.
			if (_type == 0) {
				if (debug)
					log.debug("Connection Type: HTTP");
				// No path is added, so the POST goes to the root of host:port.
				_url = new URL("http://" + _ip + ":" + _port);
				_con = (HttpURLConnection) _url.openConnection();
			} else {
				if (debug)
					log.debug("Connection Type: HTTPS");
				if (debug) log.debug("verifyHostname="+verifyHostname);
				HostnameVerifier hv = null;
				// A custom verifier is built only when hostname checking is off; otherwise hv
				// stays null and the connection keeps its default verifier.
				if (!verifyHostname) {
				    hv = new HostnameVerifier()
					    {
					        public boolean verify(String urlHostName, SSLSession session) {
					            if (!urlHostName.equalsIgnoreCase(session.getPeerHost())) {
					                if (debug) log.debug("Warning: URL host '" + urlHostName + "' is different to SSLSession host '" + session.getPeerHost() + "'.");
					            }
	
					            return true;
					        }
					    };

				}
				if (debug) log.debug("ignoreSSLCert="+ignoreSSLCert);
				SSLContext sc = null;
				if (ignoreSSLCert) {
				    try
				    {
				        TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
				                public X509Certificate[] getAcceptedIssuers() {
				                    return null;
				                }

				                public void checkClientTrusted(X509Certificate[] certs, String authType) {
				                }

				                public void checkServerTrusted(X509Certificate[] certs, String authType) {
				                }
				            }
				        };

				        sc = SSLContext.getInstance("SSL");
				        sc.init(null, trustAllCerts, new java.security.SecureRandom());
				    }
				    catch (Exception e)
				    {
				        log.error("Error while create open trust manager", e);
				        // Rethrown so the outer handler logs it as well and passes it to
				        // executeRequest, which records error code 4.
				        throw e;
				    }
				}
				    

				try {
					_url = new URL("https://" + _ip + ":" + _port);
				}
				catch (MalformedURLException e) {
					_url = new URL("https://[" + _ip + "]:" + _port);
				}
				_con = (HttpsURLConnection) _url.openConnection();
				// Both settings apply to this connection only; when either is null the default
				// stays in force.
				if (hv != null) ((HttpsURLConnection) _con).setHostnameVerifier(hv);
				if (sc != null) ((HttpsURLConnection) _con).setSSLSocketFactory(sc.getSocketFactory());
			} // end https

			// Output must be enabled before executeRequest calls getOutputStream, and caching is
			// off so every POST goes to the server.
			_con.setDoInput(true);
			_con.setDoOutput(true);
			_con.setUseCaches(false);

			// set credentials
			if (!MiscUtil.isEmpty(_username)) {
				// Basic authentication: Base64 of user:password, encoded with the platform default
				// charset. The header is skipped whenever MiscUtil.isEmpty reports the user name
				// empty.
				String _encoding = java.util.Base64.getEncoder().encodeToString( (_username + ":" + _password).
												   getBytes());

				_con.setRequestProperty("Authorization", "Basic " + _encoding);
			}

			// set headers for connection to WBEM server
			_con.setRequestMethod("POST");
			// CIM-over-HTTP headers. CIMMethod is fixed to EnumerateInstances for every request,
			// and CIMObject carries the namespace.
			_con.setRequestProperty("Man", "http://www.dmtf.org/cim/mapping/http/v1.0");
			_con.setRequestProperty("CIMOperation", "MethodCall");
			_con.setRequestProperty("CIMProtocolVersion", "1.0");
			_con.setRequestProperty("CIMMethod", "EnumerateInstances");
			_con.setRequestProperty("CIMObject", _nameSpace);
			// Because compressed replies are advertised here, the reply must be read through
			// getResponseStream.
			_con.setRequestProperty("Accept-Encoding", "deflate, gzip, x-gzip");
			_con.setRequestProperty("Content-type", "application/xml; charset=\"utf-8\"");
						
			// HttpURLConnection connects lazily, so no network contact has happened yet; it
			// happens when executeRequest asks for the output stream.
			return _con;
		}
		catch (Exception e) {
			log.error("Error getting connection", e);
			throw e;
		}
	}

	/**
	* Execute single WBEM Request
	*/
	public WBEMResponse executeRequest(WBEMRequest pRequest) {
		if (log.isDebugEnabled())
			log.debug(
				"executeRequest: sending requests");

		// Some Variables
		DataOutputStream _out = null;
		BufferedReader _in = null;
		WBEMResponse _response = new WBEMResponse();
		HttpURLConnection _con = null;
		// The flags pick the path. With 3 XML items both flags are true; with 1 item only
		// _newRequest is true; with none both are false and the WBEMBody string is sent and parsed
		// by WBEMParser. The items are copied into a list before the loop.
		boolean _multiRequest = pRequest.getRequestXML().size() > 1;
		boolean _newRequest = (pRequest.getRequestXML().size() > 0);
		ArrayList<String> _xmlRequests = new ArrayList<String>(pRequest.getRequestXML().getCollection());
		
		if (debug) log.debug("multiRequest: " + _multiRequest);
		
		try {
			if (_multiRequest) {
				// Each item gets its own connection and POST, and every parsed reply is merged
				// into the single _response.
				for (String _xmlRequest: _xmlRequests) {

					try {
						// get the payload
						String _payload = buildWBEMMessage(_xmlRequest);

						// get connection
						_con = getConnection(pRequest);

						// send the request
						_out = new DataOutputStream(_con.getOutputStream());
						_out.write(_payload.getBytes());
					}
					finally {
						// Closes the request stream even when write throws; the exception still
						// reaches the outer catch and ends the whole request.
						if (_out != null) {
							_out.flush();
							_out.close();
						}
					}

					// get response
					StringBuffer _wbemResponse;

					try {
						// Lines are rejoined with a newline, whatever line ending the server used.
						_in = new BufferedReader(new InputStreamReader(getResponseStream(_con)));
						_wbemResponse = new StringBuffer();
						for (String _line = _in.readLine();
								 _line != null; _line = _in.readLine()) {
							if (debug) log.debug("Line: " + _line);
							_wbemResponse.append(_line).append('\n');
						}
					}
					finally {
						if (_in != null) {
							_in.close();
						}
					}

					// get response
					parseResponse(_con, _wbemResponse.toString(), _response, _newRequest, _multiRequest);
				}
			} else {
				// A single item is sent as is; with no items the WBEMBody string is sent instead.
				String _xmlRequest = _newRequest ? pRequest.getRequestXML().get(0) : pRequest.getWBEMBody();

				try {
					// get the payload
					String _payload = buildWBEMMessage(_xmlRequest);

					// get connection
					_con = getConnection(pRequest);

					// send the request
					_out = new DataOutputStream(_con.getOutputStream());
					_out.write(_payload.getBytes());
				}
				finally {
					if (_out != null) {
						_out.flush();
						_out.close();
					}
				}

				// get response
				StringBuffer _wbemResponse;

				try {
					_in = new BufferedReader(new InputStreamReader(getResponseStream(_con)));
					_wbemResponse = new StringBuffer();
					for (String _line = _in.readLine();
							 _line != null; _line = _in.readLine()) {
						if (debug) log.debug("Line: " + _line);
						_wbemResponse.append(_line).append('\n');
					}
				}
				finally {
					if (_in != null) {
						_in.close();
					}
				}

				// get response
				parseResponse(_con, _wbemResponse.toString(), _response, _newRequest, _multiRequest);
			}
		}
		catch (Exception e) {
			// getInputStream throws for an HTTP error status, so such a reply also lands here and
			// stops any remaining items.
			log.error("error executing request: " + e.getMessage());
			log.error("connection params: " + _con);
			// parseResponse resets the code for each reply, so a code already present comes from
			// the last reply parsed. It is kept; code 4 is set only when none was recorded.
			if (_response.getErrorCode() == 0) {
				_response.setErrorCode(4);
			}
			log.debug(
				"", e);

		}
		finally {

			// cleanup the connection
			if (_con != null) {
				try {
					// Runs on success and on failure. A failure to disconnect is logged and never
					// changes the response.
					_con.disconnect();
				}
				catch (Exception e) {
					log.error("Problem closing socket connection: " + _con);
					log.debug(
						"", e);
				}
			}
		}

		// Every non-zero code, whether from parsing or from the catch above, is tagged with the
		// DDWBEM category; this method sets no category on a successful response.
		if (_response.getErrorCode() != 0) {
			_response.setErrorCategory("DDWBEM");
		}

		return _response;
	}

	/**
	* Returns the response stream, decoded per its content encoding
	*/
	private InputStream getResponseStream(HttpURLConnection pConnection)
		throws IOException {
		InputStream _stream = pConnection.getInputStream();
		String _encoding = pConnection.getContentEncoding();
		// The Content-Encoding value is trimmed and lower-cased before matching, e.g. " GZip "
		// selects GZIPInputStream. A missing or unknown encoding returns the raw stream.
		if (_encoding == null) return _stream;
		_encoding = _encoding.trim().toLowerCase();
		if (_encoding.equals("gzip") || _encoding.equals("x-gzip"))
			return new GZIPInputStream(_stream);
		if (_encoding.equals("deflate"))
			return new InflaterInputStream(_stream);
		return _stream;
	}

	/**
	* Parses the given response
	*
	* @private
	*/
	private void parseResponse(HttpURLConnection pConnection, String pWBEMXML, WBEMResponse pResponse, boolean pIsNew, boolean pIsMulti)
		throws Exception {
		if (debug)
			log.debug(
				"parseResponse::start");

		// Starting from 0 clears any code left by an earlier reply in a multi request, so each
		// reply is judged on its own.
		pResponse.setErrorCode(
			0);

		// parse http headers
		if (!pIsMulti) parseHttpHeaders(pConnection, pResponse, pIsMulti);

		// The HTTP status is checked only for single requests, so a multi request's code starts at
		// 0 and goes straight to XML parsing.
		if (pResponse.getErrorCode() == 0) {
			if (!MiscUtil.isEmpty(pWBEMXML)) {
				parseWBEMMessage(pWBEMXML, pResponse, pIsNew, pIsMulti);
			}
			else if (pResponse.getErrorCode() == 0) {
				// An empty body after an accepted status yields code 7.
				pResponse.setErrorCode(
					7);

				// No WBEM Msg
				log.warn(
					"parseResponse: no wbem message to parse");
			}
		}
	}

	/**
	* Parses the Http Headers to check for errors
	* @private
	*/
	private void parseHttpHeaders(HttpURLConnection pConnection, WBEMResponse pResponse, boolean pIsMulti) {
		if (debug)
			log.debug("parseHttpHeaders::start");
		
		try {
			int _code = pConnection.getResponseCode();
			String _message = pConnection.getResponseMessage();
			// Status and reason are stored on the response before any check, so callers see them
			// on errors too.
			pResponse.setHttpResponse(_code);
			pResponse.setHttpMessage(_message);

			// E.g. 401 or 500 gives code 5, while 200 leaves the code at 0.
			if (_code >= 400) { // >= 400 means an error response
				pResponse.setErrorCode(5);
			}
			else if (_code == 0) {
				log.warn(
					"parseHttpHeaders: did not find HTTP header");
				pResponse.setErrorCode(
					4);
			}
		}
		catch (Exception e) {
			// Any failure reading the status becomes code 4 and is not rethrown.
			pResponse.setErrorCode(4);
			log.error(
				"Problem parsing HTTP headers:");
		}
	}

	/**
	* Parses message datagram
	* @private
	*/
	private void parseWBEMMessage(String pWBEMXML, WBEMResponse pResponse, boolean pIsNew, boolean pIsMulti)
		throws Exception {
		if (debug)
			log.debug("parseWBEMMessage::start");

		// Requests built from XML items are parsed by WBEMXMLUtil into a WBEMObject. Requests sent
		// from WBEMBody go through WBEMParser, which also supplies the CIM error code and message.
		if (pIsNew || pIsMulti) {
			try {
				WBEMXMLUtil _xmlUtil = new WBEMXMLUtil();
				WBEMObject _wbemObj = _xmlUtil.parseXML(pWBEMXML);
				
				if (debug) log.debug(_wbemObj.toString());
				
				if (pIsMulti) {
					// The first reply's object becomes the response object. Later replies only add
					// their WBEM classes to it, and a reply without classes adds nothing.
					if (pResponse.getWBEMObject() == null) {
						pResponse.setWBEMObject(_wbemObj);
					} else if (_wbemObj.getWBEMClasses() != null) {
						pResponse.getWBEMObject().addWBEMClasses(_wbemObj.getWBEMClasses());
					} else if (debug) {
						log.debug("Error while gettign WBEMClasses from XML: " + pWBEMXML);
					}
				} else {
					pResponse.setWBEMObject(_wbemObj);
				}
			}
			catch (Exception e) {
				// Parse failures set code 6 without rethrowing, so the loop in executeRequest goes
				// on with the next item.
				pResponse.setErrorCode(6);
				log.trace("ERROR parsing response XML: " + pWBEMXML);
				log.debug("", e);
			}
		}
		else {
			WBEMParser _parser = new WBEMParser();
			_parser.parse(pWBEMXML);
			if (debug)
				log.debug(
					"parseWBEMMessage: finished parsing");

			// Set Error Messages
			pResponse.setErrorCode(_parser.getWBEMErrorCode());
			pResponse.setErrorDescription(_parser.getWBEMErrorMsg());

			// Set the Doc
			pResponse.setWBEMBody(_parser.getWBEMBody());
		}
	}

	/******************************
	 * Test Scenario
	 *****************************/
	public static void main(String args[]) {
		try {
			if(args.length < 7){
				System.out.println(
					"usage: owlaunch com.obviro.devicedriver.wbem.mbean.WBEMMBean <ip> <port> [HTTP|HTTPS] <namespace> <user> <password>");
				System.out.println(
					"where");
				System.out.println(
					"  <ip> is the ip address of the target device");
				System.out.println(
					"  <port> port wbem service is connecting to");
				System.out.println(
					"  <user> the user to login as");
				System.out.println(
					"  <password> password for <user>");
				System.out.println(
					"  <namespace> the cimom database to attach to");
				System.out.println(
					"");
				System.out.println("Example:");
				System.out.println(
					"owlaunch com.obviro.devicedriver.wbem.mbean.WBEMMBean 192.168.1.123 5988 HTTP root/cimv2 exampleuser examplepass");
				System.exit(
					1);
			}
			// setup the logger
			LogUtility.setupLogging();

			// init vars
			String _ipAddress = args[0];
			String _port = args[1];
			String _protocol = args[2];
			String _nameSpace = args[3];
			String _user = args[4];
			String _password = args[5];
			// The seventh argument is the class to enumerate; getWBEMBody places it in the request
			// body.
			String _className = args[6];

			// create the MB an
			WBEMMBean _mbean = new WBEMMBean();

			// build request
			WBEMRequest _request = new WBEMRequest();

			// The request carries no credentials object, so getConnection keeps type 0 and
			// connects over plain HTTP.
			_request.setIpAddress(_ipAddress);
			_request.setPort(Integer.parseInt(_port));
			_request.setNameSpace(_nameSpace);
			_request.setWBEMMethod("EnumerateInstances");

			// No XML items are added, so executeRequest takes the single-request path with this
			// body and parses the reply with WBEMParser. executeRequest does not use the shared
			// instance, so the bean works here without startService.
			_request.setWBEMBody(_mbean.getWBEMBody(_className));

			// make request
			WBEMResponse _response = _mbean.executeRequest(_request);
			System.out.println("Response:" + _response.toXML());
		}
		catch (Exception e) {
			System.out.println(
				"Error executing WBEMMBean " + e);
			System.exit(
				1);
		}

		// Exits with 0 on completion; the usage and error paths exit with 1.
		System.exit(
			0);
	}

	/**
	 * Builds an EnumerateInstances call for pClassName in the fixed namespace root/cimv2.
	 * LocalOnly is false and DeepInheritance true, so inherited and subclass properties are
	 * included, while qualifiers and class origin are left out.
	 */
	private String getWBEMBody(String pClassName) {
		StringBuffer _requestContents = new StringBuffer();

		_requestContents.append("<SIMPLEREQ>");
		_requestContents.append(
			"<IMETHODCALL NAME=\"EnumerateInstances\">");
		_requestContents.append(
			"<LOCALNAMESPACEPATH>");
		_requestContents.append(
			"<NAMESPACE NAME=\"root\"/><NAMESPACE NAME=\"cimv2\"/>");
		_requestContents.append(
			"</LOCALNAMESPACEPATH>");
		_requestContents.append("<IPARAMVALUE NAME=\"ClassName\">");
		_requestContents.append("<CLASSNAME NAME=\"").append(pClassName).append(
			"\"/>");
		_requestContents.append(
			"</IPARAMVALUE>");
		_requestContents.append(
			"<IPARAMVALUE NAME=\"LocalOnly\">");
		_requestContents.append(
			"<VALUE>false</VALUE>");
		_requestContents.append(
			"</IPARAMVALUE>");
		_requestContents.append(
			"<IPARAMVALUE NAME=\"DeepInheritance\">");
		_requestContents.append(
			"<VALUE>true</VALUE>");
		_requestContents.append(
			"</IPARAMVALUE>");
		_requestContents.append(
			"<IPARAMVALUE NAME=\"IncludeQualifiers\">");
		_requestContents.append(
			"<VALUE>false</VALUE>");
		_requestContents.append(
			"</IPARAMVALUE>");
		_requestContents.append(
			"<IPARAMVALUE NAME=\"IncludeClassOrigin\">");
		_requestContents.append(
			"<VALUE>false</VALUE>");
		_requestContents.append(
			"</IPARAMVALUE>");
		_requestContents.append(
			"</IMETHODCALL>");
		_requestContents.append(
			"</SIMPLEREQ>");

		return _requestContents.toString();
	}
}
