/*
 * Builds a static HTML report set that describes the installed device-driver profiles. main picks
 * the output directory and fills COMP_VERSIONS from the component manager's installed components.
 * run then walks every profile owner in ProfileCache: it adds one summary row to index.html,
 * writes a page named after the profile's app code, and appends that driver's models to
 * models.html. The gen helpers append markup to builders passed in, and writeReport writes each
 * builder to a file next to a generated style.css. The static fields are set only in main, so
 * calling run directly leaves every version as N/A and resolves the files against the working
 * directory.
 */
package com.obviro.devicedriver.base.tools;

import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.SdkFileHelper;
import com.obviro.redcell.devicedriver.base.profile.Model;
import com.obviro.redcell.devicedriver.base.profile.OSVersion;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.Vendor;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverReport {

  public static Map<String, String> COMP_VERSIONS = new HashMap<String, String>();
  public static File reportDir = null;


  public static void main(String[] args) {
    System.out.println("\n\n");
    try {
      // The first argument overrides the output directory; otherwise it is reports/drivers under
      // the user root system property, which defaults to /dorado.
      if (args.length > 0) {
        reportDir = new File(args[0]);
      } else {
        reportDir =
            new File(System.getProperty("oware.user.root", "/dorado") + "/reports/drivers");
      }

      IComponentManager comMgr = CmComponentManager.getComponentManager();
      List<IComponentProperties> components = comMgr.getInstalledCompProps();
      // A repeated app code overwrites the earlier entry, so the last component listed wins.
      for (IComponentProperties c : components) {
        COMP_VERSIONS.put(c.getAppCode(), c.getMajorVersion() + "." + c.getMinorVersion() + "."
            + c.getMaintenanceNumber() + "." + c.getBuildNumber());
      }

      DriverReport app = new DriverReport();
      app.run();
      System.out.println("\n\n");
    } catch (Exception e) {
      // Errors, including the RuntimeException that run rethrows, are only printed here, and main
      // then returns.
      e.printStackTrace();
    }
  }


  /**
   * Builds all three pages in one pass over the profile owners. report gathers the index.html rows
   * and modelsRpt gathers the models.html rows. drvRpt is cleared and refilled for each driver, so
   * only one per-driver page is held at a time.
   */
  public void run() {
    try {
      StringBuilder report = new StringBuilder();
      StringBuilder drvRpt = new StringBuilder();
      StringBuilder modelsRpt = new StringBuilder();

      List<String> drvOwnerCodes = ProfileCache.getInstance().getProfileOwners();

      genHeader("Installed Device Drivers Report", report);
      genTableHeaders(report, null, "Driver", "Version", "OS", "Vendor", "Enterprise ID",
          "App Code", "Type", "Directory");

      genHeader("Device Models Report", modelsRpt);
      genTableHeaders(modelsRpt, null, "Driver", "OS", "Model", "SysObjectId", "Common Type",
          "Entity", "Display");

      // even is flipped before genDriverRow reads it, so the first driver row gets class even, the
      // second odd, and so on.
      boolean even = false;
      for (String owner : drvOwnerCodes) {
        Profile profile = ProfileCache.getInstance().getProfile(owner);

        even = !even;
        genDriverRow(profile, report, even);

        // Clearing the reused builder keeps the previous driver's page out of this driver's file.
        drvRpt.setLength(0);
        genDriverReport(profile, drvRpt);
        // The file name must match the link genDriverRow builds from the same app code, or the
        // index link breaks.
        writeReport(drvRpt, new File(reportDir, profile.getAppCode() + ".html"));

        genModelRows(modelsRpt, profile);
        // A blank spacer row spanning the seven model columns separates one driver's models from
        // the next.
        modelsRpt.append("<tr><td colspan=\"7\">&nbsp;</tr>");
      }


      // genTableHeaders left both tables open, so these footers close them before the pages are
      // written.
      genFooter(report, true);
      genFooter(modelsRpt, true);

      writeReport(report, new File(reportDir, "index.html"));
      writeReport(modelsRpt, new File(reportDir, "models.html"));
      writeReport(buildStyleSheet(), new File(reportDir, "style.css"));

    } catch (Exception e) {
      e.printStackTrace();
      // Failures are rethrown unchecked, so a caller other than main also sees them.
      throw new RuntimeException(e);
    }
  }


  /**
   * Appends one CSS rule whose items alternate between property and value: even indices add "
   * name:" and odd indices add "value;\n". For example, a:hover with text-decoration and underline
   * yields "a:hover {\n  text-decoration:underline;\n }\n". An odd item count leaves the last
   * property with no value.
   */
  private void addcss(StringBuilder css, String name, String... items) {
    css.append(name).append(" {\n");
    for (int i = 0; i < items.length; i++) {
      if (i % 2 == 0) {
        css.append("  ").append(items[i]).append(':');
      } else {
        css.append(items[i]).append(";\n");
      }
    }
    css.append(" }\n");
  }


  /**
   * Builds the stylesheet that every page links as style.css. The tr.odd and tr.even rules give
   * the alternating row colours that the row helpers pick by class name.
   */
  private StringBuilder buildStyleSheet() {
    StringBuilder styleSheet = new StringBuilder();

    styleSheet.append("@charset \"utf-8\";");

    addcss(styleSheet,"body","margin","0","padding","0","width","100%","color","#9a9a9a","font","normal 12px/1.8em Arial, Helvetica, sans-serif");
    addcss(styleSheet,"html","padding","0","margin","0","background","#f7f7f7");
    addcss(styleSheet,"h1","margin","0","padding","0","color","#000000","font","36px/1.2em Arial, Helvetica, sans-serif","letter-spacing","1px");
    addcss(styleSheet,"h2","margin","0","padding","8px 0","color","#595959","font","normal 24px Arial, Helvetica, sans-serif","letter-spacing","1px");
    
    addcss(styleSheet,"p","margin","8px 0","padding","0 0 8px 0","color","#9a9a9a","font","normal 12px/1.8em Arial, Helvetica, sans-serif");
    addcss(styleSheet,"a","color","#2cadff","text-decoration","none");
    
    addcss(styleSheet,"a:hover","text-decoration","underline");
     
    addcss(styleSheet,"table","font","11px/24px Verdana, Arial, Helvetica, sans-serif","border-collapse","collapse","margin","1px");
    addcss(styleSheet,"th","text-align","left","text-decoration","underline","white-space","nowrap","padding","0 0.5em");
    addcss(styleSheet,"td","text-align","left","white-space","nowrap","padding","0 0.5em");
    
    addcss(styleSheet,"tr.odd","background","#CCCC99");
    addcss(styleSheet,"tr.even","background","#FFFFFF");
    
    return styleSheet;
  }


  /**
   * Logs the absolute path, then hands the builder's text to SdkFileHelper.writeFile.
   */
  private void writeReport(StringBuilder report, File file) throws IOException {
    System.out.println("generated: " + file.getAbsolutePath());
    SdkFileHelper.writeFile(file, report.toString(), true);
  }

  /**
   * The title serves as both the document title and the h1 heading. style.css is linked by a
   * relative path, so every page must sit in the same directory as the stylesheet.
   */
  private void genHeader(String title, StringBuilder report) {
    report.append("<html>\n");
    report.append("<head>\n");
    report.append("<title>" + title + "</title>\n<body>\n");
    report.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />");
    report.append("</head>\n");
    report.append("<body>\n");
    report.append("<h1>" + title + "</h1>\n");
  }

  /**
   * endTable is true only for pages whose last table is still open, because the per-driver page
   * closes its own tables. Every footer also links to models.html and stamps the current time.
   */
  private void genFooter(StringBuilder report, boolean endTable) {
    if (endTable) {
      report.append("</table>\n");
    }
    report.append(
        "<br />\n<p>For full listing of ALL device models <a href=\"models.html\">click here</a></p>\n");
    report.append("<br />\n<p>Generated " + new Date() + "</p>\n");
    report.append("</body>\n");
  }

  /**
   * Appends one row per model for models.html and repeats the driver name and OS in each row.
   * Shading restarts at odd for each driver because even is local and is read before it is
   * flipped.
   */
  private void genModelRows(StringBuilder report, Profile profile) {
    List<Model> models = profile.getModels();
    boolean even = false;
    for (Model m : models) {
      report.append("<tr class=\"" + (even?"even":"odd") + "\">\n");
      even = !even;
      report.append(getCell(profile.getName()));
      report.append(getCell(profile.getOsName()));
      report.append(getCell(m.getName()));
      report.append(getCell(m.getSysObjectId()));
      report.append(getCell(m.getCommonType()));
      report.append(getCell(m.getEntityId()));
      // A model flagged do-not-display shows No; every other model shows Yes.
      report.append(getCell(m.getDoNotDisplay() ? "No" : "Yes"));
      report.append("</tr>\n");
    }
  }

  /**
   * The OS version table and the models table each close their own table, which is why the footer
   * is told not to close one.
   */
  private void genDriverReport(Profile profile, StringBuilder report) {
    genHeader(profile.getDescription() + " Report", report);
    genDriverOsVersionTable(profile, report);
    genDriverModelsTable(profile, report);
    genFooter(report, false);
  }


  private void genDriverOsVersionTable(Profile profile, StringBuilder report) {
    List<OSVersion> osVersions = profile.getOSVersions();
    genTableHeaders(report, "Supported OS Versions", "Description", "About Box Display");
    boolean even = false;
    for (OSVersion v : osVersions) {
      // even is read before it is flipped, so the first OS version row is odd.
      report.append("<tr class=\"" + (even?"even":"odd") + "\">\n");
      even = !even;
      report.append(getCell(v.getDescription()));
      report.append(getCell(v.getAboutBoxDisplay()));
      report.append("</tr>\n");
    }
    report.append("</table>");
  }


  private void genDriverModelsTable(Profile profile, StringBuilder report) {
    List<Model> models = profile.getModels();
    genTableHeaders(report, "Supported Device Models", "Model", "SysObjectId", "Common Type",
        "Entity", "Display");
    boolean even = false;
    for (Model m : models) {
      // Flipped before use, so the first model row on a driver page is even, unlike the first row
      // of each driver in models.html.
      even = !even;
      genModelRow(report, m, even);
    }
    report.append("</table>");
  }


  /**
   * A null or empty title writes no h2. The table and its header row are opened but the table is
   * left open for the caller's rows, so the caller or genFooter must close it.
   */
  private void genTableHeaders(StringBuilder report, String title, String... headers) {
    if (title != null && !title.isEmpty()) {
      report.append("<h2>").append(title).append("</h2>\n");
    }
    report.append("<table>\n");
    report.append("<tr>\n");
    for (String h : headers) {
      report.append("<th>").append(h).append("</th>\n");
    }
    report.append("</tr>\n");
  }

  private void genModelRow(StringBuilder report, Model model, boolean even) {
    report.append("<tr class=\"" + (even?"even":"odd") + "\">\n");
    report.append(getCell(model.getName()));
    report.append(getCell(model.getSysObjectId()));
    report.append(getCell(model.getCommonType()));
    report.append(getCell(model.getEntityId()));
    report.append(getCell(model.getDoNotDisplay() ? "No" : "Yes"));
    report.append("</tr>\n");
  }


  /**
   * Writes the index.html summary row in the same eight-column order as its headers, and the first
   * cell links to the page that run writes for this app code.
   */
  private void genDriverRow(Profile profile, StringBuilder report, boolean even) {
    report.append("<tr class=\"" + (even?"even":"odd") + "\">\n");

    report.append(getCell(
        "<a href=\"" + profile.getAppCode() + ".html\">" + profile.getDescription() + "</a>"));
    report.append(getCell(COMP_VERSIONS.get(profile.getAppCode())));
    Vendor v = profile.getVendor();
    report.append(getCell(profile.getOsName()));
    // Without a vendor, both vendor columns still get a cell so the columns stay aligned, and a
    // warning goes to stderr.
    if (v == null) {
      System.err.println("No vendor defined in profile " + profile.getAppCode());
      report.append(getCell("N/A"));
      report.append(getCell("N/A"));
    } else {
      report.append(getCell(v.getName()));
      report.append(getCell(v.getEnterpriseId()));
    }
    report.append(getCell(profile.getAppCode()));
    report.append(getCell(profile.getType()));
    // The profile name fills the Directory column.
    report.append(getCell(profile.getName()));
    report.append("</tr>\n");
  }


  /**
   * Null becomes N/A, and any other text is inserted unchanged, which is what lets genDriverRow
   * place link markup in a cell.
   */
  private String getCell(String data) {
    if (data == null)
      return "<td>N/A</td>\n";
    return "<td>" + data + "</td>\n";
  }
}
