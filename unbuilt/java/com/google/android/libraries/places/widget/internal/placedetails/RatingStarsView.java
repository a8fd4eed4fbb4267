/*
 * Inflates a five-star rating layout into this FrameLayout and collects its star1 to star5
 * ImageViews into a local array, failing fast if any id is missing.
 */
package com.google.android.libraries.places.widget.internal.placedetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.places.R;

import unnamed.gfe;

public final class RatingStarsView extends FrameLayout {

    public RatingStarsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        int i = 0;
        ImageView[] stars = new ImageView[5];

        LayoutInflater.from(context).inflate(R.layout.ratingstarsview, this);

        // Star 1 is looked up separately, so this table starts at star2 and maps index i to array
        // slot i + 1.
        int[] remainingStarIds = {R.id.star2, R.id.star3, R.id.star4, R.id.star5};
        View firstStar = this.findViewById(R.id.star1);
        firstStar.getClass();
        stars[0] = (ImageView) firstStar;

        while (i < remainingStarIds.length) {
            View star = this.findViewById(remainingStarIds[i]);
            // getClass() throws NullPointerException if the layout lacks this id, making a missing
            // star fail at construction.
            star.getClass();
            stars[i + 1] = (ImageView) star;
            ++i;
        }
    }

    public RatingStarsView(Context context) {
        // Mask 2 makes the four-argument constructor pass a null attribute set on.
        this(context, null, 2, null);
    }

    // Bit 2 of the mask selects the default (null) attribute set.
    public RatingStarsView(Context context, AttributeSet attributeSet, int defStyleAttr, gfe gfe) {
        this(context, ((defStyleAttr & 2) != 0 ? null : attributeSet));
    }

}
