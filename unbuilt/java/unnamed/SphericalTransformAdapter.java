/*
 * Adapts a three-argument transform blend to Interpolator2 by casting the two endpoints to
 * CameraTransform and the weight to a Number. Each constructor passes gfg an arity of 3, a
 * receiver, an owner class and a method name and signature, and stores a kind; interpolate
 * switches on kind alone, not on the name given to the parent.
 */
package unnamed;

public final class SphericalTransformAdapter extends gfg implements Interpolator2 {
   private final int kind;

   public SphericalTransformAdapter(Object receiver, int kind, byte[] unused) {
      super(3, receiver, CameraController.class, "additiveWeightedSphericalTransform", "additiveWeightedSphericalTransform(Lcom/google/android/torus/math/SphericalTransform;Lcom/google/android/torus/math/SphericalTransform;F)Lcom/google/android/torus/math/SphericalTransform;");
      this.kind = kind;
   }

   public SphericalTransformAdapter(Object receiver, int kind) {
      super(3, receiver, CameraController.class, "lerpSphericalTransform", "lerpSphericalTransform(Lcom/google/android/torus/math/SphericalTransform;Lcom/google/android/torus/math/SphericalTransform;F)Lcom/google/android/torus/math/SphericalTransform;");
      this.kind = kind;
   }

   public SphericalTransformAdapter(Object receiver, int kind, char[] unused) {
      super(3, receiver, SceneCameraController.class, "additiveWeightedSphericalTransform", "additiveWeightedSphericalTransform(Lcom/google/android/torus/math/SphericalTransform;Lcom/google/android/torus/math/SphericalTransform;F)Lcom/google/android/torus/math/SphericalTransform;");
      this.kind = kind;
   }

   public SphericalTransformAdapter(Object receiver, int kind, short[] unused) {
      super(3, receiver, SceneCameraController.class, "lerpSphericalTransform", "lerpSphericalTransform(Lcom/google/android/torus/math/SphericalTransform;Lcom/google/android/torus/math/SphericalTransform;F)Lcom/google/android/torus/math/SphericalTransform;");
      this.kind = kind;
   }

   @Override
   public final Object interpolate(Object from, Object to, Object weight) {
      Object result;
      // Kinds 1 and 2 both run the additive weighted blend and any other value runs the lerp;
      // behavior depends only on kind, so passing kind 0 to an additive constructor still lerps.
      switch(this.kind) {
      case 2:
         // The weight must be a Number, otherwise ClassCastException is thrown, and an endpoint
         // that is not a CameraTransform does the same.
         float sceneAmount = ((Number)weight).floatValue();
         result = DisplayUtil.additiveWeightedSphericalTransform((CameraTransform)from, (CameraTransform)to, sceneAmount);
         break;
      case 1:
         float additiveAmount = ((Number)weight).floatValue();
         result = DisplayUtil.additiveWeightedSphericalTransform((CameraTransform)from, (CameraTransform)to, additiveAmount);
         break;
      default:
         float lerpAmount = ((Number)weight).floatValue();
         result = DisplayUtil.lerpSphericalTransform((CameraTransform)from, (CameraTransform)to, lerpAmount);
      }

      return result;
   }
}
