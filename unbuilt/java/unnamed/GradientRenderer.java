/*
 * Draws a gradient quad with a shader built from imprint/gradient.vert and imprint/gradient.frag,
 * with a caller-supplied config string placed before the fragment source. The constructor compiles
 * the shader, builds the mesh and uploads the projection and inverse resolution; resize uploads
 * again only when the size changes. Each render derives the two gradient colors from the settings,
 * then runs applyUniforms, draw and endDraw in that order.
 */
package unnamed;

import android.opengl.GLES20;

import javax.microedition.khronos.opengles.GL10;

public class GradientRenderer {

  private final ColorPair colors;
  private final Camera2D2 size;
  private int width;
  private int height;
  private ShaderProgram2 shader;
  private ParticleBuffer mesh;
  private WallpaperSettings settings;
  private int primitiveType;

  /**
   * The given shader config is prepended to the source of imprint/gradient.frag.
   */
  public GradientRenderer(EngineContext ctx, String shaderConfig, int width, int height,
                          WallpaperSettings settings) {
    // A 1 by 1 camera whose f matrix is sent as u_projTrans in updateResolution.
    size = new Camera2D2(1, 1);
    size.b(0.5f, 0.5f);
    size.a();
    this.width = width;
    this.height = height;
    this.colors = new ColorPair();
    this.settings = settings;
    tk vertex = Engine2.files.b(
            "imprint/gradient.vert");
    tk fragment = Engine2.files.b(
            "imprint/gradient.frag");
    // The config and a newline go in front of the fragment source, so the config must be shader
    // text that stands on its own lines.
    shader = new ShaderProgram2(vertex.n(), shaderConfig + "\n" + fragment.n());
    // A failed check aborts construction with a RuntimeException that carries shader.b()'s text.
    if (!shader.c()) {
      throw new RuntimeException(shader.b());
    }
    // Both steps need the compiled shader; the mesh must exist before the first draw.
    createMesh();
    updateResolution();
  }

  public void resize(int width, int height) {
    // Equal sizes skip the uniform upload.
    if (this.width != width || this.height != height) {
      this.width = width;
      this.height = height;
      updateResolution();
    }
  }

  public void applyUniforms(float time) {
    Engine2.gl.glDisable(GL10.GL_DITHER);
    Engine2.gl.glDisable(GL10.GL_BLEND);
    // Blending and dithering are off, so the gradient replaces whatever pixels are already there.
    Engine2.gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ZERO);
    shader.e();
    shader.a("uTime", time);
    shader.a("uColor1", colors.topColor);
    shader.a("uColor2", colors.bottomColor);
  }

  public void draw() {
    mesh.a(shader);
    // The vertex count comes from mesh.b(); primitiveType is GL_TRIANGLES as set in createMesh.
    Engine2.gl.glDrawArrays(primitiveType, 0, mesh.b());
    mesh.b(shader);
  }

  public void endDraw() {
    shader.f();
    Engine2.gl.glDisable(GL10.GL_BLEND);
    Engine2.gl.glDisable(GL10.GL_DITHER);
  }

  public void render(float time, float animProgress) {
    // The colors start from settings.colorGlow and are then combined with settings.colorAccent by
    // animProgress before the upload.
    colors.setColors(settings.colorGlow);
    colors.lerpColors(settings.colorAccent, animProgress);
    applyUniforms(time);
    draw();
    endDraw();
  }

  public void dispose() {
    // The null checks make a second dispose call do nothing.
    if (shader != null) {
      shader.d();
      shader = null;
    }
    if (mesh != null) {
      mesh.d();
      mesh = null;
    }
  }

  private void createMesh() {
    // Any earlier mesh goes through d() before it is replaced.
    if (mesh != null) {
      mesh.d();
    }

    mesh = MeshBuilder2.texturedQuad();
    primitiveType = GLES20.GL_TRIANGLES;
  }

  private void updateResolution() {
    shader.e();
    shader.a("u_projTrans", size.f);
    // Uploads the reciprocal size: 1080 by 1920 gives about 0.000926 and 0.000521, and a zero
    // dimension gives infinity.
    shader.a("uResolution", 1f / width, 1f / height);
    shader.f();
  }

  /**
   * The new settings are used from the next render on.
   */
  public void setSettings(WallpaperSettings settings) {
    this.settings = settings;
  }
}
