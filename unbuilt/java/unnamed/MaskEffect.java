/*
 * Renders a texture through the mask shader into a fixed 1024 by 1024 buffer, giving the shader a
 * selected mode and a square map bounds rectangle. The constructor stores the region and pushes
 * the mode. The bounds object exists only after initWithTexture, which sets repeat wrapping and
 * linear filtering on the texture and then applies the stored region. So initWithTexture must run
 * before setRegion, beginPass or runPass.
 */
package unnamed;

import android.graphics.RectF;

public class MaskEffect extends ShaderPass {
    private static final String tag = MaskEffect.class.toString();


    /**
     * applyMode sends each constant's value to the shader as u_color_selected, so the shader sees
     * these numbers, not the declaration order.
     */
    public enum Mode {ALTITUDE(0), RIVERS(1), OCEAN(2), ALL(3);

        private final int value;

        private Mode(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    private LayerFrame mapBounds;
    private Mode mode = Mode.OCEAN;
    private RectF region;

    public MaskEffect(EngineContext context, Camera2D2 camera, RectF region) {
        super(context, camera, "surfandturf/mask");
        this.region = region;
        applyMode();
    }

    @Override
    protected Config createConfig() {
        Config config = new Config();
        config.hasBuffer = true;
        config.size = new SizeF(1024f, 1024f);
        config.shaderPath = "surfandturf/mask";
        return config;
    }

    @Override
    public void beginPass() {
        super.beginPass();
        // This comes after super.beginPass because that call is what begins the shader.
        shader.setUniform("u_map_bounds", mapBounds.getLeft(), mapBounds.getTop(), mapBounds.getRight(), mapBounds.getBottom());
    }

    public void initWithTexture(Texture2 texture){
        setInputTexture(texture);
        inputTexture.setWrap(Texture2.WrapMode.Repeat, Texture2.WrapMode.Repeat);
        inputTexture.setFilter(Texture2.FilterMode.Linear, Texture2.FilterMode.Linear);
        mapBounds = new LayerFrame(inputTexture);
        setRegion(region);
    }

    public void setRegion(RectF region){
        this.region = region;
        float top = region.top;
        float bottom = region.bottom;
        float left = region.left;
        float right = region.right;
        // Both sides of the shorter axis grow by half the difference, so the center stays put. For
        // example, left 0, top 0, right 100, bottom 40 gives a delta of 30 and bounds 0, -30, 100,
        // 70, which is a 100 by 100 square. Equal sides pass through unchanged.
        float height = bottom - top;
        float width = right - left;
        // widen the shorter side so the bounds become square
        if(height > width) {
            float delta = (height - width)/2;
            left = left - delta;
            right = right + delta;
        } else if (height < width) {
            float delta = (width - height)/2;
            top = top - delta;
            bottom = bottom + delta;
        }
        mapBounds.setBounds(left, top, right, bottom);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        applyMode();
    }

    private void applyMode() {
        // The shader is begun and ended around the uniform, so the mode can be set outside a pass,
        // including from the constructor.
        shader.begin();
        shader.setUniform("u_color_selected", mode.getValue());
        shader.end();
    }

}
