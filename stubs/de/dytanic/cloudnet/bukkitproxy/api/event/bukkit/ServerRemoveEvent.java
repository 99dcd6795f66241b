// Stand-in for CloudNet's ServerRemoveEvent.
package de.dytanic.cloudnet.bukkitproxy.api.event.bukkit;

import de.dytanic.cloudnet.network.ServerInfo;

public record ServerRemoveEvent(ServerInfo getServerInfo) {}
