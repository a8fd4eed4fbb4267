/*
 * Configures the wallpaper with a single primary value and a single accent value, each repeated
 * across all four array slots.
 */
package unnamed;

public class MonochromeTheme extends WallpaperConfig
{
  public MonochromeTheme()
  {
    this.primaryColors = new Color2[] { Color2.parse("#1e1e1e"), Color2.parse("#1e1e1e"), Color2.parse("#1e1e1e"), Color2.parse("#1e1e1e") };
    this.accentColors = new Color2[] { Color2.parse("#898989"), Color2.parse("#898989"), Color2.parse("#898989"), Color2.parse("#898989") };
  }
}
