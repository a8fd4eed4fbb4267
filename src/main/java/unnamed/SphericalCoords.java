/*
 * Stores a point as polar angle theta from the +Y axis, azimuth phi around it and a radius about a
 * center, and caches the matching Cartesian point in position. Setters and blends change the
 * spherical values and then call updatePosition. setPoint goes the other way and derives them from
 * a Cartesian point. One private scratch vector is reused by lerpTo and by the Cartesian
 * conversion.
 */
package unnamed;

import java.util.Objects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

public final class SphericalCoords
{
	public Vector3 center = new Vector3();

	private final Vector3 tmpCenter = new Vector3();

	public float theta = 0f, phi = 0f, radius = 1f;

	public final Vector3 position = new Vector3();

	public final float getPhiDegrees()
	{
		// 57.29578 is degrees per radian, so a phi of PI/2 prints as 90.
		return phi * 57.29578F;
	}

	public final float getThetaDegrees()
	{
		return theta * 57.29578F;
	}

	public final void lerpTo(final SphericalCoords origin, final SphericalCoords annot, final float alpha)
	{
		float startRadius = origin.radius;
		float endRadius = annot.radius;
		radius = startRadius + (endRadius - startRadius) * alpha;
		setPhi(MathUtils.lerpAngle(origin.phi, annot.phi, alpha));
		theta = MathUtils.lerpAngle(origin.theta, annot.theta, alpha);
		// The origin center is copied before setCenter overwrites this center, which keeps the
		// blend correct when origin is this object, as OrbitPose passes it.
		tmpCenter.set(origin.center);
		tmpCenter.lerp(annot.center, alpha);
		setCenter(tmpCenter);
		updatePosition();
	}

	public final void copyFrom(final SphericalCoords annot)
	{
		setSpherical(annot.theta, annot.phi, annot.radius, annot.center);
	}

	public final void setSpherical(final float theta2, final float phi2, final float radius2, final Vector3 center2)
	{
		radius = radius2;
		setPhi(phi2);
		theta = theta2;
		setCenter(center2);
		updatePosition();
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj instanceof SphericalCoords)
		{
			SphericalCoords keyframe = (SphericalCoords) obj;
			return keyframe.theta == theta && keyframe.phi == phi && keyframe.radius == radius && center.equals(keyframe.center);
		}

		return false;
	}

	public final void setCenter(final Vector3 point)
	{
		this.center.set(point);
	}

	private final void updateFromCartesian(final Vector3 position, final Vector3 origin)
	{
		Vector3 dir = tmpCenter;
		dir.set(position);
		dir.sub(origin);
		radius = dir.len();
		// A point at the center gives radius 0, and theta is then set to 0.
		theta = radius == 0f ? 0f : (float) Math.acos(dir.y / radius);
		// atan2 yields phi in (-PI, PI], without the wrapping that setPhi applies.
		phi = (float) Math.atan2(dir.x, dir.z);
	}

	public final void setPoint(final Vector3 point)
	{
		// position is not refreshed here; call updatePosition to bring it in line.
		updateFromCartesian(point, center);
	}

	// Wraps the angle into [0, 2*PI) for non-negative sums
	public final void setPhi(final float phi2)
	{
		// Example: -1 becomes (-1 + 2*PI) % 2*PI, about 5.283; below -2*PI the result stays
		// negative because Java's % keeps the dividend's sign.
		phi = ((phi2 + MathUtils.PI2) % MathUtils.PI2);
	}

	@Override
	public final int hashCode()
	{
		return Objects.hash(theta, phi, radius, center);
	}

	public final void updatePosition()
	{
		// With theta 0 the point lies radius above the center on +Y; phi 0 leans it toward +Z and
		// phi PI/2 toward +X.
		position.y = (float) (radius * Math.cos(theta)) + center.y;
		position.z = (float) (radius * Math.sin(theta) * Math.cos(phi)) + center.z;
		position.x = (float) (radius * Math.sin(theta) * Math.sin(phi)) + center.x;
	}

	@Override
	public final String toString()
	{
		return "(" + getThetaDegrees() + ", " + getPhiDegrees() + ", " + radius + ")" + ", center: " + center;
	}

	public SphericalCoords(Vector3 point)
	{
		// center is still the zero vector here, so point is read as an offset from the origin.
		updateFromCartesian(point, center);
		updatePosition();
	}

	public SphericalCoords(float theta, float phi, float radius)
	{
		this(theta, phi, radius, Vector3.Zero);
	}

	public SphericalCoords(float theta, float phi, float radius, Vector3 center)
	{
		setSpherical(theta, phi, radius, center);
	}

	public SphericalCoords(SphericalCoords sphereCenter)
	{
		copyFrom(sphereCenter);
	}
}
