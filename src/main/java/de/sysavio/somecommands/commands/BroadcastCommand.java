/*
 * Handles a command that sends the joined arguments to every online player under a broadcast
 * prefix, then confirms to the sender. Only senders with the broadcast permission get past the
 * first check.
 */
package de.sysavio.somecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadcastCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender.hasPermission("commands.broadcast")) {
            if (args.length == 0) {
                sender.sendMessage("§cBitte gebe einen Text an!");
            } else {
                Bukkit.broadcastMessage("§cBROADCAST | §6" + String.join(" ", args));
                sender.sendMessage("§aDer Broadcast wurde erfolgreich gesendet!");
            }
        } else {
            sender.sendMessage("§cDazu hast du nicht genügend Rechte!");
        }
        // Every branch returns true, so Bukkit never prints the command's usage text.
        return true;
    }
}
