/*
 * Lets the outer around advice on the completion's done method proceed into the inner stage, which
 * in turn wraps the chain release in a second around advice.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$1$1$AjcClosure3 extends AroundClosure
{
    public VpcHaGroupManagerImpl$1$1$AjcClosure3( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        {
            VpcHaGroupManagerImpl$1$1.done_aroundBody2( ( VpcHaGroupManagerImpl$1$1 )args[0] );
        }
        return null;
    }
}
