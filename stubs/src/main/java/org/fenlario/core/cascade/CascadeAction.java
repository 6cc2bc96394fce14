// Stand-in for the platform: what a cascade asks its extensions to do.
package org.fenlario.core.cascade;

public class CascadeAction {
    private final String actionCode;
    private final String parentIssuer;
    private final Object parentIssuerContext;

    public CascadeAction(String actionCode, String parentIssuer, Object parentIssuerContext) {
        this.actionCode = actionCode;
        this.parentIssuer = parentIssuer;
        this.parentIssuerContext = parentIssuerContext;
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
}
