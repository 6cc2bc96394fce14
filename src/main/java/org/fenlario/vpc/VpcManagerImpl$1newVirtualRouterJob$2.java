/*
 * Finishes creating a VPC virtual router once the appliance VM creation reports back, holding the
 * job, offering, HA uuid, caller's completion and the spec that was sent. On success the body
 * copies the offering's parallelism degree and the HA uuid onto the new VM as system tags,
 * attaches SNAT on the router's default-route L3 network and hands the caller a
 * VirtualRouterVmInventory. On failure it first rolls back the extension HA specs when an HA uuid
 * was given, and otherwise fails the job at once. The public success and fail methods set thread
 * context and pass a closure through AsyncBackupAspect, while aroundBody2 and aroundBody6 pass one
 * through CompletionSingleCallAspect.
 */
package org.fenlario.vpc;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import org.fenlario.appliancevm.ApplianceVmHaExtensionPoint;
import org.fenlario.appliancevm.ApplianceVmInventory;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.appliancevm.ApplianceVmSystemTags;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.network.service.NetworkServiceType;
import org.fenlario.network.service.virtualrouter.VirtualRouterOfferingInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterSystemTags;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.tag.SystemTagCreator;
import org.fenlario.utils.CollectionDSL;

class VpcManagerImpl$1newVirtualRouterJob$2 extends ReturnValueCompletion<ApplianceVmInventory> {
		final VpcManagerImpl$1newVirtualRouterJob job;
		private final VirtualRouterOfferingInventory offering;
		private final String haUuid;
		/**
		 * Raw completion for the caller; in create() it is the job's own completion, which is also
		 * given to super as the backup.
		 */
		private final ReturnValueCompletion completion;
		/**
		 * Kept so the fail path can hand the same spec to the HA rollback.
		 */
		private final ApplianceVmSpec aspec;

		VpcManagerImpl$1newVirtualRouterJob$2(VpcManagerImpl$1newVirtualRouterJob job, AsyncBackup backup,
				AsyncBackup[] backups, VirtualRouterOfferingInventory offering, String haUuid, ReturnValueCompletion completion,
				ApplianceVmSpec aspec) {
			// In create() the backup is the job's completion and the backups array is empty.
			super(backup, backups);
			this.job = job;
			this.offering = offering;
			this.haUuid = haUuid;
			this.completion = completion;
			this.aspec = aspec;
			// HasThreadContextAspect's after advice runs once per instance, only after every field
			// is assigned.
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		}

		@Override
		public void success(ApplianceVmInventory inventory) {
			SetThreadContextAspect.aspectOf()
					.ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
			AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
			// The closure captures this and the inventory, in that order, as its state.
			aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
					new VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure3(new Object[]{this, inventory}));
		}

		static final void success_aroundBody0(VpcManagerImpl$1newVirtualRouterJob$2 ajc$this, ApplianceVmInventory apvm) {
			// Null when the offering has no parallelism degree tag, in which case no tag is
			// created on the VM.
			String paraDegree = VirtualRouterSystemTags.VR_OFFERING_PARALLELISM_DEGREE.getTokenByResourceUuid(
					ajc$this.offering.getUuid(), VirtualRouterSystemTags.PARALLELISM_DEGREE_TOKEN);
			if (paraDegree != null) {
				SystemTagCreator creator = VirtualRouterSystemTags.VR_PARALLELISM_DEGREE.newSystemTagCreator(apvm.getUuid());
				creator.setTagByTokens(CollectionDSL.map(
						new Map.Entry[]{CollectionDSL.e(VirtualRouterSystemTags.PARALLELISM_DEGREE_TOKEN, paraDegree)}));
				creator.create();
			}

			// haUuid comes from the APPLIANCEVM_HA_UUID system tag on the create message; null
			// means a router without HA and no HA tag.
			if (ajc$this.haUuid != null) {
				SystemTagCreator creator = ApplianceVmSystemTags.APPLIANCEVM_HA_UUID.newSystemTagCreator(apvm.getUuid());
				creator.setTagByTokens(CollectionDSL.map(
						new Map.Entry[]{CollectionDSL.e(ApplianceVmSystemTags.APPLIANCEVM_HA_UUID_TOKEN, ajc$this.haUuid)}));
				creator.create();
			}

			// Both tags are written before the caller is notified at the end, so they already
			// exist when the caller gets the router inventory.
			VirtualRouterVmVO vo = ajc$this.job.vpcManager.dbf.findByUuid(apvm.getUuid(),
					VirtualRouterVmVO.class);
			VirtualRouterVmInventory vrInv = VirtualRouterVmInventory.valueOf(vo);
			// SNAT is attached for exactly one L3 network, the router's default-route network,
			// wrapped in a single-element list.
			ajc$this.job.vpcManager.snatProxy.attachNetworkService(apvm.getUuid(), NetworkServiceType.SNAT.toString(),
					Arrays.asList(vrInv.getDefaultRouteL3NetworkUuid()));
			// The caller receives the VirtualRouterVmInventory built from the database row, not
			// the ApplianceVmInventory this completion was given.
			ajc$this.completion.success(vrInv);
		}

		static final void success_aroundBody2(VpcManagerImpl$1newVirtualRouterJob$2 ajc$this, ApplianceVmInventory inventory) {
			CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
			aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(ajc$this,
					new VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure1(new Object[]{ajc$this, inventory}));
		}

		@Override
		public void fail(ErrorCode errorCode) {
			SetThreadContextAspect.aspectOf()
					.ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
			AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
			aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
					new VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure7(new Object[]{this, errorCode}));
		}

		static final void fail_aroundBody4(VpcManagerImpl$1newVirtualRouterJob$2 ajc$this, ErrorCode errorCode) {
			// With an HA uuid, the error is carried into the $2$1 completion given to the rollback
			// chain instead of being reported here; the extension list is fetched again from the
			// plugin registry, as create() did.
			if (ajc$this.haUuid != null) {
				// roll back the HA spec through every extension before failing
				Iterator exts = ajc$this.job.vpcManager.pluginRgty.getExtensionList(ApplianceVmHaExtensionPoint.class).iterator();
				VpcManagerImpl$1newVirtualRouterJob.access$0(ajc$this.job, exts, ajc$this.aspec, ajc$this.offering.getUuid(),
						ajc$this.haUuid,
						new VpcManagerImpl$1newVirtualRouterJob$2$1(ajc$this, new AsyncBackup[]{ajc$this.completion},
								errorCode));
			} else {
				// Without an HA uuid no extension changed the spec, so the error goes straight to
				// the caller's completion.
				ajc$this.job.failAndReply(errorCode);
			}
		}

		static final void fail_aroundBody6(VpcManagerImpl$1newVirtualRouterJob$2 ajc$this, ErrorCode errorCode) {
			CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
			aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(ajc$this,
					new VpcManagerImpl$1newVirtualRouterJob$2$AjcClosure5(new Object[]{ajc$this, errorCode}));
		}
}
