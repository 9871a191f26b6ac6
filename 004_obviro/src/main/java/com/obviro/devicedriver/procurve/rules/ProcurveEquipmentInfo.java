/*
 * Sets up CLI access for one piece of equipment during setup. It looks up the stored CLI
 * credentials for the equipment OID in the factory params and copies their properties into a
 * ProcurveCTAuthentication. That single object is then registered as both the SSH and the Telnet
 * authentication class on the definition event. Success is flagged only after every step
 * completes. Any throwable instead goes to MiscUtil.formatErrorResponse, so the rule reports
 * failure through the param set rather than throwing.
 */
package com.obviro.devicedriver.procurve.rules;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.procurve.ct.ProcurveCTAuthentication;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.equipment.DDEqInfoAPI;
import com.obviro.redcell.ddi.equipment.DDEqInfoFactoryParams;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

/**
 * Equipment Information definition. Sets the CLI authentication
 * used for SSH and Telnet sessions to the equipment.
 *
 */
public class ProcurveEquipmentInfo extends AbstractRule<DDISetupParams>
    implements Serializable {

    public ProcurveEquipmentInfo() {
        // Binds the rule to DDISetupParams as its parameter type through the AbstractRule
        // constructor.
        super(DDISetupParams.class);
    }

    @Override
    public void runRule(DDISetupParams pParamSet)
            throws OWUserException,
                   OWRuleException,
                   OWRuleEngineException,
                   OWMutatorException {
        // The factory params supply the equipment OID, and the definition event is the object the
        // authentication classes are attached to.
        DDEqInfoFactoryParams _factoryParams =
            pParamSet.getFactoryParams();
        DDEqInfoAPI _api =
            pParamSet.getDefinitionEvent();

        try {
            // If the factory returns some other implementation, this cast throws and the catch
            // below turns that into an error response.
            IAuthenticationUtil57 _authUtil =
                (IAuthenticationUtil57)AuthenticationInterfaceFactory.
                createAuthenticationInterface();
            CLIEquipmentCredentialsNPC _creds =
                (CLIEquipmentCredentialsNPC)_authUtil.
                getEquipmentCredentials(_factoryParams.getEquipmentOID(),
                                        1);
            ProcurveCTAuthentication _auth =
                new ProcurveCTAuthentication();
            _auth.storeProperties(_creds.readProperties());
            // One instance serves both protocols, so properties stored once apply to SSH and
            // Telnet alike.
            _api.setSSHAuthClass(_auth);
            _api.setTelnetAuthClass(_auth);
            pParamSet.setSuccess(true);
        } catch (Throwable e) {
            // Catching Throwable means even Errors become a failed response instead of reaching
            // the rule engine.
            MiscUtil.formatErrorResponse(pParamSet, e);
        }
    }

}
