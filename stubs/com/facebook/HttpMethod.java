// Stand-in for the Facebook SDK (no sign-in service here).
package com.facebook;

/**
 * Only GET here; the SDK also has POST and DELETE.
 */
public enum HttpMethod {
    GET
}
