/*
 * Shows a contact list screen with a title bar and a vertical list. initData looks up the title
 * bar, list and search box and reads a serialized contact list from the launching intent's
 * "contactList" extra. It then sets the title and back button and binds a SearchAdapter over
 * resultList, which starts empty.
 */
package main.java.com.netease.nim.demo.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renvanix.common.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.netease.nim.demo.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import main.java.com.netease.nim.demo.mvp.bean.PersonBean;
import main.java.com.netease.nim.demo.mvp.ui.adapter.SearchAdapter;
import main.java.com.netease.nim.demo.mvp.widget.cn.CNPinyin;

public class MailListDetailsActivity extends BaseSupportActivity{

    //View
    private CommonTitleBar titleBar;
    private RecyclerView recyclerView;
    private EditText searchEdit;
    //Data
    private ArrayList<CNPinyin<PersonBean>> contactList;
    private ArrayList<CNPinyin<PersonBean>> resultList = new ArrayList<>();
    private ArrayList<CNPinyin<PersonBean>> sourceList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SearchAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mail_list_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleBar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.mail_details_recyclerview);
        searchEdit = findViewById(R.id.search_edit);

        // The cast is unchecked, and a missing extra leaves contactList null because
        // getSerializableExtra returns null for an absent key.
        contactList = (ArrayList<CNPinyin<PersonBean>>) getIntent().getSerializableExtra("contactList");
        initTitleBar();
        initRecyclerView();
    }

    /**
     * Sets the centre text from the mail_list string resource and makes the left button close this
     * screen.
     */
    private void initTitleBar() {

        titleBar.getCenterTextView().setText(getResources().getString(R.string.mail_list));
        titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRecyclerView() {

        // The layout manager is assigned inline so the same instance is also kept in the
        // layoutManager field.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        // The adapter is given resultList itself, so rows come from whatever that list holds when
        // the adapter is notified.
        adapter = new SearchAdapter(R.layout.item_friend,resultList);
        recyclerView.setAdapter(adapter);

    }
}
