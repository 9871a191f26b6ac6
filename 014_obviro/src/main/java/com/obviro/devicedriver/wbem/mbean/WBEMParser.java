/*
 * Pulls either a WBEM error or the response body out of a raw XML string with two regular
 * expressions, and exposes the result through getters. parse tests the error pattern first, so a
 * document holding an ERROR element yields an error code and message even if it also holds a body;
 * otherwise the text between SIMPLERSP tags becomes the body. The SAX callbacks only record the
 * last tag name and buffer character data, clearing the buffer at each end tag, and parse does not
 * use them. No field is reset between calls, so values from an earlier parse stay readable.
 */
package com.obviro.devicedriver.wbem.mbean;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class WBEMParser extends DefaultHandler
{
  private static Logger log = Logger.getLogger(WBEMParser.class);
  private static boolean debug = log.isDebugEnabled();
  
  /**
   * Compiled on the first parse call and then shared by every instance.
   */
  private static RE BODY_DOC_RE = null;
  private static RE ERROR_DOC_RE = null;
  
  private int errorCode = 0;
  private String errorMsg = null;
  private String xmlBody = null;
  private int error = 0;
  private StringBuffer data = new StringBuffer();
  private String currentTag = null;
  
  public WBEMParser()
  {
  }
  
  public void parse(String pXML)
  {
    try
    {
      if (BODY_DOC_RE == null)
      {
        BODY_DOC_RE = new RE(".*<SIMPLERSP>(.*)</SIMPLERSP>.*", 12);
        ERROR_DOC_RE = new RE("<ERROR CODE=\"(\\d+)\" DESCRIPTION=\"(.*)\"></ERROR>", 12);
      }
      // For example, <ERROR CODE="5" DESCRIPTION="busy"></ERROR> gives errorCode 5 and errorMsg
      // "busy"; the digit group keeps parseInt to digits, but a value beyond int range throws and
      // ends in the catch below.
      REMatch errorMatch = ERROR_DOC_RE.getMatch(pXML);
      if (errorMatch != null)
      {
        if (debug)
          log.debug("parse: Error found");
        if (debug)
          log.debug("parse: Error XML is \n\n" + pXML + "\n");
        this.errorCode = Integer.parseInt(errorMatch.toString(1));
        this.errorMsg = errorMatch.toString(2);
        return;
      }
      REMatch _bodyMatch = BODY_DOC_RE.getMatch(pXML);
      if (_bodyMatch != null)
      {
        String _bodyXML = _bodyMatch.toString(1);
        if (debug)
          log.debug("parse: Body XML is \n\n" + _bodyXML + "\n");
        // Group 1 is everything between the tags, so "<R><SIMPLERSP> abc </SIMPLERSP></R>" gives
        // "abc" after trimming.
        this.xmlBody = _bodyXML.trim();
        return;
      }
      else
      {
        log.error("parse: WBEM Body not found;\n" + pXML);
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure here, including compiling the patterns, is reported as 6 through getErrorCode,
      // kept apart from the WBEM code in errorCode.
      this.error = 6;
    }
  }

  public void startDocument() throws SAXException
  {
    super.startDocument();
  }

  public void endDocument() throws SAXException
  {
    super.endDocument();
  }

  public void startElement(String pURI, String pLocalName, String qName, Attributes attributes) throws SAXException
  {
    super.startElement(pURI,pLocalName,qName,attributes);
    currentTag = qName;
  }

  public void endElement(String pURI, String pLocalName, String qName) throws SAXException
  {
    super.endElement(pURI,pLocalName,qName);
    currentTag = qName;
    data.setLength(0);
  }

  public void characters(char[] ch, int start, int length) throws SAXException
  {
    super.characters(ch,start,length);
    data.append(ch, start, length);
  }

  public int getErrorCode()
  {
    return error;
  }
  
  public int getWBEMErrorCode()
  {
    return errorCode;
  }
  
  public String getWBEMErrorMsg()
  {
    return errorMsg;
  }
  
  public String getWBEMBody()
  {
    return xmlBody;
  }
  
}
