/*
 * Lets listeners override only onPageSelected; the two scroll callbacks below are left as empty
 * methods.
 */
package com.selvonia.datingapp.listeners;

import android.support.v4.view.ViewPager;

public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
