// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the clicker's open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public record InventoryClickEvent(Player getWhoClicked, int getRawSlot) {
    public Inventory getInventory() { return getWhoClicked.getOpenInventory(); }
    public void setCancelled(boolean cancelled) {}
}
