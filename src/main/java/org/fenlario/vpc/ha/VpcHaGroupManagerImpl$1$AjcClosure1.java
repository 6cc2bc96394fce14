/*
 * Lets the logging around advice proceed into the chain task's real body. The task comes from the
 * run argument array and the chain from the captured state at index 1. Index 1 matches the {this,
 * chain} array built in run_aroundBody2.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class VpcHaGroupManagerImpl$1$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$1$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$1.run_aroundBody0( ( VpcHaGroupManagerImpl$1 )args[0], ( SyncTaskChain )state[1] );
        }
        return null;
    }
}
