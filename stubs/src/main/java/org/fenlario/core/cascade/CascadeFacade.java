// Stand-in for the platform: runs the cascade extensions whose edge names contain the issuer, one
// after another (one level, no walk to children); the first failure fails the completion.
package org.fenlario.core.cascade;

import java.util.List;
import java.util.stream.Collectors;

import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.springframework.beans.factory.annotation.Autowired;

public class CascadeFacade {
    @Autowired
    private PluginRegistry pluginRgty;

    public void asyncCascade(String actionCode, String issuer, Object context, Completion completion) {
        List<CascadeExtensionPoint> exts = pluginRgty.getExtensionList(CascadeExtensionPoint.class).stream()
                .filter(e -> e.getEdgeNames().contains(issuer)).collect(Collectors.toList());
        step(exts, 0, new CascadeAction(actionCode, context), completion);
    }

    public void asyncCascadeFull(String actionCode, String issuer, Object context, Completion completion) {
        asyncCascade(actionCode, issuer, context, completion);
    }

    private void step(List<CascadeExtensionPoint> exts, int i, CascadeAction action, Completion completion) {
        if (i == exts.size()) {
            completion.success();
            return;
        }
        exts.get(i).asyncCascade(action, new Completion(completion) {
            @Override
            public void success() {
                step(exts, i + 1, action, completion);
            }

            @Override
            public void fail(ErrorCode errorCode) {
                completion.fail(errorCode);
            }
        });
    }
}
