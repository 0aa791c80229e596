/*
 * Tests the SimpleCmds plug-in end to end: each test enables a fresh plug-in over an empty
 * temporary server folder, types command lines as the console, an opped player or a player with no
 * permissions, and compares the messages each receives. Expected messages come from the config's
 * own entries with & colour codes translated, so they follow whatever the default config holds.
 */
package me.weltatra.simplecmds;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.yaml.snakeyaml.Yaml;

import standin.PlayerSender;
import standin.Sender;
import standin.Server;

/** Loads the plug-in as the stand-in server does, with the server's folder in a temporary directory. */
class SimpleCmdsTest {
    /**
     * Dispatch splits on spaces, so this arrives as two arguments after set; the saved message
     * only matches if the command rejoins every word after set.
     */
    private static final String LINK = "https://example.org/a b";

    @TempDir
    Path folder;
    JavaPlugin plugin;
    Sender console = new Sender(true);
    Sender op = new PlayerSender(true);
    Sender player = new PlayerSender(false);

    @BeforeEach
    void enable() throws ReflectiveOperationException {
        // Must be set before load, because the plug-in's constructor fixes its config path from
        // this folder.
        Server.folder = folder.toFile();
        plugin = Server.load(getClass().getClassLoader());
    }

    private List<String> run(Sender sender, String line) {
        // Clearing first makes the result hold only the replies to this one line.
        sender.messages.clear();
        Server.dispatch(plugin, sender, line);
        // A copy, so the next run's clear does not empty a list a test still holds.
        return new ArrayList<>(sender.messages);
    }

    private Path configFile() {
        return folder.resolve("plugins/SimpleCmds/config.yml");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> saved(String section) throws IOException {
        // Reads the file on disk rather than the in-memory config, so assertions check what was
        // actually written.
        return (Map<String, Object>) new Yaml().<Map<String, Object>>load(Files.readString(configFile())).get(section);
    }

    private static List<String> colored(Object message) {
        // Wrapped as a one-element list because each checked command is expected to send exactly
        // one message.
        return List.of(ChatColor.translateAlternateColorCodes('&', message.toString()));
    }

    @Test
    void enableWritesDefaultConfigAndRegistersCommands() throws IOException {
        // Byte-for-byte equality shows the jar's config.yml was copied as is, not re-dumped
        // through saveConfig.
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(configFile()));
        for (String label : List.of("website", "youtube", "ips", "ts", "discord", "scmd")) {
            // Dispatch replies Unknown command when a label is unregistered or its executor
            // returns false, so each label must exist and accept a bare call.
            assertNotEquals(List.of("Unknown command: " + label), run(console, label));
        }
    }

    @ParameterizedTest
    @CsvSource({"website, Website", "youtube, YouTube", "ips, Ip", "ts, TeamSpeak", "discord, Discord"})
    void linkCommandShowsSavesAndDisables(String label, String section) throws IOException {
        String prefix = plugin.getConfig().getString("Prefix") + "&f ";
        assertEquals(colored(prefix + saved(section).get("Message")), run(op, label));
        run(op, label + " set " + LINK);
        assertEquals(LINK, saved(section).get("Message"));
        assertEquals(colored(prefix + LINK), run(op, label));
        plugin.getConfig().getConfigurationSection(section).set("Enable", false);
        // Enable is changed only in memory and never saved, so the disabled reply shows the
        // plug-in reads the live config.
        assertEquals(colored(saved(section).get("Disabled-Message")), run(op, label));
    }

    @Test
    void reloadReadsTheEditedFile() throws IOException {
        // The expected YouTube reply assumes the default config contains @example in that message.
        Files.writeString(configFile(), Files.readString(configFile()).replace("@example", "@edited"));
        assertEquals(colored("&8[&2SimpleCmds&8] &2Reloaded Config."), run(console, "scmd reload"));
        assertEquals(colored("&8[&2SimpleCmds&8]&f https://www.youtube.com/@edited"), run(op, "youtube"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"website", "youtube", "ips", "ts", "discord"})
    void linkCommandRefusals(String label) throws IOException {
        assertTrue(run(console, label).get(0).toLowerCase().contains("must be a player"));
        byte[] before = Files.readAllBytes(configFile());
        assertEquals(colored(saved("Messages").get("No-Permission")), run(player, label + " set " + LINK));
        // An unchanged file shows the refused set wrote nothing.
        assertArrayEquals(before, Files.readAllBytes(configFile()));
        List<String> invalid = run(op, label + " show");
        // An unknown subcommand gets two messages: the error, then the usage line.
        assertTrue(invalid.get(0).endsWith("Invalid command!") && invalid.get(1).contains("Usage: /" + label + " set"));
        assertTrue(run(op, label + " set").get(0).contains("Please specify"));
    }

    @Test
    void scmdRefusals() throws IOException {
        assertEquals(colored("&8[&2SimpleCmds&8] &7Usage: /scmd reload"), run(console, "scmd"));
        assertEquals(colored(saved("Messages").get("Invalid-Command")), run(console, "scmd show"));
        assertEquals(colored(saved("Messages").get("No-Permission")), run(player, "scmd reload"));
    }
}
