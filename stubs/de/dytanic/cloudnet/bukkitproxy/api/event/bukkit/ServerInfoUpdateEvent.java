// Stand-in for CloudNet's ServerInfoUpdateEvent.
package de.dytanic.cloudnet.bukkitproxy.api.event.bukkit;

import de.dytanic.cloudnet.network.ServerInfo;

public record ServerInfoUpdateEvent(ServerInfo getServerInfo) {}
