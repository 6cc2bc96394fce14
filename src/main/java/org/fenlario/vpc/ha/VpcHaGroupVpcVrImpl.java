/*
 * Keeps per-group records of attached network services and runs HA work for virtual routers that
 * belong to a group. Attach, detach and list first map the router to its group through
 * VpcHaGroupOperator, then work on the group's service refs. The reverse lookups go from a service
 * to the groups that hold it, and from there to their routers. HA tasks run on a router's peers
 * one after another, using the callback found by task name among the registered extensions. The HA
 * config methods go through VyosHaBackend and, when peers should follow, end in enableHaOnPeers.
 */
package org.fenlario.vpc.ha;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.network.service.VirtualRouterHaCallbackInterface;
import org.fenlario.header.network.service.VirtualRouterHaCallbackStruct;
import org.fenlario.header.network.service.VirtualRouterHaGetCallbackExtensionPoint;
import org.fenlario.header.network.service.VirtualRouterHaTask;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO;
import org.fenlario.header.vpc.ha.VpcHaGroupNetworkServiceRefVO_;
import org.fenlario.network.service.virtualrouter.ha.VirtualRouterHaBackend;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Network services of HA routers are recorded per group (type = the service VO's simple name), so
 * every router of the group serves them; HA tasks of a router run on the other routers of its group
 * through the registered HA callbacks.
 */
public class VpcHaGroupVpcVrImpl implements VirtualRouterHaBackend {
    @Autowired
    DatabaseFacade dbf;
    /**
     * Source of the VirtualRouterHaGetCallbackExtensionPoint extensions that
     * submitVirtualRouterHaTask searches.
     */
    @Autowired
    PluginRegistry pluginRgty;
    @Autowired
    VyosHaBackend vyosHaBackend;

    private static JoinPoint.StaticPart ajc$tjp_2, ajc$tjp_3, ajc$tjp_4;

    static {
        ajc$preClinit();
    }

    /**
     * Refs of one service type for one group; type is matched against the networkServiceName
     * column.
     */
    private List<VpcHaGroupNetworkServiceRefVO> refs(String type, String haUuid) {
        return Q.New(VpcHaGroupNetworkServiceRefVO.class).eq(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid, haUuid)
                .eq(VpcHaGroupNetworkServiceRefVO_.networkServiceName, type).list();
    }

    @Override
    public void attachNetworkServiceToHaRouter(String type, List<String> serviceUuids, String vrUuid) {
        String haUuid = VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(vrUuid);
        // A uuid that is already recorded, or repeated in serviceUuids, is added only once,
        // because existing grows with each new uuid. Example: existing [s1] and serviceUuids [s1,
        // s2, s2] persist a single ref, for s2.
        List<String> existing = refs(type, haUuid).stream().map(VpcHaGroupNetworkServiceRefVO::getNetworkServiceUuid).collect(Collectors.toList());
        List<VpcHaGroupNetworkServiceRefVO> vos = new ArrayList<>();
        for (String uuid : serviceUuids) {
            if (!existing.contains(uuid)) {
                VpcHaGroupNetworkServiceRefVO vo = new VpcHaGroupNetworkServiceRefVO();
                vo.setVpcHaRouterUuid(haUuid);
                vo.setNetworkServiceName(type);
                vo.setNetworkServiceUuid(uuid);
                vos.add(vo);
                existing.add(uuid);
            }
        }
        // All new refs are persisted together; vos is empty when every uuid was already recorded.
        dbf.persistCollection(vos);
    }

    @Override
    public void detachNetworkServiceFromHaRouter(String type, List<String> serviceUuids, String vrUuid) {
        // Removes only this group's refs of this type whose service is in serviceUuids; refs of
        // other types stay.
        SQL.New(VpcHaGroupNetworkServiceRefVO.class)
                .eq(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid, VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(vrUuid))
                .eq(VpcHaGroupNetworkServiceRefVO_.networkServiceName, type)
                .in(VpcHaGroupNetworkServiceRefVO_.networkServiceUuid, serviceUuids).delete();
    }

    @Override
    public List<String> getNetworkServicesFromHaVrUuid(String type, String vrUuid) {
        return refs(type, VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(vrUuid)).stream()
                .map(VpcHaGroupNetworkServiceRefVO::getNetworkServiceUuid).collect(Collectors.toList());
    }

    private List<String> getHaUuidsFromNetworkService(String type, String serviceUuid) {
        return Q.New(VpcHaGroupNetworkServiceRefVO.class).eq(VpcHaGroupNetworkServiceRefVO_.networkServiceName, type)
                .eq(VpcHaGroupNetworkServiceRefVO_.networkServiceUuid, serviceUuid)
                .select(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid).listValues();
    }

    /** every router of the groups that use the service */
    public List<String> getAllVrUuidsFromNetworkService(String type, String serviceUuid) {
        // Lists each group's routers in their creation order, group after group. A service held by
        // no group gives an empty list.
        List<String> vrUuids = new ArrayList<>();
        for (String haUuid : getHaUuidsFromNetworkService(type, serviceUuid)) {
            vrUuids.addAll(VpcHaGroupOperator.getVrUuidsByVpcHaRouterUuid(haUuid));
        }
        return vrUuids;
    }

    /** the master router of each group that uses the service */
    public List<String> getHaVrUuidsFromNetworkService(String type, String serviceUuid) {
        List<String> vrUuids = new ArrayList<>();
        for (String haUuid : getHaUuidsFromNetworkService(type, serviceUuid)) {
            // Groups without routers are skipped, since their master is null.
            String master = VpcHaGroupOperator.getMasterUuidByVpcHaRouterUuid(haUuid);
            if (master != null) {
                vrUuids.add(master);
            }
        }
        return vrUuids;
    }

    /**
     * Runs the callback registered for the task's name on each other router of the originator's
     * group, one after the other; the first failure ends the task.
     */
    public void submitVirtualRouterHaTask(VirtualRouterHaTask task, Completion completion) {
        // Every extension's structs are checked, and the last one whose type equals the task name
        // wins. If none matches, the callback stays null.
        VirtualRouterHaCallbackInterface callback = null;
        for (VirtualRouterHaGetCallbackExtensionPoint ext : pluginRgty.getExtensionList(VirtualRouterHaGetCallbackExtensionPoint.class)) {
            for (VirtualRouterHaCallbackStruct struct : ext.getCallback()) {
                if (struct.type.equals(task.getTaskName())) {
                    callback = struct.callback;
                }
            }
        }
        // Peers are the group's other routers in creation order. Example: with group routers r1,
        // r2, r3 and originator r2, the callback runs on r1 and then on r3. A router with no
        // group, or alone in its group, has no peers and succeeds at once.
        runHaTask(VpcHaGroupOperator.getPeerUuidsByVrUuid(task.getOriginatorUuid()).iterator(), callback, task, completion);
    }

    // runs the enable-HA task (VpcHaGroupManagerImpl$22) on the other routers of the group of vrUuid
    void enableHaOnPeers(String vrUuid, Completion completion) {
        // The originator is left out of the peers, so vrUuid itself is not touched here.
        VirtualRouterHaTask task = new VirtualRouterHaTask();
        task.setTaskName(VpcHaGroupManagerImpl.ENABLE_HA_TASK);
        task.setOriginatorUuid(vrUuid);
        submitVirtualRouterHaTask(task, completion);
    }

    /**
     * Recursion advances through the shared iterator from each success callback. A failure goes to
     * the caller at once, and later peers are never reached.
     */
    private void runHaTask(Iterator<String> it, VirtualRouterHaCallbackInterface callback, VirtualRouterHaTask task, Completion completion) {
        if (!it.hasNext()) {
            completion.success();
            return;
        }
        // Each peer gets the same task object, which carries the originator's uuid.
        callback.callBack(it.next(), task, new Completion(completion) {
            public void success() {
                runHaTask(it, callback, task, completion);
            }

            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    public void VirtualRouterVmHaDetachL3Network(String vrUuid, String l3NetworkUuid, boolean isRollback, Completion completion) {
        // The boolean is boxed for the join point arguments, and the body runs inside the
        // AsyncSafeAspect around advice.
        JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{vrUuid, l3NetworkUuid, Conversions.booleanObject(isRollback), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VpcHaGroupVpcVrImpl$AjcClosure5(new Object[]{this, vrUuid, l3NetworkUuid, Conversions.booleanObject(isRollback), completion, jp}), jp);
    }

    // the group's routers get their HA config again once a network left one of them; a rollback pushed nothing
    static final void VirtualRouterVmHaDetachL3Network_aroundBody4(VpcHaGroupVpcVrImpl self, String vrUuid, String l3NetworkUuid, boolean isRollback, Completion completion, JoinPoint jp) {
        if (isRollback) {
            completion.success();
            return;
        }
        // syncPeers is true, so the peers follow through enableHaOnPeers.
        self.syncVirtualRouterHaConfigToBackend(vrUuid, true, completion);
    }

    public void syncHa(String vrUuid, Long timeout, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{vrUuid, timeout, completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VpcHaGroupVpcVrImpl$AjcClosure7(new Object[]{this, vrUuid, timeout, completion, jp}), jp);
    }

    // reads what the router holds and pushes the config again only when it differs from the database
    static final void syncHa_aroundBody6(VpcHaGroupVpcVrImpl self, String vrUuid, Long timeout, Completion completion, JoinPoint jp) {
        // The stored config is read before the router is asked, so the comparison uses what was
        // stored when syncHa began.
        VyosHaBackend.HaConfig config = self.vyosHaBackend.getHaConfig(vrUuid);
        self.vyosHaBackend.getHa(vrUuid, timeout, new ReturnValueCompletion<VyosHaBackend.HaConfig>(completion) {
            public void success(VyosHaBackend.HaConfig held) {
                // On a mismatch only this router is re-enabled and the peers are not touched. A
                // failed read fails the completion without pushing anything.
                if (config.sameAs(held)) {
                    completion.success();
                } else {
                    self.vyosHaBackend.enableHa(vrUuid, completion);
                }
            }

            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    public void syncVirtualRouterHaConfigToBackend(String vrUuid, boolean syncPeers, Completion completion) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{vrUuid, Conversions.booleanObject(syncPeers), completion});
        AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(
                new VpcHaGroupVpcVrImpl$AjcClosure9(new Object[]{this, vrUuid, Conversions.booleanObject(syncPeers), completion, jp}), jp);
    }

    // enables HA on the router, then (syncPeers) on the other routers of its group
    static final void syncVirtualRouterHaConfigToBackend_aroundBody8(VpcHaGroupVpcVrImpl self, String vrUuid, boolean syncPeers, Completion completion, JoinPoint jp) {
        self.vyosHaBackend.enableHa(vrUuid, new Completion(completion) {
            public void success() {
                // With syncPeers false the call ends after this router; with true the peers
                // follow. If the router itself fails, the peers are never tried.
                if (!syncPeers) {
                    completion.success();
                    return;
                }
                self.enableHaOnPeers(vrUuid, completion);
            }

            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /**
     * Runs once from the static initializer to build the join point static parts used by the three
     * wrapped public methods.
     */
    private static void ajc$preClinit() {
        Factory f = new Factory("VpcHaGroupVpcVrImpl.java", VpcHaGroupVpcVrImpl.class);
        ajc$tjp_2 = sjp(f, "VirtualRouterVmHaDetachL3Network", "java.lang.String:java.lang.String:boolean:org.fenlario.header.core.Completion", "vrUuid:l3NetworkUuid:isRollback:completion");
        ajc$tjp_3 = sjp(f, "syncHa", "java.lang.String:java.lang.Long:org.fenlario.header.core.Completion", "vrUuid:timeout:completion");
        ajc$tjp_4 = sjp(f, "syncVirtualRouterHaConfigToBackend", "java.lang.String:boolean:org.fenlario.header.core.Completion", "vrUuid:syncPeers:completion");
    }

    private static JoinPoint.StaticPart sjp(Factory f, String name, String types, String names) {
        return f.makeSJP("method-execution", f.makeMethodSig("1", name, "org.fenlario.vpc.ha.VpcHaGroupVpcVrImpl", types, names, "", "void"), 0);
    }
}
