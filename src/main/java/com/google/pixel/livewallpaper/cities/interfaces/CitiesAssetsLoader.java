/*
 * Supplies path strings for the building mesh, lightmap and aod textures.
 */
package com.google.pixel.livewallpaper.cities.interfaces;

public interface CitiesAssetsLoader {
  String meshBuildingPath();
  String lightmapTexturePath();
  String aodTexturePath();
}
