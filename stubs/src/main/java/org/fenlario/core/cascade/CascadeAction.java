// Stand-in for the platform: what a cascade asks its extensions to do.
package org.fenlario.core.cascade;

public class CascadeAction {
    private final String actionCode;
    private final String parentIssuer;
    private final Object parentIssuerContext;
    private final boolean fullTraverse;

    public CascadeAction(String actionCode, String parentIssuer, Object parentIssuerContext, boolean fullTraverse) {
        this.actionCode = actionCode;
        this.parentIssuer = parentIssuer;
        this.parentIssuerContext = parentIssuerContext;
        this.fullTraverse = fullTraverse;
    }

    public String getActionCode() {
        return actionCode;
    }

    public String getParentIssuer() {
        return parentIssuer;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParentIssuerContext() {
        return (T) parentIssuerContext;
    }

    public boolean isFullTraverse() {
        return fullTraverse;
    }
}
