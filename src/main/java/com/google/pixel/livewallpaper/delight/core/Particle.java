/*
 * Steps a bubble by position Verlet integration: position gains its last displacement plus the
 * force, then prev is lerped toward position by drag to damp momentum; z stays 0.
 */
package com.google.pixel.livewallpaper.delight.core;

import com.badlogic.gdx.math.Vector3;

/**
 * A particle handled by the physics engine. Posses properties such as mass and position.
 * 
 */
public class Particle {
  public Vector3 position;
  public Vector3 origin;
  public float mass;
  public boolean restBack = false;

  private float drag;
  private Vector3 prev;
  private int id;
  private float[] state;
  public Vector3 velocity = new Vector3();

  public Particle(int id, Vector3 pos, float mass) {
    this.id = id;

    position = pos.cpy();
    prev = pos.cpy();
    origin = pos.cpy();
    origin.z = position.z = 0;

    state = new float[4];

    // Mass .94 gives drag .938, so just 6.2% of each step carries into the next; heavier bubbles
    // coast less.
    drag = (.75f + mass * .2f);
    this.mass = mass;

  }
  
  public int getId() {
    return this.id;
  }

  public void update(Vector3 forceV) {
    velocity.set(forceV);
    position.x += position.x - prev.x + forceV.x;
    position.y += position.y - prev.y + forceV.y;
    position.z = 0;

    prev.lerp(position, drag);
  }

  /**
   * Reuses and overwrites one array on every call.
   */
  public float[] getState() {
    state[0] = position.x;
    state[1] = position.y;
    state[2] = position.z;
    state[3] = this.mass;
    return state;
  }
}
