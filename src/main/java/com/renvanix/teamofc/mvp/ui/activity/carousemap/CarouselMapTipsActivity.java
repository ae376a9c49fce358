/*
 * Shows the one-time carousel tips page as a full-screen panel window. It writes the
 * first_in_carousel flag as false as soon as it is created, so the list page will not open it
 * again, and its close icon finishes the page.
 */
package com.renvanix.teamofc.mvp.ui.activity.carousemap;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.utils.SpUtils;
import com.renvanix.teamofc.R;

@Route(path = "/team/carousel/map/tips")
public class CarouselMapTipsActivity extends AppCompatActivity {

    private ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carousel_map_tips);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Written during creation rather than on close, so leaving by the back key counts as seen
        // just as tapping the close icon does.
        SpUtils.putSpValue(this, "first_in_carousel", false);
        closeButton = (ImageView) findViewById(R.id.iv_cancle);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
