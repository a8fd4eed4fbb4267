/*
 * Paces libGDX rendering from a background thread: rendering stays non-continuous, and
 * FrameThrottlerThread requests a frame on Choreographer callbacks once frameIntervalMs has
 * passed. setTargetFps sets the interval, resume and stop start and end the callback chain through
 * the thread's handler, and interactive plus pendingRender decide whether a due frame is
 * requested.
 */
package unnamed;

import android.os.Handler;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FpsThrottler {
	public int targetFps = 60;
	public boolean halfRate = false;
	public final AtomicBoolean released = new AtomicBoolean(true);
	public final AtomicBoolean frameSkipping = new AtomicBoolean(false);
	public final AtomicBoolean interactive = new AtomicBoolean(true);
	public final AtomicBoolean pendingRender = new AtomicBoolean(false);
	public volatile double frameIntervalMs = 1000.0 / 60.0;
	private final FrameThrottlerThread thread = new FrameThrottlerThread(this);

	public FpsThrottler() {
		thread.start();
	}

	public static final void requestRender() {
		Gdx.graphics.requestRendering();
	}

	private final void updateFrameInterval() {
		// A target of 0 still yields a 1000 ms interval instead of dividing by zero; doFrame
		// requests nothing while targetFps is 0.
		int fps = targetFps;
		if (fps == 0) fps = 1;
		frameIntervalMs = 1000.0 / (double) fps;
	}

	public final void suspend() {
		frameSkipping.set(true);
	}

	public final void stop() {
		// Message 0 quits the throttler thread's looper; before the handler exists, an interrupt
		// makes run quit instead.
		release();
		FrameThrottlerThread thread = this.thread;
		Handler handler = thread.handler;
		if (handler != null) {
			handler.sendEmptyMessage(0);
		} else {
			thread.interrupt();
		}
	}

	public final void setTargetFps(int fps) {
		// A negative value becomes 0; halfRate halves by shift, e.g. 60 becomes 30 and 1 becomes
		// 0.
		if (fps >= 0) {
			if (halfRate) {
				fps >>= 1;
			}
		} else fps = 0;
		targetFps = fps;
		updateFrameInterval();
		frameSkipping.set(false);
	}

	public final void release() {
		released.set(true);
		// Frames are drawn only when requested, whether released or running.
		Gdx.graphics.setContinuousRendering(false);
		requestRender();
	}

	public final void requestFrameUpdate(boolean immediate) {
		if (!interactive.get()) {
			pendingRender.set(true);
		}
		if (immediate) {
			requestRender();
		}
	}

	public final void resume() {
		Gdx.graphics.setContinuousRendering(false);
		pendingRender.set(false);
		frameSkipping.set(false);
		released.set(false);
		Handler handler = thread.handler;
		if (handler != null) {
			handler.sendEmptyMessage(1);
		}
		updateFrameInterval();
	}

	public final void setInteractive(boolean value) {
		interactive.set(value);
	}
}
