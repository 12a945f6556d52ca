/*
 * Shows a chat as a list in which each message becomes a bot row or a user row, depending on its
 * type field. getItemViewType maps type 0 to view type 0 and every other type to userViewType.
 * onCreateViewHolder and onBindViewHolder branch on that same value, so the holder created always
 * matches the cast at bind time. Only bot rows get a report button listener.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import model.ChatMessage;
import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.ui.activity.ChatReporter;
import views.LayoutInflaterHelper;

import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final int userViewType = 1;
    /**
     * Holds the caller's list itself. setChats replaces it as a whole.
     */
    public ArrayList chats;
    public ChatReporter listener;

    public ChatAdapter(Context context, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "listChat");
        this.chats = arrayList;
    }

    /**
     * Redraws every row after swapping the list, because the adapter is given no finer change
     * information.
     */
    public final void setChats(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "listChat");
        this.chats = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }

    @Override
    public final int getItemViewType(int i) {
        Object obj = this.chats.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listChat[position]");
        // Example: a message with type 0 maps to 0 and gets a bot layout; messages with type 1 or
        // 2 both map to 1 and get a user layout.
        if (((ChatMessage) obj).type == 0) {
            return 0;
        }
        return this.userViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.chats.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listChat[position]");
        ChatMessage chatMessage = (ChatMessage) obj;
        if (getItemViewType(i) == 0) {
            BotChatViewHolder botChatViewHolder = (BotChatViewHolder) holder;
            botChatViewHolder.titleText.setText(chatMessage.text);
            // The listener gets this adapter and the message, so a report tap refers to the row's
            // current message even after the holder is recycled.
            botChatViewHolder.btnReport.setOnClickListener(new ClickListener(3, this, chatMessage));
            return;
        }
        ((UserChatViewHolder) holder).titleText.setText(chatMessage.text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 0) {
            return new BotChatViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_ai_bot, viewGroup, false,
                    "from(parent.context).inf\u2026em_ai_bot, parent, false)"));
        }
        return new UserChatViewHolder(LayoutInflaterHelper.inflate(viewGroup, R.layout.item_ai_user, viewGroup, false,
                "from(parent.context).inf\u2026m_ai_user, parent, false)"));
    }
}
