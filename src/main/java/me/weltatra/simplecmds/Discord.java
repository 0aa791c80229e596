/*
 * Answers /discord for players. With no arguments it shows the configured Discord message after
 * the shared prefix, or a disabled notice when Enable is false. With "set" it lets a player
 * holding SimpleCmds.setdiscord replace that message. Reads and writes go to the Discord section
 * of the config owned by Main, which is saved after each change.
 */
package me.weltatra.simplecmds;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Discord implements CommandExecutor {
    private Main plugin;

    public Discord(Main pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and command blocks are turned away before any argument is read.
        if (!(sender instanceof Player)) {
            sender.sendMessage("you must be a player to run this command");
            return true;
        }
        if (label.equalsIgnoreCase("discord")) {
            if (args.length == 0) {
                // Enable picks which of the two configured texts is shown; the prefix and message
                // are joined with "&f " before every &-code becomes a colour.
                if (plugin.getConfig().getConfigurationSection("Discord").getBoolean("Enable")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + "&f " + plugin.getConfig().getConfigurationSection("Discord").getString("Message")));
                }else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Discord").getString("Disabled-Message")));
                }
                return true;
            }
            // The permission is checked before the subcommand word, so an unpermitted player sees
            // No-Permission even for an unknown word.
            if (!sender.hasPermission("SimpleCmds.setdiscord")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("No-Permission")));
                return true;
            }
            if (!args[0].equalsIgnoreCase("set")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cInvalid command!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /discord set <link>"));
                return true;
            }

            if (args.length == 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cPlease specify a Discord link!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /discord set <link>"));
                return true;
            }

            StringBuilder Discord = new StringBuilder();

            // Joins every word after "set"; "/discord set join us now" gives args [set, join, us,
            // now] and the builder "join us now ", whose final space trim drops.
            for (int i = 1; i < args.length; i++) {
                Discord.append(args[i]).append(" ");
            }

            String NewDiscord = Discord.toString().trim();
            // Changing the in-memory section alters what the next /discord shows; saveConfig then
            // writes it to disk.
            plugin.getConfig().getConfigurationSection("Discord").set("Message", NewDiscord);
            plugin.saveConfig();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Discord has been changed to &f" + NewDiscord));
            return true;
        }
        return false;
    }
}
