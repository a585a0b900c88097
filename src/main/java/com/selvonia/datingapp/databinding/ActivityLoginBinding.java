/*
 * Exposes the Facebook SDK LoginButton, a plain login button and a language container as final
 * fields that the subclass constructor sets once, so the login screen reaches them without
 * lookups.
 */
package com.selvonia.datingapp.databinding;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.login.widget.LoginButton;

/**
 * Binding base for R.layout.activity_login, which binds no variables.
 */
@SuppressLint("RestrictedApi")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton btnFacebookLogin;

  @NonNull
  public final Button btnLoginWithoutFacebook;

  @NonNull
  public final LinearLayout containerLanguage;

  /**
   * Views arrive already cast, in this order: the Facebook button, the plain button, then the
   * language container.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton btnFacebookLogin, Button btnLoginWithoutFacebook,
      LinearLayout containerLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnLoginWithoutFacebook = btnLoginWithoutFacebook;
    this.containerLanguage = containerLanguage;
  }
}
