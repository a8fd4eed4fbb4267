package com.google.pixel.livewallpaper.gl;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.NumberUtils;

/** A sprite batch that fades everything it draws by one opacity, alpha (0 clear, 1 as drawn). */
public class OpacitySpriteBatch extends SpriteBatch {

  public float alpha = 1f;
  private float[] faded = new float[0];

  @Override
  public void draw(Texture texture, float[] spriteVertices, int offset, int count) {
    if (alpha >= 1f) {
      super.draw(texture, spriteVertices, offset, count);
      return;
    }
    if (faded.length < count) {
      faded = new float[count];
    }
    System.arraycopy(spriteVertices, offset, faded, 0, count);
    // Each vertex is x, y, packed color, u, v: scale the alpha byte of the packed color.
    for (int i = 2; i < count; i += 5) {
      int abgr = NumberUtils.floatToIntColor(faded[i]);
      int a = (int) ((abgr >>> 24) * Math.max(alpha, 0f));
      faded[i] = NumberUtils.intToFloatColor((abgr & 0x00ffffff) | (a << 24));
    }
    super.draw(texture, faded, 0, count);
  }
}
