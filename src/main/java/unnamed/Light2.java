/*
 * Holds a 3D light direction and an intensity, blends both in place toward another light with
 * alpha clamped to [0, 1], or copies another light's values.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public final class Light2
{
	public Vector3 direction;

	public float intensity;

	public final void lerpTo(final Light2 next, final float alpha)
	{
		float lerpProgress = MathUtils.clamp(alpha, 0f, 1f);
		direction.lerp(next.direction, lerpProgress);
		// Linear blend: from 0.8 toward 0.2 at alpha 0.5 gives 0.5.
		intensity = (intensity * (1.0F - lerpProgress)) + (next.intensity * lerpProgress);
	}

	public final void copyFrom(final Light2 light)
	{
		direction.set(light.direction);
		intensity = light.intensity;
	}

	@Override
	public final String toString()
	{
		return "Light: " + direction + "  - Intensity: " + intensity;
	}

	public Light2(final Vector3 direction, final float intensity)
	{
		// The vector is kept by reference, so lerpTo and copyFrom change the caller's object.
		this.direction = direction;
		this.intensity = intensity;
	}

	public Light2()
	{
		this(new Vector3(0f, 1f, 0f), 0.8f);
	}
}
