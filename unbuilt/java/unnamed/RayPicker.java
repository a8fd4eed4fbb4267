package unnamed;

public class RayPicker {
	private Camera3 camera;
	
	/**
	 * hitPoint is overwritten by every test; lastHit holds the last accepted hit and is returned
	 * by reference.
	 */
	private Vector32 hitPoint, lastHit;
	
	public RayPicker(Camera3 cam) {
		this.camera = cam;
		hitPoint = new Vector32();
		lastHit = new Vector32();
	}
	
	public Vector32 getLastHit() {return lastHit;}
	
	/**
	* for each array element, pick if any is touched by the input x and y touch position,
	* keeping the hit whose bounds lie closest
	* 
	* @param x
	* @param y
	*/
	public boolean pickAny(int x, int y, Model[] models) {
		// Only each model's first b entry is tested, and the candidate with the greatest d.c wins.
		// An empty array returns false and leaves lastHit unchanged.
		Hit hit = null;	//closest hit instance
		boolean touched = false;
		
		for(int i = 0; i < models.length; i++) {
			Ray ray = camera.a(x, y);
			Hit candHit = models[i].b.a(0);
			
			float maxDist = candHit.f.a;
			if(RayCollider.a(ray, candHit.d, maxDist, hitPoint)) {
				//check if this hit is closer than the previous closest hit
				if(hit == null || candHit.d.c > hit.d.c) {
					lastHit.a(hitPoint);
					touched = true;
					hit = candHit;
				}
			}
		}
		
		return touched;
	}
	
	
	/**
	* creates a ray from a screen position, then checks if it intersects with the bounding box
	* 
	* @param x
	* @param y
	*/
	public boolean pick(int x, int y, Model model) {
		// lastHit changes only on a hit and otherwise keeps the earlier value.
		Ray ray = camera.a(x, y);
		Array2<Hit> hidden = model.b;
		Hit candHit = hidden.a(0);	//only use one polygon partition
		boolean touched = false;
		
		//check bounding box collision
		float maxDist = candHit.f.a;	//cap distance
		if(RayCollider.a(ray, candHit.d, maxDist, hitPoint)) {
			touched = true;
			lastHit.a(hitPoint);
		}
		
		return touched;
	}
	
	//checks the ray from a screen position against the given vertices
	public boolean pickTriangle(int x, int y, float[] vertices) {
		// On a miss, lastHit keeps its value from the last successful pick.
		Ray ray = camera.a(x, y);
		if(RayCollider.a(ray, vertices, hitPoint)) {
			lastHit.a(hitPoint);
			return true;
		}
		
		return false;
	}
}
