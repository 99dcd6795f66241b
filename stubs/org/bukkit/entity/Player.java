// Stand-in for Bukkit's Player: keeps what it is sent and its open inventory.
package org.bukkit.entity;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Player {
    public final List<String> received = new ArrayList<>();
    private Inventory openInventory;

    public void openInventory(Inventory inventory) { openInventory = inventory; }
    public Inventory getOpenInventory() { return openInventory; }
    public void sendMessage(String message) { received.add(message); }

    // Reads the message as the proxy reads "Connect": the subchannel, then the server.
    public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
        if (!plugin.getServer().outgoingChannels.contains(channel)) throw new IllegalArgumentException(channel);
        ByteArrayDataInput in = ByteStreams.newDataInput(message);
        received.add(channel + ": " + in.readUTF() + " " + in.readUTF());
    }
}
