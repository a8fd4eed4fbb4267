package unnamed;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

public class RayPicker {
	public final Camera camera;
	
	/**
	 * hitPoint is overwritten by every test; lastHit holds the last accepted hit and is returned
	 * by reference.
	 */
	public final Vector3 hitPoint, lastHit;
	
	public RayPicker(Camera cam) {
		this.camera = cam;
		hitPoint = new Vector3();
		lastHit = new Vector3();
	}
	
	public Vector3 getLastHit() {return lastHit;}
	
	/**
	* for each array element, pick if any is touched by the input x and y touch position,
	* keeping the hit whose bounds lie closest
	* 
	* @param x
	* @param y
	*/
	public boolean pickAny(int x, int y, Model[] models) {
		// Only each model's first node is tested, and the candidate with the greatest z wins.
		// An empty array returns false and leaves lastHit unchanged.
		Node hit = null;	//closest hit instance
		boolean touched = false;
		
		for(int i = 0; i < models.length; i++) {
			Ray ray = camera.getPickRay(x, y);
			Node candHit = models[i].nodes.get(0);
			
			float maxDist = candHit.scale.x;
			if(Intersector.intersectRaySphere(ray, candHit.translation, maxDist, hitPoint)) {
				//check if this hit is closer than the previous closest hit
				if(hit == null || candHit.translation.z > hit.translation.z) {
					lastHit.set(hitPoint);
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
		Ray ray = camera.getPickRay(x, y);
		Node candHit = model.nodes.get(0);	//only use one polygon partition
		boolean touched = false;
		
		//check bounding box collision
		float maxDist = candHit.scale.x;	//cap distance
		if(Intersector.intersectRaySphere(ray, candHit.translation, maxDist, hitPoint)) {
			touched = true;
			lastHit.set(hitPoint);
		}
		
		return touched;
	}
	
	//checks the ray from a screen position against the given vertices
	public boolean pickTriangle(int x, int y, float[] vertices) {
		// On a miss, lastHit keeps its value from the last successful pick.
		Ray ray = camera.getPickRay(x, y);
		if(Intersector.intersectRayTriangles(ray, vertices, hitPoint)) {
			lastHit.set(hitPoint);
			return true;
		}
		
		return false;
	}
}
