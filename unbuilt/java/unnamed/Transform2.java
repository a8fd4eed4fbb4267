/*
 * Holds a scale and an offset that can be blended toward, or copied from, another transform in
 * place.
 */
package unnamed;

public class Transform2 {
	public float scale;
	public Vector22 offset;
	
	public Transform2() {
		this(1, new Vector22(0.5f, 0.5f));
	}
	
	public Transform2(float scale, Vector22 offset) {
		this.scale = scale;
		// Keeps the caller's Vector22 itself, so later changes to that object show here.
		this.offset = offset;
	}
	
	public void lerpTo(Transform2 other, float alpha) {
		alpha = MathHelper.a(alpha, 0, 1);
		// If alpha is 0.25 at this point, a scale of 1 blended toward 3 becomes 1.5.
		scale += (other.scale-scale)*alpha;
		offset.a(other.offset, alpha);
	}
	
	public void copyFrom(Transform2 source) {
		scale = source.scale;
		offset.a(source.offset);
	}
}
