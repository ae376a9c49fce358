/*
 * Shows one product's details. It asks the presenter for the product by the id from the intent,
 * then fills the header from the result in showProductDetail. That method also builds one stacked
 * section per non-empty list: features, insurance interest, FAQ and attachments. Two tab layouts
 * with the same titles link the sections to the scroll view. A holder tab layout stays in the page
 * flow, and a real tab layout is translated to follow it and then stick to the scroll offset.
 * Tapping a tab scrolls to its section, and user scrolling selects the matching tab. Presenter
 * callbacks and event-bus subscribers update the collection, recommendation and share state held
 * in productDetail.
 */
package com.renvanix.salestls.mvp.ui.activity.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.renvanix.common.UserManager;
import com.renvanix.common.PermissionChecker;
import com.renvanix.common.base.BaseSupportActivity;
import com.renvanix.common.constant.CommonHttpUtils;
import com.renvanix.common.entity.event.BcardEvent;
import com.renvanix.common.entity.event.ScreenShotsEvent;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.event.ImageSaveEvent;
import com.renvanix.common.utils.FileOpener;
import com.renvanix.common.view.share.ShareDialogs;
import com.renvanix.common.widget.CustomScrollView;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.component.ProductDetatilComponentImpl;
import com.renvanix.salestls.di.factory.ProductDetailModule;
import com.renvanix.salestls.mvp.bean.ProductDetatilBean;
import com.renvanix.salestls.mvp.contract.ProductDetailContract;
import com.renvanix.salestls.mvp.presenter.ProductDetatilPresenter;
import com.renvanix.salestls.mvp.ui.adapter.ProductBasicAdapter;
import com.renvanix.salestls.mvp.ui.adapter.ProductCharacteristicAdapter;
import com.renvanix.salestls.mvp.ui.adapter.ProductQuestionAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * des:产品详情页面
 */
@Route(path = "/sales/product/detatils")
public class ProductDetatilActivity extends BaseSupportActivity<ProductDetatilPresenter> implements ProductDetailContract.View {

	/**
	 * These fields are filled by ButterKnife from the R2 ids before initData runs.
	 */
	@BindView(R2.id.iv_product)
	ImageView ivProduct;
	@BindView(R2.id.tv_name)
	TextView tvName;
	@BindView(R2.id.tv_english_name)
	TextView tvEnglishName;
	@BindView(R2.id.rec_base_info)
	RecyclerView recBaseInfo;
	@BindView(R2.id.rtv_insuname)
	RoundTextView rtvInsuname;
	@BindView(R2.id.stv_add_product)
	SuperTextView stvAddProduct;
	@BindView(R2.id.iv_contrast)
	RoundTextView ivContrast;
	@BindView(R2.id.iv_share)
	RoundTextView ivShare;
	@BindView(R2.id.titlebar)
	CommonTitleBar titlebar;
	@BindView(R2.id.cb_collection)
	CheckBox cbCollection;

	@BindView(R2.id.bottom_option)
	LinearLayout bottomOption;

	/**
	 * Kept from the title bar in initData, but the scroll listener reads the center text view from
	 * the title bar again each time.
	 */
	TextView centerTitleView;

	/**
	 * Set only when the FAQ or security sections are built. Until then they stay null, which is
	 * why the share and image-save paths check them.
	 */
	ProductQuestionAdapter faqAdapter;
	ProductQuestionAdapter securityAdapter;
	/**
	 * Null until showProductDetail runs. The contrast button and the share callback guard against
	 * that, but other handlers use it directly.
	 */
	private ProductDetatilBean productDetail;

	private String shareUrl;
	private boolean recommended;

	String productId;
	/**
	 * Receives the translation and the user's tab taps. holderTabLayout only marks the position in
	 * the content where the tabs belong.
	 */
	private TabLayout realTabLayout;

	private CustomScrollView scrollView;
	private LinearLayout container;
	private LinearLayout topLayout;
	/**
	 * True after a touch-down on the scroll view and false after a tab tap. Only while it is true
	 * does scrolling change the selected tab.
	 */
	private boolean manualScrolling;
	private TabLayout holderTabLayout;
	/**
	 * Kept in a field so the anonymous listener can remove itself once it has positioned the tabs.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	/**
	 * Parallel lists: tabTitles.get(i) labels tabViews.get(i), and tab position i in both tab
	 * layouts indexes them.
	 */
	private List<String> tabTitles = new ArrayList<>();
	private List<View> tabViews = new ArrayList<>();
	private int currentTab = 0;
	private int source;


	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		ProductDetatilComponentImpl.builder()
				.setAppComponent(appComponent)
				.setAppModule(new ProductDetailModule(this))
				.build()
				.inject(this);

	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_product_detatil;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

		titlebar.getCenterTextView().setText(R.string.details_of_insurance);
		// Launch source from the intent, default 0. Values above 2 take the add-to-product-center
		// branch below, and all others show the bottom options and the collection checkbox.
		source = getIntent().getIntExtra("source", 0);
		centerTitleView = titlebar.getCenterTextView();
		titlebar.setListener((v, action, extra) -> {
			if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
				finish();
			}
		});

		realTabLayout = findViewById(R.id.tablayout_real);

		scrollView = findViewById(R.id.scrollView);
		container = findViewById(R.id.container);
		holderTabLayout = findViewById(R.id.tablayout_holder);
		topLayout = findViewById(R.id.ll_top);

		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recBaseInfo.setLayoutManager(manager);
		recBaseInfo.setNestedScrollingEnabled(false);

		productId = getIntent().getStringExtra("iProductionId");

		assert mPresenter != null;
		// Starts the async load. The result arrives in showProductDetail, which builds the
		// sections.
		mPresenter.loadProductDetail(productId);

		ivShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link comes back through showProductShareLink, which opens the share dialog.
				mPresenter.loadShareLink(productId);
			}
		});
		ivContrast.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does nothing until the detail has loaded. Once it has, it passes the whole bean
				// and its category id to the contrast screen.
				if (productDetail != null) {
					ARouter.getInstance()
							.build("/sales/product/contrast")
							.withSerializable("BasicAttributesBean", productDetail)
							.withInt("indicator", productDetail.getiCategoryId())
							.navigation();

				}
			}
		});

		if (source > 2) {
			// The add button appears only if the user's current team is found in their team list
			// and that team is flagged as a top team.
			List<TeamBean> team = UserManager.getInstance().getUserInfo().getTeam();
			for (int i = 0; i < team.size(); i++) {
				if (team.get(i).getiTeamId().equals(UserManager.getInstance().getTeamId())
						&& team.get(i).getIsTopTeam()) {
					stvAddProduct.setVisibility(View.VISIBLE);
					// Stops at the first matching team. Nothing else in the method follows this
					// branch.
					return;
				}
			}

		} else {
			bottomOption.setVisibility(View.VISIBLE);
			cbCollection.setVisibility(View.VISIBLE);
		}

	}


	/**
	 * Moves the real tab indicator only when the position changes, and records the new position
	 * either way.
	 */
	private void selectTab(int position) {
		if (currentTab != position) {
			realTabLayout.setScrollPosition(position,0,true);
		}
		currentTab = position;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		// Only checks the message for null and displays nothing.
		Preconditions.checkNotNull(message);
	}

	@Override
	public void killMyself() {

		finish();
	}

	/**
	 * Each build method inflates a section with a detached parent and relies on productDetail
	 * already being set by showProductDetail.
	 */
	private View buildCharacteristicTab() {
		View llContent = LayoutInflater.from(this).inflate(R.layout.item_tab_product_characteristic, null);
		RecyclerView recyProductCharacteristic = llContent.findViewById(R.id.rec_product_characteristic);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		// The features array is wrapped as a list for the adapter.
		recyProductCharacteristic.setAdapter(new ProductCharacteristicAdapter(R.layout.item_product_characteristic, Arrays.asList(productDetail.getsFeatures())));
		recyProductCharacteristic.setLayoutManager(manager);
		// Nested scrolling is off so the list scrolls with the outer CustomScrollView instead of
		// on its own.
		recyProductCharacteristic.setNestedScrollingEnabled(false);
		return llContent;
	}

	private View buildQuestionTab() {
		View llContent = LayoutInflater.from(this).inflate(R.layout.item_tab_product_question, null);
		RecyclerView recyProductQuestion = llContent.findViewById(R.id.rec_product_question);
		// The FAQ and security sections share one adapter class; the last argument, 1 here and 2
		// for security, tells them apart.
		faqAdapter = new ProductQuestionAdapter(R.layout.item_product_common_problem, productDetail.getFAQ(), 1);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyProductQuestion.setAdapter(faqAdapter);
		recyProductQuestion.setLayoutManager(manager);
		recyProductQuestion.setNestedScrollingEnabled(false);
		return llContent;
	}

	private View buildSecurityTab() {
		View llContent = LayoutInflater.from(this).inflate(R.layout.item_tab_product_quity, null);
		RecyclerView recyProductQuity = llContent.findViewById(R.id.rec_product_quity);
		securityAdapter = new ProductQuestionAdapter(R.layout.item_product_common_problem, productDetail.getSecurityInterest(), 2);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyProductQuity.setAdapter(securityAdapter);
		recyProductQuity.setLayoutManager(manager);
		recyProductQuity.setNestedScrollingEnabled(false);
		return llContent;
	}

	private View buildFileTab() {
		View llContent = LayoutInflater.from(this).inflate(R.layout.item_tab_product_attachment_infomation, null);
		RecyclerView recyAttachmentInformation = llContent.findViewById(R.id.rec_attachment_information);

		ProductFileAdapter adapter = new ProductFileAdapter(R.layout.item_product_common_file, productDetail.getFiles());
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyAttachmentInformation.setAdapter(adapter);
		recyAttachmentInformation.setLayoutManager(manager);
		recyAttachmentInformation.setNestedScrollingEnabled(false);
		recyAttachmentInformation.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The click position indexes getFiles(), the same list the adapter was built from,
				// to open that file by URL, name and MIME type.
				FileOpener.openFile(ProductDetatilActivity.this,
						productDetail.getFiles().get(position).getsFileUrl(),
						productDetail.getFiles().get(position).getsFileName(),
						productDetail.getFiles().get(position).getsMime()
				);
			}
		});
		return llContent;
	}

	/**
	 * Must run after tabTitles and tabViews are filled. It adds the same titles to both tab
	 * layouts, so their positions match.
	 */
	private void initTabsAndScroll() {
		for (int i = 0; i < tabTitles.size(); i++) {
			holderTabLayout.addTab(holderTabLayout.newTab().setText(tabTitles.get(i)));
			realTabLayout.addTab(realTabLayout.newTab().setText(tabTitles.get(i)));
		}
		layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Waits for a layout pass after sections exist. If none exist, the listener stays
				// registered and does nothing.
				if (tabViews.size() > 0) {
					realTabLayout.setTranslationY(holderTabLayout.getTop());
					// The sticky tabs become visible only when there are at least two sections,
					// matching the holder being hidden for one or none.
					if (tabViews.size() > 1) {
						realTabLayout.setVisibility(View.VISIBLE);
					}
					// Removes itself, so the initial placement happens once.
					container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
				}
			}
		};
		container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

		scrollView.setCallbacks(new CustomScrollView.ScrollCallbacks() {
			@Override
			public void onScrolled(int l, int t, int oldl, int oldt) {
				// For example, with the holder's top at 600, a scroll of 200 keeps the tabs at 600
				// over the holder, while a scroll of 800 moves them to 800 so they follow the
				// scroll offset.
				int translationY = Math.max(t, holderTabLayout.getTop());
				realTabLayout.setTranslationY(translationY);

				if (manualScrolling) {
					// Scans from the last section so the deepest one already passed wins. With
					// topLayout 300 high, section tops 0 and 900, and t = 1250, the check is 950 >
					// 890, which selects tab 1.
					for (int i = tabTitles.size() - 1; i >= 0; i--) {
						if (t - topLayout.getMeasuredHeight() > tabViews.get(i).getTop() - 10) {
							selectTab(i);
							return;
						}
					}
				}
			}

			@Override
			public void onTouchIntercepted(MotionEvent event) {
				// Only a touch-down turns tab syncing back on, so programmatic scrolls after a tab
				// tap do not reselect tabs.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					manualScrolling = true;
				}
			}
		});
		scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				int scrollY = scrollView.getScrollY();
				int height = titlebar.getCenterTextView().getHeight();

				// Both branches keep the generic title. The product name replaces it only once the
				// scroll passes the center text view's height, for example scrollY 49 against a
				// height of 48.
				if (scrollY <= 0) {
					titlebar.getCenterTextView().setText(R.string.details_of_insurance);
				} else if (scrollY > 0 && scrollY <= height) {
					titlebar.getCenterTextView().setText(R.string.details_of_insurance);
				} else {
					titlebar.getCenterTextView().setText(productDetail.getsProductionName());
				}
			}
		});
		realTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Turns off scroll-driven selection so the scroll below cannot switch the tab
				// while it moves.
				manualScrolling = false;
				int position = tab.getPosition();
				Log.d("=======pos", position + "");
				int top = tabViews.get(position).getTop();
				// Section tops are measured inside the container, so topLayout's height is added.
				// This is the same offset onScrolled subtracts.
				scrollView.scrollTo(0, top + topLayout.getMeasuredHeight());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// Tapping the selected tab again still scrolls back to its section.
				manualScrolling = false;
				int position = tab.getPosition();
				int top = tabViews.get(position).getTop();
				scrollView.scrollTo(0, top + topLayout.getMeasuredHeight());
			}
		});
	}

	/**
	 * Each call appends sections and tabs to the existing lists and views, so it expects a single
	 * load per screen.
	 */
	@Override
	public void showProductDetail(ProductDetatilBean detail) {
		productDetail = detail;
		if (detail.getIsAdded() == 1) {
			stvAddProduct.getCheckBox().setChecked(true);
			stvAddProduct.getLeftTextView().setText(getString(R.string.added_to_product_center));
		} else {
			stvAddProduct.getCheckBox().setChecked(false);
			stvAddProduct.getLeftTextView().setText(getString(R.string.add_to_product_center));
		}
		// Checked passes the product id as the first argument and unchecked as the second, with
		// the other argument empty.
		stvAddProduct.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (isChecked) {
					stvAddProduct.getLeftTextView().setText(getString(R.string.added_to_product_center));
					mPresenter.changeProductNum(productId, "");

				} else {
					mPresenter.changeProductNum("", productId);
					stvAddProduct.getLeftTextView().setText(getString(R.string.add_to_product_center));

				}
			}
		});

		Glide.with(this).load(detail.getsCoverImg()).into(ivProduct);
		tvName.setText(detail.getsProductionName());
		tvEnglishName.setText(detail.getsEnProductionName());
		//如果有所属保险名称 显示
		if (!TextUtils.isEmpty(detail.getsInsuName())) {
			//显示 并且赋值
			rtvInsuname.setText(detail.getsInsuName());
			rtvInsuname.setVisibility(View.VISIBLE);
		}
		ProductBasicAdapter adapter = new ProductBasicAdapter(R.layout.item_product_basic, detail.getBasicAttributes());
		recBaseInfo.setAdapter(adapter);
		// Set before the listener is attached, so the initial state does not send a request.
		cbCollection.setChecked(detail.getCollectStatus() == 1);
		cbCollection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Non-VIP users cannot collect: the checkbox is flipped back. VIP users send the
				// current collect status, and the presenter reports the result through
				// showProductActionStatus.
				if (PermissionChecker.getInstance().isVipUser()) {
					assert mPresenter != null;
					mPresenter.toggleCollection(detail.getCollectStatus(), getIntent().getStringExtra("iProductionId"));
				} else {
					cbCollection.setChecked(!isChecked);
				}
			}
		});

		View characterView;
		View questionView;
		View securityView;
		View attachView;
		// Sections are added in a fixed order (features, insurance interest, FAQ, attachments),
		// and an empty source list skips its section and tab.
		if (detail.getsFeatures().length != 0) {
			tabTitles.add(getString(R.string.feature_of_product));
			characterView = buildCharacteristicTab();
			container.addView(characterView);
			tabViews.add(characterView);
		}
		if (detail.getSecurityInterest().size() != 0) {
			tabTitles.add(getString(R.string.insurance_interest));
			securityView = buildSecurityTab();
			container.addView(securityView);
			tabViews.add(securityView);
		}
		if (detail.getFAQ().size() != 0) {
			tabTitles.add(getString(R.string.common_problem));
			questionView = buildQuestionTab();
			container.addView(questionView);
			tabViews.add(questionView);
		}
		if (detail.getFiles().size() != 0) {
			tabTitles.add(getString(R.string.attachment_information));
			attachView = buildFileTab();
			container.addView(attachView);
			tabViews.add(attachView);
		}
		// With zero or one section the holder is removed, so no tab row takes up space.
		if (tabViews.size() <= 1) {
			holderTabLayout.setVisibility(View.GONE);
		}
		initTabsAndScroll();

	}

	@Override
	public void showProductActionStatus(int actionStatus) {
		// Status 0 means the product was collected: the box is checked and the local status
		// becomes 1. Any other status shows the cancel toast, and status 1 unchecks the box and
		// sets the local status to 0.
		if (actionStatus == 0) {
			ToastHelper.showToast(R.string.collection_success);
		} else {
			ToastHelper.showToast(R.string.cancel_success);
		}
		cbCollection.setChecked(actionStatus != 1);
		productDetail.setCollectStatus(actionStatus == 1 ? 0 : 1);
	}

	@Override
	public void showProductShareLink(String url) {
		if (productDetail == null) {
			return;
		}
		// Scrolls to the top and puts both question adapters into their checked state before the
		// scroll view is captured for the share screenshot.
		scrollView.scrollTo(0, 0);
		if (faqAdapter != null) {
			faqAdapter.setChecked(true);
			faqAdapter.notifyDataSetChanged();
		}
		if (securityAdapter != null) {
			securityAdapter.setChecked(true);
			securityAdapter.notifyDataSetChanged();
		}
		this.shareUrl = url;
		// Only a recommend status of 1 counts as recommended for the share dialog.
		recommended = productDetail.getRecommendStatus() == 1;
		ShareDialogs.getInstance().showShareWithScreenshot(this,
				productDetail.getsProductionName(),
				getString(R.string.click_to_view_product_details),
				shareUrl, true, recommended, false, scrollView);


	}

	@Subscriber
	private void ImageSaveEvent(ImageSaveEvent event) {
		if (faqAdapter != null) {
			faqAdapter.setChecked(false);
			faqAdapter.notifyDataSetChanged();
		}
		if (securityAdapter != null) {
			securityAdapter.setChecked(false);
			securityAdapter.notifyDataSetChanged();
		}
	}


	@Override
	public void showProductActionDone() {

		// Mirrors the toggle sent from bcardEvent: 1 becomes 2, and any other value becomes 1.
		productDetail.setRecommendStatus(productDetail.getRecommendStatus() == 1 ? 2 : 1);
	}

	@Override
	public void post(Runnable runnable) {

	}

	@Subscriber
	private void bcardEvent(BcardEvent event) {
		assert mPresenter != null;
		// Requests the opposite recommend state, 2 when the current status is 1 and 1 otherwise,
		// for this product's id.
		mPresenter.toggleProductAction(productDetail.getRecommendStatus() == 1 ? 2 : 1, productDetail.getiProductionId());
	}

	@Subscriber
	private void screenShotsEvent(ScreenShotsEvent event) {
		// Reports a poster event for this product to the server.
		CommonHttpUtils.postFoundationReport(mContext, "poster", productId,0);
	}


}
