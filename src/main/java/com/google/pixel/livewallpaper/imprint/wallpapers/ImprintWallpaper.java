package com.google.pixel.livewallpaper.imprint.wallpapers;

import unnamed.Engine2;
import unnamed.KeyNames;
import unnamed.LiveWallpaperService2;
import unnamed.WallpaperRenderer5;

public class ImprintWallpaper extends LiveWallpaperService2 {

    /**
     * The renderer receives the service itself. No palette is given here.
     */
    @Override
    public final WallpaperRenderer5 createRenderer(){
        return new unnamed.ImprintWallpaper(this);
    }

    @Override
    public final Engine2 createDefaultSource(){
        // The renderer's tap pulse needs the touches, which libGDX passes on only when asked.
        Engine2 config = KeyNames.createEngine();
        config.getTouchEventsForLiveWallpaper = true;
        return config;
    }

}
