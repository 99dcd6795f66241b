/*
 * Builds one item stack through chained setters. The meta is fetched once in the constructor,
 * changed by the setters, and only written back to the stack in build, so the stack carries no
 * name or lore until build runs.
 */
package me.shortbyte.lobbyselectoraddon.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    private final ItemMeta meta;

    public ItemBuilder(Material material, int amount, short data) {
        this.item = new ItemStack(material, amount, data);
        this.meta = this.item.getItemMeta();
    }


    // Setter
    public ItemBuilder setDisplayName(String name) {
        this.meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        this.meta.setLore(lore);
        return this;
    }


    // Build item
    public ItemStack build() {
        this.item.setItemMeta(this.meta);
        return this.item;
    }
}
