/*
 * Lets the async-backup around advice proceed into the second stage of the chain task's run. The
 * task comes from args[0] and the SyncTaskChain from state[1], matching the {this, chain} array
 * built in run.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class VpcHaGroupManagerImpl$1$AjcClosure3 extends AroundClosure
{
    public VpcHaGroupManagerImpl$1$AjcClosure3( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$1.run_aroundBody2( ( VpcHaGroupManagerImpl$1 )args[0], ( SyncTaskChain )state[1] );
        }
        return null;
    }
}
