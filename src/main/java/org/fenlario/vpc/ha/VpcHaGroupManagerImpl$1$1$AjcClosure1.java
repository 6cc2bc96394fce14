/*
 * Lets around advice run the body of the completion's done method: the target object comes from
 * the first slot of the argument array, and the call then releases the sync chain.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$1$1$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$1$1$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        {
            VpcHaGroupManagerImpl$1$1.done_aroundBody0( ( VpcHaGroupManagerImpl$1$1 )args[0] );
        }
        return null;
    }
}
