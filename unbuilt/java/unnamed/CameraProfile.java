/*
 * Bundles five camera states (default, zoomed, pan, locked and rotation) with one gyro
 * configuration and one depth-of-field configuration, all held in final fields. Instances come
 * from the nested Builder, which starts every field from a default-valued object and lets callers
 * replace any of them before build(). The public constructor with a marker argument ignores the
 * marker and forwards to the private one. Getters return the stored objects themselves, so a
 * profile shares them with the builder that produced it.
 */
package unnamed;

import com.google.android.torus.utils.interaction.Gyro2dController;

public final class CameraProfile {
   /**
    * The shared companion object declares no members, so it only offers a static access point.
    */
   public static final CameraProfile.Companion Companion = new CameraProfile.Companion((DefaultConstructorMarker)null);
   private final CameraState2 defaultState;
   private final CameraState2 zoomedState;
   private final CameraState2 panState;
   private final CameraState2 lockedState;
   private final CameraState2 rotationState;
   private final Gyro2dController.GyroConfig gyroConfig;
   private final DepthOfFieldConfig depthOfField;

   private CameraProfile(CameraState2 defaultState, CameraState2 zoomedState, CameraState2 panState, CameraState2 lockedState, CameraState2 rotationState, Gyro2dController.GyroConfig gyroConfig, DepthOfFieldConfig depthOfField) {
      this.defaultState = defaultState;
      this.zoomedState = zoomedState;
      this.panState = panState;
      this.lockedState = lockedState;
      this.rotationState = rotationState;
      this.gyroConfig = gyroConfig;
      this.depthOfField = depthOfField;
   }

   /**
    * The marker argument is never read; the call simply forwards to the private constructor.
    */
   public CameraProfile(CameraState2 defaultState, CameraState2 zoomedState, CameraState2 panState, CameraState2 lockedState, CameraState2 rotationState, Gyro2dController.GyroConfig gyroConfig, DepthOfFieldConfig depthOfField, DefaultConstructorMarker marker) {
      this(defaultState, zoomedState, panState, lockedState, rotationState, gyroConfig, depthOfField);
   }

   public final CameraState2 getDefaultState() {
      return this.defaultState;
   }

   public final CameraState2 getZoomedState() {
      return this.zoomedState;
   }

   public final CameraState2 getPanState() {
      return this.panState;
   }

   public final CameraState2 getLockedState() {
      return this.lockedState;
   }

   public final CameraState2 getRotationState() {
      return this.rotationState;
   }

   public final Gyro2dController.GyroConfig getGyroConfig() {
      return this.gyroConfig;
   }

   public final DepthOfFieldConfig getDepthOfField() {
      return this.depthOfField;
   }

   public static final class Builder {
      private CameraState2 defaultState;
      private CameraState2 zoomedState;
      private CameraState2 panState;
      private CameraState2 lockedState;
      private CameraState2 rotationState;
      private Gyro2dController.GyroConfig gyroConfig;
      private DepthOfFieldConfig depthOfField;

      public Builder() {
         super();
         // Each of the five states gets its own fresh instance, so replacing or changing one never
         // touches another, and the mask 3 (binary 11) leaves both constructor arguments at their
         // declared defaults.
         this.defaultState = new CameraState2(null, null, 3, (DefaultConstructorMarker)null);
         this.zoomedState = new CameraState2(null, null, 3, (DefaultConstructorMarker)null);
         this.panState = new CameraState2(null, null, 3, (DefaultConstructorMarker)null);
         this.lockedState = new CameraState2(null, null, 3, (DefaultConstructorMarker)null);
         this.rotationState = new CameraState2(null, null, 3, (DefaultConstructorMarker)null);
         // The mask 63 (binary 111111) marks all six arguments as omitted, so the zeros and nulls
         // here are ignored and the gyro config takes its declared defaults, as does the
         // depth-of-field config below.
         this.gyroConfig = new Gyro2dController.GyroConfig(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 63, null);
         this.depthOfField = new DepthOfFieldConfig(0.0F, 0.0F, (DofAttributes)null, (DofAttributes)null, (DofAttributes)null, (DofAttributes)null, 63, (DefaultConstructorMarker)null);
      }

      public final void setDefaultState(CameraState2 defaultState) {
         // A null argument makes this throw before the assignment, which keeps every builder field
         // non-null for build().
         Intrinsics.checkNotNullParameter(defaultState, "<set-?>");
         this.defaultState = defaultState;
      }

      public final void setZoomedState(CameraState2 zoomedState) {
         Intrinsics.checkNotNullParameter(zoomedState, "<set-?>");
         this.zoomedState = zoomedState;
      }

      public final void setPanState(CameraState2 panState) {
         Intrinsics.checkNotNullParameter(panState, "<set-?>");
         this.panState = panState;
      }

      public final void setLockedState(CameraState2 lockedState) {
         Intrinsics.checkNotNullParameter(lockedState, "<set-?>");
         this.lockedState = lockedState;
      }

      public final void setRotationState(CameraState2 rotationState) {
         Intrinsics.checkNotNullParameter(rotationState, "<set-?>");
         this.rotationState = rotationState;
      }

      public final void setGyroConfig(Gyro2dController.GyroConfig gyroConfig) {
         Intrinsics.checkNotNullParameter(gyroConfig, "<set-?>");
         this.gyroConfig = gyroConfig;
      }

      public final void setDepthOfField(DepthOfFieldConfig depthOfField) {
         Intrinsics.checkNotNullParameter(depthOfField, "<set-?>");
         this.depthOfField = depthOfField;
      }

      /**
       * Passes the current references rather than copies, so calling build() twice yields profiles
       * that share the same state objects, and the builder stays usable afterwards.
       */
      public final CameraProfile build() {
         return new CameraProfile(this.defaultState, this.zoomedState, this.panState, this.lockedState, this.rotationState, this.gyroConfig, this.depthOfField, (DefaultConstructorMarker)null);
      }
   }

   /**
    * A private no-argument constructor plus a public one whose marker is ignored means outside
    * code can create a companion only by passing the marker.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
