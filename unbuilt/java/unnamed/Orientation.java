/*
 * Holds an orientation as one SphericalCoordinate and forwards blending, copying, comparison and
 * text output to it. Angles are returned in degrees. add sums the radius and both angles and then
 * refreshes the cached position, which the setters alone leave stale.
 */
package unnamed;

public class Orientation {
	public SphericalCoordinate spherical;
	
	public Orientation() {
		// Both angles start at π/4 radians (45 degrees) and the radius at 17.95.
		this((float)Math.PI/4, (float)Math.PI/4, 17.95f, Vector32.g);
	}
	
	public Orientation(float theta, float phi, float radius, Vector32 center) {
		spherical = new SphericalCoordinate(theta, phi, radius, center);
	}

	public void lerpTo(Orientation other, float alpha) {
		alpha = MathHelper.a(alpha, 0, 1);
	
		spherical.lerpTo(other.spherical, alpha);
	}

	public float getRadius() {
		return spherical.getRadius();
	}
	
	public float getPolarAngle() {
		return spherical.getThetaDegrees();
	}
	
	public float getAzimuth() {
		return spherical.getPhiDegrees();
	}
	
	public Vector32 getCenter() {
		// Returns the coordinate's live center vector, so changing it moves this orientation's
		// center.
		return spherical.getCenter();
	}
	
	public void copyFrom(Orientation source) {
		spherical.set(source.spherical);
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
	    if (o == null) return false;
	    if (getClass() != o.getClass()) return false;
	    Orientation rhs = (Orientation) o;
		return spherical.equals(rhs.spherical);
	}
	
	@Override
	public String toString() {
		return spherical.toString();
	}

	/**
	 * Adds two oriention instances together
	 * @param _a
	 * 		second orientation					
	 */
	public void add(Orientation _a) {
		spherical.setRadius(spherical.getRadius()+_a.spherical.getRadius());
		spherical.setTheta(spherical.getTheta()+_a.spherical.getTheta());
		// setPhi wraps the summed phi, so 5 plus 3 becomes about 1.717, while the theta and radius
		// sums are kept as they are.
		spherical.setPhi(spherical.getPhi()+_a.spherical.getPhi());
		spherical.getCenter().b(_a.spherical.getCenter());
		// Required because setRadius, setTheta, setPhi and the center change do not rebuild the
		// cached position.
		spherical.refresh();
	}
}
