/*
 * Contract for extra scene elements: update, render with a camera, dispose.
 */
package com.google.pixel.livewallpaper.dioramas;

import com.badlogic.gdx.graphics.Camera;

public interface LiveElementsInterface {

    void render(Camera camera);

    void dispose();

    void update(float aod, float time);
}
