package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** A point of the container message: x is the longitude and y the latitude, in degrees (fields 1 and 2). */
public final class PointMessage {
    public static final PointMessage DEFAULT_INSTANCE = new PointMessage(0);
    public float x;
    public float y;

    public PointMessage(int unused) {
    }

    static PointMessage parseFrom(CodedInputStream input) throws IOException {
        PointMessage point = new PointMessage(0);
        for (int tag; (tag = input.readTag()) != 0; ) {
            switch (tag) {
                case 13:
                    point.x = input.readFloat();
                    break;
                case 21:
                    point.y = input.readFloat();
                    break;
                default:
                    input.skipField(tag);
            }
        }
        return point;
    }
}
