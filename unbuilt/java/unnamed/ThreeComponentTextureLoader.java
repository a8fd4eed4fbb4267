package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class ThreeComponentTextureLoader extends TextureLoader2
{
  private PixelBuffer pixelBuffer;

  public ThreeComponentTextureLoader(int size_x, int size_y)
  {
    super(size_x, size_y, false);
  }//ThreeComponentTextureLoader

  @Override
  protected final Texture3 createTexture(LoaderConfig loader_config)
  {
    // Three components per pixel. The buffer is kept in a field so disposeTexture can release it;
    // a later createTexture replaces it.
    pixelBuffer = new PixelBuffer(getWidth(), getHeight(), 3);
    Texture3 texture = new Texture3(pixelBuffer);
    TextureFilter min_filter = TextureFilter.Linear;
    TextureFilter mag_filter = TextureFilter.Linear;
    texture.setFilter(min_filter, mag_filter);
    // 33071 is GL_CLAMP_TO_EDGE
    texture.setWrap(33071, 33071);
    return(texture);
  }//createTexture

  @Override
  protected final void dispose(TextureBinder binder)
  {
    // Any binder that is not a Texture3 throws ClassCastException.
    Texture3 texture = (Texture3)binder;
    disposeTexture(texture);
  }//dispose

  @Override
  protected final void disposeTexture(Texture3 texture)
  {
    // Once the field is null, later calls go straight to texture.dispose.
    if(pixelBuffer != null)
    {
      FloatBuffer buffer = pixelBuffer.floatBuffer;
      if(buffer != null)
      {
        ((Buffer)buffer).clear();
        pixelBuffer.floatBuffer = null;
      }//if
      System.gc();
      pixelBuffer = null;
    }//if
    texture.dispose();
  }//disposeTexture
}/* ThreeComponentTextureLoader */
