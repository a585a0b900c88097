/*
 * Builds one row per label in the constructor and keeps each row's check icon in an array indexed
 * by position. Every icon starts hidden, so no row appears selected until setSelectedItem is
 * called or a row is tapped.
 */
package com.selvonia.datingapp.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvonia.datingapp.R;

/**
 * Fills a container with one row per item; the selected row shows the check icon, and a tap
 * selects its row and reports the position.
 */
public class SingleSelectionGroupView {

    public interface SelectionListener {

        void onSelected(int position);

    }

    private final ImageView[] checkIcons;

    public SingleSelectionGroupView(ViewGroup container, String[] items, int checkIconRes, final SelectionListener listener) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        checkIcons = new ImageView[items.length];
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            View row = inflater.inflate(R.layout.item_single_selection, container, false);
            ((TextView) row.findViewById(R.id.tv_label)).setText(items[i]);
            // checkIcons[i] is the icon of items[i], and setSelectedItem relies on that shared
            // indexing.
            checkIcons[i] = row.findViewById(R.id.iv_check);
            checkIcons[i].setImageResource(checkIconRes);
            checkIcons[i].setVisibility(View.INVISIBLE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is updated before the listener runs, so the new selection is
                    // already on screen when it is reported; listener must not be null.
                    setSelectedItem(position);
                    listener.onSelected(position);
                }
            });
            container.addView(row);
        }
    }

    public void setSelectedItem(int position) {
        // Shows only the icon at position; any value outside 0 to length-1, such as -1, hides all
        // of them.
        for (int i = 0; i < checkIcons.length; i++) {
            checkIcons[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
