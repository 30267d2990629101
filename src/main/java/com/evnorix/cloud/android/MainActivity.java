/*
 * Drives the app's single screen. On creation it reads the installed version name, shows the
 * privacy popup while isFirstOpen is unset or true, and asks the server whether a newer version
 * exists. Each button either builds a presenter or reuses the one withdrawal presenter, reading
 * the text fields at tap time. The presenter then calls back into the matching IVersion,
 * IValidateRealName, IGetPayParams or IWithdraw method here. Every callback shows a toast, and the
 * two withdrawal callbacks also close the payment-password popup that the withdraw button opened.
 */
package com.evnorix.cloud.android;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;

import com.evnorix.cloud.android.network.ConValues;
import com.evnorix.cloud.android.network.entity.model.VersionInfo;
import com.evnorix.cloud.android.network.result.IGetPayParams;
import com.evnorix.cloud.android.network.result.IValidateRealName;
import com.evnorix.cloud.android.network.result.IVersion;
import com.evnorix.cloud.android.network.result.IWithdraw;
import com.evnorix.cloud.android.popup.PaymentPasswordPopup;
import com.evnorix.cloud.android.popup.PrivacyPopup;
import com.evnorix.cloud.android.popup.UpdatePopup;
import com.evnorix.cloud.android.presenter.GetPayParamsPresenter;
import com.evnorix.cloud.android.presenter.ValidatePresenter;
import com.evnorix.cloud.android.presenter.VersionPresenter;
import com.evnorix.cloud.android.presenter.WithdrawPresenter;
import com.evnorix.cloud.android.reqParams.CashWithdrawParams;
import com.evnorix.cloud.android.reqParams.VersionParams;
import com.evnorix.cloud.android.utils.SPHelper;
import com.evnorix.cloud.android.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

/**
 * The start: privacy consent on the first open, the version check, and a button for each of the
 * real-name check, pay parameters, SMS code and withdrawal.
 */
public class MainActivity extends Activity implements IVersion, IValidateRealName, IGetPayParams, IWithdraw {
    private EditText mEtUserId;
    private EditText mEtPhone;
    private EditText mEtOrderId;
    private EditText mEtOrderPrice;
    private String mVersionName;
    /**
     * One presenter, shared by the SMS and withdraw buttons and handed to each payment-password
     * popup.
     */
    private WithdrawPresenter mWithdrawPresenter;
    /**
     * Replaced on every withdraw tap; withdrawSuccess and withdrawFailed dismiss whichever popup
     * the latest tap created.
     */
    private PaymentPasswordPopup mPaymentPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mEtUserId = findViewById(R.id.et_user_id);
        mEtPhone = findViewById(R.id.et_phone);
        mEtOrderId = findViewById(R.id.et_order_id);
        mEtOrderPrice = findViewById(R.id.et_order_price);
        try {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown as an unchecked one. The name is sent in both the version check and the
            // real-name check.
            mVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }

        // The default is true, so the privacy popup appears on every start until the agree tap
        // stores false.
        if (SPHelper.getBoolean("isFirstOpen", true)) {
            new XPopup.Builder(this).asCustom(new PrivacyPopup(this)).show();
        }
        VersionParams versionParams = new VersionParams();
        versionParams.setVersion(mVersionName);
        versionParams.setPlatform(ConValues.PLATFORM_ANDROID);
        // Runs once per activity creation, so every new MainActivity repeats the version check.
        new VersionPresenter(this, this).getAppVersion(versionParams);

        mWithdrawPresenter = new WithdrawPresenter(this, this);
        // The second argument ends up in the request's orderId field: RetrofitUtilTest passes null
        // there and gets the server's missing-orderId message.
        findViewById(R.id.btn_validate).setOnClickListener(view -> new ValidatePresenter(this, this)
                .submitValidateInfo(text(mEtUserId), text(mEtPhone), mVersionName));
        findViewById(R.id.btn_pay_params).setOnClickListener(view -> new GetPayParamsPresenter(this, this)
                .getPayParams(text(mEtUserId), text(mEtOrderId), text(mEtOrderPrice)));
        findViewById(R.id.btn_send_sms).setOnClickListener(view -> mWithdrawPresenter.sendSms(withdrawParams()));
        findViewById(R.id.btn_withdraw).setOnClickListener(view -> {
            // A new popup is built on each tap from the user ID typed at that moment, and the
            // shared presenter is handed to it for the withdrawal request.
            mPaymentPopup = new PaymentPasswordPopup(this, mWithdrawPresenter, withdrawParams());
            new XPopup.Builder(this).asCustom(mPaymentPopup).show();
        });
    }

    private static String text(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Only userName is set, which is enough for the SMS-code call. The withdrawal also needs
     * paymentPassword, which the popup must supply.
     */
    private CashWithdrawParams withdrawParams() {
        CashWithdrawParams params = new CashWithdrawParams();
        params.setUserName(text(mEtUserId));
        return params;
    }

    @Override
    public void getVersionSuccess(VersionInfo versionInfo) {
        // A null versionInfo means no popup; in the tests an up-to-date version answers this way.
        if (versionInfo != null) {
            new XPopup.Builder(this).asCustom(new UpdatePopup(this, versionInfo)).show();
        }
    }

    @Override
    public void getVersionFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void validateSuccess(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void validateFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void getPayParamsSuccess(String payParams) {
        // The toast shows the payload itself; for the order and price in MainActivityTest it reads
        // userName=u7&orderId=A100&orderPrice=9.90.
        ToastUtil.show(payParams);
    }

    @Override
    public void getPayParamsFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void withdrawSuccess(String msg) {
        ToastUtil.show(msg);
        mPaymentPopup.dismiss();
    }

    @Override
    public void withdrawFailed(String msg) {
        ToastUtil.show(msg);
        mPaymentPopup.dismiss();
    }

    @Override
    public void sendSmsSuccess(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void sendSmsFailed(String msg) {
        ToastUtil.show(msg);
    }
}
