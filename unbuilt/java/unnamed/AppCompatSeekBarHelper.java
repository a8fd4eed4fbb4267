/*
 * Adds tick-mark support to a SeekBar on top of ProgressBarHelper. applyStyle reads the thumb, the
 * tick-mark drawable and the tick tint attributes. fixAnimation installs the tick drawable, which
 * is kept in thumbDrawable, and applyTickTint tints a mutated copy of it. refreshDrawableState and
 * createTileShape keep that drawable's state in step with the seek bar, and drawTickMarks paints
 * it at each step.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

class AppCompatSeekBarHelper extends ProgressBarHelper {
    private ColorStateList tickTint;
    private PorterDuff.Mode tickTintMode;
    private boolean hasTickTint;
    private boolean hasTickTintMode;
    private final SeekBar seekBar;
    private Drawable thumbDrawable;

    AppCompatSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.tickTint = null;
        this.tickTintMode = null;
        this.hasTickTint = false;
        this.hasTickTintMode = false;
        this.seekBar = seekBar;
    }

    @Override
    void applyStyle(AttributeSet attrs, int defStyleAttr) {
        super.applyStyle(attrs, defStyleAttr);
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.seekBar.getContext(), attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        Drawable drawable = a.b(R.styleable.AppCompatSeekBar_android_thumb);
        if (drawable != null) {
            this.seekBar.setThumb(drawable);
        }
        this.fixAnimation(a.a(R.styleable.AppCompatSeekBar_tickMark));
        if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickTintMode = DrawableUtils.parseTintMode(a.a(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }

        if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickTint = a.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickTint = true;
        }

        a.recycle();
        // Runs again here because fixAnimation applied the tint before the tint and mode fields
        // above were read from the attributes.
        this.applyTickTint();
    }

    void fixAnimation(Drawable tickDrawable) {
        // The previous drawable loses its callback so it can no longer invalidate the seek bar.
        Drawable oldTickDrawable = this.thumbDrawable;
        if (oldTickDrawable != null) {
            oldTickDrawable.setCallback(null);
        }

        this.thumbDrawable = tickDrawable;
        if (tickDrawable != null) {
            // The seek bar becomes the callback so the drawable's invalidations redraw it, and its
            // state is copied from the seek bar so a stateful drawable starts out matching.
            tickDrawable.setCallback(this.seekBar);
            DrawableCompat.b(tickDrawable, ViewCompat.g(this.seekBar));
            if (tickDrawable.isStateful()) {
                tickDrawable.setState(this.seekBar.getDrawableState());
            }

            this.applyTickTint();
        }

        this.seekBar.invalidate();
    }

    private void applyTickTint() {
        if (this.thumbDrawable != null && (this.hasTickTint || this.hasTickTintMode)) {
            // mutate gives the drawable its own state, so tinting does not alter other drawables
            // from the same resource; the field is then replaced by the result of
            // DrawableCompat.f.
            this.thumbDrawable = DrawableCompat.f(this.thumbDrawable.mutate());
            if (this.hasTickTint) {
                DrawableCompat.setTintList(this.thumbDrawable, this.tickTint);
            }

            if (this.hasTickTintMode) {
                DrawableCompat.setTintMode(this.thumbDrawable, this.tickTintMode);
            }

            // State is reapplied because the field may now hold a different drawable object.
            if (this.thumbDrawable.isStateful()) {
                this.thumbDrawable.setState(this.seekBar.getDrawableState());
            }
        }

    }

    void createTileShape() {
        Drawable d = this.thumbDrawable;
        if (d != null) {
            d.jumpToCurrentState();
        }

    }

    void refreshDrawableState() {
        Drawable d = this.thumbDrawable;
        // The seek bar is invalidated only when setState reports that the drawable changed.
        if (d != null && d.isStateful() && d.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(d);
        }

    }

    /**
     * Draws max + 1 marks, evenly spaced across the width inside the padding and centred
     * vertically. For example, width 300, padding 10 on each side and max 4 give spacing 70 and
     * marks at x = 10, 80, 150, 220 and 290. Nothing is drawn when max is 0 or 1.
     */
    void drawTickMarks(Canvas c) {
        if (this.thumbDrawable != null) {
            int count = this.seekBar.getMax();
            if (count > 1) {
                int w = this.thumbDrawable.getIntrinsicWidth();
                int h = this.thumbDrawable.getIntrinsicHeight();
                // Drawables without an intrinsic size report -1; the half size then falls back to
                // 1, giving 2x2 bounds centred on the origin.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                this.thumbDrawable.setBounds(-halfW, -halfH, halfW, halfH);
                float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)count;
                // Restoring to the saved count undoes the translations made in the loop.
                int saveCount = c.save();
                c.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));

                for(int i = 0; i <= count; ++i) {
                    this.thumbDrawable.draw(c);
                    c.translate(spacing, 0.0F);
                }

                c.restoreToCount(saveCount);
            }

        }
    }
}
