/*
 * Binds five SearchMemberInfoActivity view fields by id when constructed, and nulls all of them on
 * unbind.
 */
package com.renvanix.teamofc.mvp.ui.activity.team.structure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.teamofc.R;

public class SearchMemberInfoActivity_ViewBinding implements Unbinder {
    private SearchMemberInfoActivity target;

    @UiThread
    public SearchMemberInfoActivity_ViewBinding(SearchMemberInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view has another type, and the quoted
        // field name appears in that error.
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMemberInfoActivity target = this.target;
        // Guards against a second unbind, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding its views after unbind.
        target.tvFinish = null;
        target.ivSearch = null;
        target.searchEdit = null;
        target.llContent = null;
        target.recyclerview = null;

    }
}
