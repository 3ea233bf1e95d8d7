// Stand-in for Minecraft's SoundEvents: the two sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14709 = class_2960.Parse("entity.player.levelup");
    public static final class_2960 field_14797 = class_2960.Parse("entity.enderman.hurt");
}
