/*
 * Fills in a BlobStyle preset for the PLANE shape. It sets blob scale and offset, the colors used
 * for both palette slots, the highlight color and noise, the vignette size range and the wave
 * transform's position and scale.
 */
package unnamed;

public class PlaneSettings extends BlobStyle {

    public PlaneSettings() {
        shape = BlobShape.PLANE;
        blobScale = 562f;
        blobOffset = 24f;

        glowStrength = 0.55f;
        baseColor = Color2.fromHex("#ff6e71");

        primaryPalette.inner = Color2.fromHex("#464BE0");
        primaryPalette.cp1 = Color2.fromHex("#F99491");
        primaryPalette.cp2 = Color2.fromHex("#F99491");
        primaryPalette.cp3 = Color2.fromHex("#F06C6C");
        primaryPalette.cp4 = Color2.fromHex("#F06C6C");
        primaryPalette.outer = Color2.fromHex("#4539ED");

        // The secondary palette takes each primary entry, so both palettes give the shader
        // identical colors.
        secondaryPalette.inner = primaryPalette.inner;
        secondaryPalette.cp1 = primaryPalette.cp1;
        secondaryPalette.cp2 = primaryPalette.cp2;
        secondaryPalette.cp3 = primaryPalette.cp3;
        secondaryPalette.cp4 = primaryPalette.cp4;
        secondaryPalette.outer = primaryPalette.outer;

        highlightColor = Color2.fromHex("#F99491");
        highlightNoisePeriod = 0.8f;
        highlightIntensity = 1f;
        highlightNoiseScale = new Vector2(1.15f, 1.15f);

        accentColor = Color2.fromHex("#464BE0");

        sizeRange.x = 0.75f;
        sizeRange.y = 1.15f;

        waveParams.position = new Vector3(0f, 0f, 0f);
        // Visualizer multiplies these scales by the 7x4 plane mesh, so shapeSize becomes
        // 24.5x19.6.
        waveParams.scale.set(3.5f, 4.9f, 1);
        waveParams.apply();
    }

}
