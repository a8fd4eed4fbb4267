/*
 * Adapts one of two calls to AsyncTransform. Kind 0 ignores its Throwable argument and reloads
 * generation index on a GenerationLoader. Any other kind passes its String argument and index to
 * SceneLoader.loadScene.
 */
package unnamed;

public final class IndexedFunction implements AsyncTransform {

    private final int kind;

    public final Object target;
    public final int index;

    public IndexedFunction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final FlowerScene apply(Object arg) {
        if(kind!=0){
            String str = (String) arg;
            int i = index;
            return ((SceneLoader)target).loadScene(str, i);
        } else {
            Throwable th = (Throwable) arg;
            int i = index;
            return ((GenerationLoader)target).loadGeneration(i);
        }
    }
}
