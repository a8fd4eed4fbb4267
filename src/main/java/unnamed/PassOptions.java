/*
 * Pass settings returned by createConfig; defaults are non-opaque, no alpha, opacity 1, the base
 * shader path and null sizes.
 */
package unnamed;

public final class PassOptions {
    public boolean opaque;
    public boolean usesAlpha;
    public float opacity;
    public Dimensions3 size;
    public Dimensions3 maxSize;
    public String shaderPath;
    public PassOptions() {
        opaque = false;
        usesAlpha = false;
        opacity = 1f;
        shaderPath = "glsl/base/base";
    }
}
