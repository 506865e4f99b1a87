/*
 * Wraps a context with the theme overlay resolved from the materialThemeOverlay attribute, looked
 * up through the attrs, the default style attribute and the default style resource. When that
 * overlay is nonzero and the context is not already a ContextThemeWrapper with the same theme, c
 * builds a new wrapper. It then applies the theme set in attrs on top of the wrapper with force.
 * In every other case the given context is returned unchanged.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class a_2 {
  /**
   * The order is fixed: getResourceId reads index 0 as android:theme and index 1 as the second
   * attribute.
   */
  private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
  private static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

  // Prefers android:theme, falling back to the second attribute when it is unset.
  private static int obtainThemeId(Context context, AttributeSet attrs) {
    TypedArray arr = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int themeId = arr.getResourceId(0, 0);
    int overlayId = arr.getResourceId(1, 0);
    arr.recycle();
    if (themeId == 0) {
      return overlayId;
    }
    return themeId;
  }

  private static int obtainMaterialThemeOverlayId(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray arr =
        context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // The value is 0 when no source sets the overlay, which makes c return the context unchanged.
    int styleId = arr.getResourceId(0, 0);
    arr.recycle();
    return styleId;
  }

  public static Context c(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int styleId = obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);
    // Already wrapped with the same theme: nothing to do.
    boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == styleId;
    if (styleId != 0 && !wrapped) {
      ContextThemeWrapper themedContext = new ContextThemeWrapper(context, styleId);
      // The theme id is read from the original attrs, not from the wrapped context.
      int overlayId = obtainThemeId(context, attrs);
      if (overlayId != 0) {
        // With force set to true, values from the theme declared in attrs replace those of the
        // overlay wherever both define them.
        themedContext.getTheme().applyStyle(overlayId, true);
      }
      return themedContext;
    }
    return context;
  }
}
