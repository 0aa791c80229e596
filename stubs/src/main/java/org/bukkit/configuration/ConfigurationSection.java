// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit.configuration;

import java.util.Map;

/** A live view of one YAML map: set changes the map it was read from. */
public class ConfigurationSection {
    protected final Map<String, Object> values;

    protected ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        // Keys are plain here; Bukkit reads dots as nesting.
        Object value = values.get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
