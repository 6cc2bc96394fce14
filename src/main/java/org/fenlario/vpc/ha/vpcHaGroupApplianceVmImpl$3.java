/*
 * Performs the same cleanup as the other WhileDoneCompletion but without aspects. done deletes the
 * VpcHaGroupNetworkServiceRefVO rows keyed by the captured haUuid, then signals the
 * NoErrorCompletion.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.db.SQL;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO_;

class vpcHaGroupApplianceVmImpl$3 extends WhileDoneCompletion {
   final vpcHaGroupApplianceVmImpl this$0;
   private final String val$haUuid;
   private final NoErrorCompletion val$completion;

   vpcHaGroupApplianceVmImpl$3(vpcHaGroupApplianceVmImpl impl, AsyncBackup backup, AsyncBackup[] backups, String haUuid, NoErrorCompletion completion) {
      super(backup, backups);
      this.this$0 = impl;
      this.val$haUuid = haUuid;
      this.val$completion = completion;
   }

   public void done(ErrorCodeList errorCodeList) {
      // The error list is ignored. The rows are removed before done is called, and if the delete
      // throws, the completion is never signalled.
      SQL.New(VpcHaGroupNetworkServiceRefVO.class).eq(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid, this.val$haUuid).delete();
      this.val$completion.done();
   }
}
