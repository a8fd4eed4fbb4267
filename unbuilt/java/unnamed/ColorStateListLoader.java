/*
 * Returns a ColorStateList for a resource id. On API 23 and later it defers to
 * Context.getColorStateList. On older releases it first checks a per-context cache, then inflates
 * the XML itself with the context's theme, and only if that yields nothing hands off to
 * ResourceColorFallback. The cache maps each Context weakly to a SparseArray keyed by resource id,
 * and each entry remembers the Configuration it was built under. Every read and write of the cache
 * holds cacheLock, and one TypedValue per thread is reused for the color-resource probe.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public final class ColorStateListLoader {

    /**
     * One scratch TypedValue per thread, so isColorResource allocates nothing after a thread's
     * first call and threads never share the instance.
     */
    private static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    /**
     * Weak keys let a Context's entries go away once nothing else refers to that Context.
     */
    private static final WeakHashMap<Context, SparseArray<CachedColorStates>> cache = new WeakHashMap<>(0);
    private static final Object cacheLock = new Object();

    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList value = getCachedColorStateList(context, resId);
        if (value != null) {
            return value;
        }

        ColorStateList csl = inflateColorStateList(context, resId);
        // Only successful inflations are cached; a null result, from a plain color or a parse
        // failure, goes to the fallback uncached every time.
        if (csl != null) {
            cacheColorStateList(context, resId, csl);
            return csl;
        }

        return ResourceColorFallback.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        if (isColorResource(context, resId)) {
            // A plain color resource can't be inflated as a color state list
            return null;
        }
        final Resources r = context.getResources();
        XmlResourceParser xmlParser = r.getXml(resId);
        try {
            // Inflating with the context's theme lets theme attributes in the XML resolve against
            // the caller's theme.
            return ColorStateListParser.createFromXml(r, xmlParser, context.getTheme());
        } catch (Exception e) {
            // The error is logged and swallowed, and the null returned below sends
            // getColorStateList to the fallback.
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        } finally {
            // Runs on success and on failure alike, so the parser is always closed.
            xmlParser.close();
        }
        return null;
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (cacheLock) {
            final SparseArray<CachedColorStates> entries = cache.get(context);
            if (entries != null && entries.size() > 0) {
                final CachedColorStates cached = entries.get(resId);
                if (cached != null) {
                    // An entry built under a different Configuration, for example another
                    // orientation, is removed so the caller inflates and caches a fresh one.
                    if (cached.configuration.equals(context.getResources().getConfiguration())) {
                        return cached.colorStateList;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
            return null;
        }
    }

    private static void cacheColorStateList(Context context, int resId, ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<CachedColorStates> entries = cache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                cache.put(context, entries);
            }
            // append stores the entry under resId; appending again for the same id replaces the
            // earlier value.
            entries.append(resId, new CachedColorStates(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static boolean isColorResource(Context context, int resId) {
        Resources r = context.getResources();
        TypedValue value = getTypedValue();
        // resolveRefs true follows references, so a resource that aliases a color is still
        // reported as a color.
        r.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    private static TypedValue getTypedValue() {
        TypedValue tv = tempValue.get();
        if (tv == null) {
            tv = new TypedValue();
            tempValue.set(tv);
        }
        return tv;
    }

    static class CachedColorStates {
        final ColorStateList colorStateList;
        final Configuration configuration;

        CachedColorStates(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
