/*
 * Owns the two shaders and the offscreen target that draw the final canyon surface. The
 * constructor builds each fragment shader by joining a version line, the dithering source and
 * either the normal-generation or the normals-sampling source ahead of the canyon fragment, and
 * throws with the compile log on failure. It then allocates an RGB888 framebuffer at the size
 * ScreenSizeLimiter returns, with linear filtering, uploads the theme uniforms to both shaders,
 * and creates a quad mesh and a sprite batch for copying the result to the screen.
 * CanyonWallpaperBase resizes these objects and drives the drawing each frame.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;

public final class CanyonRenderer {
   public ShaderProgram activeShader;
   public int viewWidth;
   public int viewHeight;
   public float rotationAngle = 0.0F;
   public final Vector3 lightOffset = new Vector3();
   public int bufferWidth;
   public int bufferHeight;
   public float aspect;
   public final ParallaxRig camera;
   public final LightSetup sceneComposer;
   public CanyonTheme theme;
   public final ShaderProgram canyonShader;
   public final ShaderProgram normalsShader;
   public FrameBuffer frameBuffer;
   public Mesh depthBuffer;
   public final SpriteBatch meshRenderer;

   public CanyonRenderer(Application gc, ParallaxRig viewController, LightSetup cp, CanyonTheme ap) {
      Graphics display = gc.getGraphics();
      this.bufferWidth = display.getWidth();
      this.bufferHeight = display.getHeight();
      // aspect is the long side over the short side, so it is at least 1: a 1080x1920 screen gives
      // 0.5625, which is inverted to about 1.78.
      float ratio = (float)this.bufferWidth / this.bufferHeight;
      this.aspect = ratio;
      if (ratio < 1.0F) {
         this.aspect = 1.0F / ratio;
      }

      this.camera = viewController;
      this.sceneComposer = cp;
      this.theme = ap;
      String vertexSource = Gdx.files.internal("canyons/canyon.vert").readString();
      String canyonFragment = Gdx.files.internal("canyons/canyon.frag").readString();
      String normalsFragment = Gdx.files.internal("canyons/glutils/normals_frag.frag").readString();
      String normalsGenFragment = Gdx.files.internal("canyons/glutils/normals_gen.frag").readString();
      String ditheringFragment = Gdx.files.internal("glsl/dithering.frag").readString();
      // The newline keeps the last line of the dithering source apart from the source joined after
      // it.
      String dithering = ditheringFragment.concat("\n");
      this.canyonShader = new ShaderProgram(vertexSource, "#version 310 es\n" + dithering + normalsGenFragment + "\n" + canyonFragment);
      if (!this.canyonShader.isCompiled()) {
         throw new RuntimeException(this.canyonShader.getLog());
      }

      this.normalsShader = new ShaderProgram(vertexSource, "#version 310 es\n" + dithering + normalsFragment + "\n" + canyonFragment);
      if (!this.normalsShader.isCompiled()) {
         throw new RuntimeException(this.normalsShader.getLog());
      }

      int[] scaledSize = ScreenSizeLimiter.getScaledSize(this.bufferWidth, this.bufferHeight);
      this.frameBuffer = new FrameBuffer(Pixmap.Format.RGB888, scaledSize[0], scaledSize[1], false);
      Texture renderTexture = this.frameBuffer.getColorBufferTexture();
      TextureFilter filter = TextureFilter.Linear;
      renderTexture.setFilter(filter, filter);
      // viewWidth and viewHeight are still 0 at this point, so the pixel-step uniforms are only
      // meaningful after onResize sets the view size and calls configureShader again.
      this.configureShader(this.canyonShader, false);
      this.configureShader(this.normalsShader, true);
      this.depthBuffer = MeshFactory.createQuad();
      this.meshRenderer = new SpriteBatch();
   }

   /**
    * Binds the program and uploads the theme's ambient and diffuse colors, its specular strength
    * and the reciprocal view size. The depth, shininess, height multiplier and plateau threshold
    * are uploaded as the fixed values 0.2, 1.0, 1.4 and 0.95, which are the same as
    * CanyonHeightParams' constants. It must run again whenever the theme or the view size changes,
    * as renderFrame and onResize do.
    */
   public final void configureShader(ShaderProgram render, boolean withHeights) {
      render.bind();
      float canyonDepth = this.theme.heights.canyonDepth;
      render.setUniformf("u_canyons_depth", 0.2F);
      render.setUniformf("u_material.ambient", this.theme.material.context);
      render.setUniformf("u_material.diffuse", this.theme.material.current);
      Object extras = this.theme.material.extras;
      render.setUniformf("u_material.specularShininess", 1.0F);
      render.setUniformf("u_material.specularStrength", this.theme.material.extras.specularStrength);
      // Both uniforms get one pixel step, for example 1/1080 and 1/1920 for a 1080x1920 view.
      render.setUniformf("u_incr", 1.0F / this.viewWidth, 1.0F / this.viewHeight);
      render.setUniformf("uResolution", 1.0F / this.viewWidth, 1.0F / this.viewHeight);
      if (withHeights) {
         float heightMultiplier = this.theme.heights.heightMultiplier;
         render.setUniformf("u_height_mul", 1.4F);
         float plateauThreshold = this.theme.heights.plateauThreshold;
         render.setUniformf("u_plateau_thres", 0.95F);
      }
   }
}
