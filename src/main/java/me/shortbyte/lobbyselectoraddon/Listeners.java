/*
 * Lets players move between lobbies: using the configured selector item opens the plugin's one
 * shared selector inventory, and a click in it sends the player to the lobby at the clicked slot.
 * The constructor registers both handlers.
 */
package me.shortbyte.lobbyselectoraddon;

import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listeners implements Listener {

    private final LobbySelectorAddon plugin;

    public Listeners(LobbySelectorAddon plugin) {
        this.plugin = plugin;

        this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }


    // Open gui
    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent event) {
        // The material's enum name is compared with the config text, so the config must hold the
        // exact upper-case name. An empty hand gives a null item and is skipped.
        if (event.getItem() != null && event.getItem().getType().name().equals(plugin.getServerManager().getString("items.selectorItem"))) {
            event.getPlayer().openInventory(plugin.getServerManager().getInventory());
        }
    }


    // Connect on click
    @EventHandler
    public void onInventoryClickEvent(InventoryClickEvent event) {
        // This is a reference comparison, so only that exact inventory object is handled and other
        // clicks stay uncancelled.
        if (event.getInventory() != plugin.getServerManager().getInventory()) {
            return;
        }
        event.setCancelled(true);

        // Same sorted list as the gui, so slot i is server i.
        List<String> lobbyServers = plugin.getCloudAPI().getServers(plugin.getServerManager().getString("groups.lobbyGroup"));
        Collections.sort(lobbyServers);

        // Negative slots and slots past the last lobby fall through without a connect.
        if (event.getRawSlot() >= 0 && event.getRawSlot() < lobbyServers.size()) {
            plugin.sendToServer((Player) event.getWhoClicked(), lobbyServers.get(event.getRawSlot()));
        }
    }
}
