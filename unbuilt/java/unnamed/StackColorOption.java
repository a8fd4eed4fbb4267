/*
 * Adds to a color option the style index that StackWallpaperService reads.
 */
package unnamed;

class StackColorOption extends WallpaperConstants.ColorOption {

    int styleIndex;

    public StackColorOption(int color, int name, int icon, int styleIndex) {
        super(color, name, icon);
        this.styleIndex = styleIndex;
    }

}
