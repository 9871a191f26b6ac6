/*
 * A form subclass that can only be constructed once main has set the static MAIN_LAUNCHCHECK flag.
 * Each constructor runs the superclass constructor first, which builds the whole form, and then
 * calls checkLaunch, so a refused instance is fully built before the RuntimeException is thrown.
 * main supplies this class's own name when it gets no arguments and passes the arguments to
 * OWRunFormTestJAVAGUI.
 */
package com.obviro.redcell.devicedriver.base.configuration.tablebuilder;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class GenericTableForm extends GenericTableFormJAVAGUI{
	
	static boolean MAIN_LAUNCHCHECK = false;
	
	public GenericTableForm(){
		
		super();
		checkLaunch();
		
	}
	
	public GenericTableForm(String pId){
		
		super(pId);
		checkLaunch();
		
	}
	
	public GenericTableForm(Hashtable pFormProps){
		
		super(pFormProps);
		checkLaunch();
		
	}
	
	public void checkLaunch(){
		
		System.out.println("Launch check");
		
		if(!MAIN_LAUNCHCHECK){
			
			System.out.println("com.obviro.redcell.devicedriver.base.configuration.tablebuilder.GenericTableForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.redcell.devicedriver.base.configuration.tablebuilder.GenericTableForm, can only be instantianed via 'main' method");
		}
	}
	
	public  static void main(String pArgs[]) {
		
		if(pArgs.length==0){
			
			pArgs = new String[]{"com.obviro.redcell.devicedriver.base.configuration.tablebuilder.GenericTableForm"};
		}
		
		// The flag is set before the runner is built and is never reset, so from here on every
		// construction passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(pArgs);
		_app.run();
	}
	
}
