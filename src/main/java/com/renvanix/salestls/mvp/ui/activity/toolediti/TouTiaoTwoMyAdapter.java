/*
 * Lists MenusBean items as rows with a title, a delete icon and a picture, for use with
 * MyItemTouchHandler. Swipe is turned off, so only long-press dragging applies. Each row's click
 * goes to the ItemClickListener along with the row's current adapter position. The list passed in
 * is kept by reference, so the caller's later changes appear after a notify call.
 */
package com.renvanix.salestls.mvp.ui.activity.toolediti;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.common.widget.image.loader.ImageLoader2;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.MenusBean;

import java.util.List;

public class TouTiaoTwoMyAdapter extends MyItemTouchHandler.ItemTouchAdapterImpl {
    private final LayoutInflater inflater;
    private Context context;
    private List<MenusBean> items;
    ItemClickListener listener;
    private boolean editMode;

    public TouTiaoTwoMyAdapter(Context context, List<MenusBean> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected boolean isItemViewSwipeEnabled() {
        // Overrides the base default, so MyItemTouchHandler never starts swipe-to-dismiss on these
        // rows.
        return false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every view type inflates the same row layout.
        View view = inflater.inflate(R.layout.item_toutiao_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).titleView.setText(items.get(position).getName());
            ((ViewHolder) holder).deleteView.setVisibility(View.VISIBLE);
            ImageLoader2.with(context).load(items.get(position).getIconUrl()).into(((ViewHolder) holder).picView);
            // The position is read when the click happens rather than when the row is bound. This
            // way the listener gets the row's index even after moves or removals since binding.
            holder.itemView.setOnClickListener(view -> listener.onItemClick((ViewHolder) holder, holder.getAdapterPosition()));
        }
    }

    @Override
    public void onItemSwiped(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {

    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // notifyDataSetChanged rebinds every row, so a mode change reaches all visible items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up the three child views once per inflated row so that binding does not search for
     * them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView deleteView, picView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_toutiao_one_title);
            deleteView = itemView.findViewById(R.id.iv_item_toutiao_one_delete);
            picView = itemView.findViewById(R.id.iv_item_pic);
        }
    }


    public interface ItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }
}
