/*
 * Dialog that asks the user to pick a gender and reports the choice as an int: 0 for the male
 * button and 1 for the female button. The dialog closes after either choice. show sets the
 * listener on a fresh instance before showing it, and the layout binds its click handlers to this
 * dialog as the view model.
 */
package com.selvonia.datingapp.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.DialogGenderChooseBinding;

public class GenderChooseDialog extends BaseDialog {

    /**
     * Held only in this field, not in the arguments. On an instance the system rebuilt, it stays
     * null and the buttons only dismiss the dialog.
     */
    private GenderChooseListener genderChooseListener;

    public interface GenderChooseListener {

        void onGenderChosen(int gender);

    }

    public static void show(FragmentManager fragmentManager, GenderChooseListener genderChooseListener) {
        GenderChooseDialog dialog = new GenderChooseDialog();
        dialog.genderChooseListener = genderChooseListener;
        dialog.show(fragmentManager, "GenderChooseDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the binding is then attached to the view that was already
        // created.
        View view = inflater.inflate(R.layout.dialog_gender_choose, null);
        DialogGenderChooseBinding genderChooseBinding = DataBindingUtil.bind(view);
        genderChooseBinding.setViewModel(this);

        return view;
    }

    /**
     * Called from the layout's click binding; the View parameter is unused.
     */
    public void onMaleClicked(View view) {
        if (genderChooseListener != null) {
            genderChooseListener.onGenderChosen(0);
        }
        dismiss();
    }

    public void onFemaleClicked(View view) {
        if (genderChooseListener != null) {
            genderChooseListener.onGenderChosen(1);
        }
        dismiss();
    }

}
