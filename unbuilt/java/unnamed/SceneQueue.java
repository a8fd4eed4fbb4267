/*
 * Keeps a priority queue of scene items chosen by key and drives a single LayeredScene with them.
 * Keys "1" to "13" map to the items in config.effectParams, and the scene starts on item "13",
 * which is also used whenever the queue is empty. Transitions read the head without removing it,
 * so an item stays current until clearQueue.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.PriorityQueue;

public class SceneQueue {
    private static final String TAG = SceneQueue.class.toString();

    private PriorityQueue<SceneItem> pending;
    public LayeredScene scene;
    private HashMap<String, SceneItem> itemsByKey;

    public SceneQueue(RenderSettings config) {
        pending = new PriorityQueue<>(11, new PriorityComparator());

        itemsByKey = new HashMap<String, SceneItem>() {{
            put("1", config.effectParams.sceneOne);
            put("2", config.effectParams.sceneTwo);
            put("3", config.effectParams.sceneThree);
            put("4", config.effectParams.sceneFour);
            put("5", config.effectParams.sceneFive);
            put("6", config.effectParams.sceneSix);
            put("7", config.effectParams.sceneSeven);
            put("8", config.effectParams.sceneEight);
            put("9", config.effectParams.sceneNine);
            put("10", config.effectParams.sceneTen);
            put("11", config.effectParams.sceneEleven);
            put("12", config.effectParams.sceneTwelve);
            put("13", config.effectParams.sceneThirteen);
        }};

        scene = new LayeredScene(config);
        scene.setItem(itemsByKey.get("13"));
    }

    public void resize(int width, int height) {
        scene.resize(width, height);
    }

    public void update(float dt) {
        scene.update(dt);
    }

    public void render() {
        scene.render();
    }

    public void dispose() {
        scene.dispose();
        pending.clear();
        // pending is null afterwards, so no other method may be called after dispose.
        pending = null;
    }

    public void advance() {
        scene.setItem(peekCurrent());
        // Shows the head item at its last intro frame at full opacity, with no fade.
        scene.setFrame(scene.lastFrame);
    }

    public void startTransition() {
        // While progress is still animating, the current item is kept and only the fade restarts.
        if(!scene.progress.isRunning())
            scene.setItem(peekCurrent());

        scene.fadeIn();
    }

    public void endTransition() {
        scene.fadeOut();
    }

    // item "13" is shown when nothing is queued
    public SceneItem peekCurrent() {
        return pending.size() > 0 ? pending.peek() : itemsByKey.get("13");
    }

    public void enqueue(String key) {
        // A key outside "1" to "13" yields null, which PriorityQueue.add rejects with
        // NullPointerException; duplicates are allowed.
        pending.add(itemsByKey.get(key));
    }

    public void clearQueue() {
        pending.clear();
    }

    class PriorityComparator implements Comparator {
        @Override
        public int compare(Object o, Object t1) {
            return comparePriority((SceneItem)o, (SceneItem)t1);
        }

        public int comparePriority(SceneItem p1, SceneItem p2) {
            // The order is ascending by priority, so the head has the smallest value; ties leave
            // the order unspecified.
            if(p1.priority > p2.priority) return 1;
            else if(p1.priority < p2.priority) return -1;
            else return 0;
        }
    }
}
