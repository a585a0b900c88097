// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.Collections;
import java.util.List;

/**
 * A button that starts Facebook sign-in through LoginManager with the read permissions it holds.
 */
public class LoginButton extends Button {

    private List<String> permissions = Collections.emptyList();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().logInWithReadPermissions(permissions);
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
