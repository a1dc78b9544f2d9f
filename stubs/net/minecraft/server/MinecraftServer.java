// Stand-in for Minecraft with Fabric: starts the mod, takes typed joins and commands.
package net.minecraft.server;

import com.dalrolia.opsonly.OpsOnlyMod;
import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public record MinecraftServer(List<String> operators) {
    /** The player manager. */
    public MinecraftServer method_3760() {
        // Returns the server itself, where Minecraft returns a separate player manager.
        return this;
    }

    public boolean method_14569(String name) {
        // Matches plain names from the arguments; Minecraft checks a game profile.
        return operators.contains(name);
    }

    public static class Player {
        public final Player field_14140 = this, field_13987 = this;
        private final String name;

        Player(String name) {
            this.name = name;
        }

        public String method_7334() {
            return name;
        }

        public void method_52396(class_2561 reason) {
            System.out.println(name + " lost connection: " + reason.string());
        }
    }

    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(List.of(args));
        new OpsOnlyMod().onInitialize();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String name = in.next();
            String line = in.nextLine().trim();
            if (line.equals("join")) {
                System.out.println(name + " joined the game");
                ServerPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(new Player(name), null, server));
            } else if (dispatcher.execute(line, new class_2168(server.method_14569(name) ? 4 : 0)) == 0) {
                System.out.println("Unknown command");
            }
        }
    }
}
