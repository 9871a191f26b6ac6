/*
 * Builds CIM-XML request bodies as plain strings: EnumerateInstances requests for class names in a
 * namespace, and one SetPowerState request. The list builders pass their class names to
 * getCommandsXML, which calls getCommandXML once per class and returns one request string per
 * class, in input order. A namespace path is split on "/" into one NAMESPACE element per segment.
 */
package com.obviro.devicedriver.wbem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

public class WBEMBuildXMLUtil {
	
	/**
	 * The flag only decides the slash: buildTag("X", false) gives "<X>" and buildTag("X", true)
	 * gives "</X>".
	 */
	public static String buildTag(String pTag, boolean pClosed) {
		return "<"+(pClosed ? "/"+pTag+">" : pTag+">");
	}

	/**
	 * Returns eight request strings, one for each listed class, in the order they are added.
	 */
	public static ArrayList<String> getResyncCommandXML(String pNameSpace) {
		ArrayList<String> _resyncTables = new ArrayList<String>();
		_resyncTables.add("OMC_Chassis");
		_resyncTables.add("OMC_OperatingSystem");
		_resyncTables.add("OMC_Processor");
		_resyncTables.add("OMC_PhysicalMemory");
		_resyncTables.add("OMC_LinuxReiserFileSystem");
		_resyncTables.add("OMC_EthernetPort");
		_resyncTables.add("OMC_Chip");
		_resyncTables.add("OMC_SMASHFirmwareIdentity");
		return getCommandsXML(_resyncTables, pNameSpace);
	}
	
	public static String getProcessesCommandXML(String pNameSpace) {
		return getCommandXML("PG_UnixProcess",pNameSpace);
	}
	
	public static String getOSServicesCommandXML(String pNameSpace) {
		return getCommandXML("CIM_Service",pNameSpace);
	}
	
	/**
	 * No class names are added, so this overload always returns an empty list.
	 */
	public static ArrayList<String> getKPIXML(String pNameSpace) {
		ArrayList<String> _kpiTables = new ArrayList<String>();
		return getCommandsXML(_kpiTables, pNameSpace);
	}
	
	public static ArrayList<String> getKPIXML(String pKPITable, String pNameSpace) {
		ArrayList<String> _kpiTables = new ArrayList<String>();
		_kpiTables.add(pKPITable);
		return getCommandsXML(_kpiTables, pNameSpace);
	}
	
	public static ArrayList<String> getCommandsXML(ArrayList<String> pClasses, String pNameSpace) {
		ArrayList<String> _cmdList = new ArrayList<String>();
		for (String _className : pClasses) {
			_cmdList.add(getCommandXML(_className, pNameSpace));
		}
		return _cmdList;
	}
	
	public static String getCommandXML(String pClassName, String pNameSpace) {
		StringBuffer sb = new StringBuffer();
		sb.append("<SIMPLEREQ>");
		sb.append("<IMETHODCALL NAME=\"EnumerateInstances\">");
		sb.append("<LOCALNAMESPACEPATH>");
		// "root/cimv2" yields NAMESPACE "root" then "cimv2". StringTokenizer skips empty segments,
		// so "//a" yields only "a".
		StringTokenizer _st = new StringTokenizer(pNameSpace, "/");
		while (_st.hasMoreTokens()) {
			sb.append("<NAMESPACE NAME=\"").append(_st.nextToken()).append("\"/>");
		}
		sb.append("</LOCALNAMESPACEPATH>");
		sb.append("<IPARAMVALUE NAME=\"ClassName\">");
		sb.append("<CLASSNAME NAME=\"").append(pClassName).append("\"/>");
		sb.append("</IPARAMVALUE>");
		// The four request flags are fixed here, so every enumeration built by this class asks for
		// the same options whatever the class.
		sb.append("<IPARAMVALUE NAME=\"LocalOnly\">");
		sb.append("<VALUE>false</VALUE>");
		sb.append("</IPARAMVALUE>");
		sb.append("<IPARAMVALUE NAME=\"DeepInheritance\">");
		sb.append("<VALUE>true</VALUE>");
		sb.append("</IPARAMVALUE>");
		sb.append("<IPARAMVALUE NAME=\"IncludeQualifiers\">");
		sb.append("<VALUE>false</VALUE>");
		sb.append("</IPARAMVALUE>");
		sb.append("<IPARAMVALUE NAME=\"IncludeClassOrigin\">");
		sb.append("<VALUE>false</VALUE>");
		sb.append("</IPARAMVALUE>");
		sb.append("</IMETHODCALL>");
		sb.append("</SIMPLEREQ>");
		return sb.toString();
	}
	
	/**
	 * The namespace, class and key bindings are fixed in this method, and only pAction changes the
	 * output. Action 0 sends PowerState 5 and action 2 sends PowerState 6. Any other value adds no
	 * PowerState parameter, only the Time parameter.
	 */
	public static String getActionCommandXML(int pAction) {
		StringBuffer sb = new StringBuffer();
		sb.append("<SIMPLEREQ>");
		sb.append("<IMETHODCALL NAME=\"SetPowerState\">");
		sb.append("<LOCALINSTANCEPATH>");
		sb.append("<LOCALNAMESPACEPATH>");
		StringTokenizer _st = new StringTokenizer("smash", "/");
		while (_st.hasMoreTokens()) {
			sb.append("<NAMESPACE NAME=\"").append(_st.nextToken()).append("\"/>");
		}
		sb.append("</LOCALNAMESPACEPATH>");
		sb.append("<INSTANCENAME CLASSNAME=\"OMC_UnitaryComputerSystem\">");
		sb.append("<KEYBINDING NAME=\"").append("Name").append("\"><KEYVALUE>").append("server.example").append("</KEYVALUE></KEYBINDING>");
		sb.append("<KEYBINDING NAME=\"").append("CreationClassName").append("\"><KEYVALUE>").append("OMC_UnitaryComputerSystem").append("</KEYVALUE></KEYBINDING>");
		sb.append("</INSTANCENAME>");
		sb.append("</LOCALINSTANCEPATH>");
		// 0 = halt, 2 = reboot
		if (pAction == 0) {
			sb.append("<PARAMVALUE NAME=\"PowerState\"><VALUE>").append(5).append("</VALUE></PARAMVALUE>");
		}
		if (pAction == 2) {
			sb.append("<PARAMVALUE NAME=\"PowerState\"><VALUE>").append(6).append("</VALUE></PARAMVALUE>");
		}
		// SimpleDateFormat pads the millisecond field to the six S letters, so 123 ms formats as
		// ".000123" after the seconds.
		String _timeStr = new SimpleDateFormat("yyyyMMddHHmmss.SSSSSS").format(Long.valueOf(new Date().getTime()));
		sb.append("<PARAMVALUE NAME=\"Time\"><VALUE>").append(_timeStr).append("</VALUE></PARAMVALUE>");
		sb.append("</IMETHODCALL>");
		sb.append("</SIMPLEREQ>");
		return sb.toString();
	}
}
