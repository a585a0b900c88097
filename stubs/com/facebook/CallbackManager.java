// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook;

import android.content.Intent;

/**
 * Receives the activity results of Facebook's screens; none are opened here.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // No Facebook screen was started, so no result belongs to this manager.
                    return false;
                }
            };
        }
    }
}
