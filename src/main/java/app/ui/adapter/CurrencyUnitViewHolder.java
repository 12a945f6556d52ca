/*
 * Finds the five views of a currency row by id once, when the holder is made, and exposes them as
 * final fields for an adapter to fill on each bind. The layout it is given must define
 * btn_select_lang, tv_name, tv_name_code, img_country and img_select, or construction throws.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

/**
 * Holds the views of one currency row (layout item_currency, styled like a language row): the
 * tappable container, name, code, flag and selection mark.
 */
public final class CurrencyUnitViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout btnSelectLang;
    public final TextView tvName;
    public final TextView tvNameCode;
    public final ImageView imgCountry;
    /**
     * The selection mark is a separate image from the flag, so an adapter can show or clear it on
     * each row without touching the flag.
     */
    public final ImageView imgSelect;

    public CurrencyUnitViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_select_lang);
        // A missing id makes this check throw at once, and the cast that follows throws if the
        // view found is not a LinearLayout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.btn_select_lang)");
        this.btnSelectLang = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name)");
        this.tvName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_name_code);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_name_code)");
        this.tvNameCode = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.img_country)");
        this.imgCountry = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.img_select);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.img_select)");
        this.imgSelect = (ImageView) findViewById5;
    }
}
