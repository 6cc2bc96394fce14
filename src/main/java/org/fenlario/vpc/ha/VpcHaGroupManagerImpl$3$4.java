/*
 * Error handler for the same monitor-IP flow chain. It copies the failing flow's error code onto
 * the API event, publishes the event and advances the sync chain. handle sets the thread context
 * and then runs handle_aroundBody0 inside the async-backup around advice, through a closure.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowErrorHandler;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsEvent;

class VpcHaGroupManagerImpl$3$4 extends FlowErrorHandler {
	final VpcHaGroupManagerImpl$3 task;
	private final APIChangeVpcHaGroupMonitorIpsEvent event;
	private final SyncTaskChain chain;

	VpcHaGroupManagerImpl$3$4(VpcHaGroupManagerImpl$3 task, AsyncBackup backup, AsyncBackup[] backups, APIChangeVpcHaGroupMonitorIpsEvent event, SyncTaskChain chain) {
		super(backup, backups);
		this.task = task;
		this.event = event;
		this.chain = chain;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void handle(ErrorCode errCode, Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$16$1b1fd922(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		// The packing order is 0 handler, 1 error code, 2 data, and it must match the indexes the
		// closure casts from.
		Object[] args = new Object[3];
		args[0] = this;
		args[1] = errCode;
		args[2] = data;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$17$c80dad98(this,
				new VpcHaGroupManagerImpl$3$4$AjcClosure1(args));
	}

	static final void handle_aroundBody0(VpcHaGroupManagerImpl$3$4 self, ErrorCode errCode, Map data) {
		self.event.setError(errCode);
		self.task.manager.bus.publish(self.event);
		// The chain is advanced on failure too, so a failed change does not block later tasks
		// queued under the same group signature.
		self.chain.next();
	}
}
