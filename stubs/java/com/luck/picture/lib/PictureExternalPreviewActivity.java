// Stand-in for PictureSelector's full-screen preview: pages through the given media (files or URLs).
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    private List<LocalMedia> medias = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(PictureConfig.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        if (extra instanceof List) {
            medias = (List<LocalMedia>) extra;
        }
        int position = getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView with no pinch zoom, and a tap closes the screen;
                // PictureSelector's preview pages use a zoomable photo view and offer saving the
                // picture on a long press.
                ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = pathOf(medias.get(position));
                image.setContentDescription(path);
                if (path != null) {
                    Glide.with(PictureExternalPreviewActivity.this).load(path).into(image);
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText((position + 1) + "/" + medias.size());
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        int start = medias.isEmpty() ? 0 : Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start);
        title.setText(medias.isEmpty() ? "" : (start + 1) + "/" + medias.size());
    }

    /** The cropped copy first, then the compressed one, then the original. */
    private static String pathOf(LocalMedia media) {
        // A cropped path wins even when the media is also compressed, whereas PictureSelector's
        // preview shows the compressed path when media is both cropped and compressed.
        if (media.isCut() && media.getCutPath() != null) {
            return media.getCutPath();
        }
        if (media.isCompressed() && media.getCompressPath() != null) {
            return media.getCompressPath();
        }
        return media.getPath() != null ? media.getPath() : media.getCutPath();
    }
}
