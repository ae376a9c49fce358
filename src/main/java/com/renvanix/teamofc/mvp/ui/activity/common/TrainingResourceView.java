/*
 * Builds a detail panel with two editable lists: web links typed into an input field, and cloud
 * file entries supplied through bindData. Each list is an ArrayList shared by reference with its
 * RecyclerView adapter. The code therefore changes the list in place and then calls
 * notifyDataSetChanged to redraw. initView creates each list before calling the matching init
 * method, because the adapter is built around that exact list object. A child click on a row
 * deletes it by position, and a link row can also be opened.
 */
package com.renvanix.teamofc.mvp.ui.activity.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.renvanix.common.entity.bean.CloudFileInfoBean;
import com.renvanix.common.utils.ImageUtils;
import com.renvanix.common.view.adapter.BaseRecyAdapter;
import com.renvanix.common.widget.BaseDetailView;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.ui.adapter.TrainFileAdapter;
import com.renvanix.teamofc.mvp.ui.adapter.TrainURLAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TrainingResourceView extends BaseDetailView{

    private EditText urlInput;

    private RecyclerView urlRecycler;

    /**
     * Backing list for urlAdapter; assigning a new list here after initUrlList would detach it
     * from the adapter, which keeps showing the old one.
     */
    private List<String> urlList;

    private BaseRecyAdapter urlAdapter;

    private RecyclerView fileRecycler;
    private List<CloudFileInfoBean> fileList;

    private BaseRecyAdapter fileAdapter;

    public TrainingResourceView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_training_url;
    }

    @Override
    protected void initView(View view) {

        //添加url链接
        urlList = new ArrayList<>();
        // These lookups must run before initUrlList, which configures urlRecycler, and before the
        // click handler reads urlInput.
        urlRecycler = (RecyclerView)view.findViewById(R.id.recyclerView);
        urlInput = (EditText)view.findViewById(R.id.ed_url);
        initUrlList();
        // Adds the typed link only if it is non-empty; TextUtils.isEmpty checks only for null or
        // zero length, so a whitespace-only entry such as "  " is still added.
        view.findViewById(R.id.iv_eidt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String link = urlInput.getText().toString();
                if(!TextUtils.isEmpty(link)){
                    urlList.add(link);
                    urlInput.setText("");
                    urlInput.clearFocus();
                    urlAdapter.notifyDataSetChanged();
                }
            }
        });

        //添加文件
        fileList = new ArrayList<>();
        fileRecycler = (RecyclerView)view.findViewById(R.id.rv_file);
        initFileList();
    }

    /**
     * Replaces the contents with clear and addAll instead of assigning a new list, so fileAdapter
     * stays bound to fileList; a null argument makes addAll throw NullPointerException.
     */
    protected void showFiles(List<CloudFileInfoBean> list){
        fileList.clear();
        fileList.addAll(list);
        fileAdapter.notifyDataSetChanged();
    }

    private void initUrlList(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        urlRecycler.setLayoutManager(manager);
        urlAdapter = new TrainURLAdapter(R.layout.item_train_url,urlList);
        urlRecycler.setAdapter(urlAdapter);
        urlAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position from the adapter indexes urlList directly, because the adapter and
                // this view share the same list object.
                if(view.getId() == R.id.iv_del){
                    urlList.remove(position);
                    urlAdapter.notifyDataSetChanged();
                }else if(view.getId() == R.id.tv_link){
                    ImageUtils.openLink(getContext(),urlList.get(position));
                }
            }
        });
    }

    private void initFileList(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fileRecycler.setLayoutManager(manager);
        fileAdapter = new TrainFileAdapter(R.layout.item_train_file,fileList);
        fileRecycler.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_handle child removes a file row; other child clicks on a file row do
                // nothing.
                if(view.getId() == R.id.iv_handle){
                    fileList.remove(position);
                    fileAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The cast is unchecked: a non-List object throws ClassCastException here, while a list
     * holding other element types fails only later, when its elements are read as
     * CloudFileInfoBean.
     */
    @Override
    protected void bindData(Object o) {

        showFiles((List<CloudFileInfoBean>) o);
    }
}
