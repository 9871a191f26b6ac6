/*
 * Lets a rule framework run any action that a transport carries. The action receives that same
 * transport, so it reads its inputs from and writes its results to one object.
 */
package com.obviro.devicedriver.storage.smis.mbean;

import com.obviro.redcell.devicedriver.storage.smis.mbean.ExecuteClosureMedServerTransport;
import com.obviro.runtime.AbstractRule;

/**
 * Rule run on the mediation server: executes the transport's action with the transport itself, so
 * the action can put its response there.
 */
public class ExecuteClosureMedServerRule extends AbstractRule<ExecuteClosureMedServerTransport> {

    public ExecuteClosureMedServerRule() {
        // Registers the transport class that this rule accepts.
        super(ExecuteClosureMedServerTransport.class);
    }

    public void runRule(ExecuteClosureMedServerTransport pParamSet) throws Exception {
        // A transport without an action makes this call throw NullPointerException.
        pParamSet.getAction().execute(pParamSet);
    }
}
