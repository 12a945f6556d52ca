/*
 * Caches the views of one saving history row: its outer layout, image, name, date, remaining and
 * money texts, and a progress bar. Each is looked up by id once when the holder is built.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class SavingHistoryViewHolder extends RecyclerView.ViewHolder {

		public final LinearLayout itemLayout;
		public final ImageView itemImage;
		public final TextView nameText;
		public final TextView dateText;
		public final TextView leftText;
		public final TextView moneyText;
		public final ProgressBar progressBar;

		/**
		 * Each id must map to the cast type, ProgressBar included, or construction throws; an id
		 * absent from the layout leaves that field null.
		 */
		public SavingHistoryViewHolder(View itemView) {
			super(itemView);
			View view = itemView.findViewById(R.id.item);
			this.itemLayout = (LinearLayout)view;
			view = itemView.findViewById(R.id.imgItem);
			this.itemImage = (ImageView)view;
			view = itemView.findViewById(R.id.nameItem);
			this.nameText = (TextView)view;
			view = itemView.findViewById(R.id.date);
			this.dateText = (TextView)view;
			view = itemView.findViewById(R.id.left);
			this.leftText = (TextView)view;
			view = itemView.findViewById(R.id.money);
			this.moneyText = (TextView)view;
			view = itemView.findViewById(R.id.progress);
			this.progressBar = (ProgressBar)view;
		}
	}
