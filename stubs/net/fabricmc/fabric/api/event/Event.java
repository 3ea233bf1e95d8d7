// Stand-in for Fabric API's Event: keeps its listeners for whoever fires it.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    public final List<T> Listeners = new ArrayList<>();

    public void register(T Listener) { Listeners.add(Listener); }
}
