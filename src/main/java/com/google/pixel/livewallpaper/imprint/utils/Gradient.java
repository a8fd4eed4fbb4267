/*
 * A pair of libGDX colors forming a two-stop gradient, built from packed RGBA ints, copied from
 * another gradient, or set to two fixed defaults.
 */
package com.google.pixel.livewallpaper.imprint.utils;

import com.badlogic.gdx.graphics.Color;

public class Gradient {
    public Color color1;
    public Color color2;

    public Gradient(int color1, int color2) {
        this.color1 = new Color(color1);
        this.color2 = new Color(color2);
    }

    public Gradient() {
        this.color1 = new Color(0xC483BDFF);
        this.color2 = new Color(0xEFC238FF);
    }

    public Gradient(Gradient gradient) {
        this.color1 = new Color(gradient.color1);
        this.color2 = new Color(gradient.color2);
    }

    public void set(Gradient gradient) {
        this.color1.set(gradient.color1);
        this.color2.set(gradient.color2);
    }

    /**
     * Blends both colors in place toward the target: alpha 0 keeps them as they are, and 1 makes
     * them equal to the target.
     */
    public void lerp(Gradient gradient, float alpha) {
        this.color1.lerp(gradient.color1, alpha);
        this.color2.lerp(gradient.color2, alpha);
    }
}
