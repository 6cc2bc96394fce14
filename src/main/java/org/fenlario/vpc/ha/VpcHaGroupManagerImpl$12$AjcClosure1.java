/*
 * Lets the async-backup around advice proceed into the message-reply callback. The callback comes
 * from args[0] and the MessageReply from state[1], matching the {this, reply} array built in run.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.message.MessageReply;

public class VpcHaGroupManagerImpl$12$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$12$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$12.run_aroundBody0( ( VpcHaGroupManagerImpl$12 )args[0], ( MessageReply )state[1] );
        }
        return null;
    }
}
