// Stand-in for the platform: a bean that acts when a cascade is issued by one of its edge names.
package org.fenlario.core.cascade;

import java.util.List;

import org.fenlario.header.core.Completion;

public interface CascadeExtensionPoint {
    List<String> getEdgeNames();

    void asyncCascade(CascadeAction action, Completion completion);
}
