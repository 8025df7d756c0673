/*
 * Clears chat for everyone by broadcasting blank lines, then announces who cleared it. The command
 * takes no arguments and refuses any that are given.
 */
package de.sysavio.somecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearchatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender.hasPermission("commands.chat.clear")) {
            if (args.length == 0) {
                // 500 blank lines push earlier messages up and out of each client's visible chat.
                for(int i = 0; i < 500; i++){
                    Bukkit.broadcastMessage(" ");
                }
                // getName gives the player's name, or the console's name when run from there.
                Bukkit.broadcastMessage("§aDer Chat wurde von §6" + sender.getName() + " §ageleert!");
            } else {
                sender.sendMessage("§cBitte benutze /clearchat");
            }
        } else {
            sender.sendMessage("§cDazu hast du nicht genügend Rechte!");
        }
        return true;
    }
}
