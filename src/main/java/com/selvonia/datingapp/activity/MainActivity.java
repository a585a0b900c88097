/*
 * Main tabbed screen. MainPagerAdapter feeds a ViewPager linked to tabs, and the shared
 * SwipeRefreshLayout is enabled only when the current page allows refresh, and, while the pager is
 * moving, only once it is idle. On Android 13 and later it requests the notification permission
 * and ignores the result. Every onResume checks an AppConfiguration flag and restarts the activity
 * when it is set. Back returns to the first tab; from there it needs two presses within 2000 ms to
 * leave.
 */
package com.selvonia.datingapp.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.vanniktech.rxpermission.RealRxPermission;
import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.adapters.MainPagerAdapter;
import com.selvonia.datingapp.databinding.ActivityMainBinding;
import com.selvonia.datingapp.dialog.HelpUsDialog;
import com.selvonia.datingapp.utils.PrefManager;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;
    private MainPagerAdapter mainPagerAdapter;

    /**
     * Set by the first back press on tab 0 and cleared by a delayed task 2000 ms later.
     */
    private boolean backPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        initToolbar();

        PrefManager.instance().isAppFirstLaunch();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The permission result is not acted on; the subscriber body is empty.
            RealRxPermission.getInstance(this).request(Manifest.permission.POST_NOTIFICATIONS).subscribe(permission -> {

            });
        }

        mainPagerAdapter = new MainPagerAdapter(this, binding.vpItems, binding.swipeRefreshLayout);
        binding.vpItems.setAdapter(mainPagerAdapter);
        binding.tabs.setupWithViewPager(binding.vpItems);
        binding.vpItems.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When a new page is selected, refresh follows that page's isRefreshEnabled.
                binding.swipeRefreshLayout.setEnabled(mainPagerAdapter.getItem(position).isRefreshEnabled());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While a page is dragged or settling, refresh is off. It comes back only when the
                // pager is idle and the current page allows it.
                binding.swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE
                        && mainPagerAdapter.getItem(binding.vpItems.getCurrentItem()).isRefreshEnabled());
            }
        });


        binding.btnHelpUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUsDialog.show(MainActivity.this);
            }
        });

        binding.btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a flag set while another screen was in front takes effect on
        // return.
        if (AppConfiguration.isRestartMainActivity()) {
            restartActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // From tab 2, back jumps to tab 0 with no exit hint. On tab 0, the first press shows the
        // hint, and a second press within 2000 ms exits.
        if (binding.vpItems.getCurrentItem() > 0) {
            binding.vpItems.setCurrentItem(0, true);
        } else {
            if (!backPressedOnce) {
                backPressedOnce = true;
                Toast.makeText(this, R.string.back_exit_hint, Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            } else {
                super.onBackPressed();
            }
        }
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
    }
}
