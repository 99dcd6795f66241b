// Stand-in for CloudNet's ServerInfo.
package de.dytanic.cloudnet.network;

import de.dytanic.cloudnet.servergroup.ServerState;

public record ServerInfo(String getName, String getGroup, ServerState getServerState, int getOnlineCount, int getMaxPlayers) {}
