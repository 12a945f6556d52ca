/*
 * Caches the views of one loan history row: the outer layout, type icon and label, amount,
 * interest rate and tenure texts, and a rate layout. Each is found by id once when the holder is
 * built so rebinding reuses them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class LoanHistoryViewHolder extends RecyclerView.ViewHolder {

		public final LinearLayout itemLayout;
		public final ImageView loanTypeIcon;
		public final TextView loanTypeText;
		public final TextView loanAmountText;
		public final TextView interestRateText;
		public final TextView loanTenureText;
		public final LinearLayout rateLayout;

		/**
		 * The layout must hold these ids with these view types: a LinearLayout, ImageView or
		 * TextView mismatch makes the cast throw, and an absent id stores null.
		 */
		public LoanHistoryViewHolder(View itemView) {
			super(itemView);
			View view = itemView.findViewById(R.id.itemHistoryLoan);
			this.itemLayout = (LinearLayout)view;
			view = itemView.findViewById(R.id.icLoanType);
			this.loanTypeIcon = (ImageView)view;
			view = itemView.findViewById(R.id.tvLoanType);
			this.loanTypeText = (TextView)view;
			view = itemView.findViewById(R.id.valueLoanAmount);
			this.loanAmountText = (TextView)view;
			view = itemView.findViewById(R.id.valueInterestRate);
			this.interestRateText = (TextView)view;
			view = itemView.findViewById(R.id.valueLoanTenure);
			this.loanTenureText = (TextView)view;
			view = itemView.findViewById(R.id.viewRate);
			this.rateLayout = (LinearLayout)view;
		}
	}
