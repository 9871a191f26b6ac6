package com.obviro.devicedriver.base.rules;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * Base rule for DDI setup calls. Subclasses receive a DDISetupParams bag in runRule.
 */
public abstract class AbstractDDIRule extends AbstractRule<DDISetupParams> implements Serializable
{
	protected static int LOCKING_TYPE_OPTIMISTIC = 8;
	
	/**
	 * pLocking is accepted for subclasses that pass a locking type. The rule is bound to
	 * DDISetupParams as in the no-argument constructor.
	 */
	public AbstractDDIRule( int pLocking )
	{
		super(DDISetupParams.class );
	}

	/**
	 * Constructor.
	 */
	public AbstractDDIRule() {
		super(DDISetupParams.class);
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
	public abstract void runRule(final DDISetupParams pParamSet) throws Exception;
	
	/**
	 * Subclasses report failures through this method, so all setup rules share MiscUtil's error
	 * format.
	 */
	protected void formatErrorResponse(final DDISetupParams pParamSet , Throwable pThrowable) {
		MiscUtil.formatErrorResponse(pParamSet, pThrowable);
	}


}
