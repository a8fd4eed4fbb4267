/*
 * Bundles the shape, height, motion and material settings a canyon scene is built from, and
 * reports a fixed size of 1.0 by 0.96 through Dimensions2. The no-argument constructor gives the
 * defaults. Each array-typed constructor chooses a color variant only by its parameter type and
 * never reads the array; it overwrites the diffuse color (current), the ambient color (context)
 * and the specular strength. Two of the variants also set the name to "v3", and WallpaperScene
 * puts the name into the touch-paint pass name.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class CanyonTheme implements Dimensions2 {
   public ShapeParams shape = new ShapeParams(null);
   public CanyonHeightParams heights = new CanyonHeightParams();
   public ShapeParams motion = new ShapeParams();
   public CanyonMaterial material = new CanyonMaterial();
   public boolean reversed = false;
   public boolean enabled = true;
   public String name = "default";

   public CanyonTheme() {}

   @Override
   public final float getWidth() {
      return 1.0F;
   }

   @Override
   public final float getHeight() {
      return 0.96F;
   }

   public CanyonTheme(byte[] variant) {
      this();
      // Color(int) takes a packed RGBA8888 value.
      this.material.current = new Color(-134744065);
      this.material.context = new Color(-1246183937);
      this.material.extras.specularStrength = 0.0F;
   }

   public CanyonTheme(char[] variant) {
      this();
      this.material.current = new Color(808464639);
      this.material.context = new Color(218959359);
      this.material.extras.specularStrength = 0.01F;
   }

   public CanyonTheme(int[] variant) {
      this();
      this.material.current = new Color(-1261648385);
      this.material.context = new Color(580491263);
      this.material.extras.specularStrength = 0.01F;
   }

   public CanyonTheme(short[] variant) {
      this();
      this.name = "v3";
      this.material.current = new Color(-1000450817);
      this.material.context = new Color(-726488577);
      this.material.extras.specularStrength = 0.01F;
   }

   public CanyonTheme(boolean[] variant) {
      this();
      this.name = "v3";
      this.material.current = new Color(524052223);
      this.material.context = new Color(-574311425);
      this.material.extras.specularStrength = 0.01F;
   }
}
