/*
 * Holds camera intrinsic attributes plus a primary and an alternate CameraProfile, built through a
 * nested Builder in the same style as CameraProfile. The builder starts from default intrinsics
 * and two independently built default profiles, each replaceable by its setter before build()
 * passes the three references into a new instance. Getters return those same references.
 */
package unnamed;

public final class CameraSettings2 {
   public static final CameraSettings2.Companion Companion = new CameraSettings2.Companion((DefaultConstructorMarker)null);
   private final CameraIntrinsicAttributes intrinsics;
   private final CameraProfile profile;
   private final CameraProfile alternateProfile;

   private CameraSettings2(CameraIntrinsicAttributes intrinsics, CameraProfile profile, CameraProfile alternateProfile) {
      this.intrinsics = intrinsics;
      this.profile = profile;
      this.alternateProfile = alternateProfile;
   }

   public CameraSettings2(CameraIntrinsicAttributes intrinsics, CameraProfile profile, CameraProfile alternateProfile, DefaultConstructorMarker marker) {
      this(intrinsics, profile, alternateProfile);
   }

   public final CameraIntrinsicAttributes getIntrinsics() {
      return this.intrinsics;
   }

   public final CameraProfile getProfile() {
      return this.profile;
   }

   public final CameraProfile getAlternateProfile() {
      return this.alternateProfile;
   }

   public static final class Builder {
      private CameraIntrinsicAttributes intrinsics;
      private CameraProfile profile;
      private CameraProfile alternateProfile;

      public Builder() {
         super();
         // The mask 7 (binary 111) marks all three arguments as omitted, so the zeros are ignored
         // and the intrinsics take their declared defaults.
         this.intrinsics = new CameraIntrinsicAttributes(0.0D, 0.0D, 0.0F, 7, (DefaultConstructorMarker)null);
         CameraProfile.Companion companion = CameraProfile.Companion;
         CameraProfile.Builder profileBuilder = new CameraProfile.Builder();
         ConfigHolder holder = ConfigHolder.instance;
         this.profile = profileBuilder.build();
         CameraProfile.Companion alternateCompanion = CameraProfile.Companion;
         // A second, fresh builder makes the alternate profile a separate object from the primary
         // one, even though both start with identical default content.
         profileBuilder = new CameraProfile.Builder();
         holder = ConfigHolder.instance;
         this.alternateProfile = profileBuilder.build();
      }

      public final void setIntrinsics(CameraIntrinsicAttributes intrinsics) {
         // A null argument throws here, so build() never receives a null intrinsics object.
         Intrinsics.checkNotNullParameter(intrinsics, "<set-?>");
         this.intrinsics = intrinsics;
      }

      public final void setProfile(CameraProfile profile) {
         Intrinsics.checkNotNullParameter(profile, "<set-?>");
         this.profile = profile;
      }

      /**
       * Replacing only the alternate profile leaves the primary default in place, so the two
       * profiles can be set independently.
       */
      public final void setAlternateProfile(CameraProfile alternateProfile) {
         Intrinsics.checkNotNullParameter(alternateProfile, "<set-?>");
         this.alternateProfile = alternateProfile;
      }

      /**
       * The built settings keep the builder's current references, so later setter calls on the
       * builder do not alter an already built instance.
       */
      public final CameraSettings2 build() {
         return new CameraSettings2(this.intrinsics, this.profile, this.alternateProfile, (DefaultConstructorMarker)null);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
