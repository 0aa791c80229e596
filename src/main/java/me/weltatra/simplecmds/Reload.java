/*
 * Handles /scmd reload, rereading the plugin configuration from disk so edits to the file take
 * effect without a restart; unlike the other executors it accepts any sender, console included.
 */
package me.weltatra.simplecmds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor {

    public Main plugin;
    public Reload(Main pl) {
        this.plugin = pl;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(label.equalsIgnoreCase("scmd")) {
            // A bare /scmd shows usage to anyone, before the permission check.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /scmd reload"));
                return true;
            }
            if (!sender.hasPermission("SimpleCmds.reload")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("No-Permission")));
                return true;
            }
            // With permission held, any first word other than reload gets the configured
            // Invalid-Command text rather than a fixed one.
            if(!args[0].equalsIgnoreCase("reload")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("Invalid-Command")));
                return true;
            }
            // Later getConfig reads see the file's current contents, including values saved by the
            // set commands.
            plugin.reloadConfig();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &2Reloaded Config."));
            return true;
        }

        return false;
    }
}
