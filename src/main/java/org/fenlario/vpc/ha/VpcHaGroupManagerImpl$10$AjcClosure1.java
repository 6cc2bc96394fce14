/*
 * Lets the async-backup around advice proceed into the flow-done handler's body. The handler comes
 * from args[0] and the flow data map from state[1], matching the {this, data} array built in
 * handle.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;

public class VpcHaGroupManagerImpl$10$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$10$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$10.handle_aroundBody0( ( VpcHaGroupManagerImpl$10 )args[0], ( Map )state[1] );
        }
        return null;
    }
}
