/*
 * Shows the poster images of one category in a three-column grid and opens a viewer route when one
 * is tapped. initData reads the category id and the isFirst flag from the arguments, then
 * onLazyInitView builds the grid and asks the presenter for the list, which comes back through
 * showPosterList. The posters list is handed to the adapter when the adapter is built and is later
 * refilled in place, followed by notifyDataSetChanged. When isFirst is set, a placeholder bean
 * sits at index 0 and acts as a camera/gallery tile instead of a poster, so every tap index above
 * zero is shifted by one.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.callback.PositionCallback;
import com.renvanix.common.utils.EmptyViewUtils;
import com.renvanix.common.utils.FormatUtils;
import com.renvanix.common.utils.picker.PictureHelper;
import com.renvanix.common.widget.GridSpacingItemDecoration;
import com.renvanix.common.widget.XRecyclerView;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.DaggerExhibitionPosterItemComponent;
import com.renvanix.salestls.di.factory.ExhibitionPosterItemFragmentModule;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.renvanix.salestls.mvp.contract.PosterListContract;
import com.renvanix.salestls.mvp.presenter.ExhibitionPosterItemFragmentPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ExhibitionPosterItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 展业海报详情
 */
public class ExhibitionPosterItemFragmentFragment
        extends BaseSupportFragment<ExhibitionPosterItemFragmentPresenter>
        implements PosterListContract.View {

    /**
     * Assigned when the layout is bound; initRecycler dereferences it, so binding has to happen
     * first.
     */
    @BindView(R2.id.recyclerView)
    XRecyclerView mRecyclerView;

    private ExhibitionPosterItemAdapter posterAdapter;
    /**
     * Created on first use in showOptionsDialog and reused on every later call.
     */
    private com.flyco.dialog.widget.ActionSheetDialog optionsDialog;
    /**
     * Backing list passed to the adapter; showPosterList clears and refills this same list rather
     * than replacing it.
     */
    private List<PosterListBean> posters = new ArrayList<>();

    // 二级分类id
    private String cateId;
    /**
     * Menu labels; index 0 is the camera and index 1 the album, matching the cases in
     * showPhotoOptions.
     */
    private String[] photoOptions;
    //是否在首位显示拍照入口
    private boolean isFirst;
    /**
     * Set on each poster tap and sent to the viewer: true when the list sent leaves out the camera
     * tile, false when the whole adapter data is sent.
     */
    private boolean isLong;

    /**
     * The keys written here are the ones initData reads, so the fragment must be created through
     * this method or getArguments() is null there.
     */
    public static ExhibitionPosterItemFragmentFragment newInstance(String cateId, boolean isFirst) {
        ExhibitionPosterItemFragmentFragment fragment = new ExhibitionPosterItemFragmentFragment();
        Bundle args = new Bundle();
        args.putString("iCateId", cateId);
        args.putBoolean("isFirst", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle saveInstanceState) {
        super.onLazyInitView(saveInstanceState);

        // 初始化RecyclerView
        initRecycler();

        // 加载海报列表信息
        loadPosters();
    }

    /**
     * Relies on mPresenter having been injected in setupFragmentComponent; the result is delivered
     * to showPosterList.
     */
    private void loadPosters() {
        assert mPresenter != null;
        mPresenter.loadPosterList(cateId);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // 获取布局管理器
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getActivity(), 3);

        mRecyclerView.setLayoutManager(gridlayoutManager);

        posterAdapter = new ExhibitionPosterItemAdapter(R.layout.exhibition_poster_fragment_item, posters);

        // The span count here has to match the layout manager's three columns; the 16 dp spacing
        // is converted to pixels first.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                FormatUtils.dpToPx(getActivity(), 16), true));

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // With isFirst, index 0 is the placeholder added in showPosterList, so it opens
                // the photo menu instead of the viewer.
                if (isFirst) {
                    if (i == 0) {
                        showPhotoOptions();
                    } else {
                        isLong = true;
                        // Cleared first so repeated taps do not pile up posters from earlier taps.
                        selectedPosters.clear();
                        int size = posterAdapter.getData().size();
                        // Copies every entry except the tile at index 0. Example: data [tile, A,
                        // B, C] and a tap at i = 2 give selectedPosters [A, B, C] and position 1,
                        // which is B.
                        for (int j=0;j<size;j++) {
                            if (j==0) {
                                continue;
                            }else {
                                selectedPosters.add(posters.get(j));
                            }
                        }
                        ARouter.getInstance().build("/sales/exhibition/poter/old/data")
                                .withSerializable("poterlistbean", (Serializable) selectedPosters)
                                .withInt("position", i-1)
                                .withBoolean("isLong",isLong)
                                .navigation();
                    }
                } else {
                    // Without a placeholder the adapter data and the tap index already line up, so
                    // both are sent unchanged.
                    isLong = false;
                    // 查看大图
                    ARouter.getInstance().build("/sales/exhibition/poter/old/data")
                            .withSerializable("poterlistbean", (Serializable) posterAdapter.getData())
                            .withInt("position", i)
                            .withBoolean("isLong",isLong)
                            .navigation();
                }

            }
        });
        mRecyclerView.setAdapter(posterAdapter);
    }

    /**
     * 展示拍照方式菜单
     */
    private void showPhotoOptions() {
        // The chosen item position picks the source: 0 opens the camera with request code 20008, 1
        // opens the gallery for images; any other position does nothing.
        showOptionsDialog(getActivity(), photoOptions, position -> {
            switch (position) {
                case 0:
                    // 打开相机
                    PictureHelper.openCamera(getActivity(), 20008);
                    break;
                case 1:
                    // 打开相册
                    PictureHelper.openGalleryByMode(getActivity(), PictureMimeType.ofImage(), 1, 1, false, false,
                            PictureConfig.MULTIPLE);
                    break;
            }
        });
    }

    /**
     * The dialog, its items and its click handler are built only on the first call; later calls
     * reuse them, so the context, data and callBack passed then are not applied. Choosing an item
     * forwards its position and then dismisses the dialog.
     */
    public void showOptionsDialog(Context context, String[] data, PositionCallback callBack) {
        if (null == optionsDialog) {
            optionsDialog = new com.flyco.dialog.widget.ActionSheetDialog(context, data, null);
            optionsDialog.isTitleShow(false)
                    .itemTextSize(17.0f)
                    .cornerRadius(5f)
                    .itemHeight(58f)
                    .layoutAnimation((LayoutAnimationController) null)
                    .lvBgColor(context.getResources().getColor(com.renvanix.common.R.color.white))
                    .itemTextColor(context.getResources().getColor(com.renvanix.common.R.color.c_191f25))
                    .cancelTextColor(context.getResources().getColor(com.renvanix.common.R.color.c_666666));
            optionsDialog.setOnOperItemClickL((parent, view, position, id) -> {
                callBack.onPosition(position);
                optionsDialog.dismiss();
            });
        }

        // Keeps a second tap from calling show on a dialog that is already on screen.
        if (!optionsDialog.isShowing()) {
            optionsDialog.show();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment into the module as the contract view and injects mPresenter.
        DaggerExhibitionPosterItemComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ExhibitionPosterItemFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exhibition_poster_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is non-null here only when the fragment came from newInstance.
        cateId = getArguments().getString("iCateId");
        isFirst = getArguments().getBoolean("isFirst");
        photoOptions = new String[2];
        photoOptions[0] = getString(R.string.take_a_photo);
        photoOptions[1] = getString(R.string.select_from_photo_album);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showPosterList(List<PosterListBean> posterList) {
        // A null list is ignored and leaves the grid as it was.
        if (posterList != null) {
            new ArrayList<>();
            posters.clear();
            if (isFirst){
                // Inserts the placeholder into the caller's own list, so after addAll it sits at
                // position 0 of posters.
                posterList.add(0,new PosterListBean(true));
            }
            posters.addAll(posterList);
            // With isFirst the placeholder keeps the size at one or more, so the empty view is set
            // only for an empty list without the tile.
            if (posterAdapter.getData().size() <=0) {
                    View view = EmptyViewUtils.createErrorView(getActivity(),mRecyclerView,R.drawable.default_cloud_search
                            ,getString(R.string.no_data),"");
                    posterAdapter.setEmptyView(view);
            }
            posterAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Posters sent to the viewer on the last tap in isFirst mode; rebuilt on every such tap.
     */
    private List<PosterListBean> selectedPosters = new ArrayList<>();
}
