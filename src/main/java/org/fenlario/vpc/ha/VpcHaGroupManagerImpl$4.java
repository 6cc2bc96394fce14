/*
 * Completion that answers a create-VPC-HA-group API call. On success it puts the returned group
 * inventory on the event and publishes it. On failure it sets the error, marks the event
 * unsuccessful and publishes that. Each callback first sets the thread context, then passes
 * through two around advices, async backup outside and completion single call inside, before its
 * body runs. The completion holds only the manager, used for its bus, and the event.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vpc.ha.APICreateVpcHaGroupEvent;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;

class VpcHaGroupManagerImpl$4 extends ReturnValueCompletion<VpcHaGroupInventory> {
	final VpcHaGroupManagerImpl manager;
	private final APICreateVpcHaGroupEvent event;

	VpcHaGroupManagerImpl$4(VpcHaGroupManagerImpl impl, AsyncBackup backup, AsyncBackup[] backups, APICreateVpcHaGroupEvent event) {
		super(backup, backups);
		this.manager = impl;
		this.event = event;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	/**
	 * Success path: closure 3 calls success_aroundBody2, which wraps closure 1 around
	 * success_aroundBody0.
	 */
	@Override
	public void success(VpcHaGroupInventory returnValue) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$4$1c333b0d(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = returnValue;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$3$993caa57(this,
				new VpcHaGroupManagerImpl$4$AjcClosure3(args));
	}

	/**
	 * Failure takes the same two layers through closures 7 and 5, ending in fail_aroundBody4.
	 */
	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$5$7ca6ec36(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = errorCode;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$4$93d2d12c(this,
				new VpcHaGroupManagerImpl$4$AjcClosure7(args));
	}

	static final void success_aroundBody0(VpcHaGroupManagerImpl$4 self, VpcHaGroupInventory returnValue) {
		// The inventory is the value the create operation handed back, and it is published as is,
		// without reloading.
		self.event.setInventory(returnValue);
		self.manager.bus.publish(self.event);
	}

	static final void success_aroundBody2(VpcHaGroupManagerImpl$4 self, VpcHaGroupInventory inventory) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = self;
		args[1] = inventory;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$3$788c73d1(self,
				new VpcHaGroupManagerImpl$4$AjcClosure1(args));
	}

	static final void fail_aroundBody4(VpcHaGroupManagerImpl$4 self, ErrorCode errorCode) {
		self.event.setError(errorCode);
		// Only the failure path sets the success flag explicitly; the success path leaves it as
		// the event already has it.
		self.event.setSuccess(false);
		self.manager.bus.publish(self.event);
	}

	static final void fail_aroundBody6(VpcHaGroupManagerImpl$4 self, ErrorCode code) {
		CompletionSingleCallAspect aspect = CompletionSingleCallAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = self;
		args[1] = code;
		aspect.ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$4$67db9e5c(self,
				new VpcHaGroupManagerImpl$4$AjcClosure5(args));
	}
}
