/*
 * Loads the generated driver's src/build.xml into a fresh Ant project and executes the requested
 * targets in list order, forwarding Ant output through AntBuildLogger. setBuildLogger must be
 * called before run, because both the listener and the error handling use that logger. run always
 * ends by calling logger.finished().
 */
package com.obviro.devicedriver.base.sdk;

import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.sdk.BuildInformation;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * The AntTargetRunner runs user requested targets in the newly
 * generated driver's build.xml.  This is the means by which all 
 * jar, ddp and other deliverables are run.
 */
public class AntTargetRunner implements IRunnerDialog
{
   private static Logger log = Logger.getLogger(AntTargetRunner.class);
   private boolean debug = log.isDebugEnabled();
   
   private List<String>	   targets;
   private Profile		      profile;
   private IBuildLogger 	  logger;
   private BuildInformation	buildInfo;
   
   public AntTargetRunner(Profile profile, BuildInformation pBuildInfo, List<String> targets)
   {
      log.debug("AntTargetRunner()");
      this.profile = profile;
      this.buildInfo = pBuildInfo;
      this.targets = targets;
   }

   @Override
   public void setBuildLogger(IBuildLogger pLogger)
   {
      logger = pLogger;      
   }
   
   @Override
   public void run()
   {
      try
      {
         Project project = new Project();
         project.addBuildListener(new AntBuildLogger(logger));

         // The driver directory is <oware.user.root>/owareapps/<profile name>, with a built-in
         // default root when the property is unset.
         File driverDir = new File ( System.getProperty("oware.user.root", "/dorado") + "/owareapps/" + profile.getName());
         File buildFile = new File ( driverDir, "src/build.xml" );
         // ant.file is set before init and parse so the project knows the location of its own
         // build file.
         project.setUserProperty("ant.file", buildFile.getAbsolutePath());
         project.init();

         ProjectHelper helper = ProjectHelper.getProjectHelper();
         project.addReference("ant.projectHelper", helper);

         // Profile and build-information properties are added before parse, so they are already
         // present when the build file is read.
         SdkUtil.addBuildPropertiesToProject(project, profile, buildInfo);
         helper.parse(project, buildFile);
         
         for(String target : this.targets)
         {
            if ( debug )
               log.debug(" running target '" + target + "'");
            // An exception from any target leaves the loop, so the later targets in the list are
            // not run.
            project.executeTarget(target);
         }
      }
      catch ( Exception e )
      {
         e.printStackTrace();
         // The exception message can be null, so the exception class name is logged as well in
         // every case.
         if ( e.getMessage() != null )
            logger.error(e.getMessage());
         logger.error(e.getClass().getName());
      }
      finally
      {
         logger.finished();
      }
   }
}
