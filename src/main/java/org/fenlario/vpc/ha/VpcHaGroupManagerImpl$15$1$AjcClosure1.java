/*
 * Lets the around advice proceed into the reply callback of VpcHaGroupManagerImpl$15$1. The
 * callback comes from args[0] and the MessageReply from state[1], following the same {this, reply}
 * layout the other reply closures use.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class VpcHaGroupManagerImpl$15$1$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$15$1$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$15$1.run_aroundBody0( ( VpcHaGroupManagerImpl$15$1 )args[0], ( MessageReply )state[1] );
        }
        return null;
    }
}
