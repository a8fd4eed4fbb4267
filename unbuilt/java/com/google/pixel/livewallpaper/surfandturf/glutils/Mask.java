/*
 * Draws the loaded map texture through the mask shader into a 1024 by 1024 framebuffer, choosing
 * the output layer through an integer mode uniform. The part of the map that is sampled comes from
 * a composition rectangle widened to a square, and its UV bounds are sent each time begin runs.
 * loadTexture must run before begin or updateComposition, since both read textureRegion, which is
 * null until then.
 */
package com.google.pixel.livewallpaper.surfandturf.glutils;

import android.graphics.RectF;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.google.pixel.livewallpaper.utils.Size;

/** Extracts the bounds of the map regardless of its orientation. */
public class Mask extends WatercolorPaintingPass {
    private static final String TAG = Mask.class.toString();
    /**
     * Defaults to OCEAN, which the constructor uploads as 2.
     */
    private Type mode = Type.OCEAN;
    private TextureRegion textureRegion;
    private RectF composition;

    public Mask(Application application, OrthographicCamera orthographicCamera, RectF composition) {
        super(application, orthographicCamera, "surfandturf/mask");
        this.composition = composition;
        updateType();
    }

    @Override
    protected PassConfig generatePassConfig() {
        PassConfig config = new PassConfig();
        config.isUsingFBO = true;
        config.fboSize = new Size(1024, 1024);
        config.vertexShaderPath = "surfandturf/mask";
        return config;
    }

    @Override
    public void begin() {
        super.begin();
        // Bounds are sent as u, v, u2, v2 of the squared region.
        shader.setUniformf("u_map_bounds", textureRegion.getU(), textureRegion.getV(),
            textureRegion.getU2(), textureRegion.getV2());
    }

    public void loadTexture(Texture map) {
        setTexture(map);
        // Repeat wrapping lets squared UVs that fall outside 0 to 1 still sample the texture.
        texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        textureRegion = new TextureRegion(texture);
        // Reapplies the stored rectangle so the new region gets the square extension.
        updateComposition(composition);
    }

    public void updateComposition(RectF composition) {
        this.composition = composition;
        float top = composition.top;
        float bottom = composition.bottom;
        float left = composition.left;
        float right = composition.right;
        float height = bottom - top;
        float width = right - left;
        // If the mask texture is not square, depending on how the camera is rotated it will distort
        // the map to mask alignment so we extend the mask to be always a square.
        if (height > width) {
            float offset = (height - width) / 2;
            left -= offset;
            right += offset;
        } else if (height < width) {
            float offset = (width - height) / 2;
            top -= offset;
            bottom += offset;
        }
        textureRegion.setRegion(left, top, right, bottom);
    }

    public void setMode(Type mode) {
        this.mode = mode;
        updateType();
    }

    private void updateType() {
        shader.begin();
        // Sends the enum's number, ALTITUDE 0 to ALL 3, between begin and end because it runs
        // outside a pass.
        shader.setUniformi("u_color_selected", mode.getValue());
        shader.end();
    }

    public enum Type {
        ALTITUDE(0),
        RIVERS(1),
        OCEAN(2),
        ALL(3);
        private final int value;

        Type(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
