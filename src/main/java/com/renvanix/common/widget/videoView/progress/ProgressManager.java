package com.renvanix.common.widget.videoView.progress;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers where each video was left, so playing it again continues from there.
 */
public class ProgressManager {
    private final Map<String, Long> positions = new HashMap<>();

    public void saveProgress(String url, long position) {
        positions.put(url, position);
    }

    /** The saved position in milliseconds, 0 when there is none. */
    public long getSavedProgress(String url) {
        Long position = positions.get(url);
        return position == null ? 0 : position;
    }
}
