/*
 * Applies a style resource to an existing view by reading its attributes in code and calling the
 * matching setters. applyViewStyle runs in stages, and each stage opens a TypedArray, applies the
 * values present and recycles it. The stages are generic View attributes, then for a TextView its
 * text appearance followed by its own text attributes, then for an AutoCompleteTextView its
 * drop-down settings, returning as soon as the view is not of the next type. Font, style and
 * shadow values are gathered across the two text stages into shared locals and applied once, so
 * later values overwrite earlier ones. applyTextAppearance repeats the appearance stage for a
 * given appearance resource, and both paths resolve named font families through TypefaceLoader.
 */
package app.ui.text;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

/** Utility class to apply style to different views. */
public abstract class StyleApplier {
    /**
     * Zero is never a valid resource id, so it marks "no appearance": the TextView stage skips its
     * appearance lookup when it reads zero, and applyTextAppearance returns at once.
     */
    public static final int NO_STYLE = 0x00000000;

    static {
        new AtomicInteger(1);
    }

    /**
     * The argument is passed in the defStyleRes position of obtainStyledAttributes, with a null
     * AttributeSet and a zero defStyleAttr, so it is read as a style resource id and each stage
     * sees that style's values plus theme values. Each setter runs only for an attribute the style
     * defines, so properties it leaves out keep whatever the view already had.
     */
    public static void applyViewStyle(int defStyleAttr, View view) {
        // ==================== View ====================

        // The attribute indices below refer to the positions in the arrays of wc.Styleables.
        TypedArray atts = view.getContext().obtainStyledAttributes(null, wc.Styleables.VIEW, 0, defStyleAttr);
        // getIndexCount and getIndex walk only the attributes that hold a value, which is why no
        // branch below needs its own presence check.
        int count = atts.getIndexCount();
        // Plain sides use -1 as "not set" because a resolved size is normally non-negative; start
        // and end use Integer.MIN_VALUE instead, and their presence is tracked by the flags below.
        int padding = -1;
        int paddingLeft = -1;
        int paddingTop = -1;
        int paddingRight = -1;
        int paddingBottom = -1;
        int paddingStart = Integer.MIN_VALUE;
        int paddingEnd = Integer.MIN_VALUE;
        boolean hasLeftPadding = false;
        boolean hasRightPadding = false;
        boolean hasStartPadding = false;
        boolean hasEndPadding = false;
        for (int i = 0; i < count; ++i) {
            int attr = atts.getIndex(i);
            if (attr == 3) {
                view.setBackground(atts.getDrawable(attr));
            } else if (attr == 26) {
                view.setBackgroundTintList(atts.getColorStateList(attr));
            } else if (attr == 27) {
                // Values other than the six listed cases leave the current background tint mode
                // unchanged.
                int mode = atts.getInt(attr, 3);
                switch (mode) {
                    case 3:
                        view.setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);
                        break;
                    case 5:
                        view.setBackgroundTintMode(PorterDuff.Mode.SRC_IN);
                        break;
                    case 9:
                        view.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                        break;
                    case 14:
                        view.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
                        break;
                    case 15:
                        view.setBackgroundTintMode(PorterDuff.Mode.SCREEN);
                        break;
                    case 16:
                        view.setBackgroundTintMode(PorterDuff.Mode.ADD);
                        break;
                }
            } else if (attr == 25) {
                view.setElevation(atts.getDimensionPixelOffset(attr, 0));
            } else if (attr == 4) {
                // The all-sides padding also raises both horizontal flags, but when it resolves to
                // a non-negative size, its own branch after the loop replaces every per-side
                // value.
                hasLeftPadding = true;
                hasRightPadding = true;
                padding = atts.getDimensionPixelSize(attr, -1);
            } else if (attr == 5) {
                hasLeftPadding = true;
                paddingLeft = atts.getDimensionPixelSize(attr, -1);
            } else if (attr == 7) {
                hasRightPadding = true;
                paddingRight = atts.getDimensionPixelSize(attr, -1);
            } else if (attr == 6) {
                // Top and bottom have no flags; a non-negative value is what marks them as set
                // when padding is applied after the loop.
                paddingTop = atts.getDimensionPixelSize(attr, -1);
            } else if (attr == 8) {
                paddingBottom = atts.getDimensionPixelSize(attr, -1);
            } else if (attr == 23) {
                paddingStart = atts.getDimensionPixelSize(attr, Integer.MIN_VALUE);
                hasStartPadding = paddingStart != Integer.MIN_VALUE;
            } else if (attr == 24) {
                paddingEnd = atts.getDimensionPixelSize(attr, Integer.MIN_VALUE);
                hasEndPadding = paddingEnd != Integer.MIN_VALUE;
            } else if (attr == 18) {
                view.setScrollbarFadingEnabled(atts.getBoolean(attr, true));
            } else if (attr == 11) {
                view.setFadingEdgeLength(atts.getDimensionPixelOffset(attr, 0));
            } else if (attr == 14) {
                view.setMinimumHeight(atts.getDimensionPixelSize(attr, 0));
            } else if (attr == 13) {
                view.setMinimumWidth(atts.getDimensionPixelSize(attr, 0));
            } else if (attr == 19) {
                view.setVerticalFadingEdgeEnabled(atts.getBoolean(attr, true));
            } else if (attr == 17) {
                view.setScrollBarDefaultDelayBeforeFade(atts.getInteger(attr, 0));
            } else if (attr == 16) {
                view.setScrollBarFadeDuration(atts.getInteger(attr, 0));
            } else if (attr == 1) {
                view.setScrollBarSize(atts.getDimensionPixelSize(attr, 0));
            } else if (attr == 2) {
                // Each accepted integer maps to one View scroll bar style constant; any other
                // value leaves the scroll bar style unchanged.
                switch (atts.getInteger(attr, 0)) {
                    case 0:
                        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        break;
                    case 0x01000000:
                        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
                        break;
                    case 0x02000000:
                        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                        break;
                    case 0x03000000:
                        view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
                        break;
                }
            } else if (attr == 15) {
                view.setSoundEffectsEnabled(atts.getBoolean(attr, true));
            } else if (attr == 21) {
                // Integers 0 to 6 map in order to the listed alignment constants; anything else is
                // ignored, and the text direction switch below follows the same pattern for 0 to
                // 5.
                switch (atts.getInteger(attr, 0)) {
                    case 0:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_INHERIT);
                        break;
                    case 1:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                        break;
                    case 2:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        break;
                    case 3:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                        break;
                    case 4:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        break;
                    case 5:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        break;
                    case 6:
                        view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                        break;
                }
            } else if (attr == 20) {
                switch (atts.getInteger(attr, 0)) {
                    case 0:
                        view.setTextDirection(View.TEXT_DIRECTION_INHERIT);
                        break;
                    case 1:
                        view.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                        break;
                    case 2:
                        view.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                        break;
                    case 3:
                        view.setTextDirection(View.TEXT_DIRECTION_LTR);
                        break;
                    case 4:
                        view.setTextDirection(View.TEXT_DIRECTION_RTL);
                        break;
                    case 5:
                        view.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                        break;
                }
            } else if (attr == 10) {
                // Only 0, 1 and 2 change visibility, to VISIBLE, INVISIBLE and GONE respectively.
                switch (atts.getInteger(attr, 0)) {
                    case 0:
                        view.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        view.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        view.setVisibility(View.GONE);
                        break;
                }
            } else if (attr == 22) {
                // The order here differs from the other switches: 0 is LTR, 1 RTL, 2 INHERIT and 3
                // LOCALE, so edits must keep this mapping rather than copy another one.
                switch (atts.getInteger(attr, 0)) {
                    case 0:
                        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                        break;
                    case 1:
                        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        break;
                    case 2:
                        view.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
                        break;
                    case 3:
                        view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                        break;
                }
            } else if (attr == 12) {
                // This entry is applied as an image resource only when the view is an ImageView;
                // on any other view the branch does nothing.
                if (view instanceof ImageView) {
                    int src = atts.getResourceId(attr, 0);
                    ((ImageView) view).setImageResource(src);
                }
            }
        }
        // A non-negative all-sides padding wins outright. A style with padding 10px and
        // paddingLeft 4px yields 10px on all four sides, and neither the per-side call nor the
        // relative call runs.
        if (padding >= 0) {
            view.setPadding(padding, padding, padding, padding);
        } else {
            // Sides the style leaves out keep the view's current padding. If a style sets only
            // paddingLeft 8px and paddingTop 4px, the call is setPadding(8, 4, currentRight,
            // currentBottom). Top or bottom on their own, with no left, right, start or end entry,
            // trigger neither call and are not applied.
            if (hasLeftPadding || hasRightPadding) {
                // The presence of a padding attribute for one of the sides means that
                // this style sets padding for this side.
                view.setPadding(hasLeftPadding ? paddingLeft : view.getPaddingLeft(),
                        paddingTop >= 0 ? paddingTop : view.getPaddingTop(),
                        hasRightPadding ? paddingRight : view.getPaddingRight(),
                        paddingBottom >= 0 ? paddingBottom : view.getPaddingBottom());
            }
            // This runs after the absolute call, so when a style sets both kinds, start and end
            // are set last; top and bottom are passed again with the same fallback to the current
            // value.
            if (hasStartPadding || hasEndPadding) {
                // The presence of a relative padding attribute for one of the sides
                // means that this style sets padding for this side.
                view.setPaddingRelative(hasStartPadding ? paddingStart : view.getPaddingStart(),
                        paddingTop < 0 ? view.getPaddingTop() : paddingTop,
                        hasEndPadding ? paddingEnd : view.getPaddingEnd(),
                        paddingBottom < 0 ? view.getPaddingBottom() : paddingBottom);
            }
        }
        // A recycled TypedArray must not be read again, which is why every later stage obtains a
        // fresh array from the context.
        atts.recycle();


        // ==================== TextView ====================

        if (!(view instanceof TextView)) {
            // A plain View stops here once its generic attributes and padding are applied.
            return;
        }

        TextView textView = (TextView) view;

        // Only the appearance reference at position 0 is read from this array; the array is
        // recycled at once, and the variable is reused for the appearance's own attributes.
        TypedArray a = textView.getContext().obtainStyledAttributes(null, wc.Styleables.TEXT_VIEW_APPEARANCE, 0, defStyleAttr);

        int ap = a.getResourceId(0, 0);
        a.recycle();
        // When the style names no appearance, a stays null and the appearance loop is skipped,
        // leaving the locals below at their defaults: typefaceIndex -1, styleIndex -1, shadowcolor
        // 0 and no family name.
        a = ap != NO_STYLE ? textView.getContext().obtainStyledAttributes(ap, wc.Styleables.TEXT_APPEARANCE) : null;

        // The appearance loop fills these locals first and the TextView loop second, so a value
        // set directly in the view's style overwrites the appearance's value; all of them are
        // applied together after both loops.
        int typefaceIndex = -1;
        int styleIndex = -1;
        int shadowcolor = 0;
        String familyName = null;
        float dx = 0, dy = 0, r = 0;
        if (a != null) {
            count = a.getIndexCount();
            for (int i = 0; i < count; ++i) {
                int attr = a.getIndex(i);

                if (attr == 4) {
                    textView.setHighlightColor(a.getColor(attr, 0));
                } else if (attr == 3) {
                    textView.setTextColor(a.getColorStateList(attr));
                } else if (attr == 5) {
                    textView.setHintTextColor(a.getColorStateList(attr));
                } else if (attr == 6) {
                    textView.setLinkTextColor(a.getColorStateList(attr));
                } else if (attr == 0) {
                    // getDimensionPixelSize has already converted the size to pixels, so the pixel
                    // unit is given to keep setTextSize from scaling the value again as scaled
                    // pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr, 0));
                } else if (attr == 1) {
                    typefaceIndex = a.getInt(attr, -1);
                } else if (attr == 12) {
                    // Two different indices both supply the family name; whichever is visited
                    // later in index order wins.
                    familyName = a.getString(attr);
                } else if (attr == 21) {
                    familyName = a.getString(attr);
                } else if (attr == 2) {
                    styleIndex = a.getInt(attr, -1);
                } else if (attr == 11) {
                    textView.setAllCaps(a.getBoolean(attr, false));
                } else if (attr == 7) {
                    // The shadow colour and geometry are only stored here and applied once after
                    // the TextView stage, so partial settings from both stages combine.
                    shadowcolor = a.getInt(attr, 0);
                } else if (attr == 8) {
                    dx = a.getFloat(attr, 0);
                } else if (attr == 9) {
                    dy = a.getFloat(attr, 0);
                } else if (attr == 10) {
                    r = a.getFloat(attr, 0);
                } else if (attr == 13) {
                    textView.setElegantTextHeight(a.getBoolean(attr, false));
                } else if (attr == 14) {
                    textView.setLetterSpacing(a.getFloat(attr, 0));
                } else if (attr == 15) {
                    textView.setFontFeatureSettings(a.getString(attr));
                }
            }
            a.recycle();
        }

        // These attributes are applied after the appearance, so for text colour, size and similar
        // settings, a direct style value replaces the appearance value that was just set.
        a = textView.getContext().obtainStyledAttributes(null, wc.Styleables.TEXT_VIEW, 0, defStyleAttr);
        count = a.getIndexCount();
        boolean hasDrawables = false;
        boolean hasRelativeDrawables = false;
        Drawable left = null;
        Drawable top = null;
        Drawable right = null;
        Drawable bottom = null;
        Drawable start = null;
        Drawable end = null;
        for (int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);

            // Absolute drawables are only collected here and set after the loop, so all four sides
            // go to the view in a single call.
            if (attr == 32) {
                hasDrawables = true;
                left = a.getDrawable(attr);
            } else if (attr == 30) {
                hasDrawables = true;
                top = a.getDrawable(attr);
            } else if (attr == 33) {
                hasDrawables = true;
                right = a.getDrawable(attr);
            } else if (attr == 31) {
                hasDrawables = true;
                bottom = a.getDrawable(attr);
            } else if (attr == 38) {
                hasRelativeDrawables = true;
                start = a.getDrawable(attr);
            } else if (attr == 39) {
                hasRelativeDrawables = true;
                end = a.getDrawable(attr);
            } else if (attr == 34) {
                textView.setCompoundDrawablePadding(a.getDimensionPixelSize(attr, 0));
            } else if (attr == 14) {
                textView.setMaxLines(a.getInt(attr, -1));
            } else if (attr == 9) {
                textView.setMaxHeight(a.getDimensionPixelSize(attr, -1));
            } else if (attr == 15) {
                textView.setLines(a.getInt(attr, -1));
            } else if (attr == 16) {
                textView.setHeight(a.getDimensionPixelSize(attr, -1));
            } else if (attr == 17) {
                textView.setMinLines(a.getInt(attr, -1));
            } else if (attr == 11) {
                textView.setMinHeight(a.getDimensionPixelSize(attr, -1));
            } else if (attr == 18) {
                textView.setMaxEms(a.getInt(attr, -1));
            } else if (attr == 8) {
                textView.setMaxWidth(a.getDimensionPixelSize(attr, -1));
            } else if (attr == 19) {
                textView.setEms(a.getInt(attr, -1));
            } else if (attr == 20) {
                textView.setWidth(a.getDimensionPixelSize(attr, -1));
            } else if (attr == 21) {
                textView.setMinEms(a.getInt(attr, -1));
            } else if (attr == 10) {
                textView.setMinWidth(a.getDimensionPixelSize(attr, -1));
            } else if (attr == 7) {
                textView.setGravity(a.getInt(attr, -1));
            } else if (attr == 22) {
                textView.setHorizontallyScrolling(a.getBoolean(attr, false));
            } else if (attr == 24) {
                textView.setIncludeFontPadding(a.getBoolean(attr, true));
            } else if (attr == 13) {
                textView.setCursorVisible(a.getBoolean(attr, true));
            } else if (attr == 12) {
                textView.setTextScaleX(a.getFloat(attr, 1.0f));
            } else if (attr == 26) {
                // These fill the same shadow slots as the appearance stage, so a value here
                // replaces only its own slot. For example, an appearance giving a colour and dx 2
                // plus a style giving dy 3 produces a shadow with radius 0, dx 2, dy 3 and the
                // appearance colour.
                shadowcolor = a.getInt(attr, 0);
            } else if (attr == 27) {
                dx = a.getFloat(attr, 0);
            } else if (attr == 28) {
                dy = a.getFloat(attr, 0);
            } else if (attr == 29) {
                r = a.getFloat(attr, 0);
            } else if (attr == 4) {
                textView.setHighlightColor(a.getColor(attr, 0));
            } else if (attr == 3) {
                textView.setTextColor(a.getColorStateList(attr));
            } else if (attr == 5) {
                textView.setHintTextColor(a.getColorStateList(attr));
            } else if (attr == 6) {
                textView.setLinkTextColor(a.getColorStateList(attr));
            } else if (attr == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr, 0));
            } else if (attr == 1) {
                typefaceIndex = a.getInt(attr, -1);
            } else if (attr == 2) {
                styleIndex = a.getInt(attr, -1);
            } else if (attr == 40) {
                familyName = a.getString(attr);
            } else if (attr == 44) {
                familyName = a.getString(attr);
            } else if (attr == 37) {
                textView.setAllCaps(a.getBoolean(attr, false));
            } else if (attr == 41) {
                textView.setElegantTextHeight(a.getBoolean(attr, false));
            } else if (attr == 42) {
                textView.setLetterSpacing(a.getFloat(attr, 0));
            } else if (attr == 43) {
                textView.setFontFeatureSettings(a.getString(attr));
            }
        }
        a.recycle();

        // A zero colour is treated as "no shadow", so offsets or a radius without a colour leave
        // the current shadow untouched.
        if (shadowcolor != 0) {
            textView.setShadowLayer(r, dx, dy, shadowcolor);
        }

        if (hasDrawables) {
            // getCompoundDrawables returns left, top, right and bottom in that order; slots the
            // style leaves null keep the drawable the view already shows. Start fills the left
            // slot and end the right slot, taking precedence over left and right without any check
            // of layout direction.
            Drawable[] drawables = textView.getCompoundDrawables();
            if (start != null) {
                drawables[0] = start;
            } else if (left != null) {
                drawables[0] = left;
            }
            if (top != null) {
                drawables[1] = top;
            }
            if (end != null) {
                drawables[2] = end;
            } else if (right != null) {
                drawables[2] = right;
            }
            if (bottom != null) {
                drawables[3] = bottom;
            }
            // The WithIntrinsicBounds setter sizes each drawable from its own intrinsic width and
            // height, so no setBounds call is needed.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        if (hasRelativeDrawables) {
            // The relative array is ordered start, top, end, bottom, so only slots 0 and 2 change.
            // When a style has both kinds of drawable, this call runs second, so its start and end
            // are set last.
            Drawable[] drawables = textView.getCompoundDrawablesRelative();
            if (start != null) {
                drawables[0] = start;
            }
            if (end != null) {
                drawables[2] = end;
            }
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        // Check if we need to change the font and the style
        Typeface font = null;
        if (familyName != null) {
            // The style index is passed along so that a system family is created with that style.
            // For an "asset:" name, the loader reads the file once, caches it under the full name
            // and returns Typeface.DEFAULT if loading throws.
            font = TypefaceLoader.loadTypeface(textView.getContext(), styleIndex, familyName);
            if (font != null) {
                textView.setTypeface(font);
            }
        }
        // The generic family switch only runs when no named family has loaded a font.
        if (font == null) {
            // Only 1, 2 and 3 select a generic family; the -1 default and any other value leave
            // font null.
            switch (typefaceIndex) {
                case 1:
                    font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    font = Typeface.SERIF;
                    break;
                case 3:
                    font = Typeface.MONOSPACE;
                    break;
            }
        }
        // The loaded font, or else the generic one, gets the style; with neither nothing changes.
        if (font != null) {
            // The two-argument setter runs even after the one-argument call above, so a loaded
            // family still receives bold or italic from the style index.
            textView.setTypeface(font, styleIndex);
        }

        // ==================== AutoCompleteTextView ====================

        if (!(textView instanceof AutoCompleteTextView)) {
            // Text views that do not auto-complete end here, after fonts, drawables and shadow are
            // applied.
            return;
        }

        AutoCompleteTextView autoTextView = (AutoCompleteTextView) textView;

        // The drop-down stage reads its own attribute array with the same style id, so one style
        // can carry View, TextView and drop-down values together.
        a = autoTextView.getContext().obtainStyledAttributes(null, wc.Styleables.AUTO_COMPLETE_TEXT_VIEW, 0, defStyleAttr);
        count = a.getIndexCount();
        for (int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);

            if (attr == 0) {
                autoTextView.setCompletionHint(a.getString(attr));
            } else if (attr == 1) {
                autoTextView.setThreshold(a.getInteger(attr, 0));
            } else if (attr == 4) {
                autoTextView.setDropDownAnchor(a.getResourceId(attr, 0));
            } else if (attr == 5) {
                // getLayoutDimension accepts either a dimension or the match_parent and
                // wrap_content keywords, returning the matching LayoutParams constant for a
                // keyword, so the drop-down can be sized either way.
                autoTextView.setDropDownHeight(a.getLayoutDimension(attr, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (attr == 3) {
                autoTextView.setDropDownWidth(a.getLayoutDimension(attr, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (attr == 6) {
                autoTextView.setDropDownHorizontalOffset(a.getDimensionPixelSize(attr, 0));
            } else if (attr == 7) {
                autoTextView.setDropDownVerticalOffset(a.getDimensionPixelSize(attr, 0));
            } else if (attr == 2) {
                autoTextView.setDropDownBackgroundDrawable(a.getDrawable(attr));
            }
        }
        a.recycle();
    }

    /**
     * Applies one text appearance resource to a text view in the same way as the appearance stage
     * of applyViewStyle, but the resource id is given directly instead of being looked up from a
     * style. Only appearance attributes are handled; drawables, padding and TextView-specific
     * sizes are not touched.
     */
    public static void applyTextAppearance(TextView textView, int appearance) {
        if (appearance == NO_STYLE) {
            return;
        }

        // The two-argument obtainStyledAttributes reads the given resource's values against the
        // current theme, with no default style involved.
        TypedArray a = textView.getContext().obtainStyledAttributes(appearance, wc.Styleables.TEXT_APPEARANCE);

        int typefaceIndex = -1;
        int styleIndex = -1;
        int shadowcolor = 0;
        String familyName = null;
        float dx = 0, dy = 0, r = 0;
        if (a != null) {
            int count = a.getIndexCount();
            for (int i = 0; i < count; ++i) {
                int attr = a.getIndex(i);

                if (attr == 4) {
                    textView.setHighlightColor(a.getColor(attr, 0));
                } else if (attr == 3) {
                    textView.setTextColor(a.getColorStateList(attr));
                } else if (attr == 5) {
                    textView.setHintTextColor(a.getColorStateList(attr));
                } else if (attr == 6) {
                    textView.setLinkTextColor(a.getColorStateList(attr));
                } else if (attr == 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr, 0));
                } else if (attr == 1) {
                    typefaceIndex = a.getInt(attr, -1);
                } else if (attr == 12) {
                    familyName = a.getString(attr);
                } else if (attr == 21) {
                    familyName = a.getString(attr);
                } else if (attr == 2) {
                    styleIndex = a.getInt(attr, -1);
                } else if (attr == 11) {
                    textView.setAllCaps(a.getBoolean(attr, false));
                } else if (attr == 7) {
                    shadowcolor = a.getInt(attr, 0);
                } else if (attr == 8) {
                    dx = a.getFloat(attr, 0);
                } else if (attr == 9) {
                    dy = a.getFloat(attr, 0);
                } else if (attr == 10) {
                    r = a.getFloat(attr, 0);
                } else if (attr == 13) {
                    textView.setElegantTextHeight(a.getBoolean(attr, false));
                } else if (attr == 14) {
                    textView.setLetterSpacing(a.getFloat(attr, 0));
                } else if (attr == 15) {
                    textView.setFontFeatureSettings(a.getString(attr));
                }
            }

            a.recycle();
        }

        // Apply the shadow
        if (shadowcolor != 0) {
            textView.setShadowLayer(r, dx, dy, shadowcolor);
        }

        // Check if we need to change the font and the style
        Typeface font = null;
        if (familyName != null) {
            font = TypefaceLoader.loadTypeface(textView.getContext(), styleIndex, familyName);
            if (font != null) {
                textView.setTypeface(font);
            }
        }
        // As in applyViewStyle, the generic family is a fallback used only when no named family
        // produced a typeface. With neither, the typeface is left as it was, even if a style index
        // was read.
        if (font == null) {
            switch (typefaceIndex) {
                case 1:
                    font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    font = Typeface.SERIF;
                    break;
                case 3:
                    font = Typeface.MONOSPACE;
                    break;
            }
        }
        if (font != null) {
            textView.setTypeface(font, styleIndex);
        }
    }
}
