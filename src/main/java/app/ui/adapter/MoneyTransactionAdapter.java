/*
 * Shows a list of money transactions, one row each with the category icon and name, a date, and an
 * amount colored green for income or red for expense. A single income flag chosen at construction
 * selects both the color and the category list in which each transaction's category id is looked
 * up. Each row's click goes through ClickListener type 5, which redraws the list and passes the
 * transaction to the listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import categories.TransactionCategories;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.entities.Transaction;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.model.TransactionItem;
import expense.tracker.budget.manager.utils.AmountFormatter;
import prefs.AdFlowController;
import kotlin.jvm.internal.Intrinsics;
import views.LayoutInflaterHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import model.Currencies;

public final class MoneyTransactionAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Fixed per adapter, so every transaction in the list has its category looked up in the same
     * income or expense list.
     */
    public final boolean isIncome;
    /**
     * Assigned by the owner after construction; while it is null, row clicks do nothing.
     */
    public TransactionRowListener listener;
    public ArrayList transactions;

    public MoneyTransactionAdapter(Context context, ArrayList arrayList, boolean isIncome) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "listTransaction");
        this.context = context;
        this.transactions = arrayList;
        this.isIncome = isIncome;
    }

    /**
     * Replaces the whole list and redraws every row; the new list is kept as is, not copied.
     */
    public final void setData(ArrayList newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        this.transactions = newData;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.transactions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        Object obj = this.transactions.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listTransaction[position]");
        Transaction transaction = (Transaction) obj;
        // The stored currency code must be one of the app currencies; otherwise first() throws
        // NoSuchElementException and binding fails.
        Iterable currencies = Currencies.appCurrencies();
        ArrayList matchingCurrencies = new ArrayList();
        for (Object currency : currencies) {
            if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), AdFlowController.getCurrency())) {
                matchingCurrencies.add(currency);
            }
        }
        CurrencyItem currencyItem = (CurrencyItem) kotlin.collections.CollectionsKt.first(kotlin.collections.CollectionsKt.toList(matchingCurrencies));
        // Category ids are matched against the income or expense list depending on isIncome, and
        // the first item with an equal id wins.
        Iterable categoryItems = this.isIncome ? TransactionCategories.getIncomeCategories() : TransactionCategories.getExpenseCategories();
        Context context = this.context;
        int color = context.getResources().getColor(this.isIncome ? R.color.green : R.color.red);
        TextView textView = transactionViewHolder.priceText;
        textView.setTextColor(color);
        TransactionItem transactionItem = null;
        for (Object obj2 : categoryItems) {
            if (((TransactionItem) obj2).getId() == transaction.getCategory()) {
                transactionItem = (TransactionItem) obj2;
                break;
            }
        }
        // Icon and name come from the category whose id equals the transaction's category.
        if (transactionItem != null) {
            int iconRes = transactionItem.getIconRes();
            ImageView imageView = transactionViewHolder.imageView;
            imageView.setImageResource(iconRes);
            String string = context.getString(transactionItem.getTransactionResource());
            TextView textView2 = transactionViewHolder.nameText;
            textView2.setText(string);
        } else {
            // A recycled row must not keep the previous transaction's icon and name.
            transactionViewHolder.imageView.setImageDrawable(null);
            transactionViewHolder.nameText.setText("");
        }
        // Formats the transaction time as the full month name and a two-digit day, such as 05, in
        // the device locale.
        String format = new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(transaction.getTime());
        TextView textView3 = transactionViewHolder.dateText;
        textView3.setText(format);
        textView.setText(AmountFormatter.formatBigDecimal(transaction.getAmount(), currencyItem.getCode(), true, 24));
        // A new listener is created on each bind, so a recycled row clicks through to the
        // transaction it currently shows.
        ClickListener clickListener = new ClickListener(5, this, transaction);
        LinearLayout linearLayout = transactionViewHolder.itemLayout;
        linearLayout.setOnClickListener(clickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates without attaching, leaving RecyclerView to add the row to the list itself.
        View inflate = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_transaction, viewGroup, false, "from(parent.context).inf\u2026ansaction, parent, false)");
        return new TransactionViewHolder(inflate);
    }
}
