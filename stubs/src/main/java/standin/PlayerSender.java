// Plain stand-in for a Minecraft server, not the real thing: it loads one plug-in and runs typed commands.
package standin;

import org.bukkit.entity.Player;

public class PlayerSender extends Sender implements Player {
    public PlayerSender(boolean op) {
        super(op);
    }
}
