// Stand-in for CloudNet's CloudServer.
package de.dytanic.cloudnet.bukkitproxy.api;

public class CloudServer {
    private static final CloudServer instance = new CloudServer();

    public static CloudServer getInstance() { return instance; }
}
