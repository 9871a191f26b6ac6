package com.obviro.devicedriver.base.rules;

import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * <code>AbstractOCISetupRule</code> is an extension of AbstractRule specializing
 * the Parameter Set used.
 * 
 */
public abstract class AbstractOCISetupRule extends AbstractRule<OCISetupParams> implements Serializable
{	
	protected static int LOCKING_TYPE_OPTIMISTIC = 8;
	
	/**
	 * pLocking is accepted for subclasses that pass a locking type. Both constructors bind the
	 * rule to OCISetupParams.
	 */
	public AbstractOCISetupRule(int pLocking )
	{
		super(OCISetupParams.class );
	}

	/**
	 * Constructor.
	 */
	public AbstractOCISetupRule() {
		// Binding OCISetupParams here is what makes runRule receive that type.
		super(OCISetupParams.class);
	}
	
	/* ------------------------------------------------------------------------------------------ */
    /* EVERYTHING BELOW THIS LINE NEEDS TO BE OVERRIDDEN!												  */
	/* ------------------------------------------------------------------------------------------ */

    /**
     * Rule method -- the method that actually does the work. This method needs
     * to be overridden in all child classes.
     * 
     * @param pParamSet Parameter Bag containing inputs and outputs.
     * @throws Exception
     *             on error.
     */
	@Override
	public abstract void runRule(final OCISetupParams pParamSet) throws Exception;

}
