/*
 * Stand-in for androidx.core.graphics.drawable.IconCompat (androidx.core), which is not fetched
 * here: an icon held as a bitmap or as a drawable resource of a package.
 */
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;

    private final int type;
    private Bitmap bitmap;
    private String resPackage;
    private int resId;

    private IconCompat(int type) {
        this.type = type;
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap must not be null.");
        }
        IconCompat icon = new IconCompat(TYPE_BITMAP);
        icon.bitmap = bitmap;
        return icon;
    }

    public static IconCompat createWithResource(Context context, int resId) {
        return createWithResource(context.getResources(), context.getPackageName(), resId);
    }

    public static IconCompat createWithResource(Resources resources, String resPackage, int resId) {
        if (resPackage == null) {
            throw new IllegalArgumentException("Package must not be null.");
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        IconCompat icon = new IconCompat(TYPE_RESOURCE);
        icon.resPackage = resPackage;
        icon.resId = resId;
        return icon;
    }

    public int getType() {
        return type;
    }

    public int getResId() {
        if (type != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return resId;
    }

    /**
     * Here a resource icon gives null. The library's IconCompat throws IllegalStateException when
     * getBitmap is called on a resource icon.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return type == TYPE_BITMAP ? "Icon(bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + ")"
                : "Icon(resource " + resPackage + ":0x" + Integer.toHexString(resId) + ")";
    }
}
