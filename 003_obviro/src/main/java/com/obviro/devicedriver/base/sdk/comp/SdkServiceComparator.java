package com.obviro.devicedriver.base.sdk.comp;

import com.obviro.redcell.devicedriver.base.sdk.SdkService;

import java.util.Comparator;

/**
 * <p>
 * SdkServiceComparator is used to compare and sort SdkService objects.
 * </p>
 * 
 * 
 */
public class SdkServiceComparator implements Comparator<SdkService>
{

	/** Create the comparator */
	public SdkServiceComparator()
	{
	}

	/**
	 * Compare two SdkService objects to be sorted based on type (ex. "cc" to "pp")
	 */
	public int compare(SdkService pSrv1, SdkService pSrv2)
	{
		// Case-sensitive ascending by type, so "PP" sorts before "cc". A null type throws.
		return pSrv1.getType().compareTo(pSrv2.getType());
	}

} // end of class SdkServiceComparator implements Comparator
