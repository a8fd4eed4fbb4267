/*
 * Mutable holder for camera intrinsics, two camera state sets and a flag, which build turns into a
 * LightfieldGeometry. The no-argument constructor fills in defaults, and the byte[] constructor
 * leaves every object field null.
 */
package unnamed;

public final class CameraConfigBuilder {
    public Object intrinsics;
    public Object primaryState;
    public Object secondaryState;
    public boolean isDirty;

    public CameraConfigBuilder() {
        // The byte[] constructor of CameraIntrinsics supplies a 60 degree field of view.
        this.intrinsics = new CameraIntrinsics((byte[]) null);
        CameraStateFactory primaryBuilder = new CameraStateFactory((byte[]) null, (byte[]) null);
        this.primaryState = primaryBuilder.create();
        CameraStateFactory secondaryBuilder = new CameraStateFactory((byte[]) null, (byte[]) null);
        this.secondaryState = secondaryBuilder.create();
        this.isDirty = true;
    }

    public final LightfieldGeometry build() {
        return new LightfieldGeometry((CameraIntrinsics) this.intrinsics, (LightUniforms) this.primaryState, (LightUniforms) this.secondaryState, this.isDirty);
    }

    public final void markDirty() {
        this.isDirty = true;
    }

    public CameraConfigBuilder(byte[] unused) {
        this.isDirty = false;
    }
}
