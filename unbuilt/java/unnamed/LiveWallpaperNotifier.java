/*
 * Keeps two untyped fields whose roles depend on which constructor built the object, and uses them
 * for four separate jobs. With a Context it creates a notification channel, then builds or cancels
 * ongoing progress notifications for wallpaper download or delete actions. With two byte arrays it
 * keeps a settled FrameSequence plus a list of per-frame AnimationSlot entries. update starts
 * timed transitions, animateSlot interpolates each property over time and settles finished slots
 * through setFrame, and snapshot and hasAnimations read the result. With no arguments enqueue
 * chains tasks through an AtomicReference, and with one byte array initialize schedules work once.
 * Most methods cast the fields to the types one constructor stores, so each must run on an
 * instance built by that constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.pixel.livewallpaper.split.DownloadActivity;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class LiveWallpaperNotifier {

    /**
     * Holds the settled value, typed by the constructor. The animation constructor puts the
     * current FrameSequence here and the no-argument one a SliceRowBuilder; the others leave it
     * null. buildNotification overwrites it with its NotificationBuilder, and initialize with the
     * schedule result.
     */
    public Object LiveWallpaperNotifier$ar$state;
    /**
     * Final companion object, also typed by the constructor. It is the NotificationManager, a
     * ConcurrentHashMap, an AtomicReference holding the tail of the enqueue chain, or the
     * ArrayList of AnimationSlot entries. That list is indexed like the frames, and a null entry
     * means no animation is running for that index.
     */
    public final Object LiveWallpaperNotifier$ar$slots;

    /**
     * Registers the feature channel that buildNotification posts to. Creating a channel whose ID
     * already exists updates its name and description, so building this object more than once
     * keeps a single channel.
     */
    public LiveWallpaperNotifier(Context context) {
        CharSequence name = context.getString(2131951705);
        String description = context.getString(2131951704);
        String CHANNEL_ID = "com.google.pixel.livewallpaper.CHANNEL_FEATURE";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // cancel2 checks this field for null before using it.
        LiveWallpaperNotifier$ar$slots = (NotificationManager) context.getSystemService(NotificationManager.class);
        ((NotificationManager) LiveWallpaperNotifier$ar$slots).createNotificationChannel(channel);
    }

    /**
     * Returns the value of frame i at the current time. With a running slot it interpolates each
     * property from the slot's initial frame toward its target, using the transition's progress at
     * the elapsed seconds. Once the elapsed time reaches the duration it settles the slot through
     * setFrame. Without a slot it returns the stored frame, or a frame with enabled false when i
     * lies beyond the stored sequence.
     */
    private final WallpaperFrame animateSlot(int i) {
        if (((List) this.LiveWallpaperNotifier$ar$slots).size() > i && ((List) this.LiveWallpaperNotifier$ar$slots).get(i) != null) {
            AnimationSlot slot = (AnimationSlot) ((List) this.LiveWallpaperNotifier$ar$slots).get(i);
            // Elapsed milliseconds since startTime. This is negative while a positive delay from
            // update is still pending, because startTime was then set ahead of the clock.
            float elapsed = SystemClock.elapsedRealtime() - slot.startTime;
            AnimationState animationState = slot.state;
            FrameSequence initial;
            FrameSequence target;
            if (animationState.initial != null) {
                initial = animationState.initial;
            } else {
                initial = FrameSequence.DEFAULT_INSTANCE;
            }
            if (animationState.target != null) {
                target = animationState.target;
            } else {
                target = FrameSequence.DEFAULT_INSTANCE;
            }
            // Collects one interpolated frame per index pair. update stores one-frame sequences in
            // every slot, so only index 0 is read back below.
            MessageBuilder builder = FrameSequence.DEFAULT_INSTANCE.createBuilder();
            Transition globalTransition;
            if (animationState.transition != null) {
                globalTransition = animationState.transition;
            } else {
                globalTransition = Transition.DEFAULT_INSTANCE;
            }
            // Converts to seconds, the unit of the transition's delay and duration; for example
            // 1500 ms elapsed gives t = 1.5.
            float t = elapsed / 1000.0F;
            // Pairs frames by index and stops at the shorter sequence, so an extra frame on either
            // side is not animated.
            for (int j = 0; j < Math.min(initial.frames.size(), target.frames.size()); j++) {
                WallpaperFrame initialFrame = (WallpaperFrame) initial.frames.get(j);
                WallpaperFrame finalFrame = (WallpaperFrame) target.frames.get(j);
                // The output frame starts as a copy of the target, so any field that no case below
                // writes keeps its target value.
                MessageBuilder frameBuilder = (MessageBuilder) finalFrame.dynamicMethod(5, null);
                frameBuilder.mergeFrom(finalFrame);
                // Interpolate every animatable property of this frame separately.
                for (PropertyType prop : PropertyType.class.getEnumConstants()) {
                    // The keyframe bundles the property number, the shared transition and the
                    // target frame, and is then read back. Every property therefore uses the same
                    // transition and the same target frame.
                    MessageBuilder keyframeBuilder = PropertyKeyframe.DEFAULT_INSTANCE.createBuilder();
                    // This guard recurs before every field write: copyOnWrite runs whenever the
                    // builder's instance is not mutable. Each write also sets the field's presence
                    // bit in bitField0.
                    if (!keyframeBuilder.instance.isMutable()) {
                        keyframeBuilder.copyOnWrite();
                    }
                    PropertyKeyframe pk2 = (PropertyKeyframe) keyframeBuilder.instance;
                    pk2.property = prop.number;
                    pk2.bitField0 |= 1;
                    if (!keyframeBuilder.instance.isMutable()) {
                        keyframeBuilder.copyOnWrite();
                    }
                    PropertyKeyframe pk3 = (PropertyKeyframe) keyframeBuilder.instance;
                    globalTransition.getClass();
                    pk3.transition = globalTransition;
                    pk3.bitField0 |= 2;
                    if (!keyframeBuilder.instance.isMutable()) {
                        keyframeBuilder.copyOnWrite();
                    }
                    PropertyKeyframe pk4 = (PropertyKeyframe) keyframeBuilder.instance;
                    finalFrame.getClass();
                    pk4.value = finalFrame;
                    pk4.bitField0 |= 4;
                    PropertyKeyframe keyframe = (PropertyKeyframe) keyframeBuilder.build();
                    Transition transition;
                    if (keyframe.transition != null) {
                        transition = keyframe.transition;
                    } else {
                        transition = Transition.DEFAULT_INSTANCE;
                    }
                    // Every case below uses this single weight for the current property. The
                    // rotation case scales the full angle between directions by it.
                    float factor = VectorMath.progress(transition, t);
                    // A property number with no enum constant falls back to COLOR.
                    PropertyType propertyType = PropertyType.forNumber(keyframe.property);
                    if (propertyType == null) {
                        propertyType = PropertyType.COLOR;
                    }
                    WallpaperFrame target_value;
                    if (keyframe.value != null) {
                        target_value = keyframe.value;
                    } else {
                        target_value = WallpaperFrame.DEFAULT_INSTANCE;
                    }
                    // Each case rewrites only its own field on frameBuilder. The scale and
                    // rotation-value cases start from the vector already on frameBuilder, so
                    // components set by earlier passes over the enum survive later passes.
                    switch (propertyType.ordinal()) {
                        case 0: {
                            Vector32 c32_2;
                            Vector32 color;
                            if (initialFrame.color != null) {
                                c32_2 = initialFrame.color;
                            } else {
                                c32_2 = Vector32.DEFAULT_INSTANCE;
                            }
                            if (target_value.color != null) {
                                color = target_value.color;
                            } else {
                                color = Vector32.DEFAULT_INSTANCE;
                            }
                            // The color vector is rebuilt from scratch, with all three components
                            // interpolated between the initial and target colors.
                            MessageBuilder vector32Builder = Vector32.DEFAULT_INSTANCE.createBuilder();
                            float x = VectorMath.lerp(factor, c32_2.x, color.x);
                            if (!vector32Builder.instance.isMutable()) {
                                vector32Builder.copyOnWrite();
                            }
                            Vector32 colorValue = (Vector32) vector32Builder.instance;
                            colorValue.bitField0 |= 1;
                            colorValue.x = x;
                            float y = VectorMath.lerp(factor, c32_2.y, color.y);
                            if (!vector32Builder.instance.isMutable()) {
                                vector32Builder.copyOnWrite();
                            }
                            colorValue = (Vector32) vector32Builder.instance;
                            colorValue.bitField0 |= 2;
                            colorValue.y = y;
                            float z = VectorMath.lerp(factor, c32_2.z, color.z);
                            if (!vector32Builder.instance.isMutable()) {
                                vector32Builder.copyOnWrite();
                            }
                            colorValue = (Vector32) vector32Builder.instance;
                            colorValue.bitField0 |= 4;
                            colorValue.z = z;
                            Vector32 final_vector = (Vector32) vector32Builder.build();
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            final_vector.getClass();
                            frameValue.color = final_vector;
                            frameValue.bitField0 |= 4;
                            break;
                        }
                        case 1: {
                            // Intensity is a single float, interpolated directly between the
                            // initial and target frames.
                            float intensity_val = VectorMath.lerp(factor, initialFrame.intensity, target_value.intensity);
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            frameValue.bitField0 |= 8;
                            frameValue.intensity = intensity_val;
                            break;
                        }
                        case 2: {
                            // The pass starts from the scale already on frameBuilder, so it
                            // changes only x. The y and z passes below do the same for their
                            // components, and together the three give a fully interpolated scale.
                            ProtoMessage c32 = ((WallpaperFrame) frameBuilder.instance).scale;
                            if (c32 == null) {
                                c32 = Vector32.DEFAULT_INSTANCE;
                            }
                            MessageBuilder scale_vector_builder = (MessageBuilder) c32.dynamicMethod(5, null);
                            scale_vector_builder.mergeFrom(c32);
                            Vector32 scale_x_initial;
                            if (initialFrame.scale != null) {
                                scale_x_initial = initialFrame.scale;
                            } else {
                                scale_x_initial = Vector32.DEFAULT_INSTANCE;
                            }
                            float scale_x = scale_x_initial.x;
                            Vector32 scale_x_target;
                            if (target_value.scale != null) {
                                scale_x_target = target_value.scale;
                            } else {
                                scale_x_target = Vector32.DEFAULT_INSTANCE;
                            }
                            float scale_x_out = VectorMath.lerp(factor, scale_x, scale_x_target.x);
                            if (!scale_vector_builder.instance.isMutable()) {
                                scale_vector_builder.copyOnWrite();
                            }
                            Vector32 scaleValue = (Vector32) scale_vector_builder.instance;
                            scaleValue.bitField0 |= 1;
                            scaleValue.x = scale_x_out;
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            Vector32 out_scale = (Vector32) scale_vector_builder.build();
                            out_scale.getClass();
                            frameValue.scale = out_scale;
                            frameValue.bitField0 |= 16;
                            break;
                        }
                        case 3: {
                            // Same pattern as the x pass, changing only the y component of the
                            // scale on frameBuilder.
                            ProtoMessage c32 = ((WallpaperFrame) frameBuilder.instance).scale;
                            if (c32 == null) {
                                c32 = Vector32.DEFAULT_INSTANCE;
                            }
                            MessageBuilder scaler_vector_builder = (MessageBuilder) c32.dynamicMethod(5, null);
                            scaler_vector_builder.mergeFrom(c32);
                            Vector32 scale_y_initial;
                            if (initialFrame.scale != null) {
                                scale_y_initial = initialFrame.scale;
                            } else {
                                scale_y_initial = Vector32.DEFAULT_INSTANCE;
                            }
                            float scaler_y = scale_y_initial.y;
                            Vector32 scale_y_target;
                            if (target_value.scale != null) {
                                scale_y_target = target_value.scale;
                            } else {
                                scale_y_target = Vector32.DEFAULT_INSTANCE;
                            }
                            float scaler_y_value = VectorMath.lerp(factor, scaler_y, scale_y_target.y);
                            if (!scaler_vector_builder.instance.isMutable()) {
                                scaler_vector_builder.copyOnWrite();
                            }
                            Vector32 scaleValue = (Vector32) scaler_vector_builder.instance;
                            scaleValue.bitField0 |= 2;
                            scaleValue.y = scaler_y_value;
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            Vector32 out_scale = (Vector32) scaler_vector_builder.build();
                            out_scale.getClass();
                            frameValue.scale = out_scale;
                            frameValue.bitField0 |= 16;
                            break;
                        }
                        case 4: {
                            // Same pattern again, changing only the z component.
                            ProtoMessage c32 = ((WallpaperFrame) frameBuilder.instance).scale;
                            if (c32 == null) {
                                c32 = Vector32.DEFAULT_INSTANCE;
                            }
                            MessageBuilder z_scale_vector_builder = (MessageBuilder) c32.dynamicMethod(5, null);
                            z_scale_vector_builder.mergeFrom(c32);
                            Vector32 z_scale_internal;
                            if (initialFrame.scale != null) {
                                z_scale_internal = initialFrame.scale;
                            } else {
                                z_scale_internal = Vector32.DEFAULT_INSTANCE;
                            }
                            float z_scale_out = z_scale_internal.z;
                            Vector32 z_scale_target;
                            if (target_value.scale != null) {
                                z_scale_target = target_value.scale;
                            } else {
                                z_scale_target = Vector32.DEFAULT_INSTANCE;
                            }
                            float z_out_scale_final = VectorMath.lerp(factor, z_scale_out, z_scale_target.z);
                            if (!z_scale_vector_builder.instance.isMutable()) {
                                z_scale_vector_builder.copyOnWrite();
                            }
                            Vector32 scaleValue = (Vector32) z_scale_vector_builder.instance;
                            scaleValue.bitField0 |= 4;
                            scaleValue.z = z_out_scale_final;
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            Vector32 out_scale = (Vector32) z_scale_vector_builder.build();
                            out_scale.getClass();
                            frameValue.scale = out_scale;
                            frameValue.bitField0 |= 16;
                            break;
                        }
                        case 5: {
                            Vector32 initial_rotation;
                            Vector32 target_rotation;
                            if (initialFrame.direction != null) {
                                initial_rotation = initialFrame.direction;
                            } else {
                                initial_rotation = Vector32.DEFAULT_INSTANCE;
                            }
                            if (target_value.direction != null) {
                                target_rotation = target_value.direction;
                            } else {
                                target_rotation = Vector32.DEFAULT_INSTANCE;
                            }
                            // Parallel vectors have no usable cross product, so a fallback axis is used.
                            Vector32 rotation_out;
                            // When isParallel reports the two directions as parallel, UNIT_X
                            // stands in as the second vector for the axis. UNIT_Y is used instead
                            // when isParallel also reports the initial direction against UNIT_X.
                            if (VectorMath.isParallel(initial_rotation, target_rotation)) {
                                rotation_out = VectorMath.UNIT_X;
                                if (VectorMath.isParallel(initial_rotation, rotation_out)) {
                                    rotation_out = VectorMath.UNIT_Y;
                                }
                            } else {
                                rotation_out = target_rotation;
                            }
                            // The rotation axis k is this cross product with each component
                            // divided by its length, making it a unit vector. For example, initial
                            // (1,0,0) and target (0,1,0) give k = (0,0,1).
                            Vector32 vector_product = VectorMath.cross(initial_rotation, rotation_out);
                            float vector_magnitude = (float) VectorMath.length(vector_product);
                            MessageBuilder quaternion_axis_builder = Vector32.DEFAULT_INSTANCE.createBuilder();
                            float x_rotated = vector_product.x / vector_magnitude;
                            if (!quaternion_axis_builder.instance.isMutable()) {
                                quaternion_axis_builder.copyOnWrite();
                            }
                            Vector32 axisValue = (Vector32) quaternion_axis_builder.instance;
                            axisValue.bitField0 |= 1;
                            axisValue.x = x_rotated;
                            float y_rotated = vector_product.y / vector_magnitude;
                            if (!quaternion_axis_builder.instance.isMutable()) {
                                quaternion_axis_builder.copyOnWrite();
                            }
                            axisValue = (Vector32) quaternion_axis_builder.instance;
                            axisValue.bitField0 |= 2;
                            axisValue.y = y_rotated;
                            float z_rotated = vector_product.z / vector_magnitude;
                            if (!quaternion_axis_builder.instance.isMutable()) {
                                quaternion_axis_builder.copyOnWrite();
                            }
                            axisValue = (Vector32) quaternion_axis_builder.instance;
                            axisValue.bitField0 |= 4;
                            axisValue.z = z_rotated;
                            Vector32 quaternion_axis_final = (Vector32) quaternion_axis_builder.build();
                            // Rotate the initial vector about the unit axis by a fraction of the angle between both vectors.
                            float angle = (float) Math.acos((float) (VectorMath.dot(initial_rotation, target_rotation) / (VectorMath.length(initial_rotation) * VectorMath.length(target_rotation))));
                            // This is Rodrigues' rotation, v·cos + (k×v)·sin + k(k·v)(1−cos), at a
                            // fraction of the angle. Tracing (1,0,0) toward (0,1,0): the angle is
                            // π/2, and factor 0.5 gives π/4. Here k·v = 0 and k×v = (0,1,0), so
                            // the result is about (0.707, 0.707, 0). Rotation keeps the initial
                            // vector's length, so only the direction moves toward the target.
                            float cos_angle = (float) Math.cos(angle * factor);
                            float sin_angle = (float) Math.sin(angle * factor);
                            float dot_product_param = VectorMath.dot(quaternion_axis_final, initial_rotation) * (1.0f - cos_angle);
                            Vector32 quaternion_vector = VectorMath.cross(quaternion_axis_final, initial_rotation);
                            MessageBuilder quaternion_value_builder = Vector32.DEFAULT_INSTANCE.createBuilder();
                            float final_x = (initial_rotation.x * cos_angle) + (quaternion_vector.x * sin_angle) + (quaternion_axis_final.x * dot_product_param);
                            if (!quaternion_value_builder.instance.isMutable()) {
                                quaternion_value_builder.copyOnWrite();
                            }
                            Vector32 rotatedValue = (Vector32) quaternion_value_builder.instance;
                            rotatedValue.bitField0 |= 1;
                            rotatedValue.x = final_x;
                            float final_y = (initial_rotation.y * cos_angle) + (quaternion_vector.y * sin_angle) + (quaternion_axis_final.y * dot_product_param);
                            if (!quaternion_value_builder.instance.isMutable()) {
                                quaternion_value_builder.copyOnWrite();
                            }
                            rotatedValue = (Vector32) quaternion_value_builder.instance;
                            rotatedValue.bitField0 |= 2;
                            rotatedValue.y = final_y;
                            float final_z = (initial_rotation.z * cos_angle) + (quaternion_vector.z * sin_angle) + (quaternion_axis_final.z * dot_product_param);
                            if (!quaternion_value_builder.instance.isMutable()) {
                                quaternion_value_builder.copyOnWrite();
                            }
                            rotatedValue = (Vector32) quaternion_value_builder.instance;
                            rotatedValue.bitField0 |= 4;
                            rotatedValue.z = final_z;
                            Vector32 final_quaternion = (Vector32) quaternion_value_builder.build();
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            final_quaternion.getClass();
                            frameValue.direction = final_quaternion;
                            frameValue.bitField0 |= 32;
                            break;
                        }
                        case 6: {
                            RotationValue rotation_value;
                            RotationValue target_rotation_value;
                            // Only the x component of the rotation value is interpolated here; y
                            // is carried over from frameBuilder's current rotation value.
                            if (initialFrame.rotationValue != null) {
                                rotation_value = initialFrame.rotationValue;
                            } else {
                                rotation_value = RotationValue.DEFAULT_INSTANCE;
                            }
                            float initial_rotation_value = rotation_value.x;
                            if (target_value.rotationValue != null) {
                                target_rotation_value = target_value.rotationValue;
                            } else {
                                target_rotation_value = RotationValue.DEFAULT_INSTANCE;
                            }
                            float target_rotation_value_num = target_rotation_value.x;
                            ProtoMessage original_rotation_value = ((WallpaperFrame) frameBuilder.instance).rotationValue;
                            if (original_rotation_value == null) {
                                original_rotation_value = RotationValue.DEFAULT_INSTANCE;
                            }
                            MessageBuilder rotation_value_builder = (MessageBuilder) original_rotation_value.dynamicMethod(5, null);
                            rotation_value_builder.mergeFrom(original_rotation_value);
                            float rotation_value_x = VectorMath.lerp(factor, initial_rotation_value, target_rotation_value_num);
                            if (!rotation_value_builder.instance.isMutable()) {
                                rotation_value_builder.copyOnWrite();
                            }
                            RotationValue rotationValue = (RotationValue) rotation_value_builder.instance;
                            rotationValue.bitField0 |= 1;
                            rotationValue.x = rotation_value_x;
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            RotationValue rotation_value_final = (RotationValue) rotation_value_builder.build();
                            rotation_value_final.getClass();
                            frameValue.rotationValue = rotation_value_final;
                            frameValue.bitField0 |= 64;
                            break;
                        }
                        case 7: {
                            RotationValue rotation_value;
                            RotationValue target_rotation_value;
                            // Mirror of the previous case for the y component; x is carried over
                            // from frameBuilder.
                            if (initialFrame.rotationValue != null) {
                                rotation_value = initialFrame.rotationValue;
                            } else {
                                rotation_value = RotationValue.DEFAULT_INSTANCE;
                            }
                            float initial_rotation_value = rotation_value.y;
                            if (target_value.rotationValue != null) {
                                target_rotation_value = target_value.rotationValue;
                            } else {
                                target_rotation_value = RotationValue.DEFAULT_INSTANCE;
                            }
                            float target_rotation_value_num = target_rotation_value.y;
                            ProtoMessage original_rotation_value = ((WallpaperFrame) frameBuilder.instance).rotationValue;
                            if (original_rotation_value == null) {
                                original_rotation_value = RotationValue.DEFAULT_INSTANCE;
                            }
                            MessageBuilder rotation_value_builder = (MessageBuilder) original_rotation_value.dynamicMethod(5, null);
                            rotation_value_builder.mergeFrom(original_rotation_value);
                            float rotation_value_y = VectorMath.lerp(factor, initial_rotation_value, target_rotation_value_num);
                            if (!rotation_value_builder.instance.isMutable()) {
                                rotation_value_builder.copyOnWrite();
                            }
                            RotationValue rotationValue = (RotationValue) rotation_value_builder.instance;
                            rotationValue.bitField0 |= 2;
                            rotationValue.y = rotation_value_y;
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            RotationValue rotation_value_final = (RotationValue) rotation_value_builder.build();
                            rotation_value_final.getClass();
                            frameValue.rotationValue = rotation_value_final;
                            frameValue.bitField0 |= 64;
                            break;
                        }
                        case 8: {
                            float opacity_value = VectorMath.lerp(factor, initialFrame.opacity, target_value.opacity);
                            if (!frameBuilder.instance.isMutable()) {
                                frameBuilder.copyOnWrite();
                            }
                            WallpaperFrame frameValue = (WallpaperFrame) frameBuilder.instance;
                            frameValue.bitField0 |= 128;
                            frameValue.opacity = opacity_value;
                            break;
                        }
                        // Reached only by an enum constant that no case handles.
                        default:
                            throw new IllegalArgumentException("Unrecognized animatable property ".concat(String.valueOf(String.valueOf(propertyType))));
                    }
                }
                builder.addFrameBuilder(frameBuilder);
            }
            // Needs at least one frame pair. update gives every slot one initial and one target
            // frame through pickFrame and the current frame, so index 0 exists.
            WallpaperFrame animated_frame = (WallpaperFrame) ((FrameSequence) builder.build()).frames.get(0);
            Transition slotTransition = slot.state.transition;
            // Once the transition has run its full duration the frame becomes the settled state.
            if (t >= (slotTransition == null ? Transition.DEFAULT_INSTANCE : slotTransition).duration) {
                // setFrame stores the frame and nulls slot i, so later calls return the stored
                // frame instead of recomputing it.
                setFrame(i, animated_frame);
            }
            return animated_frame;
        } else {
            // No running slot: returns the stored frame, or a default frame with enabled false
            // when i lies past the end.
            if (((FrameSequence) LiveWallpaperNotifier$ar$state).frames.size() > i) {
                return (WallpaperFrame) ((FrameSequence) LiveWallpaperNotifier$ar$state).frames.get(i);
            }
            MessageBuilder wallpaperframe_builder = WallpaperFrame.DEFAULT_INSTANCE.createBuilder();
            if (!wallpaperframe_builder.instance.isMutable()) {
                wallpaperframe_builder.copyOnWrite();
            }
            WallpaperFrame final_value = (WallpaperFrame) wallpaperframe_builder.instance;
            final_value.bitField0 |= 2;
            final_value.enabled = false;
            return (WallpaperFrame) wallpaperframe_builder.build();
        }
    }

    /**
     * Wraps the frame at index into a new one-frame sequence. When index is past the end it
     * substitutes a frame with enabled false; for example, index 3 of a two-frame sequence yields
     * one disabled frame. update compares and stores these one-frame sequences, so its equality
     * checks compare single frames.
     */
    private static FrameSequence pickFrame(FrameSequence sequence, int index) {
        WallpaperFrame frame;
        if (index < sequence.frames.size()) {
            frame = (WallpaperFrame) sequence.frames.get(index);
        } else {
            MessageBuilder frameBuilder = WallpaperFrame.DEFAULT_INSTANCE.createBuilder();
            if (!frameBuilder.instance.isMutable()) {
                frameBuilder.copyOnWrite();
            }
            WallpaperFrame wallpaperFrame = (WallpaperFrame) frameBuilder.instance;
            wallpaperFrame.bitField0 |= 2;
            wallpaperFrame.enabled = false;
            frame = (WallpaperFrame) frameBuilder.build();
        }
        MessageBuilder builder = FrameSequence.DEFAULT_INSTANCE.createBuilder();
        builder.addFrame(frame);
        return (FrameSequence) builder.build();
    }

    /**
     * Writes a settled frame at index i into the stored sequence and drops any running slot for i.
     * A null frame freezes the current animated value from animateSlot in place. Calls from
     * animateSlot always pass a frame, so the two methods do not recurse into each other.
     */
    private final void setFrame(int i, WallpaperFrame wallpaperFrame) {
        WallpaperFrame frame = wallpaperFrame == null ? animateSlot(i) : wallpaperFrame;
        ProtoMessage current = (ProtoMessage) this.LiveWallpaperNotifier$ar$state;
        MessageBuilder builder = (MessageBuilder) current.dynamicMethod(5, null);
        builder.mergeFrom(current);
        // Pads with default frames until index i exists. For example, two stored frames and i = 4
        // append three defaults, then index 4 is replaced.
        while (((FrameSequence) builder.instance).frames.size() <= i) {
            builder.addFrame((WallpaperFrame) WallpaperFrame.DEFAULT_INSTANCE.createBuilder().build());
        }
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        FrameSequence sequence = (FrameSequence) builder.instance;
        frame.getClass();
        sequence.ensureFramesIsMutable();
        sequence.frames.set(i, frame);
        // Runs before the slot is cleared. animateSlot calls this while handling the same slot and
        // afterwards only returns its local frame.
        this.LiveWallpaperNotifier$ar$state = (FrameSequence) builder.build();
        // Indices beyond the slot list never had an animation, so there is nothing to clear.
        if (i < ((List) this.LiveWallpaperNotifier$ar$slots).size()) {
            ((List) this.LiveWallpaperNotifier$ar$slots).set(i, null);
        }
    }

    /**
     * Cancels the notification with this id on the NotificationManager held in slots; a null field
     * makes it a no-op.
     */
    public final void cancel2(int id) {
        if (LiveWallpaperNotifier$ar$slots == null) {
            return;
        }
        ((NotificationManager) LiveWallpaperNotifier$ar$slots).cancel(id);
    }

    /**
     * Builds an ongoing progress notification on the feature channel for the given action string.
     * Only the download action gets a tap target: an activity intent carrying the pending
     * wallpaper info. The text is the download string, the delete string, or empty for any other
     * action. The created builder is kept in state, replacing what was there.
     */
    public final Notification buildNotification(Context context, String str, WallpaperInfo pendingWallpaperInfo) {
        Intent intent = new Intent(context, DownloadActivity.class);
        PendingIntent pendingIntent = null;
        // TextUtils.equals treats a null action as a non-match, so a null str gets no intent and
        // empty text.
        if (TextUtils.equals("com.google.pixel.livewallpaper.action.DOWNLOAD", str)) {
            intent.putExtra("android.live_wallpaper.info", pendingWallpaperInfo);
            // Every call uses request code 0 and the same component. PendingIntent matching
            // ignores extras, so repeated calls refer to one PendingIntent, and how its extra is
            // updated depends on the flags passed.
            pendingIntent =
                PendingIntent.getActivity(context, 0, intent, 201326592);
        }
        String action =
            TextUtils.equals("com.google.pixel.livewallpaper.action.DOWNLOAD", str) ? context.getString(2131952012) : (TextUtils.equals("com.google.pixel.livewallpaper.action.DELETE", str) ? context.getString(2131952011) : "");
        LiveWallpaperNotifier$ar$state = new NotificationBuilder(context, "com.google.pixel.livewallpaper.CHANNEL_FEATURE");
        NotificationBuilder notificationBuilder = (NotificationBuilder) LiveWallpaperNotifier$ar$state;
        String title = context.getString(2131952014);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(action);
        notificationBuilder.setSmallIcon(2131231392);
        notificationBuilder.visibility = 1;
        notificationBuilder.setProgress(100, false);
        notificationBuilder.markOngoing();
        // Only the download action set a PendingIntent, so other actions produce a notification
        // with no content intent.
        if (pendingIntent != null) {
            ((NotificationBuilder) LiveWallpaperNotifier$ar$state).contentIntent = pendingIntent;
        }
        return ((NotificationBuilder) LiveWallpaperNotifier$ar$state).build();
    }

    /**
     * Links each submitted task to the one submitted before it. getAndSet swaps a fresh Completer
     * in as the new tail and returns the previous tail in one atomic step, so concurrent callers
     * each get a distinct predecessor. The task, wrapped in ChainedTask and Deferred, is
     * registered as a listener on that predecessor through the executor wrapper. ResultHandler
     * listens on both the Deferred and the returned wrapper via the main executor.
     */
    public final FlowerScene enqueue(AsyncTask task, Executor executor) {
        // Throws NullPointerException on a null executor before the chain tail is touched.
        executor.getClass();
        ExecutorWrapper wrapper_executor = new ExecutorWrapper(executor, this);
        ChainedTask task_chained = new ChainedTask(wrapper_executor, task, 0);
        Completer completer = new Completer();
        // On the first call the predecessor is the EMPTY.INSTANCE placed by the no-argument
        // constructor.
        FlowerScene flowerscene = (FlowerScene) ((AtomicReference) LiveWallpaperNotifier$ar$slots).getAndSet(completer);
        Deferred flowerhere = new Deferred(task_chained);
        flowerscene.addListener(flowerhere, wrapper_executor);
        FlowerScene previous_scene = PackageCertificates.wrap(flowerhere);
        ResultHandler result_handler = new ResultHandler(
            flowerhere,
            completer,
            flowerscene,
            previous_scene,
            wrapper_executor
        );
        MainExecutor main_executor = MainExecutor.INSTANCE;
        previous_scene.addListener(result_handler, main_executor);
        flowerhere.addListener(result_handler, main_executor);
        return previous_scene;
    }

    /**
     * Schedules work for config.key at most once per instance. synchronized makes the null check
     * and the assignment a single step, so concurrent first calls schedule only once. Any non-null
     * state, including a later config or one set by buildNotification, makes the call return
     * without scheduling.
     */
    public final synchronized void initialize(SourceConfig config) {
        if (LiveWallpaperNotifier$ar$state != null) {
            return;
        }
        LiveWallpaperNotifier$ar$state = Scheduler.schedule(
            config.key,
            new Callback(this, 11),
            config.options()
        );
    }

    /**
     * Recomputes every frame at the current time and stores the result as the new settled
     * sequence. The count covers both stored frames and slots, so 2 stored frames and 3 slots
     * yield 3 frames. An index past the stored frames with a null slot becomes a disabled frame.
     * animateSlot may settle finished slots during the loop, and the state built here then
     * replaces those writes with the same frames.
     */
    public final FrameSequence snapshot() {
        MessageBuilder presentState = FrameSequence.DEFAULT_INSTANCE.createBuilder();
        int frameCount = Math.max(
            ((FrameSequence) LiveWallpaperNotifier$ar$state).frames.size(),
            ((List) LiveWallpaperNotifier$ar$slots).size()
        );
        for (int frameIndex = 0; frameIndex < frameCount; ++frameIndex) {
            presentState.addFrame(animateSlot(frameIndex));
        }
        LiveWallpaperNotifier$ar$state = (FrameSequence) presentState.build();
        return (FrameSequence) LiveWallpaperNotifier$ar$state;
    }

    /**
     * Starts or retargets per-frame animations from an AnimationState that holds initial and
     * target sequences and a transition. Only indices whose target frame is enabled are touched.
     * Each one is compared with its current value and running slot, then settled at once, left
     * alone, or given a new AnimationSlot. That slot carries one-frame initial and target
     * sequences and a rescaled transition.
     */
    public final void update(AnimationState state) {
        // Read once and reused for every index, so all slots started by this call share one base
        // start time.
        long currentTime = SystemClock.elapsedRealtime();
        // Settles finished slots and refreshes the stored frames, so currentFrame below reflects
        // values at this moment, including partly animated ones.
        snapshot();
        FrameSequence initialSequence = state.initial == null ? FrameSequence.DEFAULT_INSTANCE : state.initial;
        FrameSequence targetSequence = state.target == null ? FrameSequence.DEFAULT_INSTANCE : state.target;
        int numFrames = Math.max(initialSequence.frames.size(), targetSequence.frames.size());
        // Pads with nulls so that set(i, node) below has an entry at every index up to numFrames.
        while (numFrames > ((List) LiveWallpaperNotifier$ar$slots).size()) {
            ((List) LiveWallpaperNotifier$ar$slots).add(null);
        }

        for (int i = 0; i < numFrames; ++i) {
            // Missing or disabled target frames are skipped, so those indices keep their running
            // slot and stored value.
            if (i >= targetSequence.frames.size() || !((WallpaperFrame) targetSequence.frames.get(i)).enabled) {
                continue;
            }
            MessageBuilder builder = (MessageBuilder) state.dynamicMethod(5, null);
            builder.mergeFrom(state);
            // nextState is the incoming state narrowed to index i. Its initial frame is later
            // replaced by the current frame.
            FrameSequence pickAtIndex = pickFrame(initialSequence, i);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            AnimationState animationState = (AnimationState) builder.instance;
            pickAtIndex.getClass();
            animationState.initial = pickAtIndex;
            animationState.bitField0 |= 4;
            pickAtIndex = pickFrame(targetSequence, i);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            animationState = (AnimationState) builder.instance;
            pickAtIndex.getClass();
            animationState.target = pickAtIndex;
            animationState.bitField0 |= 8;
            AnimationState nextState = (AnimationState) builder.build();
            FrameSequence currentFrame = pickFrame((FrameSequence) LiveWallpaperNotifier$ar$state, i);
            AnimationSlot animationFrame = i < ((List) LiveWallpaperNotifier$ar$slots).size() ? (AnimationSlot) ((List) LiveWallpaperNotifier$ar$slots).get(i) : null;
            FrameSequence nextTarget = nextState.target == null ? FrameSequence.DEFAULT_INSTANCE : nextState.target;
            // Already at the target: the current value is stored and any running slot is dropped,
            // for example when retargeting to a value the frame has just reached.
            if (nextTarget.equals(currentFrame)) {
                setFrame(i, (WallpaperFrame) currentFrame.frames.get(0));
                continue;
            }
            // Already animating toward this target.
            if (animationFrame != null && nextTarget.equals(animationFrame.state.target == null ? FrameSequence.DEFAULT_INSTANCE : animationFrame.state.target)) {
                continue;
            }

            Transition transition = nextState.transition == null ? Transition.DEFAULT_INSTANCE : nextState.transition;
            float totalTransitionDuration = transition.delay + transition.duration;
            // With a running slot and a total of zero or less, the frame jumps to the target and
            // the slot is dropped; for example, delay −0.5 plus duration 0.5 sums to 0. Without a
            // running slot, a zero-length slot is still created below.
            if (animationFrame != null && totalTransitionDuration <= 0.0f) {
                setFrame(i, (WallpaperFrame) nextTarget.frames.get(0));
                continue;
            }

            // Reversing a running animation starts from its target and is shortened by the progress made so far.
            boolean hasNextState = animationFrame != null && animationFrame.origin.equals(nextTarget);
            // origin records where the replaced animation was heading when reversing, and the
            // current frame otherwise. The next update compares against it to detect a further
            // reversal.
            FrameSequence oldStateFrame = hasNextState ? (animationFrame.state.target == null ? FrameSequence.DEFAULT_INSTANCE : animationFrame.state.target) : currentFrame;
            // The share of a full run the new animation needs, 1 unless reversing. When reversing,
            // previous fraction f and progress p give |1 − f + f·p|, capped at 1. A full run (f =
            // 1) reversed at p = 0.3 gets 0.3, and f = 0.5 at p = 0.4 gets 0.7.
            float jump = 1.0f;
            if (hasNextState) {
                long elapsed = currentTime - animationFrame.startTime;
                Transition oldState = animationFrame.state.transition == null ? Transition.DEFAULT_INSTANCE
                    : animationFrame.state.transition;
                float smoothTime = VectorMath.progress(oldState, elapsed / 1000.0F);
                float previousFraction = animationFrame.fraction;
                jump = Math.min(1.0f, Math.abs(1.0f - previousFraction + previousFraction * smoothTime));
            }

            float delay = transition.delay;
            // Only a negative delay is scaled by jump, for example −0.4 s × 0.5 = −0.2 s; a
            // positive delay is kept in full.
            if (delay < 0.0f) {
                delay *= jump;
            }
            AnimationSlot node = new AnimationSlot(0);
            node.origin = oldStateFrame;
            node.fraction = jump;
            // Start time in milliseconds: a 0.25 s delay puts it 250 ms ahead. A negative delay
            // puts it in the past, so elapsed time is already positive on the first animateSlot
            // call.
            node.startTime = (long) (delay * 1000.0f) + currentTime;
            // The duration shrinks with jump; a 2 s transition with jump 0.3 runs 0.6 s. Only
            // duration is rewritten below, and the transition's delay field is copied unchanged.
            float editTime = jump * transition.duration;
            MessageBuilder nextSnapshot = (MessageBuilder) nextState.dynamicMethod(5, null);
            nextSnapshot.mergeFrom(nextState);
            if (!nextSnapshot.instance.isMutable()) {
                nextSnapshot.copyOnWrite();
            }
            AnimationState snapshotState = (AnimationState) nextSnapshot.instance;
            currentFrame.getClass();
            // The slot interpolates from the current, possibly mid-animation, value rather than
            // from the incoming initial frame, so retargeting does not jump.
            snapshotState.initial = currentFrame;
            snapshotState.bitField0 |= 4;
            MessageBuilder rule = (MessageBuilder) transition.dynamicMethod(5, null);
            rule.mergeFrom(transition);
            if (!rule.instance.isMutable()) {
                rule.copyOnWrite();
            }
            Transition ruleTransition = (Transition) rule.instance;
            ruleTransition.bitField0 |= 1;
            ruleTransition.duration = editTime;
            if (!nextSnapshot.instance.isMutable()) {
                nextSnapshot.copyOnWrite();
            }
            snapshotState = (AnimationState) nextSnapshot.instance;
            Transition builtTransition = (Transition) rule.build();
            builtTransition.getClass();
            snapshotState.transition = builtTransition;
            snapshotState.bitField0 |= 2;
            node.state = (AnimationState) nextSnapshot.build();
            ((List) LiveWallpaperNotifier$ar$slots).set(i, node);
        }
    }

    /**
     * Stores each enabled frame immediately, without animation, and cancels any running slot at
     * that index. Disabled frames leave both the stored value and the slot untouched.
     */
    public final void applyFrames(FrameSequence frames) {
        for (int i = 0; i < frames.frames.size(); i++) {
            if (((WallpaperFrame) frames.frames.get(i)).enabled) {
                setFrame(i, (WallpaperFrame) frames.frames.get(i));
            }
        }
    }

    /**
     * snapshot first settles slots whose duration has elapsed. Only slots still running count,
     * including ones whose start time lies ahead because of a delay.
     */
    public final boolean hasAnimations() {
        snapshot();
        boolean containsAnimations = false;
        for (AnimationSlot frame : (List<AnimationSlot>) ((List) LiveWallpaperNotifier$ar$slots)) {
            if (frame != null) {
                containsAnimations = true;
                break;
            }
        }
        return containsAnimations;
    }

    /**
     * Leaves state null so that the first initialize call schedules, and puts an empty map in
     * slots.
     */
    public LiveWallpaperNotifier(byte[] b) {
        this.LiveWallpaperNotifier$ar$state = null;
        this.LiveWallpaperNotifier$ar$slots = new ConcurrentHashMap<>();
    }

    /**
     * Starts the enqueue chain with EMPTY.INSTANCE as the first predecessor and puts a
     * SliceRowBuilder in state.
     */
    public LiveWallpaperNotifier() {
        LiveWallpaperNotifier$ar$slots =
            new AtomicReference<>(EMPTY.INSTANCE);
        LiveWallpaperNotifier$ar$state = new SliceRowBuilder(0);
    }

    /**
     * Sets up the shape the animation methods expect: an empty settled sequence in state and an
     * empty slot list in slots.
     */
    public LiveWallpaperNotifier(byte[] bArr, byte[] bArr2) {
        FrameSequence sequence =
            (FrameSequence) FrameSequence.DEFAULT_INSTANCE.createBuilder().build();
        LiveWallpaperNotifier$ar$slots = new ArrayList<>();
        LiveWallpaperNotifier$ar$state = sequence;
    }

}
