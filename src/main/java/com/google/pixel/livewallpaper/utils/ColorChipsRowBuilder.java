package com.google.pixel.livewallpaper.utils;

/** Builder of a slice's row of colour chips; here only its options. */
public class ColorChipsRowBuilder {

    /** One chip: its colour, its content description and its image. */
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
