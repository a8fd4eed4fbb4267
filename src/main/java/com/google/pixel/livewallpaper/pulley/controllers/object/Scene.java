/*
 * An Object3D subtype that adds no members of its own.
 */
package com.google.pixel.livewallpaper.pulley.controllers.object;

public class Scene extends Object3D {

}
