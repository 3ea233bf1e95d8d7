// Stand-in for Minecraft's Formatting: the two chat colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060("green"), field_1061("red");

    final String Name;

    class_124(String Name) { this.Name = Name; }
}
