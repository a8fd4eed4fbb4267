/*
 * Bakes a lit scene into a texture in two passes. First, the scene mesh is drawn through a
 * scene-specific bake shader into a bake buffer. Then that result is drawn through the compose
 * shader on a full-screen plane into a compose buffer. There are two such pairs, a realtime one
 * and a lock screen one, and bake picks between them by the unlock amount. setScene must run
 * first, because it builds the bake shader and the buffers: bake returns early without them, and
 * bindTextures needs both compose buffers.
 */
package com.torvatec.wallpapers20.sundial.core;

import android.opengl.GLES31;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.torvatec.wallpapers20.sundial.config.SundialEngineConfig;
import com.google.pixel.livewallpaper.mesh.PlaneGeometry;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

public class SDFBaker {
    /**
     * Pixel side lengths of the realtime and lock screen buffer pairs.
     */
    int textureSize = 2048;
    int textureSizeLock = 2048;

    public FrameBuffer bakeFBO;
    public FrameBuffer composeFBO;

    public FrameBuffer lowBakeFBO;
    public FrameBuffer lowComposeFBO;

    private ShaderProgram shaderBake;
    private ShaderProgram composeShader;

    private Mesh quad;
    private Mesh sceneMesh;

    private Texture color, world;


    private SundialEngineConfig config;

    public SDFBaker() {
        composeShader = ShaderUtils.load("sundial/glsl/composeSDF");
        quad = PlaneGeometry.createPlane(2, 2, 1, 1);
    }


    public void resize(int w, int h) {
    }

    public void setScene(SundialEngineConfig config, Texture color, Mesh sceneMesh, Color clearColor) {
        this.color = color;
        this.config = config;

        // Each call rebuilds the bake shader, freeing the previous program first.
        if (shaderBake != null) shaderBake.dispose();

        String fragSource = ShaderUtils.loadFragmentShader("sundial/glsl/bakeSDF");
        String vertSource = ShaderUtils.loadVertexShader("sundial/glsl/bakeSDF");
        // The scene ID is spliced into the fragment source as text before compiling, so each scene
        // gets its own program.
        fragSource = fragSource.replace("REPLACE_SCENE_ID", String.valueOf(config.sceneID));
        shaderBake = ShaderUtils.load(vertSource, fragSource);
        this.sceneMesh = sceneMesh;

        // The four buffers are made on the first call only and are reused by later scenes.
        if (bakeFBO == null) {
            bakeFBO = new FrameBuffer(
                    Pixmap.Format.RGBA8888,
                    textureSize,
                    textureSize, false);

            composeFBO = new FrameBuffer(
                    Pixmap.Format.RGBA8888,
                    textureSize,
                    textureSize, false);

            lowBakeFBO = new FrameBuffer(
                    Pixmap.Format.RGBA8888,
                    textureSizeLock,
                    textureSizeLock, false);

            lowComposeFBO = new FrameBuffer(
                    Pixmap.Format.RGBA8888,
                    textureSizeLock,
                    textureSizeLock, false);
        }
    }

    public void bakeLockscreen(Vector3 sunCenter, Mesh sceneMesh, Color clearColor, float unlock) {
    }

    public void bake(Vector3 sunCenter, Color clearColor, float unlock, boolean isDarkTheme) {
        if (bakeFBO == null || shaderBake == null) {
            return;
        }

        // An unlock value above 0.1 picks the realtime pair; for example, 0.05 renders into
        // lowBakeFBO and lowComposeFBO.
        boolean isHighQuality = unlock > 0.1;

        Console.log("BAKE", sunCenter.toString() + isHighQuality);

        float size = isHighQuality ? textureSize : textureSizeLock;
        FrameBuffer bakeFrameBuffer = isHighQuality ? bakeFBO : lowBakeFBO;
        FrameBuffer composeFrameBuffer = isHighQuality ? composeFBO : lowComposeFBO;

        bakeFrameBuffer.begin();
        shaderBake.begin();
        GLES31.glClearColor(0f, 0f, 0f, 0f);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);

        // The dark theme uses the config's dark shadow map bounds. In both themes the multiplier
        // takes the upper bound.
        if (isDarkTheme) {
            shaderBake.setUniformf("u_darktheme", 1.0f);
            shaderBake.setUniformf("u_shadow_multiplier", config.shadowColorMapMaxDark);
            shaderBake.setUniformf("u_shadow_color_map", config.shadowColorMapMinDark, config.shadowColorMapMaxDark);
        } else {
            shaderBake.setUniformf("u_darktheme", 0.0f);
            shaderBake.setUniformf("u_shadow_multiplier", config.shadowColorMapMax);
            shaderBake.setUniformf("u_shadow_color_map", config.shadowColorMapMin, config.shadowColorMapMax);

        }

        shaderBake.setUniformf("u_floor", config.floorPosition);
        shaderBake.setUniformf("u_background", clearColor.r, clearColor.g, clearColor.b);
        shaderBake.setUniformf("u_light_position", sunCenter.x, sunCenter.y, sunCenter.z);
        shaderBake.setUniformf("u_ambient", config.bakedAmbient);
        shaderBake.setUniformf("u_diffuse", config.bakedDiffuse);

        // The color texture is bound to unit 1 and passed to the shader as u_color.
        color.bind(1);

        shaderBake.setUniformi("u_color", 1);
        sceneMesh.render(shaderBake, GL20.GL_TRIANGLES);
        shaderBake.end();

        bakeFrameBuffer.end();

        // Second pass: the bake texture, on unit 1, is drawn across the compose buffer, with
        // u_size set to the chosen pair's side length.
        composeFrameBuffer.begin();

        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);
        GLES31.glClearColor(0.0f, 0f, 0f, 0f);


        composeShader.begin();
        composeShader.setUniformf("u_size", size, size);
        bakeFrameBuffer.getColorBufferTexture().bind(1);
        composeShader.setUniformi("u_buffer", 1);
        quad.render(composeShader, GL20.GL_TRIANGLES);
        composeShader.end();

        composeFrameBuffer.end();

    }

    /**
     * Both compose results are bound at once, to the two units the caller gives.
     */
    public void bindTextures(int realtimeUnit, int lockUnit) {
        composeFBO.getColorBufferTexture().bind(realtimeUnit);
        lowComposeFBO.getColorBufferTexture().bind(lockUnit);
    }

    public void dispose() {
        if (quad != null) quad.dispose();

        if (lowBakeFBO != null) lowBakeFBO.dispose();
        if (bakeFBO != null) bakeFBO.dispose();

        if (lowComposeFBO != null) lowComposeFBO.dispose();
        if (composeFBO != null) composeFBO.dispose();

        if (composeShader != null) {
            composeShader.dispose();
        }

        if (shaderBake != null) shaderBake.dispose();

    }
}
