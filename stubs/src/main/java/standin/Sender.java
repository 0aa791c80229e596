// Plain stand-in for a Minecraft server, not the real thing: it loads one plug-in and runs typed commands.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

/** Whoever types a command: with op it has every permission, else none; it prints and keeps what it is sent. */
public class Sender implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final boolean op;

    public Sender(boolean op) {
        this.op = op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return op;
    }
}
