/*
 * Drives a conveyor-style live wallpaper on top of GlRenderer. The constructor loads the stored
 * color index and palette. onInitialize then builds the ConveyorRenderer and registers device
 * watchers whose callbacks switch sprite categories on and off in it. Each frame, onUpdate
 * advances the tweens and recycles sprites, and targetFrameRate then draws and chooses the next
 * frame rate. Lock-state changes pass through applyLockState into two tweens, one of which feeds
 * the scene's scroll value. A color change arrives by intent, is saved in the preference store and
 * is queued to the scene as a RenderEvent, while subclasses supply the names, URI, presets and
 * palettes.
 */
package unnamed;

import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;

import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizActivity;

import java.util.Calendar;

public abstract class BaseWallpaperEngine extends GlRenderer implements ReceiverRegistrar, ThemeColors, StateCallback, ActiveSetter, VisibilitySetter, DetailSetter, FlagSetter, ToggleCallback, FlagCallback, IntCallback {
    /**
     * Stays null until onInitialize, which is why nearly every watcher callback checks it before
     * use.
     */
    public ConveyorRenderer scene;
    protected InertialScroller parallax;
    /**
     * Guards creation of the time receiver, the radio callback and the disposal of all watchers,
     * so that dispose cannot run while those are being set up or used.
     */
    private final Object lock = new Object();
    public final Context context;
    private final CustomizedSharedPreferences prefs;
    private final WaveState waveState;
    private TouchHandler timeReceiver;
    private ChargerWatcher chargerWatcher;
    private WifiWatcher wifiWatcher;
    private BluetoothWatcher bluetoothWatcher;
    private CallWatcher callWatcher;
    private RadioWatcher radioWatcher;
    private HeadphoneWatcher headphoneWatcher;
    private ClockWatcher clockWatcher;
    private NetworkMonitor networkMonitor;
    /**
     * Static, so every engine instance shares one ConveyorPrefs; each constructor call reassigns
     * it and reloads its answers.
     */
    private static ConveyorPrefs settings;
    public ThemePalette palette;
    /**
     * Tween targeting 1 in the "aod" and "off" states and 0 otherwise; it starts at 0 and onUpdate
     * advances it.
     */
    private final PropertyTween touchSpring;
    /**
     * Tween whose value becomes scene.scroll each non-ambient frame; its target is 1 only for
     * "unlocked", and it starts at 1.
     */
    private final PropertyTween scrollSpring;
    /**
     * Color preset index read from the preference store for the current mode; it picks the palette
     * and is sent in color render events.
     */
    private int colorIndex;

    static {
        BaseWallpaperEngine.class.toString();
    }

    protected abstract Uri getContentUri();

    protected abstract ColorOption[] getColorPresets();

    public abstract ThemePalette createPalette(int index);

    protected abstract String getPreferenceKey();

    protected abstract WallpaperColors createWallpaperColors(int index);

    protected abstract String getPreferenceName();

    /**
     * The order matters: prefs must exist before loadColorIndex reads from it, and colorIndex must
     * be loaded before createPalette uses it. The tweens are snapped to their start values, the
     * scroll tween to 1, so nothing animates on the first frame.
     */
    protected BaseWallpaperEngine(Context context, WallpaperColors wallpaperColors) {
        this.context = context;
        prefs = new CustomizedSharedPreferences(context, getPreferenceName());
        settings = ConveyorPrefs.getInstance(context);
        settings.loadAnswers();
        waveState = new WaveState();
        loadColorIndex(false);
        palette = createPalette(colorIndex);
        palette.applyAccentTheme(context);
        touchSpring = new PropertyTween();
        scrollSpring = new PropertyTween();
        touchSpring.jumpTo(0.0f);
        scrollSpring.jumpTo(1.0f);
        super.tracker.setLevel(3);
        super.tracker.stepSize = 3.0f;
        this.colors = wallpaperColors;
        instance = this;
    }

    @Override
    protected final Texture3 createSprite() {
        // Loads the sprite texture from an internal file whose path is the subclass's preference
        // key.
        return new Texture3(Services.files.internal(getPreferenceKey()));
    }

    @Override
    public final IntentFilter createIntentFilter() {
        // The broadcast action is the package name plus ".action.SET_COLOR", so each wallpaper
        // package listens only for its own color intents.
        return new IntentFilter(String.valueOf(this.context.getPackageName()).concat(".action.SET_COLOR"));
    }

    @Override
    protected final void onSwipe(float f) {
    }

    @Override
    public final void onStateChanged(String str, String str2, boolean z) {
        super.onStateChanged(str, str2, z);
        // The superclass handles the state first, and then the new lock state is turned into tween
        // targets.
        applyLockState(str, z);
    }

    /**
     * Maps a lock state to two targets: "locked" gives 0/0, "unlocked" gives 0/1, "aod" gives 1/0
     * and "off" gives 1/0. Any other string, including one whose hash collides, gives 0/0 with no
     * delay. When isNotLocked is false, both tweens jump straight to their targets. Otherwise they
     * animate over 0.55 with the chosen delay, and 9 is passed as the last tween argument. For
     * example, "unlocked" with isNotLocked true eases scroll from its current value to 1 with no
     * delay.
     */
    private final void applyLockState(String lockState, boolean isNotLocked) {
        ShaderState state = this.palette.shaderState;
        float delay;
        float input1;
        float input2;
        // Dispatches on the string's hashCode and then confirms with equals, so a string that only
        // shares the hash still falls to all-zero targets.
        switch (lockState.hashCode()) {
            case -1097452790:
                if (lockState.equals("locked")) {
                    input2 = 0.0f;
                    input1 = 0.0f;
                    delay = 0.0f;
                    break;
                }
                input2 = 0.0f;
                input1 = 0.0f;
                delay = 0.0f;
                break;
            case -210949405:
                if (lockState.equals("unlocked")) {
                    delay = 0.0f;
                    input2 = 1.0f;
                    input1 = 0.0f;
                    break;
                }
                input2 = 0.0f;
                input1 = 0.0f;
                delay = 0.0f;
                break;
            case 96758:
                if (lockState.equals("aod")) {
                    input2 = 0.0f;
                    input1 = 1.0f;
                    delay = 0.0f;
                    break;
                }
                input2 = 0.0f;
                input1 = 0.0f;
                delay = 0.0f;
                break;
            case 109935:
                if (lockState.equals("off")) {
                    input1 = 1.0f;
                    // For "off", the caller's flag is replaced by the paused state: when not
                    // paused, the tweens animate after a 0.2 delay, and when paused, they snap.
                    boolean paused = this.paused;
                    isNotLocked = !paused;
                    if (true != paused) {
                        delay = 0.2f;
                        input2 = 0.0f;
                        break;
                    } else {
                        input2 = 0.0f;
                        delay = 0.0f;
                        break;
                    }
                }
                input2 = 0.0f;
                input1 = 0.0f;
                delay = 0.0f;
                break;
            default:
                input2 = 0.0f;
                input1 = 0.0f;
                delay = 0.0f;
                break;
        }
        if (!isNotLocked) {
            if (isReady()) {
                // Writes scroll into the scene directly while snapping, so the next draw already
                // shows the new value; isReady guards against a scene that does not exist yet.
                this.scene.scroll = input2;
            }
            touchSpring.jumpTo(input1);
            scrollSpring.jumpTo(input2);
            return;
        }
        this.touchSpring.animateWithDelay(input1, 0.55f, delay, 9);
        this.scrollSpring.animateWithDelay(input2, 0.55f, delay, 9);
    }

    @Override
    protected final void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        // Resizes the scene after the base class, so the scene sees the updated surface size; this
        // assumes onInitialize has already created the scene.
        scene.resize(width, height);
    }

    /**
     * Switches the store to the ambient or normal mode before reading, because the color index is
     * stored separately for each mode.
     */
    private final void loadColorIndex(boolean ambient) {
        CustomizedSharedPreferences store = this.prefs;
        store.selectMode(ambient);
        colorIndex = store.getColorIndex();
    }

    @Override
    public final void applyColor() {
        CustomizedSharedPreferences store = this.prefs;
        // Clears the changed flag set by handleIntent, reloads the normal-mode index, and logs
        // stats event 16 with a sample value derived from that index and the presets.
        store.setChanged(false);
        loadColorIndex(false);
        StatusLogWrapper.logStatsEvent(new ColorEvent(16, StatusLogWrapper.getModuleName(context), StatusLogWrapper.getSampleValue(colorIndex, getColorPresets()), 0, 0));
    }

    private final void sendColorEvent(int index) {
        // Queues the color change as a RenderEvent on the surface view rather than applying it on
        // the calling thread.
        surfaceHost.holder.surfaceView.queueEvent(new RenderEvent(this, index, 1));
    }

    @Override
    public final void setPaused(boolean value) {
        // Re-reads the device accent color into the palette; this only has an effect for palettes
        // built with useAccent.
        palette.applyAccentTheme(context);
        String name = BaseWallpaperEngine.this.getClass().getCanonicalName();
    }

    @Override
    public final void setFlag(boolean enabled) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.CALL, enabled);
        }
    }

    @Override
    public final void setZoom(float value) {
        ConveyorRenderer s = scene;
        if (s != null) {
            // Pan feeds wave offset in onUpdate at 100 units per unit of pan, so a pan of 0.5
            // shifts the offset by 50.
            s.pan = value;
        }
    }

    @Override
    public final void onValue(int value) {
        ConveyorRenderer s = scene;
        if (s != null) {
            // The POWERSAVE category is on for values below 30: 29 enables it and 30 disables it.
            s.setCategoryEnabled(SpriteCategory.POWERSAVE, value < 30);
        }
    }

    @Override
    public final void onFlag(boolean enabled) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.CLOCK, enabled);
        }
    }

    @Override
    public final void onToggle(boolean enabled) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.AIRPLANE, enabled);
        }
    }

    public final void setWifi(boolean visible) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.WIFI, visible);
        }
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        // The only category callback that takes the lock, which orders it against watcher disposal
        // in dispose.
        synchronized (this.lock) {
            ConveyorRenderer s = BaseWallpaperEngine.this.scene;
            if (s != null) {
                s.setCategoryEnabled(SpriteCategory.RADIO, enabled);
            }
        }
    }

    @Override
    public final void setDetailed(boolean enabled) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.UNMUTE, enabled);
        }
    }

    @Override
    public final void setVisible(boolean enabled) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.HEADPHONES, enabled);
        }
    }

    @Override
    public final void setActive(boolean enabled) {
        ConveyorRenderer s = scene;
        if (s != null) {
            s.setCategoryEnabled(SpriteCategory.FLASHLIGHT, enabled);
        }
    }

    @Override
    public final void onInitialize() {
        // The scene is created before any watcher registers, so callbacks fired during
        // registration find a non-null scene.
        scene = new ConveyorRenderer(context, palette, super.textures, waveState, settings);
        synchronized (lock) {
            timeReceiver = new TouchHandler(context, this);
            // The time receiver is created and refreshed under the lock so dispose cannot run
            // between creation and first refresh.
            timeReceiver.refresh();
        }
        chargerWatcher = new ChargerWatcher(context, this);
        chargerWatcher.register(true);
        wifiWatcher = new WifiWatcher(context, this);
        wifiWatcher.register(true);
        bluetoothWatcher = new BluetoothWatcher(context, this);
        bluetoothWatcher.register(true);
        callWatcher = new CallWatcher(context, this);
        callWatcher.register(true);
        radioWatcher = new RadioWatcher(context, this);
        radioWatcher.register(true);
        headphoneWatcher = new HeadphoneWatcher(context, this);
        headphoneWatcher.register(true);
        clockWatcher = new ClockWatcher(context, this);
        clockWatcher.register(true);
        networkMonitor = new NetworkMonitor(this, context);
        parallax = new InertialScroller(1);
        parallax.configure(2.5f, 2.0f, 2.0f, 0.05f, 1.0f);
        // Passing false snaps both tweens to the current lock state instead of animating from
        // their constructor values.
        applyLockState(lockState, false);
        if (previewMode) {
            setPreviewMode(true);
        }
        // Initialization is marked only after every watcher and the parallax scroller exist, since
        // onResume, handleIntent and reloadConfig test it before touching them.
        super.markInitialized();
        sendColorEvent(colorIndex);
        // Sends the stored color to the scene and then notifies observers of the subclass's
        // content URI that the state changed.
        context.getContentResolver().notifyChange(getContentUri(), null);
    }

    @Override
    protected final void onUpdate(float timeDelta) {
        // Tweens and parallax advance only outside ambient mode; in ambient mode the scene keeps
        // its last tilt and scroll.
        if (!ambient) {
            touchSpring.update(timeDelta);
            scrollSpring.update(timeDelta);
            parallax.applyDelta(timeDelta);
            Vector2 vector = parallax.smoothOffset;
            ConveyorRenderer s = scene;
            s.wave.tilt = tracker.target;
            s.scroll = scrollSpring.value;
        }
        ConveyorRenderer s = scene;
        boolean ambient2 = ambient;
        // An offset of exactly 0 marks the start of a cycle: the calendar-driven categories are
        // re-evaluated, and offset then grows by timeDelta until it passes 30 and resets. A frame
        // with timeDelta 0 leaves offset at 0, so the check runs again on the next frame.
        if (s.offset == 0.0f) {
            s.offset = timeDelta;
            Calendar calendar = Calendar.getInstance();
            // The Calendar fields read here are HOUR_OF_DAY, DAY_OF_WEEK, MONTH (0-based),
            // DAY_OF_MONTH and WEEK_OF_YEAR.
            int hourOfDay = calendar.get(11);
            int dayOfWeek = calendar.get(7);
            int month = calendar.get(2);
            int dayOfMonth = calendar.get(5);
            int weekOfYear = calendar.get(3);
            // Hour bands: 5–6 enables group 1, 7–10 group 0, 11–14 group 2 and 15–18 group 3, and
            // only hour 19 enables BOWL. Hours 20 through 4 enable none of these.
            s.setGroupEnabled(1, hourOfDay > 4 && hourOfDay <= 6);
            s.setGroupEnabled(0, hourOfDay > 6 && hourOfDay <= 10);
            s.setGroupEnabled(2, hourOfDay > 10 && hourOfDay <= 14);
            s.setGroupEnabled(3, hourOfDay > 14 && hourOfDay <= 18);
            s.categoryMap.get(SpriteCategory.BOWL).setActive(hourOfDay > 18 && hourOfDay < 20);
            // Day-of-week 7 is Saturday in Calendar, and it enables group 4.
            s.setGroupEnabled(4, dayOfWeek == 7);
            // On Mondays (day 2), the week number mod 3 rotates among three categories: week 12
            // gives BIKE, week 13 gives NYC and week 14 gives SF.
            s.categoryMap.get(SpriteCategory.BIKE).setActive(dayOfWeek == 2 && weekOfYear % 3 == 0);
            s.categoryMap.get(SpriteCategory.NYC).setActive(dayOfWeek == 2 && weekOfYear % 3 == 1);
            s.categoryMap.get(SpriteCategory.SF).setActive(dayOfWeek == 2 && weekOfYear % 3 == 2);
            // Compares the 0-based Calendar month, so selectedMonth must be stored in the same
            // base. The lastMonth/lastDay check logs event 21 only once for each matching date.
            boolean isSpecial = month == s.conveyorPrefs.selectedMonth && dayOfMonth == s.conveyorPrefs.selectedDay;
            s.categoryMap.get(SpriteCategory.CAKE).setActive(isSpecial);
            if (isSpecial && (s.lastMonth != month || s.lastDay != dayOfMonth)) {
                s.lastMonth = month;
                s.lastDay = dayOfMonth;
                StatusLogWrapper.logStatsEvent(new ColorEvent(21, StatusLogWrapper.getModuleName(s.context), 0, 0, 0));
            }
        } else {
            int particleCount = s.theme.particleCount;
            if (s.offset > 30.0f) {
                s.offset = 0.0f;
            } else {
                s.offset = s.offset + timeDelta;
            }
        }
        WaveState waveState = s.wave;
        float f = waveState.speed;
        float f2 = 1.5f * f;
        // Interpolates from 1.5×speed at scroll 0 down to speed at scroll 1. For speed 2 and
        // scroll 0.5: 3 + (2 − 3)·0.5 = 2.5.
        waveState.offset = f2 + ((f - f2) * s.scroll);
        waveState.offset += s.pan * 100.0f;
        for (int i = 0; i < s.delayCount; i++) {
            float[] fArr = s.spawnDelays;
            // Each delay is scaled by (1 − 2.02·timeDelta) per frame; at timeDelta 0.016 that is
            // about 0.968 per frame.
            fArr[i] = fArr[i] - (2.02f * timeDelta * fArr[i]);
        }
        // recycle sprites that have scrolled off screen
        for (int i2 = 0; i2 < s.sprites.length; i2++) {
            Sprite[] spriteArr = s.sprites;
            Sprite sprite = spriteArr[i2];
            // update returns the sprite's position; once it falls below −400, the sprite is
            // recycled into the same slot.
            if (sprite.update(timeDelta, waveState, s.spawnDelays[sprite.group] + 10.0f) < -400.0f) {
                Sprite sprite2 = s.sprites[i2];
                // Collects the other active sprites in the recycled sprite's group, which is
                // already marked inactive, and counts how many are countable.
                Sprite[] temp = new Sprite[s.spriteLimit];
                int group = sprite2.group;
                sprite2.active = false;
                int count = 0;
                int cycleCount = 0;
                for (int num = 0; num < s.sprites.length; num++) {
                    Sprite[] spriteArr2 = s.sprites;
                    if (spriteArr2[num].active && spriteArr2[num].group == group) {
                        temp[count] = spriteArr2[num];
                        if (temp[count].countable) {
                            cycleCount++;
                        }
                        count++;
                    }
                }
                int a = count - 1;
                // bubble sort the group's sprites by position
                boolean sorted = false;
                while (!sorted) {
                    sorted = true;
                    for (int num2 = 0; num2 < a; num2++) {
                        if (temp[num2].position > temp[num2 + 1].position) {
                            Sprite temp2 = temp[num2];
                            temp[num2] = temp[num2 + 1];
                            temp[num2 + 1] = temp2;
                            sorted = false;
                        }
                    }
                }
                // Re-places each survivor at its position shifted by the wave offset, with its
                // sorted rank as its index.
                for (int num3 = 0; num3 < count; num3++) {
                    temp[num3].place(temp[num3].position + waveState.offset, num3, group);
                }
                Sprite pickedSprite;
                // Queued categories take priority, and they are consumed in first-in, first-out
                // order.
                if (s.activeCategories.size > 0) {
                    SpriteCategory category = (SpriteCategory) s.activeCategories.get(0);
                    s.activeCategories.removeIndex(0);
                    pickedSprite = s.categoryMap.get(category);
                } else if (cycleCount == 0) {
                    int activeCount = 0;
                    // Counts active category sprites by index; containsKey skips indexes with no
                    // entry in the map.
                    for (int num4 = 0; num4 < s.categoryMap.size(); num4++) {
                        if (s.categoryMap.containsKey(SpriteCategory.fromIndex(num4))) {
                            activeCount = activeCount + (s.categoryMap.get(SpriteCategory.fromIndex(num4)).active ? 1 : 0);
                        }
                    }
                    int density = s.theme.lifetime;
                    if (activeCount >= 6 || Math.random() <= ((double) s.theme.friction)) {
                        pickedSprite = s.pickInactiveSprite();
                    } else {
                        // Starts at a random category and steps forward, wrapping to 0, for at
                        // most size steps until it finds one that is present, inactive and
                        // available; if none is found, it falls back to a plain sprite.
                        int categoryIndex = (int) Math.floor(Math.random() * ((double) s.categoryMap.size()));
                        AnimatedSprite categorySprite = s.categoryMap.get(SpriteCategory.fromIndex(categoryIndex));
                        int num5 = 0;
                        while (categorySprite == null || categorySprite.active || !categorySprite.available) {
                            if (num5 >= s.categoryMap.size()) {
                                categorySprite = null;
                                break;
                            }
                            categoryIndex = categoryIndex >= s.categoryMap.size() - 1 ? 0 : categoryIndex + 1;
                            categorySprite = s.categoryMap.get(SpriteCategory.fromIndex(categoryIndex));
                            num5++;
                        }
                        pickedSprite = categorySprite != null ? categorySprite : s.pickInactiveSprite();
                    }
                } else {
                    pickedSprite = s.pickInactiveSprite();
                }
                spriteArr[i2] = pickedSprite;
                pickedSprite.reset();
                if (pickedSprite.countable) {
                    int nextIndex = s.nextIndex;
                    s.nextIndex = nextIndex + 1;
                    // Countable sprites cycle colors 0–3 in order, so nextIndex 5 gives color 1.
                    pickedSprite.colorIndex = nextIndex % 4;
                }
                // The new sprite goes right after the rightmost sorted survivor, at that sprite's
                // position plus its width, and takes the next rank.
                pickedSprite.place(temp[a].position + temp[a].getWidth(), count, group);
                // A zero-time update refreshes the sprite's derived state at its new place without
                // moving it.
                pickedSprite.update(0.0f, waveState, 0.0f);
                pickedSprite.active = true;
                for (int num6 = 0; num6 < count; num6++) {
                    // Clears the references in the temporary array.
                    temp[num6] = null;
                }
            }
        }
    }

    @Override
    protected final int targetFrameRate() {
        int desiredFps;
        if (ambient) {
            ConveyorRenderer s = scene;
            // In ambient mode, a full redraw happens only when it is flagged. Otherwise the cached
            // scene buffer is drawn again through the noise shader, with the buffer bound to
            // texture unit 0 as u_buffer.
            if (s.needsRedraw) {
                s.draw(true);
            } else {
                s.noiseShader.bind();
                ((Texture3) s.sceneBuffer.getColorBufferTexture()).bind(0);
                s.noiseShader.setUniformi("u_buffer", 0);
                s.quad.render(s.noiseShader, 4);
            }
        } else {
            scene.draw(active);
        }
        // The scene is drawn before this check, so these flags pick the rate for the next frame.
        // Animating means visible, either tween running, or any sprite above 0.01.
        boolean animating = visible
                || scrollSpring.running
                || touchSpring.running
                || scene.hasSpriteAbove(0.01f)
                ? true : false;
        boolean hasMotion = tracker.hasChanged()
                || scene.hasSpriteAbove(0.0001f)
                ? true : false;
        if (!ambient) {
            // Outside ambient mode the rate is 60 when animating, 30 when there is only slight
            // motion, 12 if any sprite was drawn, and 10 otherwise. In ambient mode it is always
            // 4.
            desiredFps = animating ? 60 : hasMotion
                    ? 30 : scene.anySpriteDrawn
                    ? 12 : 10;
        } else {
            desiredFps = 4;
        }
        // The chosen rate is stored on the palette as well as returned.
        this.palette.frameRate = desiredFps;
        return this.palette.frameRate;
    }

    @Override
    public final synchronized void onResume() {
        super.onResume();
        // Before onInitialize, scene and parallax are still null, so only the superclass resumes.
        if (!initialized) return;
        // Forces a full ambient redraw, reloads the accent color and answers, and restarts
        // parallax from rest.
        scene.needsRedraw = true;
        palette.applyAccentTheme(context);
        settings.loadAnswers();
        parallax.reset();
    }

    @Override
    public final synchronized void dispose() {
        super.dispose();
        if (scene != null) {
            ConveyorRenderer s = scene;
            // The scene's frame buffers are released before the watchers, and releaseResources
            // runs last, after everything that uses them is gone.
            s.overlayBuffer.dispose();
            s.sceneBuffer.dispose();
            for (int num = 0; num < s.staticSprites.size; num++) {
                Sprite sprite = (Sprite) s.staticSprites.get(num);
            }
            for (int num2 = 0; num2 < s.categoryMap.size(); num2++) {
                Sprite sprite = s.categoryMap.get(SpriteCategory.fromIndex(num2));
            }
        }
        synchronized (lock) {
            if (chargerWatcher != null) {
                chargerWatcher.dispose();
            }
            if (wifiWatcher != null) {
                wifiWatcher.dispose();
            }
            if (bluetoothWatcher != null) {
                bluetoothWatcher.dispose();
            }
            if (callWatcher != null) {
                callWatcher.dispose();
            }
            if (clockWatcher != null) {
                clockWatcher.dispose();
            }
            if (radioWatcher != null) {
                radioWatcher.dispose();
            }
            if (headphoneWatcher != null) {
                headphoneWatcher.dispose();
            }
            if (networkMonitor != null) {
                // The callback is dropped and the monitor is unregistered from the
                // ConnectivityManager before the manager reference is cleared.
                networkMonitor.callback = null;
                networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor);
                networkMonitor.connectivityManager = null;
            }
            if (timeReceiver != null) {
                timeReceiver.dispose();
            }
        }
        releaseResources();
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (initialized && intent != null) {
            // A SHUFFLE intent opens the quiz activity and returns, so any color extra in the same
            // intent is ignored. The flag value is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed
            // to start an activity from a non-activity context.
            if (intent.getBooleanExtra("SHUFFLE", false)) {
                Context context2 = context;
                context2.startActivity(new Intent(context2, ConveyorQuizActivity.class)
                        .putExtra("module", StatusLogWrapper.getModuleName(context2))
                        .setFlags(268435456));
                return;
            }
            if (intent.hasExtra("extra_color_index")) {
                int colorIndex2 = intent.getIntExtra("extra_color_index", 0);
                // The new index goes to the scene first, then is saved under the key "COlOR_INDEX"
                // with the changed flag set, and the system is then told that the wallpaper colors
                // changed.
                sendColorEvent(colorIndex2);
                CustomizedSharedPreferences store = BaseWallpaperEngine.this.prefs;
                store.putInt("COlOR_INDEX", colorIndex2);
                store.setChanged(true);
                notifyColorsChanged(true);
            }
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onAmbientChanged(boolean ambient2) {
        super.onAmbientChanged(ambient2);
        ConveyorRenderer s = scene;
        if (s != null) {
            // The BATTERY category is shown exactly while ambient mode is on.
            s.setCategoryEnabled(SpriteCategory.BATTERY, ambient2);
        }
    }

    @Override
    public final void reloadConfig(boolean ambient) {
        super.reloadConfig(ambient);
        if (initialized) {
            // Only after initialization: snaps the tweens to the current lock state and reloads
            // and sends the color for the given mode.
            applyLockState(lockState, false);
            loadColorIndex(ambient);
            sendColorEvent(colorIndex);
        }
    }

    @Override
    public final Color getPrimaryColor() {
        CustomizedSharedPreferences store = this.prefs;
        // Reading has a side effect: it switches the store's mode to match the visible flag.
        store.selectMode(visible);
        return createWallpaperColors(store.getColorIndex()).getPrimaryColor();
    }

    @Override
    public final Color getSecondaryColor() {
        return null;
    }

    @Override
    public final Color getAccentColor() {
        return null;
    }
}
