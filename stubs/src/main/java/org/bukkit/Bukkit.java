// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

    /**
     * Built here, unlike Bukkit's server-set instance.
     */
    private static final Server server = new Server();

    public static Server getServer() {
        return server;
    }

    public static class Server {
        private final PluginManager pluginManager = new PluginManager();

        public PluginManager getPluginManager() {
            return pluginManager;
        }
    }
}
