/*
 * First step of adding or editing a bank card: the screen loads the bank list through
 * BankCardPresenter, offers it in a drop-down popup, collects the holder name and card number, and
 * passes them with the chosen bank ID to AddBankCardVerifyActivity. When a CardBean arrives in the
 * "card" extra, the screen works in edit mode: the title changes, and once the list arrives the
 * card's bank is preselected and its fields are prefilled. The second step is started for result
 * with request code 102, and a RESULT_OK reply makes this screen return RESULT_OK and close as
 * well.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtil;
import com.zendebex.health.R;
import com.zendebex.health.contract.CardView2;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.mvp.presenter.BankCardPresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡，第一步
 */
@SuppressWarnings("ALL")
public class AddBankCardActivity extends BaseMVPActivity<BankCardPresenter> implements CardView2 {

    //进入当前页面的startActivity方法
    public static void start(Context context) {
        // Starts the screen with no "card" extra, so mCardBean stays null and the flow adds a new
        // card.
        Intent starter = new Intent(context, AddBankCardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addbankcard_two;
    }

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("添加银行卡");
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * Package-private so AddBankCardActivity_ViewBinding can assign these views; its unbind sets
     * them back to null.
     */
    EditText edOwnerName;//持卡人
    EditText edCardNumber;//银行卡号
    TextView tvNext;//下一步
    TextView tvBankType;
    ImageView imgArrowDown;

    private String cardOwnerName;
    private String cardNumber;
    /**
     * Banks from the last non-empty list response; an empty response leaves it as it was, and an
     * empty list blocks the Next step.
     */
    List<BankBean> mCardList;
    /**
     * Bank ID sent to the next step; it is 0 until a list arrives, then the first bank's ID, or
     * the edited card's bank ID in edit mode.
     */
    long bankID;
    private CardBean mCardBean;

    @Override
    protected void initData() {
        // In edit mode this extra holds the card being changed, and it is passed on unchanged to
        // the second step.
        mCardBean = (CardBean) getIntent().getSerializableExtra("card");
        if (mCardBean != null) {
            titleBar.setTitleBarCenterView("修改银行卡");
        }
        // The list must exist before the presenter's callback clears it and before a Next click
        // checks it.
        mCardList = new ArrayList<>();
        mPresenter.getBankList();
    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_arrow_down:
            case R.id.tv_bank_type:
                // The popup exists only after a successful, non-empty bank list load, so clicks
                // before then do nothing.
                if (mListPopup != null) {
                    mListPopup.show(view);
                }
                break;

            case R.id.tv_next:
                cardOwnerName = edOwnerName.getText().toString();
                cardNumber = edCardNumber.getText().toString();
                // Only emptiness of the fields and the bank list is checked here. bankID goes on as it is, and the next step
                // rejects negative values.
                if (TextUtils.isEmpty(cardOwnerName)) {
                    ToastUtil.showError(this, "请输入持卡人！");
                    return;
                }
                if (TextUtils.isEmpty(cardNumber)) {
                    ToastUtil.showError(this, "请输入卡号！");
                    return;
                }
                if (mCardList.isEmpty()) {
                    ToastUtil.showError(this, "获取银行卡所属失败！");
                    return;
                }
                // The verify screen reads these extras by the same keys; when mCardBean is null it
                // reads a null card there and adds a card instead of updating one.
                Intent intent = new Intent(this, AddBankCardVerifyActivity.class);
                intent.putExtra("cardOwnerName", cardOwnerName);
                intent.putExtra("cardNumber", cardNumber);
                intent.putExtra("bankID", bankID);
                intent.putExtra("card", mCardBean);
                startActivityForResult(intent, 102);
                break;
        }
    }

    QMUIListPopup mListPopup;

    @Override
    public void getBankListSuccess(List<BankBean> cardList) {
        // A null or empty response hides the bank label and keeps mCardList and bankID as they
        // were.
        if (cardList == null || cardList.isEmpty()) {
            tvBankType.setVisibility(View.INVISIBLE);
            ToastUtil.showError(this, "获取银行卡所属失败！");
        } else {
            tvBankType.setVisibility(View.VISIBLE);
            mCardList.clear();
            mCardList.addAll(cardList);

            List<String> cardNames = new ArrayList<>();
            for (int i = 0; i < mCardList.size(); i++) {
                BankBean cardBean = mCardList.get(i);
                if (cardBean != null) {
                    cardNames.add(cardBean.getBankName());
                    // Only index 0 sets the default: with banks [A id 5, B id 7], bankID becomes 5
                    // and the label shows A; if index 0 is null, neither value changes.
                    if (i == 0) {
                        bankID = cardBean.getBankID();
                        tvBankType.setText(cardBean.getBankName());
                    }
                }
            }

            PopupListAdapter adapter = new PopupListAdapter(this);
            adapter.setData(cardNames);

            // The popup is built once, with the adapter from the first successful load, and its
            // size comes from 100dp and 150dp converted to pixels.
            if (mListPopup == null) {
                mListPopup = new QMUIListPopup(this, 2, adapter);
                mListPopup.create(QMUIDisplayHelper.dp2px(this, 100), QMUIDisplayHelper.dp2px(this, 150), new BankCardItemClickListener(this));
                mListPopup.setAnimStyle(3);
                mListPopup.setPreferredDirection(1);
            }

            //初始化默认选择
            final CardBean defaultBean = mCardBean;
            // Edit mode overrides the first-bank default. bankID takes the card's bank ID even
            // when no bank matches, and only a match updates the label and prefills the holder
            // name and card number. Example: a card with bank 7 and list [5, 7] shows bank 7's
            // name and fills both fields; with list [5], bankID is 7 but the label keeps bank 5's
            // name and the fields stay empty.
            if (defaultBean != null) {
                bankID = defaultBean.getBankID();
                for (int i = 0; i < mCardList.size(); i++) {
                    BankBean cardBean = mCardList.get(i);
                    if (cardBean != null) {
                        if (bankID == cardBean.getBankID()) {
                            tvBankType.setText(cardBean.getBankName());
                            edOwnerName.setText(defaultBean.getTrueName());
                            edCardNumber.setText(defaultBean.getCardNo());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getBankListFailed(String error) {
        ToastUtil.showError(this, error);
    }

    @Override
    public void showLoading(boolean flag) {

    }

    @Override
    public void postCardListSuccess(List<CardBean> list) {

    }

    @Override
    public void postCardListFailed(String error) {
        ToastUtil.showError(this, error);
    }

    @Override
    public void postCardRemoveSuccess(String msg) {

    }

    @Override
    public void postCardRemoveFailed(String error) {

    }

    @Override
    public void postCardAddSuccess(String msg) {

    }

    @Override
    public void postCardAddFailed(String error) {

    }

    @Override
    public void postCardUpdateSuccess(String msg) {

    }

    @Override
    public void postCardUpdateFailed(String error) {

    }

    @Override
    public void postCardDefaultSuccess(String msg) {

    }

    @Override
    public void postCardDefaultFailed(String error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the code used to start the verify screen, which returns RESULT_OK after adding or
        // updating a card, so this step closes with the same result.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a popup that is still showing before the activity's window goes away.
        if (mListPopup != null && mListPopup.isShowing()) {
            mListPopup.dismiss();
        }
        super.onDestroy();
    }
}
