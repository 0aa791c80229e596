// Plain stand-in for a Minecraft server, not the real thing: it loads one plug-in and runs typed commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {
    /** The server's folder, which holds plugins/. */
    public static File folder = new File(".");

    /** Creates the main class that the loader's plugin.yml names and enables it. */
    public static JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /** Runs a typed line: the first word is the label, the rest the arguments. */
    public static void dispatch(JavaPlugin plugin, CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null || !command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage("Unknown command: " + words[0]);
        }
    }

    /** Usage: java -jar bukkit-stand-in.jar <plug-in jar> [op]; a line starting with / is typed by the player, any other at the console. */
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin plugin = load(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        Sender console = new Sender(true);
        Sender player = new PlayerSender(args.length > 1 && args[1].equals("op"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.startsWith("/")) {
                dispatch(plugin, player, line.substring(1));
            } else if (!line.isBlank()) {
                dispatch(plugin, console, line);
            }
        }
        plugin.onDisable();
    }
}
