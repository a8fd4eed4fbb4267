/*
 * Configures a purple style that still uses the PLANE shape, with a dark-to-light palette and a
 * lowered anchor point.
 */
package unnamed;

public class PurpleDiskStyle extends BlobStyle {

    public PurpleDiskStyle() {
        shape = BlobStyle.BlobShape.PLANE;

        blobScale = 59F;
        blobOffset = 13F;
        glowStrength = 0.425F;
        
        baseColor = Color2.fromHex("#6734EF");

        primaryPalette.colorFive = Color2.fromHex("#CE98E1");
        primaryPalette.colorFour = Color2.fromHex("#5A71ED");
        primaryPalette.colorThree = Color2.fromHex("#5A71ED");
        primaryPalette.colorTwo = Color2.fromHex("#12153b");
        primaryPalette.colorOne = Color2.fromHex("#101437");
        primaryPalette.colorZero = Color2.fromHex("#141220");
        // The secondary palette holds the same Color2 objects as the primary, so changing one
        // colour in place changes both palettes.
        secondaryPalette.colorFive = primaryPalette.colorFive;
        secondaryPalette.colorFour = primaryPalette.colorFour;
        secondaryPalette.colorThree = primaryPalette.colorThree;
        secondaryPalette.colorTwo = primaryPalette.colorTwo;
        secondaryPalette.colorOne = primaryPalette.colorOne;
        secondaryPalette.colorZero = primaryPalette.colorZero;

        highlightColor = Color2.fromHex("#CE98E1");
        fillLevel = 0.70F;
        accentColor = Color2.fromHex("#000000");

        // Changes in place the vector made by the base initialiser, giving an unequal size range
        // of 0.75 to 1.5.
        sizeRange.x = 0.75f;
        sizeRange.y = 1.5f;
        anchorPoint = new Vector22(0.500F, 0.35F);

        // Resets wave position and scale and re-applies them after the base constructor's own
        // apply().
        waveParams.position = new Vector32(0.0F, 0.0F, 0.0F);
        waveParams.scale.set(3.5F, 4.9F, 1.0F);
        waveParams.apply();
    }

}
