package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.legacy.redcell.common.util.RedCellIPUtil;

import java.math.BigInteger;

/**
 * Helper class that provides utility functions for dealing 
 * with IP addresses, ports and IP address/subnet mask combinations
 *
 */
public class ConfigurationFormIPHelper 
{
	
	// maximum allowed IP address value
	private static long MAX_IPADDRESS_VALUE = BigInteger.valueOf(2).pow(32).longValue()-1;
	
	// maximum allowed IP port value
	private static long MAX_IPPORT_VALUE = BigInteger.valueOf(2).pow(16).longValue()-1;
	
	// minimum allowed subnet mask
	private static int DEFAULT_MIN_SUBNET_MASK_BITS = 8;
	
	// max allowed subnet mask
	private static int DEFAULT_MAX_SUBNET_MASK_BITS = 31; 
	
	// network class range constants
	private static long CLASS_A_START = 16777216;
	/**
	 * Inclusive ranges, one per class. An address must fall inside one of them to count as a
	 * network address, and values between the ranges are rejected.
	 */
	private static long CLASS_A_END = 2130706430;
	private static long CLASS_B_START = 2147483648L;
	private static long CLASS_B_END = 3221225470L;
	private static long CLASS_C_START = 3221225472L;
	private static long CLASS_C_END = 3758096382L;
	
	/**
	 * The *_NETWORK_BITS values mask the leading bits of an address, and the matching
	 * *_NETWORK_PREFIX values are what those bits must equal for that class.
	 */
	private static long CLASS_A_NETWORK_BITS = 2147483648L;
	private static long CLASS_B_NETWORK_BITS = 3221225472L;
	private static long CLASS_C_NETWORK_BITS = 3758096384L;
	
	private static long CLASS_A_NETWORK_PREFIX = 0;
	private static long CLASS_B_NETWORK_PREFIX = 2147483648L;
	private static long CLASS_C_NETWORK_PREFIX = 3221225472L;

	
	
	// network address class code
	private final static char CLASS_A_NETWORK = 'A';
	private final static char CLASS_B_NETWORK = 'B';
	private final static char CLASS_C_NETWORK = 'C';
	
	/**
	 * Converts the given IP address number to a valid dotted IPv4
	 * string and returns it. Will return null if the provided
	 * address is not valid.
	 * 
	 * @param address the IP address number value to convert
	 * @return the IPv4 dotted string
	 */
	public static String convertNumberToIPv4Address(long address)
	{
		// The range check comes first, so out-of-range values give null and never reach
		// RedCellIPUtil.
		if ( !isValidIPAddress(address))
			return(null);
		else
			return(RedCellIPUtil.convertNumberToIPAddress(address));
	}
	
	/**
	 * Converts the given Long IP address number to a valid dotted 
	 * IPv4 string and returns it. Any value that is not a Long is
	 * treated as 0. Will return null if the provided address is not valid.
	 * 
	 * @param pAddress the IP address Long value to convert
	 * @return the IPv4 dotted string
	 */
	public static String convertNumberToIPv4Address(Object pAddress)
	{
		// Anything that is not a Long, including null or an Integer, falls back to 0. Zero passes
		// the range check and is converted like the number 0.
		long address = 0;
		
		if(pAddress!=null && pAddress instanceof  Long){			
			
			address = (Long)pAddress;
		}		
		if ( !isValidIPAddress(address))
			return(null);
		else
			return(RedCellIPUtil.convertNumberToIPAddress(address));
	}
	
	
	/**
	 * Converts a given IPv4 address string to an integer value.
	 * If the given address string is not valid, returns -1.
	 * 
	 * @param address the IPv4 address string value to convert
	 * @return the IP address number value
	 */
	public static long convertIPv4AddressToNumber(String address)
	{
		// -1 is the failure value and callers test for it. Valid addresses start at 0, so -1 can
		// never be a real result.
		if ( address != null && isValidIPAddress(address))
			return(RedCellIPUtil.convertIPAddressToNumber(address));
		return(-1);
	}
	
	/**
	 * This curiously named method will convert a MI Mib Index String 
	 * representing an IPv4 Address (space separated hex bytes) into 
	 * a dotted IPv4 Address String. For example the following will be 
	 * converted from this :
	 * 
	 *      c0 1c 01 e9 
	 * into this :
	 *      192.28.1.233
	 * 
	 * @param pHexAddress the mi mib index IP address string 
	 * @return the dotted ip address, or null if the input has too few tokens
	 */
	public static String convertInetAddressToIPv4Address(String pHexAddress){
		
		// At least three spaces, which means four tokens, are required, and only the first four
		// tokens are read. Tokens are parsed as hex, so a non-hex token throws
		// NumberFormatException instead of giving null.
		if(pHexAddress==null || OWStringUtility.count(pHexAddress,' ')<=2 ){
			
			return null;
		}
		
		String [] _inetTokens = OWStringUtility.splitString(pHexAddress," ");
		
		StringBuffer _ipv4 = new StringBuffer();
		_ipv4.append(Integer.parseInt(_inetTokens[0],16) + ".");
		_ipv4.append(Integer.parseInt(_inetTokens[1],16) + ".");
		_ipv4.append(Integer.parseInt(_inetTokens[2],16) + ".");
		_ipv4.append(Integer.parseInt(_inetTokens[3],16) + "");
		
		return _ipv4.toString();
	}
	
	
	
	/**
	 * Will convert a valid IPv4 address (not enclosed with qoutes),
	 * into a mib index based hex string, for example the following:
	 * 
	 * 		195.22.05.100
	 * 
	 * when passed in, will yeild the string below, which is
	 * wrapped in quotes (which makes it ready to be passed 
	 * into an SNMP request to the device.
	 * 
	 * 		'c3:16:5:64'
	 * 
	 * @param pIpAddress the IP address, not enclosed
	 * @return a string which represents the IP address in a 
	 *         mib index compliant way (enclosed in quotes)
	 */
	public static String convertIPv4AddressToInetAddress( String pIpAddress){
		
		// At least three dots are required. Tokens are parsed as decimal and written as lowercase
		// hex with no padding, so 5 becomes "5", not "05". A non-numeric token throws
		// NumberFormatException.
		if(pIpAddress==null || OWStringUtility.count(pIpAddress,'.')<=2 ){
			
			return null;
		}
		
		String [] _inetTokens = OWStringUtility.splitString(pIpAddress,".");
		
		StringBuffer _inetStr = new StringBuffer();
		_inetStr.append("'");
		_inetStr.append(Integer.toHexString(Integer.parseInt(_inetTokens[0]))+":");
		_inetStr.append(Integer.toHexString(Integer.parseInt(_inetTokens[1]))+":");
		_inetStr.append(Integer.toHexString(Integer.parseInt(_inetTokens[2]))+":");
		_inetStr.append(Integer.toHexString(Integer.parseInt(_inetTokens[3])));
		_inetStr.append("'");
		
		return _inetStr.toString();
		
	}
	
	
	/**
	 * converts a subnet mask address into its number of
	 * set bits, returns -1 if not a valid subnet mask
	 * 
	 * @param subnetMask the subnet mask in dotted format
	 * @return the set bits number value
	 */
	public static int convertSubnetMaskToSetBits(String subnetMask)
	{
		// A failed conversion gives -1, which the long overload rejects through its mask <= 0
		// test.
		long l = convertIPv4AddressToNumber(subnetMask);
		if ( !isValidSubnetMask(l))
			return(-1);
		else
			return( 32 - BigInteger.valueOf(l).getLowestSetBit());
	}
	
	/**
	 * converts the given set bits number into a subnet mask address
	 * string, returns null if the set bits number is not valid.
	 * 
	 * @param setBits the set bits number value
	 * @return the IPv4 string representation of the subnet mask
	 */
	public static String convertSetBitsToSubnetMask(int setBits)
	{
		if ( !isValidSubnetMask(setBits))
			return(null);
		// For setBits 24 the host part is 2^8 - 1 = 255, and 4294967295 - 255 = 4294967040, which
		// converts to 255.255.255.0.
		long mask = MAX_IPADDRESS_VALUE -
					(BigInteger.valueOf(2).pow(32-setBits).longValue()-1);
		return(convertNumberToIPv4Address(mask));
	}
	
	/**
	 * determines if the given subnet mask given as number of set bits
	 * value is valid 
	 * 
	 * @param mask the number of set bits for a subnet mask
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidSubnetMask(int mask)
	{
		// Both ends are inclusive, so all ones (32 bits) and anything shorter than 8 bits are
		// rejected.
		return(mask >= DEFAULT_MIN_SUBNET_MASK_BITS &&
			   mask <= DEFAULT_MAX_SUBNET_MASK_BITS);
	}
	
	/**
	 * determines if the given IP address is valid 
	 * 
	 * @param ipAddress the IP address
	 * @return boolean indicating whether the IP address is valid
	 */
	public static boolean isValidIPAddress(String ipAddress)
	{
		if ( ipAddress == null )
			return(false);
		return(RedCellIPUtil.validateIPAddress(ipAddress));
	}
	
	/**
	 * determines if the ipAddress is a valid multicast address string
	 * 
	 * @param ipAddress the address string
	 * @return true if valid muticast address, false otherwise
	 */
	public static boolean isValidMulticastAddress(String ipAddress)
	{
		if ( isValidIPAddress(ipAddress)) {
			long _ipAddress = convertIPv4AddressToNumber(ipAddress);
			// These four addresses are rejected before the range test, even though they lie inside
			// the range.
			if ( _ipAddress == 3758096384L ||	// 224.0.0.0
				 _ipAddress == 3758096385L ||	// 224.0.0.1
				 _ipAddress == 3758096386L ||	// 224.0.0.2
				 _ipAddress == 3758096639L ) 	// 224.0.0.255
				return(false);
			return((_ipAddress & 0xf0000000L)==3758096384L);
		}
		return(false);
	}
	
	/**
	 * determines if the given IP address value is valid 
	 * 
	 * @param ipAddress the IP address in integer form
	 * @return boolean indicating whether the IP address is valid
	 */
	public static boolean isValidIPAddress(long ipAddress)
	{
		// Valid values run from 0 through 4294967295 (2^32 - 1) inclusive. Negative values,
		// including the -1 failure value, fail.
		return(ipAddress >= 0L && ipAddress <= MAX_IPADDRESS_VALUE);
	}
	
	/**
	 * determines if the given IP port integer value is valid	
	 * 
	 * @param port the IP port number
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidIPPort(int port)
	{
		// Ports 0 through 65535 are accepted, so port 0 counts as valid.
		return(port >= 0 && port <= MAX_IPPORT_VALUE);
	}

	/**
	 * determines if the given subnet mask is valid
	 * 
	 * @param mask a subnet Mask to check in dotted form
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidSubnetMask(String mask) {

		long l = convertIPv4AddressToNumber(mask);
		if (l == -1)
			return false;
		return isValidSubnetMask(l);
	}

	private static boolean isValidSubnetMask(long mask) {
		
		// Rejects zero and the -1 failure value. Zero has no set bit, so getLowestSetBit would
		// return -1 for it.
		if (mask <= 0)
			return false;
		long actualMask = MAX_IPADDRESS_VALUE - 
						  (BigInteger.valueOf(2).pow(BigInteger.valueOf(mask).getLowestSetBit()).longValue() -1);
		if (!((mask ^ actualMask) == 0))
			return false;
		// The prefix length must finally lie in the int overload's 8 to 31 range.
		return isValidSubnetMask(32 - BigInteger.valueOf(mask).getLowestSetBit());


	}

	/**
	 * determines if the given IP address in dotted notation is valid
	 * 
	 * @param address an IP address
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidNetworkAddress(String address) {

		long l = convertIPv4AddressToNumber(address);
		if (l == -1)
			return false;
		return isValidNetworkAddress(l);

	}

	/**
	 * determines if the given IP address is valid for use as a network address
	 * 
	 * @param address an IP address
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidNetworkAddress(long address) {

		// Besides lying in a class range, the address must be even, so an odd value is never a
		// network address.
		return ((address >= CLASS_A_START && address <= CLASS_A_END) ||
				(address >= CLASS_B_START && address <= CLASS_B_END) ||
				(address >= CLASS_C_START && address <= CLASS_C_END))
				&& ((address & 0x01) == 0) ? true : false;
	}

	/**
	 * determines if the given network address and subnet mask combination is valid and does not
	 * cause overlaps
	 * 
	 * @param networkAddress the network address
	 * @param mask the subnet mask
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidNetworkAddressSubnetMaskCombo(String networkAddress, String mask) {

		long address = convertIPv4AddressToNumber(networkAddress);
		int setBits = convertSubnetMaskToSetBits(mask);
		// If either conversion fails it yields -1, and the pair is rejected.
		if (address == -1 || setBits == -1)
			return false;
		return isValidNetworkAddressSubnetMaskCombo(address, setBits);
	}

	/**
	 * determines if the given network address and set bits mask combination is valid and does not
	 * cause overlaps. The network address may not have bits set outside the mask, the mask may not
	 * be shorter than the class implied subnet mask, and a mask with exactly one bit more than the
	 * class implied subnet mask (e.g. 255.255.128.0 for the subnet 141.50.0.0) is invalid.
	 * 
	 * @param networkAddress the network address
	 * @param setBits the set bits network mask
	 * @return true if valid, false otherwise
	 */
	public static boolean isValidNetworkAddressSubnetMaskCombo(long networkAddress, int setBits) {

		if (!isValidNetworkAddress(networkAddress) || !isValidSubnetMask(setBits))
			return false;

		// rmask has every host bit set. For setBits 24 it is 2^8 - 1 = 255, so any address with a
		// nonzero last octet fails the test below.
		long rmask = BigInteger.valueOf(2).pow(32 - setBits).longValue() - 1;

		// first determine if the network address can be masked with the supplied subnet
		// mask (e.g. no bits may be set in the host part) -- if not it is invalid
		if ((networkAddress & rmask) > 0)
			return false;

		// If no class matches, these defaults let both later checks pass.
		int invalidSubnet = -1, minSubnet = 0;
		switch (getNetworkAddressClass(networkAddress)) {
			case (CLASS_A_NETWORK) :
				invalidSubnet = 9;
				minSubnet = 8;
				break;
			case (CLASS_B_NETWORK) :
				// For class B, 16 bits and 18 or more pass, while 17 fails. Classes A and C follow
				// the same pattern at 8/9 and 24/25.
				invalidSubnet = 17;
				minSubnet = 16;
				break;
			case (CLASS_C_NETWORK) :
				invalidSubnet = 25;
				minSubnet = 24;
				break;
		}

		// a mask with only one bit beyond the classful implied
		// subnet mask is invalid
		if (setBits == invalidSubnet)
			return false;

		// also make sure we do not have a subnet mask which is less than the
		// classful implied subnet mask
		if (setBits < minSubnet)
			return false;

		return true;
	}

	/**
	 * returns the network address class code of the given network address or '\0' (null character)
	 * if the network address is not valid
	 * 
	 * @param networkAddress the network address
	 * @return the class code or null character
	 */
	public static char getNetworkAddressClass(String networkAddress) {
		// null maps to '\0'. An unparseable string becomes -1, which the long overload also maps
		// to '\0'.
		if (networkAddress == null)
			return '\0';
		return getNetworkAddressClass(convertIPv4AddressToNumber(networkAddress));
	}

	/**
	 * returns the network address class code of the given network address or '\0' (null character)
	 * if the network address is not valid
	 * 
	 * @param networkAddress the network address
	 * @return the class code or null character
	 */
	public static char getNetworkAddressClass(long networkAddress) {
		// Only accepted network addresses are classified, so an odd address gets '\0' even inside
		// a class range.
		if (!isValidNetworkAddress(networkAddress))
			return '\0';
		if ((networkAddress & CLASS_A_NETWORK_BITS) == CLASS_A_NETWORK_PREFIX)
			return CLASS_A_NETWORK;
		if ((networkAddress & CLASS_B_NETWORK_BITS) == CLASS_B_NETWORK_PREFIX)
			return CLASS_B_NETWORK;
		if ((networkAddress & CLASS_C_NETWORK_BITS) == CLASS_C_NETWORK_PREFIX)
			return CLASS_C_NETWORK;
		return '\0';
	}
}
