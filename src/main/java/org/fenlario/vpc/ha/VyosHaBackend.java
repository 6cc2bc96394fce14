/*
 * Builds a router's HA configuration from the database and sends it to the router agent, or reads
 * the agent's copy back, using the virtual-router HTTP call message. enableHa and getHa both go
 * through call. call routes the message to the virtual-router service instance responsible for the
 * router's uuid. It turns either a failed bus reply or an agent body with success false into a
 * completion failure. getHaConfig is the only method here that reads the database, and sameAs
 * compares two configs field by field.
 */
package org.fenlario.vpc.ha;

import java.util.List;

import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.db.Q;
import org.fenlario.header.core.Completion;
import org.fenlario.header.core.ReturnValueCompletion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO;
import org.fenlario.header.vpc.ha.VpcHaGroupMonitorIpVO_;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallMsg;
import org.fenlario.network.service.virtualrouter.VirtualRouterAsyncHttpCallReply;
import org.fenlario.network.service.virtualrouter.VirtualRouterConstant;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The router side of HA groups: pushes a router's HA config (its group, its peers, the group's
 * monitor IPs) to the router agent, and reads back what the router holds.
 */
public class VyosHaBackend {
    /**
     * Agent paths: enableHa posts the database config to ENABLE_HA_PATH, while getHa posts no
     * command to GET_HA_PATH.
     */
    public static final String ENABLE_HA_PATH = "/enableha";
    public static final String GET_HA_PATH = "/getha";

    @Autowired
    CloudBus bus;

    public static class HaConfig {
        public String haUuid;
        public List<String> peerUuids;
        public List<String> monitorIps;

        /**
         * True only when the other config is non-null and all three fields are equal; the lists
         * are compared element by element in order.
         */
        boolean sameAs(HaConfig other) {
            return other != null && haUuid.equals(other.haUuid) && peerUuids.equals(other.peerUuids) && monitorIps.equals(other.monitorIps);
        }
    }

    /**
     * Agent response body: call fails the completion with error when success is false, and config
     * is what getHa hands on, possibly null.
     */
    public static class HaRsp {
        public boolean success;
        public String error;
        public HaConfig config;
    }

    /** the HA config of a router as the database has it */
    HaConfig getHaConfig(String vrUuid) {
        // The group uuid is looked up from the router uuid and then keys the monitor-IP query, so
        // the IPs are those of the router's group.
        String haUuid = VpcHaGroupOperator.getVpcHaRouterUuidByVrUuid(vrUuid);
        HaConfig config = new HaConfig();
        config.haUuid = haUuid;
        config.peerUuids = VpcHaGroupOperator.getPeerUuidsByVrUuid(vrUuid);
        config.monitorIps = Q.New(VpcHaGroupMonitorIpVO.class).eq(VpcHaGroupMonitorIpVO_.vpcHaRouterUuid, haUuid)
                .select(VpcHaGroupMonitorIpVO_.monitorIp).listValues();
        config.monitorIps.sort(null);
        return config;
    }

    public void enableHa(String vrUuid, Completion completion) {
        // The config is read from the database at call time and sent with a timeout of -1; the
        // response body is dropped and only success or failure reaches the caller.
        call(vrUuid, ENABLE_HA_PATH, getHaConfig(vrUuid), -1, new ReturnValueCompletion<HaRsp>(completion) {
            public void success(HaRsp rsp) {
                completion.success();
            }

            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    /** the HA config the router holds (null when it holds none) */
    void getHa(String vrUuid, long timeout, ReturnValueCompletion<HaConfig> completion) {
        // No command body is sent; the caller's timeout is passed through and rsp.config reaches
        // the caller unchanged.
        call(vrUuid, GET_HA_PATH, null, timeout, new ReturnValueCompletion<HaRsp>(completion) {
            public void success(HaRsp rsp) {
                completion.success(rsp.config);
            }

            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }

    private void call(String vrUuid, String path, Object cmd, long timeout, ReturnValueCompletion<HaRsp> completion) {
        VirtualRouterAsyncHttpCallMsg msg = new VirtualRouterAsyncHttpCallMsg();
        msg.setVmInstanceUuid(vrUuid);
        msg.setPath(path);
        msg.setCommand(cmd);
        msg.setTimeout(timeout);
        bus.makeTargetServiceIdByResourceUuid(msg, VirtualRouterConstant.SERVICE_ID, vrUuid);
        bus.send(msg, new CloudBusCallBack(completion) {
            public void run(MessageReply reply) {
                // Bus-level failure: the reply's own error is passed on as is.
                if (!reply.isSuccess()) {
                    completion.fail(reply.getError());
                    return;
                }
                HaRsp rsp = ((VirtualRouterAsyncHttpCallReply) reply).toResponse(HaRsp.class);
                // Agent-level failure: the agent answered but reported an error, which is wrapped
                // in an operation error carrying rsp.error.
                if (!rsp.success) {
                    completion.fail(Platform.operr("operation error, because:%s", rsp.error));
                    return;
                }
                completion.success(rsp);
            }
        });
    }
}
