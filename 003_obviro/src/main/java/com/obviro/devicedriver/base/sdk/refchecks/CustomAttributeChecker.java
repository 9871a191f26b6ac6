/*
 * Refuses removal of a custom attribute that a discovery mapping still uses. The discovery
 * definition's CLI attribute maps are searched first, then its SNMP attribute maps. Only maps
 * flagged as custom count, matched on field against the attribute's name; the first match raises
 * an OWUserException naming the kind of mapping.
 */
package com.obviro.devicedriver.base.sdk.refchecks;

import com.obviro.common.exception.OWUserException;
import com.obviro.redcell.devicedriver.base.profile.CliAttributeMap;
import com.obviro.redcell.devicedriver.base.profile.CustomAttribute;
import com.obviro.redcell.devicedriver.base.profile.DiscoveryDef;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.profile.SnmpAttributeMap;
import com.obviro.runtime.OWBaseVector;

public class CustomAttributeChecker
        implements ReferenceChecker<CustomAttribute>
{
    public void verifyNoReferences(Profile profile, CustomAttribute item)
            throws OWUserException
    {
        DiscoveryDef _discDef = profile.getDiscovery();
        // Discovery maps are the only references checked, so a profile without discovery never
        // blocks removal.
        if (_discDef == null)
        {
            return;
        }

        OWBaseVector<CliAttributeMap> _cliAttribs = _discDef.getCliAttributes();
        int _size = _cliAttribs == null ? 0 : _cliAttribs.size();
        for (int i = 0; i < _size; i++)
        {
            CliAttributeMap _cliAttrib = _discDef.getCliAttributes(i);
            // The custom flag is tested first, so getField is called only on custom maps and must
            // be non-null for them. The match uses the attribute's name, not an ID.
            if (_cliAttrib.getCustom() && _cliAttrib.getField().equals(item.getName()))
            {
                throw new OWUserException("Custom attribute '" + item.getName() + "' is referenced by discovery CLI mapping");
            }
        }
        
        OWBaseVector<SnmpAttributeMap> _snmpAttribs = _discDef.getSnmpAttributes();
        // The size is reused for the SNMP maps; a null vector gives 0, so the loop is skipped.
        _size = _snmpAttribs == null ? 0 : _snmpAttribs.size();
        for (int i = 0; i < _size; i++)
        {
            SnmpAttributeMap _snmpAttrib = _discDef.getSnmpAttributes(i);
            if (_snmpAttrib.getCustom() && _snmpAttrib.getField().equals(item.getName()))
            {
                throw new OWUserException("Custom attribute '" + item.getName() + "' is referenced by discovery SNMP mapping");
            }
        }
    }
}
