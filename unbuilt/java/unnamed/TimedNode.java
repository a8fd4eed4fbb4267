/*
 * Exposes a transform's position, a time value and its scale as flat float arrays chosen by a type
 * code: 0 is position, 1 is time and 2 is scale. getValues returns how many floats it wrote.
 * Setting the time re-derives rotation by slerping from the scratch quaternion toward offset by
 * that time. Every set ends with apply(). The target argument is ignored, and the node reads and
 * writes itself; with assertions off, an unknown type yields -1.
 */
package unnamed;

public class TimedNode extends TransformMatrix implements Accessor<TransformMatrix> {
    public Quaternion offset = new Quaternion();
    private Quaternion scratch = new Quaternion();
    public float time;

    public TimedNode() {
    }

    @Override
    public int getValues(TransformMatrix target, int type, float[] values) {
        switch (type) {
            case 0:
                values[0] = this.position.x;
                values[1] = this.position.y;
                values[2] = this.position.z;
                return 3;
            case 1:
                values[0] = this.time;
                return 1;
            case 2:
                values[0] = this.scale.x;
                values[1] = this.scale.y;
                values[2] = this.scale.z;
                return 3;
            default:
                assert false;

                return -1;
        }
    }

    @Override
    public void setValues(TransformMatrix target, int type, float[] values) {
        switch (type) {
            case 0:
                this.position.set(values[0], values[1], values[2]);
                break;
            case 1:
                this.time = values[0];
                this.rotation.set(this.scratch);
                this.rotation.slerp(this.offset, this.time);
                break;
            case 2:
                this.scale.set(values[0], values[1], values[2]);
                break;
            default:
                assert false;
        }

        this.apply();
    }
}
