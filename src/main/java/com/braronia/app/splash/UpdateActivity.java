/*
 * Activity that shows only the activity_enforced layout. onCreate inflates the layout, wraps its
 * root LinearLayout in a RootHolder and sets it as content, and getContentView hands that root
 * back to BaseActivity. showMessage ignores every message.
 */
package com.braronia.app.splash;

import app.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.RootHolder;

import kotlin.jvm.internal.Intrinsics;

import com.braronia.app.R;

public final class UpdateActivity extends BaseActivity {
    public RootHolder binding;

    @Override
    public View getContentView() {
        // binding is set only in onCreate, so a call before onCreate throws an
        // uninitialized-property exception.
        RootHolder rootHolder = this.binding;
        if (rootHolder != null) {
            return rootHolder.layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void showMessage(String str) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_enforced, null, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast assumes that the layout's root element is a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) viewInflate;
        this.binding = new RootHolder(linearLayout, 0);
        setContentView(linearLayout);
    }
}
