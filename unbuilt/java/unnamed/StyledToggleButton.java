/*
 * Toggle button that hands its XML attributes and default style to a Styler once the superclass
 * constructor has run.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class StyledToggleButton extends ToggleButton {
	private final Styler helper = new Styler(this);
	
	public StyledToggleButton(Context context, AttributeSet attrs) {
		// Supplies the platform's toggle-button style attribute as the default.
		this(context, attrs, android.R.attr.buttonStyleToggle);
	}
	
	public StyledToggleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		helper.a(attrs, defStyle);
	}
}
