/*
 * Binds the tvDescribe view of ArticleTextFragment after inflation and releases it on unbind. The
 * constructor looks up the required view and assigns it, and unbind clears it and refuses a second
 * call.
 */
package com.renvanix.cmssdk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.cmssdk.R;

/**
 * 社区文章 -> 图文
 */
public class ArticleTextFragment_ViewBinding implements Unbinder {
    private ArticleTextFragment target;

    @UiThread
    public ArticleTextFragment_ViewBinding(ArticleTextFragment target, View source) {
        this.target = target;

        // Throws if the inflated layout has no tv_describe or if it is not a TextView. The quoted
        // field name appears in the error message.
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleTextFragment target = this.target;
        // The target is nulled right after this check, so any second unbind call lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDescribe = null;
    }
}
