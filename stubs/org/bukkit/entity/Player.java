// Stand-in for the Bukkit API's Player: a CommandSender with health, max health, food level and level.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private double health = 20;
    private double maxHealth = 20;
    private int foodLevel = 20;
    private int level;

    public Player(String name, boolean op) {
        super(name, op);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // No range check, unlike Bukkit, which throws for health below 0 or above max health.
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double maxHealth) {
        this.maxHealth = maxHealth;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
