// Stand-in for the platform: a global setting with its default value.
package org.fenlario.core.config;

public class GlobalConfig {
    private final String category;
    private final String name;
    private final String value;

    public GlobalConfig(String category, String name, String defaultValue) {
        this.category = category;
        this.name = name;
        this.value = defaultValue;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String value() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T value(Class<T> clazz) {
        if (clazz == Integer.class) return (T) Integer.valueOf(value);
        if (clazz == Long.class) return (T) Long.valueOf(value);
        if (clazz == Boolean.class) return (T) Boolean.valueOf(value);
        return (T) value;
    }
}
