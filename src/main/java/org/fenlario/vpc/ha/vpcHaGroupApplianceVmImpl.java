/*
 * Hooks VPC HA groups into appliance-VM creation. Before creation, a router spec gets a uuid, a
 * group-membership ref row and the HA uuid system tag. If creation fails, the rollback removes
 * that ref and, once the group has no routers left, sends deletion messages for the router row the
 * factory wrote before handing on to $2. After the router joins, its HA config is synced through
 * VpcHaGroupVpcVrImpl. Each of the three asynchronous methods builds a join point and passes it,
 * with a closure built from its arguments, to AsyncSafeAspect's around advice; the body itself
 * sits in the static _aroundBody method of the same name.
 */
package org.fenlario.vpc.ha;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.appliancevm.ApplianceVmDeletionMsg;
import org.fenlario.appliancevm.ApplianceVmHaExtensionPoint;
import org.fenlario.appliancevm.ApplianceVmInventory;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.appliancevm.ApplianceVmSystemTags;
import org.fenlario.core.Platform;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.asyncbatch.While;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.vm.VmInstanceConstant;
import org.fenlario.header.vo.ResourceVO_;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.utils.CollectionDSL;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The appliance-VM HA extension: a router created with an HA uuid joins that group (its ref row),
 * leaves it again when the create fails, and gets the group's HA config once it exists.
 */
public class vpcHaGroupApplianceVmImpl implements ApplianceVmHaExtensionPoint {
    @Autowired
    DatabaseFacade dbf;
    @Autowired
    CloudBus bus;
    /**
     * Pushes HA config to the routers after a join; see applianceVmSyncConfigAfterAddToHaGroup.
     */
    @Autowired
    VpcHaGroupVpcVrImpl haVr;

    /**
     * Signature descriptions of the three wrapped methods, built once in ajc$preClinit and handed
     * to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2;

    static {
        // Runs at class initialisation, so the static parts exist before the first wrapped call.
        ajc$preClinit();
    }

    @Override
    public void createApplianceVmHaSpec(ApplianceVmSpec spec, String offeringUuid, String haUuid) {
        // A uuid is fixed here when missing because the ref row below and the created router must
        // share it; the rollback later finds both by spec.getUuid().
        if (spec.getUuid() == null) {
            spec.setUuid(Platform.getUuid());
        }
        VpcHaGroupApplianceVmRefVO ref = new VpcHaGroupApplianceVmRefVO();
        ref.setUuid(spec.getUuid());
        ref.setVpcHaRouterUuid(haUuid);
        // The ref row is written before the router exists, so the group already counts this router
        // while it is being created.
        dbf.persist(ref);
        // the router is created with its HA uuid tag, so the factory syncs it into the group
        List<String> tags = new ArrayList<>();
        // The spec's tag list may be null; its tags are copied into a new list so they are kept,
        // and the HA uuid tag is appended last.
        if (spec.getInherentSystemTags() != null) {
            tags.addAll(spec.getInherentSystemTags());
        }
        tags.add(ApplianceVmSystemTags.APPLIANCEVM_HA_UUID.instantiateTag(CollectionDSL.map(new Map.Entry[]{CollectionDSL.e(ApplianceVmSystemTags.APPLIANCEVM_HA_UUID_TOKEN, haUuid)})));
        spec.setInherentSystemTags(tags);
    }

    @Override
    public void createApplianceVmHaSpecRollBack(ApplianceVmSpec spec, String offeringUuid, String haUuid, NoErrorCompletion completion) {
        // The join point records the four arguments; the closure carries them plus the join point
        // to the advice, which runs createApplianceVmHaSpecRollBack_aroundBody0.
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{spec, offeringUuid, haUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new vpcHaGroupApplianceVmImpl$AjcClosure1(new Object[]{this, spec, offeringUuid, haUuid, completion, jp}), jp);
    }

    /**
     * The router leaves the group. While other routers are left they keep serving the group's
     * network services; else what the factory left of the router is deleted and the group's
     * network-service refs go ($2).
     */
    static final void createApplianceVmHaSpecRollBack_aroundBody0(vpcHaGroupApplianceVmImpl self, ApplianceVmSpec spec, String offeringUuid, String haUuid, NoErrorCompletion completion, JoinPoint jp) {
        // The ref is removed first so the group check below no longer counts this router; e.g. a
        // group with only this router is then empty and cleanup runs, while a group with a second
        // router returns at once.
        self.dbf.removeByPrimaryKey(spec.getUuid(), VpcHaGroupApplianceVmRefVO.class);
        if (!VpcHaGroupOperator.getVrUuidsByVpcHaRouterUuid(haUuid).isEmpty()) {
            completion.done();
            return;
        }
        // Only the failed router's own virtual-router row is looked for; when none was written the
        // list is empty and no deletion message is sent.
        List<String> leftovers = Q.New(VirtualRouterVmVO.class).eq(ResourceVO_.uuid, spec.getUuid()).select(ResourceVO_.uuid).listValues();
        // Each leftover uuid goes through lambda$0, and $2 is given haUuid and the caller's
        // completion.
        new While<>(leftovers).each(self::lambda$0).run(new vpcHaGroupApplianceVmImpl$2(self, completion, new AsyncBackup[0], haUuid, completion));
    }

    @Override
    public void applianceVmSyncConfigAfterAddToHaGroup(ApplianceVmInventory inv, String haUuid, NoErrorCompletion completion) {
        // Same wrapping as the rollback, with three arguments; the body is
        // applianceVmSyncConfigAfterAddToHaGroup_aroundBody2.
        JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inv, haUuid, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new vpcHaGroupApplianceVmImpl$AjcClosure3(new Object[]{this, inv, haUuid, completion, jp}), jp);
    }

    // the new router and the others of its group get the group's HA config (they know their peers)
    static final void applianceVmSyncConfigAfterAddToHaGroup_aroundBody2(vpcHaGroupApplianceVmImpl self, ApplianceVmInventory inv, String haUuid, NoErrorCompletion completion, JoinPoint jp) {
        // $4 calls completion.done both on success and on failure, logging only the failure, so a
        // failed sync never fails the join.
        self.haVr.syncVirtualRouterHaConfigToBackend(inv.getUuid(), true, new vpcHaGroupApplianceVmImpl$4(self, inv.getUuid(), completion));
    }

    private void lambda$0(String vrUuid, WhileCompletion compl) {
        // Each While step is wrapped the same way as the public methods, carrying the router uuid
        // and the step's completion.
        JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this, vrUuid, compl);
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new vpcHaGroupApplianceVmImpl$AjcClosure5(new Object[]{this, vrUuid, compl, jp}), jp);
    }

    // deletes one router; the reply does not matter ($1)
    static final void lambda$0_aroundBody4(vpcHaGroupApplianceVmImpl self, String vrUuid, WhileCompletion compl, JoinPoint jp) {
        ApplianceVmDeletionMsg msg = new ApplianceVmDeletionMsg();
        msg.setVmInstanceUuid(vrUuid);
        // Routed to the VM instance service responsible for this router uuid.
        self.bus.makeTargetServiceIdByResourceUuid(msg, VmInstanceConstant.SERVICE_ID, vrUuid);
        self.bus.send(msg, new vpcHaGroupApplianceVmImpl$1(self, compl, new AsyncBackup[0], compl));
    }

    private static void ajc$preClinit() {
        // Builds one static part per wrapped method from its modifiers, name, declaring class,
        // parameter types and names, and return type.
        Factory f = new Factory("vpcHaGroupApplianceVmImpl.java", vpcHaGroupApplianceVmImpl.class);
        ajc$tjp_0 = f.makeSJP("method-execution", f.makeMethodSig("1", "createApplianceVmHaSpecRollBack", "org.fenlario.vpc.ha.vpcHaGroupApplianceVmImpl",
                "org.fenlario.appliancevm.ApplianceVmSpec:java.lang.String:java.lang.String:org.fenlario.header.core.NoErrorCompletion", "spec:offeringUuid:haUuid:completion", "", "void"), 0);
        ajc$tjp_1 = f.makeSJP("method-execution", f.makeMethodSig("1", "applianceVmSyncConfigAfterAddToHaGroup", "org.fenlario.vpc.ha.vpcHaGroupApplianceVmImpl",
                "org.fenlario.appliancevm.ApplianceVmInventory:java.lang.String:org.fenlario.header.core.NoErrorCompletion", "inv:haUuid:completion", "", "void"), 0);
        ajc$tjp_2 = f.makeSJP("method-execution", f.makeMethodSig("1002", "lambda$0", "org.fenlario.vpc.ha.vpcHaGroupApplianceVmImpl",
                "java.lang.String:org.fenlario.header.core.WhileCompletion", "vrUuid:compl", "", "void"), 0);
    }
}
