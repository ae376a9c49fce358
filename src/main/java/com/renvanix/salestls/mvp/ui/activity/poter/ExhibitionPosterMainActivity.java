/*
 * Routed screen at "/sales/exhibition/poter/main" that shows poster categories as sliding tabs and
 * uploads images returned by the picture picker. setupActivityComponent injects the presenter
 * through Dagger. initData then sets up the title bar and asks the presenter for categories, and
 * the presenter calls back showPosterTitles, which adds one tab and one fragment per category.
 * onActivityResult handles two request codes: each uploads the picked images through ImageUploader
 * and, on single success, navigates to "/sales/exhibition/poter/edit" with the uploaded image
 * address in the "url" extra, the key EditSharePoterActivity reads.
 */
package com.renvanix.salestls.mvp.ui.activity.poter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renvanix.common.base.BaseSlidingTabActivity;
import com.renvanix.common.entity.bean.FetchUploadTokenBean;
import com.renvanix.common.utils.ImageUploader;
import com.renvanix.common.view.dialog.LoadingDialogHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.component.DaggerExhibitionPosterMainComponent;
import com.renvanix.salestls.di.factory.ExhibitionPosterMainModule;
import com.renvanix.salestls.mvp.contract.PosterTitleContract;
import com.renvanix.salestls.mvp.bean.PosterTitleBean;
import com.renvanix.salestls.mvp.presenter.ExhibitionPosterMainPresenter;
import com.renvanix.salestls.mvp.ui.fragment.ExhibitionPosterItemFragmentFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/sales/exhibition/poter/main")
public class ExhibitionPosterMainActivity extends BaseSlidingTabActivity<ExhibitionPosterMainPresenter>
        implements PosterTitleContract.View {
    /**
     * Created lazily by whichever of showLoading or hideLoading runs first.
     */
    private LoadingDialogHelper loadingHelper;

    /**
     * Replaced, not appended, on each picker result.
     */
    private List<LocalMedia> selectedMedias = new ArrayList<>();
    private List<String> selectedPaths = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects into it;
        // loadPosterTitles depends on mPresenter being set by this step.
        DaggerExhibitionPosterMainComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new ExhibitionPosterMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exhibition_poster_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initTitleBar();
        // Runs after the title bar is set up; tabs appear only when the presenter answers through
        // showPosterTitles.
        loadPosterTitles();
    }

    private void loadPosterTitles() {
        assert mPresenter != null;
        mPresenter.loadPosterTitles();
    }

    private void initTitleBar() {
        titleBar.getCenterTextView().setText(R.string.exhibition_poster);
        titleBar.getRightImageButton().setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (loadingHelper == null) {
            loadingHelper = new LoadingDialogHelper();
        }
        loadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Creating the helper here lets hideLoading run before any showLoading without a null
        // dereference.
        if (loadingHelper == null) {
            loadingHelper = new LoadingDialogHelper();
        }
        loadingHelper.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks that the message is non-null; nothing is shown to the user here.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showPosterTitles(List<PosterTitleBean> posterTitles) {
        // A null list adds no tabs, and setupViewPager is not called.
        if (null != posterTitles) {
            addTabs(posterTitles);
        }
    }

    /**
     * Titles and fragments go into two parallel lists in the same order, so tab i shows fragment
     * i. Example: categories A (id 3) and B (id 7) give titles [A, B] and fragments
     * newInstance("3", true) and newInstance("7", false). setupViewPager runs once, after both
     * lists are filled.
     */
    private void addTabs(List<PosterTitleBean> posterTitles) {
        for (int i = 0; i < posterTitles.size(); i++) {
            titles.add(posterTitles.get(i).getSName());
        }

        for (int i = 0; i < posterTitles.size(); i++) {
            // Only the first category's fragment gets true; every other gets false.
            if (i == 0) {
                fragments.add(ExhibitionPosterItemFragmentFragment.newInstance(String.valueOf(posterTitles.get(i).getICateId()), true));
            } else {
                fragments.add(ExhibitionPosterItemFragmentFragment.newInstance(String.valueOf(posterTitles.get(i).getICateId()), false));
            }
        }

        setupViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result uploads the compressed paths. selectedPaths is never cleared here, so
        // it grows across results.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedias.clear();
            // The picker's result replaces the previous selection before its paths are gathered.
            selectedMedias.addAll(PictureSelector.obtainMultipleResult(data));
            List<String> stringList = new ArrayList<>();
            for (LocalMedia media : selectedMedias) {
                selectedPaths.add(media.getCompressPath());
                stringList.add(media.getCompressPath());
            }
            // The loader appears only when there is at least one path; uploadImages below is still
            // called when the list is empty.
            if (!stringList.isEmpty()) {
                showLoading();
            }
            ImageUploader.create().uploadImages(this, "teamRecruit", stringList, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(FetchUploadTokenBean fetchUploadTokenBean) {
                    hideLoading();
                    // The address joins the domain and the key with File.separator, which is "/"
                    // on Android: domain d and key k give d/k.
                    String url = fetchUploadTokenBean.getDomain() + File.separator + fetchUploadTokenBean.getKey();
                    // Opens the edit route with the uploaded address under "url".
                    ARouter.getInstance().build("/sales/exhibition/poter/edit").withString("url", url).navigation();
                }

                @Override
                public void onSuccessList(List<FetchUploadTokenBean> fetchUploadTokenBeans) {

                }

                @Override
                public void onError(Throwable throwable) {
                    hideLoading();
                    // With the showMessage above, the failure text is only null-checked and not
                    // shown.
                    showMessage(getResources().getString(R.string.picture_upload_failed));
                }
            });
        } else if (requestCode == 20008) {
            selectedMedias.clear();
            selectedMedias.addAll(PictureSelector.obtainMultipleResult(data));
            List<String> stringList = new ArrayList<>();
            for (LocalMedia media : selectedMedias) {
                stringList.add(media.getPath());
            }
            if (!stringList.isEmpty()) {
                showLoading();
            }
            ImageUploader.create().uploadImages(this, "teamRecruit", stringList, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(FetchUploadTokenBean fetchUploadTokenBean) {
                    hideLoading();
                    String url = fetchUploadTokenBean.getDomain() + File.separator + fetchUploadTokenBean.getKey();
                    ARouter.getInstance().build("/sales/exhibition/poter/edit").withString("url", url).navigation();

                }

                @Override
                public void onSuccessList(List<FetchUploadTokenBean> fetchUploadTokenBeans) {
                    // Only logs; multi-result callbacks neither hide the loader nor navigate.
                    Log.d("000000000000000000", "成功");
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.d("000000000000000000", "失败");
                    // Hides the loader on failure, matching onSuccess, so it does not stay up
                    // after an error.
                    hideLoading();
                    showMessage(getResources().getString(R.string.picture_upload_failed));

                }
            });
        }
    }
}
