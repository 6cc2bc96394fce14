// Stand-in for the platform: static access to the beans; registers itself with Platform.
package org.fenlario.core.componentloader;

import org.fenlario.core.Platform;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ComponentLoader implements ApplicationContextAware {
    private ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        this.context = context;
        Platform.setComponentLoader(this);
    }

    public <T> T getComponent(Class<T> clazz) {
        return context.getBean(clazz);
    }
}
