/*
 * Drives lighting for Filament unlit materials from a LightSuite lighting provider and four
 * transition controllers: light and dark variants of a wake-sleep pair and of a lock-unlock pair.
 * The public wake and sleep methods record darkMode, lightMode and sleeping, then drive whichever
 * controller getLockUnlockController or getWakeSleepController selects for the current darkMode.
 * updateTransitions replays that recorded state onto the selected pair. refreshLights copies the
 * provider's current LightStage to every subscribed material.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.android.filament.MaterialInstance;
import com.google.android.libraries.graphics.lightsuite.FilamentUnlitMaterialLightBindings;
import com.google.android.libraries.graphics.lightsuite.LightingProvider;
import com.google.android.libraries.graphics.lightsuite.controllers.BuildTypeDefaultLightingProvider;
import com.google.android.libraries.graphics.lightsuite.controllers.TransitionPlaybackController;
import com.google.android.libraries.graphics.lightsuite.controllers.WakeSleepTransitionController;
import com.google.android.libraries.graphics.lightsuite.protos.Light;
import com.google.android.libraries.graphics.lightsuite.protos.LightStage;
import com.google.android.libraries.graphics.lightsuite.protos.LightType;
import com.google.android.libraries.graphics.lightsuite.protos.Vec3;
import com.google.android.torus.core.extensions.ConfigurationExtKt;
import com.google.android.torus.utils.extensions.AssetManagerExtKt;

import java.io.ByteArrayInputStream;

public final class LightSuiteController {
    public static final Companion Companion = new Companion(null);
    /**
     * Each of the four controllers stays null unless the config lists a transition of its type;
     * every use checks for null.
     */
    private WakeSleepTransitionController lockUnlockDarkController;
    private WakeSleepTransitionController lockUnlockLightController;
    private final LightingProvider lightingProvider;
    private final FilamentUnlitMaterialLightBindings materialBindings;
    private WakeSleepTransitionController wakeSleepDarkController;
    private WakeSleepTransitionController wakeSleepLightController;
    private final TransitionPlaybackController transitionPlayback;
    /**
     * Set true by sleepLockController, sleepWakeController and wakeWakeController, and false only
     * by wakeLockController.
     */
    private boolean lightMode;
    /**
     * True only after sleepWakeController; every other wake or sleep method clears it.
     */
    private boolean sleeping;
    /**
     * Chooses between the dark and light controller variants; seeded from the current
     * configuration and overwritten by each public transition method.
     */
    private boolean darkMode;

    public LightSuiteController(Context context, LightSuiteConfig config, boolean lightMode) {
        cwi.b(context, "context");
        cwi.b(config, "config");
        this.lightMode = lightMode;
        this.transitionPlayback = new TransitionPlaybackController();
        // The same playback controller is passed to the provider and to every controller built
        // below, and isTransitionPlaying reads it.
        LightingProvider lightingProviderForCurrentBuildType = BuildTypeDefaultLightingProvider.getLightingProviderForCurrentBuildType(context, this.transitionPlayback, false);
        cwi.a(lightingProviderForCurrentBuildType, "BuildTypeDefaultLighting\u2026IN_DEBUG_BUILDS\n        )");
        this.lightingProvider = lightingProviderForCurrentBuildType;
        this.materialBindings = new FilamentUnlitMaterialLightBindings();
        Resources resources = context.getResources();
        cwi.a(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        cwi.a(configuration, "context.resources.configuration");
        this.darkMode = ConfigurationExtKt.isDarkMode(configuration);
        // One builder is reused for all transitions; its fallback stage is a single enabled white
        // ambient light of intensity 120000, shared by every controller it builds.
        WakeSleepTransitionController.Builder fallbackStage = new WakeSleepTransitionController.Builder().setFallbackStage(LightStage.newBuilder().addLights(Light.newBuilder().setEnabled(true).setCastLight(true).setType(LightType.AMBIENT).setColor(Vec3.newBuilder().setX(1.0f).setY(1.0f).setZ(1.0f)).setIntensity(120000.0f)).build());
        // Each entry overwrites the builder's wake and sleep streams before building, so each
        // controller gets its own entry's streams; a repeated type replaces the earlier
        // controller.
        for (LightSuiteTransition lightSuiteTransition : config.getTransitions()) {
            AssetManager assets = context.getAssets();
            cwi.a(assets, "context.assets");
            fallbackStage.setWakeTransition(new ByteArrayInputStream(AssetManagerExtKt.readAsset(assets, lightSuiteTransition.getTransitionWakePath()).array()));
            AssetManager assets2 = context.getAssets();
            cwi.a(assets2, "context.assets");
            fallbackStage.setSleepTransition(new ByteArrayInputStream(AssetManagerExtKt.readAsset(assets2, lightSuiteTransition.getTransitionSleepPath()).array()));
            switch (lightSuiteTransition.getType()) {
                case WAKE_SLEEP_LIGHT:
                    this.wakeSleepLightController = fallbackStage.build(this.transitionPlayback);
                    break;
                case WAKE_SLEEP_DARK:
                    this.wakeSleepDarkController = fallbackStage.build(this.transitionPlayback);
                    break;
                case LOCK_UNLOCK_LIGHT:
                    this.lockUnlockLightController = fallbackStage.build(this.transitionPlayback);
                    break;
                case LOCK_UNLOCK_DARK:
                    this.lockUnlockDarkController = fallbackStage.build(this.transitionPlayback);
                    break;
            }
        }
        // The initial restart uses the darkMode just read from the configuration. Because sleeping
        // is still false, the wake-sleep controller gets true, and the lock-unlock controller gets
        // the negated lightMode argument.
        WakeSleepTransitionController lockUnlockController = getLockUnlockController();
        WakeSleepTransitionController wakeSleepController = getWakeSleepController();
        if (lockUnlockController != null) {
            lockUnlockController.onRestart(!this.lightMode);
        }
        if (wakeSleepController != null) {
            wakeSleepController.onRestart(!this.sleeping);
        }
    }

    /**
     * Registers the material with the bindings that refreshLights updates; removeMaterial
     * unregisters it.
     */
    public final void addMaterial(MaterialInstance materialInstance) {
        cwi.b(materialInstance, "material");
        this.materialBindings.subscribe(materialInstance);
    }

    public final boolean isTransitionPlaying() {
        return this.transitionPlayback.isTransitionPlaying();
    }

    /**
     * Pulls the provider's current LightStage and hands it to the bindings; nothing in this class
     * calls it, so the owner decides when lights advance.
     */
    public final void refreshLights() {
        LightStage currentLighting = this.lightingProvider.getCurrentLighting();
        cwi.a(currentLighting, "lightingProvider.currentLighting");
        this.materialBindings.setLights(currentLighting);
    }

    public final void removeMaterial(MaterialInstance materialInstance) {
        cwi.b(materialInstance, "material");
        this.materialBindings.unsubscribe(materialInstance);
    }

    /**
     * Records lightMode true and sleeping false, then sends onSleep to the lock-unlock controller
     * for the given darkMode; with restart it also calls onRestart(false).
     */
    public final void sleepLockController(boolean darkMode, boolean restart) {
        this.lightMode = true;
        this.sleeping = false;
        this.darkMode = darkMode;
        WakeSleepTransitionController lockUnlockController = getLockUnlockController();
        if (lockUnlockController != null) {
            lockUnlockController.onSleep();
        }
        if (restart && lockUnlockController != null) {
            lockUnlockController.onRestart(false);
        }
    }

    /**
     * Records lightMode true and sleeping true, then sends onSleep to the wake-sleep controller;
     * with restart it also calls onRestart(false).
     */
    public final void sleepWakeController(boolean darkMode, boolean restart) {
        this.lightMode = true;
        this.sleeping = true;
        this.darkMode = darkMode;
        WakeSleepTransitionController wakeSleepController = getWakeSleepController();
        if (wakeSleepController != null) {
            wakeSleepController.onSleep();
        }
        if (restart && wakeSleepController != null) {
            wakeSleepController.onRestart(false);
        }
    }

    /**
     * A RuntimeException from start is printed and not rethrown, so callers continue; stopLighting
     * has no such guard.
     */
    public final void startLighting() {
        try {
            this.lightingProvider.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public final void stopLighting() {
        this.lightingProvider.stop();
    }

    /**
     * Replays recorded state, for example after a theme change. lightMode true sends onSleep to
     * the lock-unlock controller and false sends onWake, and sleeping does the same for the
     * wake-sleep controller. After wakeLockController both flags are false, so both selected
     * controllers get onWake and, with restart, onRestart(true).
     */
    public final void updateTransitions(boolean darkMode, boolean restart) {
        // Assigned before the getters run, so they return the controllers for the new theme.
        this.darkMode = darkMode;
        WakeSleepTransitionController lockUnlockController = getLockUnlockController();
        WakeSleepTransitionController wakeSleepController = getWakeSleepController();
        if (this.lightMode) {
            if (lockUnlockController != null) {
                lockUnlockController.onSleep();
            }
        } else if (lockUnlockController != null) {
            lockUnlockController.onWake();
        }
        if (this.sleeping) {
            if (wakeSleepController != null) {
                wakeSleepController.onSleep();
            }
        } else if (wakeSleepController != null) {
            wakeSleepController.onWake();
        }
        if (restart) {
            if (lockUnlockController != null) {
                lockUnlockController.onRestart(!this.lightMode);
            }
            if (wakeSleepController != null) {
                wakeSleepController.onRestart(!this.sleeping);
            }
        }
    }

    /**
     * Records lightMode false and sleeping false, then sends onWake to the lock-unlock controller;
     * with restart it also calls onRestart(true).
     */
    public final void wakeLockController(boolean darkMode, boolean restart) {
        this.lightMode = false;
        this.sleeping = false;
        this.darkMode = darkMode;
        WakeSleepTransitionController lockUnlockController = getLockUnlockController();
        if (lockUnlockController != null) {
            lockUnlockController.onWake();
        }
        if (restart && lockUnlockController != null) {
            lockUnlockController.onRestart(true);
        }
    }

    /**
     * Records lightMode true and sleeping false, then sends onWake to the wake-sleep controller;
     * with restart it also calls onRestart(true).
     */
    public final void wakeWakeController(boolean darkMode, boolean restart) {
        this.lightMode = true;
        this.sleeping = false;
        this.darkMode = darkMode;
        WakeSleepTransitionController wakeSleepController = getWakeSleepController();
        if (wakeSleepController != null) {
            wakeSleepController.onWake();
        }
        if (restart && wakeSleepController != null) {
            wakeSleepController.onRestart(true);
        }
    }

    /**
     * Returns null when the config had no lock-unlock transition for the current theme.
     */
    private final WakeSleepTransitionController getLockUnlockController() {
        return this.darkMode ? this.lockUnlockDarkController : this.lockUnlockLightController;
    }

    private final WakeSleepTransitionController getWakeSleepController() {
        return this.darkMode ? this.wakeSleepDarkController : this.wakeSleepLightController;
    }

    /**
     * Empty holder; the one-argument constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(cwe marker) {
            this();
        }
    }
}
