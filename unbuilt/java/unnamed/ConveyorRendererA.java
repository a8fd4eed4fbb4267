/*
 * Declares a BaseScene2 subclass with an ITEM_COUNT of zero and overrides for creating its engine
 * and renderer.
 */
package unnamed;

public final class ConveyorRendererA extends BaseScene2 {
    public static final int ITEM_COUNT;

    static {
        ITEM_COUNT = 0;
    }

    @Override
    public final Engine2 createEngine() {
        throw null;
    }

    @Override
    public final GlRenderer createRenderer() {
        throw null;
    }
}
