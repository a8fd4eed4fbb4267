package unnamed;

import java.util.HashMap;
import java.util.PriorityQueue;

/**
 * Keeps a priority queue of requested miniman themes and owns the
 * actor that draws them. Theme "13" is the fallback.
 */
public final class ThemeChooser {

    public final MinimanActor actor;

    public PriorityQueue themeQueue = new PriorityQueue(
        11, new PriorityComparator(9)
    );

    private final HashMap themesById;

    static {
        ThemeChooser.class.toString();
    }

    public ThemeChooser(ThemeConfig config) {
        themesById = new ThemeMap(config);
        actor = new MinimanActor(config);
        actor.setTheme((MinimanTheme) themesById.get("13"));
    }

    /**
     * An empty queue falls back to theme "13", the one the actor starts with.
     */
    public MinimanTheme getActiveTheme() {
        return themeQueue.size() > 0
            ? (MinimanTheme) themeQueue.peek()
            : (MinimanTheme) themesById.get("13");
    }

    /**
     * The key must be one of "1" to "13". Other keys map to null, and PriorityQueue.add throws
     * NullPointerException on null.
     */
    public void queueTheme(String key) {
        themeQueue.add((MinimanTheme) themesById.get(key));
    }

}
