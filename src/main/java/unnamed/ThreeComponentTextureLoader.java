package unnamed;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public final class ThreeComponentTextureLoader extends FrameBuffer
{
  private RgbFloatTextureData pixelBuffer;

  public ThreeComponentTextureLoader(int size_x, int size_y)
  {
    // One colour attachment; createTexture makes it the float texture whatever the format.
    super(new FrameBufferBuilder(size_x, size_y).addBasicColorTextureAttachment(Pixmap.Format.RGB888));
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
