/*
 * SeekBar that delegates styling to an AppCompatSeekBarHelper. The helper reads the attributes at
 * construction, draws tick marks after the normal drawing, and reacts to drawable-state changes
 * and jumps, each after the superclass call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ThemedSeekBar extends SeekBar {

  private final AppCompatSeekBarHelper styleHelper;

  public ThemedSeekBar(final Context context, final AttributeSet attrs) {
    // The two-argument form falls back to R2.attr.seekBarStyle so inflated bars get the same
    // default styling.
    this(context, attrs, R2.attr.seekBarStyle);
  }

  public ThemedSeekBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    styleHelper = new AppCompatSeekBarHelper(this);
    styleHelper.applyStyle(attrs, defStyleAttr);
  }

  @Override
  protected synchronized void onDraw(final Canvas canvas) {
    super.onDraw(canvas);

    styleHelper.drawTickMarks(canvas);
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    styleHelper.refreshDrawableState();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    styleHelper.createTileShape();
  }
}
