package unnamed;

import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;

/**
 * The Earth scene's sun: a directional light whose intensity the scene dims as the screen goes
 * off (1 lit, 0 dark).
 */
public class SunLight extends DirectionalLight {
    public float intensity = 1.0f;
}
