package com.google.pixel.livewallpaper.parallaxflower.bloomingbotanicals;

/** BloomingBotanicals specific resources */
public final class R {
  public static final class string {
    public static final int split_N1064764433 = 0x7f0f0117;
  }
}
