package com.google.protobuf;

/** Custom extension registry loader for Blaze. */
final class BlazeGeneratedExtensionRegistryLiteLoader extends
        java_com_google_pixel_livewallpaper__PixelLiveWallpaper_bundle_release_base_4fa5bf3fGeneratedExtensionRegistryLite.Loader {
  public BlazeGeneratedExtensionRegistryLiteLoader() {}
}
