/*
 * Checks the first two video-tips tabs built from AppConfiguration's dating media. For each tab a
 * new host shows a YoutubeVideoFragment whose rows must list that media's three video titles in
 * order. The third row must then open its video URL, both from a tap on the row and from its main
 * action, and share the URL through a chooser when send is pressed.
 */
package com.selvonia.datingapp.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selvonia.datingapp.AppConfiguration;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.ServerTest;
import com.selvonia.datingapp.fragment.YoutubeVideoFragment;
import com.selvonia.datingapp.network.model.DatingMedia;
import com.selvonia.datingapp.network.model.YoutubeVideo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class VideoTipsTest extends ServerTest {

    @Test
    public void eachTipsTabListsItsVideosATapOpensTheLinkAndSendSharesIt() {
        for (int tab = 0; tab < 2; tab++) {
            DatingMedia media = AppConfiguration.getDatingMedias().get(tab);
            YoutubeVideoFragment fragment = QuoteListsTest.host(YoutubeVideoFragment.newInstance(media));
            List<String> titles = new ArrayList<>();
            for (YoutubeVideo video : media.getYoutubeVideos()) titles.add(video.getTitle());
            assertEquals(3, titles.size());
            assertEquals(titles, QuoteListsTest.rows(fragment.getView(), R.id.title));

            RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recycler_menu_items);
            // Position 2 may start off screen, so each click goes through QuoteListsTest.row,
            // which scrolls it into view first.
            String url = media.getYoutubeVideos().get(2).getUrl();
            QuoteListsTest.row(list, 2).performClick();
            // The row tap starts an ACTION_VIEW whose data is the video URL itself.
            Intent open = shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(url, open.getDataString());

            QuoteListsTest.row(list, 2).findViewById(R.id.iv_main_action).performClick();
            assertEquals(url, shadowOf(fragment.getActivity()).getNextStartedActivity().getDataString());

            QuoteListsTest.row(list, 2).findViewById(R.id.btn_send).performClick();
            Intent chooser = shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real ACTION_SEND in EXTRA_INTENT, and that inner intent
            // carries the URL as plain text.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
