/*
 * Connects AddItineraryInfoActivity to its layout. The constructor finds fifteen views by id in
 * the given root, checks each against the expected widget type, and writes them into the
 * activity's fields. unbind reverses this by nulling the same fifteen fields and dropping its own
 * reference, so the two methods must be kept in step when a view is added or removed. The
 * activity's fields need at least package visibility, because they are assigned directly from
 * here.
 */
package com.renvanix.itinerary.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.renvanix.common.widget.ninegrid.TweetPicturesPreviewer;
import com.renvanix.itinerary.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddItineraryInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, and that null marks the
     * bindings as already cleared.
     */
    private AddItineraryInfoActivity activity;

    /**
     * Must run on the UI thread after the layout is inflated; any missing id or wrong widget type
     * makes the lookup fail here rather than later in the activity.
     */
    @UiThread
    public AddItineraryInfoActivity_ViewBinding(AddItineraryInfoActivity target, View source) {
        this.activity = target;
        target.stvType = Utils.findRequiredViewAsType(source,R.id.stv_type,"field 'stvType'",SuperTextView.class);
        target.llData = Utils.findRequiredViewAsType(source,R.id.ll_data,"field 'llData'",LinearLayout.class);
        target.segmentTab = Utils.findRequiredViewAsType(source,R.id.segment_tab,"field 'segmentTab'",SegmentTabLayout.class);
        target.stvSpecificStartTime = Utils.findRequiredViewAsType(source,R.id.stv_specific_start_time,"field 'stvSpecificStartTime'",SuperTextView.class);
        target.stvSpecificEndTime = Utils.findRequiredViewAsType(source,R.id.stv_specific_end_time,"field 'stvSpecificEndTime'",SuperTextView.class);
        target.stvAboutTime = Utils.findRequiredViewAsType(source,R.id.stv_about_time,"field 'stvAboutTime'",SuperTextView.class);
        target.recInventory = Utils.findRequiredViewAsType(source,R.id.rec_inventory,"field 'recInventory'",RecyclerView.class);
        target.rlType = Utils.findRequiredViewAsType(source,R.id.rl_type,"field 'rlType'",RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source,R.id.scrollView,"field 'scrollView'",ScrollView.class);
        target.rtvPostAndNext = Utils.findRequiredViewAsType(source,R.id.rtv_post_and_next,"field 'rtvPostAndNext'",RoundTextView.class);
        target.recAddInfo = Utils.findRequiredViewAsType(source,R.id.rec_add_info,"field 'recAddInfo'",RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source,R.id.titlebar,"field 'titlebar'",CommonTitleBar.class);
        target.rlTimeChoose = Utils.findRequiredViewAsType(source,R.id.rl_time_choose,"field 'rlTimeChoose'",RelativeLayout.class);
        // The field name differs from its view id: mPreviewer is bound to picture_recycler, so
        // renaming either side must keep this pairing.
        target.mPreviewer = Utils.findRequiredViewAsType(source,R.id.picture_recycler,"field 'mPreviewer'",TweetPicturesPreviewer.class);
        target.iv_add_pic_faker = Utils.findRequiredViewAsType(source,R.id.iv_add_pic_faker,"field 'iv_add_pic_faker'",ImageView.class);
    }

    /**
     * Clears every binding once; calling it again throws IllegalStateException because activity is
     * already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddItineraryInfoActivity addItineraryInfoActivity = activity;
        if (addItineraryInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            // The reference is dropped before the fields are nulled, so a repeated call is caught
            // by the null check above.
            this.activity = null;
            addItineraryInfoActivity.stvType = null;
            addItineraryInfoActivity.llData = null;
            addItineraryInfoActivity.segmentTab = null;
            addItineraryInfoActivity.stvSpecificStartTime = null;
            addItineraryInfoActivity.stvSpecificEndTime = null;
            addItineraryInfoActivity.stvAboutTime = null;
            addItineraryInfoActivity.recInventory = null;
            addItineraryInfoActivity.rlType = null;
            addItineraryInfoActivity.scrollView = null;
            addItineraryInfoActivity.rtvPostAndNext = null;
            addItineraryInfoActivity.recAddInfo = null;
            addItineraryInfoActivity.titlebar = null;
            addItineraryInfoActivity.rlTimeChoose = null;
            addItineraryInfoActivity.mPreviewer = null;
            addItineraryInfoActivity.iv_add_pic_faker = null;
        }
    }
}
