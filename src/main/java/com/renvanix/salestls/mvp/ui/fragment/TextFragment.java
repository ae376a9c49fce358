/*
 * Shows one description's HTML content in a text view. newInstance stores the bean in the
 * fragment's arguments. initData reads it back, gives each image a width, renders the HTML with a
 * network image getter and a custom tag handler, and makes links clickable. This fragment has no
 * presenter and does no injection.
 */
package com.renvanix.salestls.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.widget.web.ImageTagHandler;
import com.renvanix.salestls.R;
import com.renvanix.salestls.R2;
import com.renvanix.salestls.mvp.bean.MedicalDescBean;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class TextFragment extends BaseSupportFragment {

    /**
     * Filled in initData from the arguments, not from newInstance directly.
     */
    MedicalDescBean bean;
    ArrayList<LocalMedia> mediaList = new ArrayList<>();
    @BindView(R2.id.tv_describe)
    TextView tvDescribe;

    /**
     * The bundle key must match the one initData reads. The bean is stored through
     * putSerializable.
     */
    public static TextFragment newInstance(MedicalDescBean bean){
        TextFragment textFragment = new TextFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MedicalDescBean" , bean);
        textFragment.setArguments(bundle);
        return textFragment;
    }

    /**
     * Left empty; this fragment has nothing to inject.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_text, container , false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Depends on creation through newInstance. Without those arguments, getArguments returns
        // null and this line throws.
        bean= (MedicalDescBean) getArguments().getSerializable("MedicalDescBean");
        String htmlString = bean.getsContent();
        // Every "<img" gets a width attribute. For example, <img src=a> becomes <img width="80%"
        // src=a>, so images are sized relative to the view instead of at their own width.
        htmlString = htmlString.replaceAll("<img", "<img width=\"80%\" ");

        tvDescribe.setText(Html.fromHtml(htmlString, new HtmlHttpImageGetter(tvDescribe, "", true), new ImageTagHandler(getActivity())));

        // Without LinkMovementMethod, links in the rendered HTML would not respond to taps.
        tvDescribe.setMovementMethod(LinkMovementMethod.getInstance());

    }



}
