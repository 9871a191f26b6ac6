/*
 * Blocks removal of an SNMP OID definition while the profile still uses its ID. verifyNoReferences
 * checks, in order, each SNMP transaction's attribute collection, each key performance indicator,
 * and the discovery definition's SNMP attribute maps. The first use found throws an
 * OWUserException naming the kind of user and its name, or the mapped field for discovery. Null
 * lists and a missing discovery definition count as empty.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.KPIAttribute;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.SnmpOidDef;
import com.obviro.redcell.devicedriver.base.profile.SnmpTransaction;
import com.obviro.runtime.OWBaseVector;

public class SnmpOidDefChecker implements ReferenceChecker<SnmpOidDef>{
  public SnmpOidDefChecker() {}

  @Override
  public void verifyNoReferences(Profile pProfile, SnmpOidDef pObj) throws OWUserException {
    OWBaseVector<SnmpTransaction> _trans = pProfile.getSnmpTransactions();
    int _size = _trans == null ? 0 : _trans.size();
    for(int i =0; i<_size; i++){
      SnmpTransaction _tran = _trans.get(i);
      // A transaction refers to the OID by holding its ID in its attribute collection.
      if(_tran.getAttributes().contains(pObj.getID())){
        throw new OWUserException("SNMP attribute '" + pObj.getName() + "' is referenced by SNMP transaction '" + _tran.getName() + "'");
      }
    }
    
    OWBaseVector<KPIAttribute> _kpis = pProfile.getKPIAttributes();
    _size = _kpis == null ? 0 : _kpis.size();
    for(int i =0;i<_size; i++){
      KPIAttribute _kpi = _kpis.get(i);
      // The null check lets indicators that have no SNMP attribute be skipped instead of matched.
      if(_kpi.getSnmpAttribute() != null && _kpi.getSnmpAttribute().equals(pObj.getID())){
        throw new OWUserException("SNMP attribute '" + pObj.getName() + "' is referenced by Key Performance Indicator '" + _kpi.getName() + "'");
      }
    }
    
    // Discovery is optional; without it, only transactions and indicators are checked.
    DiscoveryDef _disDef = pProfile.getDiscovery();
    if(_disDef != null){
      OWBaseVector<SnmpAttributeMap> _disAttribus = _disDef.getSnmpAttributes();
      _size = _disAttribus == null ? 0: _disAttribus.size();
      for(int i =0;i<_size; i++){
        SnmpAttributeMap _atMap = _disAttribus.get(i);
        if(_atMap.getSnmpAttribID() != null && _atMap.getSnmpAttribID().equals(pObj.getID())){
          throw new OWUserException("SNMP attribute '" + pObj.getName() + "' is referenced by discovery field mapping to '" + _atMap.getField() + "'");
        }
      }

    }
    
    
  }
}
