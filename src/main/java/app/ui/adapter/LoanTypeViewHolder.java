/*
 * Caches one loan-type row's select button, label and icon, found by id once so rebinding skips
 * the lookup.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class LoanTypeViewHolder extends RecyclerView.ViewHolder {

		public final LinearLayout selectButton;
		public final TextView loanTypeText;
		public final ImageView loanIcon;

		/**
		 * A view of the wrong type makes a cast throw, and a missing id leaves the field null.
		 */
		public LoanTypeViewHolder(View itemView) {
			super(itemView);
			View view = itemView.findViewById(R.id.btn_loanType);
			this.selectButton = (LinearLayout)view;
			view = itemView.findViewById(R.id.tv_loanType);
			this.loanTypeText = (TextView)view;
			view = itemView.findViewById(R.id.ic_loan);
			this.loanIcon = (ImageView)view;
		}
	}
