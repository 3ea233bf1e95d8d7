// Stand-in for Minecraft's Text: a chat line, printed with its colour.
package net.minecraft;

public record class_2561(String Content, class_124 Colour) {
    public static class_2561 method_43470(String Content) { return new class_2561(Content, null); }
    public class_2561 method_27692(class_124 Colour) { return new class_2561(Content, Colour); }
    @Override public String toString() { return Colour == null ? Content : "[" + Colour.Name + "] " + Content; }
}
