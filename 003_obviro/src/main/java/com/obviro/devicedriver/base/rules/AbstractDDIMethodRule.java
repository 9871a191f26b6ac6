package com.obviro.devicedriver.base.rules;

import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * <code>AbstractDDIMethodRule</code> is an extension of AbstractRule specializing
 * the Parameter Set used.
 * 
 */
public abstract class AbstractDDIMethodRule extends AbstractRule<DDIMethodParams> implements Serializable
{	
	protected static int LOCKING_TYPE_OPTIMISTIC = 8;
	
	/**
	 * pLocking is accepted for subclasses that pass a locking type such as
	 * LOCKING_TYPE_OPTIMISTIC. This constructor binds the same parameter class as the no-argument
	 * one.
	 */
	public AbstractDDIMethodRule(int pLocking )
	{
		super(DDIMethodParams.class );
	}

	/**
	 * Constructor.
	 */
	public AbstractDDIMethodRule() {
		// Binding DDIMethodParams here is what makes runRule receive that type.
		super(DDIMethodParams.class);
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
	public abstract void runRule(final DDIMethodParams pParamSet) throws Exception;

}
