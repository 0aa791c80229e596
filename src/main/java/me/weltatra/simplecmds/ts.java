/*
 * Answers /ts for players. Without arguments it shows the TeamSpeak message behind the configured
 * prefix, or the TeamSpeak disabled notice when Enable is false. With "set", a player holding
 * SimpleCmds.setts replaces that message. The value is written into the TeamSpeak section of
 * Main's shared config and saved at once.
 */
package me.weltatra.simplecmds;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ts implements CommandExecutor {
    public Main plugin;
    public ts(Main pl) {
        this.plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders stop here, before the label or arguments are examined.
        if(!(sender instanceof Player)) {
            sender.sendMessage("Must be a player to run this command!");
            return true;
        }
        if(label.equalsIgnoreCase("ts")) {
            if(args.length == 0) {
                // Enable chooses between Message, shown after the prefix and "&f ", and
                // Disabled-Message, shown without any prefix.
                if (plugin.getConfig().getConfigurationSection("TeamSpeak").getBoolean("Enable")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + "&f " + plugin.getConfig().getConfigurationSection("TeamSpeak").getString("Message")));
                } else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("TeamSpeak").getString("Disabled-Message")));
                }
                return true;
            }
            // Permission is tested before the subcommand word, so unpermitted players get
            // No-Permission for any argument.
            if (!sender.hasPermission("SimpleCmds.setts")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getConfigurationSection("Messages").getString("No-Permission")));
                return true;
            }
            if(!args[0].equalsIgnoreCase("set")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cInvalid command!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /ts set <teamSpeak ip>"));
                return true;
            }
            // With only "set" there is no address to store, so usage is shown and nothing is
            // saved.
            if(args.length == 1) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &cPlease specify your TeamSpeak ip!"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7Usage: /ts set <teamSpeak ip>"));
                return true;
            }
            StringBuilder newTeamSpeak = new StringBuilder();
            // Every word from index 1 on is appended with a space; "/ts set voice host 9987" gives
            // "voice host 9987 " before trim.
            for(int i = 1; i < args.length; i++) {
                newTeamSpeak.append(args[i]).append(" ");
            }
            String TeamSpeak = newTeamSpeak.toString().trim();
            plugin.getConfig().getConfigurationSection("TeamSpeak").set("Message", TeamSpeak);
            plugin.saveConfig();
            // The confirmation appends the builder rather than the trimmed string, so it keeps the
            // trailing space the stored value lacks.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2SimpleCmds&8] &7TeamSpeak changed to &f" + newTeamSpeak));
        return true; }
        return false;
    }
}
