package unnamed;

/**
 * Draws the final canyon image into a scaled offscreen buffer, then stretches it to the view.
 * aspect is always 1 or more.
 */
public final class CanyonRenderer {
   public ShaderProgram activeShader;
   public int viewWidth;
   public int viewHeight;
   public float rotationAngle = 0.0F;
   public final Vector3 lightOffset = new Vector3(0);
   public int bufferWidth;
   public int bufferHeight;
   public float aspect;
   public final ParallaxRig camera;
   public final LightSetup sceneComposer;
   public CanyonTheme theme;
   public final ShaderProgram canyonShader;
   public final ShaderProgram normalsShader;
   public FrameBuffer frameBuffer;
   public Mesh3 depthBuffer;
   public final Batch meshRenderer;

   public CanyonRenderer(GameContext gc, ParallaxRig viewController, LightSetup cp, CanyonTheme ap) {
      Viewport2 display = gc.display;
      this.bufferWidth = display.width;
      this.bufferHeight = display.height;
      float ratio = (float)this.bufferWidth / this.bufferHeight;
      this.aspect = ratio;
      if (ratio < 1.0F) {
         this.aspect = 1.0F / ratio;
      }

      this.camera = viewController;
      this.sceneComposer = cp;
      this.theme = ap;
      String vertexSource = AppGlobals.files.internal("canyons/canyon.vert").readString();
      String canyonFragment = AppGlobals.files.internal("canyons/canyon.frag").readString();
      String normalsFragment = AppGlobals.files.internal("canyons/glutils/normals_frag.frag").readString();
      String normalsGenFragment = AppGlobals.files.internal("canyons/glutils/normals_gen.frag").readString();
      String ditheringFragment = AppGlobals.files.internal("glsl/dithering.frag").readString();
      String dithering = ditheringFragment.concat("\n");
      // "#version" is prepended ahead of the shared dithering code because GLSL requires it first.
      // The canyon shader takes normals_gen and the normals shader takes normals_frag. A compile
      // failure throws with the shader log.
      this.canyonShader = new ShaderProgram(vertexSource, "#version 310 es\n" + dithering + normalsGenFragment + "\n" + canyonFragment);
      if (!this.canyonShader.compiled) {
         throw new RuntimeException(this.canyonShader.getLog());
      }

      this.normalsShader = new ShaderProgram(vertexSource, "#version 310 es\n" + dithering + normalsFragment + "\n" + canyonFragment);
      if (!this.normalsShader.compiled) {
         throw new RuntimeException(this.normalsShader.getLog());
      }

      int[] scaledSize = AppUtils.computeScaledSize(this.bufferWidth, this.bufferHeight);
      this.frameBuffer = new FrameBuffer(6, scaledSize[0], scaledSize[1], false);
      GlTexture renderTexture = (Texture3)this.frameBuffer.getColorTexture();
      TextureFilter filter = TextureFilter.Linear;
      renderTexture.setFilter(filter, filter);
      this.configureShader(this.canyonShader, false);
      this.configureShader(this.normalsShader, true);
      this.depthBuffer = WallpaperMeshes.createQuad();
      this.meshRenderer = new Batch(null);
   }

   /**
    * Binds first because uniforms apply to the bound program. viewWidth and viewHeight are 0
    * during the constructor, so the texel-size uniforms are only meaningful after onResize calls
    * this again. Height uniforms go only to the normals shader.
    */
   public final void configureShader(ShaderProgram render, boolean withHeights) {
      render.bind();
      float canyonDepth = this.theme.heights.canyonDepth;
      render.setUniform1f("u_canyons_depth", 0.2F);
      render.setUniformColor("u_material.ambient", (Color2)this.theme.material.context);
      render.setUniformColor("u_material.diffuse", (Color2)this.theme.material.current);
      Object extras = this.theme.material.extras;
      render.setUniform1f("u_material.specularShininess", 1.0F);
      render.setUniform1f("u_material.specularStrength", ((MaterialExtras)this.theme.material.extras).specularStrength);
      render.setUniform2f("u_incr", 1.0F / this.viewWidth, 1.0F / this.viewHeight);
      render.setUniform2f("uResolution", 1.0F / this.viewWidth, 1.0F / this.viewHeight);
      if (withHeights) {
         float heightMultiplier = this.theme.heights.heightMultiplier;
         render.setUniform1f("u_height_mul", 1.4F);
         float plateauThreshold = this.theme.heights.plateauThreshold;
         render.setUniform1f("u_plateau_thres", 0.95F);
      }
   }
}
