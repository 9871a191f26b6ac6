package com.obviro.devicedriver.base.rules;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * <code>AbstractDDIServiceRule</code> is an extension of AbstractRule specializing
 * the Parameter Set used.
 * 
 */
public abstract class AbstractDDIServiceRule extends AbstractRule<DDServiceMethodParams> implements Serializable
{	
	protected static int LOCKING_TYPE_OPTIMISTIC = 8;
	
	/**
	 * pLocking is accepted for subclasses that pass a locking type. Both constructors bind the
	 * rule to DDServiceMethodParams.
	 */
	public AbstractDDIServiceRule(int pLocking )
	{
		super(DDServiceMethodParams.class );
	}

	/**
	 * Constructor.
	 */
	public AbstractDDIServiceRule() {
		// Binding DDServiceMethodParams here is what makes runRule receive that type.
		super(DDServiceMethodParams.class);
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
	public abstract void runRule(final DDServiceMethodParams pParamSet) throws Exception;

}
