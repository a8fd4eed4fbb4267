package com.google.pixel.livewallpaper.delight.config.variations;

import com.google.pixel.livewallpaper.delight.config.DelightEngineConfig;

/**
 * Delight config - Salmon x Teal version
 * This class is actually identical to the parent.
 */

public class DelightEngineConfigSalmonTeal extends DelightEngineConfig {

}
