/*
 * Bakes a lit mask into an offscreen buffer and then builds a distance field from it, keeping
 * separate day and night buffer pairs. configure compiles the bake shader with the scene variant
 * and creates the four square buffers; bake returns early until configure has run. Each bake draws
 * bakeQuad with the lighting uniforms into the front buffer. It then runs composeSDF over the
 * front buffer's texture into the back buffer. release frees the buffers and shaders this class
 * created.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.opengl.GLES31;

public class SdfBaker {

    private ShaderProgram2 bakeShader;
    private ShaderProgram2 sdfComposeShader;
    private Mesh2 sdfQuad;

    private Texture2 textureSlot;
    public FrameBuffer2 dayFront;
    public FrameBuffer2 dayBack;


    public FrameBuffer2 nightFront;
    public FrameBuffer2 nightBack;

    private SceneConfig scene;

    private Mesh2 bakeQuad;


    /**
     * The buffers are square: the day pair uses bakeWidth for both sides and the night pair uses
     * bakeHeight.
     */
    int bakeWidth = 2048;
    int bakeHeight = 2048;

    public SdfBaker() {
        sdfComposeShader = ShaderLoader.load("sundial/glsl/composeSDF");
        sdfQuad = GridMeshBuilder.gridPlane(2, 2, 1, 1);
    }

    public void resize(int width, int height) {


    }

    public void configure(SceneConfig scene, Texture2 texture, Mesh2 bakeQuad, Color2 background) {
        this.textureSlot = texture;
        this.scene = scene;

        // The previous bake shader is disposed before a new one is compiled for the new scene.
        if(bakeShader != null) bakeShader.dispose();

        String fragment = ShaderLoader.loadFragmentSource("sundial/glsl/bakeSDF");

        bakeShader = ShaderLoader.compile(
                ShaderLoader.loadVertexSource("sundial/glsl/bakeSDF"),
                fragment.replace("REPLACE_SCENE_ID", String.valueOf(scene.variant))
        );

        this.bakeQuad = bakeQuad;


        // The buffers are created only on the first configure; later calls reuse them, so a later
        // change to bakeWidth or bakeHeight has no effect.
        if(this.dayFront == null) {
            dayFront = new FrameBuffer2(PixelFormat.Format.RGBA8888, bakeWidth, bakeWidth, false);
            dayBack = new FrameBuffer2(PixelFormat.Format.RGBA8888, bakeWidth, bakeWidth, false);

            nightFront = new FrameBuffer2(PixelFormat.Format.RGBA8888, bakeHeight, bakeHeight, false);
            nightBack = new FrameBuffer2(PixelFormat.Format.RGBA8888, bakeHeight, bakeHeight, false);
        }
    }

    public void bake(Vec3 lightPosition, Color2 background, float dayProgress, boolean mustReveal) {
        if (dayFront == null || bakeShader == null) return;

        // The comparison is strict: 0.1 counts as night and 0.5 as day.
        boolean isDay = dayProgress > .1;

        Console.log("BAKE", lightPosition.toString()+(isDay));


        // This is the square side length, for example 2048, and it is sent to the second pass as
        // u_size.
        float aspect = isDay ? bakeWidth : bakeHeight;
        FrameBuffer2 frontBuffer = isDay ? dayFront : nightFront;
        FrameBuffer2 backBuffer = isDay ? dayBack : nightBack;


        frontBuffer.begin();
        bakeShader.begin();


        // --- Config ---
        GLES31.glClearColor(0f, 0f, 0f, 0f);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);

        // mustReveal switches the shadow uniforms from saturation and contrast to bloomStrength
        // and vignette.
        if (mustReveal) {
            bakeShader.setUniformf("u_darktheme", 1.0f);
            bakeShader.setUniformf("u_shadow_multiplier", scene.bloomStrength);
            bakeShader.setUniformf("u_shadow_color_map", scene.vignette, scene.bloomStrength );
        } else {
            bakeShader.setUniformf("u_darktheme", 0.0f);
            bakeShader.setUniformf("u_shadow_multiplier", scene.saturation);
            bakeShader.setUniformf("u_shadow_color_map", scene.contrast, scene.saturation);
        }
        bakeShader.setUniformf("u_floor", scene.floorLevel);
        bakeShader.setUniformf("u_background", background.r, background.g, background.b);
        bakeShader.setUniformf("u_light_position", lightPosition.x, lightPosition.y, lightPosition.z);
        // u_ambient and u_diffuse take their values from fogStart and fogEnd.
        bakeShader.setUniformf("u_ambient", scene.fogStart);
        bakeShader.setUniformf("u_diffuse", scene.fogEnd);

        // Texture unit 1 is also used for the front buffer texture in the second pass, which
        // starts only after this pass has ended.
        textureSlot.bind(1);
        bakeShader.setUniformi("u_color", 1);


        bakeQuad.render(bakeShader, GLES31.GL_TRIANGLES);

        bakeShader.end();
        frontBuffer.end();

        backBuffer.begin();
        // Build the SDF from the baked mask
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);
        // The clear above uses the colour still set from the first pass, transparent black, so
        // both passes clear to the same value.
        GLES31.glClearColor(0f, 0f, 0f, 0f);

        sdfComposeShader.begin();
        sdfComposeShader.setUniformf("u_size", aspect, aspect);

        ((Texture2)frontBuffer.getColorTexture()).bind(1);
        sdfComposeShader.setUniformi("u_buffer", 1);

        sdfQuad.render(sdfComposeShader, GLES31.GL_TRIANGLES);

        sdfComposeShader.end();

        backBuffer.end();
    }

    public void release() {
        // bakeQuad and textureSlot come from configure and are not disposed here.
        if(sdfQuad != null) sdfQuad.dispose();

        if(nightFront != null) nightFront.dispose();
        if(dayFront != null) dayFront.dispose();

        if(nightBack != null) nightBack.dispose();
        if(dayBack != null) dayBack.dispose();

        if(sdfComposeShader != null) sdfComposeShader.dispose();
        if(bakeShader != null) bakeShader.dispose();
    }
}
