// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit.command;

public abstract class Command {
}
