package com.obviro.devicedriver.base.rules;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * Base rule for OCI method calls. Subclasses receive an OCIMethodParams bag in runRule.
 */
public abstract class AbstractOCIMethodRule extends AbstractRule<OCIMethodParams> implements Serializable {
	protected static int LOCKING_TYPE_OPTIMISTIC = 8;
	
	/**
	 * pLocking is accepted for subclasses that pass a locking type. Both constructors bind the
	 * rule to OCIMethodParams.
	 */
	public AbstractOCIMethodRule(int pLocking )
	{
		super( OCIMethodParams.class );
	}

	/**
	 * Constructor.
	 */
	public AbstractOCIMethodRule() {
		super( OCIMethodParams.class );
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
    public abstract void runRule(final OCIMethodParams pParamSet) throws Exception;

}
