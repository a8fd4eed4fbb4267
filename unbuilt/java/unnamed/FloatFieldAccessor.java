package unnamed;

/**
 * read returns how many floats it wrote; only index 1 is handled. write calls update() for every
 * index.
 */
final class FloatFieldAccessor implements Accessor {
    @Override
    public final int read(Object obj, int i2, float[] fArr) {
        Camera3 camera3 = (Camera3) obj;
        if (i2 != 1) {
            return 0;
        }
        fArr[0] = camera3.value;
        return 1;
    }

    @Override
    public final void write(Object obj, int i2, float[] fArr) {
        Camera3 camera3 = (Camera3) obj;
        if (i2 == 1) {
            camera3.value = fArr[0];
        }
        camera3.update();
    }
}
