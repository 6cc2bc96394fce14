/*
 * Queued task that changes a VPC HA group's monitor IPs. It runs two flows, built from the API
 * message, in a simple flow chain whose done and error handlers reply on the event. run sets the
 * thread context, then passes through the async-backup advice (closure 3, run_aroundBody2) and the
 * log-safe advice (closure 1). Only then does run_aroundBody0 build and start the chain. The task
 * does not finish when run returns: only the done or error handler advances the sync chain.
 */
package org.fenlario.vpc.ha;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.core.workflow.FlowChainBuilder;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.workflow.FlowChain;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsEvent;
import org.fenlario.header.vpc.ha.APIChangeVpcHaGroupMonitorIpsMsg;
import org.fenlario.header.vpc.ha.VpcHaGroupVO;

class VpcHaGroupManagerImpl$3 extends ChainTask {
	final VpcHaGroupManagerImpl manager;
	private final VpcHaGroupVO vo;
	private final APIChangeVpcHaGroupMonitorIpsMsg msg;
	private final APIChangeVpcHaGroupMonitorIpsEvent event;

	VpcHaGroupManagerImpl$3(VpcHaGroupManagerImpl impl, AsyncBackup backup, AsyncBackup[] backups, VpcHaGroupVO vo, APIChangeVpcHaGroupMonitorIpsMsg msg, APIChangeVpcHaGroupMonitorIpsEvent event) {
		super(backup, backups);
		this.manager = impl;
		this.vo = vo;
		this.msg = msg;
		this.event = event;
		// The try/finally makes the mask-words advice run even if the thread-context advice
		// throws.
		try {
			HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
		} finally {
			PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
		}
	}

	@Override
	public String getSyncSignature() {
		return manager.getThreadSyncSignature(vo.getUuid());
	}

	@Override
	public void run(SyncTaskChain chain) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
		// async backup advice wraps the log-safe advice, which wraps the task body
		AsyncBackupAspect aspect = AsyncBackupAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = this;
		args[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this,
				new VpcHaGroupManagerImpl$3$AjcClosure3(args));
	}

	public String getName() {
		return "add-vpcha-group-monitor-ip";
	}

	static final void run_aroundBody0(VpcHaGroupManagerImpl$3 self, SyncTaskChain chain) {
		FlowChain fchain = FlowChainBuilder.newSimpleFlowChain();
		// The chain name carries the group uuid, so for example uuid abc gives
		// add-vpcha-group-monitor-ip-abc.
		fchain.setName(String.format("add-vpcha-group-monitor-ip-%s", self.vo.getUuid()));
		// Each handler receives the sync chain twice, once as its backup and once as the chain to
		// advance, plus an empty backups array.
		fchain.then(new VpcHaGroupManagerImpl$3$1(self, self.msg))
			.then(new VpcHaGroupManagerImpl$3$2(self, self.msg))
			.done(new VpcHaGroupManagerImpl$3$3(self, chain, new AsyncBackup[0], self.vo, self.event, chain))
			.error(new VpcHaGroupManagerImpl$3$4(self, chain, new AsyncBackup[0], self.event, chain))
			.start();
	}

	static final void run_aroundBody2(VpcHaGroupManagerImpl$3 self, SyncTaskChain chain) {
		LogSafeAspect aspect = LogSafeAspect.aspectOf();
		Object[] args = new Object[2];
		args[0] = self;
		args[1] = chain;
		aspect.ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(self,
				new VpcHaGroupManagerImpl$3$AjcClosure1(args));
	}
}
