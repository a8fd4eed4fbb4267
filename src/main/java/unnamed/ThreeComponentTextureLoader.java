package unnamed;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public final class ThreeComponentTextureLoader extends FrameBuffer
{
  private RgbFloatTextureData pixelBuffer;

  public ThreeComponentTextureLoader(int size_x, int size_y)
  {
    super(new FrameBufferBuilder(size_x, size_y).addFloatAttachment(GL30.GL_RGB16F, GL20.GL_RGB, GL20.GL_FLOAT, false));
  }//ThreeComponentTextureLoader

  @Override
  protected final Texture createTexture(FrameBufferTextureAttachmentSpec attachment_spec)
  {
    // Three float components per pixel. The data is kept in a field so disposeColorTexture can
    // release it; a later createTexture replaces it.
    pixelBuffer = new RgbFloatTextureData(getWidth(), getHeight());
    Texture texture = new Texture(pixelBuffer);
    TextureFilter min_filter = TextureFilter.Linear;
    TextureFilter mag_filter = TextureFilter.Linear;
    texture.setFilter(min_filter, mag_filter);
    texture.setWrap(TextureWrap.ClampToEdge, TextureWrap.ClampToEdge);
    return(texture);
  }//createTexture

  @Override
  protected final void disposeColorTexture(Texture texture)
  {
    // Once the field is null, later calls go straight to texture.dispose.
    if(pixelBuffer != null)
    {
      pixelBuffer.releaseBuffer();
      pixelBuffer = null;
    }//if
    texture.dispose();
  }//disposeColorTexture
}/* ThreeComponentTextureLoader */
