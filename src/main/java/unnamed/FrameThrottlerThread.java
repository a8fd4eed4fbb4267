/*
 * Owns the looper thread whose Choreographer callbacks pace rendering for FpsThrottler, requesting
 * a frame at most once per frameIntervalMs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

final class FrameThrottlerThread extends Thread implements Choreographer.FrameCallback {
	public volatile Handler handler;

	final FpsThrottler throttler;
	private long lastFrameTimeNanos = -1L;

	public FrameThrottlerThread(FpsThrottler throttler) {
		this.throttler = throttler;
	}

	@Override
	public final void doFrame(long frameTimeNanos) {
		// The first callback renders at once and only records its time.
		if (lastFrameTimeNanos == -1L) {
			lastFrameTimeNanos = frameTimeNanos;
			FpsThrottler.requestRender();
		} else {
			FpsThrottler throttler = this.throttler;
			if (!throttler.frameSkipping.get()) {
				double elapsedMs = (frameTimeNanos - lastFrameTimeNanos) / 1000000.0;
				// Once the interval has passed, the timestamp advances even if nothing is
				// rendered; e.g. at 30 fps with 16.7 ms vsync, about every second callback
				// qualifies.
				if (elapsedMs >= throttler.frameIntervalMs && throttler.targetFps > 0) {
					if (throttler.interactive.get() || throttler.pendingRender.get()) {
						FpsThrottler.requestRender();
						throttler.pendingRender.compareAndSet(true, false);
					}
					lastFrameTimeNanos = frameTimeNanos;
				}
			}
		}
		// The chain continues until released; resume restarts it through message 1.
		if (!throttler.released.get()) {
			Choreographer.getInstance().postFrameCallback(this);
		}
	}

	@Override
	public final void run() {
		setName("FpsThrottlerThread");
		// Looper.prepare comes first because the handler and Choreographer.getInstance need a
		// looper on this thread.
		Looper.prepare();
		handler = new FrameHandler(this);
		Choreographer.getInstance().postFrameCallback(this);
		if (isInterrupted()) {
			Looper self = Looper.myLooper();
			self.getClass();
			self.quit();
		} else {
			Looper.loop();
		}
		Choreographer.getInstance().removeFrameCallback(this);
	}
}
