/*
 * A color chip option that also carries the theme index used to select a stack theme.
 */
package com.torvatec.wallpapers20.stack.wallpaper;

import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder;

public class StackColorOption extends ColorChipsRowBuilder.ColorOption {

    int index;

    public StackColorOption(int colorResId, int titleResId, int imageResId, int index) {
        super(colorResId, titleResId, imageResId);
        this.index = index;
    }
}
