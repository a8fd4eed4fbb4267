/*
 * Holds a weight and a 2D position, blends them in place toward another keyframe, copies them by
 * value and compares them by value.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.Objects;

public final class Keyframe
{
	public float weight;

	public Vector2 position;

	public final void lerpTo(final Keyframe target, final float alpha)
	{
		float clamped = MathUtils.clamp(alpha, 0f, 1f);
		// With weight 1, a target of 3 and alpha 0.25 this gives 1.5; alpha 2 clamps to 1 and
		// gives 3.
		weight = weight + (target.weight - weight) * clamped;
		position.lerp(target.position, clamped);
	}

	public final void copyFrom(final Keyframe keyframe)
	{
		weight = keyframe.weight;
		position.set(keyframe.position);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj instanceof Keyframe)
		{
			Keyframe keyframe = (Keyframe) obj;
			return keyframe.position.equals(position) && keyframe.weight == weight;
		}

		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(position, weight);
	}

	public Keyframe(final float iweight, final Vector2 position)
	{
		weight = iweight;
		// The vector is stored, not copied, so later changes by the caller move this keyframe too.
		this.position = position;
	}

	public Keyframe()
	{
		this(1f, new Vector2(0.5f, 0.5f));
	}
}
