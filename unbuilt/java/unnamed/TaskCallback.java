/*
 * One FutureCallback whose kind picks the behaviour, with target and owner holding the two objects
 * that behaviour works on. Kinds 0 and 3 complete scene switches, but only when target is still
 * the pending or current scene. Kind 1 copies a non-empty string result into a request builder's
 * name and always hands the builder to its listener. Kind 2 and every other value bind a loaded
 * texture to a material instance belonging to a RenderingController or a FlowerSceneController.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Texture;
import com.google.android.filament.TextureSampler;
import com.google.pixel.wallpapers22.lightfieldflower.FlowerTransitionController;

public final class TaskCallback implements FutureCallback {
    /**
     * Selects the branch in both onSuccess and onFailure; any value other than 0–3 takes the
     * default branch.
     */
    private final int kind;
    final Object target;
    final Object owner;

    /**
     * Kind-1 constructor: the builder becomes target and the listener becomes owner, the reverse
     * of the parameter order.
     */
    public TaskCallback(ProtoListener protoListener, MessageBuilder messageBuilder, int kind) {
        this.kind = kind;
        this.target = messageBuilder;
        this.owner = protoListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        Texture texture;
        switch (this.kind) {
            case 0:
                Void unit = (Void) obj;
                FlowerSceneSwitcher director = (FlowerSceneSwitcher) this.owner;
                RenderingController targetScene = director.pendingScene;
                if (targetScene == null) {
                    Intrinsics.throwUninitialized("targetScene");
                    targetScene = null;
                }
                // Kind 0 acts only if target is still the switcher's pending scene. It then
                // finishes the switch and ends any fade, so the fade jumps to its final value.
                if (Intrinsics.areEqual(this.target, targetScene)) {
                    FlowerSceneSwitcher.finishSceneSwitch(director);
                    ValueAnimator valueAnimator = director.fadeAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.end();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                // An empty string leaves the request unchanged. Otherwise a NameMessage is filled
                // with the value and presence bit 4, then stored as the request's name with bit 2;
                // both builders are made mutable before writing. The listener receives the builder
                // in either case.
                if (!str.isEmpty()) {
                    MessageBuilder createBuilder = NameMessage.DEFAULT_INSTANCE.newBuilder();
                    if (!createBuilder.message.isMutable()) {
                        createBuilder.ensureMutable();
                    }
                    NameMessage nameMessage = (NameMessage) createBuilder.message;
                    str.getClass();
                    nameMessage.bitField0 |= 4;
                    nameMessage.value = str;
                    MessageBuilder builder = (MessageBuilder) this.target;
                    if (!builder.message.isMutable()) {
                        builder.ensureMutable();
                    }
                    RequestMessage requestMessage = (RequestMessage) builder.message;
                    NameMessage build = (NameMessage) createBuilder.build();
                    RequestMessage requestMessage2 = RequestMessage.DEFAULT_INSTANCE;
                    build.getClass();
                    requestMessage.name = build;
                    requestMessage.bitField0 |= 2;
                }
                Object obj2 = this.owner;
                Object obj3 = this.target;
                ((ProtoListener) obj2).accept((MessageBuilder) obj3);
                return;
            case 2:
                Texture texture2 = (Texture) obj;
                // A null texture result is ignored. Otherwise the texture is bound as "tex" with
                // linear filtering and edge clamping, but only while the engine is valid and the
                // instance is still in the controller's materialInstances, so an instance no
                // longer listed is not written to.
                if (texture2 != null) {
                    Object obj4 = this.target;
                    Object obj5 = this.owner;
                    RenderingController renderingController = (RenderingController) obj4;
                    if (renderingController.engine.isValid() && renderingController.materialInstances.contains(obj5)) {
                        TextureSampler textureSampler = new TextureSampler(TextureSampler.MinFilter.LINEAR, TextureSampler.MagFilter.LINEAR, TextureSampler.WrapMode.CLAMP_TO_EDGE);
                        ((MaterialInstance) obj5).setParameter("tex", texture2, textureSampler);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Void unit2 = (Void) obj;
                Object obj6 = this.target;
                Object obj7 = this.owner;
                SceneDirector sceneDirector = (SceneDirector) obj7;
                // Kind 3 acts only when target is still the director's current scene. Any running
                // fade is cancelled, then a 600 ms animator drives the transition controller's
                // fadeValue to 0 with its easing and runs a deferred action when it ends.
                if (Intrinsics.areEqual(obj6, sceneDirector.currentScene)) {
                    ValueAnimator valueAnimator2 = sceneDirector.fadeAnimator;
                    if (valueAnimator2 != null) {
                        valueAnimator2.cancel();
                    }
                    DeferredAction deferredAction = new DeferredAction(obj7, 9);
                    AnimatorEndListener animatorEndListener = new AnimatorEndListener(deferredAction, 0);
                    FlowerTransitionController flowerTransitionController = sceneDirector.transitionController;
                    ObjectAnimator objectAnimator = flowerTransitionController.fadeAnimator;
                    if (objectAnimator != null) {
                        objectAnimator.cancel();
                    }
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(flowerTransitionController, "fadeValue", 0.0f);
                    ofFloat.setDuration(600L);
                    ofFloat.setInterpolator(flowerTransitionController.easing.interpolator);
                    ofFloat.addListener(animatorEndListener);
                    ofFloat.start();
                    // The new animator is kept in both the transition controller and the director,
                    // so a later cancel through either field reaches it.
                    flowerTransitionController.fadeAnimator = ofFloat;
                    ofFloat.getClass();
                    sceneDirector.fadeAnimator = ofFloat;
                    ofFloat.addUpdateListener(new AnimatorUpdateAdapter(obj7, 7));
                    // Calling end() right after start() finishes the animator at once: fadeValue
                    // reaches 0 and the end listener runs within this call rather than after 600
                    // ms.
                    ValueAnimator valueAnimator3 = sceneDirector.fadeAnimator;
                    if (valueAnimator3 != null) {
                        valueAnimator3.end();
                        return;
                    }
                    return;
                }
                return;
            default:
                texture = (Texture) obj;
                // Same texture binding as kind 2, for a FlowerSceneController target.
                if (texture != null) {
                    Object obj8 = this.target;
                    Object obj9 = this.owner;
                    FlowerSceneController flowerSceneController = (FlowerSceneController) obj8;
                    if (flowerSceneController.engine.isValid() && flowerSceneController.materialInstances.contains(obj9)) {
                        TextureSampler textureSampler2 = new TextureSampler(TextureSampler.MinFilter.LINEAR, TextureSampler.MagFilter.LINEAR, TextureSampler.WrapMode.CLAMP_TO_EDGE);
                        ((MaterialInstance) obj9).setParameter("tex", texture, textureSampler2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * General constructor that stores target and owner in parameter order.
     */
    public TaskCallback(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.owner = obj2;
    }

    /**
     * For kinds 0 and 3 the failure is only null-checked, since getClass() throws on null; kinds 2
     * and default print the stack trace. Kind 1 still forwards the unchanged builder to its
     * listener, so the listener receives the builder on failure as well as on success.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                th.getClass();
                return;
            case 1:
                Object obj = this.target;
                ((ProtoListener) this.owner).accept((MessageBuilder) obj);
                return;
            case 2:
                th.getClass();
                th.printStackTrace();
                return;
            case 3:
                th.getClass();
                return;
            default:
                th.getClass();
                th.printStackTrace();
                return;
        }
    }
}
