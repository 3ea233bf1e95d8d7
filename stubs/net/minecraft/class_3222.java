// Stand-in for Minecraft's ServerPlayerEntity: the player, whose sounds play on this client.
package net.minecraft;

public class class_3222 {
    public void method_17356(class_2960 Sound, class_3419 Category, float Volume, float Pitch) { class_310.method_1551().method_1483().SoundSystem.method_4854(() -> Sound); }
}
