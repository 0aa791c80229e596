// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
