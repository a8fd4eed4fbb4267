/*
 * Configures the wallpaper with four distinct primary values and four distinct accent values.
 */
package unnamed;

public class ColorfulTheme extends WallpaperConfig
{
  public ColorfulTheme()
  {
    this.primaryColors = new Color2[] { Color2.parse("#d15a5a"), Color2.parse("#418dd9"), Color2.parse("#e2c754"), Color2.parse("#54a877") };
    // Same four-entry length as the primaries.
    this.accentColors = new Color2[] { Color2.parse("#6D3333"), Color2.parse("#2B487A"), Color2.parse("#6D672B"), Color2.parse("#345E47") };
  }
}
