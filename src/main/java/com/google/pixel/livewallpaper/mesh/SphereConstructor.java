/*
 * Builds a libGDX sphere model with no material and with position, normal and texture coordinate
 * attributes. The radius is doubled because createSphere takes a width, height and depth, and divs
 * and divs2 are passed as its two division counts.
 */
package com.google.pixel.livewallpaper.mesh;

import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;

/**
 * Utility class to generate Spheres primitives.
 */

public class SphereConstructor {

  public static Model generateSphere(float radiusSphere, int divs, int divs2) {

    ModelBuilder modelBuilder = new ModelBuilder();
    return modelBuilder.createSphere(radiusSphere * 2, radiusSphere * 2, radiusSphere * 2, divs,
        divs2,
        // No material.
        null,
        VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
  }


}
