// Stand-in for the platform: what a cascade asks its extensions to do.
package org.fenlario.core.cascade;

public class CascadeAction {
    private final String actionCode;
    private final Object parentIssuerContext;

    public CascadeAction(String actionCode, Object parentIssuerContext) {
        this.actionCode = actionCode;
        this.parentIssuerContext = parentIssuerContext;
    }

    public String getActionCode() {
        return actionCode;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParentIssuerContext() {
        return (T) parentIssuerContext;
    }
}
