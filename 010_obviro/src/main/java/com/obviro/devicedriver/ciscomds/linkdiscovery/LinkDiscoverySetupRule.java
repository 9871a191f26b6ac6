/*
 * Registers this driver's two link-discovery rules on a link definition event. runRule reads the
 * factory params and the definition event from DDISetupParams. It attaches a
 * GetSupportedLinkTypesEvent naming GetSupportedLinkTypes, and a CollectLinkDataEvent naming
 * LinkDataCollection that carries the factory's equipment key. It then stores the definition back
 * and marks success. That equipment key is what LinkDataCollection later uses to load the device.
 * Exceptions, including failed casts, are logged and mark failure, and run applies the shared
 * exception unwrapping.
 */
package com.obviro.devicedriver.ciscomds.linkdiscovery;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import org.apache.log4j.Logger;

/**
 * Rule LinkDiscoverySetupRule
 */

public class LinkDiscoverySetupRule
		extends OWRule
		implements IOWRule {

	private static final Logger log4j = Logger.getLogger(LinkDiscoverySetupRule.class);

	/**
	 * Registers rules for the Discovery Link Service
	 * 
	 * @param pParamSet DDISetupParams
	 */
	public void runRule(DDISetupParams pParamSet) throws OWUserException,
			OWRuleException,
			OWRuleEngineException,
			OWMutatorException {
		try {
			// Both casts are inside the try, so wrong param types mark failure instead of
			// propagating.
			DDLinkFactoryParams _factoryParams = (DDLinkFactoryParams) pParamSet.getFactoryParams();
			LinkDefinitionEvent _definitionEvent = (LinkDefinitionEvent) pParamSet.getDefinitionEvent();

			GetSupportedLinkTypesEvent _supportedLinksEvent = new GetSupportedLinkTypesEvent();
			// Rules are named by fully qualified class name, so renaming or moving
			// GetSupportedLinkTypes changes what is registered here.
			_supportedLinksEvent.set_OW_RuleName(GetSupportedLinkTypes.class.getName());
			_definitionEvent.setGetSupportedLinkTypes(_supportedLinksEvent);

			CollectLinkDataEvent _collectDataEvent = new CollectLinkDataEvent();

			_collectDataEvent.set_OW_RuleName(LinkDataCollection.class.getName());
			// This copy is the only way LinkDataCollection receives the key it uses for its BOM
			// lookup.
			_collectDataEvent.setEquipmentKey(_factoryParams.getEquipmentKey());

			// The definition event is filled in place, and both rule events are attached before it
			// is stored back.
			_definitionEvent.setCollectLinkData(_collectDataEvent);

			// Set the new definition event into the param set:
			pParamSet.setDefinitionEvent(_definitionEvent);

			// Mark that this was successful:
			pParamSet.setSuccess(true);

		} catch (Exception e) {
			// On failure the definition event may already hold one or both rule events but is not
			// stored back.
			log4j.error("Error during ", e);
			pParamSet.setSuccess(false);
		}
	}

	/**
	 * run rule
	 */
	public IOWEvent run(IOWEvent pParamSet) throws OWUserException,
			OWRuleException,
			OWRuleEngineException,
			OWMutatorException {
		try {
			// A DDISetupParams cast failure here throws ClassCastException, which the catch wraps
			// as an OWRuleEngineException.
			runRule((DDISetupParams) pParamSet);
			return pParamSet;
		} catch (Throwable e) {
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if (_ee instanceof OWRuleEngineException) {
				throw (OWRuleEngineException) _ee;
			}
			if (_ee instanceof OWRuleException) {
				throw (OWRuleException) _ee;
			}
			if (_ee instanceof OWMutatorException) {
				throw (OWMutatorException) _ee;
			}
			if (_ee instanceof OWUserException) {
				throw (OWUserException) _ee;
			}
			throw new OWRuleEngineException((Throwable) _ee
					, null
					, 15
					, 3
					, new String[] { getClass().getName() });
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.redcell.ddi.service.DDServiceMethodParams";
	}

	public boolean isWebServiceDeployable() {
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic() {
		return false;
	}

	public String getParamSetName() {
		return getParamSetNameStatic();
	}

	public boolean isSecure() {
		return false;
	}

	public LinkDiscoverySetupRule() {
		super();
		// super() runs first, so the locking setting assigned here is not overwritten by the
		// parent constructor.
		lockingType = 8;
	}

}
