package com.obviro.redcell.devicedriver.base.configuration.wizard;

/**
 * Shared constants: edit modes, wizard data model kinds, and hashtable keys for callback and data.
 */
public class WizardDefs {

    		// Edit Types
			public static final int CREATE = 1;
			public static final int UPDATE = 2;
			public static final int DELETE = 3;
    		// Wizard Data Model Types
			public static final String TABLE_VIEW = "Table";
			public static final String LIST_VIEW = "List";
            // Hashtable Wizard Manager callback object
			public static final String MGR_CALLBACK = "WizCallback";
			public static final String WIZARD_DATA = "WizData";

}
