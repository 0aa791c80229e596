// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

import standin.Server;

/** A plug-in as described by the plugin.yml beside its classes, with its data folder plugins/<name>/ under the server's folder. */
public abstract class JavaPlugin {
    private final String name;
    private final File configFile;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    protected JavaPlugin() {
        Map<String, Object> description = new Yaml().load(resource("plugin.yml"));
        name = (String) description.get("name");
        configFile = new File(Server.folder, "plugins/" + name + "/config.yml");
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            for (Object command : ((Map<?, ?>) declared).keySet()) {
                commands.put(command.toString(), new PluginCommand());
            }
        }
    }

    private InputStream resource(String file) {
        return getClass().getClassLoader().getResourceAsStream(file);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return Logger.getLogger(name);
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** The config file's contents, or the jar's config.yml while the file is absent. */
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // While the file is absent this stub takes the jar's config.yml as the values themselves,
        // where Bukkit keeps them only as defaults under an empty config.
        try (InputStream yaml = configFile.exists() ? new FileInputStream(configFile) : resource("config.yml")) {
            config = new FileConfiguration(yaml);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            // Bukkit logs a failed save instead of throwing.
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream yaml = resource("config.yml")) {
            Files.copy(yaml, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
