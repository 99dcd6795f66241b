// Stand-in for Bukkit's Inventory: titled slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    private final ItemStack[] slots;
    private final String title;

    /**
     * Takes any size; Bukkit demands a multiple of nine.
     */
    public Inventory(int size, String title) { this.slots = new ItemStack[size]; this.title = title; }
    public String getTitle() { return title; }
    public int getSize() { return slots.length; }
    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public void clear() { Arrays.fill(slots, null); }
}
