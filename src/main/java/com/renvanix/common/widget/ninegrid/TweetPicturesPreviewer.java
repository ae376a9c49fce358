package com.renvanix.common.widget.ninegrid;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.List;

/**
 * A grid of up to nine pictures (paths or URLs) that the user can remove one by one.
 */
public class TweetPicturesPreviewer extends RecyclerView {

    private final TweetSelectImageAdapter adapter = new TweetSelectImageAdapter();

    public TweetPicturesPreviewer(Context context) {
        this(context, null);
    }

    public TweetPicturesPreviewer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
    }

    public void set(String[] paths) {
        adapter.setPaths(paths == null ? null : Arrays.asList(paths));
    }

    public void set(List<String> paths) {
        adapter.setPaths(paths);
    }

    /** The pictures shown now, or null when there are none. */
    public String[] getPaths() {
        List<String> paths = adapter.getPaths();
        return paths.isEmpty() ? null : paths.toArray(new String[0]);
    }

    @Override
    public TweetSelectImageAdapter getAdapter() {
        return adapter;
    }
}
