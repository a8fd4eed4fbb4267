package unnamed;

/**
 * One colour a wallpaper offers: the colour and the string resource of its name.
 */
public class ColorOption {
    public final int color;
    public final int titleRes;

    public ColorOption(int color, int titleRes) {
        this.color = color;
        this.titleRes = titleRes;
    }
}
