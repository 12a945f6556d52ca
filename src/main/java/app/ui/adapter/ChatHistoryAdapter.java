/*
 * Lists either saved chat conversations or currencies, depending on which constructor runs. In
 * chat mode each row shows a message's creation time and text, and its two buttons use
 * ChatSelectClickListener to return the conversation's group to the calling screen or to delete it
 * through the object in activityRef. In currency mode the list comes from
 * Currencies.appCurrencies, and each row shows a flag, name and unit with a select button. All
 * three callbacks switch on viewMode, so holder types and list entry types must agree.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import model.ChatMessage;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.CurrencyItem;
import views.LayoutInflaterHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import model.Currencies;

/**
 * Two-mode adapter. viewMode 0 lists chat history and is built by the list constructor. viewMode 1
 * lists currencies and is built by the no-argument constructor. listChat holds ChatMessage or
 * CurrencyItem entries to match.
 */
public final class ChatHistoryAdapter extends RecyclerView.Adapter {
    public final int viewMode;
    /**
     * Set from outside the adapter. ChatSelectClickListener casts it to ChatHistoryDeleter when a
     * button is tapped and does nothing while it is null.
     */
    public Object activityRef;
    public ArrayList listChat;

    public ChatHistoryAdapter(ArrayList arrayList) {
        // Chat-history mode, whose rows are ChatMessage entries.
        this.viewMode = 0;
        Intrinsics.checkNotNullParameter(arrayList, "listChat");
        this.listChat = arrayList;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list, because listChat holds the rows of whichever mode is
        // active.
        switch (this.viewMode) {
            case 0:
                return this.listChat.size();
            default:
                return this.listChat.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewMode) {
            case 0:
                ChatHistoryViewHolder chatHistoryViewHolder = (ChatHistoryViewHolder) holder;
                Intrinsics.checkNotNullParameter(chatHistoryViewHolder, "holder");
                Object obj = this.listChat.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "listChat[position]");
                ChatMessage chatMessage = (ChatMessage) obj;
                // A new formatter is made on each bind. It uses the device's default locale and a
                // 12-hour clock with an AM/PM marker, so the same time reads differently across
                // locales.
                chatHistoryViewHolder.tvTime.setText(new SimpleDateFormat("yyyy/MM/dd, hh:mm a").format(chatMessage.timeCreate));
                chatHistoryViewHolder.tvQuestion.setText(chatMessage.text);
                // Action 0 is the row tap and action 1 is the delete icon. Both carry this
                // adapter, so activityRef is read when the button is clicked, not when the row is
                // bound.
                chatHistoryViewHolder.btnSelectChat.setOnClickListener(new ChatSelectClickListener(this, chatMessage, 0));
                chatHistoryViewHolder.btnDelete.setOnClickListener(new ChatSelectClickListener(this, chatMessage, 1));
                return;
            default:
                CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                Intrinsics.checkNotNullParameter(currencyViewHolder, "holder");
                Object obj2 = this.listChat.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "listCurrency[position]");
                CurrencyItem currencyItem = (CurrencyItem) obj2;
                currencyViewHolder.countryImage.setImageResource(currencyItem.getIconRes());
                currencyViewHolder.nameView.setText(currencyItem.getName());
                currencyViewHolder.formatView.setText(currencyItem.getUnit());
                currencyViewHolder.selectButton.setOnClickListener(new ItemClickAction(this, currencyItem, 2));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewMode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new ChatHistoryViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_chat_history, viewGroup, false,
                        "from(parent.context).inf\u2026t_history, parent, false)"));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new CurrencyViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_popup_currentcy, viewGroup, false,
                        "from(parent.context).inf\u2026currentcy, parent, false)"));
        }
    }

    /**
     * Currency-mode constructor; activityRef stays null here.
     */
    public ChatHistoryAdapter() {
        this.viewMode = 1;
        this.listChat = Currencies.appCurrencies();
    }
}
