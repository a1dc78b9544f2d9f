/*
 * Adds an operator-only join mode to a Fabric server. An /opsonly command with on and off
 * sub-commands flips one static flag. A join listener reads that flag on each connection and turns
 * away players that the server's profile check rejects. The flag lives only in memory, so it
 * starts off at every launch.
 */
package com.dalrolia.opsonly;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * Fabric entry-point for the “Operator Only” mod.
 */
public class OpsOnlyMod implements ModInitializer {
    /**
     * Static so that the command lambdas and the join listener, registered separately, share one
     * value.
     */
    private static boolean operatorOnly = false;        // global switch

    @Override
    public void onInitialize() {
        /* ----------------- /opsonly command ----------------- */
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> registerCommand(dispatcher));

        /* ----------------- Join gate ----------------- */
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The flag is tested first, so with the mode off no profile check runs; players
            // already online stay connected when the mode is enabled.
            if (operatorOnly && !server.method_3760().method_14569(handler.field_14140.method_7334())) {
                handler.field_14140.field_13987.method_52396(
                        class_2561.method_43470("You cannot join right now – the server is in Operator-only mode."));
            }
        });
    }

    /**
     * Very small sub-command interpreter: /opsonly <on|off>
     */
    private void registerCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("opsonly")
                        .requires(src -> src.method_9259(4))             // permission level ≥4 (op)
                        .then(class_2170.method_9247("on").executes(ctx -> {
                            // Repeating on or off leaves the flag unchanged but still replies, so
                            // the command is idempotent.
                            if (operatorOnly) {
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Operator-only mode is already enabled."), true);
                            } else {
                                operatorOnly = true;
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Operator-only mode ENABLED"), true);
                            }
                            // Returns 1 in both branches, so the command counts as a success even
                            // when nothing changed.
                            return 1;
                        }))
                        .then(class_2170.method_9247("off").executes(ctx -> {
                            if (!operatorOnly) {
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Operator-only mode is already disabled."), true);
                            } else {
                                operatorOnly = false;
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Operator-only mode DISABLED"), true);
                            }
                            return 1;
                        }))
        );
    }
}
