// Stand-in for Minecraft's command source.
package net.minecraft;

import java.util.function.Supplier;

public record class_2168(int level) {
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /** Sends feedback. */
    public void method_9226(Supplier<class_2561> text, boolean broadcast) {
        // broadcast is ignored, unlike Minecraft.
        System.out.println(text.get().string());
    }
}
