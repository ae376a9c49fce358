/*
 * Shows posters in a three-column layout and chooses, for each image, which of two image views
 * displays it. convertPoster shows a fixed add-poster drawable for long-image items. For other
 * items it loads the poster into a SimpleTarget, whose callback picks a view by aspect ratio. The
 * target is stored as a tag on iv, so clearPosterTarget can cancel it when the row is rebound or
 * recycled.
 */
package com.renvanix.salestls.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.salestls.R;
import com.renvanix.salestls.mvp.bean.PosterListBean;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ExhibitionPosterItemAdapter extends BaseRecyAdapter {

  private int selectedPosition = -1;
  protected boolean longImgOnly = false;

  private int itemWidth;
  private double itemRatio;

  private double ratio;

  public ExhibitionPosterItemAdapter(int layoutResId, List data) {
    super(layoutResId, data);

    // Width of one of three columns after 64dp of total margin; for example, a 1080px screen at
    // density 3 gives (1080 - 192) / 3 = 296px.
    itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)) / 3;
    itemRatio = (double) SizeUtils.dp2px(192f) / itemWidth;
  }

  @Override protected void convert(BaseViewHolder helper, Object item) {
    convertPoster(helper, (PosterListBean) item);
  }

  /**
   * Clears any pending load on iv_place and the poster target so that a reused row does not
   * receive the previous item's image.
   */
  public void recycleHolder(@NonNull BaseViewHolder holder) {
    super.onViewRecycled(holder);

    Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_place));
    clearPosterTarget((ImageView) holder.getView(R.id.iv));
  }

  /**
   * Cancels the stored request and drops the tag, so a later clear does not act on a finished
   * target.
   */
  private void clearPosterTarget(ImageView iv) {
    Object target = iv.getTag(R.id.iv);
    if (target instanceof SimpleTarget) {
      Glide.with(mContext).clear((SimpleTarget<?>) target);
    }
    iv.setTag(R.id.iv, null);
  }

  /**
   * Routed through recycleHolder, which calls the base implementation before clearing both image
   * views.
   */
  @Override public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    recycleHolder((BaseViewHolder) holder);
  }

  protected void convertPoster(BaseViewHolder holder, PosterListBean item) {
    RequestOptions options;

    ImageView iv_place = holder.getView(R.id.iv_place);
    ImageView iv = holder.getView(R.id.iv);
    clearPosterTarget(iv);

    // Slot aspect as height over width: a 576px dp192 height and a 296px width give a ratio of
    // about 1.95.
    float ivHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dp192);
    ratio = Double.parseDouble(String.valueOf(ivHeight)) / itemWidth;
    options = new RequestOptions().override(itemWidth, (int) ivHeight).
        placeholder(R.drawable.ioc_place_poter);

    // Long-image items skip the network load and show the add-poster drawable in iv; the
    // placeholder depends on whether the default locale's country is CN.
    if (((PosterListBean) getData().get(holder.getAdapterPosition())).isLongImg()) {
      iv_place.setVisibility(View.GONE);
      iv.setVisibility(View.VISIBLE);
      if (Locale.getDefault().getCountry().equals("CN")) {
        Glide.with(mContext)
            .load(R.drawable.icon_add_poter_jian)
            .apply(new RequestOptions().placeholder(R.drawable.ioc_place_poter).centerCrop())
            .into(iv);
      } else {
        Glide.with(mContext)
            .load(R.drawable.icon_add_poter_jian)
            .apply(new RequestOptions().placeholder(R.drawable.icon_add_poter_fan).centerCrop())
            .into(iv);
      }
    } else {
      // Loads the poster at slot size into a custom target, so the decoded size can be checked
      // before a view is chosen.
      SimpleTarget<Drawable> target = Glide.with(mContext).load(item.getSImg()).apply(options).into(new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
          showPoster(resource, transition);
        }

        private void showPoster(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

          Bitmap bitmap = ConvertUtils.drawable2Bitmap(resource);
          // A poster shorter than the slot, for example 1000x1500 (1.5 < 1.95), is shown directly
          // in iv. A taller one, for example 1000x3000 (3.0), hides iv and is loaded again into
          // iv_place with the same options.
          double imgratio = (double) bitmap.getHeight() / bitmap.getWidth();

          if (imgratio < ratio) {

            iv_place.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setImageDrawable(resource);
          } else {
            iv.setVisibility(View.GONE);
            iv_place.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getSImg()).apply(options).into(iv_place);
          }
        }
      });
      // Saved so that clearPosterTarget can cancel this request when the row is reused.
      iv.setTag(R.id.iv, target);
    }
  }
}
