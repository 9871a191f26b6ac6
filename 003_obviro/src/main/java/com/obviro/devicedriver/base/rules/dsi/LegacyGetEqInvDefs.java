/*
 * Registers a fixed list of default reference entity types, all under the app code "DDBASE0001",
 * and adds them to the request's entity set, which is returned as the response. Unlike
 * GetEquipInvDefs, it reads no profiles. It takes IDs, reference types and object class names from
 * three parallel arrays in EntityDefs, and sets an object class name instead of icons. Any
 * Throwable is logged and reported as a failed response.
 */
package com.obviro.devicedriver.base.rules.dsi;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.devicedriver.base.util.EntityDefs;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class LegacyGetEqInvDefs extends AbstractRule<OCIMethodParams> implements Serializable {
    static Logger log4j = OWLog4JUtil.getLogger(LegacyGetEqInvDefs.class);

    public LegacyGetEqInvDefs() {
        super(OCIMethodParams.class);
    }

    @Override
    public void runRule(OCIMethodParams pParamSet) throws Exception {
        try {
            if (log4j.isDebugEnabled()) {
                log4j.debug("ENTERING - LegacyGetEqInvDefs");
            }

            // The same object serves as in and out params, so definitions added to its set reach
            // the caller.
            IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet.getRequest().getInParams();
            IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();

            Set<InvEntityTypeNPC> _invEntityTypes = _realParamSet.getInvEntityTypes();
            // A new set is attached before any additions so that the registered types are not lost
            // when no set was supplied.
            if (_invEntityTypes == null) {
                _invEntityTypes = new HashSet<InvEntityTypeNPC>();
                _realParamSet.setInvEntityTypes(_invEntityTypes);
            }

            /*
             * Register the Default RefEntities
             */
            for (int i = 0; i < EntityDefs.DEFAULT_REF_ENTITY_TYPES.length; i++) {
                // Index i picks the ID, reference type and class name from three parallel arrays.
                // If either of the other arrays is shorter than DEFAULT_REF_ENTITY_TYPES, the
                // resulting index error fails the whole run through the catch below.
                InvEntityTypeNPC _entType = _invUtil.createRefEntityTypeDefinition(EntityDefs.DEFAULT_REF_ENTITY_TYPES[i],
                        "DDBASE0001", EntityDefs.DEFAULT_REF_ENTITY_TYPES_REFERENCE_TYPES[i]);
                _invUtil.setEntityTypeProperty(_entType, EntityTypeProperty.SUPPORTS_CREATE_INV_DATA, true);
                _invUtil.setEntityTypeProperty(_entType, EntityTypeProperty.SUPPORTS_GET_INV_DATA, true);

                _entType.setIsSecondary(false);
                _entType.setInvCategory("InvInventoryCategory_InvEquipmentCategory");
                // This definition carries an object class name where the profile-based definitions
                // carry icons.
                _entType.setInvObjectClassName(EntityDefs.DEFAULT_REF_ENTITY_TYPES_CLASSNAMES[i]);

                _invEntityTypes.add(_entType);
            }

            pParamSet.getResponse().setOutParams(_realParamSet);
            pParamSet.getResponse().setSuccess(true);
            if (log4j.isDebugEnabled()) {
                log4j.debug("EXITING - LegacyGetEqInvDefs");
            }
        } catch (Throwable _e) {
            log4j.error("Exception: ", _e);
            // Failures are not rethrown; the caller sees only the false success flag.
            pParamSet.getResponse().setSuccess(false);
        }
    }
}
