package com.google.pixel.livewallpaper.delight.core;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.delight.config.DelightEngineConfig;
import com.google.pixel.livewallpaper.utils.Console;

/**
 * Simple physics engine.
 */
public class Physics {
  public static final int NUM_PARTICLES = 3;
  /**
   * In mode 0 particles float freely. Mode 1 pulls each toward a fixed target with no turbulence
   * or bounds. Mode 2 sends every particle except activeParticle back to its origin.
   */
  private int mode = 0;
  public int activeParticle = 0;
  public int touchMode = 0;

  /**
   * These are shared scratch vectors. Helpers overwrite tmp and tmp2, so none may expect them to
   * survive another helper call.
   */
  Vector3 force, tmp, tmp2, tmp3;
  private float maxRadius;
  private Vector3 bounds;

  private Particle[] particles;
  public Model[] dummies;

  private float turbulenceAmp = .012f;


  public Physics(DelightEngineConfig c, Vector3 bounds, float maxRad) {

    this.bounds = bounds.cpy();
    this.maxRadius = maxRad;

    force = new Vector3();
    tmp = new Vector3();
    tmp2 = new Vector3();
    tmp3 = new Vector3();

    particles = new Particle[NUM_PARTICLES];
    dummies = new Model[NUM_PARTICLES];

    // These are the config's own Particle objects, so the simulation moves them. The slot must
    // equal the particle id.
    particles[0] = c.particle1;
    particles[1] = c.particle2;
    particles[2] = c.particle3;

    for (int i = 0; i < NUM_PARTICLES; ++i) {
      dummies[i] = BubblesMeshGenerator.getBubble(32, 32);
      Node n = dummies[i].nodes.get(0);
      // The unit-radius sphere is scaled to maxRadius * mass. For example, 400 * 0.94 = 376.
      float scl = maxRadius * particles[i].mass;
      n.scale.set(scl, scl, scl);
    }
  }

  /** Dispose of the physics engine. */
  public void dispose() {
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      dummies[i].dispose();
    }
  }

  /**
   * Returns the particle with the given ID, or null if there is none.
   * 
   * @param i particle ID
   */
  public Particle getParticleAt(int index) {
    if (index >= 0 && index < NUM_PARTICLES) {
      return particles[index];
    }
    return null;
  }

  /**
   * Compute the next set of forces for each particle.
   * 
   * @param t current time
   * @param touch position of the last touch.
   * @param touchForce weight of the touch, 0 = no touch.
   * @param gyroScope 3D vector containing the gyroscope offset.
   * @param delta delta in seconds since last update.
   */
  public void update(double t, Vector3 touch, float touchForce, Vector3 gyroScope, float delta) {
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      updateForces(particles[i], t, touch, touchForce, gyroScope, delta);
      Node n = dummies[i].nodes.get(0);
      // getMatricesFloat reads these transforms, so it reflects the last update call.
      n.translation.set(particles[i].position);
      n.calculateLocalTransform();
      n.calculateWorldTransform();
    }
  }

  /**
   * Updates the forces and simulates the movement of a particle.
   * 
   * @param p particle
   * @param t current time
   * @param touch position of the last touch
   * @param touchForce weight of the touch, 0 = no touch.
   * @param gyroScope 3D vector containing the gyroscope offset.
   * @param delta delta in seconds since last update.
   */
  private void updateForces(Particle p, double t, Vector3 touch, float touchForce, Vector3 gyroScope, float delta) {
    // Starting from last frame's force lets forces persist between frames.
    force.set(p.velocity);

    if (p.restBack) {
      tmp.set(p.origin);
      tmp.sub(p.position);
      // This is the squared distance. Pulling continues beyond 10 units, with strength growing
      // with the square. At 100 units it is 10000 * 0.00026 = 2.6.
      float Fd = tmp.len2();
      if (Fd > 100) {
        tmp.nor();
        tmp.scl(Fd * 0.00026f);
        force.add(tmp);
      }else {
        Console.verbose("PHY", "release bubble");
        // Within 10 units the particle returns to normal simulation.
        p.restBack = false;
      }
    } else {
      if (mode != 1) {
        applyTurbulence(p, t);
        applyBounds(p);
      }
    }
    applyGyro(p, gyroScope);
    applyTouchCollisions(p, touch, touchForce);
    applyParticleCollisions(p);

    // Heavier particles keep more force. Mass 0.94 gives 0.391, and mass 0.65 gives 0.3475.
    force.scl(0.25f + 0.15f * p.mass);
    // The scale is normalised to 60 fps and capped at 1.5. At 30 fps the ratio 2 is clamped to
    // 1.5.
    force.scl(Math.min(1.5f, delta / (1 / 60f)));
    p.update(force);
  }

  private void applyTurbulence(Particle p, double t) {
    Vector3 turbulence = tmp;

    // The origin offsets each particle's phase. The peak push is about 30.3 * 0.012 ≈ 0.36.
    turbulence.x =
        (float) Math.sin(((double) p.origin.x) + ((double) turbulenceAmp + 0.1) * t) * 30.3f;
    turbulence.y =
        (float) Math.sin(((double) p.origin.y) + ((double) turbulenceAmp + 0.1) * t) * 20.4f;
    turbulence.z =
        (float) Math.sin(((double) p.origin.z) + ((double) turbulenceAmp + 0.1) * t) * 30.1f;

    turbulence.scl(turbulenceAmp);
    force.add(turbulence);
  }

  private void applyGyro(Particle p, Vector3 gyroScope) {
    // Lighter particles feel the tilt more, with a floor of 0.16. Mass 0.94 gives 0.16, not 0.06.
    float gForceScl = Math.max(.16f, 1f - p.mass);

    tmp.set(gyroScope).scl(20 * gForceScl);
    force.add(tmp);
  }

  private void applyTouchCollisions(Particle p, Vector3 touch, float touchForce) {
    // A touchForce below 0.001 counts as no touch.
    if (touchForce < .001) {
      return;
    }

    float mass = p.mass;

    tmp.set(p.position);
    tmp2.set(touch);
    tmp.sub(tmp2);

    float d = tmp.len2();

    // Squared distance is compared with squared radius. For example, 400 * 0.5 + 400 * 0.65 = 460,
    // squared to 211600.
    float outer = maxRadius * touchForce + maxRadius * mass;
    outer *= outer;

    // touchMode 0 pushes particles out of the touch radius. Any other value pulls in particles
    // outside it.
    if (touchMode == 0) {
      if (d <= outer) {
        force.add(tmp.nor().scl(3 - 2 * mass));
      }
    } else {
      if (d > outer) {
        force.sub(tmp.nor().scl(2 - mass));
      }
    }
  }

  private void applyParticleCollisions(Particle p) {
    Vector3 pos = tmp;
    pos.set(p.position);

    float mass = p.mass;
    Particle currP;
    Vector3 dir;

    float multMass = maxRadius;
    float R;

    for (int k = 0; k < NUM_PARTICLES; ++k) {
      if (k == p.getId()) {
        continue;
      }
      currP = particles[k];

      tmp2.set(pos);
      tmp2.sub(currP.position);

      // dir aliases tmp2 and gets normalised in place. pos (tmp) is left intact for the mode 1
      // pull below.
      dir = tmp2;

      float d = dir.len2();

      // Bubbles overlap when their distance is below the sum of their radii. The push is 10 at the
      // same point and 0 at contact.
      R = multMass * mass + multMass * currP.mass;
      R *= R;

      if (d <= R) {
        float dR = 1f - (d / R);
        force.add(dir.nor().scl(10 * dR));
      }
    }

    if (mode == 1) {
      if (p.getId() == 0) {
        tmp3.set(300, 400, 0);
      } else if (p.getId() == 1) {
        tmp3.set(-200, -10, 0);
      } else {
        tmp3.set(500, -290, 0);
      }

      tmp2.set(pos).sub(tmp3);
      // The pull stops within sqrt(10) ≈ 3.2 units of the target.
      if (tmp2.len2() > (10f)) {
        force.sub(tmp2.nor().scl(2f * mass));
      }
    }
  }

  private void applyBounds(Particle p) {
    Vector3 pos = tmp;
    pos.set(p.position);
    // This tests the predicted position, so the bounce happens before the particle leaves bounds.
    pos.add(force);

    float R = maxRadius * p.mass;
    // With 1.088 the reversed component comes back slightly larger.
    float refl = (1.1f - turbulenceAmp);

    if (pos.x - R <= (-bounds.x / 2) && force.x < 0) {
      force.x *= -refl;
    } else if (pos.x + R >= (bounds.x / 2) && force.x > 0) {
      force.x *= -refl;
    }

    if (pos.y - R <= (-bounds.y / 2) && force.y < 0) {
      force.y *= -refl;
    } else if (pos.y + R >= (bounds.y / 2) && force.y > 0) {
      force.y *= -refl;
    }

    // z has only a lower wall, at the full -bounds.z rather than half.
    if (pos.z - R <= -bounds.z && force.z < 0) {
      force.z *= -refl;
    }
  }

  /**
   * Copies the positions and masses of each individual bubble onto the floating point array.
   * 
   * @param res array to store bubble positions and mass
   */
  public void getParticleStates(float[] res) {
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      Particle p = particles[i];
      float[] state = p.getState();
      // res needs NUM_PARTICLES * 4 floats, laid out as x, y, z, mass per particle.
      res[i * 4] = state[0];
      res[i * 4 + 1] = state[1];
      res[i * 4 + 2] = state[2];
      res[i * 4 + 3] = state[3];
    }
  }

  /**
   * Get the positions and transformations for each bubble.
   * 
   * @param mat array to store bubble transformations
   */
  public void getMatricesFloat(float[] mat) {
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      Node n = dummies[i].nodes.get(0);
      Matrix4 m = n.globalTransform;

      // mat needs 16 floats per particle, copied in Matrix4.val order.
      for (int j = 0; j < 16; ++j) {
        mat[i * 16 + j] = m.val[j];
      }
    }
  }

  /** Release the particles. */
  public void release(boolean rback) {
    // Leaving mode 0 is what releases the particles, so calling this in mode 0 does nothing.
    if (mode == 0) {
      return;
    }

    mode = 0;
    if (rback) {
      restBack();
    }
  }

  /** Have the particles rest back. */
  public void restBack() {
    Console.verbose("PHY", "rest back");
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      particles[i].restBack = true;
    }
  }

  /** Returns the current physics mode. */
  public int getMode() {
    return mode;
  }

  /** Returns the particle closest to the 0,0,0 axis center. */
  private int getCenterParticle() {
    // The sentinel is a squared length, so particles farther than 10000 units are never picked and
    // -1 is returned.
    float len = 100000000;
    int k = -1;
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      tmp.set(Vector3.Zero);
      tmp.sub(particles[i].position);

      float newlen = tmp.len2();

      if (newlen < len) {
        len = newlen;
        k = i;
      }
    }
    return k;
  }

  /** Returns the particle with the highest z. */
  private int getClosestParticle() {
    float z = -100000000;
    int k = -1;
    for (int i = 0; i < NUM_PARTICLES; ++i) {
      // On equal z the lowest index wins.
      if (particles[i].position.z > z) {
        z = particles[i].position.z;
        k = i;
      }
    }
    return k;
  }

  /**
   * Sets the current physics mode (center / closest) and finds the particle to focus on.
   */
  public void setMode(int newMode, boolean changeP) {
    // Out-of-range values and the current mode are ignored, so a repeat call never picks a new
    // particle.
    if (newMode < 0 || newMode > 2)
      return;

    if (newMode == mode)
      return;

    if (newMode == 0) {
      // float release
      release(mode == 2);
    } else {
      // update focused particles
      if (changeP) {
        if (newMode == 2)
          activeParticle = getCenterParticle();
        else {
          activeParticle = getClosestParticle();
        }
      }

      for (int i = 0; i < NUM_PARTICLES; ++i) {
        // Mode 1 clears every restBack. Mode 2 keeps only the active particle free.
        particles[i].restBack = (newMode == 2 && i != activeParticle);
      }

      // set mode
      mode = newMode;
    }
  }

  /** Sets the current physics mode (center / closest). */
  public void setMode(int mode) {
    setMode(mode, true);
  }
}
