package com.obviro.redcell.devicedriver.wbem.service;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.service.DDComponent;
import com.obviro.redcell.ddi.service.DDService;
import com.obviro.redcell.ddi.service.DDServiceEnumAPI;
import com.obviro.redcell.ddi.service.DDServiceEnumFactoryParams;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Answers a service enumeration request with the fixed components and services this driver offers,
 * narrowed to the identifiers the caller asks for when filtering is on.
 */
public class ServiceEnumSetupRule extends AbstractRule<DDISetupParams> implements Serializable {
   private static Logger log4j = Logger.getLogger(ServiceEnumSetupRule.class);

   public ServiceEnumSetupRule() {
    super(DDISetupParams.class);
   }

   /**
    * Helper function usd to create a component.
    *
    * @param pComponentID
    *            The identification to use
    * @return A component setup with the identification passed.
    */
   public DDComponent createComponent(String pComponentID) {
      // Display texts come from system properties named after the ID, e.g.
      // com.obviro.redcell.ddi.service.DDI_WMI.1 for the name, .2 for the tooltip and .3 for the
      // description.
      String _msgBaseKey = "com.obviro.redcell.ddi.service." + pComponentID;

      String _name = System.getProperty(_msgBaseKey + ".1");
      String _tooltip = System.getProperty(_msgBaseKey + ".2");
      String _desc = System.getProperty(_msgBaseKey + ".3");

      // Default the header values if none to make.
      if (_name == null) {
         _name = pComponentID;
      }
      if (_tooltip == null) {
         _tooltip = "";
      }
      if (_desc == null) {
         _desc = "";
      }

      // An OWMutatorException from a setter is swallowed, so the component is returned with
      // whatever fields were set before it.
      DDComponent _component = new DDComponent();
      try {
         _component.setComponentID(pComponentID);
         _component.setName(_name);
         _component.setTooltip(_tooltip);
         _component.setDescription(_desc);
      } catch (OWMutatorException exc) {
         // Should never occur.
      }

      return _component;
   } // createComponent

   /**
    * Helper function used to set up a service.
    *
    * @param pComponentID
    *            The component id. To be used
    * @param pServiceID
    *            Service ID To be used
    * @return A service set up with the component ID and Service ID passed.
    */
   public DDService createService(String pComponentID, String pServiceID) {
      if (log4j.isDebugEnabled()) {
         log4j.debug("Creating Service for: Component: " + pComponentID + ", Service ID: " + pServiceID);
      }

      // Define the service and for each component of the service.
      String _msgBaseKey = "com.obviro.redcell.ddi.service." + pComponentID + "." + pServiceID;

      // Service keys add the service ID to the component key, e.g.
      // com.obviro.redcell.ddi.service.DDI_KPI.KPI_COLLECT_DATA.1 for the name.
      String _name = System.getProperty(_msgBaseKey + ".1");
      String _tooltip = System.getProperty(_msgBaseKey + ".2");
      String _desc = System.getProperty(_msgBaseKey + ".3");

      // Default the header values to keys if none to make.
      if (_name == null) {
         // Without a property the name reads e.g. "DDI_KPI Service KPI_COLLECT_DATA".
         _name = pComponentID + " Service " + pServiceID;
      }
      if (_tooltip == null) {
         _tooltip = "";
      }
      if (_desc == null) {
         _desc = "";
      }

      DDService _service = new DDService();
      try {
         _service.setComponentID(pComponentID);
         _service.setServiceID(pServiceID);
         _service.setName(_name);
         _service.setTooltip(_tooltip);
         _service.setDescription(_desc);
      } catch (OWMutatorException exc) {
         // Should never occur.
      }

      return _service;
   } // createService

   /**
    * Rule Entry point.
    *
    * @param pParamSet
    *            The rule processing parameters
    * @exception Exception
    *                When something goes wrong...
    */
   @Override
   public void runRule(DDISetupParams pParamSet) throws Exception {

      log4j.debug("Entering");

      DDServiceEnumFactoryParams _params = (DDServiceEnumFactoryParams) pParamSet.getFactoryParams();
      // With filtering off every component below is listed. With it on, only IDs in the set are
      // listed, and a set matching none still ends in an empty list reported as success.
      OWSet _filter = _params.getFilterOnIdentifiers() ? _params.getIdentifiers() : null;
      OWBaseVector _components = new OWBaseVector(DDComponent.class);
      DDService _svc = null;

      // The ID tested here must equal the one passed to createComponent and createService, since
      // it also forms the property keys.
      if (_filter == null || _filter.contains("DDI_RC_INVENTORY_ID")) {
         DDComponent _invComponent = createComponent("DDI_RC_INVENTORY_ID");
         OWBaseVector _invServices = new OWBaseVector(DDService.class);

         // Create the services.
         _svc = createService("DDI_RC_INVENTORY_ID", "RESYNC");
         _invServices.add(_svc);

         _invComponent.setServices(_invServices);
         _components.add(_invComponent);
      }

      if (_filter == null || _filter.contains("DDI_WMI")) {
         DDComponent _invComponent = createComponent("DDI_WMI");
         OWBaseVector _invServices = new OWBaseVector(DDService.class);

         // Create the services.
         _svc = createService("DDI_WMI", "PERFORM_ACTION");
         _invServices.add(_svc);

         _invComponent.setServices(_invServices);
         _components.add(_invComponent);
      }

      if (_filter == null || _filter.contains("DDI_KPI")) {
         DDComponent _invComponent = createComponent("DDI_KPI");
         OWBaseVector _invServices = new OWBaseVector(DDService.class);

         // Create the services.
         _svc = createService("DDI_KPI", "KPI_GET_SUPPORTED");
         _invServices.add(_svc);
         _svc = createService("DDI_KPI", "KPI_COLLECT_DATA");
         _invServices.add(_svc);

         _invComponent.setServices(_invServices);
         _components.add(_invComponent);
      }


      // Both casts expect the service enumeration types, and any other type throws out of runRule.
      DDServiceEnumAPI _api = (DDServiceEnumAPI) pParamSet.getDefinitionEvent();
      _api.setComponents(_components);

      pParamSet.setSuccess(true);
      log4j.debug("pParamSet: " + pParamSet);

      log4j.debug("Leaving");
   } // runRule
}
