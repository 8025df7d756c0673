/*
 * Sets a player's maximum and current health from a heart count: one argument applies to the
 * sending player, two apply to a named online player. Both paths parse the count as a double. They
 * reject non-numbers and values of zero or less with a message and return early.
 */
package de.sysavio.somecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LifeCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender.hasPermission("commands.life")) {
            if (args.length == 1) {
                if (sender instanceof Player) {
                    double life;
                    try {
                        life = Double.parseDouble(args[0]);
                    } catch (NumberFormatException e) {
                        sender.sendMessage("§cBitte gebe eine Zahl an!");
                        return true;
                    }
                    // Zero or negative counts are refused before any setter runs, because a
                    // maximum health must be positive.
                    if (life <= 0) {
                        sender.sendMessage("§cBitte gebe eine Zahl größer als 0 an!");
                        return true;
                    }
                    ((Player) sender).setMaxHealth(life * 2);
                    ((Player) sender).setHealth(life * 2);
                    // The reply prints the heart count as a double, so an input of 5 shows as 5.0.
                    sender.sendMessage("§aDu hast jetzt §6" + life + " §a Herzen!");
                } else {
                    sender.sendMessage("Bitte gebe einen Spieler an!");
                }
            } else if (args.length == 2) {
                Player target = Bukkit.getPlayer(args[0]);
                // Parsed before the null check, so a bad number is reported even for an offline name.
                double maxlife;
                try {
                    maxlife = Double.parseDouble(args[1]);
                } catch (NumberFormatException e) {
                    sender.sendMessage("§cBitte gebe eine Zahl an!");
                    return true;
                }
                if (maxlife <= 0) {
                    sender.sendMessage("§cBitte gebe eine Zahl größer als 0 an!");
                    return true;
                }
                if (target != null) {
                    target.setMaxHealth(maxlife * 2);
                    target.setHealth(maxlife * 2);
                    target.sendMessage("§aDu hast jetzt §6" + maxlife + " §aHerzen!");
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
