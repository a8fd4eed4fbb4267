package com.google.pixel.livewallpaper.utils;

/**
 * Builds the settings slice's row of colour chips.
 */
public class ColorChipsRowBuilder {

    /** One chip: its colour, the string that describes it and its image. */
    public static class ColorOption {
        public final int value;
        public final int description;
        public final int image;

        public ColorOption(int value, int description, int image) {
            this.value = value;
            this.description = description;
            this.image = image;
        }
    }
}
