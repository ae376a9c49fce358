/*
 * Backs the picture grid with a list of path strings. setPaths replaces the whole list and
 * refreshes every cell. Each cell is a square built in code that holds an image loaded with Glide
 * and a small delete mark in its top-right corner. Tapping the mark removes that entry, animates
 * the gap and reports the removed string to the listener. getPaths returns the live list this
 * adapter edits, so callers see the deletions.
 */
package com.renvanix.common.widget.ninegrid;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a {@link TweetPicturesPreviewer}: one square cell a picture, with a delete mark
 * that removes it and tells the listener which path went.
 */
public class TweetSelectImageAdapter extends RecyclerView.Adapter<TweetSelectImageAdapter.Holder> {

    /**
     * Called after the entry has already been taken out of the list.
     */
    public interface OnDeleteListener {
        void onDelete(String imagePath);
    }

    /**
     * setPaths copies entries in, so later changes to the caller's list do not reach the grid.
     */
    private final List<String> paths = new ArrayList<>();
    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * A null list clears the grid.
     */
    void setPaths(List<String> newPaths) {
        paths.clear();
        if (newPaths != null) {
            paths.addAll(newPaths);
        }
        notifyDataSetChanged();
    }

    List<String> getPaths() {
        return paths;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        // The cell side is a quarter of the screen width, e.g. 270 px on a 1080 px screen, and the
        // delete mark is a quarter of that (67 px).
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(parent.getContext());
        delete.setText("\u00d7");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x99000000);
        delete.setGravity(Gravity.CENTER);
        cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
        return new Holder(cell, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String path = paths.get(position);
        Glide.with(holder.image).load(path).into(holder.image);
        // The position is read at click time rather than captured here, because removing an
        // earlier item shifts the later ones without rebinding them.
        holder.delete.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // NO_POSITION comes while the holder is being removed or before layout; the tap is
            // ignored then.
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            String removed = paths.remove(at);
            // An item-removed notice keeps the other cells in place and animates the gap instead
            // of redrawing the whole grid.
            notifyItemRemoved(at);
            if (onDeleteListener != null) {
                onDeleteListener.onDelete(removed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View delete;

        Holder(View itemView, ImageView image, View delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
