/*
 * Drives the VPC router manager end to end through the booted application. Each test either sends
 * a line made of a class name and a JSON body to Main.handleLine and reads the JSON part of the
 * answer, or calls beans from the Spring context directly. The field initializers and the
 * constructor give every test instance its own zone, management and public networks, image and
 * router offering, all under fresh uuids. State pushed to a router is read back from
 * VirtualRouterAgentStandIn, and stored state is read through DatabaseFacade or the Get API
 * messages.
 */
package org.fenlario.vpc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.google.gson.*;
import org.fenlario.boot.Main;
import org.fenlario.core.Platform;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.network.l3.L3NetworkInventory;
import org.fenlario.header.network.l3.L3NetworkVO;
import org.fenlario.header.vm.VmNicInventory;
import org.fenlario.header.vpc.ha.VpcHaGroupApplianceVmRefVO;
import org.fenlario.network.service.eip.FilterVmNicsForEipInVirtualRouterExtensionPoint;
import org.fenlario.network.service.lb.APIGetCandidateVmNicsForLoadBalancerMsg;
import org.fenlario.network.service.vip.*;
import org.fenlario.network.service.virtualrouter.*;
import org.fenlario.network.service.virtualrouter.agent.VirtualRouterAgentStandIn;
import org.fenlario.tag.SystemTag;
import org.fenlario.vpc.ha.VpcHaGroupOperator;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class VpcManagerImplTest {
    /**
     * Class initialization runs before any instance is made, so the application is booted before
     * the field initializers below send their first line; every static helper such as bean reads
     * from this one context.
     */
    static final ApplicationContext ctx = Main.boot();
    static final Gson GSON = new Gson();
    /**
     * Field initializers run in order and before the constructor body, so zone is already set when
     * l3 uses it to build the Private management network and the Public network.
     */
    final String zone = uuid(), mgmt = l3("L3BasicNetwork", "Private"), pub = l3("L3BasicNetwork", "Public"), image = uuid(), offering = uuid();

    VpcManagerImplTest() {
        send("ImageVO", "uuid", image);
        // This offering names both a management and a public network;
        // createFailsWithoutPublicNetwork builds a second offering that leaves publicNetworkUuid
        // out.
        send("VirtualRouterOfferingVO", "uuid", offering, "zoneUuid", zone, "imageUuid", image, "managementNetworkUuid", mgmt, "publicNetworkUuid", pub);
    }

    static String uuid() {
        return Platform.getUuid();
    }

    /**
     * Pairs the varargs as key, value, key, value into a map, serialises it with Gson and sends
     * "class json" as one line; for example send("ImageVO", "uuid", "u1") sends ImageVO
     * {"uuid":"u1"}. A repeated key keeps its last value, and an odd number of arguments throws
     * ArrayIndexOutOfBoundsException when the last value is read.
     */
    static JsonObject send(String cls, Object... kv) {
        Map<Object, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        String o = Main.handleLine(cls + " " + GSON.toJson(m));
        // Any text before the first '{' of the answer is dropped; an answer with no '{' gives
        // indexOf -1, and substring(-1) throws StringIndexOutOfBoundsException.
        return JsonParser.parseString(o.substring(o.indexOf('{'))).getAsJsonObject();
    }

    String l3(String type, String category) {
        String u = uuid();
        send("L3NetworkVO", "uuid", u, "zoneUuid", zone, "type", type, "category", category, "gateway", "10.0.0.1", "netmask", "255.255.255.0", "startIp", "10.0.0.10", "endIp", "10.0.0.20");
        return u;
    }

    /**
     * Returns the raw event so that callers can check for failure; each call uses a fresh
     * resourceUuid and passes the tags unchanged as the systemTags list.
     */
    static JsonObject create(String offering, String... tags) {
        return send("APICreateVpcVRouterMsg", "name", "vr", "virtualRouterOfferingUuid", offering, "resourceUuid", uuid(), "systemTags", List.of(tags));
    }

    /**
     * Fails the test, with the whole event as the message, unless creation succeeded; otherwise
     * returns the new router's uuid taken from the event's inventory.
     */
    String router(String... tags) {
        JsonObject evt = create(offering, tags);
        assertTrue(evt.get("success").getAsBoolean(), evt.toString());
        return evt.getAsJsonObject("inventory").get("uuid").getAsString();
    }

    static <T> T bean(Class<T> c) {
        return ctx.getBean(c);
    }

    /**
     * Reads the stored network service state through the API; the tests compare it with the
     * strings enable and disable.
     */
    static String snat(String vr) {
        return send("APIGetVpcVRouterNetworkServiceStateMsg", "uuid", vr).get("state").getAsString();
    }

    static boolean dr(String vr) {
        return send("APIGetVpcVRouterDistributedRoutingEnabledMsg", "uuid", vr).get("enabled").getAsBoolean();
    }

    static Map<String, Object> agent(String vr) {
        return bean(VirtualRouterAgentStandIn.class).getState(vr).getData();
    }

    /**
     * Creates an HA group with a single monitor IP and returns its uuid; routers join the group
     * through the haUuid::<group uuid> system tag.
     */
    static String ha() {
        return send("APICreateVpcHaGroupMsg", "name", "ha", "monitorIps", List.of("1.1.1.1")).getAsJsonObject("inventory").get("uuid").getAsString();
    }

    @Test
    void createRouterOnPublicNetworkWithSnat() {
        // A router built from the default offering gets one NIC per offering network, so two,
        // takes the public network as its default route and starts with SNAT enabled.
        JsonObject inv = create(offering).getAsJsonObject("inventory");
        assertEquals("vpcvrouter", inv.get("applianceVmType").getAsString());
        assertEquals(pub, inv.get("defaultRouteL3NetworkUuid").getAsString());
        assertEquals(2, inv.getAsJsonArray("vmNics").size());
        assertEquals("enable", snat(inv.get("uuid").getAsString()));
    }

    @Test
    void createFailsWithoutPublicNetwork() {
        String o = uuid();
        // Same as the default offering but without publicNetworkUuid, so the create must come back
        // with the error code NO_PUBLIC_NETWORK_IN_OFFERING instead of a router.
        send("VirtualRouterOfferingVO", "uuid", o, "zoneUuid", zone, "imageUuid", image, "managementNetworkUuid", mgmt);
        JsonObject evt = create(o);
        assertEquals("NO_PUBLIC_NETWORK_IN_OFFERING", evt.getAsJsonObject("error").get("code").getAsString());
    }

    @Test
    void uefiImageAndCpuPinningTagsGoOnTheRouter() {
        // Marking the image as UEFI boot is expected to put both the bootMode tag and
        // vmMachineType::q35 on the router.
        send("SystemTagVO", "uuid", uuid(), "resourceUuid", image, "tag", "bootMode::UEFI");
        // Of the two tags the caller passes, only the cpuPinning tag is expected to reach the
        // router; other::tag must be dropped.
        String vr = router("cpuPinning::0::1-2", "other::tag");
        List<String> tags = new SystemTag("{t}", VirtualRouterVmVO.class).getTags(vr);
        assertTrue(tags.containsAll(List.of("bootMode::UEFI", "vmMachineType::q35", "cpuPinning::0::1-2")), tags.toString());
        assertFalse(tags.contains("other::tag"));
    }

    @Test
    void haRouterJoinsItsGroupAndLeavesItWhenCreationFails() {
        // The first router joins the group and its VM row is flagged HA-enabled.
        String ha = ha(), vr = router("haUuid::" + ha);
        assertNotNull(bean(DatabaseFacade.class).findByUuid(vr, VpcHaGroupApplianceVmRefVO.class));
        assertTrue(bean(DatabaseFacade.class).findByUuid(vr, VirtualRouterVmVO.class).isHaEnabled());
        String ip = VirtualRouterVmInventory.valueOf(bean(DatabaseFacade.class).findByUuid(vr, VirtualRouterVmVO.class)).getVmNics().get(0).getIp();
        // Asking for the first router's own NIC address as a static IP on the management network
        // makes this second create fail; afterwards the group must still list only the first
        // router, so the failed router's membership has been removed.
        JsonObject evt = create(offering, "haUuid::" + ha, "staticIp::" + mgmt + "::" + ip);
        assertFalse(evt.get("success").getAsBoolean());
        assertEquals(List.of(vr), VpcHaGroupOperator.getVrUuidsByVpcHaRouterUuid(ha));
    }

    @Test
    void distributedRoutingIsSetStoredAndReadBack() {
        String vr = router();
        // Distributed routing starts off; the Set reply echoes the new value, and the Get reads
        // back what was stored, for both true and false.
        assertFalse(dr(vr));
        JsonObject evt = send("APISetVpcVRouterDistributedRoutingEnabledMsg", "uuid", vr, "enabled", true);
        assertTrue(evt.get("enabled").getAsBoolean());
        assertTrue(dr(vr));
        assertFalse(send("APISetVpcVRouterDistributedRoutingEnabledMsg", "uuid", vr, "enabled", false).get("enabled").getAsBoolean());
        assertFalse(dr(vr));
    }

    @Test
    void failedRebootReachesTheEventAfterTheStateIsStored() {
        String vr = router();
        VirtualRouterVmVO vo = bean(DatabaseFacade.class).findByUuid(vr, VirtualRouterVmVO.class);
        // With the router's row marked Stopped, setting distributed routing fails with a "cannot
        // be rebooted" error, yet the getter then reports true, so the flag was stored before the
        // reboot step failed.
        vo.setState("Stopped");
        bean(DatabaseFacade.class).update(vo);
        JsonObject evt = send("APISetVpcVRouterDistributedRoutingEnabledMsg", "uuid", vr, "enabled", true);
        assertTrue(evt.getAsJsonObject("error").get("details").getAsString().contains("cannot be rebooted"));
        assertTrue(new VpcDistributedRoutingGetter().getState(vr));
    }

    /**
     * Records the outcome of a ReturnValueCompletion: success keeps the value and fail keeps only
     * the error details. The tests make a fresh instance for each call so that an earlier error
     * cannot satisfy a later assertion.
     */
    static class Result extends ReturnValueCompletion<String> {
        String value, error;

        public void success(String v) {
            value = v;
        }

        public void fail(ErrorCode e) {
            error = e.getDetails();
        }
    }

    /**
     * Wraps a JSON text as the agent's reply body, so the callbacks can be run on it without an
     * HTTP call.
     */
    static VirtualRouterAsyncHttpCallReply answer(String json) {
        VirtualRouterAsyncHttpCallReply r = new VirtualRouterAsyncHttpCallReply();
        r.setResponse(json);
        return r;
    }

    @Test
    void emptyOrFailedAgentAnswersFailTheCallbacks() {
        VpcManagerImpl mgr = bean(VpcManagerImpl.class);
        VirtualRouterVmInventory vr = mgr.getVpcRouter(router());
        Result r = new Result();
        // An empty enabled value in the reply fails the distributed routing callback.
        new SetDistributedRoutingCallBack(mgr, null, null, r, vr).run(answer("{\"enabled\":\"\"}"));
        assertTrue(r.error.startsWith("can not set state of distributed routing"));
        // A reply with success false and no serviceStatus fails with "can not get state".
        new SetNetworkServiceCallBack(mgr, null, null, r = new Result(), vr).run(answer("{\"success\":false,\"error\":\"x\"}"));
        assertTrue(r.error.startsWith("can not get state"));
        // With serviceStatus present, the agent's error text x comes out as "operation error,
        // because:x".
        new SetNetworkServiceCallBack(mgr, null, null, r = new Result(), vr).run(answer("{\"serviceStatus\":\"enable\",\"success\":false,\"error\":\"x\"}"));
        assertEquals("operation error, because:x", r.error);
        VirtualRouterAsyncHttpCallReply failed = new VirtualRouterAsyncHttpCallReply();
        failed.setError(Platform.operr("down"));
        // A reply that carries its own error code passes that code's details through unchanged.
        new SetNetworkServiceCallBack(mgr, null, null, r = new Result(), vr).run(failed);
        assertEquals("down", r.error);
        APIAddDnsToVpcRouterEvent evt = new APIAddDnsToVpcRouterEvent(uuid());
        // DnsCallBack reports its failure by setting the error on the event rather than through a
        // completion.
        new DnsCallBack(mgr, null, null, evt).run(answer("{\"success\":false,\"error\":\"x\"}"));
        assertEquals("operation error, because:x", evt.getError().getDetails());
    }

    @Test
    void snatStateIsSetOnTheRouterAndStored() {
        String vr = router();
        // Disabling returns the new state and stores it, and sends the agent a map under vpc.snat
        // from the public NIC's MAC to false.
        assertEquals("disable", send("APISetVpcVRouterNetworkServiceStateMsg", "uuid", vr, "state", "disable").get("state").getAsString());
        assertEquals("disable", snat(vr));
        assertEquals(Map.of(nicOn(vr, pub).getMac(), false), agent(vr).get("vpc.snat"));
        send("APISetVpcVRouterNetworkServiceStateMsg", "uuid", vr, "state", "enable");
        assertEquals("enable", snat(vr));
    }

    /**
     * Finds the router's NIC on the given L3 network; Optional.get throws NoSuchElementException
     * when the router has no NIC there.
     */
    static VmNicInventory nicOn(String vr, String l3) {
        return bean(VpcManagerImpl.class).getVpcRouter(vr).getVmNics().stream().filter(n -> n.getL3NetworkUuid().equals(l3)).findFirst().get();
    }

    @Test
    void snatStateOfAnHaRouterGoesToItsPeers() {
        String ha = ha(), a = router("haUuid::" + ha), b = router("haUuid::" + ha);
        // The state is set on router a only, yet peer b's agent map and b's stored state must show
        // it as well.
        send("APISetVpcVRouterNetworkServiceStateMsg", "uuid", a, "state", "disable");
        assertEquals(false, ((Map) agent(b).get("vpc.snat")).get(nicOn(b, pub).getMac()));
        assertEquals("disable", snat(b));
    }

    @Test
    void softwareVersionUpdateAndRead() {
        String vr = router();
        // An unknown software name is still accepted; only the IPsec version is read back
        // afterwards.
        assertTrue(send("APIUpdateVirtualRouterSoftwareVersionMsg", "uuid", vr, "softwareName", "other", "targetVersion", "2").get("success").getAsBoolean());
        assertTrue(send("APIUpdateVirtualRouterSoftwareVersionMsg", "uuid", vr, "softwareName", "IPsec", "targetVersion", "4.5").get("success").getAsBoolean());
        assertEquals("4.5", send("APIGetVirtualRouterSoftwareVersionMsg", "uuid", vr).getAsJsonObject("versions").get("IPsec").getAsString());
    }

    @Test
    void attachableL3NetworksAreFreeVpcAndPublicNetworksOfTheZone() {
        // The expected result is the free VPC network and the second public network. The router's
        // own public network is left out even though it is public, and so is the VPC network used
        // by another router.
        String vr = router(), vpc = l3("L3VpcNetwork", "Private"), used = l3("L3VpcNetwork", "Private"), pub2 = l3("L3BasicNetwork", "Public");
        l3("L3BasicNetwork", "Private");
        // A NIC row on a second router marks the network "used" as taken.
        send("VmNicVO", "uuid", uuid(), "vmInstanceUuid", router(), "l3NetworkUuid", used);
        JsonArray invs = send("APIGetAttachableVpcL3NetworkMsg", "uuid", vr).getAsJsonArray("inventories");
        Set<String> got = new HashSet<>();
        invs.forEach(i -> got.add(i.getAsJsonObject().get("uuid").getAsString()));
        assertEquals(Set.of(vpc, pub2), got);
    }

    /**
     * Creates a VIP row on the network and acquires it for the given service. The assertion reads
     * r.value right after acquire returns, so the completion must already have run; a failed
     * acquire leaves value null and fails the test. Every VIP made here has the address 10.0.0.9.
     */
    static String vip(String l3, String useFor, String serviceUuid) {
        String v = uuid();
        send("VipVO", "uuid", v, "l3NetworkUuid", l3, "ip", "10.0.0.9");
        ModifyVipAttributesStruct s = new ModifyVipAttributesStruct();
        s.setUseFor(useFor);
        s.setServiceUuid(serviceUuid);
        s.setPeerL3NetworkUuid(l3);
        Vip vip = new Vip(v);
        vip.setStruct(s);
        Result r = new Result();
        vip.acquire(new org.fenlario.header.core.Completion() {
            public void success() {
                r.value = "ok";
            }

            public void fail(ErrorCode e) {
            }
        });
        assertEquals("ok", r.value);
        return v;
    }

    @Test
    void servicesOnTheRoutersVipsAreListed() {
        // One VIP per service is placed on the public network; each Get must return that service's
        // uuid first, and the router's VIP list must hold all three VIPs.
        String vr = router(), eip = uuid(), lb = uuid(), pf = uuid();
        String v = vip(pub, "Eip", eip);
        vip(pub, "LoadBalancer", lb);
        vip(pub, "PortForwarding", pf);
        assertEquals(eip, send("APIGetVpcAttachedEipMsg", "uuid", vr).getAsJsonArray("uuids").get(0).getAsString());
        assertEquals(lb, send("APIGetVpcAttachedLoadBalancerMsg", "uuid", vr).getAsJsonArray("uuids").get(0).getAsString());
        assertEquals(pf, send("APIGetVpcAttachedPortForwardingRulesMsg", "uuid", vr).getAsJsonArray("uuids").get(0).getAsString());
        JsonArray vips = send("APIGetVpcAttachedVipMsg", "uuid", vr).getAsJsonArray("inventories");
        assertEquals(3, vips.size());
        assertTrue(vips.toString().contains(v));
    }

    @Test
    void dnsServersAreAddedAndRemovedOnTheRouter() {
        String vr = router();
        assertTrue(send("APIAddDnsToVpcRouterMsg", "uuid", vr, "dns", "8.8.8.8").get("success").getAsBoolean());
        send("APIAddDnsToVpcRouterMsg", "uuid", vr, "dns", "1.1.1.1");
        send("APIRemoveDnsFromVpcRouterMsg", "uuid", vr, "dns", "8.8.8.8");
        assertEquals(List.of("1.1.1.1"), agent(vr).get("vpc.dns"));
        assertFalse(send("APIAddDnsToVpcRouterMsg", "uuid", uuid(), "dns", "8.8.8.8").get("success").getAsBoolean());
    }

    @Test
    void eipAndLoadBalancerExtensionsKeepTheRoutersNetworks() {
        String vr = router(), other = l3("L3VpcNetwork", "Private"), lb = uuid(), listener = uuid();
        // VpcManagerImpl must be registered as an extension for filtering EIP NICs.
        assertTrue(bean(PluginRegistry.class).getExtensionList(FilterVmNicsForEipInVirtualRouterExtensionPoint.class).contains(bean(VpcManagerImpl.class)));
        // The foreign NIC is described only by its L3 uuid, on a VPC network the router has no NIC
        // on.
        VmNicInventory mine = nicOn(vr, mgmt), foreign = GSON.fromJson("{\"l3NetworkUuid\":\"" + other + "\"}", VmNicInventory.class);
        VpcManagerImpl mgr = bean(VpcManagerImpl.class);
        // For an EIP VIP on the public network, only the NIC on the router's management network
        // survives the filter.
        assertEquals(List.of(mine), mgr.filterVmNicsForEipInVirtualRouter(VipInventory.valueOf(bean(DatabaseFacade.class).findByUuid(vip(pub, "Eip", uuid()), VipVO.class)), List.of(mine, foreign)));
        vip(pub, "LoadBalancer", lb);
        // The listener row ties the listener uuid that the message names to the load balancer,
        // which is the service of the second VIP.
        send("LoadBalancerListenerVO", "uuid", listener, "loadBalancerUuid", lb);
        APIGetCandidateVmNicsForLoadBalancerMsg msg = new APIGetCandidateVmNicsForLoadBalancerMsg();
        msg.setListenerUuid(listener);
        assertEquals(List.of(mine), mgr.getCandidateVmNicsForLoadBalancerInVirtualRouter(msg, List.of(mine, foreign)));
        List<L3NetworkInventory> l3s = List.of(L3NetworkInventory.valueOf(bean(DatabaseFacade.class).findByUuid(mgmt, L3NetworkVO.class)),
                L3NetworkInventory.valueOf(bean(DatabaseFacade.class).findByUuid(other, L3NetworkVO.class)));
        // Only the management network, where the router has a NIC, is returned as a peer network
        // for the load balancer.
        assertEquals(List.of(l3s.get(0)), mgr.getPeerL3NetworksForLoadBalancer(lb, l3s));
    }

    @Test
    void vipBackendKeepsHaRoutersVipsInTheirGroup() {
        String ha = ha(), a = router("haUuid::" + ha), b = router("haUuid::" + ha), v = uuid();
        VpcVipBackend backend = bean(VpcVipBackend.class);
        // Attaching a VIP through router a makes it visible from peer b and lists both routers as
        // its users; detaching it through b clears it for a as well.
        backend.attachNetworkService(a, List.of(v));
        assertEquals(List.of(v), backend.getVipUuidsByRouterUuid(b));
        assertTrue(backend.getAllVrUuidsByNetworkService(v).containsAll(List.of(a, b)));
        backend.detachNetworkService(b, List.of(v));
        assertTrue(backend.getVipUuidsByRouterUuid(a).isEmpty());
    }
}
