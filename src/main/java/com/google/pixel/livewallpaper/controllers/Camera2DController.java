/*
 * Blends three 2D camera transforms from a composition into a unit orthographic camera. Call
 * setCamera before updateCamera, since mCamera is created there. The update setters only store the
 * page offset, transition and zoom, and updateCamera applies them. The page offset blends default
 * toward end-swipe, and transition then blends locked toward that result.
 */
package com.google.pixel.livewallpaper.controllers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.google.pixel.livewallpaper.interfaces.Camera2DComposition;
import com.google.pixel.livewallpaper.transforms.Camera2DTransform;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;

public class Camera2DController {

	public OrthographicCamera mCamera;

	private Camera2DTransform camDefault,  camEndSwipe,  camLocked;
	private Camera2DTransform camPos;
	private Camera2DTransform camTmp;
	private float pageOffset;
	private float transition = 1;
	private float zoom,zoomOffset,zoomOffsetStart,zoomOffsetEnd;

	public Camera2DController(Camera2DComposition composition) {
		camPos = new Camera2DTransform();
		camTmp = new Camera2DTransform();
		updateCameraPosition(composition);
	}

	public void updateCameraPosition(Camera2DComposition composition) {
		pageOffset = 0;
		camDefault = composition.getCameraDefault();
		camEndSwipe = composition.getCameraEndSwipe();
		camLocked = composition.getCameraLocked();
		camPos.set(camDefault);
	}

	private void updateCameraPosition() {
		camPos.set(camLocked);
		camTmp.set(camDefault);
		camTmp.lerp(camEndSwipe, pageOffset);
		camPos.lerp(camTmp,transition);

		// translate is relative, so the position is reset to the centre each frame. Without the
		// reset, offsets would pile up from frame to frame.
		mCamera.position.set(.5f,.5f,0);
		mCamera.translate(camPos.position);
		// zoomOffset stays 0 until updateZoom or setZoomOffset has run, which makes the camera
		// zoom 0 before then.
		mCamera.zoom = camPos.zoom * zoomOffset;
	}

	public void setCamera() {
		mCamera = new OrthographicCamera(1, 1);
		mCamera.position.set(.5f,.5f,0);
		mCamera.update();
	}

	public void updateCamera() {
		updateCameraPosition();
		mCamera.update();
	}

	public void updateTransitionValue(float value) {
		transition = value;
	}

	public void updatePageOffset(float offset) {
		pageOffset = offset;
	}

	public void updateZoom(float zoom) {
		this.zoom = zoom;
		updateZoomOffset();
	}


	public void setZoomOffset(float start, float end) {
		zoomOffsetStart = start;
		zoomOffsetEnd = end;
		updateZoomOffset();
	}

	private void updateZoomOffset(){
		// Remaps zoom from the 0..1 range onto zoomOffsetStart..zoomOffsetEnd.
		zoomOffset =  BaseMathUtils.map(zoom,0,1,zoomOffsetStart,zoomOffsetEnd);
	}

}
