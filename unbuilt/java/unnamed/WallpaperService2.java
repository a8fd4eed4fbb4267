/*
 * Abstract live-wallpaper service that gets its render state from a subclass through
 * createRenderState and routes system and listener events to it. a() builds that state, registers
 * a broadcast receiver for screen and unlock actions, starts three listener objects and sets the
 * first lock state; onDestroy undoes this. Lock, power-save, tap and wallpaper-change events are
 * queued onto the GLSurfaceView's thread, where the shared engine and currentState fields are
 * changed.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

public abstract class WallpaperService2 extends sw implements TapListener,
		PowerSaveListener, WallpaperListener {
	/**
	 * Only surfaceRedrawNeeded does any work.
	 */
	protected SurfaceHolder.Callback2 surfaceCallback = new SurfaceHolder.Callback2() {
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
		}

		@Override
		public void surfaceRedrawNeeded(SurfaceHolder holder) {
			// Wait for the engine to finish initializing, requesting renders
			// meanwhile.
			int retryCount = 0;
			try {
				// Waits at most 1950 tries of 2 ms, about 3.9 s plus loop work. This blocks the
				// calling thread.
				while (engine != null && !engine.isInitialized() && retryCount < 1950) {
					Thread.sleep(2);
					retryCount++;
					// b_3.b() is fetched again and null-checked on every pass, so the wait goes on
					// even while it is absent.
					if (b_3.b() != null) {
						b_3.b().i();
					}
				}
			} catch (InterruptedException e) {
				// An interrupt ends the wait early, but the callback is still removed below
				// because removal follows the try block.
				e.printStackTrace();
			}

			// Only needed once.
			holder.removeCallback(this);
		}
	};
	
	@Override
	public void a() {
		super.a();

		b_3.a(1);
		// The engine must exist before applyLockState below, whose queued runnable calls
		// engine.setLockState.
		engine = createRenderState();
		engine.attachEngine(i);
		sk config = new sk();
		config.h = false;
		config.j = false;
		config.i = false;
		a(engine, config);

		// The filter holds exactly the three actions that screenReceiver handles.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(screenReceiver, filter);

		// The service is passed as both arguments; it implements TapListener, PowerSaveListener
		// and WallpaperListener, whose callbacks appear further down.
		presenceWatcher = new WallpaperReceiver(this, this, getClass().getName());
		presenceWatcher.start(false);
		userPresenceObserver = new PowerSaveReceiver(this, this);
		userPresenceObserver.start(true);
		screenObserver = new PowerReceiver(this, this);
		screenObserver.start(true);
		// Set only after every registration above, so onDestroy undoes only work that was done.
		registered = true;

		// The initial lock state comes from the keyguard, because no broadcast has arrived yet.
		KeyguardManager keyguardManager = (KeyguardManager) getSystemService("keyguard");
		boolean isLocked = keyguardManager.inKeyguardRestrictedInputMode();
		applyLockState(isLocked ? "locked" : "unlocked");

		// Must exist before onWallpaperChanged's runnable runs, because that runnable writes to
		// it.
		appliedPrefs = new CustomizedSharedPreferences(this,
				"applied_wallpaper");
	}
	
	/**
	 * The check uses currentState on the caller's thread. The update itself runs on the GL thread
	 * via queueEvent.
	 */
	protected void applyLockState(final String state) {
		// Skip if the state is unchanged.
		if (state.equals(currentState)) {
			return;
		}

		((GLSurfaceView) ((sr) b_3.b()).r()).queueEvent(new Runnable() {

			@Override
			public void run() {
				currentState = state;
				engine.setLockState(state);
			}
		});
	}
	
	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Each call returns a new adapter bound to this service.
		return new WallpaperEngineAdapter(this);
	}

	@Override
	public void onDestroy() {
		// The flag prevents unregistering twice, or unregistering when a() never ran.
		if (registered) {
			unregisterReceiver(screenReceiver);
			userPresenceObserver.stop();
			screenObserver.stop();
			presenceWatcher.stop();
			registered = false;
		}
		// A local copy, so the null check and the call use the same reference.
		WallpaperEngineBase engine = this.engine;
		if (engine != null) {
			engine.e();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPowerSaveChanged(final boolean enabled) {
		((GLSurfaceView) ((sr) b_3.b()).r())
		.queueEvent(new Runnable() {

			@Override
			public void run() {
				if (engine != null) {
					// The power-save flag goes to updateVisible unchanged, so true requests
					// visibility, subject to FeatureFlags.ENABLED.
					engine.updateVisible(enabled);
				}
			}
		});
	}
	
	@Override
	public void onTapChanged(final boolean hasTap) {
		((GLSurfaceView) ((sr) b_3.b()).r())
		.queueEvent(new Runnable() {

			@Override
			public void run() {
				if (engine != null) {
					// The tap state becomes the engine's preview flag.
					engine.updatePreview(hasTap);
				}
			}
		});
	}
	
	@Override
	public void onWallpaperChanged() {
		((GLSurfaceView) ((sr) b_3.b()).r())
		.queueEvent(new Runnable() {

			@Override
			public void run() {
				WallpaperService2 service = WallpaperService2.this;
				if (service == null) {
					Log.w("WP", "No applied wallpaper info. is available.");
				}
				// For a subclass unnamed.Foo the stored value is
				// "com.google.pixel.livewallpaper/unnamed.Foo", built from the concrete class's
				// canonical name.
				appliedPrefs.putString("APPLIED_COMPONENT",
						"com.google.pixel.livewallpaper/" + service.getClass()
						.getCanonicalName());
				appliedPrefs.save(false);
				// Logs status code 16 with a module name derived from this service.
				StatusLogWrapper.logEvent(new StatusLogWrapper.StatusLogEvent.Builder().setCode(16).setModuleName(StatusLogWrapper.getModuleName(service)).build());
			}
		});
	}
	
	public abstract WallpaperEngineBase createRenderState();

	/**
	 * Base render state that holds the visible and preview flags and the attached engine. Each
	 * update method stores its flag, then calls the matching abstract hook.
	 */
	public static abstract class WallpaperEngineBase implements qz, te {

		public WallpaperEngineBase() {
			this.visible = false;
			this.preview = false;
		}

		public abstract void setLockState(final String lockState);

		protected boolean isPreview() {
			return this.preview;
		}

		protected boolean isVisible() {
			return this.visible;
		}

		public void updateVisible(final boolean visible) {
			// Stays false whenever FeatureFlags.ENABLED is off, whatever the caller passes.
			this.visible = (FeatureFlags.ENABLED && visible);
			// The hook gets the stored value, not the argument. With FeatureFlags.ENABLED off,
			// updateVisible(true) calls onVisibilityChanged(false).
			this.onVisibilityChanged(this.visible);
		}

		public void updatePreview(final boolean preview) {
			this.preview = preview;
			this.onPreviewChanged(preview);
		}

		public void attachEngine(final WallpaperService.Engine engine) {
			this.engine = engine;
		}

		public abstract void onVisibilityChanged(final boolean p0);

		public abstract void onPreviewChanged(final boolean p0);

		/**
		 * surfaceRedrawNeeded polls this until it returns true or its retry limit is reached.
		 */
		public abstract boolean isInitialized();

		public abstract WallpaperColors computeColors();

		private WallpaperService.Engine engine;
		private volatile boolean visible;
		private boolean preview;
	}
	
	public WallpaperEngineBase engine;
	protected BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			// Any action other than the three checked here is ignored.
			if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
				applyLockState("unlocked");
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				// Screen-off is a separate "off" state rather than "locked".
				applyLockState("off");
			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				// Screen-on checks the keyguard. User-present is always treated as unlocked.
				KeyguardManager keyguardManager = (KeyguardManager) getSystemService("keyguard");
				boolean isLocked = keyguardManager.inKeyguardRestrictedInputMode();
				applyLockState(isLocked ? "locked" : "unlocked");
			}
		}
	};
	/**
	 * Null until the first queued lock update has run on the GL thread.
	 */
	protected String currentState;
	private PowerSaveReceiver userPresenceObserver;
	private PowerReceiver screenObserver;
	private WallpaperReceiver presenceWatcher;
	private CustomizedSharedPreferences appliedPrefs;
	private boolean registered;
}
