/*
 * Plugin entry point: on enable it writes the default config file if none exists, then binds each
 * command label to its executor, passing itself so every executor reads and saves the same
 * configuration.
 */
package me.weltatra.simplecmds;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    FileConfiguration config = getConfig();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        registerCommands();
        getLogger().info(ChatColor.translateAlternateColorCodes('&', "&a has been Enabled"));
    }
    @Override
    public void onDisable() {
        getLogger().info(ChatColor.translateAlternateColorCodes('&', "&c has been Disabled"));
    }
    public void registerCommands() {
        getCommand("website").setExecutor(new website(this));
        getCommand("youtube").setExecutor(new youtube(this));
        getCommand("ips").setExecutor(new ip(this));
        getCommand("ts").setExecutor(new ts(this));
        // The scmd label goes to Reload, which rereads the config from disk.
        getCommand("scmd").setExecutor(new Reload(this));
        getCommand("discord").setExecutor(new Discord(this));
    }
}
