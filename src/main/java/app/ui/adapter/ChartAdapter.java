/*
 * Feeds a chart legend list whose row layout and data type depend on the mode chosen at
 * construction. In bar mode each item is a TransactionItem, shown as its localized name beside a
 * dot of its color. In any other mode each item is a PieItem, shown with its category's name and
 * color and its amount formatted in the currency the user selected. onCreateViewHolder and
 * onBindViewHolder switch on the same chartType, so a bound holder is always of the type that the
 * cast in onBindViewHolder expects.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.model.TransactionItem;
import expense.tracker.budget.manager.utils.AmountFormatter;
import prefs.AdFlowController;
import records.PieItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import java.util.ArrayList;
import model.Currencies;

public final class ChartAdapter extends RecyclerView.Adapter {
    // 0 shows bar chart legend items, any other value pie chart legend items
    public final int chartType;
    public final Context context;
    /**
     * The caller's list itself is kept, not a copy, so later edits by the caller show up after the
     * adapter is notified.
     */
    public ArrayList items;

    /**
     * Both branches store the same values, so chartType only affects later rendering; a null list
     * throws here.
     */
    public ChartAdapter(Context context, int chartType, ArrayList arrayList) {
        this.chartType = chartType;
        if (chartType != 1) {
            Intrinsics.checkNotNullParameter(arrayList, "listPieItem");
            this.context = context;
            this.items = arrayList;
            return;
        }
        Intrinsics.checkNotNullParameter(arrayList, "listPieItem");
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Both modes count one row per item in the list.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.chartType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int chartType = this.chartType;
        Context context = this.context;
        switch (chartType) {
            case 0:
                BarChartViewHolder barChartViewHolder = (BarChartViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(barChartViewHolder, "holder");
                // In bar mode the list must hold TransactionItem objects; any other element type
                // throws ClassCastException here.
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "listPieItem[position]");
                TransactionItem transactionItem = (TransactionItem) obj;
                String string = context.getResources().getString(transactionItem.getTransactionResource());
                TextView textView = barChartViewHolder.titleText;
                textView.setText(string);
                // The item's color string must be one that Color.parseColor accepts, such as
                // #RRGGBB, or it throws IllegalArgumentException.
                int parseColor = Color.parseColor(transactionItem.getColor());
                CardView cardView = barChartViewHolder.dotCard;
                cardView.setCardBackgroundColor(parseColor);
                return;
            default:
                PieChartViewHolder pieChartViewHolder = (PieChartViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(pieChartViewHolder, "holder");
                Object obj2 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listPieItem[position]");
                PieItem pieItem = (PieItem) obj2;
                // Finds the app currency whose code equals the stored currency setting. first()
                // throws NoSuchElementException when none matches, so the setting must hold one of
                // the codes in Currencies.appCurrencies().
                Iterable currencies = Currencies.appCurrencies();
                ArrayList matchingCurrencies = new ArrayList();
                for (Object currency : currencies) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), AdFlowController.getCurrency())) {
                        matchingCurrencies.add(currency);
                    }
                }
                CurrencyItem currencyItem = (CurrencyItem) kotlin.collections.CollectionsKt.first(kotlin.collections.CollectionsKt.toList(matchingCurrencies));
                // The row title comes from the category's string resource, not from a field of the
                // PieItem itself.
                String string2 = context.getResources().getString(pieItem.category.getTransactionResource());
                TextView textView2 = pieChartViewHolder.titleText;
                textView2.setText(string2);
                String formatBigDecimal = AmountFormatter.formatBigDecimal(pieItem.amount, currencyItem.getCode(), true, 24);
                TextView textView3 = pieChartViewHolder.amountText;
                textView3.setText(formatBigDecimal);
                int pieColor = Color.parseColor(pieItem.category.getColor());
                CardView pieDot = pieChartViewHolder.dotCard;
                pieDot.setCardBackgroundColor(pieColor);
                return;
        }
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView adds the row view to the
     * parent itself.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.chartType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bar_chart, viewGroup, false);
                return new BarChartViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View pieRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pie_chart, viewGroup, false);
                return new PieChartViewHolder(pieRow);
        }
    }
}
