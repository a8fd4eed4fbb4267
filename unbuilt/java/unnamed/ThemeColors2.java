package unnamed;

public final class ThemeColors2
{
    /**
     * Body and accent colors can be reassigned; the shades reference cannot.
     */
    public Color2 bodyColor;
    public Color2 accentColor;

    public final ShadeRamp shades;

    public ThemeColors2()
    {
        shades = new ShadeRamp();
        bodyColor = Color2.fromHex("#DB7769");
        accentColor = Color2.fromHex("#F69F91");
    }
}
