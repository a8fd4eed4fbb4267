package unnamed;

// TODO es una mierda el nombre esto
// TODO por qu hay que arreglarlo?
public final class RenderSettings
{
    /**
     * radius, maxLength and minLength are fixed at construction; padding, spacing and strokeWidth
     * can be changed afterwards.
     */
    public final float radius;
    public float padding;
    public float spacing;
    public final float maxLength;
    public final float minLength;
    public float strokeWidth;

    public RenderSettings()
    {
        // default values
        this.radius = 1f;
        this.padding = 0.5f;
        this.spacing = 2f;
        this.maxLength = 3f;
        this.minLength = 3f;
        this.strokeWidth = 0.425f;
    }
}
