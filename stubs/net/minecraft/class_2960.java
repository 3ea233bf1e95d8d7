// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String Namespace, String Path) {
    /** Parses "namespace:path"; the namespace is "minecraft" when none is typed. */
    public static class_2960 Parse(String Text) {
        int Colon = Text.indexOf(':');
        return Colon < 0 ? new class_2960("minecraft", Text) : new class_2960(Text.substring(0, Colon), Text.substring(Colon + 1));
    }
    @Override public String toString() { return Namespace + ":" + Path; }
}
