package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view binding interface that the data binding runtime's ViewDataBinding
 * implements; its artifact is not served here.
 */
public interface ViewBinding {
    View getRoot();
}
