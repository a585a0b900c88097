/*
 * Shows the two saved profile photos and opens the photo picker when the add button is tapped. The
 * images are reloaded from PrefManager in onResume, so photos chosen in PickProfilePhotosActivity
 * appear when the user comes back. Refreshing is reported as disabled, and refresh does nothing.
 */
package com.selvonia.datingapp.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.activity.PickProfilePhotosActivity;
import com.selvonia.datingapp.databinding.FragmentProfilePhotosBinding;
import com.selvonia.datingapp.utils.PrefManager;

public class ProfilePhotosFragment extends RefreshableFragment {

    private FragmentProfilePhotosBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_photos, container, false);
        binding = DataBindingUtil.bind(view);
        binding.btnAddPhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PickProfilePhotosActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreateView, so the views pick up the latest
        // saved images. Each image is cross-faded in and center-cropped.
        Glide.with(getActivity()).load(PrefManager.instance().getProfileImage1()).crossFade().centerCrop().into(binding.ivImage1);
        Glide.with(getActivity()).load(PrefManager.instance().getProfileImage2()).crossFade().centerCrop().into(binding.ivImage2);
    }

    @Override
    public boolean isRefreshEnabled() {
        // Overrides the base class default of true.
        return false;
    }

    @Override
    public void refresh(RefreshListener listener) {

    }
}
