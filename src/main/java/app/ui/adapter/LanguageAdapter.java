/*
 * Shows the language list, marking the row whose code equals selectedCode with a check icon and
 * active background, and gives each row's button a mode-4 ItemClickAction that passes the row's
 * LanguageItem to listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.ui.activity.LanguageSelectListener;
import model.LanguageItem;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public final Context context;
		/**
		 * Raw list whose elements are cast to LanguageItem on bind; its size is the row count.
		 */
		public final ArrayList languages;
		/**
		 * Matched with Objects.equals, so a null code never throws and marks only rows whose code
		 * is also null. This adapter never reassigns it, so the highlight moves only when another
		 * caller sets it and rebinds.
		 */
		public String selectedCode;
		public LanguageSelectListener listener;

	   public LanguageAdapter(Context context, ArrayList languages, String currentLocaleCode) {
			super();
			this.context = context;
			this.languages = languages;
			this.selectedCode = currentLocaleCode;
		}

		@Override
		public final int getItemCount() {
			return this.languages.size();
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
			return new LanguageViewHolder(itemView);
		}

		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			LanguageViewHolder viewHolder = (LanguageViewHolder)holder;
			Object element = this.languages.get(position);
			LanguageItem item = (LanguageItem)element;
			viewHolder.countryImage.setImageResource(item.flag);
			// Both branches set the icon and the background because a recycled holder keeps the
			// previous row's state.
			boolean selected = Objects.equals(this.selectedCode, item.code);
			if (selected) {
				Context context = viewHolder.selectedImage.getContext();
				viewHolder.selectedImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.language_check));
				viewHolder.selectButton.setBackgroundResource(R.drawable.background_active_lang);
			} else {
				Context context = viewHolder.selectedImage.getContext();
				viewHolder.selectedImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.language_uncheck));
				viewHolder.selectButton.setBackgroundResource(R.drawable.background_language);
			}

			viewHolder.nameView.setText(item.name);
			viewHolder.selectButton.setOnClickListener(new ItemClickAction(this, item, 4));
		}
	}
