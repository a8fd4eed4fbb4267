/*
 * Configures the wallpaper with one primary and one accent value, each repeated across four slots;
 * AnimatedGreenTheme reuses these values.
 */
package unnamed;

public class GreenTheme extends WallpaperConfig
{
  public GreenTheme()
  {
    this.primaryColors = new Color2[] { Color2.parse("#54a877"), Color2.parse("#54a877"), Color2.parse("#54a877"), Color2.parse("#54a877") };
    this.accentColors = new Color2[] { Color2.parse("#345E47"), Color2.parse("#345E47"), Color2.parse("#345E47"), Color2.parse("#345E47") };
  }
}
