/*
 * Offers an app update based on a VersionInfo. onCreate hides the later option when there is no
 * info or the status is "1". The update-now button opens the download address with an ACTION_VIEW
 * intent.
 */
package com.evnorix.cloud.android.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evnorix.cloud.android.R;
import com.evnorix.cloud.android.network.entity.model.VersionInfo;

/**
 *
 *  更新版本弹框
 */
public class UpdatePopup extends CenterPopupView {
    private Context context;
    private VersionInfo versionInfo;
    public UpdatePopup(Context context,VersionInfo versionInfo) {
        super(context);
        this.context = context;
        this.versionInfo=versionInfo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // With no version info the method returns before any listener is bound, so the update
        // button does nothing when tapped.
        if(versionInfo==null){
            mLlUpdateLater.setVisibility(View.GONE);
            return;
        }
        // Status "1" hides the later option, so the only visible choice is to update; any other
        // status keeps both options.
        if("1".equals(versionInfo.getStatus())){  //强制更新
            mLlUpdateLater.setVisibility(View.GONE);
        }
        mLlUpdateLater.setOnClickListener(view -> {
            dismiss();
        });

        mLlUpdateNow.setOnClickListener(view -> {
            // The download URL is read and parsed only at tap time, so it uses whatever
            // versionInfo holds at that moment.
            Uri uri=Uri.parse(versionInfo.getDownUrl());
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            context.startActivity(intent);
        });
    }
    LinearLayout mLlUpdateLater;
    LinearLayout mLlUpdateNow;
    private void initView() {
        mLlUpdateLater = findViewById(R.id.ll_update_later);
        mLlUpdateNow = findViewById(R.id.ll_update_now);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .99f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }
}
