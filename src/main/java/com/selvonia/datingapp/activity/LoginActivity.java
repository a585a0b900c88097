/*
 * Entry screen. A user already marked as logged in goes straight to MainActivity. Otherwise the
 * screen offers Facebook login, login without Facebook (after choosing a gender) and a language
 * picker. Both login paths end in onUserLogin, which sets the login flag and replaces this screen
 * with MainActivity. Facebook results reach the registered FacebookCallback only through the
 * CallbackManager fed in onActivityResult. Choosing a language, from the Spanish prompt or the
 * picker, saves it and restarts the activity.
 */
package com.selvonia.datingapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selvonia.datingapp.R;
import com.selvonia.datingapp.databinding.ActivityLoginBinding;
import com.selvonia.datingapp.dialog.GenderChooseDialog;
import com.selvonia.datingapp.ghostanalytics.AnalyticsHelper;
import com.selvonia.datingapp.utils.LocaleManager;
import com.selvonia.datingapp.utils.Logger;
import com.selvonia.datingapp.utils.PrefManager;
import com.selvonia.datingapp.utils.Utils;
import com.selvonia.datingapp.utils.UtilsLocalNotifications;
import com.selvonia.datingapp.utils.UtilsUI;
import com.selvonia.datingapp.widget.SingleSelectionGroupView;

import java.util.Arrays;

public class LoginActivity extends BaseActivity {

    private CallbackManager callbackManager;
    private PrefManager prefs;
    private ActivityLoginBinding binding;
    private SingleSelectionGroupView languageSettings;

    public LoginActivity() {
        // Created in the constructor so it exists before any onActivityResult call.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Logger.i("Key: " + key + " Value: " + value);
            }
        }

        prefs = PrefManager.instance();
        // Returns before setContentView, so for logged-in users binding stays null and none of the
        // login UI is set up.
        if (prefs.isUserLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Schedules the next local notification only on the path where the login screen is
        // actually shown.
        UtilsLocalNotifications.setupAlarmByTime(this, UtilsLocalNotifications.getNextNotificationTime());

        // Offer Spanish to users whose system language is Spanish
        if (Resources.getSystem().getConfiguration().locale.getLanguage().startsWith("es") && LocaleManager.getSelectedLanguage(this) != Utils.SPANISH) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.use_spanish)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Utils.setLanguage(LoginActivity.this, Utils.SPANISH, true);
                            restartActivity();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
        binding.btnFacebookLogin.setReadPermissions(Arrays.asList("user_friends", "email", "user_photos"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                onUserLogin(loginResult);
            }

            @Override
            public void onCancel() {
                // Cancelling Facebook login is not a dead end: it falls through to the gender
                // dialog.
                AnalyticsHelper.sendEvent("FacebookLoginCanceled");
                loginWithoutFacebook();
            }

            @Override
            public void onError(FacebookException exception) {
                // On error only the message is shown, and the user stays on this screen.
                UtilsUI.showErrorInSnackBar(LoginActivity.this, exception.getMessage());
            }
        });

        languageSettings = new SingleSelectionGroupView(binding.containerLanguage, getResources().getStringArray(R.array.languages_start_screen), R.drawable.ic_check, new SingleSelectionGroupView.SelectionListener() {
            @Override
            public void onSelected(int position) {
                // Tapping the already selected language does nothing. Any other choice saves it
                // and restarts the activity.
                if (LocaleManager.getSelectedLanguage(LoginActivity.this) != position) {
                    Utils.setLanguage(LoginActivity.this, position, true);
                    restartActivity();
                }
            }
        });
        languageSettings.setSelectedItem(LocaleManager.getSelectedLanguage(this));

        binding.btnLoginWithoutFacebook.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginWithoutFacebook();
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the Facebook login result never reaches the FacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void loginWithoutFacebook() {
        AnalyticsHelper.sendEvent("LoginWithoutFacebook");
        GenderChooseDialog.show(getSupportFragmentManager(), new GenderChooseDialog.GenderChooseListener() {
            @Override
            public void onGenderChosen(int genderResourceId) {
                // The gender is saved before onUserLogin, so it is stored before MainActivity
                // starts.
                PrefManager.instance().setSelectedGender(genderResourceId);
                onUserLogin(null);
            }
        });
    }

    private void onUserLogin(LoginResult result) {
        // A null result means login without Facebook, so profile data is loaded only after a
        // Facebook login.
        if (result != null) {
            AnalyticsHelper.sendEvent("LoginWithFacebook");
            Utils.loadFacebookProfileData();
        }

        prefs.setIsUserLogin(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
