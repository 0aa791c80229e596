// Plain stand-in for the Bukkit API, not the real thing: only what SimpleCmds calls.
package org.bukkit;

public final class ChatColor {
    private static final String CODES = "0123456789abcdefklmnorx";

    /** Turns altColorChar followed by a colour or format code into § and that code; any other altColorChar stays. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        StringBuilder translated = new StringBuilder(textToTranslate);
        for (int i = 0; i + 1 < translated.length(); i++) {
            char code = Character.toLowerCase(translated.charAt(i + 1));
            if (translated.charAt(i) == altColorChar && CODES.indexOf(code) >= 0) {
                translated.setCharAt(i, '\u00A7');
                translated.setCharAt(i + 1, code);
            }
        }
        return translated.toString();
    }
}
