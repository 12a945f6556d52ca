/*
 * Fills a table of spending summaries, one row per entry, with a label and with income, expense
 * and balance amounts formatted in the app's current currency. Each bind finds that currency by
 * comparing the codes from Currencies.appCurrencies with AdFlowController.getCurrency, then
 * formats the three values through AmountFormatter. Rows alternate their background colour by
 * position, and the balance text is coloured by its sign.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.SpendingSummary;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.utils.AmountFormatter;
import android.view.LayoutInflater;
import prefs.AdFlowController;

import java.util.ArrayList;
import java.util.List;
import model.Currencies;

public final class TransactionTableAdapter extends RecyclerView.Adapter {
    public List transactions;

    /**
     * The table shows the given rows until transactions is replaced.
     */
    public TransactionTableAdapter(List<SpendingSummary> list) {
        Intrinsics.checkNotNullParameter(list, "listTransaction");
        this.transactions = list;
    }

    @Override
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TableRowViewHolder tableRowViewHolder = (TableRowViewHolder) holder;
        Intrinsics.checkNotNullParameter(tableRowViewHolder, "holder");
        SpendingSummary spendingSummary = (SpendingSummary) this.transactions.get(i);
        // The lookup is repeated on every bind, so a currency change appears as rows are rebound.
        // If no code matches, first throws NoSuchElementException and the bind fails.
        Iterable currencies = Currencies.appCurrencies();
        ArrayList arrayList = new ArrayList();
        for (Object next : currencies) {
            if (Intrinsics.areEqual(((CurrencyItem) next).getCode(), AdFlowController.getCurrency())) {
                arrayList.add(next);
            }
        }
        // When several entries share the code, the earliest one in list order is used.
        CurrencyItem currencyItem = (CurrencyItem) kotlin.collections.CollectionsKt.first(kotlin.collections.CollectionsKt.toList(arrayList));
        String str = spendingSummary.label;
        tableRowViewHolder.tvDay.setText(str);
        tableRowViewHolder.tvIncome.setText(AmountFormatter.formatString(String.valueOf(spendingSummary.income), currencyItem.getCode(), false, 24));
        tableRowViewHolder.tvExpense.setText(AmountFormatter.formatString(String.valueOf(spendingSummary.expense), currencyItem.getCode(), false, 24));
        String valueOf = String.valueOf(spendingSummary.balance);
        String code = currencyItem.getCode();
        TextView textView = tableRowViewHolder.tvBalance;
        textView.setText(AmountFormatter.formatString(valueOf, code, false, 24));
        // Example: positions 0 and 2 get the first colour, and positions 1 and 3 get the second.
        tableRowViewHolder.rowLayout.setBackgroundColor(Color.parseColor(i % 2 == 0 ? "#FFFFFF" : "#F6F6F6"));
        // Both branches set a colour because a recycled holder keeps its last one. A balance of
        // exactly zero, including -0.0, takes the non-negative colour.
        if (spendingSummary.balance < 0.0d) {
            textView.setTextColor(Color.parseColor("#E74C3C"));
        } else {
            textView.setTextColor(Color.parseColor("#12C56C"));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new TableRowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table, viewGroup, false));
    }
}
