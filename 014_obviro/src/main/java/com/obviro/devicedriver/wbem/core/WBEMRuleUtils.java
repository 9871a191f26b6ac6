/*
 * Static helpers for WBEM rules: look up an inventory object by entity type and the equipment OID
 * in the service parameters, and get the reference object held by an inventory object.
 */
package com.obviro.devicedriver.wbem.core;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;

public final class WBEMRuleUtils {
    
    /**
     * The private constructor stops instantiation; every member is static.
     */
    private WBEMRuleUtils()  {
        
    }
    
    @SuppressWarnings("unchecked")
    public static <I extends IInvObject54> I getInventoryObject(String pEntityType, DDServiceMethodParams pParamSet) 
            throws InvException {
        return((I)InvDataUtilFactory57.createInvObjMgr().getInvObject(pEntityType, pParamSet.getFactoryParams().getEquipmentOID()));
        
    }
    
    @SuppressWarnings("unchecked")
    public static <T> T getReferenceObject(IInvObject54 pInvObject) {
        // pInvObject must implement IRBRM56, or this throws ClassCastException.
        return((T)((IRBRM56)pInvObject).getReferenceObject());
    }
}
