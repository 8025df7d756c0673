// Stand-in for the Bukkit API's CommandExecutor: what a plug-in hands a command to run it.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args);
}
