// Stand-in for CloudNet's CloudNetAPI: the servers that the example server puts.
package de.dytanic.cloudnet.api;

import de.dytanic.cloudnet.network.ServerInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CloudNetAPI {
    private static final CloudNetAPI instance = new CloudNetAPI();
    /**
     * Holds only servers put in by hand, unlike CloudNet, whose API receives them from the
     * network.
     */
    public final Map<String, ServerInfo> servers = new HashMap<>();
    public String serverId;

    public static CloudNetAPI getInstance() { return instance; }
    public String getServerId() { return serverId; }
    public ServerInfo getServerInfo(String name) { return servers.get(name); }
    public List<String> getServers(String group) { return servers.values().stream().filter(info -> info.getGroup().equals(group)).map(ServerInfo::getName).collect(Collectors.toCollection(ArrayList::new)); }
}
