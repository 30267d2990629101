/*
 * Shows the privacy notice with a tappable policy title and records the user's choice. onCreate
 * finds the views, builds spannable text, makes the bracketed title open a browser view and binds
 * both buttons. Declining stores isFirstOpen as true and ends the process; agreeing stores it as
 * false and closes the popup.
 */
package com.evnorix.cloud.android.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.evnorix.cloud.android.R;
import com.evnorix.cloud.android.utils.SPHelper;
import com.evnorix.cloud.android.utils.ToastUtil;

/**
 *  首次启动弹出框的显示
 */
public class PrivacyPopup extends CenterPopupView {
    private Context mContext;
    /**
     * The text must contain the character 《 before the policy title, because onCreate finds the
     * link by that bracket.
     */
    private String privacyInfo="  感谢您对本公司的支持!\n  本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策和用户协议》内的所有条款，尤其是:\n" +
            " 1. 我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
            " 2. 约定我们的限制责任、免责条款;\n" +
            " 3. 其他以颜色或加粗进行标识的重要条款。\n" +
            "您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n" +
            "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";

    public PrivacyPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        SpannableStringBuilder spanText=new SpannableStringBuilder();
        spanText.append(privacyInfo);
        int start=privacyInfo.indexOf("《");
        // The span length is fixed at 11 characters, the length of 《隐私政策和用户协议》 with both brackets.
        // If the bracketed title is reworded, this count has to change with it.
        int end=start+11;
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ToastUtil.show("点击跳转");
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.privacy-site.example/index/appSecret.do"));
                mContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Recolors the link text and drops the underline that ClickableSpan draws by
                // default.
                ds.setColor(getResources().getColor(R.color.gallery_orange));   // 设置文本的颜色
                ds.setUnderlineText(false);  //去掉下划线
            }
        },start,end,0);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the title
        // shows only as colored text.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setText(spanText, TextView.BufferType.SPANNABLE);
        mTvCancel.setOnClickListener(view -> {
            // The flag is stored before System.exit, so the choice is saved before the process
            // ends.
            SPHelper.commitBoolean("isFirstOpen",true);
            System.exit(0);
        });

        mTvAgree.setOnClickListener(view -> {
            SPHelper.commitBoolean("isFirstOpen",false);
            dismiss();
        });
    }

    TextView mTvCancel;
    TextView mTvAgree;
    TextView mTvContent;

    private void initView() {
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvAgree = findViewById(R.id.tv_agree);
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected int getMaxHeight() {
        // Allows the popup up to 99% of the window height, e.g. 1980 px in a 2000 px window, so
        // long notice text can fill nearly the whole screen.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .99f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }
}
