/*
 * Maps numeric SNMP interface-type codes and port names to text labels for device discovery, and
 * rewrites IP address literals into a standard form. Two static lookup tables, one for interface
 * common types and one for port common types, start empty. The first table lookup fills both
 * through the lazy initializer, so every table-based method runs that initializer before reading.
 * Status texts and textual type names come from switch statements and need no setup. The combined
 * port-type resolver chains the code table, a name lookup and a substring guess on the name, and
 * each step refines only a generic earlier result.
 */
package com.obviro.devicedriver.base.util;

import com.google.common.net.InetAddresses;

import java.net.InetAddress;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every member is static, so callers use the methods without an instance. Apart from the logger,
 * the only shared state is the two maps and the flag that records whether they have been filled.
 */
public class DiscoveryUtil {

	/**
	 * Maps interface-type codes to interface common-type labels; initialize fills it once and it
	 * is only read afterwards. Codes with no key, such as 0, negatives, 132 or anything above 196,
	 * resolve to OTHR in ifTypeToCommonType.
	 */
	private static HashMap<Integer, String> IF_TYPE_TO_IF_COMMON_TYPE = new HashMap<Integer, String>();
	/**
	 * Maps the same codes to port common-type labels, and is read only by ifTypeToPortCommonType.
	 * Many codes that have a specific interface label here map to OTHR, for example 4, 7, 15 and
	 * 16.
	 */
	private static HashMap<Integer, String> IF_TYPE_TO_PORT_COMMON_TYPE = new HashMap<Integer, String>();
	/**
	 * Records that both maps are filled. The field is volatile and is set only after the last put,
	 * so a thread that reads true through it also sees every entry of both maps.
	 */
	private static volatile Boolean initialized = false;
	/**
	 * Used only by fixIPAddress, to report input that cannot be parsed as an IP address.
	 */
	static Logger log4j = Logger.getLogger(DiscoveryUtil.class);

	/**
	 * Fills both maps on first use; later calls return at the first check without taking a lock.
	 * Every table lookup must call this first. The maps start empty, so a read before filling
	 * would return null for every code and therefore OTHR.
	 */
	private static void initialize() {

		// Fast path: once the flag is true, no lock is taken and nothing is written.
		if (initialized) { return; }

		synchronized (initialized) {

			// Checked again under the lock, so a thread that waited while another thread filled
			// the maps returns here instead of repeating every put.
			if (initialized) { return; }

			// interface type -> Common type (IETF RFC 2863?)
			IF_TYPE_TO_IF_COMMON_TYPE.put(1, "OTHR"); // other
			// Codes run in order from 1 to 196. Many unrelated codes share OTHR, and an explicit
			// OTHR entry gives the same lookup result as a missing key, because the lookup also
			// falls back to OTHR on null.
			IF_TYPE_TO_IF_COMMON_TYPE.put(2, "OTHR"); // regular1822
			IF_TYPE_TO_IF_COMMON_TYPE.put(3, "OTHR"); // hdh1822
			IF_TYPE_TO_IF_COMMON_TYPE.put(4, "DDNX25Interface"); // ddnX25
			IF_TYPE_TO_IF_COMMON_TYPE.put(5, "OTHR"); // rfc877x25
			IF_TYPE_TO_IF_COMMON_TYPE.put(6, "EthernetInterface"); // "ethernet-csmacd"
			IF_TYPE_TO_IF_COMMON_TYPE.put(7, "ISO88023CsmacdInterface"); // "x.800 CSMA/CD"
			IF_TYPE_TO_IF_COMMON_TYPE.put(8, "ISO88024TokenBusInterface"); // "x.800 Token Bus"
			IF_TYPE_TO_IF_COMMON_TYPE.put(9, "ISO88025TokenRingInterface"); // "x.800 Token Ring"
			IF_TYPE_TO_IF_COMMON_TYPE.put(10, "OTHR"); // man
			IF_TYPE_TO_IF_COMMON_TYPE.put(11, "OTHR"); // starLan
			IF_TYPE_TO_IF_COMMON_TYPE.put(12, "Proteon10MbitInterface"); // "proteon-10Mbit"
			IF_TYPE_TO_IF_COMMON_TYPE.put(13, "Proteon80MbitInterface"); // "proteon-80Mbit"
			IF_TYPE_TO_IF_COMMON_TYPE.put(14, "HyperChannelInterface"); // "Hyperchannel"
			IF_TYPE_TO_IF_COMMON_TYPE.put(15, "FDDIInterface"); // "FDDI"
			IF_TYPE_TO_IF_COMMON_TYPE.put(16, "LAPFInterface"); // lapf
			IF_TYPE_TO_IF_COMMON_TYPE.put(17, "SDSLInterface"); // "SDLC / SNA"
			IF_TYPE_TO_IF_COMMON_TYPE.put(18, "DS1Interface"); // "T1"
			IF_TYPE_TO_IF_COMMON_TYPE.put(19, "E1Interface"); // "E1"
			IF_TYPE_TO_IF_COMMON_TYPE.put(20, "BasicISDNInterface"); // Basic Rate ISDN
			IF_TYPE_TO_IF_COMMON_TYPE.put(21, "PrimaryISDNInterface"); // Primary Rate ISDN
			IF_TYPE_TO_IF_COMMON_TYPE.put(22, "PointToPointSerialInterface"); // Prop.Pt-to-Pt serial
			IF_TYPE_TO_IF_COMMON_TYPE.put(23, "PPPInterface"); // Point-to-Point Protocol
			IF_TYPE_TO_IF_COMMON_TYPE.put(24, "SoftwareLoopbackInterface"); // Software loopback
			IF_TYPE_TO_IF_COMMON_TYPE.put(25, "OTHR"); // eon
			IF_TYPE_TO_IF_COMMON_TYPE.put(26, "Ethernet3MbitInterface"); // "Ethernet-3Mbit"
			IF_TYPE_TO_IF_COMMON_TYPE.put(27, "NSIPInterface"); // "NSIP (XNS over Internet Protocol"
			IF_TYPE_TO_IF_COMMON_TYPE.put(28, "SlipInterface"); // "SLIP (Serial Line Internet Protocol)"
			IF_TYPE_TO_IF_COMMON_TYPE.put(29, "UltraInterface"); // "Ultra Interface"
			// Codes 47 and 57 both yield HIPPIInterface, so the label alone cannot tell which code
			// a device reported. The same holds for 62 and 69 (FastEthernetInterface), 81 and 82
			// (DS0Interface), and 75 and 63 (ISDNInterface).
			IF_TYPE_TO_IF_COMMON_TYPE.put(30, "DS3Interface"); // ds3
			IF_TYPE_TO_IF_COMMON_TYPE.put(31, "SIPInterface"); // sip
			IF_TYPE_TO_IF_COMMON_TYPE.put(32, "FrameRelayInterface"); // "Frame Relay"
			IF_TYPE_TO_IF_COMMON_TYPE.put(33, "RS232Interface"); // "RS-232"
			IF_TYPE_TO_IF_COMMON_TYPE.put(34, "ParallelInterface"); // para
			IF_TYPE_TO_IF_COMMON_TYPE.put(35, "ArcnetInterface"); // arcnet
			IF_TYPE_TO_IF_COMMON_TYPE.put(36, "ArcnetPlusInterface"); // arcnetPlus
			IF_TYPE_TO_IF_COMMON_TYPE.put(37, "ATMInterface"); // "ATM Cells"
			IF_TYPE_TO_IF_COMMON_TYPE.put(38, "OTHR"); // miox25
			IF_TYPE_TO_IF_COMMON_TYPE.put(39, "SONETInterface"); // SONET or SDH
			IF_TYPE_TO_IF_COMMON_TYPE.put(40, "X25Interface"); // x25ple
			IF_TYPE_TO_IF_COMMON_TYPE.put(41, "ISO88022llcInterface"); // "x.800 Logical Link Control"
			IF_TYPE_TO_IF_COMMON_TYPE.put(42, "LocalTalkInterface"); // "LocalTalk"
			IF_TYPE_TO_IF_COMMON_TYPE.put(43, "OTHR"); // "SMDS DXI"
			IF_TYPE_TO_IF_COMMON_TYPE.put(44, "FrameRelayServiceInterface"); // frameRelayService
			IF_TYPE_TO_IF_COMMON_TYPE.put(45, "V35Interface"); // "v.35"
			IF_TYPE_TO_IF_COMMON_TYPE.put(46, "HSSIInterface"); // "HSSI"
			IF_TYPE_TO_IF_COMMON_TYPE.put(47, "HIPPIInterface"); // "HIPPI"
			IF_TYPE_TO_IF_COMMON_TYPE.put(48, "ModemInterface"); // "Modem"
			IF_TYPE_TO_IF_COMMON_TYPE.put(49, "AAL5Interface"); // "AAL5 over ATM"
			IF_TYPE_TO_IF_COMMON_TYPE.put(50, "SONETPathInterface"); // sonetPath
			IF_TYPE_TO_IF_COMMON_TYPE.put(51, "SONETVTInterface"); // sonetVT
			IF_TYPE_TO_IF_COMMON_TYPE.put(52, "OTHR"); // "SMDS ICIP"
			IF_TYPE_TO_IF_COMMON_TYPE.put(53, "PropVirtualInterface"); // "proprietary virtual/internal"
			IF_TYPE_TO_IF_COMMON_TYPE.put(54, "OTHR"); // "proprietary Multiplexing"
			IF_TYPE_TO_IF_COMMON_TYPE.put(55, "OTHR"); // ieee80212
			IF_TYPE_TO_IF_COMMON_TYPE.put(56, "FibreChannelInterface"); // fibreChannel
			IF_TYPE_TO_IF_COMMON_TYPE.put(57, "HIPPIInterface"); // "HIPPI Interface"
			IF_TYPE_TO_IF_COMMON_TYPE.put(58, "FrameRelayInterconnectInterface"); // "Frame Relay Interconnect"
			IF_TYPE_TO_IF_COMMON_TYPE.put(59, "ATMEmulatedLANfor8023Interface"); // "AFLane 8023"
			IF_TYPE_TO_IF_COMMON_TYPE.put(60, "ATMEmulatedLANfor8025Interface"); // "AFLane 8025"
			IF_TYPE_TO_IF_COMMON_TYPE.put(61, "ATMEmulatedCircuitInterface"); // "CCT Emulated"
			IF_TYPE_TO_IF_COMMON_TYPE.put(62, "FastEthernetInterface"); // "Fast Ethernet" (100BaseT)
			IF_TYPE_TO_IF_COMMON_TYPE.put(63, "ISDNInterface"); // ISDN and X25
			IF_TYPE_TO_IF_COMMON_TYPE.put(64, "V11Interface"); // "v.11/x.21"
			IF_TYPE_TO_IF_COMMON_TYPE.put(65, "V36Interface"); // "v.36"
			IF_TYPE_TO_IF_COMMON_TYPE.put(66, "OTHR"); // "CCITT G703 at 64K"
			IF_TYPE_TO_IF_COMMON_TYPE.put(67, "OTHR"); // "CCITT G703 at 2Mb"
			IF_TYPE_TO_IF_COMMON_TYPE.put(68, "OTHR"); // qllc
			IF_TYPE_TO_IF_COMMON_TYPE.put(69, "FastEthernetInterface"); // fastEtherFX
			IF_TYPE_TO_IF_COMMON_TYPE.put(70, "ChannelInterface"); // "Channel"
			IF_TYPE_TO_IF_COMMON_TYPE.put(71, "OTHR"); // ieee80211
			IF_TYPE_TO_IF_COMMON_TYPE.put(72, "OTHR"); // "370 Parallel Channel"
			IF_TYPE_TO_IF_COMMON_TYPE.put(73, "OTHR"); // escon
			IF_TYPE_TO_IF_COMMON_TYPE.put(74, "OTHR"); // dlsw
			IF_TYPE_TO_IF_COMMON_TYPE.put(75, "ISDNInterface"); // "ISDN S/T Interface"
			IF_TYPE_TO_IF_COMMON_TYPE.put(76, "ISDNUInterface"); // "ISDN U Interface"
			IF_TYPE_TO_IF_COMMON_TYPE.put(77, "OTHR"); // "LAP-D"
			IF_TYPE_TO_IF_COMMON_TYPE.put(78, "IPInterface"); // "IP Switch"
			IF_TYPE_TO_IF_COMMON_TYPE.put(79, "OTHR"); // rsrb
			// ATMInterface is shared by codes 37, 80 and 187, so several ATM variants collapse to
			// one interface label.
			IF_TYPE_TO_IF_COMMON_TYPE.put(80, "ATMInterface"); // "ATM Logical Port"
			IF_TYPE_TO_IF_COMMON_TYPE.put(81, "DS0Interface"); // Digital Signal Level 0
			IF_TYPE_TO_IF_COMMON_TYPE.put(82, "DS0Interface"); // ds0Bundle
			IF_TYPE_TO_IF_COMMON_TYPE.put(83, "OTHR"); // bsc
			IF_TYPE_TO_IF_COMMON_TYPE.put(84, "OTHR"); // async
			IF_TYPE_TO_IF_COMMON_TYPE.put(85, "OTHR"); // cnr
			IF_TYPE_TO_IF_COMMON_TYPE.put(86, "OTHR"); // "iso88025Dtr"
			IF_TYPE_TO_IF_COMMON_TYPE.put(87, "OTHR"); // eplrs
			IF_TYPE_TO_IF_COMMON_TYPE.put(88, "AppletalkRemoteAccessProtocolInterface"); // arap
			IF_TYPE_TO_IF_COMMON_TYPE.put(89, "OTHR"); // "propCnls"
			IF_TYPE_TO_IF_COMMON_TYPE.put(90, "OTHR"); // hostPad
			IF_TYPE_TO_IF_COMMON_TYPE.put(91, "OTHR"); // termPad
			IF_TYPE_TO_IF_COMMON_TYPE.put(92, "FrameRelayInterface"); // frameRelayMPI
			IF_TYPE_TO_IF_COMMON_TYPE.put(93, "OTHR"); // x213
			IF_TYPE_TO_IF_COMMON_TYPE.put(94, "OTHR"); // "ADSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(95, "RateAdaptDSLInterface"); // "radslRate-Adaptable DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(96, "SDSLInterface"); // "sdslSymmetric DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(97, "VeryHighSpeedDSLInterface"); // "vdslVery H-Speed DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(98, "OTHR"); // iso88025CRFPInt
			IF_TYPE_TO_IF_COMMON_TYPE.put(99, "OTHR"); // myrinet
			IF_TYPE_TO_IF_COMMON_TYPE.put(100, "OTHR"); // voiceEM
			IF_TYPE_TO_IF_COMMON_TYPE.put(101, "OTHR"); // voiceFXO
			IF_TYPE_TO_IF_COMMON_TYPE.put(102, "OTHR"); // voiceFXS
			IF_TYPE_TO_IF_COMMON_TYPE.put(103, "OTHR"); // "voiceEncap"
			IF_TYPE_TO_IF_COMMON_TYPE.put(104, "OTHR"); // "voiceOverIp"
			IF_TYPE_TO_IF_COMMON_TYPE.put(105, "ATMDXIInterface"); // atmDxi
			IF_TYPE_TO_IF_COMMON_TYPE.put(106, "ATMFUNIInterface"); // atmFuni
			IF_TYPE_TO_IF_COMMON_TYPE.put(107, "ATMIMAInterface"); // "atmIma"
			IF_TYPE_TO_IF_COMMON_TYPE.put(108, "PPPMultilinkBundleInterface"); // pppMultilinkBundle
			IF_TYPE_TO_IF_COMMON_TYPE.put(109, "OTHR"); // "ipOverCdlc"
			IF_TYPE_TO_IF_COMMON_TYPE.put(110, "OTHR"); // "ipOverClaw"
			IF_TYPE_TO_IF_COMMON_TYPE.put(111, "OTHR"); // stackToStack
			IF_TYPE_TO_IF_COMMON_TYPE.put(112, "OTHR"); // "virtualIpAddress"
			IF_TYPE_TO_IF_COMMON_TYPE.put(113, "OTHR"); // mpc
			IF_TYPE_TO_IF_COMMON_TYPE.put(114, "OTHR"); // "ipOverAtm"
			IF_TYPE_TO_IF_COMMON_TYPE.put(115, "OTHR"); // iso88025Fiber
			IF_TYPE_TO_IF_COMMON_TYPE.put(116, "OTHR"); // tdlc
			IF_TYPE_TO_IF_COMMON_TYPE.put(117, "GigabitEthernetInterface"); // gigabitEthernet
			IF_TYPE_TO_IF_COMMON_TYPE.put(118, "HDLCInterface"); // hdlc
			IF_TYPE_TO_IF_COMMON_TYPE.put(119, "LAPFInterface"); // lapf
			IF_TYPE_TO_IF_COMMON_TYPE.put(120, "OTHR"); // v37
			IF_TYPE_TO_IF_COMMON_TYPE.put(121, "X25MultiLinkProtocolsInterface"); // "x25mlp Multi-Link Protocol"
			IF_TYPE_TO_IF_COMMON_TYPE.put(122, "X25HuntGroupInterface"); // "x25huntGroup Hunt Group"
			IF_TYPE_TO_IF_COMMON_TYPE.put(123, "TransHDLCInterface"); // trasnpHdlc
			IF_TYPE_TO_IF_COMMON_TYPE.put(124, "InterleaveChannelInterface"); // "interleaveChannel Interleave Channel"
			IF_TYPE_TO_IF_COMMON_TYPE.put(125, "FastChannelInterface"); // "fastChannel Fast Channel"
			IF_TYPE_TO_IF_COMMON_TYPE.put(126, "IPInterface"); // "ip (for APPN HPR in IP networks)"
			IF_TYPE_TO_IF_COMMON_TYPE.put(127, "DOCSISMACLayerInterface"); // docsCableMaclayer
			IF_TYPE_TO_IF_COMMON_TYPE.put(128, "DOCSISDownstreamInterface"); // docsCableDownstream
			IF_TYPE_TO_IF_COMMON_TYPE.put(129, "DOCSISUpstreamInterface"); // docsCableUpstream
			IF_TYPE_TO_IF_COMMON_TYPE.put(130, "OTHR"); // a12MppSwitch
			IF_TYPE_TO_IF_COMMON_TYPE.put(131, "TunnelInterface"); // "tunnel encapsulation"
			// 132 has no mapping
			IF_TYPE_TO_IF_COMMON_TYPE.put(133, "OTHR"); // ces (Circuit Emulation Service)
			IF_TYPE_TO_IF_COMMON_TYPE.put(134, "ATMLogicalPortInterface"); // "atmSubInterface logical ATM subinterface"
			IF_TYPE_TO_IF_COMMON_TYPE.put(135, "L2VLANInterface"); // "l2vlan Layer 2 Virtual LAN using 802.1Q"
			IF_TYPE_TO_IF_COMMON_TYPE.put(136, "OTHR"); // "l3ipvlan Layer 3 Virtual LAN using IP"
			IF_TYPE_TO_IF_COMMON_TYPE.put(137, "OTHR"); // "l3ipxvlan Layer 3 Virtual LAN using IPX"
			IF_TYPE_TO_IF_COMMON_TYPE.put(138, "OTHR"); // digitalPowerline
			IF_TYPE_TO_IF_COMMON_TYPE.put(139, "OTHR"); // mediaMailOverIp
			IF_TYPE_TO_IF_COMMON_TYPE.put(140, "OTHR"); // dtm
			IF_TYPE_TO_IF_COMMON_TYPE.put(141, "OTHR"); // dcn
			IF_TYPE_TO_IF_COMMON_TYPE.put(142, "OTHR"); // ipForward
			// "msdsl Multi-rate Symmetric DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(143, "Multi-rateSymmetricDSLInterface");
			IF_TYPE_TO_IF_COMMON_TYPE.put(144, "OTHR"); // "ieee1394 IEEE1394 High Performance Serial Bus"
			// if-gsn HIPPI-6400
			IF_TYPE_TO_IF_COMMON_TYPE.put(145, "OTHR");
			IF_TYPE_TO_IF_COMMON_TYPE.put(146, "OTHR"); // dvbRccMacLayer
			IF_TYPE_TO_IF_COMMON_TYPE.put(147, "OTHR"); // dvbRccDownstream
			IF_TYPE_TO_IF_COMMON_TYPE.put(148, "OTHR"); // dvbRccUpstream
			// Codes 134 and 149 both map to ATMLogicalPortInterface.
			IF_TYPE_TO_IF_COMMON_TYPE.put(149, "ATMLogicalPortInterface"); // atmVirtual
			IF_TYPE_TO_IF_COMMON_TYPE.put(150, "MPLSTunnelInterface"); // mplsTunnel
			IF_TYPE_TO_IF_COMMON_TYPE.put(151, "OTHR"); // srp
			IF_TYPE_TO_IF_COMMON_TYPE.put(152, "VoiceOverATMInterface"); // voiceOverAtm
			IF_TYPE_TO_IF_COMMON_TYPE.put(153, "VoiceOverFrameRelayInterface"); // voiceOverFrameRelay
			IF_TYPE_TO_IF_COMMON_TYPE.put(154, "DSLOverISDNInterface"); // idsl
			IF_TYPE_TO_IF_COMMON_TYPE.put(155, "OTHR"); // compositeLink
			IF_TYPE_TO_IF_COMMON_TYPE.put(156, "OTHR"); // ss7SigLink
			IF_TYPE_TO_IF_COMMON_TYPE.put(157, "OTHR"); // propWirelessP2P
			IF_TYPE_TO_IF_COMMON_TYPE.put(158, "FrameForwardInterface"); // frForward
			IF_TYPE_TO_IF_COMMON_TYPE.put(159, "OTHR"); // rfc1483
			IF_TYPE_TO_IF_COMMON_TYPE.put(160, "USBInterface"); // usb
			IF_TYPE_TO_IF_COMMON_TYPE.put(161, "OTHR"); // ieee8023adLag
			IF_TYPE_TO_IF_COMMON_TYPE.put(162, "OTHR"); // bgppolicyaccounting
			IF_TYPE_TO_IF_COMMON_TYPE.put(163, "OTHR"); // frf16MfrBundle
			IF_TYPE_TO_IF_COMMON_TYPE.put(164, "OTHR"); // h323Gatekeeper
			IF_TYPE_TO_IF_COMMON_TYPE.put(165, "OTHR"); // h323Proxy
			IF_TYPE_TO_IF_COMMON_TYPE.put(166, "MPLSInterface"); // mpls
			IF_TYPE_TO_IF_COMMON_TYPE.put(167, "OTHR"); // mfSigLink
			IF_TYPE_TO_IF_COMMON_TYPE.put(168, "OTHR"); // hdsl2
			// "shdsl Multi-rate Symmetric DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(169, "MultirateHDSL2Interface");
			IF_TYPE_TO_IF_COMMON_TYPE.put(170, "OTHR"); // "ds1FDL Facility Data Link 4Kbps"
			IF_TYPE_TO_IF_COMMON_TYPE.put(171, "POS/SDHInterface"); // pos
			IF_TYPE_TO_IF_COMMON_TYPE.put(172, "OTHR"); // dvbAsiln
			IF_TYPE_TO_IF_COMMON_TYPE.put(173, "OTHR"); // dvbAsiOut
			IF_TYPE_TO_IF_COMMON_TYPE.put(174, "OTHR"); // plc
			IF_TYPE_TO_IF_COMMON_TYPE.put(175, "OTHR"); // nfas
			IF_TYPE_TO_IF_COMMON_TYPE.put(176, "TR-008Interface"); // tr008
			IF_TYPE_TO_IF_COMMON_TYPE.put(177, "RemoteDigitalTerminalInterface"); // gr303RDT
			IF_TYPE_TO_IF_COMMON_TYPE.put(178, "IntegratedDigitalTerminalInterface"); // gr303IDT
			IF_TYPE_TO_IF_COMMON_TYPE.put(179, "OTHR"); // isup
			// Codes 180 to 182 reuse the labels of 127 to 129, so this table gives the same labels
			// for both sets of codes.
			IF_TYPE_TO_IF_COMMON_TYPE.put(180, "DOCSISMACLayerInterface"); // propDocsWirelessMaclayer - DOCSIS802Maclayer
			// propDocsWirelessDownstream -
			// DOCSIS802Downstream
			IF_TYPE_TO_IF_COMMON_TYPE.put(181, "DOCSISDownstreamInterface");
			// propDocsWirelessUpstream - DOCSIS802Upstream
			IF_TYPE_TO_IF_COMMON_TYPE.put(182, "DOCSISUpstreamInterface");
			IF_TYPE_TO_IF_COMMON_TYPE.put(183, "OTHR"); // hiperlan2
			IF_TYPE_TO_IF_COMMON_TYPE.put(184, "OTHR"); // propBWAp2Mp - DVB-RCCMAC
			IF_TYPE_TO_IF_COMMON_TYPE.put(185, "SONETOverheadChannelInterface"); // sonetOverheadChannel
			IF_TYPE_TO_IF_COMMON_TYPE.put(186, "DigitalWrapperInterface"); // digitalWrapperOverheadChannel
			IF_TYPE_TO_IF_COMMON_TYPE.put(187, "ATMInterface"); // aal2
			IF_TYPE_TO_IF_COMMON_TYPE.put(188, "MACLayerOverRadioInterface"); // radioMAC
			IF_TYPE_TO_IF_COMMON_TYPE.put(189, "ATMOverRadioInterface"); // atmRadio
			IF_TYPE_TO_IF_COMMON_TYPE.put(190, "InterMachineTrunksInterface"); // imt
			// "mvl Multiple Virtual Lines DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(191, "MultipleVirtualLinesDSLInterface");
			// "reachDSL Long Reach DSL"
			IF_TYPE_TO_IF_COMMON_TYPE.put(192, "LongReachDSLInterface");
			// "frDlciEndPt Frame Relay DLCI End Point"
			IF_TYPE_TO_IF_COMMON_TYPE.put(193, "FrameRelayDLCIEndPointInterface");
			// "atmVciEndPt ATM VCI End Point"
			IF_TYPE_TO_IF_COMMON_TYPE.put(194, "ATMVCIEndPtInterface");
			// "opticalChannel Optical Channel"
			IF_TYPE_TO_IF_COMMON_TYPE.put(195, "OpticalChannelInterface");
			// "opticalTransport Optical Transport"
			IF_TYPE_TO_IF_COMMON_TYPE.put(196, "OpticalTransportInterface");

			// interface type -> Common port type

			IF_TYPE_TO_PORT_COMMON_TYPE.put(1, "OTHR"); // other
			// The port table covers the same keys as the interface table, 1 to 196 without 132,
			// but far fewer codes get a specific label. The two tables are independent: neither is
			// derived from the other.
			IF_TYPE_TO_PORT_COMMON_TYPE.put(2, "OTHR"); // "regular1822"
			IF_TYPE_TO_PORT_COMMON_TYPE.put(3, "OTHR"); // "hdh1822"
			IF_TYPE_TO_PORT_COMMON_TYPE.put(4, "OTHR"); // ddnX25
			IF_TYPE_TO_PORT_COMMON_TYPE.put(5, "OTHR"); // rfc877x25
			// Code 6 gives the generic EthernetPort, which genericGetPortCommonType then tries to
			// sharpen from the port name and from speed hints in it.
			IF_TYPE_TO_PORT_COMMON_TYPE.put(6, "EthernetPort"); // "ethernet-csmacd"
			IF_TYPE_TO_PORT_COMMON_TYPE.put(7, "OTHR"); // iso88023Csmacd
			IF_TYPE_TO_PORT_COMMON_TYPE.put(8, "OTHR"); // iso88024TokenBus
			IF_TYPE_TO_PORT_COMMON_TYPE.put(9, "OTHR"); // iso88025TokenRing
			IF_TYPE_TO_PORT_COMMON_TYPE.put(10, "OTHR"); // iso88026Man
			IF_TYPE_TO_PORT_COMMON_TYPE.put(11, "OTHR"); // starLan
			IF_TYPE_TO_PORT_COMMON_TYPE.put(12, "OTHR"); // proteon10Mbit
			IF_TYPE_TO_PORT_COMMON_TYPE.put(13, "OTHR"); // proteon80Mbit
			IF_TYPE_TO_PORT_COMMON_TYPE.put(14, "OTHR"); // hyperchannel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(15, "OTHR"); // fddi
			IF_TYPE_TO_PORT_COMMON_TYPE.put(16, "OTHR"); // lapb
			IF_TYPE_TO_PORT_COMMON_TYPE.put(17, "OTHR"); // "sdlc"
			IF_TYPE_TO_PORT_COMMON_TYPE.put(18, "DS1Port"); // ds1
			IF_TYPE_TO_PORT_COMMON_TYPE.put(19, "E1Port"); // e1
			// Port labels use their own words: code 20 gives ISDN-BRIPort here but
			// BasicISDNInterface in the interface table. Code 23 likewise gives PPPoEPort here but
			// PPPInterface there.
			IF_TYPE_TO_PORT_COMMON_TYPE.put(20, "ISDN-BRIPort"); // basicISDN
			IF_TYPE_TO_PORT_COMMON_TYPE.put(21, "ISDN-PRIPort"); // primaryISDN
			IF_TYPE_TO_PORT_COMMON_TYPE.put(22, "SerialPort"); // propPointToPointSerial
			IF_TYPE_TO_PORT_COMMON_TYPE.put(23, "PPPoEPort"); // ppp
			IF_TYPE_TO_PORT_COMMON_TYPE.put(24, "LoopbackPort"); // softwareLoopback
			IF_TYPE_TO_PORT_COMMON_TYPE.put(25, "OTHR"); // eon
			IF_TYPE_TO_PORT_COMMON_TYPE.put(26, "EthernetPort"); // ethernet3Mbit
			IF_TYPE_TO_PORT_COMMON_TYPE.put(27, "OTHR"); // nsip
			IF_TYPE_TO_PORT_COMMON_TYPE.put(28, "OTHR"); // slip
			IF_TYPE_TO_PORT_COMMON_TYPE.put(29, "OTHR"); // ultra
			IF_TYPE_TO_PORT_COMMON_TYPE.put(30, "DS3Port"); // ds3
			IF_TYPE_TO_PORT_COMMON_TYPE.put(31, "OTHR"); // sip
			IF_TYPE_TO_PORT_COMMON_TYPE.put(32, "OTHR"); // frameRelay
			IF_TYPE_TO_PORT_COMMON_TYPE.put(33, "SerialRS-232Port"); // rs232
			IF_TYPE_TO_PORT_COMMON_TYPE.put(34, "ParallelPort"); // para
			IF_TYPE_TO_PORT_COMMON_TYPE.put(35, "OTHR"); // arcnet
			IF_TYPE_TO_PORT_COMMON_TYPE.put(36, "OTHR"); // arcnetPlus
			IF_TYPE_TO_PORT_COMMON_TYPE.put(37, "ATMPort"); // atm
			IF_TYPE_TO_PORT_COMMON_TYPE.put(38, "OTHR"); // miox25
			IF_TYPE_TO_PORT_COMMON_TYPE.put(39, "SONETPort"); // sonet
			IF_TYPE_TO_PORT_COMMON_TYPE.put(40, "OTHR"); // x25ple
			IF_TYPE_TO_PORT_COMMON_TYPE.put(41, "OTHR"); // iso88022llc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(42, "OTHR"); // localTalk
			IF_TYPE_TO_PORT_COMMON_TYPE.put(43, "OTHR"); // smdsDxi
			IF_TYPE_TO_PORT_COMMON_TYPE.put(44, "OTHR"); // frameRelayService
			IF_TYPE_TO_PORT_COMMON_TYPE.put(45, "OTHR"); // v35
			IF_TYPE_TO_PORT_COMMON_TYPE.put(46, "OTHR"); // hssi
			IF_TYPE_TO_PORT_COMMON_TYPE.put(47, "OTHR"); // hippi
			IF_TYPE_TO_PORT_COMMON_TYPE.put(48, "OTHR"); // modem
			IF_TYPE_TO_PORT_COMMON_TYPE.put(49, "OTHR"); // aal5
			IF_TYPE_TO_PORT_COMMON_TYPE.put(50, "SONETPort"); // sonetPath
			IF_TYPE_TO_PORT_COMMON_TYPE.put(51, "SONETPort"); // sonetVT
			IF_TYPE_TO_PORT_COMMON_TYPE.put(52, "OTHR"); // smdsIcip
			IF_TYPE_TO_PORT_COMMON_TYPE.put(53, "OTHR"); // propVirtual
			IF_TYPE_TO_PORT_COMMON_TYPE.put(54, "OTHR"); // propMultiplexor
			IF_TYPE_TO_PORT_COMMON_TYPE.put(55, "OTHR"); // ieee80212
			IF_TYPE_TO_PORT_COMMON_TYPE.put(56, "FibreChannelPort"); // fibreChannel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(57, "OTHR"); // hippiInterface
			IF_TYPE_TO_PORT_COMMON_TYPE.put(58, "OTHR"); // frameRelayInterconnect
			IF_TYPE_TO_PORT_COMMON_TYPE.put(59, "ATMPort"); // aflane8023
			IF_TYPE_TO_PORT_COMMON_TYPE.put(60, "ATMPort"); // aflane8025
			IF_TYPE_TO_PORT_COMMON_TYPE.put(61, "ATMPort"); // cctEmul
			IF_TYPE_TO_PORT_COMMON_TYPE.put(62, "FastEthernetPort"); // fastEther
			// Codes 63, 75 and 76 all map to ISDN-BRIPort, the same label as basic-rate code 20.
			IF_TYPE_TO_PORT_COMMON_TYPE.put(63, "ISDN-BRIPort"); // isdn
			IF_TYPE_TO_PORT_COMMON_TYPE.put(64, "OTHR"); // v11
			IF_TYPE_TO_PORT_COMMON_TYPE.put(65, "OTHR"); // v36
			IF_TYPE_TO_PORT_COMMON_TYPE.put(66, "OTHR"); // g703at64k
			IF_TYPE_TO_PORT_COMMON_TYPE.put(67, "OTHR"); // g703at2mb
			IF_TYPE_TO_PORT_COMMON_TYPE.put(68, "OTHR"); // qllc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(69, "FastEthernetPort"); // fastEtherFX
			IF_TYPE_TO_PORT_COMMON_TYPE.put(70, "OTHR"); // channel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(71, "OTHR"); // ieee80211
			IF_TYPE_TO_PORT_COMMON_TYPE.put(72, "OTHR"); // ibm370parChan
			IF_TYPE_TO_PORT_COMMON_TYPE.put(73, "OTHR"); // escon
			IF_TYPE_TO_PORT_COMMON_TYPE.put(74, "OTHR"); // dlsw
			IF_TYPE_TO_PORT_COMMON_TYPE.put(75, "ISDN-BRIPort"); // isdns
			IF_TYPE_TO_PORT_COMMON_TYPE.put(76, "ISDN-BRIPort"); // isdnu
			IF_TYPE_TO_PORT_COMMON_TYPE.put(77, "OTHR"); // lapd
			IF_TYPE_TO_PORT_COMMON_TYPE.put(78, "OTHR"); // ipSwitch
			IF_TYPE_TO_PORT_COMMON_TYPE.put(79, "OTHR"); // rsrb
			IF_TYPE_TO_PORT_COMMON_TYPE.put(80, "ATMPort"); // atmLogical
			IF_TYPE_TO_PORT_COMMON_TYPE.put(81, "OTHR"); // ds0
			IF_TYPE_TO_PORT_COMMON_TYPE.put(82, "OTHR"); // ds0Bundle
			IF_TYPE_TO_PORT_COMMON_TYPE.put(83, "OTHR"); // bsc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(84, "OTHR"); // async
			IF_TYPE_TO_PORT_COMMON_TYPE.put(85, "OTHR"); // cnr
			IF_TYPE_TO_PORT_COMMON_TYPE.put(86, "OTHR"); // iso88025Dtr
			IF_TYPE_TO_PORT_COMMON_TYPE.put(87, "OTHR"); // eplrs
			IF_TYPE_TO_PORT_COMMON_TYPE.put(88, "OTHR"); // arap
			IF_TYPE_TO_PORT_COMMON_TYPE.put(89, "OTHR"); // propCnls
			IF_TYPE_TO_PORT_COMMON_TYPE.put(90, "OTHR"); // hostPad
			IF_TYPE_TO_PORT_COMMON_TYPE.put(91, "OTHR"); // termPad
			IF_TYPE_TO_PORT_COMMON_TYPE.put(92, "OTHR"); // frameRelayMPI
			IF_TYPE_TO_PORT_COMMON_TYPE.put(93, "OTHR"); // x213
			IF_TYPE_TO_PORT_COMMON_TYPE.put(94, "OTHR"); // adsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(95, "OTHR"); // radsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(96, "OTHR"); // sdsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(97, "OTHR"); // vdsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(98, "OTHR"); // iso88025CRFPInt
			IF_TYPE_TO_PORT_COMMON_TYPE.put(99, "OTHR"); // myrinet
			IF_TYPE_TO_PORT_COMMON_TYPE.put(100, "OTHR"); // voiceEM
			IF_TYPE_TO_PORT_COMMON_TYPE.put(101, "OTHR"); // voiceFXO
			IF_TYPE_TO_PORT_COMMON_TYPE.put(102, "OTHR"); // voiceFXS
			IF_TYPE_TO_PORT_COMMON_TYPE.put(103, "OTHR"); // voiceEncap
			IF_TYPE_TO_PORT_COMMON_TYPE.put(104, "OTHR"); // voiceOverIp
			IF_TYPE_TO_PORT_COMMON_TYPE.put(105, "ATMPort"); // atmDxi
			IF_TYPE_TO_PORT_COMMON_TYPE.put(106, "ATMPort"); // atmFuni
			IF_TYPE_TO_PORT_COMMON_TYPE.put(107, "ATMPort"); // atmIma
			IF_TYPE_TO_PORT_COMMON_TYPE.put(108, "OTHR"); // pppMultilinkBundle
			IF_TYPE_TO_PORT_COMMON_TYPE.put(109, "OTHR"); // ipOverCdlc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(110, "OTHR"); // ipOverClaw
			IF_TYPE_TO_PORT_COMMON_TYPE.put(111, "OTHR"); // stackToStack
			IF_TYPE_TO_PORT_COMMON_TYPE.put(112, "OTHR"); // virtualIpAddress
			IF_TYPE_TO_PORT_COMMON_TYPE.put(113, "OTHR"); // mpc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(114, "OTHR"); // ipOverAtm
			IF_TYPE_TO_PORT_COMMON_TYPE.put(115, "OTHR"); // iso88025Fiber
			IF_TYPE_TO_PORT_COMMON_TYPE.put(116, "OTHR"); // tdlc
			// GigEthernetPort for 117 is never replaced by genericGetPortCommonType, which refines
			// only EthernetPort and OTHR results.
			IF_TYPE_TO_PORT_COMMON_TYPE.put(117, "GigEthernetPort"); // gigabitEthernet
			IF_TYPE_TO_PORT_COMMON_TYPE.put(118, "OTHR"); // hdlc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(119, "OTHR"); // lapf
			IF_TYPE_TO_PORT_COMMON_TYPE.put(120, "OTHR"); // v37
			IF_TYPE_TO_PORT_COMMON_TYPE.put(121, "OTHR"); // x25mlp
			IF_TYPE_TO_PORT_COMMON_TYPE.put(122, "OTHR"); // x25huntGroup
			IF_TYPE_TO_PORT_COMMON_TYPE.put(123, "OTHR"); // trasnpHdlc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(124, "OTHR"); // interleave
			IF_TYPE_TO_PORT_COMMON_TYPE.put(125, "OTHR"); // fast
			IF_TYPE_TO_PORT_COMMON_TYPE.put(126, "OTHR"); // ip
			IF_TYPE_TO_PORT_COMMON_TYPE.put(127, "OTHR"); // docsCableMaclayer
			IF_TYPE_TO_PORT_COMMON_TYPE.put(128, "OTHR"); // docsCableDownstream
			IF_TYPE_TO_PORT_COMMON_TYPE.put(129, "OTHR"); // docsCableUpstream
			IF_TYPE_TO_PORT_COMMON_TYPE.put(130, "OTHR"); // a12MppSwitch
			IF_TYPE_TO_PORT_COMMON_TYPE.put(131, "OTHR"); // tunnel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(133, "OTHR"); // ces
			IF_TYPE_TO_PORT_COMMON_TYPE.put(134, "ATMPort"); // atmSubInterface
			IF_TYPE_TO_PORT_COMMON_TYPE.put(135, "OTHR"); // l2vlan
			IF_TYPE_TO_PORT_COMMON_TYPE.put(136, "OTHR"); // l3ipvlan
			IF_TYPE_TO_PORT_COMMON_TYPE.put(137, "OTHR"); // l3ipxvlan
			IF_TYPE_TO_PORT_COMMON_TYPE.put(138, "OTHR"); // digitalPowerline
			IF_TYPE_TO_PORT_COMMON_TYPE.put(139, "OTHR"); // mediaMailOverIp
			IF_TYPE_TO_PORT_COMMON_TYPE.put(140, "OTHR"); // dtm
			IF_TYPE_TO_PORT_COMMON_TYPE.put(141, "OTHR"); // dcn
			IF_TYPE_TO_PORT_COMMON_TYPE.put(142, "OTHR"); // ipForward
			IF_TYPE_TO_PORT_COMMON_TYPE.put(143, "OTHR"); // msdsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(144, "OTHR"); // ieee1394
			IF_TYPE_TO_PORT_COMMON_TYPE.put(145, "OTHR"); // if-gsn
			IF_TYPE_TO_PORT_COMMON_TYPE.put(146, "OTHR"); // dvbRccMacLayer
			IF_TYPE_TO_PORT_COMMON_TYPE.put(147, "OTHR"); // dvbRccDownstream
			IF_TYPE_TO_PORT_COMMON_TYPE.put(148, "OTHR"); // dvbRccUpstream
			IF_TYPE_TO_PORT_COMMON_TYPE.put(149, "ATMPort"); // atmVirtual
			IF_TYPE_TO_PORT_COMMON_TYPE.put(150, "OTHR"); // mplsTunnel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(151, "OTHR"); // srp
			IF_TYPE_TO_PORT_COMMON_TYPE.put(152, "OTHR"); // voiceOverAtm
			IF_TYPE_TO_PORT_COMMON_TYPE.put(153, "OTHR"); // voiceOverFrameRelay
			IF_TYPE_TO_PORT_COMMON_TYPE.put(154, "OTHR"); // idsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(155, "OTHR"); // compositeLink
			IF_TYPE_TO_PORT_COMMON_TYPE.put(156, "OTHR"); // ss7SigLink
			IF_TYPE_TO_PORT_COMMON_TYPE.put(157, "OTHR"); // propWirelessP2P
			IF_TYPE_TO_PORT_COMMON_TYPE.put(158, "OTHR"); // frForward
			IF_TYPE_TO_PORT_COMMON_TYPE.put(159, "OTHR"); // rfc1483
			// Code 160 gets USBPort, one of the few specific port labels above 117; most higher
			// codes map to OTHR.
			IF_TYPE_TO_PORT_COMMON_TYPE.put(160, "USBPort"); // usb
			IF_TYPE_TO_PORT_COMMON_TYPE.put(161, "OTHR"); // ieee8023adLag
			IF_TYPE_TO_PORT_COMMON_TYPE.put(162, "OTHR"); // bgppolicyaccounting
			IF_TYPE_TO_PORT_COMMON_TYPE.put(163, "OTHR"); // frf16MfrBundle
			IF_TYPE_TO_PORT_COMMON_TYPE.put(164, "OTHR"); // h323Gatekeeper
			IF_TYPE_TO_PORT_COMMON_TYPE.put(165, "OTHR"); // h323Proxy
			IF_TYPE_TO_PORT_COMMON_TYPE.put(166, "OTHR"); // mpls
			IF_TYPE_TO_PORT_COMMON_TYPE.put(167, "OTHR"); // mfSigLink
			IF_TYPE_TO_PORT_COMMON_TYPE.put(168, "OTHR"); // hdsl2
			IF_TYPE_TO_PORT_COMMON_TYPE.put(169, "OTHR"); // shdsl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(170, "OTHR"); // ds1FDL
			IF_TYPE_TO_PORT_COMMON_TYPE.put(171, "OTHR"); // pos
			IF_TYPE_TO_PORT_COMMON_TYPE.put(172, "OTHR"); // dvbAsiln
			IF_TYPE_TO_PORT_COMMON_TYPE.put(173, "OTHR"); // dvbAsiOut
			IF_TYPE_TO_PORT_COMMON_TYPE.put(174, "OTHR"); // plc
			IF_TYPE_TO_PORT_COMMON_TYPE.put(175, "OTHR"); // nfas
			IF_TYPE_TO_PORT_COMMON_TYPE.put(176, "OTHR"); // tr008
			IF_TYPE_TO_PORT_COMMON_TYPE.put(177, "OTHR"); // gr303RDT
			IF_TYPE_TO_PORT_COMMON_TYPE.put(178, "OTHR"); // gr303IDT
			IF_TYPE_TO_PORT_COMMON_TYPE.put(179, "OTHR"); // isup
			IF_TYPE_TO_PORT_COMMON_TYPE.put(180, "OTHR"); // propDocsWirelessMaclayer
			IF_TYPE_TO_PORT_COMMON_TYPE.put(181, "OTHR"); // propDocsWirelessDownstream
			IF_TYPE_TO_PORT_COMMON_TYPE.put(182, "OTHR"); // propDocsWirelessUpstream
			IF_TYPE_TO_PORT_COMMON_TYPE.put(183, "OTHR"); // hiperlan2
			IF_TYPE_TO_PORT_COMMON_TYPE.put(184, "OTHR"); // propBWAp2Mp
			IF_TYPE_TO_PORT_COMMON_TYPE.put(185, "SONETPort"); // sonetOverheadChannel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(186, "OTHR"); // digitalWrapperOverheadChannel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(187, "ATMPort"); // aal2
			IF_TYPE_TO_PORT_COMMON_TYPE.put(188, "OTHR"); // radioMAC
			IF_TYPE_TO_PORT_COMMON_TYPE.put(189, "ATMPort"); // atmRadio
			IF_TYPE_TO_PORT_COMMON_TYPE.put(190, "OTHR"); // imt
			IF_TYPE_TO_PORT_COMMON_TYPE.put(191, "OTHR"); // mvl
			IF_TYPE_TO_PORT_COMMON_TYPE.put(192, "OTHR"); // reachDSL
			IF_TYPE_TO_PORT_COMMON_TYPE.put(193, "OTHR"); // frDlciEndPt
			IF_TYPE_TO_PORT_COMMON_TYPE.put(194, "ATMPort"); // atmVciEndPt
			IF_TYPE_TO_PORT_COMMON_TYPE.put(195, "OTHR"); // opticalChannel
			IF_TYPE_TO_PORT_COMMON_TYPE.put(196, "OTHR"); // opticalTransport

			// Set after the last put so that the volatile write publishes every entry. Setting it
			// earlier would let another thread skip the lock at the first check and read a partly
			// filled map.
			initialized = true;
			return;
		}
	}

	/**
	 * Convert the (vendor specific) interface type to the (vendor neutral) common type.
	 * 
	 * @param pIfType
	 *            Interface type from SNMP
	 * @return Common intf type
	 */
	public static String ifTypeToCommonType(final int pIfType) {
		// Must come before the get, because the map stays empty until initialize has run.
		initialize();

		// The int key is boxed for the lookup. Codes outside the table, including 0, negatives,
		// 132 and anything above 196, return null here.
		String _ct = IF_TYPE_TO_IF_COMMON_TYPE.get(pIfType);
		// A null result becomes OTHR, so this method never returns null. For example, 6 gives
		// EthernetInterface and 132 gives OTHR.
		if (_ct == null) { return "OTHR"; }

		return _ct;
	}

	/**
	 * Convert the (vendor specific) interface type to the (vendor neutral) common type as reported
	 * on port-related tables.
	 * 
	 * @param pIfType
	 *            Interface type from SNMP
	 * @return Common intf type
	 */
	public static String ifTypeToPortCommonType(final int pIfType) {
		// The port table shares the flag with the interface table, so whichever lookup runs first
		// fills both maps.
		initialize();

		// For example, 62 gives FastEthernetPort, 117 gives GigEthernetPort, and 35 gives OTHR
		// through its explicit entry.
		String _ct = IF_TYPE_TO_PORT_COMMON_TYPE.get(pIfType);
		// Unmapped codes such as 132 or 197 also give OTHR, so a caller cannot tell an explicit
		// OTHR entry from a missing one.
		if (_ct == null) {
			return "OTHR";
		}

		return _ct;
	}

	/**
	 * RFC 2863, INTERFACES-MIB, Interface, ifAdminStatus enumerated values. This is a list of
	 * descriptions to the ifAdminStatus values found there. ex: <br/>
	 * 1 == Up <br/>
	 * 2 == Down <br/>
	 * 3 == Testing<br/>
	 * 
	 * @param pStatus
	 *            administrative status code for the interface
	 * @return string description mapped from status code
	 */
	public static String getRCAdminStatusDesc(final int pStatus) {
		// Codes other than 1, 2 and 3, including 0 and negatives, fall to Unknown. No table or
		// initialization is involved.
		String _rcStatus = null;
		switch (pStatus) {
		case 1:
			_rcStatus = "Up";
			break;
		case 2:
			_rcStatus = "Down";
			break;
		case 3:
			_rcStatus = "Testing";
			break;
		default:
			_rcStatus = "Unknown";
			break;
		}
		return _rcStatus;
	}

	/**
	 * RFC 2863, INTERFACES-MIB, Interface, ifOperStatus enumerated values.
	 * 
	 * @param pStatus
	 *            operational status of the interface
	 * @return String description of the interface operational status
	 */
	public static String getRCOperStatusDesc(final int pStatus) {
		// Covers codes 1 to 7. Any other value, including 0 and negatives, takes the default
		// branch.
		String _rcStatus = null;
		switch (pStatus) {
		case 1:
			_rcStatus = "Up";
			break;
		case 2:
			_rcStatus = "Down";
			break;
		case 3:
			_rcStatus = "Testing";
			break;
		// Code 4 and every unlisted code both give Unknown, so the returned text does not show
		// whether the device reported 4 or an out-of-range value.
		case 4:
			_rcStatus = "Unknown";
			break;
		case 5:
			_rcStatus = "Dormant";
			break;
		case 6:
			// Codes 6 and 7 return texts of several words with spaces, unlike the one-word texts
			// for 1 to 5. Anyone matching on these strings must compare whole texts.
			_rcStatus = "Not Present";
			break;
		case 7:
			_rcStatus = "Lower Layer Down";
			break;
		default:
			_rcStatus = "Unknown";
			break;
		}
		return _rcStatus;
	}

	/**
	 * Returns the textual type name for an interface-type code through a plain switch, without the
	 * two maps or initialize. It covers every code from 1 to 196, including 132, which both maps
	 * leave out. Any other value, such as 0 or 197, returns lower-case unknown, unlike the OTHR
	 * fallback of the table lookups.
	 */
	public static String getEncapsulation(final int ifType) {

		// IANAifType textual names

		switch (ifType) {
		// Each case returns directly, so there is no break and no case falls through to the next.
		case 1:
			return "other";
		case 2:
			return "regular1822";
		case 3:
			return "hdh1822";
		case 4:
			return "ddnX25";
		case 5:
			return "rfc877x25";
		case 6:
			return "ethernetCsmacd";
		case 7:
			return "iso88023Csmacd";
		case 8:
			return "iso88024TokenBus";
		case 9:
			return "iso88025TokenRing";
		case 10:
			return "iso88026Man";
		case 11:
			return "starLan";
		case 12:
			return "proteon10Mbit";
		case 13:
			return "proteon80Mbit";
		case 14:
			return "hyperchannel";
		case 15:
			return "fddi";
		case 16:
			return "lapb";
		case 17:
			return "sdlc";
		case 18:
			return "ds1";
		case 19:
			return "e1";
		case 20:
			return "basicISDN";
		case 21:
			return "primaryISDN";
		case 22:
			return "propPointToPointSerial";
		case 23:
			return "ppp";
		case 24:
			return "softwareLoopback";
		case 25:
			return "eon";
		case 26:
			return "ethernet3Mbit";
		case 27:
			return "nsip";
		case 28:
			return "slip";
		case 29:
			return "ultra";
		case 30:
			return "ds3";
		case 31:
			return "sip";
		case 32:
			return "frameRelay";
		case 33:
			return "rs232";
		case 34:
			return "para";
		case 35:
			return "arcnet";
		case 36:
			return "arcnetPlus";
		case 37:
			return "atm";
		case 38:
			return "miox25";
		case 39:
			return "sonet";
		case 40:
			return "x25ple";
		case 41:
			return "iso88022llc";
		case 42:
			return "localTalk";
		case 43:
			return "smdsDxi";
		case 44:
			return "frameRelayService";
		case 45:
			return "v35";
		case 46:
			return "hssi";
		case 47:
			return "hippi";
		case 48:
			return "modem";
		case 49:
			return "aal5";
		case 50:
			return "sonetPath";
		case 51:
			return "sonetVT";
		case 52:
			return "smdsIcip";
		case 53:
			return "propVirtual";
		case 54:
			return "propMultiplexor";
		case 55:
			return "ieee80212";
		case 56:
			return "fibreChannel";
		case 57:
			return "hippiInterface";
		case 58:
			return "frameRelayInterconnect";
		case 59:
			return "aflane8023";
		case 60:
			return "aflane8025";
		case 61:
			return "cctEmul";
		case 62:
			return "fastEther";
		case 63:
			return "isdn";
		case 64:
			return "v11";
		case 65:
			return "v36";
		case 66:
			return "g703at64k";
		case 67:
			return "g703at2mb";
		case 68:
			return "qllc";
		case 69:
			return "fastEtherFX";
		case 70:
			return "channel";
		case 71:
			return "ieee80211";
		case 72:
			return "ibm370parChan";
		case 73:
			return "escon";
		case 74:
			return "dlsw";
		case 75:
			return "isdns";
		case 76:
			return "isdnu";
		case 77:
			return "lapd";
		case 78:
			return "ipSwitch";
		case 79:
			return "rsrb";
		case 80:
			return "atmLogical";
		case 81:
			return "ds0";
		case 82:
			return "ds0Bundle";
		case 83:
			return "bsc";
		case 84:
			return "async";
		case 85:
			return "cnr";
		case 86:
			return "iso88025Dtr";
		case 87:
			return "eplrs";
		case 88:
			return "arap";
		case 89:
			return "propCnls";
		case 90:
			return "hostPad";
		case 91:
			return "termPad";
		case 92:
			return "frameRelayMPI";
		case 93:
			return "x213";
		case 94:
			return "adsl";
		case 95:
			return "radsl";
		case 96:
			return "sdsl";
		case 97:
			return "vdsl";
		case 98:
			return "iso88025CRFPInt";
		case 99:
			return "myrinet";
		case 100:
			return "voiceEM";
		case 101:
			return "voiceFXO";
		case 102:
			return "voiceFXS";
		case 103:
			return "voiceEncap";
		case 104:
			return "voiceOverIp";
		case 105:
			return "atmDxi";
		case 106:
			return "atmFuni";
		case 107:
			return "atmIma";
		case 108:
			return "pppMultilinkBundle";
		case 109:
			return "ipOverCdlc";
		case 110:
			return "ipOverClaw";
		case 111:
			return "stackToStack";
		case 112:
			return "virtualIpAddress";
		case 113:
			return "mpc";
		case 114:
			return "ipOverAtm";
		case 115:
			return "iso88025Fiber";
		case 116:
			return "tdlc";
		case 117:
			return "gigabitEthernet";
		case 118:
			return "hdlc";
		case 119:
			return "lapf";
		case 120:
			return "v37";
		case 121:
			return "x25mlp";
		case 122:
			return "x25huntGroup";
		case 123:
			return "trasnpHdlc";
		case 124:
			return "interleave";
		case 125:
			return "fast";
		case 126:
			return "ip";
		case 127:
			return "docsCableMaclayer";
		case 128:
			return "docsCableDownstream";
		case 129:
			return "docsCableUpstream";
		case 130:
			return "a12MppSwitch";
		case 131:
			return "tunnel";
		case 132:
			return "coffee";
		case 133:
			return "ces";
		case 134:
			return "atmSubInterface";
		case 135:
			return "l2vlan";
		case 136:
			return "l3ipvlan";
		case 137:
			return "l3ipxvlan";
		case 138:
			return "digitalPowerline";
		case 139:
			return "mediaMailOverIp";
		case 140:
			return "dtm";
		case 141:
			return "dcn";
		case 142:
			return "ipForward";
		case 143:
			return "msdsl";
		case 144:
			return "ieee1394";
		case 145:
			return "if-gsn";
		case 146:
			return "dvbRccMacLayer";
		case 147:
			return "dvbRccDownstream";
		case 148:
			return "dvbRccUpstream";
		case 149:
			return "atmVirtual";
		case 150:
			return "mplsTunnel";
		case 151:
			return "srp";
		case 152:
			return "voiceOverAtm";
		case 153:
			return "voiceOverFrameRelay";
		case 154:
			return "idsl";
		case 155:
			return "compositeLink";
		case 156:
			return "ss7SigLink";
		case 157:
			return "propWirelessP2P";
		case 158:
			return "frForward";
		case 159:
			return "rfc1483";
		case 160:
			return "usb";
		case 161:
			return "ieee8023adLag";
		case 162:
			return "bgppolicyaccounting";
		case 163:
			return "frf16MfrBundle";
		case 164:
			return "h323Gatekeeper";
		case 165:
			return "h323Proxy";
		case 166:
			return "mpls";
		case 167:
			return "mfSigLink";
		case 168:
			return "hdsl2";
		case 169:
			return "shdsl";
		case 170:
			return "ds1FDL";
		case 171:
			return "pos";
		case 172:
			return "dvbAsiln";
		case 173:
			return "dvbAsiOut";
		case 174:
			return "plc";
		case 175:
			return "nfas";
		case 176:
			return "tr008";
		case 177:
			return "gr303RDT";
		case 178:
			return "gr303IDT";
		case 179:
			return "isup";
		case 180:
			return "propDocsWirelessMaclayer";
		case 181:
			return "propDocsWirelessDownstream";
		case 182:
			return "propDocsWirelessUpstream";
		case 183:
			return "hiperlan2";
		case 184:
			return "propBWAp2Mp";
		case 185:
			return "sonetOverheadChannel";
		case 186:
			return "digitalWrapperOverheadChannel";
		case 187:
			return "aal2";
		case 188:
			return "radioMAC";
		case 189:
			return "atmRadio";
		case 190:
			return "imt";
		case 191:
			return "mvl";
		case 192:
			return "reachDSL";
		case 193:
			return "frDlciEndPt";
		case 194:
			return "atmVciEndPt";
		case 195:
			return "opticalChannel";
		case 196:
			return "opticalTransport";

		// The fallback here is lower-case unknown, while getByName uses UNKNOWN and the table
		// lookups use OTHR. Callers that check for a fallback must match the spelling of the
		// method they called.
		default:
			return "unknown";
		}
	}

	/**
	 * From a port name (example: FastEthernet0/1) get the CommonPortType.
	 * 
	 * @param pPortName
	 * @return common port type
	 */
	public static String getByName(final String pPortName) {
		// Null gives UNKNOWN in capitals, a different fallback from the OTHR returned for names
		// that match no prefix.
		if (pPortName == null) {
			return "UNKNOWN";
		} else {
			// Lower-casing makes every prefix test case-insensitive: FastEthernet0/1 and
			// FASTETHERNET0/1 both become fastethernet0/1.
			String name_lower = pPortName.toLowerCase();
			// Tests run top to bottom and the first matching prefix wins, so the order of the
			// branches decides any overlap. FastEthernet0/1 matches fastethernet and gives
			// FastEthernetPort; fe-0/0/1 matches fe.
			if (name_lower.startsWith("fastethernet") || name_lower.startsWith("fe")) {
				return "FastEthernetPort";
			} else if (name_lower.startsWith("ge") || name_lower.startsWith("ge-wan") || name_lower.startsWith("gi")) {
				return "GigEthernetPort";
			} else if (name_lower.startsWith("te") || name_lower.startsWith("xe")) {
				return "10GigEthernetOpticalPort";
			} else if (name_lower.startsWith("forty")) {
				// FortyGigabitEthernet1/1 reaches this test because f-o does not match the earlier
				// fe test, and the name then matches forty.
				return "40GigEthernetPort";
			} else if (name_lower.startsWith("ethernet") ||
					name_lower.startsWith("fxp") || name_lower.startsWith("me") || name_lower.startsWith("vme")) {
				// Reached only when no earlier prefix matched. For example, Ethernet0 matches
				// ethernet, and fxp0 matches fxp.
				return "EthernetPort";
			} else if (name_lower.startsWith("pos") || name_lower.startsWith("so") ||
					name_lower.startsWith("sonet") || name_lower.startsWith("as")) {
				// Serial0 is not caught here, because se does not match so, and it goes on to the
				// serial test below. so-0/0/0 and POS1/0 both land here.
				return "SONETPort";
			} else if (name_lower.startsWith("serial")) {
				return "SerialPort";
			} else if (name_lower.startsWith("at")) {
				// ATM0 lowers to atm0 and matches at, giving ATMPort. The at test comes after the
				// Ethernet and SONET groups, so only names missed by those groups reach it.
				return "ATMPort";
			} else if (name_lower.startsWith("ae")) {
				// ae0 gives AggregatedEthernetPort.
				return "AggregatedEthernetPort";
			} else if (name_lower.startsWith("br")) {
				return "ISDN-BRIPort";
			} else if (name_lower.startsWith("t1")) {
				return "T1Port";
			} else if (name_lower.startsWith("ct1")) {
				// The t1 test comes first, but ct1 names do not start with t1, so ct1/0 reaches
				// this branch. In the same way, ce1 names pass the e1 test and reach the ce1
				// branch.
				return "T1ChannelizedPort";
			} else if (name_lower.startsWith("e1")) {
				return "E1Port";
			} else if (name_lower.startsWith("ce1")) {
				return "E1ChannelizedPort";
			} else if (name_lower.startsWith("e3")) {
				return "E3Port";
			} else if (name_lower.startsWith("t3")) {
				return "T3Port";
			} else if (name_lower.startsWith("hundred")) {
				// HundredGigE0/0 reaches this branch because h matches none of the earlier
				// prefixes.
				return "100GigEthernetPort";
			} else {
				// Names with no listed prefix, including the empty string, give OTHR.
				return "OTHR";
			}
		}
	}

	/**
	 * Delegates to ifTypeToPortCommonType, so it triggers the lazy table setup and never returns
	 * null.
	 */
	public static String genericGetPortCommonType(final int pIfType) {
		return ifTypeToPortCommonType(pIfType);
	}

	public static String genericGetPortCommonType(final String name) {
		// Uses CommonPortType.findByName, not getByName, and returns that result's value() as the
		// label.
		return CommonPortType.findByName(name).value();
	}

	/**
	 * Combines the code table with the port name. The code result is kept unless it is
	 * EthernetPort or OTHR. Only then is the name looked up, and a name result replaces the code
	 * result unless it is OTHR. If the result is still EthernetPort, substrings of the lower-cased
	 * name pick a speed-specific Ethernet label. A blank or null name leaves the code result
	 * unchanged.
	 */
	public static String genericGetPortCommonType(final int pIfType, final String name) {
		String commonType = genericGetPortCommonType(pIfType);

		// isNotBlank also rejects null, so findByName is never called from here with null or
		// whitespace.
		if (StringUtils.isNotBlank(name) &&
				(commonType.equals("EthernetPort") || commonType.equals("OTHR"))) {
			String byName = CommonPortType.findByName(name).value();
			// An OTHR from the name never overwrites the code result, so code 6 keeps EthernetPort
			// when the name is not recognized.
			if (!byName.equals("OTHR")) {
				commonType = byName;
			}
		}

		// Don't have an SNMP MIB value or indication of the speed (except in description). Guess.
		if (commonType.equals("EthernetPort") && StringUtils.isNotBlank(name)) {
			// Lower-cased copy, so the substring tests are case-insensitive; the name passed in is
			// not changed.
			String descr = name.toLowerCase();
			// Checks go from the highest speed down and the first hit wins. Order matters:
			// 10/100/1000 also contains 10/100, so the gigabit test must come before the fast
			// test, or such ports would become FastEthernetPort.
			if (descr.contains("40g")) {
				commonType = "40GigEthernetPort";
			} else if (descr.contains("10g") || descr.contains("/x")) {
				commonType = "10GigEthernetOpticalPort";
			} else if (descr.contains("10/100/1000") || descr.contains("gigabit") || descr.contains("/g")) {
				// With code 6 and the name Port 10/100/1000 Copper, and if the name lookup returns
				// OTHR, the result enters this block as EthernetPort. It misses 40g, 10g and /x,
				// then matches 10/100/1000 and becomes GigEthernetPort.
				commonType = "GigEthernetPort";
			} else if (descr.contains("10/100") || descr.contains("100m") || descr.contains("/f")) {
				// Reached only when no faster hint matched. A name containing 100m gives
				// FastEthernetPort, and a name with no hint at all stays EthernetPort.
				commonType = "FastEthernetPort";
			}
		}

		// Never null: the code result is never null, and any name result that replaces it has
		// already had equals called on it.
		return commonType;
	}

	/**
	 * Normalizes an IP address literal to its canonical host address form. Returns the input
	 * unchanged when it is blank or cannot be parsed.
	 */
	public static String fixIPAddress(final String ipAddr) {
		// Starts as the input, so blank or null input is returned as it is, without parsing.
		String fullIPAddr = ipAddr;
		if (StringUtils.isNotBlank(fullIPAddr)) {
			try {
				// Guava parses only IP literals and does no DNS lookup, so a host name such as
				// router1 throws IllegalArgumentException instead of being resolved.
				InetAddress inetAddr = InetAddresses.forString(fullIPAddr);
				fullIPAddr = inetAddr.getHostAddress();
			} catch (IllegalArgumentException ex) {
				// On failure the caller gets its own text back, not an error, so the result alone
				// does not show whether parsing worked.
				fullIPAddr = ipAddr;
				// The warning does not include the address text. The exception, which carries the
				// parse message, is logged only when debug logging is enabled.
				log4j.warn("Unrecognized IP address format for interface.");
				if (log4j.isDebugEnabled()) {
					log4j.debug(ex);
				}
			}
		}

		return fullIPAddr;
	}
}
