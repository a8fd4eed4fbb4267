/*
 * Configures a white-based blue style on the plane shape, with a larger blob scale and offset and
 * distinct blue stops for both palettes. Several vectors are replaced with new objects whose
 * values partly equal the defaults.
 */
package unnamed;

public class BluePlaneStyle extends BlobStyle {

    public BluePlaneStyle() {
        shape = BlobStyle.BlobShape.PLANE;

        blobScale = 106.0F;
        blobOffset = 40.0F;
        
        glowStrength = 0.5F;
        glowSpread = 0.4F;
        baseColor = Color2.fromHex("#ffffff");

        primaryPalette.colorFive = Color2.fromHex("#99A2CC");
        primaryPalette.colorFour = Color2.fromHex("#c8cde9");
        primaryPalette.colorThree = Color2.fromHex("#c8cde9");
        primaryPalette.colorTwo = Color2.fromHex("#96a7fe");
        primaryPalette.colorOne = Color2.fromHex("#96a7fe");
        primaryPalette.colorZero = Color2.fromHex("#354ECC");
        secondaryPalette.colorFive = Color2.fromHex("#99A2CC");
        secondaryPalette.colorFour = Color2.fromHex("#BDC4EF");
        secondaryPalette.colorThree = Color2.fromHex("#BDC4EF");
        secondaryPalette.colorTwo = Color2.fromHex("#8395F2");
        secondaryPalette.colorOne = Color2.fromHex("#8395F2");
        secondaryPalette.colorZero = Color2.fromHex("#3C58E6");
        accentColor = Color2.fromHex("#f9e0c4");

        // Assigns new objects, so these vectors are not shared with the ones the base initialisers
        // created.
        sizeRange = new Vector22(1.010F, 1.010F);
        anchorPoint = new Vector22(0.500F, 0.500F);

        highlightColor = Color2.fromHex("#ffdab2");

        shineStrength = 0.150F;
        planeSize = new Vector22(2.064F, 2.064F);
        tintOffset = new Vector32(0.10F, 0.05F, 0.01F);
        fillLevel = 0.90F;

        // Position is replaced but scale is changed in place, and apply() runs again because the
        // base constructor already applied its own values.
        waveParams.position = new Vector32(0.0F, 0.0F, 0.0F);
        waveParams.scale.set(3.5F, 4.9F, 1.0F);
        waveParams.apply();

    }

}
