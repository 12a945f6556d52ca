/*
 * Caches one language row's select button, name text, flag image and check image, looked up by id
 * once per holder so LanguageAdapter can rebind without searching the tree.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

		public final LinearLayout selectButton;
		public final TextView nameView;
		public final ImageView countryImage;
		public final ImageView selectedImage;

		/**
		 * A wrong view type under an id makes its cast throw, and a missing id leaves the field
		 * null.
		 */
		public LanguageViewHolder(View itemView) {
			super(itemView);
			View view = itemView.findViewById(R.id.btn_select_lang);
			this.selectButton = (LinearLayout)view;
			view = itemView.findViewById(R.id.tv_name);
			this.nameView = (TextView)view;
			view = itemView.findViewById(R.id.img_country);
			this.countryImage = (ImageView)view;
			view = itemView.findViewById(R.id.img_select);
			this.selectedImage = (ImageView)view;
		}
	}
