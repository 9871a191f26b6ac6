package com.obviro.devicedriver.base.ddi.preconfig;

import com.obviro.ddi.preconfig.EnableSnmpCliTransInfo;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.google.common.collect.Lists;

import edu.emory.mathcs.backport.java.util.Arrays;

import java.util.List;

/**
 * Retrieve the lists of all enable/disable snmp transactions
 * of the supported drivers
 */
public class EnableSnmpUtil
{
  /**
   * Owner codes whose transactions both getters collect. Results are appended in this order, so
   * all ARUBA entries come before DDCSCO ones, and so on.
   */
  private final static List<String> allSuppDrivers = Arrays.asList(new String[]{"ARUBA", "DDCSCO", "CISCOXR",
    "DDDELLPWRC", "FORCE10", "DDJNPR0001"});

  /**
   * returns list of all enable snmp transactions
   */
  public static List<EnableSnmpCliTransInfo> getEnableSnmpTrans()
  {
    List<EnableSnmpCliTransInfo> allTransactions = Lists.newArrayList();
    for (String ownerCode : allSuppDrivers)
    {
      // Each driver's transactions are appended whole, so the combined list keeps driver order and
      // then each profile's own order.
      allTransactions.addAll(getAllEnableSnmpTrans(ownerCode, "ENABLE_SNMP"));
    }
    return allTransactions;
  }

  /**
   * returns list of all disable snmp transactions
   */
  public static List<EnableSnmpCliTransInfo> getDisableSnmpTrans()
  {
    List<EnableSnmpCliTransInfo> allTransactions = Lists.newArrayList();
    for (String ownerCode : allSuppDrivers)
    {
      allTransactions.addAll(getAllEnableSnmpTrans(ownerCode, "DISABLE_SNMP"));
    }
    return allTransactions;
  }

  /**
   * Returns list of Enable/disable snmp transaction based on oc.
   * 
   * @param ownerCode
   * @param type ENABLE_SNMP or DISABLE_SNMP
   *
   */
  protected static List<EnableSnmpCliTransInfo> getAllEnableSnmpTrans(String ownerCode, 
    String type)
  {
    List<EnableSnmpCliTransInfo> enableSnmpTransList = Lists.newArrayList();
    // The profile is used without a null check, so every listed owner code must have a cached
    // profile and a transaction list for the type. Otherwise this throws NullPointerException.
    Profile thisProfile = ProfileCache.getInstance().getProfile(ownerCode);
    List<CliTransaction> transactions = thisProfile.getDeviceInterface().getCliTransactions(type);

    for (CliTransaction trans : transactions)
    {
      // The owner code is kept on each entry because transaction ids from different drivers end up
      // in one list.
      enableSnmpTransList.add(new EnableSnmpCliTransInfo(ownerCode, trans.getId(), trans.getName(),
        trans.getDescription()));
    }
    return enableSnmpTransList;
  }
}
