/*
 * Caches one currency row's select button, name and format texts and image, looked up by id once
 * so rebinding reuses them; it reads the same ids as the country row holder.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

		public final LinearLayout selectButton;
		public final TextView nameView;
		public final TextView formatView;
		public final ImageView countryImage;

		/**
		 * A missing id leaves its field null, and a view of the wrong type makes the cast throw.
		 */
		public CurrencyViewHolder(View itemView) {
			super(itemView);
			View view = itemView.findViewById(R.id.btn_select);
			this.selectButton = (LinearLayout)view;
			view = itemView.findViewById(R.id.tv_name);
			this.nameView = (TextView)view;
			view = itemView.findViewById(R.id.tv_format);
			this.formatView = (TextView)view;
			view = itemView.findViewById(R.id.img_country);
			this.countryImage = (ImageView)view;
		}
	}
