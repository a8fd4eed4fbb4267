/*
 * Owns the chain of offscreen passes that turns touches into a texture for the canyon shader, plus
 * a queue of pending touch points. rebuild creates every pass for a theme and marks the scene
 * dirty so the next frame repaints the touch texture; release disposes the passes, and a theme
 * change calls the two as a pair. resize gives the short and long side to the passes that take a
 * size. CanyonWallpaperBase reads and writes the public fields each frame, with touching, dirty,
 * hasPendingTouch, touchTimer and frameCounter carrying state from one frame to the next.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import java.util.LinkedList;

public final class WallpaperScene {
   /**
    * The point (-1, -1) lies outside the 0 to 1 range touches are mapped into; a repaint queues it
    * three times.
    */
   public static final Vector3 startPoint = new Vector3(-1.0F, -1.0F, 0.0F);
   public static final Pool vectorPool = Pools.get(Vector3.class);
   public CanyonTheme theme;
   public Texture frontTexture;
   public boolean dirty;
   public TouchesPass canyonPass;
   public NormalsPass lightPass;
   public BlurPass blur;
   public CombinedGeometryPass noisePass;
   public CachedImagePass touchPaint;
   public NoisePass fadePass;
   public boolean hasPendingTouch;
   public LinkedList touchQueue;
   private RenderPass baseEffect;
   public boolean touching = false;
   public float touchTimer = 0.0F;
   public boolean touchReleased = false;
   public int frameCounter = 0;
   private final Application graphics;
   private final OrthographicCamera screenQuad;

   public WallpaperScene(Application gc, CanyonTheme ap) {
      this.graphics = gc;
      this.screenQuad = new OrthographicCamera(1.0F, 1.0F);
      this.screenQuad.setToOrtho(false);
      this.screenQuad.update();
      this.rebuild(ap);
   }

   /**
    * Copies v into a pooled vector so callers can reuse their own; renderFrame returns each copy
    * to vectorPool after drawing it.
    */
   public final void addTouch(Vector3 v) {
      Vector3 stored = (Vector3)vectorPool.obtain();
      stored.set(v.x, v.y, v.z);
      this.touchQueue.addLast(stored);
      this.hasPendingTouch = true;
   }

   /**
    * Disposes every pass and empties the queue; the scene is only usable again after rebuild
    * creates new passes.
    */
   public final void release() {
      this.canyonPass.dispose();
      this.lightPass.dispose();
      this.touchPaint.dispose();
      boolean enabled = this.theme.enabled;
      this.fadePass.dispose();
      BlurPass blurRender = this.blur;
      ShaderProgram shader = blurRender.shader;
      if (shader != null) {
         shader.dispose();
         blurRender.shader = null;
      }

      Mesh mesh = blurRender.mesh;
      if (mesh != null) {
         mesh.dispose();
         blurRender.mesh = null;
      }

      FrameBuffer current = blurRender.frameBuffer;
      if (current != null) {
         current.dispose();
      }

      blurRender.bufferB.dispose();
      blurRender.bufferA.dispose();
      this.noisePass.dispose();
      this.baseEffect.dispose();
      this.touchQueue.clear();
   }

   /**
    * shortSide never exceeds longSide, so aspectScale stays in (0, 1]: a 1080x1920 or a 1920x1080
    * surface both give 0.5625. The passes receive (shortSide, longSide) in either orientation.
    */
   public final void resize(int width, int height) {
      TouchesPass pass = this.canyonPass;
      int shortSide;
      if (width > height) {
         shortSide = height;
      } else {
         shortSide = width;
      }

      int longSide = width;
      if (width <= height) {
         longSide = height;
      }

      float ratio = (float)shortSide / longSide;
      pass.aspectScale = ratio;
      if (ratio > 1.0F) {
         pass.aspectScale = 1.0F / ratio;
      }

      this.lightPass.resize(shortSide, longSide);
      this.noisePass.resize(shortSide, longSide);
      this.fadePass.resize(shortSide, longSide);
   }

   /**
    * Points the touch pass back at the last composed texture and flags it so its next draw starts
    * from that texture. dirty stays true from rebuild until the first frame sets frontTexture,
    * which keeps an unset texture from being used.
    */
   public final void requestUpdate() {
      if (!this.dirty) {
         TouchesPass canyonRender = this.canyonPass;
         canyonRender.texture = this.frontTexture;
         canyonRender.touched = true;
      }
   }

   /**
    * touchReleased is true only after a change from true to false; a second false call clears it.
    */
   public final void setTouching(boolean halt) {
      this.touchReleased = this.touching && !halt;
      this.touching = halt;
   }

   public final void rebuild(CanyonTheme ap) {
      this.theme = ap;
      this.dirty = true;
      this.touchQueue = new LinkedList<>();
      this.canyonPass = new TouchesPass(this.graphics, this.screenQuad, ap);
      this.lightPass = new NormalsPass(this.graphics, this.screenQuad, ap);
      this.noisePass = new CombinedGeometryPass(this.graphics, this.screenQuad, ap);
      // The name includes the theme name, for example touch_painted_default or touch_painted_v3.
      CachedImagePass paintPass = new CachedImagePass(this.graphics, this.screenQuad, "touch_painted_" + ap.name);
      this.touchPaint = paintPass;
      this.fadePass = new NoisePass(this.graphics, this.screenQuad, ap);
      this.blur = new BlurPass(this.graphics, this.screenQuad);
      this.baseEffect = new RenderPass(this.graphics, this.screenQuad);
      // Starts pending so the first frame enters the touch pipeline and performs the dirty
      // repaint.
      this.hasPendingTouch = true;
   }
}
