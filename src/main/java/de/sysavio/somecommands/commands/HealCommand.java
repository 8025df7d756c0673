/*
 * Heals the sender or a named online player by raising health to that player's current maximum. A
 * console sender must name a player, and two or more arguments get no reply.
 */
package de.sysavio.somecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender.hasPermission("commands.heal")) {
            if (args.length == 0) {
                if (sender instanceof Player) {
                    ((Player) sender).setHealth(((Player) sender).getMaxHealth());
                    ((Player) sender).setFoodLevel(20);
                    sender.sendMessage("§aDu wurdest geheilt!");
                } else {
                    sender.sendMessage("Bitte gebe einen Spieler an!");
                }
            } else if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    target.setHealth(target.getMaxHealth());
                    target.sendMessage("§aDu wurdest geheilt!");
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
