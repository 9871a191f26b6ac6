/*
 * Answers a supported-link-types request with a set holding only "FBCH". runRule takes the
 * GetSupportedLinkTypesEvent from the request, stores the set on it, returns the same event as the
 * response's out-params and marks success. A failure inside its try marks the response
 * unsuccessful and is logged, not thrown. run is the rule-engine entry point: it casts the generic
 * event to DDIMethodParams, and on any throwable unwraps the embedded exception and rethrows it as
 * one of the declared types.
 */
package com.obviro.devicedriver.ciscomds.linkdiscovery;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import org.apache.log4j.Logger;

/*
 * Rule GetSupportedLinkTypes
 */

public class GetSupportedLinkTypes
   extends OWRule
   implements IOWRule 
{

   private static final Logger log4j = Logger.getLogger(GetSupportedLinkTypes.class);

   /**
    * Reports the link types supported by this driver.
    * 
    * @param pParamSet 
    */
   
   public void runRule(DDIMethodParams pParamSet) throws  
      OWUserException,
      OWRuleException,
      OWRuleEngineException,
      OWMutatorException
   {

      // This cast sits outside the try, so a request whose in-params are not a
      // GetSupportedLinkTypesEvent throws ClassCastException to run instead of marking the
      // response failed.
      GetSupportedLinkTypesEvent _event = (GetSupportedLinkTypesEvent) pParamSet.getRequest().getInParams();
      
      

      try 
      {         
         // The set is typed to String entries, and "FBCH" is the same category that
         // LinkDataCollection checks for.
         OWSet _linkTypes = new OWSet(String.class);
         _linkTypes.add("FBCH");
         _event.setLinkTypes(_linkTypes);
         // The request event itself is returned as the out-params, now carrying the link types.
         pParamSet.getResponse().setOutParams(_event);
         pParamSet.getResponse().setSuccess(true);
      } catch (Exception e) 
      {
         pParamSet.getResponse().setSuccess(false);
         log4j.error("Error in ", e);
      }

               
   }


   public IOWEvent run(IOWEvent pParamSet)  throws 
           OWUserException,
           OWRuleException,
           OWRuleEngineException,
           OWMutatorException
   {
      try
      {
         runRule((DDIMethodParams)pParamSet);
         return pParamSet;
      } catch (Throwable e)
      {
         // The embedded cause is tested against the four declared exception types in this order,
         // and the first match is rethrown unchanged.
         Object _ee = OWExceptionUtil.getEmbeddedException(e);
         if (_ee instanceof OWRuleEngineException)
         {
            throw (OWRuleEngineException)_ee;
         }
         if (_ee instanceof OWRuleException)
         {
            throw (OWRuleException)_ee;
         }
         if (_ee instanceof OWMutatorException)
         {
            throw (OWMutatorException)_ee;
         }
         if (_ee instanceof OWUserException)
         {
            throw (OWUserException)_ee;
         }
         // Any other cause, including a ClassCastException from the casts, is wrapped with this
         // class's name as the only message argument.
         throw new OWRuleEngineException((Throwable)_ee
                                        ,null
                                        ,15
                                        ,3
                                        ,new String[]{getClass().getName()});
      } 
   }

   public static String getParamSetNameStatic()
   {
      return "com.obviro.redcell.ddi.service.DDServiceMethodParams";
   }

   public boolean isWebServiceDeployable()
   {
      return isWebServiceDeployableStatic();
   }

   public static boolean isWebServiceDeployableStatic()
   {
      return false;
   }

   public String getParamSetName()
   {
      return getParamSetNameStatic();
   }

   public boolean isSecure()
   {
      return false;
   }

   /**
    * The constructor sets the inherited lockingType field, so every instance starts with the same
    * locking setting.
    */
   public GetSupportedLinkTypes()
   {
      lockingType = 8;
   }

}
