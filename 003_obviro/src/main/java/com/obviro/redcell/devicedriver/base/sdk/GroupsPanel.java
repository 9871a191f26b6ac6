package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * <p>Title: GroupsPanel</p>
 * <p>Description: Groups panel that may only be instantiated through its main method.</p>
 */
public class GroupsPanel extends GroupsPanelJAVAGUI
{


  // launch checker flag
  static boolean MAIN_LAUNCHCHECK = false;


  /**
   * All three constructors run checkLaunch after the base constructor, so a blocked launch still
   * builds the base form before throwing.
   */
  public GroupsPanel()
  {

    // call our base constuctor
    super();

    // check our form launch mode
    checkLaunch();

  }

  public GroupsPanel(String pId)
  {

    // call our base constuctor
    super(pId);

    // check our form launch mode
    checkLaunch();

  }

  public GroupsPanel(Hashtable pFormProps)
  {

    // call our base constuctor
    super(pFormProps);

    // check our form launch mode
    checkLaunch();

  }


  /**
   * Throws unless main has set MAIN_LAUNCHCHECK in this JVM. The flag is static and is never
   * cleared, so after main has run, any constructor call passes.
   */
  public void checkLaunch()
  {

    System.out.println("Launch check");

    // check our MAIN_LAUNCHCHECK flag
    if (!MAIN_LAUNCHCHECK)
    {

      System.out.println("com.obviro.redcell.devicedriver.base.sdk.GroupsPanel, " +
          "can only be instantianed via 'main' method");

      // throw an exception to indicate that our form was not launched
      // via the builtin main method
      throw new RuntimeException("com.obviro.redcell.devicedriver.base.sdk.GroupsPanel, " +
          "can only be instantianed via 'main' method");

    }

  }


  /**
   * Test the launching of our panel from the Oware application framework
   *
   * @param args String[]
   */
  public static void main(String[] args)
  {

    // check our args
    if (args.length == 0)
    {

      // create and init our args list
      args = new String[] {"com.obviro.redcell.devicedriver.base.sdk.GroupsPanel"};

    }

    // set the main launch flag
    MAIN_LAUNCHCHECK = true;

    // create our test launcher
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);

    // pass our form off to the application
    _app.run();

  }



}
