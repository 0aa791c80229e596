// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
