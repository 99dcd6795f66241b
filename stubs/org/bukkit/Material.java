// Stand-in for Bukkit's Material: the materials that config.yml names.
package org.bukkit;

public enum Material { STAINED_GLASS_PANE, GLOWSTONE_DUST, SUGAR, REDSTONE, NETHER_STAR }
