/*
 * Hooks inventory objects of entity type FORCE10.S5000 into the mutator framework, with the
 * @EntityMutator annotation selecting them by that type string. initialize makes the fabric switch
 * WWN and mode attributes read-only, and every other hook does nothing.
 */
package com.obviro.devicedriver.force10.mutator;

import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.redcell.inventory.base.MutatorUtil;
import com.obviro.redcell.rci.inventory.base.IInvObjectMutator57;
import com.obviro.redcell.rci.inventory.base.mutator.EntityMutator;
import com.obviro.redcell.rci.inventory.base.mutator.IEntityMutator;
import com.obviro.transport.layout.ILayout;

@EntityMutator(Force10S5000Mutator.REF_ENTITY_TYPE)
public class Force10S5000Mutator implements IEntityMutator {

    static final String REF_ENTITY_TYPE = "FORCE10.S5000";

    /**
     * Attribute names are the entity type plus a suffix, giving "FORCE10.S5000.FabricSwitchWWN"
     * here.
     */
    private static final String ATTR_WWN = REF_ENTITY_TYPE + ".FabricSwitchWWN";

    private static final String ATTR_SWITCH_MODE = REF_ENTITY_TYPE + ".FabricSwitchMode";

    @Override
    public void initialize(IInvObjectMutator57 obj) {
        // Because the condition passed is the constant Boolean.TRUE, both attributes are read-only
        // for every object of this type.
        MutatorUtil.readOnlyIf(obj, Boolean.TRUE, new String[]{ATTR_WWN, ATTR_SWITCH_MODE});
    }

    @Override
    public void runThroughEdits(IInvObjectMutator57 obj) {
        // Nothing to do
    }

    @Override
    public void validate(IOWBCDTObjectValidationError vlderr, IInvObjectMutator57 obj) {
        // Nothing to do
    }

    @Override
    public void save(IOWBCDTObjectValidationError vlderr, IInvObjectMutator57 obj) {
        // Nothing to do
    }

    @Override
    public ILayout getLayout(IInvObjectMutator57 obj) {
        return null;
    }
}
