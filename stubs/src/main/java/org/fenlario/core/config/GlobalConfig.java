// Stand-in for the platform: a global setting with its default value.
package org.fenlario.core.config;

public class GlobalConfig {
    private final String value;

    public GlobalConfig(String category, String name, String defaultValue) {
        this.value = defaultValue;
    }

    public String value() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T value(Class<T> clazz) {
        if (clazz == Integer.class) return (T) Integer.valueOf(value);
        if (clazz == Long.class) return (T) Long.valueOf(value);
        return (T) value;
    }
}
