/*
 * Serves as the plugin's entry point. On enable it saves itself for getInstance, registers
 * commands and the anvil listener, and prints a banner to standard output. On disable it prints a
 * closing banner.
 */
package me.Gustav.BetterEnchants;

import java.util.ArrayList;
import java.util.List;

import me.Gustav.BetterEnchants.Listeners.Sharpness;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * This stays null until onEnable runs, so getInstance returns null before then.
     */
    private static Main instance;

    public static List<Player> isflash = new ArrayList<>();

    @Override
    public void onEnable() {
        System.out.println("=======================================");
        instance = this;
        registerCommands();
        registerListeners();
        System.out.println("654BetterEnchants Enabled");
        System.out.println("=======================================");
    }
    public void registerListeners() {
        PluginManager pm = Bukkit.getServer().getPluginManager();
        // Registration binds the listener's @EventHandler methods to this plugin, and a single
        // Sharpness object handles every anvil preparation.
        pm.registerEvents(new Sharpness(), this);

    }
    public void registerCommands() {

    }
    @Override
    public void onDisable() {

        System.out.println("=======================================");
        System.out.println(ChatColor.RED + "654BetterEnchants Disable");
        System.out.println("=======================================");
    }

    public static Main getInstance() {
        return instance;
    }



}
