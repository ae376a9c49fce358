/*
 * Drives two switches in a drawer: one saves a per-user local calendar sync flag and asks for
 * calendar permissions, the other reads and writes a server-side CRM reminder sync status.
 * refreshSetting must run after initData has found both views; it attaches the local switch
 * listener, restores the saved flag, then fetches the server status. Results go out on EventBus:
 * LocCalendarEvent carries whether local calendar sync is active, and CRMSynEvent follows each
 * applied status load. The CRM switch and its network callbacks share crmReminderOn and
 * crmReverting to keep the box, the field and the server in step.
 */
package com.renvanix.teamofc.mvp.ui.activity.schedule;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.allen.library.SuperTextView;
import com.renvanix.common.BaseResponse;
import com.renvanix.common.UserManager;
import com.renvanix.common.base.BaseSupportFragment;
import com.renvanix.common.utils.RxTransformers;
import com.renvanix.common.view.dialog.LoadingDialogHelper2;
import com.renvanix.common.widget.toast.ToastHelper;
import com.renvanix.teamofc.R;
import com.renvanix.teamofc.mvp.api.TeamApiService;
import com.renvanix.teamofc.mvp.bean.SyncStatusBean;
import com.renvanix.teamofc.mvp.event.CRMSynEvent;
import com.renvanix.teamofc.mvp.event.LocCalendarEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 日程设置 抽屉
 */
public class ScheduleSettingFragment extends BaseSupportFragment {

    protected SuperTextView crmSetting;
    protected SuperTextView notifySetting;
    protected boolean syncEnabled;
    /**
     * Mirrors the CRM box. It is set from the loaded status and from every checked change,
     * including reverts, and the response toast reads it.
     */
    public boolean crmReminderOn = false;
    private Handler handler = new Handler();
    /**
     * True until the local switch is first turned on, so that first check skips the success toast
     * and only requests permission.
     */
    private boolean firstLaunch = true;
    /**
     * Set only while a failed update puts the CRM box back, so the change listener returns without
     * sending another request.
     */
    private boolean crmReverting = false;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    public static ScheduleSettingFragment newInstance() {
        return new ScheduleSettingFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_schedule_left_drawer_setting, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Requires the view built by initView, and both fields stay null until this runs, so
        // refreshSetting must not be called earlier.
        crmSetting = getView().findViewById(R.id.stv_crm);
        notifySetting = getView().findViewById(R.id.stv_notify);

    }

    /**
     * The data argument is not read. The local switch listener is attached before its saved state
     * is applied, and the server status is fetched after.
     */
    public void refreshSetting(@Nullable Object data) {
        setupNotifySwitch();
        loadSyncStatus();
    }

    /**
     * Asks for both calendar permissions together. On success, local sync is announced as on. On
     * either kind of failure, the stored flag for the current user's phone is set to false and the
     * box is unchecked, so the switch, the store and the posted event agree.
     */
    private void requestCalendarPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                EventBus.getDefault().post(new LocCalendarEvent(true));
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ToastHelper.showToast(getResources().getString(R.string.calendar_permission_acquisition_failed));
                Hawk.put("SynchSchedule" + UserManager.getInstance().getUserInfo().getPhone(), false);
                notifySetting.getCheckBox().setChecked(false);
                EventBus.getDefault().post(new LocCalendarEvent(false));
            }


            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                ToastHelper.showToast(getResources().getString(R.string.calendar_permission_acquisition_failed_go_to_open));
                Hawk.put("SynchSchedule" + UserManager.getInstance().getUserInfo().getPhone(), false);
                notifySetting.getCheckBox().setChecked(false);
                EventBus.getDefault().post(new LocCalendarEvent(false));
            }
        }, new RxPermissions(getActivity()), ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler(), Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }


    /**
     * i is 1 to turn the CRM reminder on and 2 to turn it off, matching what the switch listener
     * sends. The loading dialog the listener shows is dismissed on both the response path and the
     * error path.
     */
    public void syncCrmReminder(int i) {
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TeamApiService.ScheduleService.class)
                .updateSyncStatus(i)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler()) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialogHelper2.dismissLoading();
                        super.onError(t);
                    }

                    // The toast follows crmReminderOn as the switch set it before the request. It
                    // reads only the success flag from the response body.
                    public void handleResponse(BaseResponse response) {
                        LoadingDialogHelper2.dismissLoading();
                        // A failed response flips the box back to the opposite of the state the
                        // user chose. crmReverting keeps this programmatic change from triggering
                        // a new request.
                        if (!response.isSuccess()) {
                            crmReverting = true;
                            crmSetting.getCheckBox().setChecked(!crmReminderOn);
                            crmReverting = false;
                            return;
                        }
                        if (crmReminderOn) {
                            ToastHelper.showTopToast(R.string.crm_reminder_is_synchronized);
                        } else {
                            ToastHelper.showTopToastWithIcon(R.string.crm_reminder_is_closed);
                        }
                    }
                });
    }

    /**
     * Only a successful response is applied. A failed body is ignored and errors go to the shared
     * error handler, so the box keeps its current state.
     */
    public void loadSyncStatus() {
        ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TeamApiService.ScheduleService.class)
                .getSyncStatus()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler()) {
                    @Override
                    public void onNext(Object data) {
                        handleSyncStatus((BaseResponse<SyncStatusBean>) data);
                    }

                    public void handleSyncStatus(BaseResponse<SyncStatusBean> response) {
                        if (response.isSuccess()) {
                            applySyncStatus(response.getData());
                        }
                    }
                });
    }


    /**
     * Status 1 means on, and any other value means off. The box is set before this call attaches
     * its listener, so on the first load, showing the server value does not send an update back.
     */
    public void applySyncStatus(SyncStatusBean syncStatusBean) {
        crmSetting.getCheckBox().setChecked(syncStatusBean.getiStatus() == 1);
        if (syncStatusBean.getiStatus() == 1) {
            crmReminderOn = true;
        } else {
            crmReminderOn = false;
        }
        EventBus.getDefault().post(new CRMSynEvent());
        crmSetting.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Updated before the revert check, so after a revert crmReminderOn again matches
                // the box.
                crmReminderOn = b;
                if (crmReverting) {
                    return;
                }
                if (b) {
                    LoadingDialogHelper2.showLoadingText(getActivity(), getString(R.string.opening));
                } else {
                    LoadingDialogHelper2.showLoadingText(getActivity(), getString(R.string.closeing));
                }
                syncCrmReminder(b ? 1 : 2);
            }
        });
    }

    private void setupNotifySwitch() {
        notifySetting.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stored under "SynchSchedule" plus the user's phone, so each user keeps a
                // separate flag. The save comes before the permission request, so a failed request
                // later overwrites it with false.
                Hawk.put("SynchSchedule" + UserManager.getInstance().getUserInfo().getPhone(), b);

                if (b) {
                    if (!firstLaunch) {
                        ToastHelper.showSuccessToast(R.string.calande_synchronized);
                    } else {
                        firstLaunch = false;
                    }
                    requestCalendarPermission();
                } else {
                    ToastHelper.showSuccessToast(R.string.cancelled);
                    EventBus.getDefault().post(new LocCalendarEvent(false));
                }
            }
        });
        // The cast unboxes the stored Object, so a null value throws. That case is treated as
        // first use: sync defaults to on and permission is requested at once. The finally block
        // still runs before the return, so the box is set either way, which can fire the listener
        // above.
        try {
            syncEnabled = (boolean) Hawk.get("SynchSchedule" + UserManager.getInstance().getUserInfo().getPhone());
        } catch (Exception e) {
            syncEnabled = true;
            requestCalendarPermission();
            return;
        } finally {
            notifySetting.getCheckBox().setChecked(syncEnabled);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any callbacks still queued on handler so none run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
