package com.obviro.devicedriver.ciscomds.tools;

import com.obviro.devicedriver.storage.smis.configuration.IConfigurationImplRule;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.FCSwitch;
import com.obviro.devicedriver.storage.smis.model.FCWwnPort;
import com.obviro.devicedriver.storage.smis.model.VirtualSAN;
import com.obviro.devicedriver.storage.smis.model.Zone;
import com.obviro.devicedriver.storage.smis.model.ZoneAlias;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.storage.smis.gui.GenericMapNPC;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.awt.Color;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * This is a tool that talks to a CISCO MDS switch - setups up static and volitile
 * model objects and maps it into a GraphMl file for graphic inspection via yEd as a gif or 
 * other image.
 */
public class GraphMlModelWritter {
	private static final String TESTING_HOST_NAME = "192.168.0.121";
	private static final String TESTING_CLI_USER_NAME = "admin";
	private static final String TESTING_CLI_PASSWORD = "<password>";
	private static final String TEST_IMPL_RULE_NAME = "com.obviro.redcell.devicedriver.ciscomds.configuration.ZoneAdminImpl";

	private IConfigurationImplRule m_configImplRule;

	private Writer m_outputWriter;
	private AdminDomain m_model;

	/**
	 *  Test driver for this classes
	 */
	public static void main(String[] args) {
		GraphMlModelWritter writer = new GraphMlModelWritter();
		writer.writeModel();
	}
	
	/**
	 * Constructor
	 */
	public GraphMlModelWritter() {
		
		try {
			// The class is loaded by name and built with newInstance, so it must be on the
			// classpath and have an accessible no-argument constructor.
			Class clz = Class.forName(TEST_IMPL_RULE_NAME);
			m_configImplRule = (IConfigurationImplRule)clz.newInstance();
			DDServiceMethodParams pParamSet = new DDServiceMethodParams();

			// Put params into the service method into the parameter
			//  set. This simulates what the Engine does.
			CLIEquipmentCredentialsNPC creds = new CLIEquipmentCredentialsNPC();
			creds.setDeviceID(TESTING_HOST_NAME);
			creds.setUserName(TESTING_CLI_USER_NAME);
			creds.setPassword(TESTING_CLI_PASSWORD);
			
			SNMPEquipmentCredentialsNPC snmpCreds = new SNMPEquipmentCredentialsNPC();
			snmpCreds.setDeviceID(TESTING_HOST_NAME);
			// 161 is the standard SNMP agent port.
			snmpCreds.setPort(161);
			snmpCreds.setRetries(2);
			snmpCreds.setTimeout(5000);
			snmpCreds.setCommRead("public");
			snmpCreds.setCommReadWrite("private");
			
	    	// The results come back inside pParamSet, which is read on the following lines.
	    	m_configImplRule.getConfiguration(pParamSet, creds, snmpCreds);
	    	
	    	// The model
	    	GenericMapNPC npc = (GenericMapNPC)(Object)pParamSet.getVendorData();
	    	
	    	Map map = npc.getDataMap();
	    	// If the map has no NEW_MODEL entry, m_model stays null and writeModel fails with a
	    	// NullPointerException that the catch below prints.
	    	m_model = (AdminDomain)map.get("NEW_MODEL");

	    	writeModel();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Having obtained the model via the Impl method, map the objects with separate
	 * recursive or special handling functions.
	 */
	private void writeModel() {
		StringBuffer buf = new StringBuffer();
		
		// Write the header
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		buf.append("<!-- This file was written by the CISCO MDS Export Tool.-->\n"); 
		buf.append("<graphml xmlns=\"http://graphml.graphdrawing.org/xmlns/graphml\"  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
		buf.append("xsi:schemaLocation=\"http://graphml.graphdrawing.org/xmlns/graphml http://www.yworks.com/xml/schema/graphml/1.0/ygraphml.xsd\" xmlns:y=\"http://www.yworks.com/xml/graphml\">\n");
		// Node data uses key d0 and edge data key d1. writeShapeNode, writeGroupNodeHeader and
		// writeEdge refer to these IDs, so a rename must change all of them.
		buf.append("  <key id=\"d0\" for=\"node\" yfiles.type=\"nodegraphics\"/>\n");
		buf.append("  <key id=\"d1\" for=\"edge\" yfiles.type=\"edgegraphics\"/>\n");
		buf.append("  <graph id=\"G\" edgedefault=\"directed\">\n");

		// Do the contained Switches
		Iterator iter = m_model.getSwitches().iterator();
		while (iter.hasNext()) {
			FCSwitch aSwitch = (FCSwitch)iter.next();
			writeSwitch(buf, aSwitch);
		} // end switch loop
		
		// Do the VSANs
		Iterator iter1 = m_model.getContainedDomains().iterator();
		while (iter1.hasNext()) {
			VirtualSAN aVSAN = (VirtualSAN)iter1.next();
			writeVsanNode(aVSAN, buf);
		} // end vsan loop

		
		// Write the VSAN member links and the zone member links
		writeVsanLinks(buf);
		
		// Write the End stuff
		buf.append("  </graph>\n");
		buf.append("</graphml>\n");
		
		try {
			// The path is relative to the working directory. If data/out does not exist,
			// FileWriter throws and the catch below only prints the trace, so no file is written.
			String filename = "data/out/model_dump.graphml";
			m_outputWriter = new FileWriter(filename);
			m_outputWriter.write(buf.toString());
			m_outputWriter.flush();
			m_outputWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}// end method

	/**
	 * Write the links from the VSANs to their static and dynamic port members
	 * and from the zones to their members.
	 * 
	 * @param buf
	 */
	private void writeVsanLinks(StringBuffer buf) {
		// Loop over the VSANs and write the static links from static port members
		Iterator iter = m_model.getContainedDomains().iterator();
		while (iter.hasNext()) {
			VirtualSAN vsan = (VirtualSAN)iter.next();
			
			// Write links to static members
			Iterator membIter = vsan.getStaticMembers().iterator();
			while (membIter.hasNext()) {
				FCPort aPort = (FCPort)membIter.next();
				// The "port" prefix must match the IDs made in writeSwitch, since static members
				// are drawn there and not in the VSAN group.
				writeEdge(buf, "edge" + vsan.getUniqueKey() + aPort.getUniqueKey(), "vsan" + vsan.getUniqueKey(), "port" + aPort.getUniqueKey());
			}
			
			// Write links to dynamic members
			Iterator membIter1 = vsan.getDynamicMembers().iterator();
			while (membIter1.hasNext()) {
				FCPort aPort = (FCPort)membIter1.next();
				// The "wwn_port" prefix must match the dynamic member nodes made at the end of
				// writeVsanNode.
				writeEdge(buf, "edge" + vsan.getUniqueKey() + aPort.getUniqueKey(), "vsan" + vsan.getUniqueKey(), "wwn_port" + aPort.getUniqueKey());
			}

			
			// Write links to zone members (edges for Zones to Zone Sets done in VSAN Node method)
			Iterator iterator = vsan.getZones().iterator();
			while (iterator.hasNext()) {
				Zone aZone = (Zone)iterator.next();
				String zoneID = "zone" +  aZone.getUniqueKey();
				Iterator aliasIter = aZone.getZoneMembers().iterator();
				while (aliasIter.hasNext()) {
					Object obj = aliasIter.next();
					if (obj instanceof ZoneAlias) {
						ZoneAlias anAlias = (ZoneAlias)obj;
						// Edge ID is "edge" plus both keys; for example, zone key 5 and alias key
						// 7 give "edge57", running from "zone5" to "alias7".
						writeEdge(buf, "edge" + aZone.getUniqueKey() + anAlias.getUniqueKey(), zoneID, "alias" + anAlias.getUniqueKey());
					} else if (obj instanceof FCWwnPort) {
						FCWwnPort aPort = (FCWwnPort)obj;
						String portID = "wwn_port" + aPort.getUniqueKey();
						writeEdge(buf, "edge" + aZone.getUniqueKey() + aPort.getUniqueKey(), zoneID, portID);
					} else if (obj instanceof FCPort) {
						FCPort aPort = (FCPort)obj;
						String portID = "port" + aPort.getUniqueKey();
						writeEdge(buf, "edge" + aZone.getUniqueKey() + aPort.getUniqueKey(), zoneID, portID);
					}
				}
			}
				
		} // end VSAN loop	
	}

	/**
	 * Writes the outer node for the switch and any contained ports.
	 * 
	 * @param buf
	 * @param theSwitch
	 */
	private void writeSwitch(StringBuffer buf, FCSwitch theSwitch) {
		String color = "#FFFF33";
		String shape = "rectangle";
		String id = "switch" + theSwitch.getUniqueKey();
		String label = theSwitch.getElementName();
		
		writeShapeNode(buf, id, color, shape, label);
		
		// Write the contained ports
		Iterator iter = theSwitch.getPorts().iterator();
		while (iter.hasNext()) {
			FCPort aPort = (FCPort)iter.next();
			String portID = "port" + aPort.getUniqueKey();
			// Ports take the switch's color and shape. Only their ID prefix and label tell them
			// apart from the switch node.
			writeShapeNode(buf, portID, color, shape, aPort.getDescription());
			
			// Create the link
			writeEdge(buf, "edge" + theSwitch.getUniqueKey() + aPort.getUniqueKey(), id, portID);
		}
		
	}

	/**
	 * Writes the outer node for the VSAN and the contained dynamic Ports,
	 * Zones and ZoneSets
	 * 
	 * @param vsan
	 * @param buf
	 */
	private void writeVsanNode(VirtualSAN vsan, StringBuffer buf) {
		int icolor = Color.blue.getRGB();
		// Color.blue.getRGB() packs alpha into the top byte, giving 0xFF0000FF, which prints as
		// "ff0000ff". Because alpha is FF the hex string is always eight characters, so
		// substring(2) drops just the alpha pair and leaves "0000ff".
		String color = "#" + Integer.toHexString(icolor).substring(2);
		String shape = "rectangle";
		String id = "vsan" + vsan.getUniqueKey();
		String label = vsan.getElementName();

		// Opens a nested graph that stays open until writeGroupNodeFooter, so every node written
		// in between becomes a child of this VSAN group. Header and footer calls must stay paired
		// or the XML is unbalanced.
		writeGroupNodeHeader(buf, id,  color, shape, label);
		
		// Write the aliases
		Iterator iter = vsan.getAliases().iterator();
		while (iter.hasNext()) {
			ZoneAlias anAlias = (ZoneAlias)iter.next();
			String aliasID = "alias" + anAlias.getUniqueKey();
			writeShapeNode(buf, aliasID, "#CCCCFF", "hexagon", anAlias.getElementName());
		}
		
		// Write the contained zones
		Iterator iter1 = vsan.getZones().iterator();
		while (iter1.hasNext()) {
			Zone aZone = (Zone)iter1.next();
			String zoneID = "zone" +  aZone.getUniqueKey();

			writeShapeNode(buf, zoneID, "#00FFAA", "ellipse", aZone.getElementName());
		}

		// Write the contained zonesets
		Iterator iter2 = vsan.getZoneSets().iterator();
		while (iter2.hasNext()) {
			ZoneSet aZoneSet = (ZoneSet)iter2.next();
			String zoneSetID = "zoneset" +  aZoneSet.getUniqueKey();

			writeShapeNode(buf, zoneSetID, "#00FF55", "trapezoid", aZoneSet.getElementName());
			
			// Write zone to zoneset links
			Iterator zoneIter = aZoneSet.getZones().iterator();
			while (zoneIter.hasNext()) {
				Zone aZone = (Zone)zoneIter.next();
				// Zone-to-zoneset edges are written here, inside the VSAN's nested graph, so
				// writeVsanLinks does not write them again.
				writeEdge(buf, "edge" + aZoneSet.getUniqueKey() + aZone.getUniqueKey(), "zoneset" +  aZoneSet.getUniqueKey(), "zone" + aZone.getUniqueKey());
			}
		}

		
		// Write the contained dynamic ports (static ports done in Switch pass)
		Iterator iter3 = vsan.getDynamicMembers().iterator();
		while (iter3.hasNext()) {
			FCPort aPort = (FCPort)iter3.next();
			// Dynamic members are labelled with their WWN rather than a description, and drawn in
			// red so they stand out from the static ports.
			writeShapeNode(buf, "wwn_port" + aPort.getUniqueKey(), "#FF0000", shape, aPort.getWwn());
		}

		
		writeGroupNodeFooter(buf);
	}

	
	/**
	 * Output the node info for the source node, 
	 * 
	 * NOTE: Groups don't really have edges. They are for containerism 
	 * 
	 * @param buf
	 * @param id
	 * @param color
	 * @param shape
	 * @param label
	 */
	private void writeGroupNodeHeader(StringBuffer buf, String id, String color, String shape, String label) {
		buf.append("<node id=\"" + id + "\" yfiles.foldertype=\"group\">\n");
		buf.append("  <data key=\"d0\" >\n");
		buf.append("\t<y:ProxyAutoBoundsNode >\n");
		
		// Realizer 0, the open group view, is the one shown. The second realizer is the folded
		// view, marked closed="true".
		buf.append("      <y:Realizers active=\"0\">\n");
        buf.append("        <y:GroupNode >\n");
        buf.append("          <y:Geometry  x=\"71.0\" y=\"58.0\" width=\"130.0\" height=\"160.0\"/>\n");
        buf.append("          <y:Fill color=\"" + color + "\"  transparent=\"false\"/>\n");
        buf.append("          <y:BorderStyle type=\"line\" width=\"1.0\" color=\"#000000\" />\n");
        buf.append("          <y:NodeLabel x=\"0.0\" y=\"0.0\" width=\"130.0\" height=\"22.37646484375\" visible=\"true\" alignment=\"right\" fontFamily=\"Dialog\" fontSize=\"15\" fontStyle=\"plain\" textColor=\"#000000\" backgroundColor=\"#B7B69E\" hasLineColor=\"false\" modelName=\"internal\" modelPosition=\"t\" autoSizePolicy=\"node_width\">" + StringEscapeUtils.escapeXml(label) + "</y:NodeLabel>\n");
        buf.append("          <y:Shape type=\"" + shape + "\"/>\n");
        buf.append("          <y:DropShadow offsetX=\"4\" offsetY=\"4\" color=\"#D2D2D2\" />\n");
        buf.append("          <y:State closed=\"false\" innerGraphDisplayEnabled=\"false\"/>\n");
        buf.append("          <y:Insets top=\"15\" bottom=\"15\" left=\"15\" right=\"15\"/>\n");
        buf.append("          <y:BorderInsets top=\"0\" bottom=\"0\" left=\"0\" right=\"0\"/>\n");
        buf.append("        </y:GroupNode>\n");
        buf.append("        <y:GroupNode >\n");
        buf.append("        \t<y:Geometry  x=\"-50.0\" y=\"-30.0\" width=\"100.0\" height=\"80.0\"/>\n");
        buf.append("        \t<y:Fill color=\"#F2F0D8\"  transparent=\"false\"/>\n");
        buf.append("        \t<y:BorderStyle type=\"line\" width=\"1.0\" color=\"#000000\" />\n");
        buf.append("        \t<y:NodeLabel x=\"0.0\" y=\"0.0\" width=\"100.0\" height=\"22.37646484375\" visible=\"true\" alignment=\"right\" fontFamily=\"Dialog\" fontSize=\"15\" fontStyle=\"plain\" textColor=\"#000000\" backgroundColor=\"#B7B69E\" hasLineColor=\"false\" modelName=\"internal\" modelPosition=\"t\" autoSizePolicy=\"node_width\">" + StringEscapeUtils.escapeXml(label) + "</y:NodeLabel>\n");
        buf.append("        \t<y:Shape type=\"rectangle\"/>\n");
        buf.append("        \t<y:DropShadow offsetX=\"4\" offsetY=\"4\" color=\"#D2D2D2\" />\n");
        buf.append("        \t<y:State closed=\"true\" innerGraphDisplayEnabled=\"false\"/>\n");
        buf.append("        \t<y:Insets top=\"15\" bottom=\"15\" left=\"15\" right=\"15\"/>\n");
        buf.append("        \t<y:BorderInsets top=\"0\" bottom=\"0\" left=\"0\" right=\"0\"/>\n");
        buf.append("        </y:GroupNode>\n");
        buf.append("      </y:Realizers>\n");		
		
		buf.append("    </y:ProxyAutoBoundsNode>\n");
		buf.append("  </data>\n");
		// The nested graph ID is the group ID plus a colon, keeping it apart from the node's own
		// ID.
		buf.append("  <graph id=\"" + id + ":\" edgedefault=\"directed\">\n");
	}
	
	/**
	 * Output the shape node info.
	 * 
	 * <node id="n3">
	 *	   <data key="d0" >
	 *		  <y:ShapeNode>
	 *		  <!-- a ShapeNode represents one of the Objects to be described.  It will always gave a geometry as specified in XSD-file.  The graphic attributes depend on the type of object -->
	 *			<y:Geometry  x="185.0" y="92.0" width="30.0" height="30.0"/>
	 *			<!-- The fill color is described by the 'color' attribute: "#" followd by 6 numbers describing RGB. Each pair may have values from "00"(off) to "FF" (full on) -->
	 *			<y:Fill color="#FFFFFF"  transparent="false"/>
	 *			<y:BorderStyle type="line" width="1.0" color="#000000" />
	 *			<y:NodeLabel x="9.5" y="6.0" width="11.0" height="19.0" visible="true" alignment="center" fontFamily="Dialog" fontSize="12" fontStyle="plain" textColor="#000000" modelName="internal" modelPosition="c" autoSizePolicy="content">n3</y:NodeLabel>
	 *			<!-- This specifies the actual shape of the node. Look into the XSD for valid types-->
	 *			<y:Shape type="rectangle"/>
	 *		  </y:ShapeNode>
	 *	   </data>
	 *  </node>
	 * 
	 * 
	 * @param buf
	 * @param id
	 * @param color
	 * @param shape
	 * @param label
	 */
	private void writeShapeNode(StringBuffer buf, String id, String color, String shape, String label) {
		buf.append("<node id=\"" + id + "\">\n");
		buf.append("  <data key=\"d0\" >\n");
		buf.append("\t<y:ShapeNode>\n");
		// Every shape node gets the same fixed position and size, so the coordinates are only
		// placeholders until a layout is applied in the viewer.
		buf.append("\t  <y:Geometry  x=\"185.0\" y=\"92.0\" width=\"30.0\" height=\"30.0\"/>\n");
		buf.append("\t  <y:Fill color=\"" + color + "\"  transparent=\"false\"/>\n");
		buf.append("\t  <y:BorderStyle type=\"line\" width=\"1.0\" color=\"#000000\" />\n");
		// The label is escaped before insertion, so its text stays character data in the XML.
		buf.append("\t  <y:NodeLabel x=\"9.5\" y=\"6.0\" width=\"11.0\" height=\"19.0\" visible=\"true\" alignment=\"center\" fontFamily=\"Dialog\" fontSize=\"12\" fontStyle=\"plain\" textColor=\"#000000\" modelName=\"internal\" modelPosition=\"c\" autoSizePolicy=\"content\">" + StringEscapeUtils.escapeXml(label) + "</y:NodeLabel>\n");
		buf.append("\t  <y:Shape type=\"" + shape + "\"/>\n");
		buf.append("\t</y:ShapeNode>\n");
		buf.append("  </data>\n");
		buf.append("</node>\n");	
	}
	
	/**
	 * Output the group node info for the source node after having written its sub ports or zones, etc
	 *  
	 * @param buf
	 */
	private void writeGroupNodeFooter(StringBuffer buf) {
		// Closes the nested graph and group node opened by writeGroupNodeHeader, in the reverse
		// order they were opened.
		buf.append("  </graph>\n");
		buf.append("</node>\n");
	}
	
	
	/**
	 * Output the edge info from the source node to the target node
	 * 
	 * <edge id="e0" source="n0" target="n1">
	 *  <data key="d1" >
	 *    <y:PolyLineEdge>
	 *      <y:Path sx="0.0" sy="0.0" tx="0.0" ty="0.0"/>
	 *      <!-- This gives the start and end point of the line; as a line can have as many points as needed we have a list of these points -->
	 *      <y:Point x="255.5" y="261.0"/>
	 *      <y:Point x="255.5" y="349.5"/>
	 *      <y:LineStyle type="line" width="1.0" color="#000000" />
	 *      <!--type defines which kind of arrow should be drawn at the end: none, delta (a simple triangle), standard (a more detailed triangle), concave  or convex,  plane, short, diamond, white_diamond-->
	 *      <y:Arrows source="none" target="standard"/>
	 *      <y:BendStyle smoothed="false"/>
	 *    </y:PolyLineEdge>
	 *  </data>
	 *</edge>
	 * 
	 * @param buf
	 * @param id
	 * @param sourceID
	 * @param targetID
	 */
	private void writeEdge(StringBuffer buf, String id, String sourceID, String targetID) {
		buf.append("<edge id=\"" + id + "\" source=\"" + sourceID + "\" target=\"" + targetID + "\">\n");
		buf.append("  <data key=\"d1\" >\n");
		buf.append("\t<y:PolyLineEdge>\n");
		buf.append("\t  <y:Path sx=\"0.0\" sy=\"0.0\" tx=\"0.0\" ty=\"0.0\">\n");
		// A single placeholder point. With all offsets at 0.0, the line is drawn from node center
		// to node center through that point.
		buf.append("\t\t<y:Point x=\"255.5\" y=\"261.0\"/>\n");
		buf.append("\t  </y:Path>\n");
		buf.append("\t  <y:LineStyle type=\"line\" width=\"1.0\" color=\"#000000\" />\n");
		buf.append("\t  <y:Arrows source=\"none\" target=\"standard\"/>\n");
		buf.append("\t  <y:BendStyle smoothed=\"false\"/>\n");
		buf.append("\t</y:PolyLineEdge>\n");
		buf.append("  </data>\n");
		buf.append("</edge>\n");

	}
}// end class
