/*
 * Stores a point as theta, phi and a radius around a center, and caches its Cartesian position,
 * which recalculatePosition rebuilds from those four values. fromCartesian inverts the same
 * formulas to go from a point back to angles. set, lerp and refresh rebuild the position;
 * setRadius, setPhi, setTheta and setCenter alone leave it stale until refresh is called.
 */
package unnamed;

public class SphericalCoordinate {
	
	private Vector32 center = new Vector32();
    /**
     * Working vector shared by lerp and fromCartesian, so neither needs a new vector on each call.
     */
    private Vector32 scratch = new Vector32();
    
	private float theta = 0f, phi = 0f, radius = 1f;
	private Vector32 position = new Vector32();
	
	//constructors
	public SphericalCoordinate(float _theta, float _phi, float _radius, Vector32 _center) {
		set(_theta, _phi, _radius, _center);
	}
	
	public SphericalCoordinate(SphericalCoordinate copy) {
		set(copy);
	}
	
	/**
	 * The angles are read relative to the freshly created center field, and the passed vector
	 * itself is not kept.
	 */
	public SphericalCoordinate(Vector32 position) {
		fromCartesian(position, center);	//set orientation from the cartesian vector given
		recalculatePosition();
	}
	
	public SphericalCoordinate(float _theta, float _phi, float _radius) {
		this(_theta, _phi, _radius, Vector32.g);
	}
	
	
	//methods
	public void lerpTo(SphericalCoordinate target, float alpha) {
		lerp(this, target, alpha);
	}
	
	/**
	 * Writes into this instance, so origin or target may be this, as lerpTo passes. Each value of
	 * orgin is read in the same call that overwrites it, and the blended center is assembled in
	 * scratch before setCenter.
	 */
	public void lerp(SphericalCoordinate orgin, SphericalCoordinate target, float alpha) {
		setRadius(MathHelper.b(orgin.radius, target.radius, alpha));	//linear
		setPhi(MathHelper.c(orgin.phi, target.phi, alpha));	//polar
		setTheta(MathHelper.c(orgin.theta, target.theta, alpha));	//azimuth
		scratch.a(orgin.center);
		scratch.b(target.center, alpha);
		setCenter(scratch);
		
		recalculatePosition();
	}
	
	public Vector32 getPosition() {return position;}
	public void setCenter(Vector32 newCenter) {center.a(newCenter);}
	public void refresh() {recalculatePosition();}
	
	public void set(SphericalCoordinate copy) {
		set(copy.theta, copy.phi, copy.radius, copy.getCenter());
	}
	
	public void set(float _theta, float _phi, float _radius) {
		set(_theta, _phi, _radius, center);
	}
	
	public void set(float _theta, float _phi, float _radius, Vector32 _center) {
		setRadius(_radius);
		setPhi(_phi);
		setTheta(_theta);
		setCenter(_center);
		
		recalculatePosition();
	}
	
	public void setRadius(float _radius) {this.radius = _radius;}
	
	public void setPhi(float _phi) {
		// For example, -0.5 becomes about 5.783 and 7.0 becomes about 0.717. An input below -2π
		// stays negative, because Java's % keeps the sign of the dividend.
		this.phi = (_phi + 6.2831855f) % (6.2831855f);	//mod the input phi to a value between 0 and 2pi
	}
	
	public void setTheta(float _theta) {this.theta = _theta;}
	
	public float getRadius() {return radius;}
	public float getTheta() {return theta;}
	/**
	 * 57.29578 is degrees per radian, so a theta of π/4 reads as 45.
	 */
	public float getThetaDegrees() {return theta * 57.29578f;}
	public float getPhi() {return phi;}
	public Vector32 getCenter() {return center;}
	public float getPhiDegrees() {return phi * 57.29578f;}
	
	/**
	 * Re-derives the radius and angles of the unchanged position around newCenter, so the point
	 * stays where it is while the center moves, and position needs no rebuild.
	 */
	public void setCenterKeep(Vector32 newCenter) {
		fromCartesian(position, newCenter);
		setCenter(newCenter);
	}
	
	public void setCenterRecalc(Vector32 newCenter, Vector32 temp) {
		this.center = temp;
		fromCartesian(newCenter, temp);
	}
	
	private void fromCartesian(Vector32 point, Vector32 center) {
        scratch.a(point);
        scratch.c(center);
        radius = scratch.c();
        // A zero radius gives theta 0.
        theta = radius == 0f ? 0f : (float)Math.acos(scratch.b / radius);
        // atan2 of a over c matches recalculatePosition, where a uses sin(phi) and c uses
        // cos(phi). The result lies in (-π, π], not the [0, 2π) range that setPhi produces.
        phi = (float)Math.atan2(scratch.a, scratch.c);
    }
	
	@Override
	public String toString() {
		return "(" + getThetaDegrees() + ", " + getPhiDegrees() + ", " + getRadius() + "), center: " + getCenter();
	}
	
	@Override
	public boolean equals(Object obj) {
		if(this == obj) return true;
	    if (obj == null) return false;
	    if (getClass() != obj.getClass()) return false;
	    SphericalCoordinate rhs = (SphericalCoordinate)obj;
		// Uses exact float equality plus the center's own equals, so values that differ only by
		// rounding compare unequal.
		return	(rhs.theta == theta	&&
				rhs.phi == phi	&&
				rhs.radius == radius &&
				center.equals(rhs.center));
	}
	
	
	/**
	 * For example, theta 0 puts the point at center plus radius along b, with a and c unchanged;
	 * theta π/2 with phi 0 puts it at center plus radius along c.
	 */
	private void recalculatePosition() {
		position.b = (float)(radius * Math.cos(theta)) + center.b;
		position.c = (float)(radius * Math.sin(theta) * Math.cos(phi)) + center.c;
		position.a = (float)(radius * Math.sin(theta) * Math.sin(phi)) + center.a;	//a is x on OpenGL plane
	}
}
