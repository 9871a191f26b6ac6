/*
 * Adapts Ant build events into calls on an IBuildLogger, so a build's progress and messages reach
 * the same logger as the rest of the SDK run. Only target starts and logged messages are
 * forwarded; the other lifecycle callbacks do nothing.
 */
package com.obviro.devicedriver.base.sdk;

import org.apache.log4j.Logger;
import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Project;

/**
 * Implements Apache Ant's BuildListener interface, we delegate ant build log messages to
 * the ddsdk build logger.
 */
public class AntBuildLogger implements BuildListener
{
   private Logger log = Logger.getLogger ( AntBuildLogger.class );
   private static boolean debug = false;
   private static boolean verbose = false;
   
   /**
    * Receives the forwarded target names and messages. It must be non-null before any target
    * starts or message is logged, since both calls use it without a check.
    */
   IBuildLogger	logger;
   
   public AntBuildLogger ( IBuildLogger pLogger )
   {
      logger = pLogger;
   }
   
   @Override
   public void buildStarted(BuildEvent pEvent)
   {
   }
   
   @Override
   public void buildFinished(BuildEvent pEvent)
   {
   }
   
   @Override
   public void targetStarted(BuildEvent pEvent)
   {
      logger.task("Starting target '" + pEvent.getTarget().getName() + "'" );
   }
   
   @Override
   public void targetFinished(BuildEvent pEvent)
   {
   }
   
   @Override
   public void taskStarted(BuildEvent pEvent)
   {
   }
   
   @Override
   public void taskFinished(BuildEvent pEvent)
   {
   }
   
   @Override
   public void messageLogged(BuildEvent pEvent)
   {
      // Errors go to logger.error, while warnings are passed to logger.info just like info
      // messages. Verbose and debug messages skip the IBuildLogger and go to this class's log4j
      // logger, and only when the matching static flag is true. Any other priority is dropped.
      switch ( pEvent.getPriority() )
      {
         case Project.MSG_ERR:
            logger.error(pEvent.getMessage());
            break;
         case Project.MSG_INFO:
            logger.info(pEvent.getMessage());
            break;
         case Project.MSG_WARN:
            logger.info(pEvent.getMessage());
            break;
         case Project.MSG_VERBOSE:
            if ( verbose )
               log.debug(pEvent.getMessage());
            break;
         case Project.MSG_DEBUG:
            if ( debug )
               log.debug(pEvent.getMessage());
            break;
      }
   }
}
