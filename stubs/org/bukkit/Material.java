// Stand-in for Bukkit's Material: config.yml's materials and AIR.
package org.bukkit;

public enum Material { AIR, STAINED_GLASS_PANE, GLOWSTONE_DUST, SUGAR, REDSTONE, NETHER_STAR }
