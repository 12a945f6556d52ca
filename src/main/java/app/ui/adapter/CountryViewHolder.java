/*
 * Caches one country row's button, two texts and image, found by id once per holder so each rebind
 * skips the view-tree search.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

		public final LinearLayout selectButton;
		public final TextView nameView;
		public final TextView formatView;
		public final ImageView countryImage;

		/**
		 * A view of another type under an id makes its cast throw, and a missing id leaves the
		 * field null.
		 */
		public CountryViewHolder(View itemView) {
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
