/*
 * Keeps one inventory that lists the servers of the configured lobby group. It is rebuilt whenever
 * CloudNet reports an update or removal for a server in that group. The constructor registers this
 * listener and builds the GUI at once, so the plugin's CloudNet API must already be set. Each
 * rebuild fills an optional background, then places one item per server, sorted by name, from slot
 * 0. getItem picks the current, online or offline style, and getLore fills in the status
 * placeholders.
 */
package me.shortbyte.lobbyselectoraddon.managers;

import de.dytanic.cloudnet.bukkitproxy.api.event.bukkit.ServerInfoUpdateEvent;
import de.dytanic.cloudnet.bukkitproxy.api.event.bukkit.ServerRemoveEvent;
import de.dytanic.cloudnet.network.ServerInfo;
import de.dytanic.cloudnet.servergroup.ServerState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.shortbyte.lobbyselectoraddon.LobbySelectorAddon;
import me.shortbyte.lobbyselectoraddon.utils.ItemBuilder;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ServerManager implements Listener {

    private final LobbySelectorAddon plugin;
    private Inventory inventory;

    public ServerManager(LobbySelectorAddon plugin) {
        this.plugin = plugin;

        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.generateGui();
    }


    // Update gui
    @EventHandler
    public void onServerInfoUpdateEvent(ServerInfoUpdateEvent event) {
        // The group name is compared case-insensitively, and events for any other group are
        // ignored.
        if (event.getServerInfo().getGroup().equalsIgnoreCase(this.getString("groups.lobbyGroup"))) {
            this.generateGui();
        }
    }
    @EventHandler
    public void onServerRemoveEvent(ServerRemoveEvent event) {
        if (event.getServerInfo().getGroup().equalsIgnoreCase(this.getString("groups.lobbyGroup"))) {
            this.generateGui();
        }
    }


    // Generate gui process
    private void generateGui() {

        // The inventory is created once, with the size and title read at that moment; later
        // rebuilds clear and refill the same object so viewers who have it open see the new
        // contents.
        if (this.inventory == null) {
            this.inventory = this.plugin.getServer().createInventory(null, this.getInt("guiSize"), this.getString("messages.guiName"));
        } else {
            this.inventory.clear();
        }

        // Set background
        if(plugin.getConfig().getBoolean("items.dummyItem.enabled")) {
            // The material name must match a Material constant exactly or valueOf throws; the
            // blank display name hides the item name.
            ItemStack item = new ItemBuilder(Material.valueOf(this.getString("items.dummyItem.material")), 1, (short) this.getInt("items.dummyItem.data")).setDisplayName(" ").build();

            for (int i = 0; i < this.getInt("guiSize"); i++) {
                this.inventory.setItem(i, item);
            }
        }

        // Set servers
        List<String> lobbyServers = plugin.getCloudAPI().getServers(this.getString("groups.lobbyGroup"));
        // This sort is plain string order, so "Lobby-10" comes before "Lobby-2".
        Collections.sort(lobbyServers);

        for (int i = 0; i < lobbyServers.size(); i++) {
            // Server items go into slots 0 upward and overwrite the background there.
            this.inventory.setItem(i, this.getItem(plugin.getCloudAPI().getServerInfo(lobbyServers.get(i))));
        }
    }


    // Get server items
    private ItemStack getItem(ServerInfo info) {
        // The lore is built once and shared by all three item styles.
        List<String> list = this.getLore(info, plugin.getConfig().getStringList("items.lore"));

        // Current
        if (plugin.getCloudAPI().getServerId().equalsIgnoreCase(info.getName())) {
            // The stack size shows the online count, at least 1, for example 5 players gives 5 items.
            return new ItemBuilder(Material.valueOf(this.getString("items.guiItems.current.material")), Math.max(1, info.getOnlineCount()), (short) this.getInt("items.guiItems.current.data"))
                    .setDisplayName(this.getItemName(info, "items.guiItems.current.displayName"))
                    .setLore(list).build();

        // Online
        } else if (info.getServerState().equals(ServerState.LOBBY)) {
            return new ItemBuilder(Material.valueOf(this.getString("items.guiItems.online.material")), Math.max(1, info.getOnlineCount()), (short) this.getInt("items.guiItems.online.data"))
                    .setDisplayName(this.getItemName(info, "items.guiItems.online.displayName"))
                    .setLore(list).build();
        }

        // Offline
        return new ItemBuilder(Material.valueOf(this.getString("items.guiItems.offline.material")), Math.max(1, info.getOnlineCount()), (short) this.getInt("items.guiItems.offline.data"))
                .setDisplayName(this.getItemName(info, "items.guiItems.offline.displayName"))
                .setLore(list).build();
    }

    private String getItemName(ServerInfo info, String name) {
        return this.getString(name).replaceAll("%server%", info.getName());
    }


    // Get legend from items
    private List<String> getLore(ServerInfo info, List<String> list) {
        // Unlike the item style, only OFFLINE counts as offline for the lore. For example, a LOBBY
        // server with 3 of 20 players shows "§aLOBBY", "3" and "20", while an offline one shows
        // "§cOFFLINE", "-" and "-".
        boolean offline = info.getServerState().equals(ServerState.OFFLINE);
        List<String> lores = new ArrayList<>();

        list.forEach(lore -> {
            // Colour codes are translated after the substitution, so '&' codes written in the
            // config lines also take effect.
            lores.add(ChatColor.translateAlternateColorCodes('&',
                    lore.replaceAll("%serverStatus%", (offline ? "§c" : "§a") + info.getServerState().name())
                            .replaceAll("%onlinePlayers%", offline ? "-" : info.getOnlineCount() + "")
                            .replaceAll("%maxPlayers%", offline ? "-" : info.getMaxPlayers() + "")));
        });

        return lores;
    }


    // Util
    public String getString(String path) {
        return ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString(path));
    }

    public int getInt(String path) {
        // A missing path gives Bukkit's default of 0.
        return this.plugin.getConfig().getInt(path);
    }


    // Getter
    public Inventory getInventory() {
        return inventory;
    }
}
