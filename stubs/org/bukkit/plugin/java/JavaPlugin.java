// Stand-in for the Bukkit API's JavaPlugin: the base class of the class plugin.yml names as main.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public void onEnable() {
    }

    /** The command declared in plugin.yml, null for one that is not. */
    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
