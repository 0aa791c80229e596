/*
 * Answers /website for players. Without arguments it sends the Website message after the
 * configured prefix, or the Website disabled notice. With "set", a player holding
 * SimpleCmds.setwebsite overwrites that message. The new text goes into the Website section of the
 * config shared through Main and is saved to disk straight away.
 */
package me.weltatra.simplecmds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class website implements CommandExecutor {
    private Main plugin;

    public website(Main pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders are refused before any argument is used.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Must be a player to run this command!");
            return true;
        }
        if (label.equalsIgnoreCase("website")) {
            if (args.length == 0) {
                // Only Enable decides which text appears; the disabled text is sent with colour
                // codes but no prefix.
                if (plugin.getConfig().getConfigurationSection("Website").getBoolean("Enable")) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + "&f " + plugin.getConfig().getConfigurationSection("Website").getString("Message")));
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Website").getString("Disabled-Message")));
                }
                return true;
            }
            // Viewing needs no permission, but any argument requires SimpleCmds.setwebsite,
            // checked before the word "set".
            if (!sender.hasPermission("SimpleCmds.setwebsite")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("No-Permission")));
                return true;
            }
            if (!args[0].equalsIgnoreCase("set")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cInvalid command!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /website set <link>"));
                return true;
            }
            // A bare "set" would store an empty message, so usage is repeated instead.
            if (args.length == 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cPlease specify your Website Link!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /website set <Link>"));
                return true;
            }
            StringBuilder newWebsite = new StringBuilder();
            // Words after "set" are rejoined with spaces; "/website set our home page" stores "our
            // home page" once trim removes the last space.
            for (int i = 1; i < args.length; i++) {
                newWebsite.append(args[i]).append(" ");
            }
            String Website = newWebsite.toString().trim();
            plugin.getConfig().getConfigurationSection("Website").set("Message", Website);
            plugin.saveConfig();
            // The builder, not the trimmed string, is echoed, so the shown value ends in a space.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Website changed to &f" + newWebsite));
            return true;
        }
        return false;
    }
}
