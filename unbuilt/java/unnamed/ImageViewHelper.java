/*
 * Holds one Object and one int whose meaning depends on the constructor. The private constructor
 * makes the shared event-count table (data is a CountMap and size counts overflow). The char[]
 * constructor makes a fixed 256-slot stack (size is its depth), the ImageView constructor makes a
 * view helper (size holds a drawable level), and the byte[] constructor only holds a
 * ReentrantLock. Methods cast data to the type their role needs, so each one works only on an
 * instance made by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageViewHelper {

    /**
     * Volatile, so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile ImageViewHelper instance;
    public final Object data;
    public int size;

    private ImageViewHelper() {
        this.size = 0;
        this.data = new CountMap();
    }

    public static ImageViewHelper getInstance() {
        if (instance == null) {
            synchronized (ImageViewHelper.class) {
                if (instance == null) {
                    instance = new ImageViewHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns all counts and empties the table; overflow is reported as one extra entry with
     * source UNKNOWN and code 1002. Example: 100 stored keys and an overflow of 7 give 101
     * entries, the last with count 7, and the overflow resets to 0.
     */
    public synchronized EventCountBatch drainEvents() {
        Object data = this.data;
        List<EventCount> list = new ArrayList(((Map) data).values());
        int i = this.size;
        if (i > 0) {
            list.add(new EventCount("UNKNOWN", 1002, i));
            this.size = 0;
        }
        ((Map) data).clear();
        return new EventCountBatch(list);
    }

    /**
     * Counts are merged per (source, code) pair. Once the table holds 100 distinct pairs, events
     * for new pairs only add to the overflow in size; for example, a 101st pair with count 3
     * raises size by 3 and leaves the table unchanged.
     */
    public synchronized void addEvent(EventCount event) {
        EventKey key = new EventKey(event.source, event.code);
        Object data = this.data;

        EventCount value = (EventCount) ((Map) data).get(key);

        if (value != null) {
            value.count = MathUtil.add(value.count, event.count);
        } else if (((SizedMap) data).size >= 100) {
            // table full: fold the count into the overflow counter
            size = MathUtil.add(size, event.count);
        } else {
            ((Map) data).put(key, event);
        }
    }

    /**
     * Counts one UNKNOWN event with the given code, but only when the logging flag is enabled for
     * this context.
     */
    public void logEvent(int code, Context context) {
        if (LoggingFlags.PROVIDER.get().isEnabled(context)) {
            addEvent(new EventCount("UNKNOWN", code, 1));
        }
    }

    /**
     * Stack pop for the char[] constructor: it returns null when the stack is empty and clears the
     * slot so the array no longer holds the object.
     */
    public Object pop() {
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object[] objArr = (Object[]) this.data;
            Object obj = objArr[i2];
            objArr[i2] = null;
            this.size = i2;
            return obj;
        }
        return null;
    }

    /**
     * Pushes are silently dropped once 256 items are held.
     */
    public void push(Object obj) {
        int i = this.size;
        if (i < 256) {
            ((Object[]) this.data)[i] = obj;
            this.size = i + 1;
        }
    }

    /**
     * Puts the level stored by saveLevel onto the current drawable, if there is one.
     */
    public void applyLevel() {
        ImageView imageView = (ImageView) this.data;

        if (imageView.getDrawable() != null) {
            imageView.getDrawable().setLevel(this.size);
        }
    }

    public void tintDrawable() {
        Drawable imageViewDrawable = ((ImageView) this.data).getDrawable();
        if (imageViewDrawable != null) {
            DrawableUtil.prepare(imageViewDrawable);
        }
    }

    /**
     * Reads the view's styled attributes. When the view has no drawable, attribute 1 supplies a
     * resource to load, and attributes 2 and 3 set the tint list and tint mode. The attributes are
     * recycled in the finally block even if a read fails.
     */
    public void loadFromAttributes(AttributeSet attrs, int style) {
        Object data = this.data;
        ImageView view = (ImageView) data;
        Context context = view.getContext();
        int[] styleable = StyleableArrays.IMAGE_VIEW;
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, style, 0);
        TypedArray typedArray = (TypedArray) attributes.array;
        int[] viewStyleable = ViewStyleables.VIEW;

        CompatUtils.saveAttributeData((View) ((ImageView) data), view.getContext(), styleable, attrs, typedArray, style, 0);
        try {
            Drawable drawable = ((ImageView) data).getDrawable();
            if (drawable == null) {
                int resId = attributes.getResourceId(1, -1);
                if (resId != -1) {
                    drawable = ResourceUtil.getDrawable(((ImageView) data).getContext(), resId);
                    if (drawable != null) {
                        ((ImageView) data).setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtil.prepare(drawable);
            }
            if (attributes.hasValue(2)) {
                // ColorStateList type
                ColorStateList tint = (ColorStateList) attributes.getColorStateList(2);
                ((ImageView) data).setImageTintList(tint);
            }
            if (attributes.hasValue(3)) {
                // PorterDuff.Mode enum as int
                int mode3i = attributes.getInt(3, -1);
                int mode3f = DrawableUtil.FLAGS;
                PorterDuff.Mode mode = null;
                mode = ResourceUtil.parseTintMode(mode3i, mode);
                ((ImageView) data).setImageTintMode(mode);
            }
        } finally {
            attributes.recycle();
        }
    }

    public void saveLevel(Drawable drawable) {
        size = drawable.getLevel();
    }

    /**
     * A zero resource id clears the image; any other id loads and prepares the drawable first. In
     * both cases tintDrawable then runs on the view's new drawable.
     */
    public void setResource(int resId) {
        Object data = this.data;
        if (resId != 0) {
            ImageView view = (ImageView) data;
            Drawable drawable = ResourceUtil.getDrawable(view.getContext(), resId);
            if (drawable != null) {
                DrawableUtil.prepare(drawable);
            }
            view.setImageDrawable(drawable);
        } else {
            ((ImageView) data).setImageDrawable((Drawable) null);
        }
        tintDrawable();
    }

    public boolean hasNoRippleBackground() {
        return !(((ImageView) data).getBackground() instanceof RippleDrawable);
    }


    public ImageViewHelper(ImageView view) {
        this.size = 0;
        this.data = view;
    }

    public ImageViewHelper(char[] unused) {
        this.data = new Object[256];
    }

    public ImageViewHelper(byte[] unused) {
        this.data = new ReentrantLock();
    }
}
