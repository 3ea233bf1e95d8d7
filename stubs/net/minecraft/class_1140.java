// Stand-in for Minecraft's SoundSystem: prints each sound it starts and stops.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1140 {
    public enum class_11518 { STARTED }

    final List<class_2960> Playing = new ArrayList<>();

    public class_11518 method_4854(class_1113 Sound) { Start(Sound, "now"); return class_11518.STARTED; }
    /**
     * Starts at once; Minecraft queues delayed and next-tick sounds.
     */
    public void method_4852(class_1113 Sound, int Delay) { Start(Sound, "in " + Delay + " ticks"); }
    public void method_22139(class_1117 Sound) { Start(Sound, "next tick"); }
    public void method_4843() { System.out.println("Stopped sounds: " + Playing); Playing.clear(); }
    void Start(class_1113 Sound, String When) { Playing.add(Sound.method_4775()); System.out.println("Playing " + Sound.method_4775() + " " + When); }
}
