package com.google.pixel.livewallpaper.celestialbodies.shaders.attributes;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Matrix4;

/**
 * A planet's texture in its material: the day or night colours, the normals, the clouds or an
 * overlay (the storms' lightning, added on the night side), each with the matrix that moves it
 * over the sphere (the clouds drift by it).
 */
public class PlanetTextureAttribute extends TextureAttribute {
    public static final long DayDiffuse = register("planetDayDiffuse");
    public static final long DayNormals = register("planetDayNormals");
    public static final long CloudDiffuse = register("planetCloudDiffuse");
    public static final long NightDiffuse = register("planetNightDiffuse");
    public static final long OverlayDiffuse = register("planetOverlayDiffuse");

    static {
        Mask |= DayDiffuse | DayNormals | CloudDiffuse | NightDiffuse | OverlayDiffuse;
    }

    public final Matrix4 extraTransform;

    public PlanetTextureAttribute(long type, Texture texture, Matrix4 extraTransform) {
        super(type, texture);
        this.extraTransform = extraTransform;
    }
}
