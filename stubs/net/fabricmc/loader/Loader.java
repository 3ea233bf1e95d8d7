// Stand-in for Fabric Loader, the start: it reads fabric.mod.json, starts the real Mixin library on the CLIENT side with
// this class as its service and the mod's mixin configs, then starts the game (class_310) with the client entrypoints,
// its classes and the mod's passed through the Mixin transformer.
package net.fabricmc.loader;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    /**
     * Mixin configs and entrypoints are read only as plain strings; Fabric Loader's
     * fabric.mod.json also allows objects there, such as an entrypoint with an adapter.
     */
    record ModJson(List<String> mixins, Map<String, List<String>> entrypoints) {}
    record PropertyKey(String Name) implements IPropertyKey {}

    static final Map<IPropertyKey, Object> Properties = new HashMap<>();
    /** Made from the factory that Mixin offers while it starts. */
    static IMixinTransformer Transformer;
    static final ClassLoader Game = new ClassLoader(Loader.class.getClassLoader()) {
        @Override protected Class<?> loadClass(String Name, boolean Resolve) throws ClassNotFoundException {
            if (!Name.matches("(com\\.alralio|net\\.minecraft|com\\.mojang|net\\.fabricmc\\.(api|fabric))\\..*")) return super.loadClass(Name, Resolve);
            Class<?> Loaded = findLoadedClass(Name);
            if (Loaded != null) return Loaded;
            byte[] Bytes = Transformer.transformClassBytes(Name, Name, ReadClass(Name));
            return defineClass(Name, Bytes, 0, Bytes.length);
        }
    };

    public static void main(String[] Args) throws Exception {
        ModJson Mod = new Gson().fromJson(new InputStreamReader(Game.getResourceAsStream("fabric.mod.json")), ModJson.class);
        System.setProperty("mixin.service", Loader.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (String Config : Mod.mixins()) Mixins.addConfiguration(Config);
        // Mixin applies the configs in the DEFAULT phase, where a launcher moves it.
        Method GotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        GotoPhase.setAccessible(true);
        GotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // Only the client entrypoints reach the game, which builds and calls them itself; Fabric
        // Loader also runs main entrypoints and calls each one itself.
        Game.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) Mod.entrypoints().get("client").toArray(new String[0]));
    }
    static byte[] ReadClass(String Name) throws ClassNotFoundException {
        try (InputStream Stream = Game.getParent().getResourceAsStream(Name.replace('.', '/') + ".class")) {
            if (Stream == null) throw new ClassNotFoundException(Name);
            return Stream.readAllBytes();
        } catch (IOException Ex) { throw new ClassNotFoundException(Name, Ex); }
    }

    public String getName() { return "Loader"; }
    public boolean isValid() { return true; }
    @Override public void offer(IMixinInternal Internal) {
        super.offer(Internal);
        if (Internal instanceof IMixinTransformerFactory Factory) Transformer = Factory.createTransformer();
    }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String Name) { return Game.getResourceAsStream(Name); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String Name) throws ClassNotFoundException { return Game.loadClass(Name); }
    public Class<?> findClass(String Name, boolean Initialize) throws ClassNotFoundException { return Class.forName(Name, Initialize, Game); }
    public Class<?> findAgentClass(String Name, boolean Initialize) throws ClassNotFoundException { return Class.forName(Name, Initialize, Game.getParent()); }

    public ClassNode getClassNode(String Name) throws ClassNotFoundException { return getClassNode(Name, true, 0); }
    public ClassNode getClassNode(String Name, boolean RunTransformers) throws ClassNotFoundException { return getClassNode(Name, RunTransformers, 0); }
    public ClassNode getClassNode(String Name, boolean RunTransformers, int Flags) throws ClassNotFoundException {
        ClassNode Node = new ClassNode();
        new ClassReader(ReadClass(Name)).accept(Node, Flags);
        return Node;
    }

    public IPropertyKey resolveKey(String Name) { return new PropertyKey(Name); }
    public <T> T getProperty(IPropertyKey Key) { return (T) Properties.get(Key); }
    public void setProperty(IPropertyKey Key, Object Value) { Properties.put(Key, Value); }
    public <T> T getProperty(IPropertyKey Key, T Default) { return (T) Properties.getOrDefault(Key, Default); }
    public String getPropertyString(IPropertyKey Key, String Default) { return String.valueOf(Properties.getOrDefault(Key, Default)); }
}
