/*
 * Builds a compound numeric input field from an inflated layout: a title, an edit box on a
 * background container, an optional unit label or tappable action unit, an error label, and an
 * optional left icon with a divider line. The constructor calls setUp. setUp reads the XML
 * attributes, applies them to the child views, and then attaches a focus listener, a text watcher
 * and a click handler. Text is read back through getText, which strips group separators when
 * grouping is on and rejects a trailing separator otherwise; validate, isValid and setCurrency all
 * read through it. showError swaps in an error background, and clearError puts back the drawable
 * last passed to setBackground before notifying the FieldListener. setUnit and setActionUnit each
 * hide the other label, so after either call only one of the two is visible.
 */
package expense.tracker.budget.manager.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import model.Currencies;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.utils.loan.LoanAmountFormatter;

import calculator.InputViewFocusListener;
import listener.FieldListener;

import listeners.InputViewTextWatcher;

import prefs.AdFlowController;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Every child view field is assigned in setUp during construction. Each later access still
 * null-checks it and throws an uninitialized-property exception if the field is unset, naming the
 * view it expected.
 */
public final class InputView extends RelativeLayout {

    /**
     * Passed as the defStyleAttr argument of the RelativeLayout constructor; zero means no theme
     * attribute supplies default styling for this view.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Title, unit, action unit, error text and hint start as empty strings and are overwritten
     * from XML in setUp. There an empty unit or action unit hides its label instead of showing a
     * blank one.
     */
    public String title = "";

    public String unit = "";

    public String actionUnit = "";

    public String errorText = "";

    public String hint = "";

    /**
     * Child views found in the inflated layout by id. They are filled in setUp, in the same order
     * as they appear in the layout lookups.
     */
    public TextView titleView;

    public LinearLayout inputBackground;

    public EditText editInput;

    public TextView unitView;

    public LinearLayout actionUnitView;

    public TextView actionUnitText;

    public TextView errorView;

    public ImageView iconLeftView;

    public View lineView;

    /**
     * When true, setUp and setDisable dim the title and disable the edit box. On a field without
     * grouping, setText then places the cursor at the start instead of the end.
     */
    public boolean disabled;

    /**
     * Switches the field into grouped-amount mode. getText removes every ',' and '.', setCurrency
     * reformats the digits for the current currency, and setText tries to restore cursorPosition.
     */
    public boolean useGrouping;

    /**
     * The constructor sets this before setUp runs. The XML attribute read in setUp falls back to
     * that same value.
     */
    public int inputType;

    /**
     * Handed straight to View.setVisibility for the title, so the XML default of 0 leaves the
     * title VISIBLE.
     */
    public int titleVisibility;

    /**
     * Zero means no icon. In that case setUp and setIconLeft(int) hide both the icon and the
     * divider line next to it.
     */
    public int iconResId;

    /**
     * Only a value above zero installs a LengthFilter; the default of zero adds no length limit
     * from this view.
     */
    public int maxLength;

    /**
     * -1 means no position is remembered. Otherwise setText on a grouped field puts the cursor
     * here when it still fits the new text, and at the end when it does not.
     */
    public int cursorPosition = -1;

    /**
     * Optional callback. Every use checks it for null first, so taps and validations that happen
     * before setInputViewListener are simply dropped.
     */
    public FieldListener inputListener;

    /**
     * True only while setText is pushing text into the edit box. Text-change callbacks fired by
     * that call can read it to tell a programmatic change from typing.
     */
    public boolean settingText;

    /**
     * Last drawable given to setBackground, kept so clearError can undo the error background.
     * While it is null, clearError leaves whatever background is showing.
     */
    public Drawable backgroundDrawable;

    public InputView(Context context, AttributeSet attrs) {
        // The two-argument constructor is the one the layout inflater uses, so XML attributes
        // arrive here and are passed on to setUp.
        super(context, attrs, DEFAULT_FLAGS);

        // Must be assigned before setUp, because this is the value kept when attrs is null. In
        // that case setUp never applies it to the edit box, and the layout's own input type stays
        // in effect.
        inputType = 8192;

        // Inflation, attribute reading and listener wiring all happen inside this call, so every
        // child view field is ready once the constructor returns.
        setUp(attrs);
    }

    // Shows the error state for an empty or non-numeric input, clears it otherwise.
    public static boolean validate(InputView view) {
        // The length check comes first, so an empty field shows the error without trying to parse.
        // getText may already have shown the error and returned "" for a trailing separator on a
        // plain field, which lands in this branch.
        if (view.getText().length() == 0) {
            view.showError();
        } else {
            String input = view.getText();
            // getText as written returns "" rather than null, so this check is not expected to
            // throw here.
            Intrinsics.checkNotNullParameter(input, "input");

            boolean valid;
            try {
                // The parsed value is discarded; only whether parsing throws matters. For example,
                // "1234" and "12.5" pass, while "12a" fails. On a grouped field "1,234.50" arrives
                // as "123450" and passes.
                Double.parseDouble(input);
                valid = true;
            } catch (NumberFormatException nfe) {
                valid = false;
            }

            if (valid) {
                // Unlike isValid, a valid value also clears a previous error here. clearError in
                // turn calls the listener's validate, so this returns only after the listener has
                // run.
                view.clearError();
                return true;
            }
            view.showError();
        }
        return false;
    }

    /**
     * Inflates the layout into this view and caches its children. When attrs is present it applies
     * the styled attributes, and in every case it wires the focus, text and click listeners last.
     */
    private final void setUp(AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        // Passing true attaches the inflated layout to this view, so root is this view itself and
        // the lookups below search the inflated children.
        View root = layoutInflater.inflate(R.layout.input_view, this, true);

        // Each lookup is null-checked right away, so a layout missing an id fails during
        // construction with that id in the message instead of at first use.
        View titleView = root.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "root.findViewById(R.id.tv_title)");
        this.titleView = (TextView) titleView;

        View inputBackground = root.findViewById(R.id.bg_input);
        Intrinsics.checkNotNullExpressionValue(inputBackground, "root.findViewById(R.id.bg_input)");
        this.inputBackground = (LinearLayout) inputBackground;

        View editInput = root.findViewById(R.id.edt_input);
        Intrinsics.checkNotNullExpressionValue(editInput, "root.findViewById(R.id.edt_input)");
        this.editInput = (EditText) editInput;

        View unitView = root.findViewById(R.id.tv_unit);
        Intrinsics.checkNotNullExpressionValue(unitView, "root.findViewById(R.id.tv_unit)");
        this.unitView = (TextView) unitView;

        View actionUnitView = root.findViewById(R.id.view_action_unit);
        Intrinsics.checkNotNullExpressionValue(actionUnitView, "root.findViewById(R.id.view_action_unit)");
        this.actionUnitView = (LinearLayout) actionUnitView;

        View actionUnitText = root.findViewById(R.id.tv_action_unit);
        Intrinsics.checkNotNullExpressionValue(actionUnitText, "root.findViewById(R.id.tv_action_unit)");
        this.actionUnitText = (TextView) actionUnitText;

        View errorView = root.findViewById(R.id.tv_error);
        Intrinsics.checkNotNullExpressionValue(errorView, "root.findViewById(R.id.tv_error)");
        this.errorView = (TextView) errorView;

        View iconLeftView = root.findViewById(R.id.ic_left);
        Intrinsics.checkNotNullExpressionValue(iconLeftView, "root.findViewById(R.id.ic_left)");
        this.iconLeftView = (ImageView) iconLeftView;

        View lineView = root.findViewById(R.id.view_line);
        Intrinsics.checkNotNullExpressionValue(lineView, "root.findViewById(R.id.view_line)");
        this.lineView = lineView;

        // Without attrs nothing from XML is applied and every field keeps its initial value; only
        // the listeners below are attached.
        if (attrs != null) {
            // The numbers passed to the getters below are positions in the R.styleable.InputView
            // array, not attribute ids.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…t, R.styleable.InputView)");

            // A missing text attribute and a null conversion both become "", so title, unit,
            // action unit, error text and hint are never null after this point.
            CharSequence charSequence = typedArray.getText(8);
            String string;
            if (charSequence != null) {
                string = charSequence.toString();
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            this.title = string;
            charSequence = typedArray.getText(10);
            if (charSequence != null) {
                string = charSequence.toString();
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            this.unit = string;
            charSequence = typedArray.getText(0);
            if (charSequence != null) {
                string = charSequence.toString();
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            this.actionUnit = string;
            charSequence = typedArray.getText(1);
            if (charSequence != null) {
                string = charSequence.toString();
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            this.errorText = string;
            charSequence = typedArray.getText(2);
            if (charSequence != null) {
                string = charSequence.toString();
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }
            this.hint = string;
            // Missing booleans default to false. Missing integers default to the constructor's
            // input type, a visible title, no icon and no length limit.
            this.disabled = typedArray.getBoolean(5, false);
            this.useGrouping = typedArray.getBoolean(6, false);
            this.inputType = typedArray.getInt(4, 8192);
            this.titleVisibility = typedArray.getInt(9, 0);
            this.iconResId = typedArray.getResourceId(3, 0);
            this.maxLength = typedArray.getInt(7, 0);

            TextView tvTitle = this.titleView;
            if (tvTitle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            } else {
                tvTitle.setVisibility(this.titleVisibility);
                tvTitle = this.titleView;
                if (tvTitle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                } else {
                    // The title text is set even when titleVisibility hides the view, so later
                    // making it visible shows the right text.
                    tvTitle.setText(this.title);
                    tvTitle = this.errorView;
                    if (tvTitle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvError");
                        throw null;
                    } else {
                        // Only the error text is set here. The error label's visibility is left to
                        // the layout until showError or clearError changes it.
                        tvTitle.setText(this.errorText);
                        tvTitle = this.editInput;
                        if (tvTitle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        } else {
                            tvTitle.setInputType(this.inputType);
                            tvTitle = this.editInput;
                            if (tvTitle == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                throw null;
                            } else {
                                // The input type and hint are applied before the length filter and
                                // before the listeners below are attached.
                                tvTitle.setHint(this.hint);
                                // Inside the layout editor preview, the length filter and the
                                // currency lookup further down are skipped.
                                if (!this.isInEditMode()) {
                                    if (this.maxLength > 0) {
                                        tvTitle = this.editInput;
                                        if (tvTitle == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                            throw null;
                                        }
                                        // setFilters replaces the whole filter array, so this
                                        // LengthFilter becomes the only filter. For example,
                                        // maxLength 10 stops input at 10 characters, separators
                                        // included.
                                        tvTitle.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.maxLength)});
                                    }
                                }

                                TextView textView = this.unitView;
                                if (textView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                                    throw null;
                                } else {
                                    TextView tvUnit = textView;
                                    textView = this.unitView;
                                    String unitVariable;
                                    if (textView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                                        throw null;
                                    } else {
                                        LinearLayout viewActionUnit = this.actionUnitView;
                                        if (viewActionUnit == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
                                            throw null;
                                        } else {
                                            textView = this.actionUnitText;
                                            TextView tvActionUnit;
                                            String actionUnitVariable;
                                            if (textView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvActionUnit");
                                                throw null;
                                            } else {
                                                tvActionUnit = textView;
                                                unitVariable = this.unit;
                                                // An empty unit hides the label instead of leaving a
                                                // blank gap. The same rule applies to the action
                                                // unit just below, and both labels may be visible if
                                                // both attributes are set.
                                                if (unitVariable != null && unitVariable.length() != 0) {
                                                    tvUnit.setVisibility(View.VISIBLE);
                                                    tvUnit.setText(this.unit);
                                                } else {
                                                    tvUnit.setVisibility(View.GONE);
                                                }

                                                actionUnitVariable = this.actionUnit;
                                                if (actionUnitVariable != null && actionUnitVariable.length() != 0) {
                                                    viewActionUnit.setVisibility(View.VISIBLE);
                                                    tvActionUnit.setText(this.actionUnit);
                                                } else {
                                                    viewActionUnit.setVisibility(View.GONE);
                                                }

                                                // getResourceId returned 0 because no icon was
                                                // given, so the icon and its divider line are hidden
                                                // together.
                                                if (this.iconResId == 0) {
                                                    ImageView icLeft = this.iconLeftView;
                                                    if (icLeft == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                                                        throw null;
                                                    } else {
                                                        icLeft.setVisibility(View.GONE);
                                                        View viewLine = this.lineView;
                                                        if (viewLine == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                                                            throw null;
                                                        }

                                                        viewLine.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // With an icon, the icon and divider are made
                                                    // visible before the image resource is loaded into
                                                    // the icon view.
                                                    ImageView icLeft = this.iconLeftView;
                                                    if (icLeft == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                                                        throw null;
                                                    } else {
                                                        icLeft.setVisibility(View.VISIBLE);
                                                        View viewLine = this.lineView;
                                                        if (viewLine == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                                                            throw null;
                                                        }

                                                        viewLine.setVisibility(View.VISIBLE);
                                                        icLeft = this.iconLeftView;
                                                        if (icLeft == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                                                            throw null;
                                                        } else {
                                                            icLeft.setImageResource(this.iconResId);
                                                        }
                                                    }
                                                }

                                                // Only the disabled case is applied here; an enabled
                                                // field keeps the colors and enabled state from the
                                                // layout.
                                                if (this.disabled) {
                                                    textView = this.titleView;
                                                    if (textView == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                                                        throw null;
                                                    } else {
                                                        // Same base color as the enabled title in
                                                        // setDisable, with 0x40 alpha, which is about one
                                                        // quarter opacity.
                                                        textView.setTextColor(Color.parseColor("#40151515"));
                                                        textView = this.editInput;
                                                        if (textView == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                                            throw null;
                                                        } else {
                                                            // Disabling blocks typing and focus, and the
                                                            // activated state is cleared as well, matching
                                                            // setDisable(true).
                                                            textView.setEnabled(false);
                                                            textView = this.editInput;
                                                            if (textView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                                                throw null;
                                                            } else {
                                                                textView.setActivated(false);
                                                            }
                                                        }
                                                    }
                                                }

                                                // Picks the currency item matching the stored currency code.
                                                if (!this.isInEditMode() && this.useGrouping) {
                                                    Iterable currencies = Currencies.appCurrencies();
                                                    ArrayList matching = new ArrayList();
                                                    Iterator iterator = currencies.iterator();

                                                    while (iterator.hasNext()) {
                                                        Object element = iterator.next();
                                                        CurrencyItem item = (CurrencyItem) element;
                                                        // Intrinsics.areEqual compares with equals and
                                                        // accepts nulls, so an item with a null code matches
                                                        // when the stored currency is also null.
                                                        if (Intrinsics.areEqual(item.getCode(), AdFlowController.getCurrency())) {
                                                            matching.add(element);
                                                        }
                                                    }

                                                    // CollectionsKt.first throws NoSuchElementException
                                                    // on an empty list, so whenever grouping is on
                                                    // outside the preview, the stored code must appear
                                                    // in appCurrencies. If several items match, the
                                                    // first in list order wins.
                                                    currency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(matching));
                                                }

                                                // Recycled only after every attribute has been read
                                                // and applied; the TypedArray must not be touched
                                                // after this call.
                                                typedArray.recycle();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Listeners are attached outside the attrs branch, so a view built without attributes
        // still reacts to focus, typing and taps on the action unit.
        EditText edtInput = this.editInput;
        if (edtInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        } else {
            // The focus listener receives this view, so it works with the same child views and
            // fields that setUp just filled.
            edtInput.setOnFocusChangeListener(new InputViewFocusListener(this));
            edtInput = this.editInput;
            if (edtInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            } else {
                // The watcher gets this view plus an integer argument. It is added only after the
                // input type, hint and length filter are in place, so none of that setup reaches
                // it.
                edtInput.addTextChangedListener(new InputViewTextWatcher(this, 2));
            }
        }
        LinearLayout viewActionUnit = this.actionUnitView;
        if (viewActionUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
            throw null;
        }
        // inputListener is read when the tap happens, not when the lambda is created, so a
        // listener set later through setInputViewListener still receives the tap. With none set,
        // the tap does nothing.
        viewActionUnit.setOnClickListener(clicked -> {
            if (inputListener != null) {
                inputListener.addToLayout(this.actionUnitView);
            }
        });
    }

    /**
     * Swaps the input background for the error drawable and shows the error label. clearError
     * reverses both changes, but this method does not notify the listener.
     */
    public final void showError() {
        View inputBackgroundView = inputBackground;

        if (inputBackgroundView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgInput");
            throw null;
        } else {
            // The error drawable is set on the child container directly, bypassing the overridden
            // setBackground. That leaves backgroundDrawable still holding the normal drawable for
            // clearError.
            inputBackgroundView.setBackgroundResource(R.drawable.background_error);
            TextView tvError = errorView;
            if (tvError == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                throw null;
            } else {
                tvError.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reverses showError and then asks the listener to revalidate. The static validate calls this
     * for every value that parses.
     */
    public final void clearError() {
        // Without a prior setBackground call nothing is saved, so the error drawable from
        // showError stays in place even though the error label is hidden below.
        if (backgroundDrawable != null) {
            LinearLayout bgInput = this.inputBackground;
            if (bgInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bgInput");
                throw null;
            } else {
                bgInput.setBackground(backgroundDrawable);
            }
        }

        TextView tvError = this.errorView;
        if (tvError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvError");
            throw null;
        } else {
            // The label is hidden whether or not an error was showing, so calling this on a field
            // without an error is harmless to the layout.
            tvError.setVisibility(View.GONE);
            FieldListener inputListener = this.inputListener;
            if (inputListener != null) {
                // The listener is called on every clearError, even when no error was being shown.
                inputListener.validate();
            }

        }
    }

    /**
     * Checks the text without clearing any earlier error. Empty text returns false on its own;
     * text that fails to parse shows the error; valid text returns true and leaves any previous
     * error on screen.
     */
    public final boolean isValid() {
        boolean empty;
        // getText may itself call showError. For "12." on a plain field it returns "" with the
        // error already shown, so this branch reports false.
        if (getText().length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        String input;
        boolean valid;
        if (empty) {
            valid = false;
        } else {
            // getText is called again here rather than reused, so the edit box is read twice per
            // call.
            input = getText();
            Intrinsics.checkNotNullParameter(input, "input");

            try {
                Double.parseDouble(input);
                valid = true;
            } catch (NumberFormatException nfe) {
                valid = false;
            }

            // Only the failure path shows the error. For example, "abc" throws when parsed, so the
            // error is shown and false is returned.
            if (valid) {
                valid = true;
            } else {
                showError();
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Returns the edit box text in a form ready to parse. Grouped fields lose every ',' and '.',
     * while plain fields return the text unchanged unless it ends in a separator; an empty field
     * gives "".
     */
    public final String getText() {
        EditText input = this.editInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        } else if (input.getText() == null) {
            return "";
        } else {
            String value;
            Editable editable;
            if (useGrouping) {
                // Grouped amounts are returned without separators.
                input = this.editInput;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                } else {
                    editable = input.getText();
                    Intrinsics.checkNotNull(editable);
                    value = editable.toString();
                    // For example, "1,234" becomes "1234" and "1.234,5" becomes "12345", because
                    // both characters are removed.
                    value = value.replace(",", "");
                    return value.replace(".", "");
                }
            } else {
                input = this.editInput;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                } else {
                    editable = input.getText();
                    Intrinsics.checkNotNull(editable);
                    boolean hasText;
                    // An empty plain field returns "" without showing an error; only the ending
                    // check below can raise one.
                    if (editable.toString().length() > 0) {
                        hasText = true;
                    } else {
                        hasText = false;
                    }

                    if (hasText) {
                        input = this.editInput;
                        if (input == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                            throw null;
                        } else {
                            editable = input.getText();
                            Intrinsics.checkNotNull(editable);
                            // A trailing separator marks the input as incomplete.
                            if (editable.toString().charAt(editable.toString().length() - 1) != ',') {
                                input = this.editInput;
                                if (input == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                    throw null;
                                } else {
                                    editable = input.getText();
                                    Intrinsics.checkNotNull(editable);
                                    if (editable.toString().charAt(editable.toString().length() - 1) != '.') {
                                        input = this.editInput;
                                        if (input == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                            throw null;
                                        } else {
                                            editable = input.getText();
                                            Intrinsics.checkNotNull(editable);
                                            // Text such as "12.5" or "1,5" passes both ending
                                            // checks and is returned as typed, without any attempt
                                            // to parse it.
                                            return editable.toString();
                                        }
                                    }
                                }
                            }

                            // Reached for text ending in ',' or '.', such as "12,". The error is
                            // shown and "" is returned, which callers then treat as empty input.
                            showError();
                            return "";
                        }
                    } else {
                        return "";
                    }
                }
            }
        }
    }

    /**
     * Shows the tappable action unit with the new label and hides the plain unit, even when the
     * new label is empty. The unit field itself keeps its old value.
     */
    public final void setActionUnit(String unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.actionUnit = unit;
        LinearLayout viewActionUnit = this.actionUnitView;
        if (viewActionUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
            throw null;
        } else {
            viewActionUnit.setVisibility(View.VISIBLE);
            TextView textView = this.actionUnitText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvActionUnit");
                throw null;
            } else {
                textView.setText(this.actionUnit);
                textView = this.unitView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                    throw null;
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Overridden so that the drawable goes to the input container instead of this layout. It is
     * also saved so clearError can restore it after an error.
     */
    @Override
    public void setBackground(Drawable background) {
        backgroundDrawable = background;
        LinearLayout bgInput = this.inputBackground;
        if (bgInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgInput");
            throw null;
        } else {
            bgInput.setBackground(background);
        }
    }


    /**
     * Currency used to reformat grouped amounts. It starts as a new CurrencyItem and is replaced
     * in setUp when grouping is on, or later by setCurrency.
     */
    public CurrencyItem currency = new CurrencyItem();

    /**
     * Stores the currency first, so it is kept even when the text is empty or does not parse. On a
     * grouped field that holds a number, the text is then rewritten in that currency's format.
     */
    public final void setCurrency(CurrencyItem currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
        // On a grouped field getText has already removed the separators. Repeating the removal
        // here also strips them from plain-field text before parsing, so for example "1,5" parses
        // as 15.
        String input = getText().replace(",", "");
        input = input.replace(".", "");
        boolean valid;
        // An empty result leaves the text untouched, so switching currency on an empty field only
        // updates the stored currency.
        if (input.length() > 0) {
            valid = true;
        } else {
            valid = false;
        }

        if (valid) {
            try {
                Double.parseDouble(input);
                valid = true;
            } catch (NumberFormatException nfe) {
                valid = false;
            }

            // For example, a grouped field showing "1,234" yields "1234" and is passed to
            // formatAmount as 1234.0 with the new currency's code.
            if (valid && useGrouping) {
                // Grouped digits are reformatted for the new currency code, and setText then
                // restores the cursor; a plain field keeps text that parses as a number.
                String formatted = LoanAmountFormatter.formatAmount(Double.parseDouble(input), currency.getCode(), false, false);
                // Going through setText raises settingText for the duration of the change and then
                // repositions the cursor.
                setText(formatted);
            }
        }

    }

    /**
     * Unlike setUp, which only ever applies the disabled look, this method also restores the
     * enabled state: a full-opacity title and an enabled, activated edit box.
     */
    public final void setDisable(boolean disable) {
        disabled = disable;
        TextView view;
        if (disable) {
            view = titleView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }

            // Same translucent title color that setUp applies when the disabled attribute is true.
            view.setTextColor(Color.parseColor("#40151515"));
            view = editInput;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }

            view.setEnabled(false);
            view = editInput;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }

            view.setActivated(false);
        } else {
            view = titleView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }

            // Fully opaque version of the disabled title color used in the branch above.
            view.setTextColor(Color.parseColor("#151515"));
            view = editInput;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }

            view.setEnabled(true);
            view = editInput;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                throw null;
            }

            view.setActivated(true);
        }

    }

    /**
     * Updates the cached hint and the edit box hint together. The parameter check rejects a null
     * hint before either one changes.
     */
    public final void setHint(String hint) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.hint = hint;
        TextView input = editInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        } else {
            input.setHint(this.hint);
        }
    }

    /**
     * Follows the same rule as setUp: 0 hides the icon and the divider line, and any other id
     * shows both and loads that resource.
     */
    public final void setIconLeft(int iconResId) {
        this.iconResId = iconResId;
        ImageView icLeft;
        View viewLine;
        if (iconResId == 0) {
            icLeft = iconLeftView;
            if (icLeft == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                throw null;
            }

            icLeft.setVisibility(View.GONE);
            viewLine = lineView;
            if (viewLine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                throw null;
            }

            viewLine.setVisibility(View.GONE);
        } else {
            icLeft = iconLeftView;
            if (icLeft == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                throw null;
            }

            icLeft.setVisibility(View.VISIBLE);
            viewLine = lineView;
            if (viewLine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                throw null;
            }

            viewLine.setVisibility(View.VISIBLE);
            icLeft = iconLeftView;
            if (icLeft == null) {
                Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                throw null;
            }

            // The image is loaded only after both views are visible; the id is also kept in
            // iconResId.
            icLeft.setImageResource(iconResId);
        }
    }

    /**
     * Replaces any earlier listener. The action unit click and clearError read it when they run,
     * so it can be set at any point after construction.
     */
    public final void setInputViewListener(FieldListener inputViewListener) {
        Intrinsics.checkNotNullParameter(inputViewListener, "inputViewListener");
        inputListener = inputViewListener;
    }

    /**
     * Writes text programmatically and then places the cursor. Grouped fields try to keep
     * cursorPosition, disabled plain fields go to the start, and all others go to the end.
     */
    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Raised before EditText.setText, whose text-change callbacks run inside that call, and
        // lowered as soon as it returns.
        settingText = true;
        EditText input = editInput;
        if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtInput");
            throw null;
        } else {
            input.setText(text);
            settingText = false;
            if (useGrouping) {
                // Restores the remembered cursor position where it still fits the new text.
                if (cursorPosition != -1) {
                    input = editInput;
                    if (input == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                        throw null;
                    }

                    // A position past the new length skips this block and falls through to the
                    // end. For example, with new text "1,234" (length 5), position 2 stays at 2,
                    // position 4 moves to 5, and position 7 reaches 5 through the fallback below.
                    if (cursorPosition <= input.length()) {
                        // This branch and the next both move the cursor to the end. Together they
                        // cover every position from one before the end up to the length itself.
                        if (cursorPosition == editInput.length() - 1) {
                            editInput.setSelection(editInput.length());
                        } else if (cursorPosition > editInput.length() - 1) {
                            editInput.setSelection(editInput.length());
                        } else {
                            EditText edit = editInput;
                            if (edit == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                                throw null;
                            }

                            edit.setSelection(cursorPosition);
                        }

                        // Returning here skips the fallback below, which would otherwise move the
                        // cursor to the end regardless.
                        return;
                    }
                }

                if (editInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }

                EditText edit = editInput;
                if (edit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }

                // Fallback used when no position is remembered or the remembered one no longer
                // fits: the cursor goes after the last character.
                edit.setSelection(editInput.length());
            } else if (disabled) {
                input = editInput;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }

                // A disabled plain field shows the start of its text, so long values read from the
                // left.
                input.setSelection(0);
            } else {
                input = editInput;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }

                EditText edit = editInput;
                if (edit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edtInput");
                    throw null;
                }

                // An enabled plain field gets the cursor after the last character, so typing
                // continues the value.
                input.setSelection(edit.length());
            }

        }
    }

    /**
     * Mirrors setActionUnit. It shows the plain unit label, even for an empty string, and hides
     * the tappable action unit.
     */
    public final void setUnit(String unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        LinearLayout viewActionUnit = this.actionUnitView;
        if (viewActionUnit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewActionUnit");
            throw null;
        } else {
            viewActionUnit.setVisibility(View.GONE);
            TextView tvUnit = this.unitView;
            if (tvUnit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                throw null;
            } else {
                tvUnit.setVisibility(View.VISIBLE);
                tvUnit = this.unitView;
                if (tvUnit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvUnit");
                    throw null;
                } else {
                    tvUnit.setText(unit);
                }
            }
        }
    }

    /**
     * Always shows the icon and the divider with the given bitmap. iconResId is not updated, so it
     * still holds the last resource id that was set.
     */
    public final void setIconLeft(Bitmap iconLeft) {
        Intrinsics.checkNotNullParameter(iconLeft, "iconLeft");

        ImageView icLeft;
        View viewLine;
        icLeft = iconLeftView;
        if (icLeft == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icLeft");
            throw null;
        } else {
            icLeft.setVisibility(View.VISIBLE);
            viewLine = lineView;
            if (viewLine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                throw null;
            } else {
                viewLine.setVisibility(View.VISIBLE);
                icLeft = iconLeftView;
                if (icLeft == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("icLeft");
                    throw null;
                } else {
                    icLeft.setImageBitmap(iconLeft);
                }
            }
        }
    }
}
