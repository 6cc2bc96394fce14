/*
 * Drives the IPsec connection service end to end through the booted application's text entry
 * point. It checks both the database and the per-router state kept by VirtualRouterAgentStandIn.
 * The context boots once for the class. Each test instance makes fresh uuids and, in its
 * constructor, a running vpcvrouter router, an L3 network with the IPsec service where the router
 * holds the gateway NIC, and a VIP. Tests mostly send API messages with send, assert success with
 * ok and read the router side with held; two tests call a backend bean and a flow object directly.
 */
package org.fenlario.ipsec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.google.gson.*;
import org.fenlario.boot.Main;
import org.fenlario.core.Platform;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.workflow.FlowTrigger;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.ipsec.vyos.VyosIPsecBackend;
import org.fenlario.network.service.vip.*;
import org.fenlario.network.service.virtualrouter.agent.VirtualRouterAgentStandIn;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class IPsecTest {
    static final ApplicationContext ctx = Main.boot();
    static final Gson GSON = new Gson();
    /**
     * JUnit creates one instance per test method, so each test gets its own router, network, VIP
     * and connection uuid.
     */
    final String l3 = uuid(), vr = uuid(), vip = uuid(), conn = uuid();

    IPsecTest() {
        router(vr);
        net(l3, vr, "192.168.10.1");
        send("VipVO", "uuid", vip, "ip", "172.20.0.10");
    }

    static String uuid() {
        return Platform.getUuid();
    }

    static JsonObject send(String cls, Object... kv) {
        // Arguments are read as key, value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException at the last key. E.g. send("VipVO", "uuid", u, "ip", ip)
        // sends the line VipVO followed by a JSON object with uuid and ip.
        Map<Object, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        String o = Main.handleLine(cls + " " + GSON.toJson(m));
        // The reply is parsed from its first '{' on, skipping whatever precedes the JSON; a reply
        // with no '{' throws StringIndexOutOfBoundsException.
        return JsonParser.parseString(o.substring(o.indexOf('{'))).getAsJsonObject();
    }

    static JsonObject ok(JsonObject o) {
        // The whole reply is the failure message, so an error event shows in the test output.
        assertTrue(o.get("success").getAsBoolean(), o.toString());
        return o;
    }

    static void router(String vr) {
        send("VirtualRouterVmVO", "uuid", vr, "applianceVmType", "vpcvrouter", "state", "Running");
    }

    // an L3 network with the IPsec service; vr (if any) has a NIC on it
    static void net(String l3, String vr, String gateway) {
        send("L3NetworkVO", "uuid", l3, "gateway", gateway, "netmask", "255.255.255.0");
        // The NIC takes the gateway address, so the router is this network's gateway; with vr null
        // only the network and its service ref are written.
        if (vr != null) send("VmNicVO", "uuid", uuid(), "vmInstanceUuid", vr, "l3NetworkUuid", l3, "ip", gateway);
        send("NetworkServiceL3NetworkRefVO", "l3NetworkUuid", l3, "networkServiceType", "IPsec", "networkServiceProviderType", "vpcvrouter");
    }

    JsonObject create(String l3, String peer, String... tags) {
        return send("APICreateIPsecConnectionMsg", "name", "c", "l3NetworkUuid", l3, "peerAddress", peer, "authKey", "k", "vipUuid", vip,
                "peerCidrs", List.of("10.20.0.0/24"), "resourceUuid", conn, "systemTags", List.of(tags));
    }

    JsonObject create() {
        return ok(create(l3, "203.0.113.5")).getAsJsonObject("inventory");
    }

    JsonObject job(String cls, String field, Object value) {
        return ok(send(cls, "ipsecConnectionUuid", conn, field, value)).getAsJsonObject("inventory");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> held(String vr) {
        // computeIfAbsent stores an empty map when the router holds no connections yet, so callers
        // use get and containsKey without a null check; the result maps connection uuid to the
        // fields the router holds.
        return (Map<String, Map<String, Object>>) ctx.getBean(VirtualRouterAgentStandIn.class).getState(vr).getData()
                .computeIfAbsent("ipsec.connections", k -> new HashMap<>());
    }

    IPsecConnectionVO vo() {
        return ctx.getBean(DatabaseFacade.class).findByUuid(conn, IPsecConnectionVO.class);
    }

    boolean vipUsed() {
        // True when the VIP has a network-service ref whose service is this connection.
        return Q.New(VipNetworkServicesRefVO.class).eq(VipNetworkServicesRefVO_.vipUuid, vip).eq(VipNetworkServicesRefVO_.serviceUuid, conn).isExists();
    }

    @Test
    void createPutsTheConnectionOnTheRouterAndHoldsTheVip() {
        assertEquals("Ready", create().get("status").getAsString());
        assertEquals(List.of("192.168.10.0/24"), held(vr).get(conn).get("localCidrs"));
        assertTrue(vipUsed());
        assertTrue(Q.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, vip).eq(VipPeerL3NetworkRefVO_.l3NetworkUuid, l3).isExists());
    }

    @Test
    void deleteRemovesItFromRouterVipAndDatabase() {
        create();
        ok(send("APIDeleteIPsecConnectionMsg", "uuid", conn));
        assertFalse(held(vr).containsKey(conn));
        assertNull(vo());
        assertFalse(Q.New(IPsecPeerCidrVO.class).eq(IPsecPeerCidrVO_.connectionUuid, conn).isExists());
        assertFalse(Q.New(IPsecL3NetworkRefVO.class).eq(IPsecL3NetworkRefVO_.connectionUuid, conn).isExists());
        assertFalse(vipUsed());
    }

    @Test
    void changeSyncsTheNewParametersToTheRouter() {
        create();
        // ikeDhGroup is checked in the database and authKey on the router, so one change must
        // reach both.
        JsonObject inv = ok(send("APIChangeIPsecConnectionMsg", "uuid", conn, "authKey", "k2", "ikeDhGroup", 14)).getAsJsonObject("inventory");
        assertEquals("Ready", inv.get("status").getAsString());
        assertEquals(14, vo().getIkeDhGroup());
        assertEquals("k2", held(vr).get(conn).get("authKey"));
    }

    @Test
    void reconnectAndAFailedRouterCall() {
        create();
        assertEquals("Ready", ok(send("APIReconnectIPsecConnectionMsg", "uuid", conn)).getAsJsonObject("inventory").get("status").getAsString());
        ctx.getBean(VirtualRouterAgentStandIn.class).remove(vr);
        JsonObject evt = send("APIReconnectIPsecConnectionMsg", "uuid", conn);
        assertFalse(evt.get("success").getAsBoolean());
        assertTrue(evt.toString().contains("no IPsec connection " + conn), evt.toString());
    }

    @Test
    void disableAndEnable() {
        create();
        assertEquals("Disabled", ok(send("APIChangeIPSecConnectionStateMsg", "uuid", conn, "stateEvent", "disable")).getAsJsonObject("inventory").get("state").getAsString());
        // The state change is stored and also pushed to the router.
        assertEquals("Disabled", held(vr).get(conn).get("state"));
        ok(send("APIChangeIPSecConnectionStateMsg", "uuid", conn, "stateEvent", "enable"));
        assertEquals("Enabled", held(vr).get(conn).get("state"));
    }

    @Test
    void attachAndDetachL3Networks() {
        create();
        String l3b = uuid();
        net(l3b, vr, "192.168.20.1");
        // The inventory lists both local networks, and the router holds both CIDRs, l3's first.
        assertEquals(2, job("APIAttachL3NetworksToIPsecConnectionMsg", "l3NetworkUuids", List.of(l3b)).getAsJsonArray("localL3Networks").size());
        assertEquals(List.of("192.168.10.0/24", "192.168.20.0/24"), held(vr).get(conn).get("localCidrs"));
        assertTrue(Q.New(VipPeerL3NetworkRefVO.class).eq(VipPeerL3NetworkRefVO_.vipUuid, vip).eq(VipPeerL3NetworkRefVO_.l3NetworkUuid, l3b).isExists());
        job("APIDetachL3NetworksFromIPsecConnectionMsg", "l3NetworkUuids", List.of(l3b));
        assertEquals(List.of("192.168.10.0/24"), held(vr).get(conn).get("localCidrs"));
    }

    @Test
    void addAndRemoveRemoteCidrs() {
        create();
        job("APIAddRemoteCidrsToIPsecConnectionMsg", "peerCidrs", List.of("10.30.0.0/24"));
        assertEquals(List.of("10.20.0.0/24", "10.30.0.0/24"), held(vr).get(conn).get("peerCidrs"));
        job("APIRemoveRemoteCidrsFromIPsecConnectionMsg", "peerCidrs", List.of("10.20.0.0/24"));
        assertEquals(List.of("10.30.0.0/24"), held(vr).get(conn).get("peerCidrs"));
        // One peer CIDR row is left in the database.
        assertEquals(1, vo().getPeerCidrs().size());
    }

    @Test
    void internalSyncAndDeletionMessages() {
        JsonObject inv = create();
        // With the router's map cleared, only the sync message can put the connection back.
        held(vr).clear();
        // The router is sent as an object carrying only its uuid.
        ok(send("IPsecConnectionSyncMsg", "inv", inv, "l3NetworkUuid", l3, "vr", Map.of("uuid", vr)));
        assertTrue(held(vr).containsKey(conn));
        ok(send("IPsecConnectionDeletionMsg", "ipsecConnectionUuid", conn));
        assertNull(vo());
        assertFalse(held(vr).containsKey(conn));
    }

    @Test
    void routerLog() {
        create();
        assertEquals(conn + ": tunnel to 203.0.113.5 up", ok(send("APIGetVpcIPsecLogMsg", "uuid", vr, "lines", 1)).get("ipsecLog").getAsString());
    }

    @Test
    void haGroupFollowsTheRouter() {
        String vr2 = uuid(), group = uuid();
        router(vr2);
        // Two ref rows put both routers in one group; vr2 has no NIC on l3, yet the create,
        // change, state change and delete below all reach vr2.
        send("VpcHaGroupApplianceVmRefVO", "uuid", vr, "vpcHaRouterUuid", group);
        send("VpcHaGroupApplianceVmRefVO", "uuid", vr2, "vpcHaRouterUuid", group);
        create();
        assertTrue(held(vr2).containsKey(conn));
        ok(send("APIChangeIPsecConnectionMsg", "uuid", conn, "authKey", "k2"));
        assertEquals("k2", held(vr2).get(conn).get("authKey"));
        ok(send("APIChangeIPSecConnectionStateMsg", "uuid", conn, "stateEvent", "disable"));
        assertEquals("Disabled", held(vr2).get(conn).get("state"));
        List<ErrorCode> errs = new ArrayList<>();
        // The backend call is made directly; no failure may have been reported by the assert, and
        // the version must be on both routers.
        ctx.getBean(VyosIPsecBackend.class).updateIpsecVersion(vr, "5.9.4", new Completion() {
            public void success() {
            }

            public void fail(ErrorCode errorCode) {
                errs.add(errorCode);
            }
        });
        assertEquals(List.of(), errs);
        for (String r : List.of(vr, vr2)) {
            assertEquals(Map.of("IPsec", "5.9.4"), ctx.getBean(VirtualRouterAgentStandIn.class).getState(r).getData().get("softwareVersions"));
        }
        ok(send("APIDeleteIPsecConnectionMsg", "uuid", conn));
        assertFalse(held(vr2).containsKey(conn));
    }

    @Test
    void backendActionFollowsLocalNetworksAndPeerCidrs() {
        // Each step checks the router action that follows from the counts of local networks and
        // peer CIDRs. Removing the last peer deletes the connection, and adding a first peer with
        // a network creates it. Detaching the last network deletes it and frees the VIP, adding a
        // peer with no network does nothing, and attaching a first network creates it with every
        // peer.
        create();
        job("APIRemoveRemoteCidrsFromIPsecConnectionMsg", "peerCidrs", List.of("10.20.0.0/24"));
        assertFalse(held(vr).containsKey(conn), "no peer left: DELETE");
        assertTrue(vipUsed(), "an L3 network is left: the VIP is kept");
        job("APIAddRemoteCidrsToIPsecConnectionMsg", "peerCidrs", List.of("10.30.0.0/24"));
        assertEquals(List.of("10.30.0.0/24"), held(vr).get(conn).get("peerCidrs"), "first peer: CREATE");
        job("APIDetachL3NetworksFromIPsecConnectionMsg", "l3NetworkUuids", List.of(l3));
        assertFalse(held(vr).containsKey(conn), "no local network left: DELETE");
        assertFalse(vipUsed());
        job("APIAddRemoteCidrsToIPsecConnectionMsg", "peerCidrs", List.of("10.40.0.0/24"));
        assertFalse(held(vr).containsKey(conn), "no local network: NONE");
        job("APIAttachL3NetworksToIPsecConnectionMsg", "l3NetworkUuids", List.of(l3));
        assertEquals(List.of("10.30.0.0/24", "10.40.0.0/24"), held(vr).get(conn).get("peerCidrs"), "first local network: CREATE");
        assertTrue(vipUsed());
    }

    @Test
    void failedAttachRollsBackTheL3Refs() {
        create();
        // A freshly made uuid names no L3 network, so the attach fails and only the one ref from
        // create may remain.
        assertFalse(send("APIAttachL3NetworksToIPsecConnectionMsg", "ipsecConnectionUuid", conn, "l3NetworkUuids", List.of(uuid())).get("success").getAsBoolean());
        assertEquals(1L, Q.New(IPsecL3NetworkRefVO.class).eq(IPsecL3NetworkRefVO_.connectionUuid, conn).count());
    }

    @Test
    void rollbackOfRemovedCidrsWritesThemBack() {
        create();
        APIRemoveRemoteCidrsFromIPsecConnectionMsg msg = new APIRemoveRemoteCidrsFromIPsecConnectionMsg();
        msg.setIPsecConnectionUuid(conn);
        msg.setPeerCidrs(List.of("10.20.0.0/24"));
        // The flow is built directly over the current record; run and rollback get the same data
        // map, so what run records there is what rollback sees.
        IPsecconnectionBase$15$1 flow = new IPsecconnectionBase$15$1(new IPsecconnectionBase$15(new IPsecconnectionBase(vo()), null, msg), msg);
        Map<Object, Object> data = new HashMap<>();
        flow.run(new FlowTrigger() {
            public void next() {
            }

            public void fail(ErrorCode errorCode) {
            }
        }, data);
        // Removing the only peer CIDR leaves none, so run chooses DELETE and removes the row.
        assertEquals(IPsecConstants.IPsecBackendAction.DELETE, data.get(IPsecConstants.Param.BACKEND_ACTION_TYPE));
        assertTrue(vo().getPeerCidrs().isEmpty());
        // The rollback writes the removed CIDR back to the database.
        flow.rollback(() -> {
        }, data);
        assertEquals("10.20.0.0/24", vo().getPeerCidrs().iterator().next().getCidr());
    }

    @Test
    void failedCreateDropsTheRecordAndWithTheTagReleasesTheVip() {
        String l3n = uuid();
        net(l3n, null, "192.168.30.1");
        // l3 is made a peer network of the VIP in advance.
        send("VipPeerL3NetworkRefVO", "vipUuid", vip, "l3NetworkUuid", l3);
        // no router on l3n: the create fails; the acquire-VIP flow's rollback drops only its peer l3n, l3 keeps the VIP in use
        assertFalse(create(l3n, "203.0.113.5").get("success").getAsBoolean());
        assertNull(vo());
        assertTrue(vipUsed());
        // with the tag, $2$2 releases the connection's use of the VIP too
        assertFalse(create(l3n, "203.0.113.5", "deleteOnFailure").get("success").getAsBoolean());
        assertNull(vo());
        assertFalse(vipUsed());
    }

    @Test
    void lowVersionConnectionIsReadyWithoutThePoll() {
        // Created with no peer address and the ipsecLowVersion tag.
        JsonObject inv = ok(create(l3, null, "ipsecLowVersion")).getAsJsonObject("inventory");
        // The reply's inventory says Ready, while the stored record holds Disconnected.
        assertEquals("Ready", inv.get("status").getAsString());
        assertEquals(IPSecStatus.Disconnected, vo().getStatus(), "the router reported the tunnel down");
    }
}
