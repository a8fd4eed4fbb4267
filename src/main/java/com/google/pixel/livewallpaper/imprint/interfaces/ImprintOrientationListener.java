/*
 * Callbacks receiving yaw, pitch and roll for an imprint and for the current orientation.
 */
package com.google.pixel.livewallpaper.imprint.interfaces;

public interface ImprintOrientationListener {

    public void onImprintOrientationReceived(float yaw, float pitch, float roll);

    public void onCurrentImprintOrientationReceived(float yaw, float pitch, float roll);

}
