/*
 * Switzerland diorama service whose renderer is the same-named class in the unnamed package, given
 * with no WallpaperColors.
 */
package com.google.pixel.livewallpaper.dioramas.switzerland.wallpapers;

import unnamed.GlRenderer;
import unnamed.BaseScene2;
import unnamed.Engine2;
import unnamed.KeyNames;

public class SwitzerlandWallpaper extends BaseScene2 {
  public SwitzerlandWallpaper() {
  }

  @Override
  public final GlRenderer createRenderer() {
    // Written fully qualified because the simple name would resolve to this class.
    return new unnamed.SwitzerlandWallpaper(this.getApplicationContext());
  }

  @Override
  public final Engine2 createDefaultSource() {
    return KeyNames.createEngine();
  }
}
