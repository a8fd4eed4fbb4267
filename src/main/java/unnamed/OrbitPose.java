/*
 * Wraps one SphericalCoords and delegates blending, copying, equality, hashing and text to it.
 */
package unnamed;

import java.util.Objects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public final class OrbitPose
{
	public final SphericalCoords sphere;

	public final Vector3 getPosition()
	{
		// Returns the sphere's center, not its computed position, as a live reference, so changing
		// it changes the pose.
		return sphere.center;
	}

	public final void lerpTo(final OrbitPose next, final float alpha)
	{
		// The sphere is both target and origin, so the blend runs from the current state toward
		// next and overwrites it.
		sphere.lerpTo(sphere, next.sphere, MathUtils.clamp(alpha, 0F, 1F));
	}

	public final void copyFrom(final OrbitPose annot)
	{
		sphere.copyFrom(annot.sphere);
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj instanceof OrbitPose)
		{
			OrbitPose keyframe = (OrbitPose) obj;
			return sphere.equals(keyframe.sphere);
		}

		return false;
	}

	@Override
	public final int hashCode()
	{
		return Objects.hashCode(sphere);
	}

	@Override
	public final String toString()
	{
		return sphere.toString();
	}

	public OrbitPose(final float theta, final float phi, final float radius, final Vector3 point)
	{
		sphere = new SphericalCoords(theta, phi, radius, point);
	}

	public OrbitPose()
	{
		// SphericalCoords copies Vector3.Zero into its own center, so the shared constant is not
		// altered later.
		this(0.7853982F, 0.7853982F, 17.95F, Vector3.Zero);
	}
}
