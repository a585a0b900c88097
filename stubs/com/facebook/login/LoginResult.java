// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook.login;

/**
 * The result of a successful sign-in; none happens here.
 */
public class LoginResult {

    private LoginResult() {
    }
}
