package unnamed;

public final class ShadeRamp
{
    public ShadeRamp()
    {
        paleShade = Color2.fromHex("#F5A093");
        lightShade = Color2.fromHex("#F28979");
        mainShade = Color2.fromHex("#E06454");
        deepShade = Color2.fromHex("#DE6150");
        darkShade = Color2.fromHex("#D66556");
    }

    /**
     * These fields have no initializers, so the constructor's assignments hold even though the
     * fields are declared below it.
     */
    public Color2 paleShade;
    public Color2 lightShade;
    public Color2 mainShade;
    public Color2 deepShade;
    public Color2 darkShade;
}
