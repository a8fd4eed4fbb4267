/*
 * Holds the specular strength CanyonRenderer uploads: 0.03 unless a theme variant overrides it.
 */
package unnamed;

public final class MaterialExtras {
   public float specularStrength = 0.03F;
}
