// Stand-in for Minecraft's SoundManager: hands on to the one SoundSystem.
package net.minecraft;

public class class_1144 {
    final class_1140 SoundSystem = new class_1140();

    public void method_4881() { SoundSystem.method_4843(); }
}
