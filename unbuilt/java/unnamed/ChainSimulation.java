package unnamed;

public class ChainSimulation {
	/*
	 * DESCRIPTION
	 * Keeps one point per ring. A press moves the next ring to the pressed point, which is then pulled
	 * towards the touch while the other rings relax; on release all points are pushed forward.
	 */
	
	private static float nearThreshold = 16f;	//threshold distance to anchor at which particles are attracted to the current particle
	
	
	private Tween tween;
	private int count, activeIndex;
	private boolean held;	//whether a touch is currently held
	private float progress, weight;	//used only for touch pressed state
	private float[] points;	//buffer for points for vortex mesh, of size rings*4
	
	Vector32 anchorPoint, tipPoint;
	
	
	public ChainSimulation(int ringCount) {
		progress = 0;
		activeIndex = 0;
		held = false;
		weight = 1;
		
		this.anchorPoint = new Vector32();
		this.tipPoint = new Vector32();
		this.count = ringCount;
		this.points = new float[ringCount*4];	//x, y, z coordinates and progress per ring
		this.tween = new Tween();
	}
	
	/**
	 * Eases ring i's progress by relaxSpeed of the gap per call and snaps it once within 0.001.
	 * When active, a ring near the active one moves further: at distance 4 it covers another 75%
	 * of the remaining gap.
	 */
	private void updateSegment(int i, float targetProgress, float relaxSpeed, boolean active) {
		float cur = points[i*4+3];
		if(Math.abs(cur-targetProgress) > 0.001)
			cur += (targetProgress - cur) * relaxSpeed;	//update segment dynamic progress : smooth movement between segments
		else cur = targetProgress;
		
		//lock tip to at least the anchor segment if it is close enough to the anchor
		if(active) {
			copySegmentToAnchor(activeIndex);	//position of the active segment into anchorPoint
			copySegmentTo(i, 1);	//position of segment i into tipPoint
			float magnitude = tipPoint.c(anchorPoint).d();
			if(magnitude < nearThreshold) {
				float factor = magnitude / nearThreshold;
				cur += (targetProgress-cur)*(1-factor);
			}
		}

		points[i*4+3] = cur;
	}
	
	private void pullTowards(int i, Vector32 add) {
		// Each call closes 7% of the gap, so after 10 calls about 52% is covered (1 - 0.93^10).
		float d = 0.07f;
		
		points[i*4] += (add.a-points[i*4]) * d;
		points[i*4+1] += (add.b-points[i*4+1]) * d;
		points[i*4+2] += (add.c-points[i*4+2]) * d;
	}
	
	
	/**
	* Updates the chain points
	* 
	* @param dt
	* 		delta time between current and last frame
	* @param tip
	* 		point the active ring is pulled towards
	* @param weightScale
	* 		target weight of the active ring
	*/
	public void update(float dt, Vector32 tip, float weightScale) {
		if(held) {	//update active rings
			// Weight closes 6% and progress 1.6% of their gaps per call; dt is not applied, so the
			// rate follows the number of calls.
			weight += (weightScale-weight) * 0.06;
			progress = (float)(progress + (1-progress) * 0.016f);
			pullTowards(activeIndex, tip);
			points[activeIndex*4+3] = progress * weight;	//update active segment dynamic poisition
			
			for(int i = 0; i < count; i++)	//update other segment dynamic positions
				if(i != activeIndex) updateSegment(i, 0, 0.016f, false);
		} else {
			// After release only the tween uses dt; every ring's z still grows by a fixed 0.1 per
			// call.
			tween.update(dt);
			for(int i = 0; i < count; i++)
				points[i*4+2] = (float)(points[i*4+2] + 0.1);	//push all points forward
		}
	}
	
	
	private void setPoint(int i, Vector32 position) {
		points[i*4] = position.a;
		points[i*4+1] = position.b;
		points[i*4+2] = position.c;
		points[i*4+3] = 0f;	//activation = 0
	}
	
	
	private void copySegmentTo(int i, int to) {	
		// A value of 0 writes anchorPoint; any other value writes tipPoint.
		if(to == 0) {
			anchorPoint.set(points[i*4], points[i*4+1], points[i*4+2]);
		} else {
			tipPoint.set(points[i*4], points[i*4+1], points[i*4+2]);
		}
	}
	
	
	private void copySegmentToAnchor(int i) {
		copySegmentTo(i, 0);
	}
	
	
	/**
	 * Ignored while held. Otherwise the next ring is chosen, wrapping at count, so presses cycle
	 * through the rings in order; count must be above zero.
	 */
	public void pressAt(Vector32 position) {
		if(!held) {
			//finish any previous animation
			tween.finish();
			
			//set next segment
			held = true;
			activeIndex = (activeIndex + 1) % count;
			progress = 0f;
			
			//update position of next ring
			setPoint(activeIndex, position);
		}
	}
	
	
	private boolean isSettling() {
		// Settling lasts while the tween value is below 0.9, which keeps isActive true after
		// release.
		return tween.getValue() < 0.9f;
	}
	
	public boolean isActive() {
		return held || isSettling();
	}
	
	
	/**
	 * With noAnimation the tween is left untouched, so isSettling keeps reporting from its
	 * previous value.
	 */
	public void release(boolean noAnimation) {
		held = false;
		
		if(!noAnimation) {
			tween.jumpTo(0.0f);
			tween.restart(1.0f, 2.0f, Tween.Interpolation.EXPO_OUT);
		}
	}
	
	
	/**
	 * Returns the live buffer, so later updates change what callers hold.
	 */
	public float[] getPoints() {
		return points;
	}
}
