// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook;

/**
 * The token of the signed-in Facebook user; nobody can sign in here, so there is none.
 */
public final class AccessToken {

    private AccessToken() {
    }

    /**
     * Always null here; the SDK returns the signed-in user's token.
     */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
