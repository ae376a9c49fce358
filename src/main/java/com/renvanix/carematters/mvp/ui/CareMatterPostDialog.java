/*
 * Bottom dialog that collects a title, a description and an optional checkbox state, and hands all
 * three to a CareMatterPostListener when the post button is tapped. onCreateView inflates the
 * layout, then setUiBeforShow looks up the views, attaches the length watchers and click handlers,
 * and sets the checkbox visibility from the constructor's role and the current user's team roles.
 * The post handler does not dismiss the dialog, so the listener has to close it if posting should
 * end it.
 */
package com.renvanix.carematters.mvp.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.renvanix.carematters.R;
import com.renvanix.common.UserManager;
import com.renvanix.common.entity.model.TeamBean;
import com.renvanix.common.widget.TextLengthWatcher;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.flyco.roundview.RoundTextView;

/**
 * 关心事项发布弹出框
 *
 *
 */
public class CareMatterPostDialog extends BottomBaseDialog<CareMatterPostDialog> {

    /**
     * Compared only against 1 when deciding whether the checkbox is shown; it plays no other part
     * in the dialog.
     */
    private int role;
    /**
     * Must be non-null, because the post click calls it with no check.
     */
    private CareMatterPostListener listener;
    private ImageView ivClose;
    private RoundTextView postButton;
    private EditText titleEdit, descriptionEdit;
    private CheckBox checkBox;

    public CareMatterPostDialog(Context context, int role, CareMatterPostListener listener) {
        super(context);
        this.listener = listener;
        this.role = role;
    }

    @Override
    public View onCreateView() {

        return View.inflate(mContext, R.layout.dialog_carematter_determine, null);

    }

    /**
     * The findViewById calls rely on onCreateView's layout being in place, so this has to run
     * before the dialog shows and before any handler fires.
     */
    @Override
    public void setUiBeforShow() {


        ivClose = (ImageView) findViewById(R.id.iv_diss);
        titleEdit = (EditText) findViewById(R.id.rt_title);
        descriptionEdit = (EditText) findViewById(R.id.rt_description);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        postButton = (RoundTextView) findViewById(R.id.rtv_post);

        titleEdit.addTextChangedListener(new TextLengthWatcher(1,40,mContext,titleEdit));
        descriptionEdit.addTextChangedListener(new TextLengthWatcher(1,60,mContext,descriptionEdit));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts are read when the button is tapped, not cached. isChecked is sent even
                // when the checkbox is GONE, so a hidden checkbox passes whatever state it already
                // had.
                listener.onPostClicked(titleEdit.getText().toString(), descriptionEdit.getText().toString(),checkBox.isChecked());
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            }
        });

        for (int i = 0; i < UserManager.getInstance().getUserInfo().getTeam().size(); i++) {
            if (UserManager.getInstance().getUserInfo().getTeam().get(i).getiRole() < 3) {
                break;
            }
        }
        // Both conditions must hold: role 1 with a team whose iRole is 2 shows the checkbox, while
        // role 2 hides it whatever the teams are.
        if (1 == role && isManagerInTeam()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

    }



    /**
     * Scans the logged-in user's teams from the UserManager singleton and stops at the first iRole
     * of 1 or 2, so roles [3, 2] give true at the second team. An empty team list gives false.
     */
    public static boolean isManagerInTeam() {

        boolean isShow = false;

        for (TeamBean team : UserManager.getInstance().getUserInfo().getTeam()) {
            if (team.getiRole() == 1 || team.getiRole() == 2) {
                isShow = true;
                break;
            }
        }

        return isShow;
    }


}
