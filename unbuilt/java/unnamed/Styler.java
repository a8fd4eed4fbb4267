/*
 * Applies a text view's styling from XML and at runtime: it reads drawable tints, a referenced
 * text appearance, then the view's own appearance and compat attributes, and pushes colours, caps,
 * typeface, locale, auto-size, compound drawables and line metrics onto the view. Typeface state
 * (fontTypeface, textStyle, fontWeight, fontPending) is shared by loadStyleAttributes,
 * applyTextAppearance and the asynchronous font callback; applyFontStyle fills it before either
 * caller applies it. Auto-size work goes to the AutoSizeHelper, and layout and text-size calls
 * reach it only when AutoSizeSupport.supported is false. Tints captured at load are applied later
 * by applyCompoundDrawableTints.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class Styler {
  private final TextView textView;
  private final AutoSizeHelper autoSizeHelper;
  /**
   * Per-side tints, left null when that side's drawable has no tint list;
   * applyCompoundDrawableTints skips the null ones.
   */
  private TintInfo drawableLeftTint;
  private TintInfo drawableTopTint;
  private TintInfo drawableRightTint;
  private TintInfo drawableBottomTint;
  private TintInfo drawableStartTint;
  private TintInfo drawableEndTint;

  /**
   * These persist across applyFontStyle calls, so a value from the referenced appearance remains
   * unless the view's own attributes replace it; fontWeight -1 means no explicit weight.
   */
  private Typeface fontTypeface;
  private int textStyle = Typeface.NORMAL;
  private int fontWeight = -1;
  /**
   * True while a font requested from resources has not yet produced a typeface, which lets
   * applyFontAsync install the late result; a plain typeface attribute clears it.
   */
  private boolean fontPending;

  public Styler(TextView textView) {
    this.textView = textView;
    this.autoSizeHelper = new AutoSizeHelper(textView);
  }

  /**
   * Sources are read in a fixed order so later ones win: the referenced text appearance first,
   * then the attributes on the view itself, each overwriting the locals it sets; nothing reaches
   * the view until both are read.
   */
  public void loadStyleAttributes(AttributeSet attrs, int defStyleAttr) {
    Context context = textView.getContext();
    DrawableManager tintManager = DrawableManager.get();
    TintTypedArray appearanceArray = TintTypedArray.a(
            context, attrs, R2.styleable.AppCompatTextHelper, defStyleAttr, 0);

    // -1 means no text appearance reference; the id is only used after this array is released at
    // the end of the drawable block.
    final int textAppearanceId = appearanceArray.g(R2.styleable.AppCompatTextHelper_android_textAppearance, -1);
    if (appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableLeft)) {
      drawableLeftTint = createTintInfo(context, tintManager,
              appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableLeft, 0));
    }
    if (appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableTop)) {
      drawableTopTint = createTintInfo(context, tintManager,
              appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableTop, 0));
    }
    if (appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableRight)) {
      drawableRightTint = createTintInfo(context, tintManager,
              appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableRight, 0));
    }
    if (appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableBottom)) {
      drawableBottomTint = createTintInfo(context, tintManager,
              appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableBottom, 0));
    }

    // Start and end are relative drawables, read only on API 17 and later.
    if (Build.VERSION.SDK_INT >= 17) {
      if (appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableStart)) {
        drawableStartTint = createTintInfo(context, tintManager,
                appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableStart, 0));
      }
      if (appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableEnd)) {
        drawableEndTint = createTintInfo(context, tintManager,
                appearanceArray.g(R2.styleable.AppCompatTextHelper_android_drawableEnd, 0));
      }
    }
    appearanceArray.a();

    // Checked once up front: setAllCaps installs its own transformation method, so for password
    // fields caps are neither read nor applied and the masking stays in place.
    final boolean hasPwdTm = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
    boolean allCapsSet = false;
    boolean allCaps = false;
    ColorStateList textColor = null;
    ColorStateList textColorHint = null;
    ColorStateList textColorLink = null;
    String localeString = null;
    String fontVariationSettings = null;

    if (textAppearanceId != -1) {
      final TintTypedArray ap = TintTypedArray.a(context, textAppearanceId, R2.styleable.TextAppearance);
      if (!hasPwdTm && ap.g(R2.styleable.TextAppearance_textAllCaps)) {
        allCapsSet = true;
        allCaps = ap.a(R2.styleable.TextAppearance_textAllCaps, false);
      }
      applyFontStyle(context, ap);

      // Text colours are collected from the appearance only below API 23; the same rule holds for
      // the view's own attributes further down.
      if (Build.VERSION.SDK_INT < 23) {
        if (ap.g(R2.styleable.TextAppearance_android_textColor)) {
          textColor = ap.e(R2.styleable.TextAppearance_android_textColor);
        }
        if (ap.g(R2.styleable.TextAppearance_android_textColorHint)) {
          textColorHint = ap.e(R2.styleable.TextAppearance_android_textColorHint);
        }
        if (ap.g(R2.styleable.TextAppearance_android_textColorLink)) {
          textColorLink = ap.e(R2.styleable.TextAppearance_android_textColorLink);
        }
      }

      if (ap.g(R2.styleable.TextAppearance_textLocale)) {
        localeString = ap.d(R2.styleable.TextAppearance_textLocale);
      }
      if (Build.VERSION.SDK_INT >= 26
              && ap.g(R2.styleable.TextAppearance_fontVariationSettings)) {
        fontVariationSettings = ap.d(R2.styleable.TextAppearance_fontVariationSettings);
      }

      ap.a();
    }

    // Reading the same attributes from the view's own attrs after the referenced style lets a
    // value set on the view replace the referenced one, e.g. textAllCaps false here overrides true
    // from the appearance.
    final TintTypedArray appearanceAttrs = TintTypedArray.a(
            context, attrs, R2.styleable.TextAppearance, defStyleAttr, 0);
    if (!hasPwdTm && appearanceAttrs.g(R2.styleable.TextAppearance_textAllCaps)) {
      allCapsSet = true;
      allCaps = appearanceAttrs.a(R2.styleable.TextAppearance_textAllCaps, false);
    }

    if (Build.VERSION.SDK_INT < 23) {
      if (appearanceAttrs.g(R2.styleable.TextAppearance_android_textColor)) {
        textColor = appearanceAttrs.e(R2.styleable.TextAppearance_android_textColor);
      }
      if (appearanceAttrs.g(R2.styleable.TextAppearance_android_textColorHint)) {
        textColorHint = appearanceAttrs.e(R2.styleable.TextAppearance_android_textColorHint);
      }
      if (appearanceAttrs.g(R2.styleable.TextAppearance_android_textColorLink)) {
        textColorLink = appearanceAttrs.e(R2.styleable.TextAppearance_android_textColorLink);
      }
    }

    if (appearanceAttrs.g(R2.styleable.TextAppearance_textLocale)) {
      localeString = appearanceAttrs.d(R2.styleable.TextAppearance_textLocale);
    }
    if (Build.VERSION.SDK_INT >= 26
            && appearanceAttrs.g(R2.styleable.TextAppearance_fontVariationSettings)) {
      fontVariationSettings = appearanceAttrs.d(R2.styleable.TextAppearance_fontVariationSettings);
    }

    // On API 28 and later a textSize of exactly 0 is pushed as 0 px; any other size is not applied
    // here.
    if (Build.VERSION.SDK_INT >= 28) {
      if (appearanceAttrs.g(R2.styleable.TextAppearance_android_textSize)) {
        if (appearanceAttrs.e(R2.styleable.TextAppearance_android_textSize, -1) == 0) {
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0);
        }
      }
    }

    // Runs after the referenced appearance's call, so textStyle starts from that value and a font
    // family or typeface on the view replaces the earlier font.
    applyFontStyle(context, appearanceAttrs);

    appearanceAttrs.a();

    // Each value is applied only when some source set it, so a view without these attributes keeps
    // its current ones.
    if (textColor != null) {
      textView.setTextColor(textColor);
    }
    if (textColorHint != null) {
      textView.setHintTextColor(textColorHint);
    }
    if (textColorLink != null) {
      textView.setLinkTextColor(textColorLink);
    }
    if (!hasPwdTm && allCapsSet) {
      setAllCapsInternal(allCaps);
    }
    // With an explicit weight, Typeface.create already built weight and italic into fontTypeface,
    // so it is set on its own; with fontWeight -1, textStyle is passed alongside.
    if (fontTypeface != null) {
      if (fontWeight == -1) {
        textView.setTypeface(fontTypeface, textStyle);
      } else {
        textView.setTypeface(fontTypeface);
      }
    }
    if (fontVariationSettings != null) {
      textView.setFontVariationSettings(fontVariationSettings);
    }
    if (localeString != null) {
      // Below API 21 the locale is not applied at all; API 24 and later take the whole
      // comma-separated list.
      if (Build.VERSION.SDK_INT >= 24) {
        textView.setTextLocales(LocaleList.forLanguageTags(localeString));
      } else if (Build.VERSION.SDK_INT >= 21) {
        // Only the first tag of a comma-separated list is applied here
        final int commaIndex = localeString.indexOf(',');
        // For example "en-US,fr-FR" gives commaIndex 5 and firstLocale "en-US"; a string with no
        // comma is used whole.
        final String firstLocale = commaIndex >= 0 ? localeString.substring(0, commaIndex) : localeString;
        textView.setTextLocale(Locale.forLanguageTag(firstLocale));
      }
    }

    // The helper reads its own auto-size attributes; the block below copies them onto the view
    // only when AutoSizeSupport.supported, the type is non-zero and at least one size is
    // available.
    autoSizeHelper.loadFromAttributes(attrs, defStyleAttr);

    if (AutoSizeSupport.supported) {
      if (autoSizeHelper.getAutoSizeTextType() != 0) {
        final int[] autoSizeTextSizesInPx =  autoSizeHelper.getAutoSizeTextAvailableSizes();
        if (autoSizeTextSizesInPx.length > 0) {
          // The view's current step granularity, not the helper's, picks the form: -1 selects the
          // helper's preset sizes, any other value its min, max and step, all in pixels.
          if (textView.getAutoSizeStepGranularity() != -1.0F) {
            textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeHelper.getAutoSizeMinTextSize(),
                    autoSizeHelper.getAutoSizeMaxTextSize(), autoSizeHelper.getAutoSizeStepGranularity(),
                    TypedValue.COMPLEX_UNIT_PX);
          } else {
            textView.setAutoSizeTextTypeUniformWithPresetSizes(autoSizeTextSizesInPx, TypedValue.COMPLEX_UNIT_PX);
          }
        }
      }
    }
    // An id of -1 leaves that side's drawable null, and applyCompoundDrawables keeps the view's
    // existing drawable for every null side.
    final TintTypedArray compatAttrs = TintTypedArray.a(context, attrs, R2.styleable.AppCompatTextView);
    final int drawableIdLeft = compatAttrs.g(R2.styleable.AppCompatTextView_drawableLeftCompat, -1);
    Drawable drawableLeft = drawableIdLeft != -1 ? tintManager.getDrawable(context, drawableIdLeft) : null;
    final int drawableIdTop = compatAttrs.g(R2.styleable.AppCompatTextView_drawableTopCompat, -1);
    Drawable drawableTop = drawableIdTop != -1 ? tintManager.getDrawable(context, drawableIdTop) : null;
    final int drawableIdRight = compatAttrs.g(R2.styleable.AppCompatTextView_drawableRightCompat, -1);
    Drawable drawableRight = drawableIdRight != -1 ? tintManager.getDrawable(context, drawableIdRight) : null;
    final int drawableIdBottom = compatAttrs.g(R2.styleable.AppCompatTextView_drawableBottomCompat, -1);
    Drawable drawableBottom = drawableIdBottom != -1 ? tintManager.getDrawable(context, drawableIdBottom) : null;
    final int drawableIdStart = compatAttrs.g(R2.styleable.AppCompatTextView_drawableStartCompat, -1);
    Drawable drawableStart = drawableIdStart != -1 ? tintManager.getDrawable(context, drawableIdStart) : null;
    final int drawableIdEnd = compatAttrs.g(R2.styleable.AppCompatTextView_drawableEndCompat, -1);
    Drawable drawableEnd = drawableIdEnd != -1 ? tintManager.getDrawable(context, drawableIdEnd) : null;
    applyCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom, drawableStart, drawableEnd);

    // -1 marks an absent value; the numbers are held in locals so the array can be released before
    // they are applied.
    final int firstBaseline = compatAttrs.e(R2.styleable.AppCompatTextView_firstBaselineToTopHeight, -1);
    final int lastBaseline = compatAttrs.e(R2.styleable.AppCompatTextView_lastBaselineToBottomHeight, -1);
    final int lineHeight = compatAttrs.e(R2.styleable.AppCompatTextView_lineHeight, -1);

    compatAttrs.a();
    if (firstBaseline != -1) {
      TextViewHelper.setFirstBaselineToTopHeight(textView, firstBaseline);
    }
    if (lastBaseline != -1) {
      TextViewHelper.setLastBaselineToBottomHeight(textView, lastBaseline);
    }
    if (lineHeight != -1) {
      TextViewHelper.setLineHeight(textView, lineHeight);
    }
  }

  /**
   * Updates the shared typeface fields from one attribute array without touching the view; callers
   * apply fontTypeface afterwards. If the array has neither a font family nor a typeface,
   * fontTypeface keeps whatever an earlier call set.
   */
  private void applyFontStyle(Context context, TintTypedArray attrs) {
    textStyle = attrs.a(R2.styleable.TextAppearance_android_textStyle, textStyle);

    if (Build.VERSION.SDK_INT >= 28) {
      fontWeight = attrs.a(R2.styleable.TextAppearance_android_textFontWeight, -1);
      // With an explicit weight only the italic bit of textStyle is kept, since the weight now
      // decides boldness: BOLD_ITALIC (3) & ITALIC (2) gives 2, and the OR with NORMAL (0) changes
      // nothing.
      if (fontWeight != -1) {
        textStyle = (textStyle & Typeface.ITALIC) | Typeface.NORMAL;
      }
    }

    // fontTypeface is cleared first, so if neither the resource load nor the name fallback yields
    // a typeface, the previous family does not linger.
    if (attrs.g(R2.styleable.TextAppearance_android_fontFamily)
            || attrs.g(R2.styleable.TextAppearance_fontFamily)) {
      fontTypeface = null;
      // Picks TextAppearance_fontFamily whenever its g check is true, otherwise
      // TextAppearance_android_fontFamily.
      final int fontFamilyId = attrs.g(R2.styleable.TextAppearance_fontFamily)
              ? R2.styleable.TextAppearance_fontFamily :  R2.styleable.TextAppearance_android_fontFamily;
      // Copied into final locals so the callback uses this call's weight and style, not later
      // changes to the fields.
      final int fWeight = fontWeight;
      final int style = textStyle;
      // Resource fonts are requested only for an unrestricted context; otherwise control goes
      // straight to the family-name fallback below.
      if (!context.isRestricted()) {
        // The callback holds the view only weakly, so a font arriving late neither keeps a
        // discarded view alive nor touches one already collected.
        final WeakReference<TextView> textViewWeak = new WeakReference<>(textView);
        FontLoader.Callback typefaceCallback = new FontLoader.Callback() {
          @Override
          public void onFontLoaded(Typeface typeface) {
            // A late font gets the same weight and italic treatment as a synchronous result before
            // it goes to applyFontAsync.
            if (Build.VERSION.SDK_INT >= 28 && fWeight != -1) {
              typeface = Typeface.create(typeface, fWeight, (style & Typeface.ITALIC) != 0);
            }
            applyFontAsync(textViewWeak, typeface);
          }

          @Override
          public void onFontRetrievalFailed(int reason) {
          }
        };

        try {
          Typeface fromResources = attrs.a(fontFamilyId, textStyle, typefaceCallback);
          if (fromResources != null) {
            // On API 28 and later with a weight, the resource typeface is first reset to NORMAL
            // and then rebuilt with the exact weight and textStyle's italic bit.
            if (Build.VERSION.SDK_INT >= 28 && fontWeight != -1) {
              Typeface plainTypeface = Typeface.create(fromResources, Typeface.NORMAL);
              fontTypeface = Typeface.create(plainTypeface, fontWeight,
                      (textStyle & Typeface.ITALIC) != 0);
            } else {
              fontTypeface = fromResources;
            }
          }
          // A null result counts as a font still on its way, so the callback may install it later;
          // if the call throws, this line is skipped and fontPending keeps its earlier value.
          fontPending = fontTypeface == null;
        } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
        }
      }

      // Fallback when no typeface came from resources: the attribute is taken as a family name
      // string and the typeface is created by name, with the same weight handling.
      if (fontTypeface == null) {
        final String fontFamilyName = attrs.d(fontFamilyId);
        if (fontFamilyName != null) {
          if (Build.VERSION.SDK_INT >= 28 && fontWeight != -1) {
            Typeface plainTypeface = Typeface.create(fontFamilyName, Typeface.NORMAL);
            fontTypeface = Typeface.create(plainTypeface, fontWeight,
                    (textStyle & Typeface.ITALIC) != 0);
          } else {
            fontTypeface = Typeface.create(fontFamilyName, textStyle);
          }
        }
      }
    } else if (attrs.g(R2.styleable.TextAppearance_android_typeface)) {
      // A plain typeface attribute clears fontPending, so a late resource font cannot replace it;
      // values other than 1, 2 and 3 leave fontTypeface unchanged.
      fontPending = false;
      switch (attrs.a(R2.styleable.TextAppearance_android_typeface, 1)) {
        case 1:
          fontTypeface = Typeface.SANS_SERIF;
          break;
        case 2:
          fontTypeface = Typeface.SERIF;
          break;
        case 3:
          fontTypeface = Typeface.MONOSPACE;
          break;
      }
    }
  }

  /**
   * Installs an asynchronously loaded font only while fontPending is set, storing it and, if the
   * view still exists, applying it with the current textStyle.
   */
  void applyFontAsync(final WeakReference<TextView> textViewWeak, final Typeface typeface) {
    if (fontPending) {
      fontTypeface = typeface;
      final TextView textView = textViewWeak.get();
      if (textView != null) {
        textView.setTypeface(typeface, textStyle);
      }
    }
  }

  /**
   * Runtime counterpart of loadStyleAttributes for one appearance resource; unlike it, caps are
   * applied without a password check, a 0 text size is applied on every API level, and the
   * typeface is always set together with textStyle.
   */
  public void applyTextAppearance(Context context, int appearanceResId) {
    final TintTypedArray ap = TintTypedArray.a(context, appearanceResId, R2.styleable.TextAppearance);
    if (ap.g(R2.styleable.TextAppearance_textAllCaps)) {
      setAllCapsInternal(ap.a(R2.styleable.TextAppearance_textAllCaps, false));
    }
    if (Build.VERSION.SDK_INT < 23) {
      if (ap.g(R2.styleable.TextAppearance_android_textColor)) {
        final ColorStateList textColorList =
                ap.e(R2.styleable.TextAppearance_android_textColor);
        if (textColorList != null) {
          textView.setTextColor(textColorList);
        }
      }
    }
    if (ap.g(R2.styleable.TextAppearance_android_textSize)
            && ap.e(R2.styleable.TextAppearance_android_textSize, -1) == 0) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0);
    }

    applyFontStyle(context, ap);

    if (Build.VERSION.SDK_INT >= 26) {
      if (ap.g(R2.styleable.TextAppearance_fontVariationSettings)) {
        final String variationSettings = ap.d(R2.styleable.TextAppearance_fontVariationSettings);
        if (variationSettings != null) {
          textView.setFontVariationSettings(variationSettings);
        }
      }
    }
    // Released before the typeface is applied; fontTypeface may come from this call or stay from
    // an earlier one when this appearance sets no font.
    ap.a();
    if (fontTypeface != null) {
      textView.setTypeface(fontTypeface, textStyle);
    }
  }

  void setAllCapsInternal(boolean allCaps) {
    textView.setAllCaps(allCaps);
  }

  /**
   * Re-tints the drawables currently on the view using its current drawable state; absolute
   * indices 0 to 3 are left, top, right and bottom, and relative indices 0 and 2 are start and
   * end.
   */
  public void applyCompoundDrawableTints() {
    if (drawableLeftTint != null
            || drawableTopTint != null
            || drawableRightTint != null
            || drawableBottomTint != null) {
      final Drawable[] compoundDrawables = textView.getCompoundDrawables();
      applyDrawableTint(compoundDrawables[0], drawableLeftTint);
      applyDrawableTint(compoundDrawables[1], drawableTopTint);
      applyDrawableTint(compoundDrawables[2], drawableRightTint);
      applyDrawableTint(compoundDrawables[3], drawableBottomTint);
    }

    if (android.os.Build.VERSION.SDK_INT >= 17 && (drawableStartTint != null || drawableEndTint != null)) {
      final Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
      applyDrawableTint(compoundDrawables[0], drawableStartTint);
      applyDrawableTint(compoundDrawables[2], drawableEndTint);
    }
  }

  private void applyDrawableTint(Drawable drawable, TintInfo info) {
    if (drawable != null && info != null) {
      DrawableManager.tintDrawable(drawable, info, textView.getDrawableState());
    }
  }

  /**
   * Returns null when the manager has no tint list for the drawable, leaving that side untinted.
   */
  private static TintInfo createTintInfo(Context context,
                                         DrawableManager drawableManager, int drawableId) {
    final ColorStateList tintList = drawableManager.getTintList(context, drawableId);
    if (tintList != null) {
      final TintInfo tintInfo = new TintInfo();
      tintInfo.d = true;
      tintInfo.a = tintList;
      return tintInfo;
    }
    return null;
  }

  /**
   * Layout triggers auto-sizing here only when AutoSizeSupport.supported is false.
   */
  void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (!AutoSizeSupport.supported) {
      applyAutoSizeOnLayout();
    }
  }

  /**
   * Without platform auto-size support, an explicit size reaches the helper only while auto-size
   * is off, so it cannot override the computed size; with support this does nothing.
   */
  void setTextSize(int unit, float size) {
    if (!AutoSizeSupport.supported) {
      if (!isAutoSizeEnabled()) {
        setRawTextSize(unit, size);
      }
    }
  }

  void applyAutoSizeOnLayout() {
    autoSizeHelper.autoSizeText();
  }

  boolean isAutoSizeEnabled() {
    return autoSizeHelper.isAutoSizeEnabled();
  }

  private void setRawTextSize(int unit, float size) {
    autoSizeHelper.setTextSizeInternal(unit, size);
  }

  /**
   * Like the setters and getters around it, this passes straight to autoSizeHelper, which holds
   * the auto-size configuration.
   */
  void setAutoSizeTextType(int autoSizeTextType) {
    autoSizeHelper.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
  }

  void setAutoSizeConfig(int autoSizeMinTextSize, int autoSizeMaxTextSize,
                         int autoSizeStepGranularity, int unit) {
    autoSizeHelper.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize,
            autoSizeStepGranularity, unit);
  }

  void setAutoSizePresets(int[] presets, int unit) {
    autoSizeHelper.setAutoSizeTextTypeUniformWithPresetSizes(presets, unit);
  }

  int getAutoSizeTextType() {
    return autoSizeHelper.getAutoSizeTextType();
  }

  int getAutoSizeStepGranularity() {
    return autoSizeHelper.getAutoSizeStepGranularity();
  }

  int getAutoSizeMinTextSize() {
    return autoSizeHelper.getAutoSizeMinTextSize();
  }

  int getAutoSizeMaxTextSize() {
    return autoSizeHelper.getAutoSizeMaxTextSize();
  }

  int[] getAutoSizeTextAvailableSizes() {
    return autoSizeHelper.getAutoSizeTextAvailableSizes();
  }

  /**
   * Merges new drawables with the view's current ones, keeping the existing drawable wherever the
   * new one is null. A start or end takes the relative path and ignores left and right; otherwise
   * on API 17 and later an existing relative start or end is kept and only top and bottom change,
   * so a new left or right is dropped.
   */
  private void applyCompoundDrawables(Drawable drawableLeft, Drawable drawableTop,
                                      Drawable drawableRight, Drawable drawableBottom, Drawable drawableStart, Drawable drawableEnd) {
    if (Build.VERSION.SDK_INT >= 17 && (drawableStart != null || drawableEnd != null)) {
      Drawable[] existingRel = textView.getCompoundDrawablesRelative();
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
              (drawableStart != null ? drawableStart : existingRel[0]),
              (drawableTop    != null ? drawableTop    : existingRel[1]),
              (drawableEnd    != null ? drawableEnd    : existingRel[2]),
              (drawableBottom != null ? drawableBottom : existingRel[3]));
      return;
    }

    if (drawableLeft != null
            || drawableTop != null
            || drawableRight != null
            || drawableBottom != null) {
      if (Build.VERSION.SDK_INT >= 17) {
        final Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        if (compoundDrawables[0] != null || compoundDrawables[2] != null) {
          textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                  compoundDrawables[0],
                  drawableTop != null ? drawableTop : compoundDrawables[1],
                  compoundDrawables[2],
                  drawableBottom != null ? drawableBottom : compoundDrawables[3]);
          return;
        }
      }

      // Absolute path, reached below API 17 or when the view has no relative start or end
      // drawable.
      final Drawable[] compoundDrawables = textView.getCompoundDrawables();
      textView.setCompoundDrawablesWithIntrinsicBounds(
              drawableLeft != null ? drawableLeft : compoundDrawables[0],
              drawableTop != null ? drawableTop : compoundDrawables[1],
              drawableRight != null ? drawableRight : compoundDrawables[2],
              drawableBottom != null ? drawableBottom : compoundDrawables[3]);
    }
  }
}
