/*
 * Answers /youtube for players. With no arguments it shows the YouTube message after the
 * configured prefix, or the YouTube disabled notice when Enable is false. With "set", a player
 * holding SimpleCmds.setyoutube replaces that message. It is stored in the YouTube section of
 * Main's shared config and saved immediately.
 */
package me.weltatra.simplecmds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class youtube implements CommandExecutor {
    private Main plugin;

    public youtube(Main pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders are refused before the label or arguments are looked at.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Must be a player to run this command!");
            return true;
        }
        if (label.equalsIgnoreCase("youtube")) {
            if (args.length == 0) {
                // Enable picks the text; Message gets the prefix and "&f ", Disabled-Message is
                // sent alone, both after &-codes become colours.
                if (plugin.getConfig().getConfigurationSection("YouTube").getBoolean("Enable")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + "&f " + plugin.getConfig().getConfigurationSection("YouTube").getString("Message")));
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("YouTube").getString("Disabled-Message")));
                }
                return true;
            }

            // Every form with arguments needs SimpleCmds.setyoutube, checked before the subcommand
            // word, so a typo from an unpermitted player shows No-Permission.
            if (!sender.hasPermission("SimpleCmds.setyoutube")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("No-Permission")));
                return true;
            }
            if (!args[0].equalsIgnoreCase("set")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cInvalid command!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /youtube set <link>"));
                return true;
            }
            // Only "set" given means no link to store, so usage is repeated and the config is left
            // unchanged.
            if (args.length == 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cPlease specify your YouTube channel link!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /youtube set <Link>"));
                return true;
            }
            StringBuilder newYouTube = new StringBuilder();
            // Each word after "set" is appended with a space; "/youtube set my channel" builds "my
            // channel " and trim stores "my channel".
            for (int i = 1; i < args.length; i++) {
                newYouTube.append(args[i]).append(" ");
            }
            String YouTube = newYouTube.toString().trim();
            plugin.getConfig().getConfigurationSection("YouTube").set("Message", YouTube);
            plugin.saveConfig();
            // The confirmation echoes the builder itself, so it carries the trailing space the
            // saved value does not.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7YouTube changed to &f" + newYouTube));
            return true;
        }
        return false;
    }
}
