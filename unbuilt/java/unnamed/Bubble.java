/*
 * Holds one bubble's motion for a position-based integrator: the implicit velocity is position
 * minus previousPosition, kept in the XY plane, while anchor keeps the start point.
 */
package unnamed;

public class Bubble {

	private int index = 0;
	public Vector32 velocity = new Vector32();
	private Vector32 previousPosition;
	public Vector32 position;
	private float[] buffer;
	private float damping;

	public Vector32 anchor;
	public float size;
	public boolean released = false;

	public Bubble(int index, Vector32 position, float size) {
		this.index = index;
		this.position = position.copy();
		this.previousPosition = position.copy();
		this.anchor = position.copy();
		anchor.z = this.position.z = 0.0f;
		this.buffer = new float[4];
		this.size = size;

		// Larger bubbles keep more momentum; for example, size 0.5 gives 0.75 + 0.1 = 0.85.
		this.damping = 0.75f + 0.2f * size;
		
	}

	public int getIndex() { return index; }

	public void integrate(Vector32 acceleration) {

		// remember the last applied acceleration
		velocity.set(acceleration);

		// update position
		position.x += (position.x - previousPosition.x) + acceleration.x;
		position.y += (position.y - previousPosition.y) + acceleration.y;
		position.z = 0.0f;

		previousPosition.lerp(position, damping);


	}

	/**
	 * Returns the same reused array on every call, so copy the values before calling again.
	 */
	public float[] getState() {
		buffer[0] = position.x;
		buffer[1] = position.y;
		buffer[2] = position.z;
		buffer[3] = size;
		return buffer;
	}

	
}
