// Stand-in for the Bukkit server: it loads the plug-in that plugin.yml names, keeps the online
// players, and runs console lines from standard input (see README.md). Not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Map<String, Command> commands = new HashMap<>();
    private static CommandSender console;

    /**
     * Exact, case-sensitive lookup only, unlike Bukkit, which also matches a unique name prefix
     * ignoring case.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Returns nothing and checks no permission, unlike Bukkit, which counts the receivers and
     * sends only to holders of the broadcast permission.
     */
    public static void broadcastMessage(String text) {
        console.sendMessage(text);
        for (Player p : players.values()) {
            p.sendMessage(text);
        }
    }

    /** Starts empty: reads plugin.yml, declares its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public static void start() throws ReflectiveOperationException {
        players.clear();
        commands.clear();
        console = new CommandSender("console", true);
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Runs one console line: join NAME [op], hurt NAME HEALTH FOOD, list, or NAME /COMMAND ARGS... */
    public static void run(String line) {
        String[] w = line.trim().split(" +");
        try {
            if (w[0].equals("join") && w.length > 1) {
                players.put(w[1], new Player(w[1], w.length > 2 && w[2].equals("op")));
            } else if (w[0].equals("hurt") && w.length == 4) {
                Player p = players.get(w[1]);
                p.setHealth(Math.max(0, p.getHealth() - Double.parseDouble(w[2])));
                p.setFoodLevel(Math.max(0, p.getFoodLevel() - Integer.parseInt(w[3])));
            } else if (w[0].equals("list")) {
                for (Player p : players.values()) {
                    System.out.println(p.getName() + ": health " + p.getHealth() + "/" + p.getMaxHealth()
                            + ", food " + p.getFoodLevel() + ", level " + p.getLevel());
                }
            } else if (w.length > 1 && w[1].startsWith("/")) {
                CommandSender sender = w[0].equals("console") ? console : players.get(w[0]);
                Command cmd = commands.get(w[1].substring(1));
                if (sender == null || cmd == null) {
                    System.out.println("Unknown player or command: " + line);
                } else if (!cmd.execute(sender, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length))) {
                    sender.sendMessage(w[1]); // a command that returns false gets its usage, "/NAME"
                }
            } else {
                System.out.println("Usage: join NAME [op] | hurt NAME HEALTH FOOD | list | NAME /COMMAND ARGS...");
            }
        } catch (RuntimeException e) {
            System.out.println("Error in '" + line + "': " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            run(line);
        }
    }
}
