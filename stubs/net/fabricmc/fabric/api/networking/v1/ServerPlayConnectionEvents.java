// Stand-in for Fabric API's play connection events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public interface ServerPlayConnectionEvents {
    Event<Join> JOIN = new Event<>();

    interface Join {
        /**
         * Fabric passes a network handler first.
         */
        void onPlayReady(MinecraftServer.Player handler, Object sender, MinecraftServer server);
    }
}
