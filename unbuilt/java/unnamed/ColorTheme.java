/*
 * Holds the theme settings a renderer reads: accent, tint and shadow colors, a selected index,
 * four palette slots, a reference screen size and display values. The no-argument constructor sets
 * the defaults. The two marker constructors call it first and then fill all four palette slots.
 * Their marker value is never read; only its array type picks which set is built. ScreenRenderer
 * later writes the parsed animation data into animationData.
 */
package unnamed;

public final class ColorTheme {
  public AnimationData animationData;
  public Color2 accentColor;
  public Color2 tintColor;
  public Color2 shadowColor;
  public int selectedIndex;
  /**
   * Fixed at four slots, indices 0 to 3. Each marker constructor fills every slot, while the
   * no-argument constructor leaves all four null.
   */
  public MathUtils2[] palettes;
  /**
   * Reference scene size, 1080 by 2340 by default. ScreenRenderer builds its grid meshes from it
   * and compares its height with the surface's long side.
   */
  public Dimensions3 screenSize;
  public HighlightSpec sceneRoot;
  public int gridSize;
  public float zoom;
  public boolean highContrast;

  public ColorTheme() {
    this.accentColor = new Color2(0, 0);
    this.tintColor = new Color2(0, 0);
    this.shadowColor = new Color2(0, 0);
    this.selectedIndex = 0;
    this.palettes = new MathUtils2[4];
    this.screenSize = new Dimensions3(1080.0F, 2340.0F);
    this.sceneRoot = new HighlightSpec();
    this.gridSize = 6;
    this.zoom = 1.5F;
    this.highContrast = false;
  }

  // Palette set used on "BLK" hardware.
  public ColorTheme(char[] marker) {
    // Must run first so that the palettes array exists before its slots are assigned and the other
    // fields hold their defaults.
    this();
    Color2.fromHex("#2D3140");
    Color2.fromHex("#2D3140");
    Color2.fromHex("#1E6360");
    Color2.fromHex("#1E6360");
    Color2.fromHex("#2D3140");
    Color2.fromHex("#68B8A9");
    Color2.fromHex("#000000");
    Color2.fromHex("#517A78");
    Color2.fromHex("#517A78");
    Color2.fromHex("#68B8A9");
    Color2.fromHex("#68B8A9");
    Color2.fromHex("#517A78");
    Color2.fromHex("#68B8A9");
    Color2.fromHex("#181818");
    // Slot 0 is the only block that differs from the default set; slots 1 to 3 repeat the same hex
    // sequences in both marker constructors.
    this.palettes[0] = new MathUtils2(0);
    Color2.fromHex("#404040");
    Color2.fromHex("#404040");
    Color2.fromHex("#707070");
    Color2.fromHex("#707070");
    Color2.fromHex("#404040");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#000000");
    Color2.fromHex("#557497");
    Color2.fromHex("#557497");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#557497");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#000000");
    this.palettes[1] = new MathUtils2(0);
    Color2.fromHex("#4C4C4C");
    Color2.fromHex("#4C4C4C");
    Color2.fromHex("#0E3937");
    Color2.fromHex("#0E3937");
    Color2.fromHex("#4C4C4C");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#000000");
    Color2.fromHex("#33545F");
    Color2.fromHex("#33545F");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#33545F");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#000000");
    this.palettes[2] = new MathUtils2(0);
    Color2.fromHex("#3A4980");
    Color2.fromHex("#3A4980");
    Color2.fromHex("#1A2960");
    Color2.fromHex("#1A2960");
    Color2.fromHex("#3A4980");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#000000");
    Color2.fromHex("#3F3D80");
    Color2.fromHex("#3F3D80");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#3F3D80");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#000000");
    this.palettes[3] = new MathUtils2(0);
  }

  // Default palette set.
  public ColorTheme(byte[] marker) {
    // Shares the no-argument defaults, so the palettes are the only difference between the two
    // marker constructors.
    this();
    // Each slot is preceded by a run of fourteen hex values, the same count as in the other marker
    // constructor.
    Color2.fromHex("#456380");
    Color2.fromHex("#456380");
    Color2.fromHex("#0F2F4D");
    Color2.fromHex("#0F2F4D");
    Color2.fromHex("#456380");
    Color2.fromHex("#B1CFE0");
    Color2.fromHex("#000000");
    Color2.fromHex("#B1CFE0");
    Color2.fromHex("#B1CFE0");
    Color2.fromHex("#7DA7BF");
    Color2.fromHex("#7DA7BF");
    Color2.fromHex("#B1CFE0");
    Color2.fromHex("#E6F2FA");
    Color2.fromHex("#5B83BF");
    this.palettes[0] = new MathUtils2(0);
    Color2.fromHex("#404040");
    Color2.fromHex("#404040");
    Color2.fromHex("#707070");
    Color2.fromHex("#707070");
    Color2.fromHex("#404040");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#000000");
    Color2.fromHex("#557497");
    Color2.fromHex("#557497");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#557497");
    Color2.fromHex("#F4BE8B");
    Color2.fromHex("#000000");
    this.palettes[1] = new MathUtils2(0);
    Color2.fromHex("#4C4C4C");
    Color2.fromHex("#4C4C4C");
    Color2.fromHex("#0E3937");
    Color2.fromHex("#0E3937");
    Color2.fromHex("#4C4C4C");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#000000");
    Color2.fromHex("#33545F");
    Color2.fromHex("#33545F");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#33545F");
    Color2.fromHex("#70BFA5");
    Color2.fromHex("#000000");
    this.palettes[2] = new MathUtils2(0);
    Color2.fromHex("#3A4980");
    Color2.fromHex("#3A4980");
    Color2.fromHex("#1A2960");
    Color2.fromHex("#1A2960");
    Color2.fromHex("#3A4980");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#000000");
    Color2.fromHex("#3F3D80");
    Color2.fromHex("#3F3D80");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#3F3D80");
    Color2.fromHex("#3AD1A4");
    Color2.fromHex("#000000");
    this.palettes[3] = new MathUtils2(0);
  }
}
