// Stand-in for Minecraft's ServerCommandSource: prints chat lines to the console.
package net.minecraft;

public class class_2168 {
    final class_3222 Player;

    public class_2168(class_3222 Player) { this.Player = Player; }
    public void method_45068(class_2561 Message) { System.out.println(Message); }
    public void method_9213(class_2561 Message) { System.out.println(Message); }
    public boolean method_43737() { return Player != null; }
    public class_3222 method_44023() { return Player; }
}
