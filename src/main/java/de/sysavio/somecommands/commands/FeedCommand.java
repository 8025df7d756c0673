/*
 * Restores hunger: with no argument it fills the sending player's food bar, and with one argument
 * it fills a named online player's bar. Any other argument count does nothing beyond returning.
 */
package de.sysavio.somecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender.hasPermission("commands.feed")) {
            if (args.length == 0) {
                if (sender instanceof Player) {
                    ((Player) sender).setFoodLevel(20);
                    sender.sendMessage("§aDu hast jetzt keinen Hunger mehr!");
                } else {
                    sender.sendMessage("Bitte gebe einen Spieler an!");
                }
            } else if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    target.setFoodLevel(20);
                    // The message goes to the fed player, not to the sender who ran the command.
                    target.sendMessage("§aDu hast jetzt keinen Hunger mehr!");
                } else {
                    sender.sendMessage("§cDieser Spieler ist nicht auf dem Server!");
                }
            }
        } else {
            sender.sendMessage("§cDazu hast du nicht genügend Rechte!");
        }
        return true;
    }
}
