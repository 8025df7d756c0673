/*
 * Sets experience levels: one argument sets the sending player's own level, two set a named online
 * player's level, and any other count prints usage. Both paths parse the level with
 * Integer.parseInt and stop with an error message when the input is not a whole number.
 */
package de.sysavio.somecommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EXPCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (sender.hasPermission("commands.experience")) {
            // With one argument the level is applied to the sender itself, so the sender must be a
            // player; the console goes to the else branch.
            if (args.length == 1) {
                if (sender instanceof Player) {
                    Player p = (Player) sender;
                    int level;
                    try {
                        level = Integer.parseInt(args[0]);
                    } catch (NumberFormatException e) {
                        sender.sendMessage("§cBitte gebe eine Zahl an!");
                        return true;
                    }
                    p.setLevel(level);
                    // The reply reads the level back with getLevel instead of echoing the parsed
                    // number.
                    p.sendMessage("§aDu hast jetzt §6" + p.getLevel() + " §aLevel!");
                } else {
                    sender.sendMessage("Dazu hast du nicht genügend Rechte!");
                }
            } else if (args.length == 2) {
                // Bukkit.getPlayer looks up an online player by name and returns null when no
                // online player matches.
                Player target = Bukkit.getPlayer(args[0]);
                // The level is parsed before the target is checked, so a bad number is reported even
                // when the player is offline.
                int lvl;
                try {
                    lvl = Integer.parseInt(args[1]);
                } catch (NumberFormatException e) {
                    sender.sendMessage("§cBitte gebe eine Zahl an!");
                    return true;
                }
                if (target != null) {
                    target.setLevel(lvl);
                } else {
                    sender.sendMessage("§cDieser Spieler ist nicht auf dem Server!");
                }
            } else {
                sender.sendMessage("§cBitte benutze /level <SPIELER> <LEVEL>");
            }
        } else {
            sender.sendMessage("§cDazu hast du nicht genügend Rechte!");
        }
        return true;
    }
}
