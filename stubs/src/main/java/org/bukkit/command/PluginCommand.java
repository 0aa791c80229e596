// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit.command;

/** A command that plugin.yml declares; it runs the executor the plug-in hands it. */
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // No executor: false; Bukkit uses the plug-in.
        return executor != null && executor.onCommand(sender, this, label, args);
    }
}
