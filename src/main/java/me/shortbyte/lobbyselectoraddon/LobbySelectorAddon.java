/*
 * Bukkit plugin entry point that writes the default config, registers the outgoing BungeeCord
 * channel, caches the CloudNet handles and then builds the server manager and listeners, which
 * read these back through the getters. sendToServer asks the proxy to move a player to a named
 * server and tells the player with the configured message.
 */
package me.shortbyte.lobbyselectoraddon;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import de.dytanic.cloudnet.api.CloudNetAPI;
import de.dytanic.cloudnet.bukkitproxy.api.CloudServer;

import me.shortbyte.lobbyselectoraddon.managers.ServerManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LobbySelectorAddon extends JavaPlugin {

    private String prefix;

    private CloudNetAPI cloudAPI;
    private CloudServer cloudServer;

    private ServerManager serverManager;
    private Listeners listeners;


    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        this.init();
    }

    // Initialize
    private void init() {
        // Bukkit refuses plugin messages on an unregistered outgoing channel, so this must run
        // before any sendToServer call.
        this.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        // The trailing reset code keeps the prefix colours from running into the message text.
        this.prefix = this.getString("messages.prefix") + "§r ";

        // Both handles must be set before the ServerManager below, whose constructor builds the
        // GUI through getCloudAPI.
        this.cloudAPI = CloudNetAPI.getInstance();
        this.cloudServer = CloudServer.getInstance();

        // Manager
        this.serverManager = new ServerManager(this);
        // Listener
        this.listeners = new Listeners(this);
    }


    // Getter
    public String getPrefix() {
        return prefix;
    }

    public CloudNetAPI getCloudAPI() {
        return cloudAPI;
    }

    public CloudServer getCloudServer() {
        return cloudServer;
    }

    public ServerManager getServerManager() {
        return serverManager;
    }


    // Util
    private String getString(String path) {
        // Config text uses '&' colour codes, which are turned into section-sign codes here.
        return ChatColor.translateAlternateColorCodes('&', this.getConfig().getString(path));
    }

    // Connect player to server
    public void sendToServer(Player player, String target) {
        ByteArrayDataOutput out = ByteStreams.newDataOutput();

        // BungeeCord plugin message layout: subchannel "Connect" followed by the target server
        // name, which makes the proxy switch the player.
        out.writeUTF("Connect");
        out.writeUTF(target);
        player.sendPluginMessage(this, "BungeeCord", out.toByteArray());

        player.sendMessage(prefix + this.getString("messages.switchServer").replaceAll("%server%", target));
    }
}
