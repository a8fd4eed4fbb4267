/*
 * Bundles a float array holding four values per item (a count of 3 gives 12 floats) with a
 * PropertyTween and mutable playback fields.
 */
package unnamed;

public final class BufferState
{
	public final float[] values;

	public final PropertyTween state;

	public float speed = 0f;

	public int frameIndex = 0;

	public boolean active = false;

	public float scale = 1f;

	public final int count;

	public BufferState(int totalCount)
	{
		count = totalCount;
		values = new float[count * 4];
		state = new PropertyTween();
	}
}
