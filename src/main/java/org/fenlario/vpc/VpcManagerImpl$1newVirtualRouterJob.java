/*
 * Builds the ApplianceVmSpec for a new VPC virtual router from a create message and an offering,
 * then asks the appliance VM factory to create it with a $2 completion that finishes or rolls back
 * the job. create() fails at once when the offering has no public network; otherwise it fills in
 * image, placement, SSH and agent settings, boot-mode tags, CPU pinning and static IP tags,
 * management-network firewall rules and NIC specs. When an HA uuid tag is present, every HA
 * extension also extends the spec. The HA rollback walks the extension iterator one extension at a
 * time, each call wrapped in AsyncSafeAspect, and ends by calling done on the given completion.
 */
package org.fenlario.vpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.appliancevm.ApplianceVmFirewallProtocol;
import org.fenlario.appliancevm.ApplianceVmFirewallRuleInventory;
import org.fenlario.appliancevm.ApplianceVmHaExtensionPoint;
import org.fenlario.appliancevm.ApplianceVmOperator;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.appliancevm.ApplianceVmSystemTags;
import org.fenlario.appliancevm.ApplianceVmType;
import org.fenlario.compute.vm.MevocoVmSystemTags;
import org.fenlario.compute.vm.VmSystemTags;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.image.ImageBootMode;
import org.fenlario.header.image.ImageInventory;
import org.fenlario.header.image.ImageVO;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.vm.VmMachineType;
import org.fenlario.image.ImageSystemTags;
import org.fenlario.network.service.virtualrouter.VirtualRouterErrors;
import org.fenlario.network.service.virtualrouter.VirtualRouterGlobalConfig;
import org.fenlario.network.service.virtualrouter.VirtualRouterGlobalProperty;
import org.fenlario.network.service.virtualrouter.VirtualRouterOfferingInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterOperator;
import org.fenlario.utils.CollectionDSL;
import org.fenlario.utils.CollectionUtils;
import org.fenlario.utils.TagUtils;

class VpcManagerImpl$1newVirtualRouterJob {
	final VpcManagerImpl vpcManager;
	private final ReturnValueCompletion completion;
	private final VirtualRouterOfferingInventory offering;
	private final APICreateVpcVRouterMsg msg;
	private final int agentPort;
	private final String accountUuid;
	/**
	 * Static join point parts filled in by ajc$preClinit from the static initializer; ajc$tjp_0
	 * describes createApplianceVmHaSpecRollBack and ajc$tjp_1 describes access$0.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	static JoinPoint.StaticPart ajc$tjp_1;

	static {
		ajc$preClinit();
	}

	VpcManagerImpl$1newVirtualRouterJob(VpcManagerImpl vpcManager, ReturnValueCompletion completion, VirtualRouterOfferingInventory offering,
									 APICreateVpcVRouterMsg msg, int agentPort, String accountUuid) {
		this.vpcManager = vpcManager;
		this.completion = completion;
		this.offering = offering;
		this.msg = msg;
		this.agentPort = agentPort;
		this.accountUuid = accountUuid;
	}

	/**
	 * Reports the error to the caller's completion; used for an offering without a public network
	 * and for a failed creation without HA.
	 */
	final void failAndReply(ErrorCode err) {
		this.completion.fail(err);
	}

	/**
	 * Instead of running the rollback directly, packs this, the arguments and a join point into
	 * AjcClosure1 and lets AsyncSafeAspect's around advice run it; that closure calls
	 * createApplianceVmHaSpecRollBack_aroundBody0.
	 */
	private void createApplianceVmHaSpecRollBack(Iterator<ApplianceVmHaExtensionPoint> it, ApplianceVmSpec aspec, String offeringUuid, String haUuid, NoErrorCompletion completion) {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{it, aspec, offeringUuid, haUuid, completion});
		AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
		VpcManagerImpl$1newVirtualRouterJob$AjcClosure1 closure = new VpcManagerImpl$1newVirtualRouterJob$AjcClosure1(new Object[]{this, it, aspec,
				offeringUuid, haUuid, completion, point});
		aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(closure, point);
	}

	/**
	 * Each rule covers one port, so start and end are both the given port.
	 */
	private void openFirewall(ApplianceVmSpec aspec, String l3NetworkUuid, int port, ApplianceVmFirewallProtocol protocol) {
		ApplianceVmFirewallRuleInventory r = new ApplianceVmFirewallRuleInventory();
		r.setL3NetworkUuid(l3NetworkUuid);
		r.setStartPort(port);
		r.setEndPort(port);
		r.setProtocol(protocol.toString());
		// Rules are appended to the spec's own list, so calls accumulate: the agent port first,
		// then the global TCP and UDP port lists.
		aspec.getFirewallRules().add(r);
	}

	private void openAdditionalPorts(ApplianceVmSpec aspec, String mgmtNwUuid) {
		List<String> tcpPorts = VirtualRouterGlobalProperty.TCP_PORTS_ON_MGMT_NIC;
		if (!tcpPorts.isEmpty()) {
			// TCP entries go through CollectionUtils.transformAndRemoveNull with Integer.valueOf,
			// while UDP entries below use a plain stream map.
			List<Integer> ports = CollectionUtils.transformAndRemoveNull(tcpPorts, Integer::valueOf);
			Iterator portIt = ports.iterator();

			while(portIt.hasNext()) {
				int p = ((Integer)portIt.next()).intValue();
				this.openFirewall(aspec, mgmtNwUuid, p, ApplianceVmFirewallProtocol.tcp);
			}
		}

		List<String> udpPorts = VirtualRouterGlobalProperty.UDP_PORTS_ON_MGMT_NIC;
		if (!udpPorts.isEmpty()) {
			// Each UDP entry must parse as a decimal integer; Integer.valueOf throws
			// NumberFormatException otherwise, before any UDP rule is added but after the TCP
			// rules.
			List<Integer> ports = udpPorts.stream().map(Integer::valueOf).collect(Collectors.toList());
			Iterator portIt = ports.iterator();

			while(portIt.hasNext()) {
				int p = ((Integer)portIt.next()).intValue();
				this.openFirewall(aspec, mgmtNwUuid, p, ApplianceVmFirewallProtocol.udp);
			}
		}

	}

	final void create() {
		// Checked before any database lookup, so an offering without a public network never builds
		// a spec.
		if (this.offering.getPublicNetworkUuid() == null) {
			ErrorCode err = Platform.err(VirtualRouterErrors.NO_PUBLIC_NETWORK_IN_OFFERING,
					"virtual router offering[uuid:%s, name:%s] doesn't have a public network",
					new Object[]{this.offering.getUuid(), this.offering.getName()});
			VpcManagerImpl.logger.warn(err.getDetails());
			this.failAndReply(err);
		} else {
			// The offering's image row gives the template and is the resource whose boot mode tag
			// decides the UEFI branch.
			ImageVO imgvo = this.vpcManager.dbf.findByUuid(this.offering.getImageUuid(), ImageVO.class);
			ApplianceVmSpec aspec = new ApplianceVmSpec();
			aspec.setUuid(this.msg.getResourceUuid());
			aspec.setSyncCreate(false);
			aspec.setTemplate(ImageInventory.valueOf(imgvo));
			aspec.setApplianceVmType(ApplianceVmType.valueOf("vpcvrouter"));
			aspec.setInstanceOffering(this.offering);
			aspec.setName(this.msg.getName());
			aspec.setDescription(this.msg.getDescription());
			aspec.setRequiredZoneUuid(this.msg.getZoneUuid());
			aspec.setRequiredClusterUuid(this.msg.getClusterUuid());
			aspec.setRequiredHostUuid(this.msg.getHostUuid());
			aspec.setPrimaryStorageUuidForRootVolume(this.msg.getPrimaryStorageUuidForRootVolume());
			aspec.setRootVolumeSystemTags(this.msg.getRootVolumeSystemTags());
			aspec.setSshUsername(VirtualRouterGlobalConfig.SSH_USERNAME.value());
			aspec.setSshPort(VirtualRouterGlobalConfig.SSH_PORT.value(Integer.class));
			aspec.setAgentPort(this.agentPort);
			aspec.setAccountUuid(this.accountUuid);
			String imgBootMode = ImageSystemTags.BOOT_MODE.getTokenByResourceUuid(imgvo.getUuid(), ImageSystemTags.BOOT_MODE_TOKEN);
			// Only a UEFI image gets inherent tags: the image's boot mode tag plus a machine type
			// tag set to q35; any other image gets none here.
			if (ImageBootMode.UEFI.toString().equals(imgBootMode)) {
				aspec.setInherentSystemTags(Arrays.asList(ImageSystemTags.BOOT_MODE.getTag(imgvo.getUuid()),
						VmSystemTags.MACHINE_TYPE.instantiateTag(CollectionDSL.map(new Map.Entry[]{CollectionDSL.e("vmMachineType", VmMachineType.q35.toString())}))));
			}

			String haUuid = null;
			// With no system tags on the message, haUuid stays null and no CPU pinning, static IP
			// or static VIP is set.
			if (this.msg.getSystemTags() != null) {
				List<String> tags = new ArrayList();
				Iterator tagIt = this.msg.getSystemTags().iterator();

				while(tagIt.hasNext()) {
					String sysTag = (String)tagIt.next();
					if (ApplianceVmSystemTags.APPLIANCEVM_HA_UUID.isMatch(sysTag)) {
						Map token = TagUtils.parse(ApplianceVmSystemTags.APPLIANCEVM_HA_UUID.getTagFormat(), sysTag);
						// If several HA uuid tags match, each one overwrites haUuid, so the last
						// in the list wins.
						haUuid = (String)token.get(ApplianceVmSystemTags.APPLIANCEVM_HA_UUID_TOKEN);
					}

					// Only CPU pinning tags are copied; they become non-inherent tags, and only
					// when at least one was found.
					if (MevocoVmSystemTags.VM_CPU_PINNING.isMatch(sysTag)) {
						tags.add(sysTag);
					}
				}

				if (!tags.isEmpty()) {
					aspec.setNonInherentSystemTags(tags);
				}

				aspec.setStaticIp(ApplianceVmOperator.parseStaticIpSystemTag(this.msg.getSystemTags()));
				aspec.setStaticVip(ApplianceVmOperator.parseStaticVipSystemTag(this.msg.getSystemTags()));
			}

			// The management network row is loaded by the offering's uuid, and its uuid is reused
			// for every firewall rule.
			L3NetworkInventory mgmtNw = L3NetworkInventory.valueOf(this.vpcManager.dbf.findByUuid(this.offering.getManagementNetworkUuid(), L3NetworkVO.class));
			String mgmtNwUuid = mgmtNw.getUuid();
			// The agent port is opened over TCP on the management network before the additional
			// configured ports.
			this.openFirewall(aspec, mgmtNwUuid, this.agentPort, ApplianceVmFirewallProtocol.tcp);
			this.openAdditionalPorts(aspec, mgmtNwUuid);
			L3NetworkInventory pnw = null;
			if (this.offering.getPublicNetworkUuid() != null) {
				pnw = L3NetworkInventory.valueOf(this.vpcManager.dbf.findByUuid(this.offering.getPublicNetworkUuid(), L3NetworkVO.class));
			}

			// The call differs only in its last argument depending on whether an HA uuid was
			// found; with HA, every registered extension then gets createApplianceVmHaSpec on the
			// same spec before creation starts.
			if (haUuid != null) {
				VirtualRouterOperator.addVirtualRouterVmNicSpec(aspec, mgmtNw, pnw, new ArrayList(), new ArrayList(), true, true);
				Iterator extIt = this.vpcManager.pluginRgty.getExtensionList(ApplianceVmHaExtensionPoint.class).iterator();

				while(extIt.hasNext()) {
					ApplianceVmHaExtensionPoint ext = (ApplianceVmHaExtensionPoint)extIt.next();
					ext.createApplianceVmHaSpec(aspec, this.offering.getUuid(), haUuid);
				}
			} else {
				VirtualRouterOperator.addVirtualRouterVmNicSpec(aspec, mgmtNw, pnw, new ArrayList(), new ArrayList(), true, false);
			}

			// this.completion is passed twice, as the AsyncBackup for the new completion and as
			// the completion it reports to; aspec and haUuid go along so the failure path can roll
			// back.
			this.vpcManager.apvmf.createApplianceVm(aspec, new VpcManagerImpl$1newVirtualRouterJob$2(this, this.completion, new AsyncBackup[0], this.offering, haUuid, this.completion, aspec));
		}

	}

	// static accessor for the rollback, advised on its own by AsyncSafeAspect
	static void access$0(VpcManagerImpl$1newVirtualRouterJob job, Iterator it, ApplianceVmSpec aspec, String offeringUuid,
						 String haUuid, NoErrorCompletion completion) {
		// Because the method is static, the join point has no this or target, and the job travels
		// as the first argument.
		JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{job, it, aspec, offeringUuid, haUuid, completion});
		AsyncSafeAspect aspect = AsyncSafeAspect.aspectOf();
		VpcManagerImpl$1newVirtualRouterJob$AjcClosure3 closure = new VpcManagerImpl$1newVirtualRouterJob$AjcClosure3(new Object[]{job, it, aspec,
				offeringUuid, haUuid, completion, point});
		aspect.ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(closure, point);
	}

	static final void createApplianceVmHaSpecRollBack_aroundBody0(VpcManagerImpl$1newVirtualRouterJob ajc$this, Iterator it, ApplianceVmSpec aspec,
																  String offeringUuid, String haUuid, NoErrorCompletion completion, JoinPoint thisJoinPoint) {
		// An empty iterator, whether the extension list was empty or the walk reached its end,
		// finishes the rollback by calling done.
		if (!it.hasNext()) {
			completion.done();
		} else {
			ApplianceVmHaExtensionPoint ext = (ApplianceVmHaExtensionPoint)it.next();
			// The same iterator goes into the $1 completion with the other arguments, so each step
			// consumes exactly one extension from the shared iterator.
			ext.createApplianceVmHaSpecRollBack(aspec, offeringUuid, haUuid, new VpcManagerImpl$1newVirtualRouterJob$1(ajc$this, new AsyncBackup[]{completion}, it, aspec, offeringUuid, haUuid, completion));
		}
	}

	static final void access$0_aroundBody2(VpcManagerImpl$1newVirtualRouterJob ajc$this, Iterator iterator, ApplianceVmSpec spec, String offeringUuid,
										   String haUuid, NoErrorCompletion completion, JoinPoint thisJoinPoint) {
		// The static path ends in the instance method, so the rollback passes through
		// AsyncSafeAspect once in access$0 and again in createApplianceVmHaSpecRollBack.
		ajc$this.createApplianceVmHaSpecRollBack(iterator, spec, offeringUuid, haUuid, completion);
	}

	private static void ajc$preClinit() {
		// Records a method-execution static part for each of the two advised methods, with
		// declaring type, parameter types and names and a void return.
		Factory factory = new Factory("VpcManagerImpl.java", VpcManagerImpl$1newVirtualRouterJob.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createApplianceVmHaSpecRollBack", "org.fenlario.vpc.VpcManagerImpl$1newVirtualRouterJob", "java.util.Iterator:org.fenlario.appliancevm.ApplianceVmSpec:java.lang.String:java.lang.String:org.fenlario.header.core.NoErrorCompletion", "it:aspec:offeringUuid:haUuid:completion", "", "void"), 1137);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "org.fenlario.vpc.VpcManagerImpl$1newVirtualRouterJob", "org.fenlario.vpc.VpcManagerImpl$1newVirtualRouterJob:java.util.Iterator:org.fenlario.appliancevm.ApplianceVmSpec:java.lang.String:java.lang.String:org.fenlario.header.core.NoErrorCompletion", "arg0:arg1:arg2:arg3:arg4:arg5", "", "void"), 1137);
	}
}
