/*
 * Completion that removes an HA router's network-service references and then releases its caller.
 * done gives an AjcClosure1 holding this and the error list to AsyncBackupAspect's around advice.
 * The advice calls done_aroundBody0, which deletes the matching rows and then signals the captured
 * NoErrorCompletion.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.db.SQL;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.WhileDoneCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO_;

class vpcHaGroupApplianceVmImpl$2 extends WhileDoneCompletion {
   final vpcHaGroupApplianceVmImpl this$0;
   private final String val$haUuid;
   private final NoErrorCompletion val$completion;

   vpcHaGroupApplianceVmImpl$2(vpcHaGroupApplianceVmImpl impl, AsyncBackup backup, AsyncBackup[] backups, String haUuid, NoErrorCompletion completion) {
      super(backup, backups);
      this.this$0 = impl;
      this.val$haUuid = haUuid;
      this.val$completion = completion;
      HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
   }

   public void done(ErrorCodeList errorCodeList) {
      AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
      Object[] args = new Object[]{this, errorCodeList};
      // Slot 0 is this and slot 1 the error list, matching the casts in AjcClosure1.run.
      aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$7$dc7c6882(this, new vpcHaGroupApplianceVmImpl$2$AjcClosure1(args));
   }

   static final void done_aroundBody0(vpcHaGroupApplianceVmImpl$2 completion, ErrorCodeList errorCodeList) {
      // Deletes every VpcHaGroupNetworkServiceRefVO row whose vpcHaRouterUuid equals the captured
      // haUuid. errorCodeList is never read, so the cleanup runs even after failed iterations, and
      // zero matching rows simply deletes nothing.
      SQL.New(VpcHaGroupNetworkServiceRefVO.class).eq(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid, completion.val$haUuid).delete();
      // The callback runs only after the delete statement returns, so the caller sees the
      // references already removed.
      completion.val$completion.done();
   }
}
