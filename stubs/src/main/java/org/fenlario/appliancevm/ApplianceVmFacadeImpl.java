// Stand-in for the platform: creates the router VM row, its NICs (static IP or the next free IP of each L3 range)
// and its system tags from an ApplianceVmSpec; the routers of this project are all virtual routers.
package org.fenlario.appliancevm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

import org.fenlario.core.Platform;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.vm.VmNicVO;
import org.fenlario.header.vm.VmNicVO_;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.vip.VipVO_;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.tag.SystemTagVO;

public class ApplianceVmFacadeImpl implements ApplianceVmFacade {
    @Autowired
    private DatabaseFacade dbf;
    @Autowired
    private PluginRegistry pluginRgty;

    @Override
    public void createApplianceVm(ApplianceVmSpec spec, ReturnValueCompletion<ApplianceVmInventory> completion) {
        VirtualRouterVmVO vo = new VirtualRouterVmVO();
        vo.setUuid(spec.getUuid() != null ? spec.getUuid() : Platform.getUuid());
        List<ApplianceVmNicSpec> nicSpecs = new ArrayList<>();
        nicSpecs.add(spec.getManagementNic());
        nicSpecs.addAll(spec.getAdditionalNics());
        List<VmNicVO> nics = new ArrayList<>();
        for (ApplianceVmNicSpec ns : nicSpecs) {
            L3NetworkInventory l3 = ns.getL3Network();
            String ip = spec.getStaticIp() == null ? null : spec.getStaticIp().get(l3.getUuid());
            ip = ip != null ? (isUsed(l3.getUuid(), ip) ? null : ip) : nextFreeIp(l3);
            if (ip == null) {
                ErrorCode err = Platform.operr("no IP for appliance vm[uuid:%s] on l3 network[uuid:%s]: the static IP is in use or the range is used up",
                        vo.getUuid(), l3.getUuid());
                completion.fail(err);
                return;
            }
            VmNicVO nic = new VmNicVO();
            nic.setUuid(Platform.getUuid());
            nic.setVmInstanceUuid(vo.getUuid());
            nic.setL3NetworkUuid(l3.getUuid());
            nic.setIp(ip);
            nic.setNetmask(l3.getNetmask());
            nic.setGateway(l3.getGateway());
            nic.setMac(String.format("fa:%s:%s:%s:%s:%02x", nic.getUuid().substring(0, 2), nic.getUuid().substring(2, 4),
                    nic.getUuid().substring(4, 6), nic.getUuid().substring(6, 8), nics.size()));
            nic.setDeviceId(nics.size());
            nics.add(nic);
        }
        vo.setName(spec.getName());
        vo.setDescription(spec.getDescription());
        vo.setZoneUuid(spec.getRequiredZoneUuid() != null ? spec.getRequiredZoneUuid() : spec.getManagementNic().getL3Network().getZoneUuid());
        vo.setClusterUuid(spec.getRequiredClusterUuid());
        vo.setHostUuid(spec.getRequiredHostUuid());
        vo.setImageUuid(spec.getTemplate().getUuid());
        vo.setInstanceOfferingUuid(spec.getInstanceOffering().getUuid());
        vo.setAccountUuid(spec.getAccountUuid());
        vo.setState("Running");
        vo.setApplianceVmType(spec.getApplianceVmType().toString());
        vo.setManagementNetworkUuid(spec.getManagementNic().getL3Network().getUuid());
        vo.setDefaultRouteL3NetworkUuid(spec.getDefaultRouteL3Network().getUuid());
        vo.setPublicNetworkUuid(spec.getInstanceOffering().getPublicNetworkUuid());
        vo.setStatus("Connected");
        vo.setAgentPort(spec.getAgentPort());
        dbf.persist(vo);
        dbf.persistCollection(nics);
        createTags(vo.getUuid(), spec.getInherentSystemTags(), true);
        createTags(vo.getUuid(), spec.getNonInherentSystemTags(), false);
        String haUuid = ApplianceVmSystemTags.APPLIANCEVM_HA_UUID.getTokenByResourceUuid(vo.getUuid(), ApplianceVmSystemTags.APPLIANCEVM_HA_UUID_TOKEN);
        if (haUuid == null) {
            completion.success(ApplianceVmInventory.valueOf(vo));
        } else {
            // an HA router (the HA uuid tag came with the spec): the HA extensions sync it into its group
            syncHaConfig(pluginRgty.getExtensionList(ApplianceVmHaExtensionPoint.class).iterator(), ApplianceVmInventory.valueOf(vo), haUuid, completion);
        }
    }

    private void syncHaConfig(Iterator<ApplianceVmHaExtensionPoint> it, ApplianceVmInventory inv, String haUuid, ReturnValueCompletion<ApplianceVmInventory> completion) {
        if (!it.hasNext()) {
            completion.success(inv);
            return;
        }
        it.next().applianceVmSyncConfigAfterAddToHaGroup(inv, haUuid, new NoErrorCompletion(completion) {
            @Override
            public void done() {
                syncHaConfig(it, inv, haUuid, completion);
            }
        });
    }

    private void createTags(String vmUuid, List<String> tags, boolean inherent) {
        if (tags == null) return;
        for (String tag : tags) {
            SystemTagVO t = new SystemTagVO();
            t.setUuid(Platform.getUuid());
            t.setResourceUuid(vmUuid);
            t.setResourceType(VirtualRouterVmVO.class.getSimpleName());
            t.setTag(tag);
            t.setInherent(inherent);
            dbf.persist(t);
        }
    }

    private boolean isUsed(String l3Uuid, String ip) {
        return Q.New(VmNicVO.class).eq(VmNicVO_.l3NetworkUuid, l3Uuid).eq(VmNicVO_.ip, ip).isExists()
                || Q.New(VipVO.class).eq(VipVO_.l3NetworkUuid, l3Uuid).eq(VipVO_.ip, ip).isExists();
    }

    private static long toLong(String ip) {
        long r = 0;
        for (String p : ip.split("\\.")) r = r * 256 + Integer.parseInt(p);
        return r;
    }

    private String nextFreeIp(L3NetworkInventory l3) {
        Set<String> used = new HashSet<>();
        for (Object o : Q.New(VmNicVO.class).eq(VmNicVO_.l3NetworkUuid, l3.getUuid()).list()) used.add(((VmNicVO) o).getIp());
        for (Object o : Q.New(VipVO.class).eq(VipVO_.l3NetworkUuid, l3.getUuid()).list()) used.add(((VipVO) o).getIp());
        for (long i = toLong(l3.getStartIp()); i <= toLong(l3.getEndIp()); i++) {
            String ip = String.format("%d.%d.%d.%d", i >> 24 & 255, i >> 16 & 255, i >> 8 & 255, i & 255);
            if (!used.contains(ip) && !ip.equals(l3.getGateway())) return ip;
        }
        return null;
    }
}
