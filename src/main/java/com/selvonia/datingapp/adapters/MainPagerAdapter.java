/*
 * Builds the main screen's six tabs as two parallel lists, titles and fragments, filled in the
 * same order so that index i in each refers to the same tab. The constructor also wires
 * pull-to-refresh: it refreshes the fragment at the pager's current page and stops the spinner
 * when that fragment reports it has finished. instantiateItem keeps the fragment list pointing at
 * the instances the fragment manager actually shows.
 */
package com.selvonia.datingapp.adapters;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.fragment.CategoriesFragment;
import com.selvonia.datingapp.fragment.HelpUsFragment;
import com.selvonia.datingapp.fragment.MessageIdeasFragment;
import com.selvonia.datingapp.fragment.PickupLinesFragment;
import com.selvonia.datingapp.fragment.RefreshableFragment;
import com.selvonia.datingapp.fragment.YoutubeVideoFragment;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter{
	/**
	 * Kept parallel to tabFragments; getPageTitle and getItem use the same index for both lists.
	 */
	private ArrayList<String> tabTitles = new ArrayList<>();
	private ArrayList<RefreshableFragment> tabFragments = new ArrayList<>();

	public MainPagerAdapter(final AppCompatActivity appCompatActivity, final ViewPager viewPager, final SwipeRefreshLayout swipeRefreshLayout) {
		super(appCompatActivity.getSupportFragmentManager());

		tabTitles.add(appCompatActivity.getString(R.string.pickup_lanes));
		tabFragments.add(new PickupLinesFragment());

		tabTitles.add(appCompatActivity.getString(R.string.message_ideas));
		tabFragments.add(new MessageIdeasFragment());

		tabTitles.add(appCompatActivity.getString(R.string.categories));
		tabFragments.add(new CategoriesFragment());

		tabTitles.add(appCompatActivity.getString(R.string.tips_for_women));
		// This tab and the next read entries 0 and 1 of the dating media list, so that list needs
		// at least two entries, or get throws IndexOutOfBoundsException during construction.
		tabFragments.add(YoutubeVideoFragment.newInstance(AppConfiguration.getDatingMedias().get(0)));

		tabTitles.add(appCompatActivity.getString(R.string.tips_for_men));
		tabFragments.add(YoutubeVideoFragment.newInstance(AppConfiguration.getDatingMedias().get(1)));

		tabTitles.add(appCompatActivity.getString(R.string.help_us));
		tabFragments.add(new HelpUsFragment());

		// Set here, so creating this adapter replaces any refresh listener the swipe layout
		// already had.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The pager's current index is used directly as an index into the fragment list,
				// which relies on the two lists staying in tab order.
				RefreshableFragment fragmentToRefresh = tabFragments.get(viewPager.getCurrentItem());
				fragmentToRefresh.refresh(new RefreshableFragment.RefreshListener() {
					@Override
					public void onRefreshed() {
						// The spinner stops only when the fragment calls back; a fragment that
						// never calls onRefreshed leaves it spinning.
						swipeRefreshLayout.setRefreshing(false);
					}
				});
			}
		});
	}

	@Override
	public int getCount() {
		// The tab count comes from the fragment list; the title list is filled to the same length.
		return tabFragments.size();
	}

	@Override
	public RefreshableFragment getItem(int position) {
		// Returns the constructor's instances, or those instantiateItem took back from the manager,
		// so each position always maps to the same fragment.
		return tabFragments.get(position);
	}

	/**
	 * A rebuilt activity gets back the fragments that the manager restored, not the ones made in
	 * the constructor; those restored ones are kept, so a refresh reaches the tab that shows.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		RefreshableFragment fragment = (RefreshableFragment) super.instantiateItem(container, position);
		tabFragments.set(position, fragment);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Looked up by the same position as the fragment, so the title always matches its tab.
		return tabTitles.get(position);
	}
}
