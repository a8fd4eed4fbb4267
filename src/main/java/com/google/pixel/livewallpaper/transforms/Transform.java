package com.google.pixel.livewallpaper.transforms;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

/**
 * A model matrix kept as position, rotation and scale; update() rebuilds the matrix from them.
 */
public class Transform extends Matrix4 {
  public Vector3 position = new Vector3();
  public Quaternion rotation = new Quaternion();
  public Vector3 scale = new Vector3(1f, 1f, 1f);

  public void update() {
    set(position, rotation, scale);
  }
}
