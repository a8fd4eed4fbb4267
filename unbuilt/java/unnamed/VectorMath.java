/*
 * Vector and curve helpers over Vector3Message and GradientMessage: dot product, length, cross
 * product, a parallel test and linear blending, plus solveCurve, which maps an input through an
 * easing curve rebuilt from a message. Builder code checks mutability before each field write and
 * marks the field in the bitField, and the static block uses the same steps for the unit X and Y
 * constants.
 */
package unnamed;

public final class VectorMath {
    public static final Vector3Message UNIT_X;
    public static final Vector3Message UNIT_Y;

    public static double length(Vector3Message vector) {
        // The length of (3, 4, 0) is sqrt(25) = 5; the float dot product is widened to double
        // before the root is taken.
        return Math.sqrt(dot(vector, vector));
    }

    public static float dot(Vector3Message a, Vector3Message b) {
        return a.xComponent * b.xComponent + a.yComponent * b.yComponent + a.zComponent * b.zComponent;
    }

    public static float solveCurve(GradientMessage particleParams, float y) {
        // Scale 0 with a positive y gives infinity, which clamps to 1; y 0 with scale 0 gives NaN,
        // which makes every comparison below false, so the search climbs to 1.
        float param1 = y / particleParams.scale;
        float clampedParam1 = Math.min(1.0F, Math.max(0.0F, param1));
        Vector3List transform = particleParams.curve;
        // An unset curve falls back to the default list.
        if (transform == null) {
            transform = Vector3List.DEFAULT_INSTANCE;
        }

        // Rebuild the curve with end points (0, 0) and (1, 1) and at most four inner points.
        MessageBuilder curveBuilder = Vector3List.DEFAULT_INSTANCE.createBuilder();
        ProtoMessage pointDefault = Vector32.DEFAULT_INSTANCE;
        MessageBuilder pointBuilder = pointDefault.createBuilder();
        if (!pointBuilder.instance.isMutable()) {
            pointBuilder.copyOnWrite();
        }
        Vector32 point = (Vector32) pointBuilder.instance;
        point.bitField0_ |= 1;
        point.x_ = 0.0F;
        if (!pointBuilder.instance.isMutable()) {
            pointBuilder.copyOnWrite();
        }
        point = (Vector32) pointBuilder.instance;
        point.bitField0_ |= 2;
        point.y_ = 0.0F;
        curveBuilder.addItem(pointBuilder);

        // Inner points come from source indexes 1 to limit minus 1, so the first and last source
        // items are never used: 7 items give indexes 1 to 4, 3 items give only index 1, and 0 to 2
        // items give none, leaving a straight line from (0, 0) to (1, 1).
        int limit = Math.min(5, transform.items_.size() - 1);
        for (int i = 1; i < limit; i++) {
            pointBuilder = pointDefault.createBuilder();
            // Only x is clamped to [0, 1]; y is copied unchanged.
            float pointX = Math.min(1.0F, Math.max(0.0F, ((Vector32) transform.items_.get(i)).x_));
            if (!pointBuilder.instance.isMutable()) {
                pointBuilder.copyOnWrite();
            }
            point = (Vector32) pointBuilder.instance;
            point.bitField0_ |= 1;
            point.x_ = pointX;
            float pointY = ((Vector32) transform.items_.get(i)).y_;
            if (!pointBuilder.instance.isMutable()) {
                pointBuilder.copyOnWrite();
            }
            point = (Vector32) pointBuilder.instance;
            point.bitField0_ |= 2;
            point.y_ = pointY;
            curveBuilder.addItem(pointBuilder);
        }

        pointBuilder = pointDefault.createBuilder();
        if (!pointBuilder.instance.isMutable()) {
            pointBuilder.copyOnWrite();
        }
        point = (Vector32) pointBuilder.instance;
        point.bitField0_ |= 1;
        point.x_ = 1.0F;
        if (!pointBuilder.instance.isMutable()) {
            pointBuilder.copyOnWrite();
        }
        point = (Vector32) pointBuilder.instance;
        point.bitField0_ |= 2;
        point.y_ = 1.0F;
        curveBuilder.addItem(pointBuilder);

        transform = (Vector3List) curveBuilder.build();
        // Holds one row of two floats per rebuilt point and is passed to every pointAt call.
        float[][] cubicCurveSampler = new float[transform.items_.size()][2];
        float a = 0.5F;
        float low = 0.0F;
        float high = 1.0F;

        // Binary search for the curve parameter whose x value matches the clamped input.
        while (high - low > 0.0001F) {
            a = (high + low) / 2.0F;
            float x = BoundedQueue.pointAt(a, cubicCurveSampler, transform)[0];
            if (x > clampedParam1) {
                high = a;
            }

            // The two ifs act as an if-else: a midpoint whose x equals the target raises low.
            if (!(x > clampedParam1)) {
                low = a;
            }
        }

        // Parameters within 0.0002 of either end snap to exactly 0 or 1 before the final y is
        // read.
        return BoundedQueue.pointAt(!(a < 0.0002F) ? a > 0.9998F ? 1.0F : a : 0.0F, cubicCurveSampler, transform)[1];
    }

    /**
     * The weight a comes first: lerp(0.25, 0, 8) returns 0.75 * 0 + 0.25 * 8 = 2.
     */
    public static float lerp(float a, float b, float x) {
        return (1.0F - a) * b + a * x;
    }

    /**
     * cross(UNIT_X, UNIT_Y) gives (0, 0, 1); bits 1, 2 and 4 are set, so all three components
     * count as written.
     */
    public static Vector3Message cross(Vector3Message a, Vector3Message b) {
        MessageBuilder cross = Vector3Message.DEFAULT_INSTANCE.createBuilder();
        float x = a.yComponent * b.zComponent - a.zComponent * b.yComponent;
        if (!cross.instance.isMutable()) {
            cross.copyOnWrite();
        }
        Vector3Message result = (Vector3Message) cross.instance;
        result.bitField |= 1;
        result.xComponent = x;
        float y = a.zComponent * b.xComponent - a.xComponent * b.zComponent;
        if (!cross.instance.isMutable()) {
            cross.copyOnWrite();
        }
        result = (Vector3Message) cross.instance;
        result.bitField |= 2;
        result.yComponent = y;
        float z = a.xComponent * b.yComponent - a.yComponent * b.xComponent;
        if (!cross.instance.isMutable()) {
            cross.copyOnWrite();
        }
        result = (Vector3Message) cross.instance;
        result.bitField |= 4;
        result.zComponent = z;
        return (Vector3Message) cross.build();
    }

    public static boolean isParallel(Vector3Message a, Vector3Message b) {
        // The fixed threshold tests direction only for unit vectors: opposite unit vectors also
        // pass because of abs, while (2, 0, 0) against (0.6, 0.8, 0) gives 1.2 and passes although
        // they are not parallel.
        return Math.abs(dot(a, b)) > 0.999999F;
    }

    static {
        // Zero components are still written with their bits set, so UNIT_X and UNIT_Y record all
        // three fields as present.
        MessageBuilder unitXBuilder = Vector3Message.DEFAULT_INSTANCE.createBuilder();
        if (!unitXBuilder.instance.isMutable()) {
            unitXBuilder.copyOnWrite();
        }
        Vector3Message unitX = (Vector3Message) unitXBuilder.instance;
        unitX.bitField |= 1;
        unitX.xComponent = 1.0F;
        if (!unitXBuilder.instance.isMutable()) {
            unitXBuilder.copyOnWrite();
        }
        unitX = (Vector3Message) unitXBuilder.instance;
        unitX.bitField |= 2;
        unitX.yComponent = 0.0F;
        if (!unitXBuilder.instance.isMutable()) {
            unitXBuilder.copyOnWrite();
        }
        unitX = (Vector3Message) unitXBuilder.instance;
        unitX.bitField |= 4;
        unitX.zComponent = 0.0F;
        UNIT_X = (Vector3Message) unitXBuilder.build();

        MessageBuilder unitYBuilder = Vector3Message.DEFAULT_INSTANCE.createBuilder();
        if (!unitYBuilder.instance.isMutable()) {
            unitYBuilder.copyOnWrite();
        }
        Vector3Message unitY = (Vector3Message) unitYBuilder.instance;
        unitY.bitField |= 1;
        unitY.xComponent = 0.0F;
        if (!unitYBuilder.instance.isMutable()) {
            unitYBuilder.copyOnWrite();
        }
        unitY = (Vector3Message) unitYBuilder.instance;
        unitY.bitField |= 2;
        unitY.yComponent = 1.0F;
        if (!unitYBuilder.instance.isMutable()) {
            unitYBuilder.copyOnWrite();
        }
        unitY = (Vector3Message) unitYBuilder.instance;
        unitY.bitField |= 4;
        unitY.zComponent = 0.0F;
        UNIT_Y = (Vector3Message) unitYBuilder.build();
    }
}
