/*
 * Bukkit plugin entry point: when the plugin is enabled it prints a startup line and binds each
 * command name to its executor. The server then routes those commands to the matching handler.
 */
package de.sysavio.somecommands.main;

import de.sysavio.somecommands.commands.BroadcastCommand;
import de.sysavio.somecommands.commands.ClearchatCommand;
import de.sysavio.somecommands.commands.EXPCommand;
import de.sysavio.somecommands.commands.FeedCommand;
import de.sysavio.somecommands.commands.HealCommand;
import de.sysavio.somecommands.commands.LifeCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("Plugin wurde aktiviert! SomeCommands Version 1.2");

        // getCommand returns null for a name not declared in the plugin's descriptor, so enabling
        // fails unless each name here is declared there.
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("feed").setExecutor(new FeedCommand());
        getCommand("life").setExecutor(new LifeCommand());
        getCommand("level").setExecutor(new EXPCommand());
        getCommand("broadcast").setExecutor(new BroadcastCommand());
        getCommand("clearchat").setExecutor(new ClearchatCommand());
    }
}
