// Stand-in for HalpLibe's game-start events: listeners run in the order they were added.
package turniplabs.halplibe.event.defs;

import java.util.ArrayList;
import java.util.List;

import turniplabs.halplibe.util.dependency.Key;

public class CommonEvents {
    public static final Event BEFORE_GAME_START = new Event();
    public static final Event AFTER_GAME_START = new Event();

    public static class Event {
        private final List<Runnable> listeners = new ArrayList<>();

        public void listen(Key key, Runnable listener) { listeners.add(listener); }
        public void fire() { listeners.forEach(Runnable::run); }
    }
}
