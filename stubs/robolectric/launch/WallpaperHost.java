/*
 * Stands in for the system's wallpaper host and the phone around it (test build): it creates a WallpaperService,
 * attaches an engine the way the system does (ShadowWallpaperEngine answers isPreview()/isVisible()), gives it a
 * phone-sized surface, makes it visible, and then follows steps: frames, touches, launcher offsets and zoom,
 * screen off/on and unlock, battery and power, a changed clock or time zone, a location, a tilt, visibility.
 * Frames go through GlDevice's frame gate, so each step draws an exact number of frames; every step other than
 * frames:N ends with one frame, as the next vsync would draw. Used by Launch (-Dlaunch=<a WallpaperService>
 * -Dsteps=...) and by tests. Before the service is created, the stand-in servers that the app's downloads go to
 * start (StandInNetwork; with -Dnetwork=off nothing answers). In a test:
 *
 *   WallpaperHost host = WallpaperHost.start(MyWallpaperService.class);
 *   host.step("offset:0.5");
 *   GlDevice.Frame frame = host.lastFrame();
 *   host.finish();
 */
package launch;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import com.android.internal.os.HandlerCaller;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

public final class WallpaperHost {

    /** The phone's screen, in pixels. */
    public static final int WIDTH = 1080;
    public static final int HEIGHT = 2400;
    private static final long FRAME_MS = 16;
    private static final long WAIT_MS = 5000;
    /** Music is playing (step media:on). */
    private boolean mediaPlaying;
    /** The phone's motion sensors. */
    private static final int[] SENSORS = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GRAVITY, Sensor.TYPE_GYROSCOPE,
            Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_GAME_ROTATION_VECTOR};

    private final Application app;
    /** The stand-in servers the app's downloads go to, started before the service. */
    private final StandInNetwork network;
    private final WallpaperService service;
    private final WallpaperService.Engine engine;
    private final ShadowWallpaperEngine shadow;
    private final SurfaceHolder holder;
    private final TimeZone startZone = TimeZone.getDefault();
    private TimeZone zone = startZone;
    private long clockShift;
    private int batteryLevel = 80;
    private String batteryState = "discharging";
    private long lastFrame;
    private boolean finished;

    private WallpaperHost(Class<? extends WallpaperService> cls, boolean preview) {
        GlDevice.hold(Thread.currentThread());
        app = RuntimeEnvironment.getApplication();
        network = StandInNetwork.start(app);
        org.robolectric.shadows.ShadowSensorManager sensors = Shadow.extract(app.getSystemService(SensorManager.class));
        for (int type : SENSORS) {
            if (sensors.getSensorList(type).isEmpty()) {
                sensors.addSensor(ShadowSensor.newInstance(type));
            }
        }
        ShadowEgl10.surfaceWidth = WIDTH;
        ShadowEgl10.surfaceHeight = HEIGHT;
        service = Robolectric.buildService(cls).create().get();
        engine = service.onCreateEngine();
        shadow = Shadow.extract(engine);
        shadow.preview = preview;
        shadow.displayContext = service;
        holder = engine.getSurfaceHolder();
        try {
            // the engine asks its window for relayouts through its caller (holder.setFormat() and the like); the host's
            // surface stays as it is, so they are dropped
            Field caller = WallpaperService.Engine.class.getDeclaredField("mCaller");
            caller.setAccessible(true);
            caller.set(engine, new HandlerCaller(service, Looper.getMainLooper(), message -> {}, true));
            Field frame = Class.forName("com.android.internal.view.BaseSurfaceHolder").getDeclaredField("mSurfaceFrame");
            frame.setAccessible(true);
            ((Rect) frame.get(holder)).set(0, 0, WIDTH, HEIGHT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the service's engine as the home and lock screen wallpaper, visible, and draws its first frame. */
    public static WallpaperHost start(Class<? extends WallpaperService> cls) {
        return start(cls, false);
    }

    /** Starts it as the system would, in the wallpaper picker's preview when preview is true. */
    public static WallpaperHost start(Class<? extends WallpaperService> cls, boolean preview) {
        WallpaperHost host = new WallpaperHost(cls, preview);
        GlDevice.reset();
        host.engine.onCreate(host.holder);
        host.idle();
        host.surfaceCreated();
        host.setVisible(true);
        host.frames(1);
        return host;
    }

    public WallpaperService service() {
        return service;
    }

    public WallpaperService.Engine engine() {
        return engine;
    }

    /** The frames of the last step (or of the start), oldest first. */
    public List<GlDevice.Frame> frames() {
        return GlDevice.frames();
    }

    /** The last frame drawn in the last step, or null. */
    public GlDevice.Frame lastFrame() {
        return GlDevice.lastFrame();
    }

    /** The engine's colours, as onComputeColors() gives them (null if it gives none). */
    public WallpaperColors colors() {
        return engine.onComputeColors();
    }

    /** Follows comma separated steps; returns the reports of all of them. */
    public String steps(String steps) {
        StringBuilder out = new StringBuilder();
        for (String step : steps.split(",")) {
            if (!step.trim().isEmpty()) {
                out.append(step(step.trim()));
            }
        }
        return out.toString();
    }

    /** Follows one step (see README: frames:N, touch:x:y, offset:x[:y], zoom:z, ...); returns its report. */
    public String step(String step) {
        GlDevice.reset();
        String[] a = step.split(":");
        int frames = 1;
        switch (a[0]) {
            case "frames":
                frames = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                break;
            case "touch":
                touch(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
                break;
            case "offset":
                float x = Float.parseFloat(a[1]);
                float y = a.length > 2 ? Float.parseFloat(a[2]) : 0f;
                engine.onOffsetsChanged(x, y, 0.5f, 0f, 0, 0);
                break;
            case "zoom":
                engine.onZoomChanged(Float.parseFloat(a[1]));
                break;
            case "visible":
                setVisible(Boolean.parseBoolean(a[1]));
                break;
            case "screen_off":
                power().setIsInteractive(false);
                keyguard().setKeyguardLocked(true);
                keyguard().setIsDeviceLocked(true);
                keyguard().setinRestrictedInputMode(true);
                app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                setVisible(false);
                break;
            case "screen_on":
                power().setIsInteractive(true);
                app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
                setVisible(true);
                break;
            case "user_present":
                keyguard().setKeyguardLocked(false);
                keyguard().setIsDeviceLocked(false);
                keyguard().setinRestrictedInputMode(false);
                app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
                break;
            case "battery":
                batteryLevel = Integer.parseInt(a[1]);
                if (a.length > 2) {
                    batteryState = a[2];
                }
                battery();
                break;
            case "power_connected":
            case "power_disconnected":
                boolean connected = a[0].equals("power_connected");
                batteryState = connected ? (batteryLevel >= 100 ? "full" : "charging") : "discharging";
                battery();
                app.sendBroadcast(new Intent(connected ? Intent.ACTION_POWER_CONNECTED : Intent.ACTION_POWER_DISCONNECTED));
                break;
            case "time":
                setClock(step.substring(5));
                break;
            case "timezone":
                zone = TimeZone.getTimeZone(a[1]);
                applyZone();
                Intent changed = new Intent(Intent.ACTION_TIMEZONE_CHANGED);
                changed.putExtra(Intent.EXTRA_TIMEZONE, a[1]);
                app.sendBroadcast(changed);
                break;
            case "location":
                location(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
                break;
            case "tilt":
                tilt(Float.parseFloat(a[1]), a.length > 2 ? Float.parseFloat(a[2]) : 0f);
                break;
            case "notification":
                // A new notification and its colour (ARGB hex), sent to the app's notification receiver
                Intent note = new Intent("com.torvatec.wallpapers.NOTIFICATION_RECEIVED").setPackage(app.getPackageName());
                note.putExtra("notification_color", (int) Long.parseLong(a[1], 16));
                // its sender, the notification service, holds the permission the receivers ask of it
                ((ShadowApplication) Shadow.extract(app)).grantPermissions("com.torvatec.wallpapers.notifications");
                app.sendBroadcast(note);
                break;
            case "squeeze":
                squeeze(Float.parseFloat(a[1]));
                break;
            case "media":
                // Sound on the phone, as the audio service reports it to playback callbacks:
                // media:on / media:off (music), media:notification (a notification sound, over the music if on)
                mediaPlaying = a[1].equals("on") || (mediaPlaying && !a[1].equals("off"));
                List<AudioAttributes> playing = new ArrayList<>();
                if (mediaPlaying) {
                    playing.add(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
                }
                if (a[1].equals("notification")) {
                    playing.add(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                }
                ((ShadowAudioManager) Shadow.extract(app.getSystemService(AudioManager.class)))
                        .setActivePlaybackConfigurationsFor(playing, true);
                break;
            case "dark":
                dark(a[1].equals("on"));
                break;
            case "power_save":
                powerSave(a[1].equals("on"));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
        idle();
        frames(frames);
        return report(step);
    }

    /** Draws one frame (16 ms later on both clocks); returns how many GL views drew (0 when none would draw). */
    public int frame() {
        long wait = lastFrame + FRAME_MS - System.currentTimeMillis();
        try {
            if (wait > 0) {
                GlDevice.hostSleep(wait);
            }
            ShadowLooper.idleMainLooper(FRAME_MS, TimeUnit.MILLISECONDS);
            lastFrame = System.currentTimeMillis();
            List<Object> drawing = ShadowFramedGLSurfaceView.drawingRenderers();
            int drawn = 0;
            if (!drawing.isEmpty()) {
                settle(drawing);
                drawn = GlDevice.grant(drawing.size(), WAIT_MS);
                if (drawn < drawing.size()) {
                    System.err.println("WallpaperHost: " + (drawing.size() - drawn) + " GL view(s) drew no frame within "
                            + WAIT_MS + " ms");
                }
            }
            raiseGlErrors();
            ShadowLooper.idleMainLooper();
            return drawn;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Draws frames until the scene, loading on background threads, is drawn whole: frames have draw calls and
     * their number has stayed the same for a second (at most 10 s of frames); returns the frames drawn.
     */
    public int awaitDrawing() {
        int n = 0;
        int steady = 0;
        int last = -1;
        while (n < 600 && steady < 60) {
            frame();
            n++;
            int draws = GlDevice.lastFrame() == null ? 0 : GlDevice.lastFrame().drawCalls();
            steady = draws > 0 && draws == last ? steady + 1 : 0;
            last = draws;
        }
        return n;
    }

    /** Draws n frames; returns how many were drawn. */
    public int frames(int n) {
        int drawn = 0;
        for (int i = 0; i < n; i++) {
            drawn += frame();
        }
        return drawn;
    }

    /** What the GL device recorded in the last step and the engine's colours. */
    public String report(String step) {
        List<GlDevice.Frame> frames = GlDevice.frames();
        StringBuilder out = new StringBuilder("> ").append(step).append('\n');
        int draws = 0;
        for (GlDevice.Frame f : frames) {
            draws += f.drawCalls();
        }
        out.append("  frames ").append(frames.size()).append(", draw calls ").append(draws);
        GlDevice.Frame last = GlDevice.lastFrame();
        if (last != null) {
            out.append("; last frame: ").append(grouped(last.draws)).append('\n');
            out.append("  clear colour ").append(GlDevice.colour(last.clearColor)).append('\n');
            out.append("  uniforms:");
            for (Map.Entry<String, String> u : last.uniforms.entrySet()) {
                String v = u.getValue();
                out.append(' ').append(u.getKey()).append('=').append(v.length() > 40 ? v.substring(0, 40) + "..." : v);
            }
        }
        out.append('\n');
        List<String> textures = new ArrayList<>();
        for (GlDevice.Frame f : frames) {
            textures.addAll(f.textures);
        }
        if (!textures.isEmpty()) {
            out.append("  textures uploaded: ").append(grouped(textures)).append('\n');
        }
        out.append("  colours: ").append(colours(colors()));
        out.append(shadow.colorsChanged > 0 ? " (changes notified: " + shadow.colorsChanged + ")" : "").append('\n');
        return out.toString();
    }

    /** Hides and destroys the engine and the service; GL threads run freely again. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        GlDevice.release();
        try {
            if (shadow.visible) {
                setVisible(false);
            }
            engine.onSurfaceDestroyed(holder);
            for (SurfaceHolder.Callback c : callbacks()) {
                c.surfaceDestroyed(holder);
            }
            engine.onDestroy();
            service.onDestroy();
            idle();
            ShadowFramedGLSurfaceView.exitAll();
        } finally {
            TimeZone.setDefault(startZone);
            ClockAgent.shift(0);
            network.stop();
        }
    }

    // ---- what the system does ----

    private void surfaceCreated() {
        engine.onSurfaceCreated(holder);
        for (SurfaceHolder.Callback c : callbacks()) {
            c.surfaceCreated(holder);
        }
        idle();
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        for (SurfaceHolder.Callback c : callbacks()) {
            c.surfaceChanged(holder, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
        }
        idle();
        engine.onSurfaceRedrawNeeded(holder);
        for (SurfaceHolder.Callback c : callbacks()) {
            if (c instanceof SurfaceHolder.Callback2) {
                ((SurfaceHolder.Callback2) c).surfaceRedrawNeeded(holder);
            }
        }
        idle();
    }

    private SurfaceHolder.Callback[] callbacks() {
        try {
            SurfaceHolder.Callback[] list = (SurfaceHolder.Callback[]) holder.getClass().getMethod("getCallbacks").invoke(holder);
            return list == null ? new SurfaceHolder.Callback[0] : list;
        } catch (ReflectiveOperationException e) {
            return new SurfaceHolder.Callback[0];
        }
    }

    private void setVisible(boolean visible) {
        if (shadow.visible != visible) {
            shadow.visible = visible;
            engine.onVisibilityChanged(visible);
            idle();
        }
    }

    private void touch(float x, float y) {
        if (touchEnabled()) {
            long t = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
            engine.onTouchEvent(down);
            down.recycle();
            MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
            engine.onTouchEvent(up);
            up.recycle();
        }
        engine.onCommand(WallpaperManager.COMMAND_TAP, (int) x, (int) y, 0, null, false);
    }

    /** The system sends touches only to engines that asked for them (setTouchEventsEnabled). */
    private boolean touchEnabled() {
        try {
            Field flags = WallpaperService.Engine.class.getDeclaredField("mWindowFlags");
            flags.setAccessible(true);
            return (flags.getInt(engine) & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    /** The phone's squeeze sensor (Active Edge: raw grip readings of its sides), there before the wallpaper starts. */
    private final Sensor grip = gripSensor();
    private float gripForce;

    private static Sensor gripSensor() {
        SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
            if ("com.google.sensor.elmyra.raw".equals(sensor.getStringType())) {
                return sensor;
            }
        }
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_DEVICE_PRIVATE_BASE);
        try {
            Field type = Sensor.class.getDeclaredField("mStringType");
            type.setAccessible(true);
            type.set(sensor, "com.google.sensor.elmyra.raw");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ((org.robolectric.shadows.ShadowSensorManager) Shadow.extract(manager)).addSensor(sensor);
        return sensor;
    }

    /**
     * squeeze:FORCE: the phone's sides squeezed with FORCE (raw grip units, 0 lets go): its six channels read the
     * last force, then (a frame later) the new one, channels 4 and 5 with the sign of the other side.
     */
    private void squeeze(float force) {
        org.robolectric.shadows.ShadowSensorManager sensors = Shadow.extract(app.getSystemService(SensorManager.class));
        float[] forces = {gripForce, force};
        for (int i = 0; i < forces.length; i++) {
            float f = forces[i];
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(grip)
                    .setValues(new float[] {f, f, f, f, -f, -f}).setTimestamp(SystemClock.elapsedRealtimeNanos())
                    .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build(), grip);
            if (i == 0) {
                frame();
            }
        }
        gripForce = force;
    }

    private void battery() {
        boolean charging = batteryState.equals("charging") || batteryState.equals("full");
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, batteryLevel);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_STATUS, batteryState.equals("full") ? BatteryManager.BATTERY_STATUS_FULL
                : charging ? BatteryManager.BATTERY_STATUS_CHARGING
                : batteryState.equals("not_charging") ? BatteryManager.BATTERY_STATUS_NOT_CHARGING
                : BatteryManager.BATTERY_STATUS_DISCHARGING);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0);
        intent.putExtra(BatteryManager.EXTRA_PRESENT, true);
        org.robolectric.shadows.ShadowBatteryManager battery = Shadow.extract(app.getSystemService(BatteryManager.class));
        battery.setIsCharging(charging);
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, batteryLevel);
        app.sendStickyBroadcast(intent);
    }

    /**
     * time:+3h, time:-30m or time:HH:MM (that local time of the current day): the wall clock the app reads moves
     * (ClockAgent: Date, Calendar, System.currentTimeMillis()), in whole minutes; the time zone stays.
     */
    private void setClock(String spec) {
        long now = System.currentTimeMillis() + clockShift;
        if (spec.contains(":")) {
            String[] hm = spec.split(":");
            long wanted = (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60_000L;
            long local = Math.floorMod(now + zone.getOffset(now), 86_400_000L);
            clockShift += Math.floorDiv(wanted - local + 59_999L, 60_000L) * 60_000L; // HH:MM and the current seconds
        } else {
            char unit = spec.charAt(spec.length() - 1);
            long amount = Long.parseLong(spec.substring(spec.startsWith("+") ? 1 : 0, spec.length() - 1));
            clockShift += amount * (unit == 'h' ? 3_600_000L : 60_000L);
        }
        applyZone();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
    }

    private void applyZone() {
        TimeZone.setDefault(zone);
        ClockAgent.shift(clockShift);
    }

    private void location(double latitude, double longitude) {
        ShadowApplication shadowApp = Shadow.extract(app);
        shadowApp.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        org.robolectric.shadows.ShadowLocationManager lm = Shadow.extract(manager);
        lm.setLocationEnabled(true);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                lm.setProviderEnabled(provider, true);
            }
            lm.simulateLocation(location);
        }
    }

    /** The tilt the phone is held at (flat at the start), in degrees, and the frames a tilt step turns over. */
    private float tiltPitch;
    private float tiltRoll;
    private static final int TILT_FRAMES = 4;

    /**
     * tilt:PITCH[:ROLL], in degrees: the phone turned from its last tilt to that pitch (0 flat, 90 upright) and roll
     * (positive raises the right edge) over TILT_FRAMES frames: the gyroscope reads still, then the angular rates of
     * the turn before each of those frames, then still again; every other motion sensor's listeners then get the
     * reading of the new tilt (magnetic field steady).
     */
    private void tilt(float pitchDegrees, float rollDegrees) {
        double pitch = Math.toRadians(pitchDegrees);
        double roll = Math.toRadians(rollDegrees);
        float g = SensorManager.GRAVITY_EARTH;
        float[] gravity = {(float) (g * Math.cos(pitch) * Math.sin(roll)), (float) (g * Math.sin(pitch)),
                (float) (g * Math.cos(pitch) * Math.cos(roll))};
        // device orientation: pitch about x, then roll about -y (the right edge up), as a unit quaternion (x, y, z, w)
        double sx = Math.sin(pitch / 2), cx = Math.cos(pitch / 2), sy = Math.sin(roll / 2), cy = Math.cos(roll / 2);
        float[] rotation = {(float) (sx * cy), (float) (-cx * sy), (float) (-sx * sy), (float) (cx * cy)};
        // the turn at a steady pace in pitch and roll; about the device axes that is
        // (pitch rate * cos roll, -roll rate, -pitch rate * sin roll), taken at the middle of each frame
        double fromRoll = Math.toRadians(tiltRoll);
        double seconds = TILT_FRAMES * FRAME_MS / 1000.0;
        double pitchRate = (pitch - Math.toRadians(tiltPitch)) / seconds;
        double rollRate = (roll - fromRoll) / seconds;
        tiltPitch = pitchDegrees;
        tiltRoll = rollDegrees;
        for (int i = 0; i <= TILT_FRAMES; i++) {
            double r = fromRoll + (roll - fromRoll) * (i - 0.5) / TILT_FRAMES;
            sendSensor(Sensor.TYPE_GYROSCOPE, i == 0 ? new float[3] : new float[] {(float) (pitchRate * Math.cos(r)),
                    (float) -rollRate, (float) (-pitchRate * Math.sin(r))});
            frame();
        }
        for (int type : SENSORS) {
            sendSensor(type, type == Sensor.TYPE_ACCELEROMETER || type == Sensor.TYPE_GRAVITY ? gravity
                    : type == Sensor.TYPE_MAGNETIC_FIELD ? new float[] {0f, 22f, -40f}
                    : type == Sensor.TYPE_GYROSCOPE ? new float[3] : rotation);
        }
    }

    /** One reading, now, to the listeners of every sensor of that type. */
    private void sendSensor(int type, float[] values) {
        SensorManager manager = app.getSystemService(SensorManager.class);
        org.robolectric.shadows.ShadowSensorManager sensors = Shadow.extract(manager);
        for (Sensor sensor : manager.getSensorList(type)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                    .setValues(values.clone()).setTimestamp(SystemClock.elapsedRealtimeNanos())
                    .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build(), sensor);
        }
    }

    /**
     * The user switches the dark theme: the UiModeManager's night mode and the configuration's night bits change,
     * and the configuration change reaches the app and the service (an engine has no such callback).
     */
    private void dark(boolean on) {
        android.app.UiModeManager ui = app.getSystemService(android.app.UiModeManager.class);
        ui.setNightMode(on ? android.app.UiModeManager.MODE_NIGHT_YES : android.app.UiModeManager.MODE_NIGHT_NO);
        RuntimeEnvironment.setQualifiers(on ? "+night" : "+notnight");
        android.content.res.Configuration config = new android.content.res.Configuration(app.getResources().getConfiguration());
        app.onConfigurationChanged(config);
        service.onConfigurationChanged(config);
    }

    /** Battery saver switched on or off, with its broadcast. */
    private void powerSave(boolean on) {
        power().setIsPowerSaveMode(on);
        app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
    }

    private org.robolectric.shadows.ShadowPowerManager power() {
        return Shadow.extract(app.getSystemService(PowerManager.class));
    }

    private org.robolectric.shadows.ShadowKeyguardManager keyguard() {
        return Shadow.extract(app.getSystemService(KeyguardManager.class));
    }

    /** Runs what the main thread has due, then waits until every GL thread that would draw waits at the gate. */
    private void idle() {
        ShadowLooper.idleMainLooper();
        try {
            settle(ShadowFramedGLSurfaceView.drawingRenderers());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        raiseGlErrors();
    }

    private static void settle(List<Object> drawing) throws InterruptedException {
        if (!GlDevice.awaitParked(drawing, WAIT_MS)) {
            raiseGlErrors();
            System.err.println("WallpaperHost: a GL thread did not come to its next frame within " + WAIT_MS + " ms");
        }
    }

    private static void raiseGlErrors() {
        List<Throwable> errors = GlDevice.takeGlThreadErrors();
        if (!errors.isEmpty()) {
            IllegalStateException e = new IllegalStateException("the GL thread failed", errors.get(0));
            for (int i = 1; i < errors.size(); i++) {
                e.addSuppressed(errors.get(i));
            }
            throw e;
        }
    }

    private static String grouped(List<String> draws) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < draws.size(); ) {
            int j = i;
            while (j < draws.size() && draws.get(j).equals(draws.get(i))) {
                j++;
            }
            out.add(draws.get(i) + (j - i > 1 ? " x" + (j - i) : ""));
            i = j;
        }
        return out.isEmpty() ? "nothing drawn" : String.join(", ", out);
    }

    static String colours(WallpaperColors c) {
        if (c == null) {
            return "none";
        }
        return hex(c.getPrimaryColor()) + " " + hex(c.getSecondaryColor()) + " " + hex(c.getTertiaryColor())
                + " hints " + c.getColorHints();
    }

    private static String hex(android.graphics.Color c) {
        return c == null ? "-" : String.format(Locale.ROOT, "#%08x", c.toArgb());
    }

}
