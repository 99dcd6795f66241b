// Stand-in for CloudNet's ServerState.
package de.dytanic.cloudnet.servergroup;

public enum ServerState { LOBBY, INGAME, OFFLINE }
