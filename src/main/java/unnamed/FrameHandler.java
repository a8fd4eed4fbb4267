/*
 * Runs on the throttler thread's looper: message 0 quits that looper, message 1 restarts the frame
 * callback chain, and other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;

final class FrameHandler extends Handler {
	final FrameThrottlerThread thread;

	public FrameHandler(FrameThrottlerThread thread) {
		this.thread = thread;
	}

	@Override
	public final void handleMessage(Message msg) {
		int what = msg.what;
		if (what != 0) {
			if (what != 1) {
				return;
			}
			Choreographer.getInstance().postFrameCallback(thread);
			return;
		}

		Looper self = Looper.myLooper();
		self.getClass();
		self.quit();
	}
}
