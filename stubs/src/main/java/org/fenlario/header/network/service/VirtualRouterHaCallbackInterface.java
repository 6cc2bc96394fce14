// Stand-in for the platform: runs one HA task on one router.
package org.fenlario.header.network.service;

import org.fenlario.header.core.Completion;

public interface VirtualRouterHaCallbackInterface {
    void callBack(String vrUuid, VirtualRouterHaTask task, Completion completion);
}
