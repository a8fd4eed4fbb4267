/*
 * Sets up an animated wallpaper configuration whose primary and accent arrays match GreenTheme's.
 */
package unnamed;

public class AnimatedGreenTheme extends WallpaperConfig
{
  public AnimatedGreenTheme()
  {
    this.animated = true;
    // All four slots repeat one value.
    this.primaryColors = new Color2[] { Color2.parse("#54a877"), Color2.parse("#54a877"), Color2.parse("#54a877"), Color2.parse("#54a877") };
    this.accentColors = new Color2[] { Color2.parse("#345E47"), Color2.parse("#345E47"), Color2.parse("#345E47"), Color2.parse("#345E47") };
  }
}
