/*
 * Done handler for the flow chain that changes a VPC HA group's monitor IPs. It reloads the group,
 * puts its inventory on the API event, publishes the event and advances the sync chain. handle
 * first sets the thread context. It then runs handle_aroundBody0 inside the async-backup around
 * advice, through a closure that holds this handler and the flow data.
 */
package org.fenlario.vpc.ha;

import java.util.Map;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowDoneHandler;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsEvent;
import org.fenlario.header.vpc.ha.VpcHaGroupInventory;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;

class VpcHaGroupManagerImpl$3$3 extends FlowDoneHandler {
	final VpcHaGroupManagerImpl$3 task;
	private final VpcHaGroupVO vo;
	private final APIChangeVpcHaGroupMonitorIpsEvent event;
	private final SyncTaskChain chain;

	VpcHaGroupManagerImpl$3$3(VpcHaGroupManagerImpl$3 task, AsyncBackup backup, AsyncBackup[] backups, VpcHaGroupVO vo, APIChangeVpcHaGroupMonitorIpsEvent event, SyncTaskChain chain) {
		super(backup, backups);
		this.task = task;
		this.vo = vo;
		this.event = event;
		this.chain = chain;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	public void handle(Map data) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$15$826dd2c0(this);
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = data;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$16$e2d8978a(this,
				new VpcHaGroupManagerImpl$3$3$AjcClosure1(args));
	}

	static final void handle_aroundBody0(VpcHaGroupManagerImpl$3$3 self, Map data) {
		// The group is reloaded instead of using vo, because vo was captured before the flows ran
		// and the reply should show what they wrote.
		VpcHaGroupVO finalVo = self.task.manager.dbf.reload(self.vo);
		self.event.setInventory(VpcHaGroupInventory.valueOf(finalVo));
		self.task.manager.bus.publish(self.event);
		// This is the last step, after publishing, so the next task under the same sync signature
		// starts only once the reply has gone out.
		self.chain.next();
	}
}
