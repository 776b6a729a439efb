/*
 * Lists the user's bank cards and opens AddBankCardActivity to add one. initData sets up the card
 * adapter and calls mPresenter.getFriendGroups(); card-list results arrive in postCardListSuccess,
 * which replaces the adapter's items. The same presenter call repeats after a default-card or
 * removal success, and after AddBankCardActivity returns RESULT_OK for request code 102. Failures
 * only show a toast.
 */
package com.zendebex.health.activity.usercenter;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.contract.CardView2;
import com.zendebex.health.fragment.adapter.CardAdapter;
import com.zendebex.health.mvp.model.bean.BankBean;
import com.zendebex.health.mvp.model.bean.CardBean;
import com.zendebex.health.mvp.presenter.BankCardPresenter;
import com.zendebex.health.util.SessionUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseMVPActivity<BankCardPresenter> implements CardView2 {

    RecyclerView rvBankCard;

    private CardAdapter bankCardAdapter;
    /**
     * Refilled in place on each list reply and then handed to the adapter again.
     */
    List<CardBean> cardList;

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131492900;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BankCardActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView("银行卡");
        titleBar.setTitleBarRightView("添加");
    }

    @Override
    protected void initData() {

        cardList = new ArrayList<>();

        bankCardAdapter = new CardAdapter();
        bankCardAdapter.setOnItemClickListener(new BankCardItemListener(this));
        bankCardAdapter.setOnItemClickListener(new BankCardClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(BankCardActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvBankCard.addItemDecoration(new DividerItemDecoration(BankCardActivity.this, DividerItemDecoration.VERTICAL));
        rvBankCard.setLayoutManager(layoutManager);
        rvBankCard.setAdapter(bankCardAdapter);

        // First load of the list; the same call repeats after a default change, a removal, or a
        // successful return from AddBankCardActivity.
        mPresenter.getFriendGroups();
    }

    @Override
    public void titleBarRightViewOnClick() {
        // Request code 102 must match the check in onActivityResult for the list to reload after a
        // card is added.
        super.titleBarRightViewOnClick();
        Intent intent = new Intent(BankCardActivity.this, AddBankCardActivity.class);
        startActivityForResult(intent, 102);
    }

    @Override
    protected void checkToken() {
        /* 判断token是否过期 */
        SessionUtils.logoutIfTokenExpired(this);
    }

    @Override
    public void postCardListSuccess(List<CardBean> dataList) {
        // A null result leaves the adapter unchanged; an empty one, as after the last card is
        // removed, empties it.
        if (dataList != null) {
            cardList.clear();
            cardList.addAll(dataList);
            bankCardAdapter.setItems(cardList);
        }
    }

    @Override
    public void postCardListFailed(String error) {
        ToastUtils.showFailTip(this, error);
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
    public void getBankListSuccess(List<BankBean> bankList) {

    }

    @Override
    public void getBankListFailed(String error) {

    }

    @Override
    public void postCardDefaultSuccess(String msg) {
        // Reloads the list after the change, then shows the server message.
        mPresenter.getFriendGroups();
        ToastUtils.showSuccessTip(this, msg);
    }

    @Override
    public void postCardDefaultFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void postCardRemoveSuccess(String msg) {
        mPresenter.getFriendGroups();
        ToastUtils.showSuccessTip(this, msg);
    }

    @Override
    public void postCardRemoveFailed(String error) {
        ToastUtils.showFailTip(this, error);
    }

    @Override
    public void showLoading(boolean loading) {

    }

    /**
     * Only request 102 with RESULT_OK reloads the list; a cancelled add leaves it as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                mPresenter.getFriendGroups();
            }
        }
    }
}
