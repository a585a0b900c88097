/*
 * Builds the promoted-app rows in the constructor: for each entry of
 * AppConfiguration.getAppPromotions it inflates a row, loads the icon through Glide, sets the
 * title and appends the row to the container. The class keeps no reference to the rows afterwards,
 * so building it again on the same container adds a second set of rows.
 */
package com.selvonia.datingapp.widget;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ItemSideMenuPromotionBinding;
import com.selvonia.datingapp.network.model.Promotions;

/**
 * Fills a container with one row per promoted app; a tap opens that app's store page.
 */
public class PromotionsView {

    public PromotionsView(LinearLayout container) {
        final Context context = container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // An answer without a list is stored as null: no rows then.
        if (AppConfiguration.getAppPromotions() == null) {
            return;
        }
        for (final Promotions.App app : AppConfiguration.getAppPromotions()) {
            // Inflated with attachToRoot false so that the container's layout params apply, then
            // added explicitly once the row is filled in.
            View view = inflater.inflate(R.layout.item_side_menu_promotion, container, false);
            ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(view);
            Glide.with(context).load(app.getIconUrl()).into(binding.promotionIcon);
            binding.promotionTitle.setText(app.getTitle());
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
                }
            });
            container.addView(view);
        }
    }
}
