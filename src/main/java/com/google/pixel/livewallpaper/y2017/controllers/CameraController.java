/*
 * Drives the libGDX perspective camera for the scene by blending three poses from a
 * CameraComposition: default, end-swipe and locked. Setters only store inputs (gyro, page, zoom,
 * screen rotation, transition), and updateCamera applies them each frame. setCamera must run
 * before updateCamera, since it creates mCamera. In debug mode a CameraInputController moves the
 * camera instead.
 */
package com.google.pixel.livewallpaper.y2017.controllers;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;
import com.google.pixel.livewallpaper.view.controller.ScreenRotationController;
import com.google.pixel.livewallpaper.y2017.interfaces.CameraComposition;
import com.google.pixel.livewallpaper.y2017.transforms.CameraTransform;

public class CameraController {

	public PerspectiveCamera mCamera; // the perspective camera instance
	private CameraInputController camController; // for debug
	private final boolean debug;
	private final int fieldOfView;

	private final CameraTransform camPos; //animated camera position
	private final CameraTransform camTmp;
	private CameraTransform camDefault;
	private CameraTransform camEndSwipe;
	private CameraTransform camLocked;

	private float pageOffset;
	/**
	 * Starts at 1, so the camera shows the swipe blend rather than the locked pose until told
	 * otherwise.
	 */
	private float transition = 1;

	private float zoom;
	private float zoomOffset = 0;
	private float zoomOffsetStart = 0;
	private float zoomOffsetEnd = 0;
	private float screenRotation = 0;
	private float ar = 1f;

	private Vector3 gyroOffset;


	public CameraController(Context context, CameraComposition _composition, boolean _debug){
		debug = _debug;
		fieldOfView = 40;

		pageOffset = 0;
		gyroOffset = new Vector3();

		camPos = new CameraTransform();
		camTmp = new CameraTransform();

		camDefault = _composition.getCameraDefault();
		camEndSwipe = _composition.getCameraEndSwipe();
		camLocked = _composition.getCameraLocked();

		camPos.set(camDefault);
	}

	public void setZoomOffset(float zoomOffsetStart, float zoomOffsetEnd){
		this.zoomOffsetStart = zoomOffsetStart;
		this.zoomOffsetEnd = zoomOffsetEnd;
		updateZoomOffset();
	}

	public void setCamera(int width, int height){
		ar = width / (float)height;
		// Clamped to at least 1, so a portrait 1080x1920 screen keeps ar 1 and a 40 degree field
		// of view. A landscape 1920x1080 screen gets ar about 1.78 and about 22.5 degrees.
		ar = Math.max(ar, 1);

		mCamera = new PerspectiveCamera(fieldOfView / ar, width, height);
		mCamera.near = 0.1f;
		mCamera.far = 300f;

		if(debug){
			camController = new CameraInputController(mCamera);
			Gdx.input.setInputProcessor(camController);
			mCamera.position.set(10, 10, 10); // initial values
			mCamera.lookAt(0,0,0); //look at point
		}else{
			mCamera.position.set(0, camPos.radius, 1);
			mCamera.lookAt(camPos.target);
		}

		mCamera.update();
	}

	public void updateCamera(){
		if(debug){
			Vector3 tmp = (mCamera!=null)?mCamera.position:null;
			// camController exists only after setCamera has run in debug mode.
			camController.update();
		}else{
			updateCameraPosition();
		}
		mCamera.update();
	}

	public void updateGyroOffset(Vector3 _gyroOffset){
		gyroOffset = _gyroOffset;
	}

	public void updatePageOffset(float _pageOffset){
		pageOffset = _pageOffset;
	}

	public void updateZoom(float _zoom){
		zoom = _zoom;
		updateZoomOffset();
	}

	public void updateScreenRotation(ScreenRotationController.ScreenRotation value){
		switch(value){
			case LANDSCAPE:
				screenRotation = -90;
				break;
			case INV_LANDSCAPE:
				screenRotation = 90;
				break;
			default:
				screenRotation = 0;
				break;
		}
	}

	public void updateTransitionValue(float _transition) {
		transition = _transition;
	}

	private void updateCameraPosition(){
		// Two-stage blend: pageOffset moves default toward end-swipe, then transition moves the
		// locked pose toward that result. Transition 0 gives the locked pose.
		camPos.set(camLocked);
		camTmp.set(camDefault);
		camTmp.lerp(camEndSwipe,pageOffset);
		camPos.lerp(camTmp,transition);

		// Rebuilt from scratch each frame: the camera sits on the +Z axis at orbit distance plus
		// zoom offset, faces the origin, then shifts by the target.
		mCamera.position.set(0,0,camPos.radius+zoomOffset);
		mCamera.position.rotate(Vector3.X, 0);
		mCamera.position.rotate(Vector3.Y, 0);
		mCamera.up.set(Vector3.Y);
		mCamera.lookAt(Vector3.Zero);
		mCamera.translate(camPos.target);

		// Rotations about the target are applied in sequence and do not commute, so reordering
		// them changes the final view.
		mCamera.rotateAround(camPos.target, Vector3.Y, -gyroOffset.y+camPos.peaking);
		mCamera.rotateAround(camPos.target, Vector3.X, -90-gyroOffset.x);

		if(screenRotation !=  0f){
			mCamera.rotateAround(camPos.target, Vector3.Y, screenRotation);
		}

		mCamera.rotateAround(camPos.target, Vector3.X, camPos.rotSpherical.x);
		mCamera.rotateAround(camPos.target, Vector3.Y, camPos.rotSpherical.y);
	}

	public void updateCameraPosition(CameraComposition _composition){
		camDefault = _composition.getCameraDefault();
		camEndSwipe = _composition.getCameraEndSwipe();
		camLocked = _composition.getCameraLocked();
		// The animated pose restarts from the new composition's default.
		camPos.set(camDefault);
	}

	private void updateZoomOffset() {
		// Zoom in the 0 to 1 range is mapped onto the offset range set by setZoomOffset.
		zoomOffset = BaseMathUtils.map(zoom,0,1,zoomOffsetStart,zoomOffsetEnd);
	}
}
