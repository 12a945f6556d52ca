/*
 * Supplies ViewPager2 pages from a list of fragments filled through addFragment, returning the
 * stored fragment for each position and the list size as the page count. The mode chosen at
 * construction is stored and switched on, but every branch does the same thing, so all modes
 * behave alike.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
		public final ArrayList fragments;
		public final int mode;

		public TabPagerAdapter(FragmentActivity fragmentActivity, int mode) {
			super(fragmentActivity);
			this.mode = mode;
			switch(mode) {
				case 0:
				default:
					this.fragments = new ArrayList();
					break;
				case 1:
					this.fragments = new ArrayList();
					break;
				case 2:
					this.fragments = new ArrayList();
			}
		}

		/**
		 * Does not notify the adapter, so pages are expected to be added before it is attached to
		 * the pager.
		 */
		public final void addFragment(Fragment fragment) {
			ArrayList list = this.fragments;
			switch(this.mode) {
				case 0:
					list.add(fragment);
					break;
				case 1:
					list.add(fragment);
					break;
				case 2:
					list.add(fragment);
					break;
				default:
					list.add(fragment);
			}
		}

		@Override
		public final Fragment createFragment(int position) {
			// Hands back the instance added at that position; a position past the list end throws
			// IndexOutOfBoundsException.
			return (Fragment) this.fragments.get(position);
		}

		/**
		 * One-argument form used by MainActivity; same as mode 0.
		 */
		public TabPagerAdapter(FragmentActivity fragmentActivity) {
			this(fragmentActivity, 0);
		}

		/**
		 * Pages owned by a fragment (its child fragments), so they pause and resume with it.
		 */
		public TabPagerAdapter(Fragment fragment, int mode) {
			super(fragment);
			this.mode = mode;
			this.fragments = new ArrayList();
		}

		@Override
		public final int getItemCount() {
			ArrayList list;
			int count;
			switch(this.mode) {
				case 0:
					list = this.fragments;
					count = list.size();
					break;
				case 1:
					list = this.fragments;
					count = list.size();
					break;
				case 2:
					list = this.fragments;
					count = list.size();
					break;
				default:
					list = this.fragments;
					count = list.size();
			}

			return count;
		}
	}
