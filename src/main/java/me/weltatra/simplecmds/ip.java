/*
 * Answers /ips for players. Without arguments it shows the configured Ip message behind the shared
 * prefix, or the Ip disabled notice. With "set", a player holding SimpleCmds.setip replaces that
 * message. Values live in the Ip section of the config owned by Main and are saved to disk at
 * once.
 */
package me.weltatra.simplecmds;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ip implements CommandExecutor {
    private Main plugin;

    public ip(Main pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("you must be a player to run this command");
            return true;
        }
        // Only the ips label is handled; any other returns false, so Bukkit prints the command's
        // usage text.
        if (label.equalsIgnoreCase("ips")) {
            if (args.length == 0) {
                // Each branch returns on its own, so a bare /ips never reaches the permission
                // check.
                if (plugin.getConfig().getConfigurationSection("Ip").getBoolean("Enable")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + "&f " + plugin.getConfig().getConfigurationSection("Ip").getString("Message")));
                    return true;
                }
                else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Ip").getString("Disabled-Message")));
                    return true;
                }
            }
            // Showing the message needs no permission, but every form with arguments does, even a
            // mistyped subcommand.
            if (!sender.hasPermission("SimpleCmds.setip")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("No-Permission")));
                return true;
            }
            if (!args[0].equalsIgnoreCase("set")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cInvalid command!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /ips set <server ip>"));
                return true;
            }

            // "set" alone leaves nothing to store, so usage is repeated instead of saving an empty
            // message.
            if (args.length == 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cPlease specify an Ip!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /ips set <server ip>"));
                return true;
            }

            StringBuilder Ip = new StringBuilder();

            // Words after "set" are joined by spaces; "/ips set play example net" stores "play
            // example net" once trim removes the trailing space.
            for (int i = 1; i < args.length; i++) {
                Ip.append(args[i]).append(" ");
            }

            String NewIp = Ip.toString().trim();
            // The new value replaces Message in memory, so the next /ips shows it; saveConfig then
            // persists it.
            plugin.getConfig().getConfigurationSection("Ip").set("Message", NewIp);
            plugin.saveConfig();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Ip has been changed to &f" + NewIp));
            return true;
        }
        return false;
    }
}
