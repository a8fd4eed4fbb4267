/*
 * Radio button that hands button tinting, background tinting and drawable-state changes to three
 * helper objects. Each helper is built in the constructor and loads its attributes from the same
 * attribute set and default style. The support tint setters and getters, the drawable setters and
 * drawableStateChanged forward to the matching helper. Each forward is guarded because the base
 * constructor can call these overrides before the final helper fields are assigned. In that case
 * the call does nothing, or the getter returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/*
* Radio button with support for button and background tinting; the context is
* wrapped before it is passed to the base constructor.
*/
public class TintedRadioButton extends RadioButton implements TintableButton, TintableBackground {

	/**
	 * Applies tint to the button drawable and adjusts the left compound padding.
	 */
	private final ButtonHelper buttonHelper;
	private final BackgroundHelper backgroundHelper;
	private final Styler textHelper;

	/**
	 * Passes the theme's radio button style attribute as the default style, so inflated buttons
	 * pick up the themed look.
	 */
	public TintedRadioButton(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, R2.attr.radioButtonStyle);
	}

	public TintedRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
		// The base constructor must run first, so the helpers are created only after the view
		// itself is set up.
		super(ThemeWrapper.wrap(context), attributeSet, defStyleAttr);

		this.buttonHelper = new ButtonHelper(this);
		// Each helper is created and then reads the same attributes, so XML tint values apply from
		// the start.
		this.buttonHelper.loadFromAttributes(attributeSet, defStyleAttr);

		this.backgroundHelper = new BackgroundHelper(this);
		this.backgroundHelper.loadFromAttributes(attributeSet, defStyleAttr);

		this.textHelper = new Styler(this);
		this.textHelper.loadFromAttributes(attributeSet, defStyleAttr);
	}

	@Override
	public void setButtonDrawable(Drawable buttonDrawable) {
		super.setButtonDrawable(buttonDrawable);

		// Reapplies the tint to the newly set drawable, because setting it in the base class alone
		// leaves it untinted.
		if (buttonHelper != null) {
			buttonHelper.applySupportButtonTint();
		}
	}

	@Override
	public void setButtonDrawable(int resid) {
		// Resolves the resource id to a drawable and routes it through the Drawable overload, so
		// the tint is reapplied.
		setButtonDrawable(ColorStateListLoader.getDrawable(getContext(), resid));
	}

	@Override
	public int getCompoundPaddingLeft() {
		int superValue = super.getCompoundPaddingLeft();
		// Lets the helper change the base padding, and falls back to the unchanged value while the
		// helper is absent.
		return (buttonHelper != null) ? buttonHelper.adjustCompoundPaddingLeft(superValue) : superValue;
	}


	@Override
	public void setSupportButtonTintList(ColorStateList tintList) {
		if (buttonHelper != null) {
			buttonHelper.setSupportButtonTintList(tintList);
		}
	}

	public ColorStateList getSupportButtonTintList() {
		return (buttonHelper != null) ? buttonHelper.getSupportButtonTintList() : null;
	}

	@Override
	public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
		if (buttonHelper != null) {
			buttonHelper.setSupportButtonTintMode(tintMode);
		}
	}

	public PorterDuff.Mode getSupportButtonTintMode() {
		return (buttonHelper != null) ? buttonHelper.getSupportButtonTintMode() : null;
	}

	@Override
	public void setSupportBackgroundTintList(ColorStateList tint) {
		if (backgroundHelper != null) {
			backgroundHelper.setSupportBackgroundTintList(tint);
		}
	}

	@Override
	public ColorStateList getSupportBackgroundTintList() {
		return (backgroundHelper != null) ? backgroundHelper.getSupportBackgroundTintList() : null;
	}

	@Override
	public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
		if (backgroundHelper != null) {
			backgroundHelper.setSupportBackgroundTintMode(tintMode);
		}
	}

	@Override
	public PorterDuff.Mode getSupportBackgroundTintMode() {
		return (backgroundHelper != null) ? backgroundHelper.getSupportBackgroundTintMode() : null;
	}

	@Override
	public void setBackgroundDrawable(Drawable background) {
		// The base class stores the background first, and then the helper is told about it so its
		// tint can follow.
		super.setBackgroundDrawable(background);
		if (backgroundHelper != null) {
			backgroundHelper.setBackgroundDrawable(background);
		}
	}

	@Override
	public void setBackgroundResource(int resId) {
		super.setBackgroundResource(resId);
		if (backgroundHelper != null) {
			backgroundHelper.setBackgroundResource(resId);
		}
	}

	@Override
	protected void drawableStateChanged() {
		// Updates the drawable state first, so the background tint and the text helper read the
		// new state.
		super.drawableStateChanged();

		if (backgroundHelper != null) {
			backgroundHelper.applySupportBackgroundTint();
		}

		if (textHelper != null) {
			textHelper.applyDrawableStateChanged();
		}
	}
}
