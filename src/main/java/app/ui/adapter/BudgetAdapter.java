/*
 * Feeds a RecyclerView with one of seven row kinds: current budgets, currency units, popup
 * exchange currencies, budget history, loan history, loan types or saving history. The constructor
 * used fixes viewType and where items comes from. onCreateViewHolder and onBindViewHolder both
 * switch on that field, so one instance builds a single holder class and binds every row by the
 * same rules. Budget and history rows look up their currency in Currencies.appCurrencies() and
 * their icon and title in the expense categories, then format amounts for display. Row clicks go
 * to ClickListener or ItemClickAction objects that receive this adapter, the row object and a mode
 * number.
 */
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
 * Raw RecyclerView.Adapter: items is an untyped list and each bind casts its row to the class the
 * viewType expects, so a list holding the wrong element type fails with ClassCastException only
 * when a row is bound.
 */
public final class BudgetAdapter extends RecyclerView.Adapter {
    // Selects which list, layout and view holder this adapter instance serves
    public final int viewType;
    /**
     * The currency-list constructor leaves it null.
     */
    public Context context;
    /**
     * Rows for the current viewType; getItemCount returns its size, and setItems and replaceData
     * swap the whole list.
     */
    public ArrayList items;
    /**
     * Set only by the currency-list constructor, to the code of the currency to highlight; the
     * type 1 binding casts it to String and compares it with each row's code.
     */
    public Object selectedCurrency;
    /**
     * The screen's click target for rows: a BudgetItemCallback, HistoryBudgetListener or a loan
     * dialog controller, cast by the click handlers.
     */
    public Object listener;

    /**
     * Used for the budget (0), budget-history (3), loan-history (4) and saving-history (6) lists.
     * Every branch stores context and data the same way, and only the parameter name reported by a
     * failed null check differs, so the type number alone decides layout and binding later.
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
     * Builds the two fixed pickers. Type 5 gets exactly three loan kinds built here. Any other
     * type gets Currencies.exchangeCurrencies(), whose rows the type 2 binding casts to
     * CurrencyItem.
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
        // This order is the display order; the loan-history binding maps type numbers 0, 1 and 2
        // to these same three icons and titles.
        this.items = CollectionsKt.arrayListOf(new LoanItem[]{new LoanItem(R.string.personal_loan, R.drawable.ic_loan_personal), new LoanItem(R.string.car_loan, R.drawable.ic_car_loan), new LoanItem(R.string.business_loan, R.drawable.ic_business_loan)});
    }

    /**
     * Currency-unit list, always viewType 1. No context is stored, so the type 1 binding must not
     * read this.context. Only currencySelect is null-checked; data is stored as given.
     */
    public BudgetAdapter(ArrayList data, String currencySelect) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(currencySelect, "currencySelect");
        this.items = data;
        this.selectedCurrency = currencySelect;
    }

    /**
     * Both branches behave the same apart from the name in the null-check message. The list is
     * replaced, not merged, and notifyDataSetChanged redraws every row. The adapter keeps the
     * caller's list object itself, so later edits to it appear after the next notify.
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
     * Same effect for every viewType: newData replaces items and the whole list is redrawn.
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

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument RecyclerView passes is not read; the field fixed at construction
        // chooses layout and holder. Any number other than 0 to 5 falls to the saving-history
        // layout.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget, parent, false);
                return new BudgetViewHolder(view);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false);
                return new CurrencyUnitViewHolder(view2);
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

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items, so an empty list shows no rows and
        // onBindViewHolder is never called.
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

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts holder and row to the classes its viewType implies, fills the holder's
        // views, then attaches a click handler that carries the row object.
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
                // CollectionsKt.first throws NoSuchElementException if the saved code matches no
                // app currency; with several matches the earliest in appCurrencies() is used.
                CurrencyItem currencyItem = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(currencyList));
                ArrayList categoryList = new ArrayList();
                for (Object category : TransactionCategories.getExpenseCategories()) {
                    if (((TransactionItem) category).getId() == budget.getCategory()) {
                        categoryList.add(category);
                    }
                }
                // The category is searched among expense categories only, so a budget whose
                // category id is absent there makes first throw.
                TransactionItem transactionItem = (TransactionItem) CollectionsKt.first(CollectionsKt.toList(categoryList));
                int iconRes = transactionItem.getIconRes();
                budgetViewHolder.imageView.setImageResource(iconRes);
                // this.context is non-null here because the three-argument constructor null-checks
                // and stores it.
                String string = this.context.getString(transactionItem.getTransactionResource());
                budgetViewHolder.nameText.setText(string);
                String formatBigDecimal = AmountFormatter.formatBigDecimal(budget.getAmount(), currencyItem.getCode(), true, 24);
                budgetViewHolder.moneyText.setText(formatBigDecimal);
                // Remaining is amount minus spend and goes negative once spending passes the
                // budget, e.g. amount 100 and spend 130 shows -30 through the same formatter.
                String remainingText = AmountFormatter.formatBigDecimal(budget.getAmount().subtract(budget.getSpend()), currencyItem.getCode(), true, 24);
                budgetViewHolder.leftText.setText(remainingText);
                // A zero amount skips the update so there is no division by zero; the bar then
                // keeps the value the recycled holder last showed.
                if (budget.getAmount().signum() != 0) {
                    // Percent spent is spend times 100 divided by amount, rounded half-even at the
                    // scale of that product, then cut to int. E.g. spend 45 and amount 120, both
                    // scale 0: 4500 / 120 = 37.5, rounded to 38. Spending over the budget gives
                    // values above 100.
                    int intValue = budget.getSpend().multiply(new BigDecimal(100)).divide(budget.getAmount(), RoundingMode.HALF_EVEN).intValue();
                    budgetViewHolder.progressBar.setProgress(intValue);
                }
                // Mode 0 marks a current-budget row; the history list passes 4 to the same
                // listener class.
                budgetViewHolder.itemLayout.setOnClickListener(new ClickListener(0, this, budget));
                return;
            case 1:
                CurrencyUnitViewHolder currencyUnitViewHolder = (CurrencyUnitViewHolder) holder;
                Intrinsics.checkNotNullParameter(currencyUnitViewHolder, "holder");
                Object obj2 = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "listCurrency[position]");
                CurrencyItem unitCurrency = (CurrencyItem) obj2;
                int iconRes2 = unitCurrency.getIconRes();
                currencyUnitViewHolder.imgCountry.setImageResource(iconRes2);
                String code = unitCurrency.getCode();
                currencyUnitViewHolder.tvNameCode.setText(code);
                // Both branches set the check icon and the background, so a recycled row that was
                // highlighted before is reset when it shows a different currency.
                if (Intrinsics.areEqual((String) this.selectedCurrency, unitCurrency.getCode())) {
                    ImageView imageView = currencyUnitViewHolder.imgSelect;
                    // The image view's own context is used because this list's constructor leaves
                    // this.context null.
                    Context context = imageView.getContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.language_check));
                    currencyUnitViewHolder.btnSelectLang.setBackgroundResource(R.drawable.background_active_lang);
                } else {
                    ImageView imageView2 = currencyUnitViewHolder.imgSelect;
                    Context context2 = imageView2.getContext();
                    imageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.language_uncheck));
                    currencyUnitViewHolder.btnSelectLang.setBackgroundResource(R.drawable.background_language);
                }
                String name = unitCurrency.getName();
                currencyUnitViewHolder.tvName.setText(name);
                // Mode 0 marks a currency-unit selection; the popup currency list passes 1 for its
                // rows.
                currencyUnitViewHolder.btnSelectLang.setOnClickListener(new ItemClickAction(this, unitCurrency, 0));
                return;
            case 2:
                CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                Intrinsics.checkNotNullParameter(currencyViewHolder, "holder");
                Object popupRow = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(popupRow, "listCurrency[position]");
                CurrencyItem popupCurrency = (CurrencyItem) popupRow;
                Context assetContext = this.context;
                Intrinsics.checkNotNull(assetContext);
                // Flag images are asset files under flags/ named by currency code, e.g. code EUR
                // gives flags/EUR.png.
                String str = "flags/" + popupCurrency.getCode() + ".png";
                Intrinsics.checkNotNullParameter(str, "strName");
                AssetManager assets = assetContext.getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "context.assets");
                InputStream stream;
                // A file that cannot be opened is logged and leaves stream null; decodeStream then
                // returns null and the null check below throws NullPointerException.
                try {
                    stream = assets.open(str);
                } catch (IOException e) {
                    e.printStackTrace();
                    stream = null;
                }
                Bitmap flagBitmap = BitmapFactory.decodeStream(stream);
                // Closed only after decoding has consumed the stream; a failure to close is logged
                // and does not stop the bind.
                try {
                    if (stream != null) stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNullExpressionValue(flagBitmap, "decodeStream(istr)");
                currencyViewHolder.countryImage.setImageBitmap(flagBitmap);
                String currencyName = popupCurrency.getName();
                currencyViewHolder.nameView.setText(currencyName);
                String unit = popupCurrency.getUnit();
                currencyViewHolder.formatView.setText(unit);
                currencyViewHolder.selectButton.setOnClickListener(new ItemClickAction(this, popupCurrency, 1));
                return;
            case 3:
                SavingHistoryViewHolder savingHistoryViewHolder = (SavingHistoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(savingHistoryViewHolder, "holder");
                Object historyRow = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(historyRow, "listBudget[position]");
                Budget historyBudget = (Budget) historyRow;
                ArrayList historyCurrencies = new ArrayList();
                for (Object currency : Currencies.appCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), AdFlowController.getCurrency())) {
                        historyCurrencies.add(currency);
                    }
                }
                // Same lookups as the current-budget case: currency from the saved setting, icon
                // and title from the expense categories, each throwing NoSuchElementException when
                // nothing matches.
                CurrencyItem historyCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(historyCurrencies));
                ArrayList historyCategories = new ArrayList();
                for (Object category : TransactionCategories.getExpenseCategories()) {
                    if (((TransactionItem) category).getId() == historyBudget.getCategory()) {
                        historyCategories.add(category);
                    }
                }
                TransactionItem transactionItem2 = (TransactionItem) CollectionsKt.first(CollectionsKt.toList(historyCategories));
                int historyIconRes = transactionItem2.getIconRes();
                savingHistoryViewHolder.itemImage.setImageResource(historyIconRes);
                String string2 = this.context.getString(transactionItem2.getTransactionResource());
                savingHistoryViewHolder.nameText.setText(string2);
                String historyAmountText = AmountFormatter.formatBigDecimal(historyBudget.getAmount(), historyCurrency.getCode(), true, 24);
                savingHistoryViewHolder.moneyText.setText(historyAmountText);
                // Shows the range as "from - to" in medium date style, formatted for the default
                // locale.
                String str2 = DateFormat.getDateInstance(DateFormat.MEDIUM).format(historyBudget.getTimeFrom()) + " - " + DateFormat.getDateInstance(DateFormat.MEDIUM).format(historyBudget.getTimeTo());
                savingHistoryViewHolder.dateText.setText(str2);
                // Remaining amount and progress follow the same rules as the current-budget case,
                // including leaving the bar untouched when the amount is zero.
                String historyLeftText = AmountFormatter.formatBigDecimal(historyBudget.getAmount().subtract(historyBudget.getSpend()), historyCurrency.getCode(), true, 24);
                savingHistoryViewHolder.leftText.setText(historyLeftText);
                if (historyBudget.getAmount().signum() != 0) {
                    int intValue2 = historyBudget.getSpend().multiply(new BigDecimal(100)).divide(historyBudget.getAmount(), RoundingMode.HALF_EVEN).intValue();
                    savingHistoryViewHolder.progressBar.setProgress(intValue2);
                }
                // Mode 4 tells the shared click listener that the budget came from the history
                // list.
                savingHistoryViewHolder.itemLayout.setOnClickListener(new ClickListener(4, this, historyBudget));
                return;
            case 4:
                LoanHistoryViewHolder loanHistoryViewHolder = (LoanHistoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(loanHistoryViewHolder, "holder");
                Object loanRow = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(loanRow, "listHistoryLoan[position]");
                HistoryMoneyManager historyMoneyManager = (HistoryMoneyManager) loanRow;
                // Loan rows match the currency code saved with the record rather than the current
                // setting, so an old entry keeps its own currency.
                ArrayList loanCurrencies = new ArrayList();
                for (Object currency : Currencies.appCurrencies()) {
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), historyMoneyManager.getCurrency())) {
                        loanCurrencies.add(currency);
                    }
                }
                CurrencyItem loanCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(loanCurrencies));
                // The sign of typeLoan is dropped, so -1 and 1 both show the car loan. Values 0, 1
                // and 2 each set icon, title, colour and make rateLayout visible; any other value
                // changes none of them, leaving what the recycled holder last showed.
                int abs = Math.abs(historyMoneyManager.getTypeLoan());
                View view = loanHistoryViewHolder.rateLayout;
                ImageView loanIcon = loanHistoryViewHolder.loanTypeIcon;
                TextView textView = loanHistoryViewHolder.loanTypeText;
                if (abs != 0) {
                    if (abs != 1) {
                        if (abs == 2) {
                            loanIcon.setImageResource(R.drawable.ic_business_loan);
                            textView.setText(this.context.getResources().getString(R.string.business_loan));
                            textView.setTextColor(Color.parseColor("#7000FF"));
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        loanIcon.setImageResource(R.drawable.ic_car_loan);
                        textView.setText(this.context.getResources().getString(R.string.car_loan));
                        textView.setTextColor(Color.parseColor("#FFA600"));
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    loanIcon.setImageResource(R.drawable.ic_loan_personal);
                    textView.setText(this.context.getResources().getString(R.string.personal_loan));
                    textView.setTextColor(Color.parseColor("#0057FF"));
                    view.setVisibility(View.VISIBLE);
                }
                String formatDouble = LoanAmountFormatter.formatDouble(historyMoneyManager.getAmount(), loanCurrency.getCode(), 12);
                loanHistoryViewHolder.loanAmountText.setText(formatDouble);
                // The rate is printed as stored with a percent sign appended; no rounding or
                // locale formatting is applied.
                loanHistoryViewHolder.interestRateText.setText(historyMoneyManager.getInterestRate() + "%");
                int loanTerm = historyMoneyManager.getLoanTerm();
                TextView textView2 = loanHistoryViewHolder.loanTenureText;
                // A term of exactly 1 takes the singular unit, any other term the plural. termTime
                // equal to "months" picks months; any other value, null included, picks years.
                // E.g. 1 with "months" gives "1 " plus month1, and 36 with "months" gives "36 "
                // plus months.
                if (loanTerm == 1) {
                    if (Intrinsics.areEqual(historyMoneyManager.getTermTime(), "months")) {
                        textView2.setText(historyMoneyManager.getLoanTerm() + " " + this.context.getResources().getString(R.string.month1));
                    } else {
                        textView2.setText(historyMoneyManager.getLoanTerm() + " " + this.context.getResources().getString(R.string.year1));
                    }
                } else if (Intrinsics.areEqual(historyMoneyManager.getTermTime(), "months")) {
                    textView2.setText(historyMoneyManager.getLoanTerm() + " " + this.context.getResources().getString(R.string.months));
                } else {
                    textView2.setText(historyMoneyManager.getLoanTerm() + " " + this.context.getResources().getString(R.string.years));
                }
                // Mode 3 passes the loan record to the click handler.
                loanHistoryViewHolder.itemLayout.setOnClickListener(new ItemClickAction(this, historyMoneyManager, 3));
                return;
            case 5:
                LoanTypeViewHolder loanTypeViewHolder = (LoanTypeViewHolder) holder;
                Intrinsics.checkNotNullParameter(loanTypeViewHolder, "holder");
                Object loanTypeRow = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(loanTypeRow, "listLoan[position]");
                LoanItem loanItem = (LoanItem) loanTypeRow;
                int loanTypeIconRes = loanItem.getIconRes();
                loanTypeViewHolder.loanIcon.setImageResource(loanTypeIconRes);
                // The name is a string resource id resolved through this.context, which the type 5
                // constructor always sets.
                String string3 = this.context.getResources().getString(loanItem.getName());
                loanTypeViewHolder.loanTypeText.setText(string3);
                // Mode 5 passes the chosen loan kind to the click handler.
                loanTypeViewHolder.selectButton.setOnClickListener(new ItemClickAction(this, loanItem, 5));
                return;
            // Binds HistorySaving rows for viewType 6 and for any number not matched above.
            default:
                HistorySavingViewHolder historySavingViewHolder = (HistorySavingViewHolder) holder;
                Intrinsics.checkNotNullParameter(historySavingViewHolder, "holder");
                Object savingRow = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(savingRow, "listHistorySaving[position]");
                HistorySaving historySaving = (HistorySaving) savingRow;
                ArrayList savingCurrencies = new ArrayList();
                for (Object currency : Currencies.appCurrencies()) {
                    // As with loans, the currency comes from the saved record, not from the
                    // current setting, and an unmatched code makes first throw.
                    if (Intrinsics.areEqual(((CurrencyItem) currency).getCode(), historySaving.getCurrency())) {
                        savingCurrencies.add(currency);
                    }
                }
                CurrencyItem savingCurrency = (CurrencyItem) CollectionsKt.first(CollectionsKt.toList(savingCurrencies));
                String depositText = LoanAmountFormatter.formatDouble(historySaving.getInitial_deposit(), savingCurrency.getCode(), 12);
                historySavingViewHolder.initialDepositView.setText(depositText);
                historySavingViewHolder.interestRateView.setText(historySaving.getInterestRate() + "%");
                // The bare period set first is always overwritten by one of the four branches
                // below, which add a singular or plural month or year unit by the same rule as
                // loan terms.
                String valueOf = String.valueOf(historySaving.getPeriod());
                TextView textView3 = historySavingViewHolder.periodView;
                textView3.setText(valueOf);
                if (historySaving.getPeriod() == 1) {
                    if (Intrinsics.areEqual(historySaving.getTermTime(), "months")) {
                        textView3.setText(historySaving.getPeriod() + " " + this.context.getResources().getString(R.string.month1));
                    } else {
                        textView3.setText(historySaving.getPeriod() + " " + this.context.getResources().getString(R.string.year1));
                    }
                } else if (Intrinsics.areEqual(historySaving.getTermTime(), "months")) {
                    textView3.setText(historySaving.getPeriod() + " " + this.context.getResources().getString(R.string.months));
                } else {
                    textView3.setText(historySaving.getPeriod() + " " + this.context.getResources().getString(R.string.years));
                }
                // Mode 6 passes the saving record to the click handler.
                historySavingViewHolder.itemLayout.setOnClickListener(new ItemClickAction(this, historySaving, 6));
                return;
        }
    }
}
