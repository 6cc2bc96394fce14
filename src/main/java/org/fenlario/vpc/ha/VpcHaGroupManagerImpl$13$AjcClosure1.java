/*
 * Lets the async-backup around advice proceed into the loop-finished callback. The callback comes
 * from args[0] and the ErrorCodeList from state[1], matching the {this, errorCodeList} array built
 * in done.
 */
package org.fenlario.vpc.ha;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCodeList;

public class VpcHaGroupManagerImpl$13$AjcClosure1 extends AroundClosure
{
    public VpcHaGroupManagerImpl$13$AjcClosure1( Object[]args )
    {
        super( args );
    }

    public Object run( Object[]args )
    {
        Object[]state = super.state;
        {
            VpcHaGroupManagerImpl$13.done_aroundBody0( ( VpcHaGroupManagerImpl$13 )args[0], ( ErrorCodeList )state[1] );
        }
        return null;
    }
}
