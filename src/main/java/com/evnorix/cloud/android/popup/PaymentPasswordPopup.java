/*
 * Collects a payment password in a centered popup and starts a withdrawal with it. Each show binds
 * the pay and close buttons. A pay click checks the field, disables the button, writes the
 * password into the params object it was given and calls the presenter's cashWithdraw.
 */
package com.evnorix.cloud.android.popup;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.evnorix.cloud.android.R;
import com.evnorix.cloud.android.presenter.WithdrawPresenter;
import com.evnorix.cloud.android.reqParams.CashWithdrawParams;
import com.evnorix.cloud.android.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class PaymentPasswordPopup extends CenterPopupView {

    private Context mContext;

    private Button mPay;
    private WithdrawPresenter presenter;
    private CashWithdrawParams params;

    public PaymentPasswordPopup(Context context, WithdrawPresenter presenter, CashWithdrawParams params) {
        super(context);
        mContext = context;
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Listeners are bound on every show. setOnClickListener replaces the previous one, so
        // showing the popup again does not add a second handler. Each show enables the button
        // again, so a popup shown after a failed withdrawal can be retried.
        mPay = findViewById(R.id.btn_finish);
        mPay.setEnabled(true);
        mPay.setOnClickListener(view -> {

            String paymentPassword = getPaymentPassword();
            // isBlank rejects both empty and whitespace-only input, so "   " shows the toast,
            // while a non-blank value is passed on untrimmed.
            if (StringUtils.isBlank(paymentPassword)) {
                ToastUtil.show("支付密码不能为空！");
                return;
            }

            // Disabling before the request means repeated taps cannot start a second withdrawal
            // while the first is pending.
            mPay.setEnabled(false);

            balanceOrderPay(paymentPassword);
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }

    private void balanceOrderPay(String paymentPassword) {
        // On null params the method returns after the toast, and the button stays disabled until
        // the popup is shown again.
        if (params == null) {
            ToastUtil.show("参数为空！");
            return;
        }
        // The password is written into the caller's own params instance, so it stays set on that
        // object after this call.
        params.setPaymentPassword(paymentPassword);

        presenter.cashWithdraw(params);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    public String getPaymentPassword() {
        return ((EditText) findViewById(R.id.et_comment)).getText().toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_payment_password;
    }
}
