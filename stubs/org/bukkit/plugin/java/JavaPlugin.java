// Stand-in for Bukkit's JavaPlugin: a server of its own and the shipped config.yml as its config.
package org.bukkit.plugin.java;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;
import org.bukkit.Server;

public abstract class JavaPlugin {
    private final Server server = new Server();
    private Configuration config;

    public void onEnable() {}
    public Server getServer() { return server; }
    public Configuration getConfig() { return config; }
    public void saveDefaultConfig() { config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(getClass().getResourceAsStream("/config.yml")); }
}
