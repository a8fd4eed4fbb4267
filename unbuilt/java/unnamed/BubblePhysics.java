/*
 * Simulates three bubbles taken from a palette and keeps one quad mesh per bubble in step with
 * them. Each step builds a force per bubble from its last acceleration plus wave, bounds, tilt,
 * attraction and repulsion terms. It scales that force by size and frame time, integrates it, and
 * copies the position into the mesh node. The helpers share the scratch and offset vectors, so
 * each overwrites what the previous one left. Mode 1 drops wave and bounds and pulls bubbles to
 * fixed points, and mode 2 sends unselected bubbles back to their anchors.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class BubblePhysics {

	
	private Bubble[] bubbles;
	public Mesh2[] models;

	private Vector32 bounds;
	private float scale;

	private int mode = 0;
	public int selected = 0;
	public int attractionMode = 0;


	private float friction = 0.012f;

	Vector32 force, scratch, offset, center;

	public BubblePhysics(ColorPalette palette, Vector32 bounds, float radius) {
		this.bounds = bounds.copy();
		this.scale = radius;

		this.force = new Vector32();
		this.scratch = new Vector32();
		this.offset = new Vector32();
		this.center = new Vector32();

		// setup simulation

		this.bubbles = new Bubble[3];
		// applyRepulsion skips a bubble by comparing getIndex with the array slot, so these must
		// line up as 0, 1, 2.
		this.bubbles[0] = palette.lightA;
		 this.bubbles[1] = palette.lightB;
		 this.bubbles[2] = palette.lightC;

		this.models = new Mesh2[3];

		for (int i = 0; i < 3; i++) {
			this.models[i] = ParticleMeshes.createQuadMesh(32, 32);

			// scale
			float r = scale * this.bubbles[i].size;
			models[i].nodes.get(0).scale.set(r, r, r);
		}
	}

	public void updateModels() {
		for (int i  = 0; i < 3; i++) {
			models[i].dispose();
		}
	}

	public Bubble getBubble(int index) {
		if (index < 0 || index > 2) return null;
		return this.bubbles[index];
	}

	public void step(double time, Vector32 position, float strength, Vector32 tilt, float deltaTime) {
	

		// simulate all bubbles
		for (int i = 0; i < 3; i++) {
			simulateBubble(this.bubbles[i], time, position, strength, tilt, deltaTime);
			MeshNode node = models[i].nodes.get(0);
			// writeMatrices reads the globalTransform rebuilt here, so call it after step.
			node.translation.set(this.bubbles[i].position);
			// rebuild the node transforms
			node.calculateLocalTransform();
			node.calculateWorldTransform();
		}

	}

	private void simulateBubble(Bubble bubble, double time, Vector32 position, float strength, Vector32 tilt,
			float deltaTime) {

		// reset force
		force.set(bubble.velocity);

		if (bubble.released) {

			scratch.set(bubble.anchor);
			scratch.sub(bubble.position);
			// This is the squared distance: above 100 (10 units) the spring magnitude is 0.00026
			// times it, so 200 units gives 40000 * 0.00026 = 10.4.
			float distance = scratch.lengthSquared();

			// apply spring force
			if (distance > 100.0f) {
				scratch.normalize();
				scratch.scale(0.00026f * distance);
				force.add(scratch);
			} else {
				Logger.log("PHY", "release bubble");
				// Within 10 units the bubble counts as home and rejoins the wave and bounds
				// handling.
				bubble.released = false;
			}

		} else if (mode != 1) {
			applyWave(bubble, time);
			collideWithBounds(bubble);
		}

		// apply pull
		applyPull(bubble, tilt);
		applyAttraction(bubble, position, strength);
		applyRepulsion(bubble);

		force.scale(0.25f + 0.15f * bubble.size);

		// calculate velocity
		force.scale(Math.min(1.5f, deltaTime / 0.0166666667f));

		bubble.integrate(force);

	}

	private void applyWave(Bubble bubble, double time) {
		// apply force
		Vector32 amount = scratch;
		amount.x = (float) Math.sin(bubble.anchor.x + (friction + 0.1) * time) * 30.3f;
		amount.y = (float) Math.sin(bubble.anchor.y + (friction + 0.1) * time) * 20.4f;
		amount.z = (float) Math.sin(bubble.anchor.z + (friction + 0.1) * time) * 30.1f;
		// Time advances the phase at 0.112 per unit, and friction shrinks the amplitudes, so x
		// peaks near 30.3 * 0.012 ≈ 0.36.
		amount.scale(friction);
		force.add(amount);
	}


	private void applyPull(Bubble bubble, Vector32 tilt) {
		scratch.set(tilt);
		// scale force down based on radius
		scratch.scale(20.0f * Math.max(0.160f, 1.0f - bubble.size));
		force.add(scratch);
	}


	private void applyAttraction(Bubble bubble, Vector32 targetPosition, float amount) {
		if (amount < 0.001) return;

		float radius = bubble.size;

		scratch.set(bubble.position);
		offset.set(targetPosition);
		scratch.sub(offset);
	
		float strength = scratch.lengthSquared();
		
		float distance = scale * amount + scale * radius;
		
		// distance limit
		if (attractionMode == 0) {
			if (strength <= distance * distance) {
				force.add(scratch.normalize().scale(3.0f - radius * 2.0f));
			}
		} else {
			if (strength > distance * distance) {
				force.sub(scratch.normalize().scale(2.0f - radius));
			}
			
		}
	}

	private void applyRepulsion(Bubble bubble) {
		Bubble other;
		
		Vector32 position = scratch;
		scratch.set(bubble.position);
		
		float radius = bubble.size;
		
		float distance;
		float strength;
		for (int i = 0; i < 3; i++) {
			if (i == bubble.getIndex()) continue;
			other = this.bubbles[i];
			offset.set(position);
			offset.sub(other.position);
			strength = offset.lengthSquared();
			distance = scale * radius + scale * other.size;

			if (strength <= distance * distance) {
				// The push falls linearly in squared distance: at half the contact distance, d² =
				// D²/4, it is 10 * 0.75 = 7.5, and it is zero at contact.
				force.add(offset.normalize().scale(10.0f * (1.0f - strength / (distance * distance))));
			}
		}

		// Mode 1 pulls each bubble toward its own fixed point chosen by index, with strength 2 *
		// size, while it is more than about 3.16 units away.
		if (mode == 1) {
			if (bubble.getIndex() == 0) {
				center.set(300.0f, 400.0f, 0.0f);
				
			} else if (bubble.getIndex() == 1) {
				center.set(-200.0f, -10.0f, 0.0f);
				
			} else {
				center.set(500.0f, -290.0f, 0.0f);
				
			}
			offset.set(position).sub(center);
			if (offset.lengthSquared() > 10.0f) {
				force.sub(offset.normalize().scale(radius * 2.0f));
			}
		}
	}

	/**
	 * Perform bounds checking
	 */
	private void collideWithBounds(Bubble bubble) {
		Vector32 position = scratch;
		position.set(bubble.position);
		// Tests the position the current force would lead to and flips only a component that is
		// moving outward. The x and y bounds are centred, and z checks only the lower side at
		// -bounds.z. The factor applied is 1.1 - 0.012 = 1.088.
		position.add(this.force);
		float radius = scale * bubble.size;

		float energy = 1.1f - this.friction;
		if (position.x - radius <= -this.bounds.x / 2 && this.force.x < 0) {
			this.force.x *= -energy;
		} else if (position.x + radius >= this.bounds.x/2 && this.force.x > 0) {
			this.force.x *= -energy;
		}
		if (position.y - radius <= -this.bounds.y/2 && this.force.y < 0) {
			this.force.y *= -energy;
		} else if (position.y + radius >= this.bounds.y/2 && this.force.y > 0) {
			this.force.y *= -energy;
		}
		if (position.z - radius <= -this.bounds.z && this.force.z < 0) {
			this.force.z *= -energy;
		}

	}

	/**
	 * out needs 12 floats: x, y, z and size for each bubble in order.
	 */
	public void writeBubbleStates(float[] out) {
		float[] state;
		for (int i = 0; i < 3; i++) {
			state = this.bubbles[i].getState();
			out[i * 4 + 0] = state[0];
			out[i * 4 + 1] = state[1];
			out[i * 4 + 2] = state[2];
			out[i * 4 + 3] = state[3];
		}
	}

	/**
	 * out needs 48 floats: each bubble's 16 Matrix4 values in their stored column-major order.
	 */
	public void writeMatrices(float[] out) {
		Matrix4 transform;
		for (int i = 0; i < 3; i++) {
			transform = models[i].nodes.get(0).globalTransform;
			for (int j = 0; j < 16; j++) {
				out[i * 16 + j] = transform.val[j];
			}
		}
	}

	public void endInteraction(boolean hasTilt) {
		if (mode == 0) return;
		mode = 0;
		// With hasTilt, every bubble is marked released so it springs back to its anchor.
		if (hasTilt) {
			restBubbles();
		}
	}

	public void restBubbles() {
		Logger.log("PHY", "rest back");
		for (int i = 0; i < 3; i++) {
			this.bubbles[i].released = true;
		}
	}

	private int findNearestToOrigin() {
		int nearest = -1;
		float score = 0;
		float dist = 100000000.0f;
		Vector32 position = scratch;
		for (int i = 0; i < 3; i++) {
			position.set(Vector32.ZERO);
			position.sub(this.bubbles[i].position);
			score = position.lengthSquared();
			if (score < dist) {
				dist = score;
				nearest = i;
			}
		}
		return nearest;
	}

	private int findHighest() {
		int highest = -1;
		float dist = -100000000.0f;
		for (int i = 0; i < 3; i++) {
			if (this.bubbles[i].position.z > dist) {
				dist = this.bubbles[i].position.z;
				highest = i;
			}
		}
		return highest;
	}

	public void setMode(int mode, boolean pick) {
		if (mode < 0 || mode > 2) return;
		if (mode == this.mode) return;
		if (mode == 0) {
			// Passes whether the old mode was 2, so leaving mode 2 sends all bubbles home.
			endInteraction(this.mode == 2);
		} else {
			if (pick) {
				if (mode == 2) {
					selected = findNearestToOrigin();
				} else {
					selected = findHighest();
				}
			}
			for (int i = 0; i < 3; i++){
				// Mode 2 releases every bubble except the selected one, and mode 1 clears all
				// released flags; without pick, the current selected value is reused.
				bubbles[i].released = (mode == 2 && i != selected);
			}
			this.mode = mode;
		}
	}
	
	public void setModeWithSelection(int mode) {
		setMode(mode, true);
	}
}
