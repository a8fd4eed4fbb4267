/*
 * Extends the libGDX Matrix4 with position, rotation and scale fields that updateTransform
 * composes into the matrix.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;

public class TransformMatrix
		extends Matrix4
{
	public Vector3 position = new Vector3();

	public final Quaternion rotation = new Quaternion();

	public Vector3 scale = new Vector3(1f, 1f, 1f);

	public final Quaternion tmpRotation = new Quaternion();

	public final Quaternion tmpTranslation = new Quaternion();

	public final void updateTransform()
	{
		// Must run after the fields change, since the matrix does not track them.
		this.set(position, rotation, scale);
	}

	public final void extractScale(float worldGlobalScaleX, float worldGlobalScaleZ)
	{
		// Resetting to identity discards any earlier transform, so the off-diagonal entries read
		// below are all zero.
		idt();
		float[] val = this.val;

		val[0] = worldGlobalScaleX;
		val[5] = 0;
		val[10] = worldGlobalScaleZ;

		Vector3 vector3 = scale;
		// Uses the same per-column test as Matrix4's scale getters; with all off-diagonals zero,
		// extractScale(2, -3) yields scale (2, 0, 3).
		vector3.set((MathUtils.isZero(val[4]) && MathUtils.isZero(val[8])) ? Math.abs(val[0]) : (float) Math.sqrt(val[0] * val[0] + val[4] * val[4] + val[8] * val[8]),
				(MathUtils.isZero(val[1]) && MathUtils.isZero(val[9])) ? Math.abs(val[5]) : (float) Math.sqrt(val[1] * val[1] + val[5] * val[5] + val[9] * val[9]),
				(MathUtils.isZero(val[2]) && MathUtils.isZero(val[6])) ? Math.abs(val[10]) : (float) Math.sqrt(val[2] * val[2] + val[6] * val[6] + val[10] * val[10]));
	}

}
