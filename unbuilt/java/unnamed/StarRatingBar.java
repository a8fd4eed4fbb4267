/*
 * Rating bar that applies ProgressBarHelper styling on construction. When the helper holds a
 * cached bitmap, it measures its width as that bitmap's width times the number of stars.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class StarRatingBar extends RatingBar {

    private final ProgressBarHelper helper;

    public StarRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public StarRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper = new ProgressBarHelper(this);
        helper.applyStyle(attrs, defStyle);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = helper.getCachedBitmap();
        if(bitmap != null){
            // Example: a 24-pixel bitmap and 5 stars request 120, fitted to the parent's spec; the
            // height keeps the superclass measurement.
            int width = bitmap.getWidth() * getNumStars();
            int widthSize = resolveSizeAndState(width, widthMeasureSpec, 0);
            setMeasuredDimension(widthSize, getMeasuredHeight());
        }
    }

}
