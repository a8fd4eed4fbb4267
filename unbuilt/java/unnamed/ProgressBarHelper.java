/*
 * Restyles a ProgressBar using drawables taken from the indeterminateDrawable and progressDrawable
 * attributes. applyStyle fetches both. It rebuilds the indeterminate drawable frame by frame
 * through fixAnimation and the progress drawable through tileDrawable, then sets them on the bar.
 * tileDrawable walks layers recursively and turns each bitmap into a rounded rectangle that
 * repeats the bitmap horizontally. It also keeps the first bitmap it meets, which getCachedBitmap
 * returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

class ProgressBarHelper {
    /**
     * The order of these two attributes matters, because applyStyle reads the styled entries by
     * position, 0 and then 1.
     */
    private static final int[] attributes = { android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable };
    /**
     * Set only to the first bitmap tileDrawable meets and never cleared, so later calls keep that
     * earlier bitmap.
     */
    private Bitmap cachedBitmap;
    private final ProgressBar progressBar;

    ProgressBarHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Drawables that are not animations pass through unchanged. Each frame is tiled with clipping
     * on and set to level 10000, the full level, so a clipped frame shows uncut; each frame's
     * duration and the one-shot flag are copied.
     */
    private Drawable fixAnimation(Drawable drawable) {
        if ((drawable instanceof AnimationDrawable)) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            int frameCount = animation.getNumberOfFrames();
            AnimationDrawable newAnimation = new AnimationDrawable();
            newAnimation.setOneShot(animation.isOneShot());
            for (int j = 0; j < frameCount; j++) {
                Drawable frame = tileDrawable(animation.getFrame(j), true);
                frame.setLevel(10000);
                newAnimation.addFrame(frame, animation.getDuration(j));
            }
            newAnimation.setLevel(10000);
            drawable = newAnimation;
        }
        return drawable;
    }

    /**
     * All eight corner radii are 5, giving evenly rounded corners; the null inset makes the shape
     * solid.
     */
    private Shape createTileShape() {
        float[] arr = new float[8];
        for (int i = 0; i != 8; i++) {
            arr[i] = 5.0F;
        }
        return new RoundRectShape(arr, null, null);
    }

    // Replaces bitmaps with tiled rounded shapes; progress layers are wrapped in a horizontal clip.
    private Drawable tileDrawable(Drawable drawable, boolean clip) {
        if ((drawable instanceof fv)) {
            fv wrapper = (fv) drawable;
            Drawable wrapped = wrapper.a();
            if (wrapped != null)
                wrapper.a(tileDrawable(wrapped, clip));
        } else if ((drawable instanceof LayerDrawable)) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int layerCount = layers.getNumberOfLayers();
            Drawable[] arrayOfDrawable = new Drawable[layerCount];
            for (int i = 0; i < layerCount; i++) {
                int id = layers.getId(i);
                // The caller's clip flag is ignored here; each layer's id decides. Only the
                // progress and secondaryProgress layers are clipped, and other layers are tiled
                // without a clip.
                arrayOfDrawable[i] = tileDrawable(layers.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newLayers = new LayerDrawable(arrayOfDrawable);
            for (int i = 0; i < layerCount; i++) {
                // Ids are copied so the ProgressBar can still find its progress layers by id.
                newLayers.setId(i, layers.getId(i));
            }
            return newLayers;
        } else if ((drawable instanceof BitmapDrawable)) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.cachedBitmap == null)
                this.cachedBitmap = bitmap;
            ShapeDrawable shapeDrawable = new ShapeDrawable(createTileShape());
            // REPEAT tiles the bitmap across the width, and CLAMP extends its edge rows
            // vertically.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            // The original color filter is carried over so any tint survives the swap.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the bar is revealed
            // from the left as its level rises; level 5000 shows the left half.
            return clip ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
        }

        // Any other drawable type is returned unchanged.
        return drawable;
    }

    Bitmap getCachedBitmap() {
        return this.cachedBitmap;
    }

    void applyStyle(AttributeSet attrs, int defStyleAttr) {
        dg styled = dg.a(this.progressBar.getContext(), attrs, attributes, defStyleAttr, 0);
        Drawable drawable = styled.b(0);
        // When an attribute is absent, the bar keeps its current drawable.
        if (drawable != null)
            this.progressBar.setIndeterminateDrawable(fixAnimation(drawable));
        drawable = styled.b(1);
        if (drawable != null)
            this.progressBar.setProgressDrawable(tileDrawable(drawable, false));
        styled.a();
    }
}
