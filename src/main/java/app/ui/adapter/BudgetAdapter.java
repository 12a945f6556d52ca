package app.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import model.Currencies;

import categories.TransactionCategories;
import kotlin.jvm.internal.Intrinsics;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.entities.Budget;
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager;
import expense.tracker.budget.manager.data.local.entities.HistorySaving;
import expense.tracker.budget.manager.model.CurrencyItem;
import expense.tracker.budget.manager.model.LoanItem;
import expense.tracker.budget.manager.model.TransactionItem;
import expense.tracker.budget.manager.ui.activity.BaseActivity;
import expense.tracker.budget.manager.utils.AmountFormatter;
import expense.tracker.budget.manager.utils.loan.LoanAmountFormatter;
import prefs.AdFlowController;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.util.ArrayList;

/**
 * Single adapter for seven row kinds. The viewType field is fixed at construction and chooses the
 * layout, holder and bind path: 0 budgets, 1 currency list, 2 currency popup, 3 budget history, 4
 * loan history, 5 loan-type popup, and any other value (6 included) saving history.
 */
public final class BudgetAdapter extends RecyclerView.Adapter {
    // Selects which list, layout and view holder this adapter instance serves
    public final int viewType;
    /**
     * Held as Object and cast to Context at each use. The currency-list constructor leaves it
     * null.
     */
    public Object context;
    public ArrayList items;
    /**
     * A currency code compared against each row's code. Only the currency-list constructor sets
     * it.
     */
    public Object selectedCurrency;
    /**
     * The screen's click target for rows: a BudgetItemCallback, HistoryActivityRef or a loan
     * dialog controller, cast by the click handlers.
     */
    public Object listener;

    /**
     * Serves types 3, 4, 6 and every other type. All four branches store the same two references;
     * only the parameter name reported by a failed null check differs. The list is kept as passed,
     * not copied, so later changes to it show after a refresh.
     */
    public BudgetAdapter(Context context, int type, ArrayList data) {
        this.viewType = type;
        if (type != 3) {
            if (type != 4) {
                if (type != 6) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(data, "listBudget");
                    this.context = context;
                    this.items = data;
                    return;
                }
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(data, "listHistorySaving");
                this.context = context;
                this.items = data;
                return;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(data, "listHistoryLoan");
            this.context = context;
            this.items = data;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "listBudget");
        this.context = context;
        this.items = data;
    }

    /**
     * Type 5 gets a fixed list of three loan types in display order: personal, car, business. Any
     * other type keeps the activity as context and uses the list from the call below.
     */
    public BudgetAdapter(BaseActivity baseActivity, int type) {
        this.viewType = type;
        if (type != 5) {
            Intrinsics.checkNotNullParameter(baseActivity, "context");
            this.context = baseActivity;
            this.items = Currencies.exchangeCurrencies();
            return;
        }
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        this.context = baseActivity;
        this.items = CollectionsKt.arrayListOf(new LoanItem[]{new LoanItem(R.string.personal_loan, R.drawable.ic_loan_personal), new LoanItem(R.string.car_loan, R.drawable.ic_car_loan), new LoanItem(R.string.business_loan, R.drawable.ic_business_loan)});
    }

    /**
     * Always builds the type-1 currency list, and only currencySelect is null-checked. No context
     * is stored, so the type-1 bind path takes its Contexts from the views instead.
     */
    public BudgetAdapter(ArrayList data, String currencySelect) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(currencySelect, "currencySelect");
        this.items = data;
        this.selectedCurrency = currencySelect;
    }

    /**
     * Swaps the list and redraws every row. Type 4 and all other types do the same thing; only the
     * null-check parameter name differs.
     */
    public final void setItems(ArrayList newData) {
        switch (this.viewType) {
            case 4:
                Intrinsics.checkNotNullParameter(newData, "listHistoryLoan");
                this.items = newData;
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(newData, "listHistorySaving");
                this.items = newData;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Same effect as setItems: the reference is replaced and every row rebinds, with no item-level
     * change notifications.
     */
    public final void replaceData(ArrayList newData) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(newData, "newData");
                this.items = newData;
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(newData, "newData");
                this.items = newData;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * The viewType parameter is ignored and the field picks the layout, so every row in one
     * adapter uses the same holder. Types above 5 fall to the saving-history layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget, parent, false);
                return new BudgetViewHolder(view);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
                return new LanguageViewHolder2(view2);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_currentcy, parent, false);
                return new CurrencyViewHolder(view3);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
                return new SavingHistoryViewHolder(view4);
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_loan, parent, false);
                return new LoanHistoryViewHolder(view5);
            case 5:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_loantype, parent, false);
                return new LoanTypeViewHolder(view6);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view7 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hisory_saving, parent, false);
                return new HistorySavingViewHolder(view7);
        }
    }

    /**
     * Every type counts the same backing list.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Binds one row by viewType. Each case casts holder and item to the kinds its constructor
     * expects, so a list holding other entity types fails with ClassCastException here.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                BudgetViewHolder budgetViewHolder = (BudgetViewHolder) holder;
                Intrinsics.checkNotNullParameter(budgetViewHolder, "holder");
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "listBudget[position]");
                Budget budget = (Budget) obj;
                // Selects the currency whose code equals the saved currency setting. Budget amounts
                // are shown in that current currency, not in one stored with the budget.
                ArrayList currencyList = new ArrayList();
                for (Object currency : Currencies.appCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), AdFlowController.getCurrency())) {
                        currencyList.add(currency);
                    }
                }
                CurrencyItem currencyItem = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(currencyList));
                // Selects the category entry whose category equals the budget's. It supplies the
                // icon and the label string resource.
                ArrayList categoryList = new ArrayList();
                for (Object category : TransactionCategories.getExpenseCategories()) {
                    if (((TransactionItem) category).getId() == budget.getCategory()) {
                        categoryList.add(category);
                    }
                }
                TransactionItem transactionItem = (TransactionItem) CollectionsKt.first(CollectionsKt.toList(categoryList));
                int iconRes = transactionItem.getIconRes();
                budgetViewHolder.imageView.setImageResource(iconRes);
                String string = ((Context) this.context).getString(transactionItem.getTransactionResource());
                budgetViewHolder.nameText.setText(string);
                String formatBigDecimal = AmountFormatter.formatBigDecimal(budget.getAmount(), currencyItem.getCode(), true, 24);
                budgetViewHolder.moneyText.setText(formatBigDecimal);
                // Remaining is amount minus spend, so it goes negative once spending passes the
                // budget.
                String formatBigDecimal2 = AmountFormatter.formatBigDecimal(budget.getAmount().subtract(budget.getSpend()), currencyItem.getCode(), true, 24);
                budgetViewHolder.leftText.setText(formatBigDecimal2);
                // Progress is spend as a percent of amount. divide throws ArithmeticException on a
                // zero divisor, hence the guard. The quotient keeps the scale of spend × 100 and
                // rounds half-even: with whole-number values, spend 45 of 120 gives 37.5 → 38, and
                // spend 50 of 80 gives 62.5 → 62. Overspending yields values above 100, which
                // ProgressBar clamps to its max.
                if (budget.getAmount().signum() != 0) {
                    int intValue = budget.getSpend().multiply(new BigDecimal(100)).divide(budget.getAmount(), RoundingMode.HALF_EVEN).intValue();
                    budgetViewHolder.progressBar.setProgress(intValue);
                }
                budgetViewHolder.itemLayout.setOnClickListener(new ClickListener(0, this, budget));
                return;
            case 1:
                LanguageViewHolder2 languageViewHolder2 = (LanguageViewHolder2) holder;
                Intrinsics.checkNotNullParameter(languageViewHolder2, "holder");
                Object obj2 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listCurrency[position]");
                CurrencyItem currencyItem2 = (CurrencyItem) obj2;
                int iconRes2 = currencyItem2.getIconRes();
                languageViewHolder2.imgCountry.setImageResource(iconRes2);
                String code = currencyItem2.getCode();
                languageViewHolder2.tvNameCode.setText(code);
                // Selection is an exact code match with selectedCurrency. Both branches set the
                // image and the background, so a recycled row never keeps the previous row's
                // state.
                if (Intrinsics.areEqual((String) this.selectedCurrency, currencyItem2.getCode())) {
                    ImageView imageView = languageViewHolder2.imgSelect;
                    // The context comes from the view because this.context is null for adapters
                    // built with the currency-list constructor.
                    Context context = imageView.getContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.language_check));
                    languageViewHolder2.btnSelectLang.setBackgroundResource(R.drawable.background_active_lang);
                } else {
                    ImageView imageView2 = languageViewHolder2.imgSelect;
                    Context context2 = imageView2.getContext();
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.language_uncheck));
                    languageViewHolder2.btnSelectLang.setBackgroundResource(R.drawable.background_language);
                }
                String name = currencyItem2.getName();
                languageViewHolder2.tvName.setText(name);
                languageViewHolder2.btnSelectLang.setOnClickListener(new ItemClickAction(this, currencyItem2, 0));
                return;
            case 2:
                CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                Intrinsics.checkNotNullParameter(currencyViewHolder, "holder");
                Object obj5 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj5, "listCurrency[position]");
                CurrencyItem currencyItem3 = (CurrencyItem) obj5;
                Context context3 = (Context) this.context;
                // Type 2 needs a stored Context to reach its assets.
                Intrinsics.checkNotNull(context3);
                // The flag is read from assets by currency code, e.g. code "EUR" reads
                // flags/EUR.png. Every code needs a readable PNG there: a failed open leaves the
                // stream null, and the check after decoding rejects a null bitmap.
                String str = "flags/" + currencyItem3.getCode() + ".png";
                Intrinsics.checkNotNullParameter(str, "strName");
                AssetManager assets = context3.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
                InputStream stream;
                try {
                    stream = assets.open(str);
                } catch (IOException e) {
                    e.printStackTrace();
                    stream = null;
                }
                Bitmap decodeStream2 = BitmapFactory.decodeStream(stream);
                try {
                    if (stream != null) stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNullExpressionValue(decodeStream2, "decodeStream(istr)");
                currencyViewHolder.countryImage.setImageBitmap(decodeStream2);
                String name2 = currencyItem3.getName();
                currencyViewHolder.nameView.setText(name2);
                String unit = currencyItem3.getUnit();
                currencyViewHolder.formatView.setText(unit);
                currencyViewHolder.selectButton.setOnClickListener(new ItemClickAction(this, currencyItem3, 1));
                return;
            case 3:
                SavingHistoryViewHolder savingHistoryViewHolder = (SavingHistoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(savingHistoryViewHolder, "holder");
                Object obj6 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj6, "listBudget[position]");
                Budget budget2 = (Budget) obj6;
                // Same currency-from-preferences and category lookups as type 0.
                ArrayList currencyList2 = new ArrayList();
                for (Object currency : Currencies.appCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), AdFlowController.getCurrency())) {
                        currencyList2.add(currency);
                    }
                }
                CurrencyItem currencyItem4 = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(currencyList2));
                ArrayList categoryList2 = new ArrayList();
                for (Object category : TransactionCategories.getExpenseCategories()) {
                    if (((TransactionItem) category).getId() == budget2.getCategory()) {
                        categoryList2.add(category);
                    }
                }
                TransactionItem transactionItem2 = (TransactionItem) CollectionsKt.first(CollectionsKt.toList(categoryList2));
                int iconRes3 = transactionItem2.getIconRes();
                savingHistoryViewHolder.itemImage.setImageResource(iconRes3);
                String string2 = ((Context) this.context).getString(transactionItem2.getTransactionResource());
                savingHistoryViewHolder.nameText.setText(string2);
                String formatBigDecimal3 = AmountFormatter.formatBigDecimal(budget2.getAmount(), currencyItem4.getCode(), true, 24);
                savingHistoryViewHolder.moneyText.setText(formatBigDecimal3);
                // Shows the range as "from - to" in medium date style (2 is DateFormat.MEDIUM),
                // formatted for the default locale.
                String str2 = DateFormat.getDateInstance(2).format(budget2.getTimeFrom()) + " - " + DateFormat.getDateInstance(2).format(budget2.getTimeTo());
                savingHistoryViewHolder.dateText.setText(str2);
                String formatBigDecimal4 = AmountFormatter.formatBigDecimal(budget2.getAmount().subtract(budget2.getSpend()), currencyItem4.getCode(), true, 24);
                savingHistoryViewHolder.leftText.setText(formatBigDecimal4);
                if (budget2.getAmount().signum() != 0) {
                    int intValue2 = budget2.getSpend().multiply(new BigDecimal(100)).divide(budget2.getAmount(), RoundingMode.HALF_EVEN).intValue();
                    savingHistoryViewHolder.progressBar.setProgress(intValue2);
                }
                savingHistoryViewHolder.itemLayout.setOnClickListener(new ClickListener(4, this, budget2));
                return;
            case 4:
                LoanHistoryViewHolder loanHistoryViewHolder = (LoanHistoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(loanHistoryViewHolder, "holder");
                Object obj7 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj7, "listHistoryLoan[position]");
                HistoryMoneyManager historyMoneyManager = (HistoryMoneyManager) obj7;
                // Loan history uses the currency saved with the record, not the current
                // preference, so older entries keep their own currency.
                ArrayList currencyList3 = new ArrayList();
                for (Object currency : Currencies.appCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), historyMoneyManager.getCurrency())) {
                        currencyList3.add(currency);
                    }
                }
                CurrencyItem currencyItem5 = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(currencyList3));
                // The sign of typeLoan is dropped, so -1 and 1 both show as car loan. Only 0, 1
                // and 2 set the icon, label, colour and rate layout visibility.
                int abs = Math.abs(historyMoneyManager.getTypeLoan());
                View view = loanHistoryViewHolder.rateLayout;
                ImageView imageView3 = loanHistoryViewHolder.loanTypeIcon;
                TextView textView = loanHistoryViewHolder.loanTypeText;
                if (abs != 0) {
                    if (abs != 1) {
                        if (abs == 2) {
                            imageView3.setImageResource(R.drawable.ic_business_loan);
                            textView.setText(((Context) this.context).getResources().getString(R.string.business_loan));
                            textView.setTextColor(Color.parseColor("#7000FF"));
                            // 0 is View.VISIBLE.
                            view.setVisibility(0);
                        }
                    } else {
                        imageView3.setImageResource(R.drawable.ic_car_loan);
                        textView.setText(((Context) this.context).getResources().getString(R.string.car_loan));
                        textView.setTextColor(Color.parseColor("#FFA600"));
                        view.setVisibility(0);
                    }
                } else {
                    imageView3.setImageResource(R.drawable.ic_loan_personal);
                    textView.setText(((Context) this.context).getResources().getString(R.string.personal_loan));
                    textView.setTextColor(Color.parseColor("#0057FF"));
                    view.setVisibility(0);
                }
                // Loan amounts are formatted from a double through LoanAmountFormatter, unlike the
                // BigDecimal budget amounts.
                String formatDouble = LoanAmountFormatter.formatDouble(historyMoneyManager.getAmount(), currencyItem5.getCode(), 12);
                loanHistoryViewHolder.loanAmountText.setText(formatDouble);
                loanHistoryViewHolder.interestRateText.setText(historyMoneyManager.getInterestRate() + "%");
                // A term of exactly 1 gets the singular unit. The unit is months only when
                // termTime equals "months" exactly; any other value shows years. For example, 1
                // with "months" shows "1 " + month1, and 24 with "months" shows "24 " + months.
                int loanTerm = historyMoneyManager.getLoanTerm();
                TextView textView2 = loanHistoryViewHolder.loanTenureText;
                if (loanTerm == 1) {
                    if (Intrinsics.areEqual(historyMoneyManager.getTermTime(), "months")) {
                        textView2.setText(historyMoneyManager.getLoanTerm() + " " + ((Context) this.context).getResources().getString(R.string.month1));
                    } else {
                        textView2.setText(historyMoneyManager.getLoanTerm() + " " + ((Context) this.context).getResources().getString(R.string.year1));
                    }
                } else if (Intrinsics.areEqual(historyMoneyManager.getTermTime(), "months")) {
                    textView2.setText(historyMoneyManager.getLoanTerm() + " " + ((Context) this.context).getResources().getString(R.string.months));
                } else {
                    textView2.setText(historyMoneyManager.getLoanTerm() + " " + ((Context) this.context).getResources().getString(R.string.years));
                }
                loanHistoryViewHolder.itemLayout.setOnClickListener(new ItemClickAction(this, historyMoneyManager, 3));
                return;
            case 5:
                LoanTypeViewHolder loanTypeViewHolder = (LoanTypeViewHolder) holder;
                Intrinsics.checkNotNullParameter(loanTypeViewHolder, "holder");
                Object obj8 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj8, "listLoan[position]");
                LoanItem loanItem = (LoanItem) obj8;
                int iconRes4 = loanItem.getIconRes();
                loanTypeViewHolder.loanIcon.setImageResource(iconRes4);
                // LoanItem stores a string resource id, which is resolved here for the label.
                String string3 = ((Context) this.context).getResources().getString(loanItem.getName());
                loanTypeViewHolder.loanTypeText.setText(string3);
                loanTypeViewHolder.selectButton.setOnClickListener(new ItemClickAction(this, loanItem, 5));
                return;
            default:
                HistorySavingViewHolder historySavingViewHolder = (HistorySavingViewHolder) holder;
                Intrinsics.checkNotNullParameter(historySavingViewHolder, "holder");
                Object obj9 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj9, "listHistorySaving[position]");
                HistorySaving historySaving = (HistorySaving) obj9;
                ArrayList currencyList4 = new ArrayList();
                // Uses the same per-record currency rule as loan history.
                for (Object currency : Currencies.appCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), historySaving.getCurrency())) {
                        currencyList4.add(currency);
                    }
                }
                CurrencyItem currencyItem6 = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(currencyList4));
                String formatDouble2 = LoanAmountFormatter.formatDouble(historySaving.getInitial_deposit(), currencyItem6.getCode(), 12);
                historySavingViewHolder.initialDepositView.setText(formatDouble2);
                historySavingViewHolder.interestRateView.setText(historySaving.getInterestRate() + "%");
                String valueOf = String.valueOf(historySaving.getPeriod());
                TextView textView3 = historySavingViewHolder.periodView;
                textView3.setText(valueOf);
                // Uses the same singular/plural and months/years rule as the loan term.
                if (historySaving.getPeriod() == 1) {
                    if (Intrinsics.areEqual(historySaving.getTermTime(), "months")) {
                        textView3.setText(historySaving.getPeriod() + " " + ((Context) this.context).getResources().getString(R.string.month1));
                    } else {
                        textView3.setText(historySaving.getPeriod() + " " + ((Context) this.context).getResources().getString(R.string.year1));
                    }
                } else if (Intrinsics.areEqual(historySaving.getTermTime(), "months")) {
                    textView3.setText(historySaving.getPeriod() + " " + ((Context) this.context).getResources().getString(R.string.months));
                } else {
                    textView3.setText(historySaving.getPeriod() + " " + ((Context) this.context).getResources().getString(R.string.years));
                }
                historySavingViewHolder.itemLayout.setOnClickListener(new ItemClickAction(this, historySaving, 6));
                return;
        }
    }
}
