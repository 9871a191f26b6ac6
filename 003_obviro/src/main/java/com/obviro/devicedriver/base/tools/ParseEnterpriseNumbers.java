/*
 * Downloads the private enterprise number registry and rewrites it as a properties file that maps
 * enterprise.number.<number> to an organisation name. main stops if the target is read-only, loads
 * the optional per-number overrides into the shared overrides table, opens the URL and passes the
 * stream to parse. parse filters the records, applies overrides and clean, and writes the result.
 * The process exits with status 1 on any failure and 0 on success.
 */
package com.obviro.devicedriver.base.tools;

import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.devicedriver.base.util.MiscUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

public class ParseEnterpriseNumbers {

  /**
   * Holds override names keyed exactly like the output lines. main fills it before parse reads it,
   * and a value of SKIP drops that number.
   */
  private static Properties overrides = new Properties();

  // The download address; the setting can point it elsewhere, e.g. at a local file: URL.
  private static final String PRIVATE_ENTERPRISE_NUMBERS_URL = System.getProperty(
      "com.obviro.devicedriver.base.tools.enterprise.numbers.url",
      "http://www.iana.org/assignments/enterprise-numbers");


  public static void main(String[] args) {

    try {
      File _toFile = new File(System.getProperty("oware.user.root", "/dorado")
          + "/owareapps/ddbase/lib/entnbrs.props");

      // An existing read-only target stops the run before any download; a missing file does not
      // stop it.
      if (_toFile.exists() && !_toFile.canWrite()) {
        System.out.println(
            "Can't write to file " + _toFile.getAbsolutePath() + ", might need to be checked out!");
        System.exit(1);
      }

      File _overrideFile = new File(System.getProperty("oware.user.root", "/dorado")
          + "/owareapps/ddbase/lib/entnbrsor.prop");

      MiscUtil.loadPropertyFile(_overrideFile, overrides);

      URL _url = new URL(PRIVATE_ENTERPRISE_NUMBERS_URL);
      URLConnection _conn = _url.openConnection();

      System.out.println("Reading: " + PRIVATE_ENTERPRISE_NUMBERS_URL);
      System.out.println("Content Type: " + _conn.getContentType());
      System.out.println("Content Encoding: " + _conn.getContentEncoding());
      System.out.println("Content Length: " + _conn.getContentLength());
      parse(_conn.getInputStream(), _toFile);

    } catch (Exception e) {
      e.printStackTrace();
      System.exit(1);
    }
    System.exit(0);
  }


  public static void parse(InputStream pDataStream, File pToFile) throws IOException {
    BufferedReader _reader = null;

    StringBuffer _buff = new StringBuffer();

    _buff.append("#\n# PRIVATE ENTERPRISE NUMBERS\n");
    _buff.append("# obtained from " + PRIVATE_ENTERPRISE_NUMBERS_URL + "\n");
    _buff.append("#");
    _buff.append("\n");

    try {
      _reader = new BufferedReader(new InputStreamReader(pDataStream));
      String _line = _reader.readLine();

      boolean _foundFirst = false;

      while (_line != null) {

        // Everything before the first line that is exactly "1" is skipped. From then on, any line
        // starting with a digit is taken as a number.
        if (!_foundFirst && _line.equals("1")) {
          _foundFirst = true;
        }

        if (_foundFirst && _line.length() > 0 && Character.isDigit(_line.charAt(0))) {
          String _oid = _line.trim();
          // The line after a number is read here as its organisation name, so the loop's own
          // readLine moves past it. An empty or missing name line writes nothing for that number.
          String _org = _reader.readLine();
          if (_org != null && _org.length() > 0) {
            // attempt override:
            _org = overrides.getProperty("enterprise.number." + _oid, _org);
            if (!_org.equals("SKIP")) {
              _org = clean(_org);
              System.out.println("found " + _oid + " -> '" + _org + "'");
              _buff.append("enterprise.number.").append(_oid).append("=").append(_org.trim())
              .append("\n");
            } else {
              System.out.println("skipping " + _oid);
            }
          }
        }
        // prime for next loop
        _line = _reader.readLine();
      }

      SdkFileHelper.writeFile(pToFile, _buff.toString(), true);

    } finally {
      if (_reader != null) {
        _reader.close();
      }
    }
  }


  /**
   * Keeps only characters 32 to 126 and then trims; for example "Example\tOrg " loses the tab and
   * the trailing space, giving "ExampleOrg".
   */
  public static String clean(String pName) {
    StringBuffer _buff = new StringBuffer();
    int _len = pName.length();
    for (int i = 0; i < _len; i++) {
      char _ch = pName.charAt(i);
      // keep printable ASCII only (space through '~')
      if (_ch >= 32 && _ch <= 126) {
        _buff.append(_ch);
      }
    }
    return _buff.toString().trim();
  }
}
