// Stand-in for the Bukkit API's CommandSender: the console and operators hold every permission,
// other players none. Each message received is printed with the receiver's name and kept.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    private final boolean op;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String node) {
        return op;
    }

    public void sendMessage(String text) {
        System.out.println("[" + name + "] " + text);
        messages.add(text);
    }
}
