/*
 * Lets the async-backup around advice proceed into the flow error handler. The handler comes from
 * args[0], the ErrorCode from state[1] and the data map from state[2]. These match the {this,
 * errCode, data} order built in handle.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class VpcHaGroupManagerImpl$11$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$11$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$11.handle_aroundBody0( ( VpcHaGroupManagerImpl$11 )args[0], ( ErrorCode )state[1], ( Map )state[2] );
        }
        return null;
    }
}
