package com.google.pixel.livewallpaper.parallaxflower.brightblooms;

/** BrightBlooms specific resources */
public final class R {
  public static final class string {
    public static final int split_N996737142 = 0x7f0f012c;
  }
}
