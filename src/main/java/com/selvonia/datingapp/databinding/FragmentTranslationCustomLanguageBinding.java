/*
 * Abstract binding for a layout with no views or variables exposed; the constructor only forwards
 * its three arguments to ViewDataBinding.
 */
package com.selvonia.datingapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding base for R.layout.fragment_translation_custom_language, which binds no variables.
 */
public abstract class FragmentTranslationCustomLanguageBinding extends ViewDataBinding {
    protected FragmentTranslationCustomLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
