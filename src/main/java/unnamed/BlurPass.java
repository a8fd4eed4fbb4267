/*
 * Blurs by bouncing a pass between two equal-size color buffers, each call rendering the current
 * buffer into the other one, so repeated calls build up the effect. The constructor clears both
 * buffers to opaque black, uploads the u_offset step and makes bufferA the current buffer. Setting
 * cleared to true before a swap makes that swap keep a texture assigned from outside as its input,
 * instead of the current buffer's color texture.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import android.opengl.GLES20;

public final class BlurPass extends RenderPass {
   /**
    * When true, the next swap reads the texture already assigned rather than the current buffer;
    * every swap resets it to false.
    */
   public boolean cleared = false;
   private float aspectScale;
   public final ThreeComponentTextureLoader bufferA;
   public final ThreeComponentTextureLoader bufferB;

   public BlurPass(Application gc, OrthographicCamera camera3d) {
      super(gc, camera3d, "blur", false, -256.0F);
      Graphics vp = gc.getGraphics();
      // aspectScale is the short side over the long side, so it is at most 1: a 1080x1920 view
      // gives 0.5625, and a 1920x1080 view gives 1.78, which is inverted to 0.5625.
      float ratio = (float)vp.getWidth() / vp.getHeight();
      this.aspectScale = ratio;
      if (ratio > 1.0F) {
         this.aspectScale = 1.0F / ratio;
      }

      this.bufferA = new ThreeComponentTextureLoader(super.width, super.height);
      this.bufferB = new ThreeComponentTextureLoader(super.width, super.height);
      ThreeComponentTextureLoader first = this.bufferA;
      first.begin();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      first.end();
      this.bufferB.begin();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      this.bufferB.end();
      super.shader.bind();
      // Uploads one texel step in x and aspectScale texels in y; the shader is bound first because
      // setUniformf applies to the bound program.
      super.shader.setUniformf("u_offset", 1.0F / super.width, this.aspectScale / super.height, 0.0F);
      super.setFrameBuffer(this.bufferA);
   }

   // Ping-pongs between the two buffers, rendering the current one into the other.
   public final void swapBuffers() {
      FrameBuffer currentBuffer = super.frameBuffer;
      ThreeComponentTextureLoader target = this.bufferB;
      if (currentBuffer == target) {
         target = this.bufferA;
      }

      if (!this.cleared) {
         super.texture = currentBuffer.getColorBufferTexture();
      }

      super.renderTo(target);
      super.drawMesh();
      super.drawTo(target);
      // Records the buffer just written as current, so the next call renders back in the other
      // direction.
      super.frameBuffer = target;
      this.cleared = false;
   }
}
