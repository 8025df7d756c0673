// Stand-in for the Bukkit API's plug-in command: a name from plugin.yml and the executor set on it.
package org.bukkit.command;

public class Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String lbl, String[] args) {
        return executor.onCommand(sender, this, lbl, args);
    }
}
