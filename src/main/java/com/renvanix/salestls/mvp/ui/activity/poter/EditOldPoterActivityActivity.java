/*
 * Shows a swipeable gallery of posters passed in through the intent and overlays a bottom panel
 * with the user's code image and optional name, phone and WeChat text. VIP users can save or share
 * the current poster with that panel burned in. initData reads the poster list and start page,
 * builds one pre-inflated page per poster and requests the user code from the presenter.
 * showPosterUserCode fills the panel and sets codeLoaded once the code image is drawn, and
 * download and share wait for that flag. Both actions snapshot the panel, reload the full poster,
 * scale the snapshot by the width ratio and draw it along the poster's bottom edge with
 * mergeBitmaps.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.CommonHttpUtils;
import com.renvanix.common.constant.ShareConfig;
import com.renvanix.common.event.DownLoadEvent;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.XImageview.BigView;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerPosterComponent;
import com.renvanix.salestls.di.factory.EditOldPoterActivityModule;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.renvanix.salestls.mvp.bean.PoterUserCodeBean;
import com.renvanix.salestls.mvp.contract.PosterUserCodeContract;
import com.renvanix.salestls.mvp.presenter.EditOldPoterActivityPresenter;
import com.renvanix.salestls.mvp.ui.dialog.PosterLoadingDialog;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Callers must supply the extras read in initData: a serializable poster list under
 * "poterlistbean", an int "position" and a boolean "isLong".
 */
@Route(path = "/sales/exhibition/poter/old/data")
public class EditOldPoterActivityActivity extends BaseSupportActivity<EditOldPoterActivityPresenter> implements PosterUserCodeContract.View {


    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.in_viewpager)
    ViewPager in_viewpager;
    @BindView(R2.id.iv_left)
    ImageView iv_left;
    @BindView(R2.id.iv_right)
    ImageView iv_right;

    @BindView(R2.id.iv_show_code)
    ImageView iv_show_code;
    @BindView(R2.id.iv_show_code_place)
    ImageView iv_show_code_place;
    @BindView(R2.id.rl_show_name_phone)
    RelativeLayout rl_show_name_phone;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
    @BindView(R2.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R2.id.ul_view_pager_new)
    UltraViewPager ulvpBanner;
    /**
     * Captured with view2Bitmap as the overlay for saved and shared posters, so its children and
     * background as visible at click time end up in the output.
     */
    @BindView(R2.id.rl_bottom_view)
    RelativeLayout rl_bottom_view;
    @BindView(R2.id.ll_select_code)
    LinearLayout ll_select_code;
    @BindView(R2.id.ll_select_name_phone)
    LinearLayout ll_select_name_phone;
    @BindView(R2.id.iv_select_code)
    ImageView iv_select_code;
    @BindView(R2.id.iv_select_name_phone)
    ImageView iv_select_name_phone;


    /**
     * Reassigned in bindTitleBar from the title bar's custom views, and so are iv_download and
     * iv_share; the listeners are set on those instances.
     */
    @BindView(R2.id.iv_finish)
    ImageView iv_finish;
    @BindView(R2.id.iv_download)
    ImageView iv_download;
    @BindView(R2.id.iv_share)
    ImageView iv_share;

    /**
     * Page order for the pager, and the source of the image URL and id for the poster under
     * currentPosition.
     */
    private List<PosterListBean> posterList;
    /**
     * Index of the poster being shown; kept in step by onPageSelected and read by the arrows,
     * download and share.
     */
    private int currentPosition;
    private boolean isLong;
    private List<PosterListBean> posterItems = new ArrayList<>();

    /**
     * Created on the first download and reused afterwards; closed by changeMapEvent or by a failed
     * poster load.
     */
    private PosterLoadingDialog loadingDialog;
    /**
     * Set only when Glide delivers the code image itself, so a failed load that shows the error
     * drawable leaves download and share locked.
     */
    private boolean codeLoaded;
    /**
     * Set when a share starts and consumed by the next onRestart, which treats the return to this
     * screen as a finished share.
     */
    private boolean sharePending;
    /**
     * Each flag changes together with the visibility and selector icon of its overlay part in the
     * click handlers below.
     */
    private boolean showCode = true;
    private boolean showNamePhone = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to the module as the contract view and injects this activity's
        // dependencies, mPresenter among them.
        DaggerPosterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editOldPoterActivityModule(new EditOldPoterActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_old_poter_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The extra is required: a missing list gives null here and the loop below throws on
        // size().
        posterList = (List<PosterListBean>) getIntent().getSerializableExtra("poterlistbean");
        currentPosition = getIntent().getIntExtra("position", 0);
        isLong = getIntent().getBooleanExtra("isLong", false);
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> viewpagerItems = new ArrayList<>();
        // One page view per poster, so views and posters share indexes; the adapter relies on this
        // when it pairs them.
        for (int i = 0; i < posterList.size(); i++) {
            View vPage = inflater.inflate(R.layout.we_indicator1, null);
            viewpagerItems.add(vPage);
        }

        bindTitleBar();
        requestUserCode();

        // Keeps up to five pages on each side alive, so swiping back does not reload their images,
        // which the adapter fetches without disk caching.
        in_viewpager.setOffscreenPageLimit(5);//预加载方式 可更改
        in_viewpager.setAdapter(new ViewPagerAdatper(viewpagerItems, posterList));
        // Runs before the listener is added, so onPageSelected does not fire for the start page;
        // the visibility block below sets its arrows instead.
        in_viewpager.setCurrentItem(currentPosition);
        in_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // First page hides the left arrow and last page hides the right one; with 4
                // posters, page 0 hides left, page 3 hides right, and pages 1 and 2 show both.
                if (position == 0) {
                    iv_left.setVisibility(View.INVISIBLE);
                    iv_right.setVisibility(View.VISIBLE);
                } else if (position == posterList.size() - 1) {
                    iv_left.setVisibility(View.VISIBLE);
                    iv_right.setVisibility(View.INVISIBLE);
                } else {
                    iv_left.setVisibility(View.VISIBLE);
                    iv_right.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the arrows for the start page: both are hidden for zero or one poster, and then the
        // edge check below hides one side.
        if (posterList.size() <= 1) {
            iv_left.setVisibility(View.INVISIBLE);
            iv_right.setVisibility(View.INVISIBLE);
        } else {
            iv_left.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.VISIBLE);
        }
        // For example, 3 posters opened at position 2 first show both arrows, then the right one
        // is hidden here.
        if (currentPosition == 0) {
            iv_left.setVisibility(View.INVISIBLE);
        } else if (currentPosition == posterList.size() - 1) {
            iv_right.setVisibility(View.INVISIBLE);
        }


        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stops at the first page instead of asking for index -1.
                if (currentPosition != 0) {
                    in_viewpager.setCurrentItem(currentPosition - 1);
                }
            }
        });

        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPosition != (posterItems.size() - 1)) {
                    in_viewpager.setCurrentItem(currentPosition + 1);
                }
            }
        });

        ll_select_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding uses GONE, so the next panel snapshot leaves the code image out as well.
                if (showCode) {
                    iv_show_code.setVisibility(View.GONE);
                    iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                    showCode = false;
                } else {
                    iv_show_code.setVisibility(View.VISIBLE);
                    iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                    showCode = true;
                }
            }
        });

        ll_select_name_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel background goes translucent dark while the text is shown and back to
                // transparent when hidden, and that background is part of the snapshot.
                if (showNamePhone) {
                    rl_show_name_phone.setVisibility(View.GONE);
                    rl_bottom_view.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_select_name_phone.setBackground(getResources().getDrawable(R.drawable.icon_circular_normal));
                    showNamePhone = false;
                } else {
                    rl_show_name_phone.setVisibility(View.VISIBLE);
                    rl_bottom_view.setBackgroundColor(getResources().getColor(R.color.c_66000000));
                    iv_select_name_phone.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));
                    showNamePhone = true;
                }
            }
        });

    }

    /**
     * The assert is checked only when assertions are enabled; otherwise a null presenter throws at
     * the call.
     */
    private void requestUserCode() {
        assert mPresenter != null;
        mPresenter.loadUserPoterCode();
    }

    private void bindTitleBar() {
        // The buttons live in the title bar's custom left and right views, so they are looked up
        // there instead of in the activity layout.
        View left_view = titlebar.getLeftCustomView();
        View right_view = titlebar.getRightCustomView();
        iv_finish = left_view.findViewById(R.id.iv_finish);
        iv_download = right_view.findViewById(R.id.iv_download);
        iv_share = right_view.findViewById(R.id.iv_share);

        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Non-VIP users get no feedback. The report call below is sent before the
                // codeLoaded check, so it goes out even when only the loading toast follows.
                if (PermissionChecker.getInstance().isVipUser()) {
                    /**生成海报*/
                    CommonHttpUtils.postFoundationReport(EditOldPoterActivityActivity.this, "poster", String.valueOf(posterList.get(currentPosition).getIExhPosterId()), 0);

                    // Download and share only run after the code image of showPosterUserCode's result
                    // has loaded. This keeps the overlay from being captured before the code image
                    // is shown.
                    if (codeLoaded) {
                        // The dialog is reused across downloads and shown only if not already
                        // visible, so repeated taps do not stack dialogs.
                        if (loadingDialog == null) {
                            loadingDialog = new PosterLoadingDialog(EditOldPoterActivityActivity.this, getString(R.string.poster_generation));
                        }
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        // Taken right away rather than in the Glide callback, so it reflects the
                        // overlay toggles at tap time even if the user changes them while the
                        // poster loads.
                        Bitmap bitmap = ImageUtils.view2Bitmap(rl_bottom_view);
                        // SimpleTarget has no view size, so Glide delivers the poster at its full
                        // size, not the size shown in the pager.
                        Glide.with(mContext)
                                .load(posterList.get(currentPosition).getSImg())
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                                        Bitmap bit = ConvertUtils.drawable2Bitmap(resource);
                                        int bitSize = bit.getWidth() / bitmap.getWidth();
                                        // Float width ratio rounded half-up to two decimals. For a
                                        // 1080-wide poster and a 360-wide panel the ratio is 3.00,
                                        // so a 360x120 panel becomes 1080x360.
                                        BigDecimal bigDecimal = new BigDecimal((float) bit.getWidth() / bitmap.getWidth());
                                        double sizeNum = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                        DecimalFormat decimalFormat = new DecimalFormat("0");
                                        // DecimalFormat "0" rounds to a whole pixel count. With a
                                        // 392-wide panel the ratio is 2.76, so 392 × 2.76 =
                                        // 1081.92 gives 1082, and the canvas clips anything past
                                        // the poster edge.
                                        int sizeW = Integer.parseInt(decimalFormat.format(bitmap.getWidth() * sizeNum));
                                        int sizeH = Integer.parseInt(decimalFormat.format(bitmap.getHeight() * sizeNum));

                                        // The y offset is the poster height minus the scaled panel
                                        // height, so the panel's bottom meets the poster's bottom.
                                        // needClearLast is false, so the loaded poster bitmap is
                                        // not recycled.
                                        Bitmap copy = mergeBitmaps(bit, ImageUtils.scale(bitmap, sizeW, sizeH), 0, bit.getHeight() - Integer.parseInt(decimalFormat.format(sizeNum * bitmap.getHeight())), (int) (0.4 * 255), false);
                                        // The loading dialog stays up after saving; it is closed
                                        // in changeMapEvent.
                                        com.renvanix.common.utils.ImageUtils.saveBitmapAndNotify(EditOldPoterActivityActivity.this, copy, 0);

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed poster load only closes the dialog; no message
                                        // is shown.
                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        ToastHelper.showToast(getString(R.string.loading_qr_code));
                    }
                }
            }
        });

        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionChecker.getInstance().isVipUser()) {
                    if (codeLoaded) {
                        // Set before the poster loads, so a restart after any trip away from this
                        // screen shows the share-success toast.
                        sharePending = true;

                        Bitmap bitmap = ImageUtils.view2Bitmap(rl_bottom_view);
                        Glide.with(mContext)
                                .load(posterList.get(currentPosition).getSImg())
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        Bitmap bit = ConvertUtils.drawable2Bitmap(resource);


                                        int width = bit.getWidth();
                                        int height = bit.getHeight();
                                        // Posters taller than 6000 px are re-decoded with
                                        // inSampleSize 2, halving both sides. An 1080x8000 poster
                                        // becomes 540x4000, and the ratio against a 360-wide panel
                                        // is then 1.50.
                                        if (bit.getHeight() > 6000) {
                                            byte[] temp = ConvertUtils.drawable2Bytes(resource, Bitmap.CompressFormat.PNG);
                                            BitmapFactory.Options opt = new BitmapFactory.Options();
                                            opt.inSampleSize = 2;//图片宽高变为1/2
                                            bit = BitmapFactory.decodeByteArray(temp, 0, temp.length, opt);
                                        }

                                        // Computed after any downsampling, so the overlay is
                                        // scaled to the bitmap actually merged.
                                        BigDecimal bigDecimal = new BigDecimal((float) bit.getWidth() / bitmap.getWidth());
                                        double sizeNum = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                        DecimalFormat decimalFormat = new DecimalFormat("0");
                                        int sizeW = Integer.parseInt(decimalFormat.format(bitmap.getWidth() * sizeNum));
                                        int sizeH = Integer.parseInt(decimalFormat.format(bitmap.getHeight() * sizeNum));

                                        Bitmap copy = mergeBitmaps(bit, ImageUtils.scale(bitmap, sizeW, sizeH), 0, bit.getHeight() - Integer.parseInt(decimalFormat.format(sizeNum * bitmap.getHeight())), (int) (0.4 * 255), false);
                                        ShareDialogs.getInstance().showBitmapShare(EditOldPoterActivityActivity.this, ShareConfig.ShareTitle_JoinTeam, ShareConfig.ShareDescr_JoinTeam, copy, true);
                                    }
                                });
                    } else {
                        ToastHelper.showToast(getString(R.string.loading_qr_code));
                    }
                }

            }
        });
    }


    /**
     * Pairs the pre-inflated views with posters by index; the page count comes from the poster
     * list, so both lists must have the same length.
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> views;
        private List<PosterListBean> photos;

        public ViewPagerAdatper(List<View> views, List<PosterListBean> photos) {
            this.views = views;
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return this.photos.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The same view is reused each time a page is instantiated again after being
            // destroyed, and its image is fetched again.
            View view = views.get(position);
            BigView big_view = (BigView) view.findViewById(R.id.big_view);
            ImageView iv_loading = (ImageView) view.findViewById(R.id.iv_loading);

            // Disk caching is off, so every new page instance downloads the poster. The result is
            // re-encoded to PNG bytes because BigView takes a byte array.
            Glide.with(mContext)
                    .load(photos.get(position).getSImg())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            byte[] temp = ConvertUtils.drawable2Bytes(resource, Bitmap.CompressFormat.PNG);
                            big_view.setImage(temp);
                            // The spinner is hidden on the first delivered image and stays hidden
                            // on reloads of the same view.
                            if (iv_loading.getVisibility() == View.VISIBLE) {
                                iv_loading.setVisibility(View.GONE);
                            }
                        }
                    });

            container.addView(view);
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Only detaches the view; the list keeps it so instantiateItem can add it back.
            container.removeView(views.get(position));
        }
    }

    /**
     * Returns a new mutable copy of bitmap1 with bitmap2 drawn at the given offset. A null or
     * zero-sized bitmap1 gives null, and an empty bitmap2 gives a plain copy.
     */
    public static Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2, int onStartX, int onStartY, int alpha, boolean needClearLast) {
        // 重新绘制后的bitmap
        Bitmap bitmapTemp = null;
        // 当bitmap1不可用时，直接返回null
        if (isBitmapEmpty(bitmap1)) {
            return null;
        } else {
            // The copy is made mutable because Canvas needs a mutable bitmap to draw into.
            bitmapTemp = bitmap1.copy(bitmap1.getConfig(), true);
        }

        // 仅当bitmap2可用时才绘制到副本上；alpha 参数未使用
        if (!isBitmapEmpty(bitmap2)) {
            // 重新绘制
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Canvas canvas = new Canvas(bitmapTemp);
            canvas.drawBitmap(bitmap2, onStartX, onStartY, paint);
        }
        // Recycling happens only after the copy exists, so the returned bitmap is unaffected.
        if (needClearLast && !bitmap1.isRecycled()) {
            bitmap1.recycle();
        }
        return bitmapTemp;
    }

    private static boolean isBitmapEmpty(Bitmap bitmap) {
        // A bitmap with zero width or height counts as empty, the same as null.
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only a null check; no message is displayed.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPosterUserCode(PoterUserCodeBean pojo) {
        if (pojo != null) {
            if (pojo.getsName().length() <= 0) {
                tv_name.setText("--");
            } else {
                tv_name.setText(pojo.getsName());
            }

            if (pojo.getsPhone().length() <= 0) {
                tv_phone.setText(getString(R.string.poter_phone) + ": -");
            } else {
                tv_phone.setText(getString(R.string.poter_phone) + ": " + pojo.getsPhone());
            }

            if (pojo.getsWxAccount().length() <= 0) {
                tv_wechat.setText("微信: -");
            } else {
                tv_wechat.setText("微信: " + pojo.getsWxAccount());
            }

            // Reset to true to match the selected code icon set below.
            showCode = true;
            // The layout's placeholder view is hidden, and Glide's own placeholder fills
            // iv_show_code until the real image or the error drawable arrives.
            iv_show_code_place.setVisibility(View.GONE);
            // Download and share are unlocked once the code image itself is shown, not its placeholder.
            Glide.with(mContext).load(pojo.getsAppletCodeImg())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_place_minicode).error(R.drawable.icon_place_minicode).centerCrop())
                    .into(new DrawableImageViewTarget(iv_show_code) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The drawable is placed in the view first, so codeLoaded never
                            // reports an image that isn't on screen yet.
                            super.onResourceReady(resource, transition);
                            codeLoaded = true;
                        }
                    });

            // The panel starts transparent and the code selector is marked selected, matching the
            // showCode state.
            rl_bottom_view.setBackgroundColor(getResources().getColor(R.color.transparent));
            iv_select_code.setBackground(getResources().getDrawable(R.drawable.icon_circular_select));

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("0000000000", "onRestart");
        if (sharePending) {
            ToastHelper.showSuccessToast(R.string.share_success);
            sharePending = false;
        }
    }

    /**
     * Event-bus handler for a finished save: it closes the loading dialog and shows the success
     * toast, and a null event does nothing.
     */
    @Subscriber
    private void changeMapEvent(DownLoadEvent event) {

        if (event != null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            ToastHelper.showSuccessToast(R.string.download_successful);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    InputStream inputStream = null;
}
