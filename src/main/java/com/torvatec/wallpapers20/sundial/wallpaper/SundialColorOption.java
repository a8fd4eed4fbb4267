/*
 * Color chip option that also carries a sceneID, which SundialWallpaper turns into one of the
 * engine configs A to D for values 0 to 3.
 */
package com.torvatec.wallpapers20.sundial.wallpaper;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public class SundialColorOption extends ColorChipsRowBuilder.ColorOption {
    public int sceneID;


    public SundialColorOption(int color, int contentDescription, int resId, int sceneID) {
        super(color, contentDescription, resId);
        this.sceneID = sceneID;
    }
}
