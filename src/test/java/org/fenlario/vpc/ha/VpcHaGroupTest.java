package org.fenlario.vpc.ha;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.fenlario.appliancevm.ApplianceVmSpec;
import org.fenlario.boot.Main;
import org.fenlario.core.Platform;
import org.fenlario.core.cascade.CascadeAction;
import org.fenlario.core.cascade.CascadeExtensionPoint;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.affinitygroup.AffinityGroupVO;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.NoErrorCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.vpc.ha.*;
import org.fenlario.network.service.vip.VipVO;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;
import org.fenlario.network.service.virtualrouter.agent.VirtualRouterAgentStandIn;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

class VpcHaGroupTest {
    static JsonObject send(String cls, String json) {
        String out = Main.handleLine(cls + " " + json);
        // Parses the answer from just after its first space; an answer with no space gives indexOf
        // -1, so substring(0) parses the whole line.
        return JsonParser.parseString(out.substring(out.indexOf(' ') + 1)).getAsJsonObject();
    }

    static <T> T bean(Class<T> c) {
        // Each lookup goes through Main.boot(); the veto singleton registered in the delete test
        // only takes effect if this returns the same context that Main.handleLine uses.
        return Main.boot().getBean(c);
    }

    static DatabaseFacade dbf() {
        return bean(DatabaseFacade.class);
    }

    static String group(String... monitorIps) {
        JsonObject evt = send("APICreateVpcHaGroupMsg", String.format("{\"name\":\"g\",\"monitorIps\":%s}", Arrays.toString(Arrays.stream(monitorIps).map(ip -> "\"" + ip + "\"").toArray())));
        assertTrue(evt.get("success").getAsBoolean(), evt.toString());
        return evt.getAsJsonObject("inventory").get("uuid").getAsString();
    }

    /** a router of the group (withRow: its VM row exists too) */
    static String router(String ha, boolean withRow) {
        String vr = Platform.getUuid();
        // Without the VM row the ref points at no router, which the tests use to make HA pushes
        // fail or to have the ref dropped by startup init.
        if (withRow) Main.handleLine(String.format("VirtualRouterVmVO {\"uuid\":\"%s\"}", vr));
        // The ref row alone makes the uuid a member of the group; the tests treat the first router
        // joined as the master and the next one as its backup.
        Main.handleLine(String.format("VpcHaGroupApplianceVmRefVO {\"uuid\":\"%s\",\"vpcHaRouterUuid\":\"%s\"}", vr, ha));
        return vr;
    }

    static Map haConfig(String vr) {
        // The detach test expects null here for a router that was never sent an HA config.
        return (Map) bean(VirtualRouterAgentStandIn.class).getState(vr).getData().get("vpcHa.config");
    }

    static List<String> monitorIps(String ha) {
        // Lists the monitor IPs stored for the group; the tests compare them in the order they
        // were given.
        return Q.New(VpcHaGroupMonitorIpVO.class).eq(VpcHaGroupMonitorIpVO_.vpcHaRouterUuid, ha).select(VpcHaGroupMonitorIpVO_.monitorIp).listValues();
    }

    static boolean gone(String ha, String... vrs) {
        // With no routers given, allMatch over an empty stream is true, so only the group and
        // monitor IP checks count.
        boolean vrsGone = Arrays.stream(vrs).allMatch(vr -> dbf().findByUuid(vr, VirtualRouterVmVO.class) == null);
        return vrsGone && dbf().findByUuid(ha, VpcHaGroupVO.class) == null && monitorIps(ha).isEmpty();
    }

    @Test
    void createRecordsGroupMonitorIpsAndAffinityGroup() {
        String ha = group("10.0.0.1", "10.0.0.2");
        assertEquals(Arrays.asList("10.0.0.1", "10.0.0.2"), monitorIps(ha));
        // The group's affinity group uuid is read from the group's system tag token and must name
        // an existing affinity group row.
        String ag = VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP.getTokenByResourceUuid(ha, VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP_TOKEN);
        assertNotNull(dbf().findByUuid(ag, AffinityGroupVO.class));
    }

    @Test
    void updateChangesNameAndDescription() {
        String ha = group();
        JsonObject inv = send("APIUpdateVpcHaGroupMsg", String.format("{\"uuid\":\"%s\",\"name\":\"n2\",\"description\":\"d2\"}", ha)).getAsJsonObject("inventory");
        assertEquals("n2", inv.get("name").getAsString());
        assertEquals("d2", dbf().findByUuid(ha, VpcHaGroupVO.class).getDescription());
    }

    @Test
    void changeMonitorIpsReachesMasterAndPeer() {
        String ha = group("10.0.0.1");
        String master = router(ha, true), backup = router(ha, true);
        // The change returns the new list, pushes it to the master and gives the backup the master
        // as its only peer.
        JsonObject evt = send("APIChangeVpcHaGroupMonitorIpsMsg", String.format("{\"uuid\":\"%s\",\"monitorIps\":[\"10.0.0.7\"]}", ha));
        assertEquals(Arrays.asList("10.0.0.7"), evt.getAsJsonObject("inventory").get("monitorIps").getAsJsonArray().asList().stream().map(e -> e.getAsString()).toList());
        assertEquals(Arrays.asList("10.0.0.7"), haConfig(master).get("monitorIps"));
        assertEquals(Arrays.asList(master), haConfig(backup).get("peerUuids"));
    }

    @Test
    void failedEnableHaRollsMonitorIpsBack() {
        String ha = group("10.0.0.1");
        router(ha, false);
        // The only member has no VM row, so enabling HA on it fails, and the stored monitor IPs
        // must roll back to 10.0.0.1.
        JsonObject evt = send("APIChangeVpcHaGroupMonitorIpsMsg", String.format("{\"uuid\":\"%s\",\"monitorIps\":[\"10.0.0.9\"]}", ha));
        assertFalse(evt.get("success").getAsBoolean());
        assertEquals(Arrays.asList("10.0.0.1"), monitorIps(ha));
    }

    @Test
    void apiDeleteRemovesGroupRoutersAndAffinityGroup() {
        String ha = group("10.0.0.1");
        String vr1 = router(ha, true), vr2 = router(ha, true);
        String ag = VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP.getTokenByResourceUuid(ha, VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP_TOKEN);
        // The API delete removes the group, both routers' VM rows, the monitor IPs, the affinity
        // group and the membership refs.
        assertTrue(send("APIDeleteVpcHaGroupMsg", String.format("{\"uuid\":\"%s\"}", ha)).get("success").getAsBoolean());
        assertTrue(gone(ha, vr1, vr2));
        assertNull(dbf().findByUuid(ag, AffinityGroupVO.class));
        assertNull(VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(vr1));
    }

    @Test
    void permissiveDeleteStopsAtAVetoForceDeleteDoesNot() {
        String ha = group();
        ((GenericApplicationContext) Main.boot()).getBeanFactory().registerSingleton("veto-" + ha, new CascadeExtensionPoint() {
            public List<String> getEdgeNames() {
                return Arrays.asList(VpcHaGroupVO.class.getSimpleName());
            }

            public void asyncCascade(CascadeAction action, Completion completion) {
                List<VpcHaGroupInventory> ctx = action.getParentIssuerContext();
                if (action.getActionCode().equals("deletion.check") && ctx.get(0).getUuid().equals(ha)) completion.fail(Platform.operr("in use"));
                else completion.success();
            }
        });
        assertFalse(send("APIDeleteVpcHaGroupMsg", String.format("{\"uuid\":\"%s\"}", ha)).get("success").getAsBoolean());
        assertNotNull(dbf().findByUuid(ha, VpcHaGroupVO.class));
        // The default delete stops at the veto and leaves the row, while Enforcing mode deletes
        // the group despite it.
        assertTrue(send("APIDeleteVpcHaGroupMsg", String.format("{\"uuid\":\"%s\",\"deletionMode\":\"Enforcing\"}", ha)).get("success").getAsBoolean());
        assertNull(dbf().findByUuid(ha, VpcHaGroupVO.class));
    }

    @Test
    void deletionMessageDeletesRoutersAndAffinityGroup() {
        String ha = group();
        String vr = router(ha, true);
        String ag = VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP.getTokenByResourceUuid(ha, VpcHaGroupSystemTags.VPCHA_ROUTER_AFFINITYGROUP_TOKEN);
        // The internal deletion message does the same cleanup as the API delete.
        assertTrue(send("VpcHaGroupDeletionMsg", String.format("{\"uuid\":\"%s\"}", ha)).get("success").getAsBoolean());
        assertTrue(gone(ha, vr));
        assertNull(dbf().findByUuid(ag, AffinityGroupVO.class));
    }

    @Test
    void overlayCarriesARouterCall() {
        String ha = group("10.0.0.3");
        String vr1 = router(ha, true), vr2 = router(ha, true);
        send("APIChangeVpcHaGroupMonitorIpsMsg", String.format("{\"uuid\":\"%s\",\"monitorIps\":[\"10.0.0.4\"]}", ha));
        // The monitor IP change has pushed config to both members; the overlay sent to vr1 carries
        // a /getha call for vr2, and the reply's response must name vr1.
        JsonObject reply = send("VirtualRouterOverlayMsg", String.format("{\"vrUuid\":\"%s\",\"message\":{\"vmInstanceUuid\":\"%s\",\"path\":\"/getha\"}}", vr1, vr2));
        assertTrue(reply.get("response").getAsString().contains(vr1), reply.toString());
    }

    @Test
    void initialValuesDropRefsOfMissingRouters() {
        String ha = group();
        String missing = router(ha, false), present = router(ha, true);
        // Startup init drops the membership of the router without a VM row and keeps the one that
        // has a row.
        bean(VpcHaGroupManagerImpl.class).prepareDbInitialValue();
        assertEquals(Arrays.asList(present), VpcHaGroupOperator.getVrUuidsByVpcHaRouterUuid(ha));
        assertNull(VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(missing));
        // the advice proceeds without bound arguments: the body takes the manager from the closure's state
        String gone = router(ha, false);
        // A ref added after the first init is dropped as well when the init body is run again on
        // its own.
        new VpcHaGroupManagerImpl$AjcClosure27(new Object[]{bean(VpcHaGroupManagerImpl.class)}).run(new Object[0]);
        assertNull(VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(gone));
    }

    @Test
    void networkServiceRefsAreKeptPerGroup() {
        VpcHaGroupVpcVrImpl haVr = bean(VpcHaGroupVpcVrImpl.class);
        String ha = group(), vip = Platform.getUuid(), type = VipVO.class.getSimpleName();
        String master = router(ha, true), backup = router(ha, true);
        haVr.attachNetworkServiceToHaRouter(type, Arrays.asList(vip), master);
        haVr.attachNetworkServiceToHaRouter(type, Arrays.asList(vip), backup);
        // getHaVrUuidsFromNetworkService gives only the master, while
        // getAllVrUuidsFromNetworkService gives both members; a detach through the backup empties
        // the latter.
        assertEquals(Arrays.asList(vip), haVr.getNetworkServicesFromHaVrUuid(type, backup));
        assertEquals(Arrays.asList(master, backup), haVr.getAllVrUuidsFromNetworkService(type, vip));
        assertEquals(Arrays.asList(master), haVr.getHaVrUuidsFromNetworkService(type, vip));
        haVr.detachNetworkServiceFromHaRouter(type, Arrays.asList(vip), backup);
        assertTrue(haVr.getAllVrUuidsFromNetworkService(type, vip).isEmpty());
    }

    /**
     * Returns true only if success ran before the call returned; a fail, or a completion that runs
     * later, gives false. The one-element array lets the anonymous class write to a local.
     */
    static boolean succeeds(java.util.function.Consumer<Completion> call) {
        boolean[] ok = {false};
        call.accept(new Completion() {
            public void success() {
                ok[0] = true;
            }

            public void fail(ErrorCode errorCode) {
            }
        });
        return ok[0];
    }

    @Test
    void haSyncPushesTheConfigButADetachRollbackDoesNot() {
        VpcHaGroupVpcVrImpl haVr = bean(VpcHaGroupVpcVrImpl.class);
        String ha = group("10.0.1.1");
        String vr1 = router(ha, true), vr2 = router(ha, true);
        // The detach with true as its flag succeeds without pushing any HA config to vr1, whereas
        // syncHa on vr2 pushes the monitor IPs and vr1 as its peer.
        assertTrue(succeeds(c -> haVr.VirtualRouterVmHaDetachL3Network(vr1, Platform.getUuid(), true, c)));
        assertNull(haConfig(vr1));
        assertTrue(succeeds(c -> haVr.syncHa(vr2, 10L, c)));
        assertEquals(Arrays.asList("10.0.1.1"), haConfig(vr2).get("monitorIps"));
        assertEquals(Arrays.asList(vr1), haConfig(vr2).get("peerUuids"));
    }

    @Test
    void haRoutersJoinTheirGroupAndAFailedCreateLeavesIt() {
        String ha = group("10.0.2.1"), mgmt = Platform.getUuid(), pub = Platform.getUuid(), image = Platform.getUuid(), offering = Platform.getUuid();
        Main.handleLine(String.format("L3NetworkVO {\"uuid\":\"%s\",\"gateway\":\"192.168.5.1\",\"netmask\":\"255.255.255.0\",\"startIp\":\"192.168.5.10\",\"endIp\":\"192.168.5.20\"}", mgmt));
        Main.handleLine(String.format("L3NetworkVO {\"uuid\":\"%s\",\"gateway\":\"172.16.5.1\",\"netmask\":\"255.255.255.0\",\"startIp\":\"172.16.5.10\",\"endIp\":\"172.16.5.11\"}", pub));
        Main.handleLine(String.format("ImageVO {\"uuid\":\"%s\"}", image));
        Main.handleLine(String.format("VirtualRouterOfferingVO {\"uuid\":\"%s\",\"imageUuid\":\"%s\",\"managementNetworkUuid\":\"%s\",\"publicNetworkUuid\":\"%s\"}", offering, image, mgmt, pub));
        String[] vrs = new String[3];
        for (int i = 0; i < 3; i++) {
            vrs[i] = Platform.getUuid();
            JsonObject evt = send("APICreateVpcVRouterMsg", String.format("{\"resourceUuid\":\"%s\",\"name\":\"vr\",\"virtualRouterOfferingUuid\":\"%s\",\"systemTags\":[\"haUuid::%s\"]}", vrs[i], offering, ha));
            assertEquals(i < 2, evt.get("success").getAsBoolean(), evt.toString());
        }
        // The failed third router is not left in the group; the first member is the master and is
        // the second member's only peer.
        assertEquals(Arrays.asList(vrs[0], vrs[1]), VpcHaGroupOperator.getVrUuidsByVpcHaRouterUuid(ha));
        assertEquals(vrs[0], VpcHaGroupOperator.getMasterUuidByVpcHaRouterUuid(ha));
        assertEquals(Arrays.asList(vrs[0]), haConfig(vrs[1]).get("peerUuids"));
        assertEquals(Arrays.asList("10.0.2.1"), haConfig(vrs[0]).get("monitorIps"));
    }

    @Test
    void rollbackOfTheLastRouterDropsTheGroupsServiceRefs() {
        vpcHaGroupApplianceVmImpl ext = bean(vpcHaGroupApplianceVmImpl.class);
        VpcHaGroupVpcVrImpl haVr = bean(VpcHaGroupVpcVrImpl.class);
        String ha = group(), type = VipVO.class.getSimpleName(), vip = Platform.getUuid();
        ApplianceVmSpec spec = new ApplianceVmSpec();
        // Creating the HA spec joins the spec's uuid to the group as its only member, so rolling
        // it back must remove both that membership and every service ref held for the group.
        ext.createApplianceVmHaSpec(spec, null, ha);
        haVr.attachNetworkServiceToHaRouter(type, Arrays.asList(vip), spec.getUuid());
        ext.createApplianceVmHaSpecRollBack(spec, null, ha, new NoErrorCompletion() {
            public void done() {
            }
        });
        assertNull(VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(spec.getUuid()));
        assertTrue(Q.New(VpcHaGroupNetworkServiceRefVO.class).eq(VpcHaGroupNetworkServiceRefVO_.vpcHaRouterUuid, ha).list().isEmpty());
    }
}
