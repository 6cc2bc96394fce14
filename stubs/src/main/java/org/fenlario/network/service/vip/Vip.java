// Stand-in for the platform: acquires/releases a VIP for a service (recorded in the DB) and has the VIP backend of
// each peer network's router serve it.
package org.fenlario.network.service.vip;

import java.util.Collections;
import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.core.db.SQL;
import org.fenlario.header.core.Completion;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterManager;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmInventory;

public class Vip {
    private final String uuid;
    private ModifyVipAttributesStruct struct;
    private final DatabaseFacade dbf = Platform.getComponentLoader().getComponent(DatabaseFacade.class);

    public Vip(String uuid) {
        this.uuid = uuid;
    }

    public void setStruct(ModifyVipAttributesStruct struct) {
        this.struct = struct;
    }

    private VipBackend backendOf(String applianceVmType) {
        for (VipBackend b : Platform.getComponentLoader().getComponent(PluginRegistry.class).getExtensionList(VipBackend.class)) {
            if (b.getApplianceVmType().toString().equals(applianceVmType)) return b;
        }
        return null;
    }

    public void acquire(Completion completion) {
        VipVO vo = dbf.findByUuid(uuid, VipVO.class);
        if (vo == null) {
            completion.fail(Platform.operr("vip[uuid:%s] is not found", uuid));
            return;
        }
        List<String> peers = struct.getPeerL3NetworkUuids() == null ? Collections.emptyList() : struct.getPeerL3NetworkUuids();
        for (String l3Uuid : peers) {
            if (dbf.findByUuid(l3Uuid, L3NetworkVO.class) == null) {
                completion.fail(Platform.operr("peer l3 network[uuid:%s] of vip[uuid:%s] is not found", l3Uuid, uuid));
                return;
            }
        }
        if (!Q.New(VipNetworkServicesRefVO.class).eq(VipNetworkServicesRefVO_.vipUuid, uuid)
                .eq(VipNetworkServicesRefVO_.serviceType, struct.getUseFor()).eq(VipNetworkServicesRefVO_.serviceUuid, struct.getServiceUuid()).isExists()) {
            VipNetworkServicesRefVO ref = new VipNetworkServicesRefVO();
            ref.setVipUuid(uuid);
            ref.setServiceType(struct.getUseFor());
            ref.setServiceUuid(struct.getServiceUuid());
            dbf.persist(ref);
        }
        if (vo.getServiceProvider() == null && struct.getServiceProvider() != null) {
            vo.setServiceProvider(struct.getServiceProvider());
            dbf.update(vo);
        }
        VirtualRouterManager vrMgr = Platform.getComponentLoader().getComponent(VirtualRouterManager.class);
        for (String l3Uuid : peers) {
            if (!Q.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, uuid).eq(VipPeerL3NetworkRefVO_.l3NetworkUuid, l3Uuid).isExists()) {
                VipPeerL3NetworkRefVO ref = new VipPeerL3NetworkRefVO();
                ref.setVipUuid(uuid);
                ref.setL3NetworkUuid(l3Uuid);
                dbf.persist(ref);
            }
            VirtualRouterVmInventory vr = vrMgr.getVirtualRouterVm(L3NetworkInventory.valueOf(dbf.findByUuid(l3Uuid, L3NetworkVO.class)));
            VipBackend backend = vr == null ? null : backendOf(vr.getApplianceVmType());
            if (backend != null && !backend.getAllVrUuidsByNetworkService(uuid).contains(vr.getUuid())) {
                backend.attachNetworkService(vr.getUuid(), Collections.singletonList(uuid));
            }
        }
        completion.success();
    }

    /**
     * drops the given peer networks; the service stops using the VIP when no peer network was given or none is
     * left; when no service uses the VIP any more, it loses its provider and peers and every router lets it go
     */
    public void release(Completion completion) {
        if (struct.getPeerL3NetworkUuids() != null && !struct.getPeerL3NetworkUuids().isEmpty()) {
            SQL.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, uuid)
                    .in(VipPeerL3NetworkRefVO_.l3NetworkUuid, struct.getPeerL3NetworkUuids()).delete();
        }
        if (struct.getPeerL3NetworkUuids() == null || !Q.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, uuid).isExists()) {
            SQL.New(VipNetworkServicesRefVO.class).eq(VipNetworkServicesRefVO_.vipUuid, uuid)
                    .eq(VipNetworkServicesRefVO_.serviceType, struct.getUseFor()).eq(VipNetworkServicesRefVO_.serviceUuid, struct.getServiceUuid()).delete();
        }
        if (!Q.New(VipNetworkServicesRefVO.class).eq(VipNetworkServicesRefVO_.vipUuid, uuid).isExists()) {
            VipVO vo = dbf.findByUuid(uuid, VipVO.class);
            vo.setServiceProvider(null);
            dbf.update(vo);
            SQL.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, uuid).delete();
            for (VipBackend b : Platform.getComponentLoader().getComponent(PluginRegistry.class).getExtensionList(VipBackend.class)) {
                for (String vrUuid : b.getAllVrUuidsByNetworkService(uuid)) {
                    b.detachNetworkService(vrUuid, Collections.singletonList(uuid));
                }
            }
        }
        completion.success();
    }
}
