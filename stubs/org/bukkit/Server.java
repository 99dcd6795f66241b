// Stand-in for Bukkit's Server, plugin manager and messenger; main is the example server, playing the cloud and a player.
package org.bukkit;

import de.dytanic.cloudnet.api.CloudNetAPI;
import de.dytanic.cloudnet.bukkitproxy.api.event.bukkit.ServerInfoUpdateEvent;
import de.dytanic.cloudnet.bukkitproxy.api.event.bukkit.ServerRemoveEvent;
import de.dytanic.cloudnet.network.ServerInfo;
import de.dytanic.cloudnet.servergroup.ServerState;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final List<String> outgoingChannels = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns this server itself, whereas Bukkit gives separate PluginManager and Messenger
     * objects.
     */
    public Server getPluginManager() { return this; }
    public Server getMessenger() { return this; }
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
    public void registerOutgoingPluginChannel(Object plugin, String channel) { outgoingChannels.add(channel); }
    /**
     * The owner is dropped here, while Bukkit keeps it as the inventory's holder.
     */
    public Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

    // Calls each @EventHandler method whose parameter takes the event.
    public void callEvent(Object event) throws ReflectiveOperationException {
        // Unlike Bukkit's PluginManager.callEvent, handlers run in listing order with no
        // priorities or cancellation checks. A handler's exception also escapes wrapped in
        // InvocationTargetException instead of being logged.
        for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
    }

    // args[0] is this server's name; standard input gives the events.
    public static void main(String[] args) throws Exception {
        var cloud = CloudNetAPI.getInstance();
        cloud.serverId = args[0];
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        var player = new Player();
        var in = new Scanner(System.in);
        while (in.hasNext()) {
            Object event = switch (in.next()) {
                case "server" -> {
                    var info = new ServerInfo(in.next(), in.next(), ServerState.valueOf(in.next()), in.nextInt(), in.nextInt());
                    cloud.servers.put(info.getName(), info);
                    yield new ServerInfoUpdateEvent(info);
                }
                case "remove" -> new ServerRemoveEvent(cloud.servers.remove(in.next()));
                case "use" -> new PlayerInteractEvent(player, new ItemStack(Material.valueOf(in.next()), 1, (short) 0));
                case "click" -> new InventoryClickEvent(player, in.nextInt());
                default -> throw new IllegalArgumentException("Unknown event");
            };
            plugin.getServer().callEvent(event);
            player.received.forEach(System.out::println);
            player.received.clear();
            var open = player.getOpenInventory();
            for (int slot = 0; open != null && slot < open.getSize(); slot++) {
                var item = open.getItem(slot);
                System.out.println(open.getTitle() + " " + slot + ": " + item.getType() + " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
            }
        }
    }
}
