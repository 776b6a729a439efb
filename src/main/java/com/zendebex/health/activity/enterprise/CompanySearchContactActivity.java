/*
 * Searches for a company member and shows the match in a list. It implements both CompanyView and
 * ClubView, so two presenters drive it: the CompanyPresenter returned from createPresenter, and a
 * ClubPresenter registered through addPresenter. The search box hands its focus, editor-action and
 * text events to separate listener classes. A member-find answer arrives in
 * postCompanyMemberFindSuccess, which replaces the list with that one employee. List taps go to
 * CompanySearchItemClickListener, and a successful club pull-in closes the screen with RESULT_OK.
 * Most other callbacks of both views are empty.
 */
package com.zendebex.health.activity.enterprise;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendebex.baselib.mvp.view.BaseMVPActivity;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.health.R;
import com.zendebex.health.contract.ClubView;
import com.zendebex.health.contract.CompanyView;
import com.zendebex.health.fragment.adapter.EmployeeAdapter;
import com.zendebex.health.mvp.model.bean.CategoryBean;
import com.zendebex.health.mvp.model.bean.ClubDetailBean;
import com.zendebex.health.mvp.model.bean.ClubEmployeeBean;
import com.zendebex.health.mvp.model.bean.ClubHomeInfo;
import com.zendebex.health.mvp.model.bean.ClubInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyDeviceInfo;
import com.zendebex.health.mvp.model.bean.CompanyInfoBean;
import com.zendebex.health.mvp.model.bean.CompanyOrgBean;
import com.zendebex.health.mvp.model.bean.CompanyUserFindBean;
import com.zendebex.health.mvp.model.bean.CreateClubBean;
import com.zendebex.health.mvp.model.bean.CreatedClubInfo;
import com.zendebex.health.mvp.model.bean.DeviceInstructBean;
import com.zendebex.health.mvp.model.bean.EmployeeBean;
import com.zendebex.health.mvp.model.bean.GuardianDeviceBean;
import com.zendebex.health.mvp.model.bean.InstructLocationLog;
import com.zendebex.health.mvp.model.bean.MonentEmployeeBean;
import com.zendebex.health.mvp.model.bean.RecommendClubInfo;
import com.zendebex.health.mvp.model.bean.ServiceListBean;
import com.zendebex.health.mvp.presenter.ClubPresenter;
import com.zendebex.health.mvp.presenter.CompanyPresenter;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.xmpp.model.ClubMyBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索通讯录好友
 */
public class CompanySearchContactActivity extends BaseMVPActivity<CompanyPresenter> implements CompanyView, ClubView {
    /**
     * The list that backs the adapter. Each member-find result clears it before adding, so it
     * holds at most one employee.
     */
    List<EmployeeBean> mUserFindFriendList;
    String searchKey = "";
    /**
     * Read from the "clubID" intent extra in initData. It is null when the launcher supplies no
     * such extra, as start does not.
     */
    String mClubID;
    /**
     * The second presenter, created in createPresenter; its results reach this activity's ClubView
     * methods.
     */
    ClubPresenter mClubPresenter;
    /**
     * Created in initData and given mUserFindFriendList on each successful find.
     */
    private EmployeeAdapter searchContactAdapter;
    /**
     * Both views are assigned by CompanySearchContactActivity_ViewBinding and must be bound before
     * initData and onViewCreated use them.
     */
    EditText edSearchContact;
    RecyclerView rvSearch;

    /**
     * Launches without extras, so mClubID is null for screens opened this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanySearchContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void checkToken() {
        SessionUtils.logoutIfTokenExpired(this);
    }

    /**
     * rvSearch must already be bound here. The list is created before any search result can
     * arrive, and postCompanyMemberFindSuccess relies on that.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mClubID = intent.getStringExtra("clubID");
        mUserFindFriendList = new ArrayList<>();
        searchContactAdapter = new EmployeeAdapter();
        // Row taps are handled by CompanySearchItemClickListener, which is given this activity.
        searchContactAdapter.setOnItemClickListener(new CompanySearchItemClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // LinearLayoutManager lays the rows out in a single vertical column.
        rvSearch.setLayoutManager(linearLayoutManager);
        rvSearch.setAdapter(searchContactAdapter);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        titleBar.setTitleBarCenterView(getString(R.string.search_friend_title));
        // Focus, IME action and typing on the search box are each delegated to a listener class
        // that holds this activity. This class itself sends no search request.
        edSearchContact.setOnFocusChangeListener(new CompanySearchFocusListener(this));
        edSearchContact.setOnEditorActionListener(new CompanySearchEditorActionListener(this));
        edSearchContact.addTextChangedListener(new CompanySearchTextWatcher(this));
    }

    @Override
    protected CompanyPresenter createPresenter() {
        // Registers the ClubPresenter through addPresenter before returning the CompanyPresenter
        // as the main one, and both are given this activity as their view.
        addPresenter(mClubPresenter = new ClubPresenter(this));
        return new CompanyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_search_contact;
    }

    /**
     * ClubView callbacks here are empty, except the pull-in results, which are the only club
     * responses acted on.
     */
    @Override
    public void getCategoryListSuccess(List<CategoryBean> categoryList, int requestCode) {

    }

    @Override
    public void getCategoryListFailed(String errorMessage) {

    }

    @Override
    public void postClubApplySuccess(String errorMessage) {

    }

    @Override
    public void postClubApplyFailed(String message) {

    }

    @Override
    public void postClubAcceptSuccess(String clubID, String approvalSerial, String errorMessage) {

    }

    @Override
    public void postClubAcceptFailed(String message) {

    }

    @Override
    public void postClubCreateSuccess(CreateClubBean createClubBean, String message) {

    }

    @Override
    public void postClubCreateFailed(String message) {

    }

    @Override
    public void postClubListSuccess(List<ClubInfoBean> clubInfoBeans) {

    }

    @Override
    public void postClubListFailed(String message) {

    }

    @Override
    public void postClubEmployeeListSuccess(List<ClubEmployeeBean> clubEmployeeBeans) {

    }

    @Override
    public void postClubEmployeeListFailed(String message) {

    }

    @Override
    public void postClubDetailSuccess(ClubDetailBean clubDetailBean) {

    }

    @Override
    public void postClubDetailFailed(String message) {

    }

    @Override
    public void postClubHomeSuccess(ClubHomeInfo clubHomeInfo) {

    }

    @Override
    public void postClubHomeFailed(String message) {

    }

    @Override
    public void postClubMineSuccess(List<CreatedClubInfo> mClubInfoList) {

    }

    @Override
    public void postClubDismissSuccess(String errorMessage) {

    }

    @Override
    public void postClubMineFailed(String message) {

    }

    @Override
    public void postClubDismissFailed(String message) {

    }

    @Override
    public void postClubLeaveSuccess(String errorMessage) {

    }

    @Override
    public void postClubLeaveFailed(String message) {

    }

    /**
     * The parameter holds the text shown on success. The screen then reports RESULT_OK to its
     * caller and closes.
     */
    @Override
    public void postClubPullinSuccess(String errorMessage) {
        ToastUtils.showSuccessTip(CompanySearchContactActivity.this, errorMessage);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A failure only shows the message, and the screen stays open.
     */
    @Override
    public void postClubPullinFailed(String message) {
        ToastUtils.showFailTip(CompanySearchContactActivity.this, message);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void getUserInfoFailed(String message) {

    }

    @Override
    public void postClubClubRemovesSuccess(String errorMessage) {

    }

    @Override
    public void postClubClubRemoveFailed(String message) {

    }

    @Override
    public void postClubSetupSuccess(String errorMessage) {

    }

    @Override
    public void postClubSetupFailed(String message) {

    }

    /**
     * Empty, so no loading indicator is shown for either presenter's requests.
     */
    @Override
    public void showLoading(boolean show) {

    }

    /**
     * CompanyView callbacks below are empty, except postCompanyMemberFindSuccess.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean, String message) {

    }

    @Override
    public void postCompanyCompanyFenceSendSuccess(String companyFenceSerial, String errorMessage) {

    }

    @Override
    public void postCompanyCancelFenceWarningSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyUserFindSuccess(CompanyUserFindBean companyUserFindBean, String message) {

    }

    @Override
    public void postCompanyMemberFindSuccess(EmployeeBean memberFind, String message) {
        // A non-null member replaces the whole list: a list holding A becomes [B] after B is
        // found, and the adapter is given that list. A null member leaves the list as it was and
        // shows message as a fail tip.
        if (memberFind != null) {
            mUserFindFriendList.clear();
            mUserFindFriendList.add(memberFind);
            searchContactAdapter.setItems(mUserFindFriendList);
        } else {
            ToastUtils.showFailTip(CompanySearchContactActivity.this, message);
        }
    }

    @Override
    public void postEmployeeInviteSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postEmployeeAcceptSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyInfoSuccess(CompanyInfoBean companyInfoBean, String message) {

    }

    @Override
    public void postCompanyOrgListSuccess(List<CompanyOrgBean> companyOrgBeanList, String message) {

    }

    @Override
    public void postCompanyEditInfoSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyAccountCreateSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyThresholdSettingSuccess(String requestSerial, String errorMessage) {

    }

    public void postCompanyInstructAlarmUpdateSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postCompanyInstructRemoveSuccess(String requestSerial, String errorMessage, int position, int isDel) {

    }

    @Override
    public void postDeviceInstructListSuccess(List<DeviceInstructBean> deviceInstructBeans, String message) {

    }

    @Override
    public void postMonentSubOrgSuccess(List<MonentEmployeeBean> monentEmployeeBeanList, String message) {

    }

    @Override
    public void postMonentEmployeeSuccess(MonentEmployeeBean monentEmployeeBean, String message) {

    }

    @Override
    public void postCompanyLocationHistorySuccess(List<MonentEmployeeBean> monentEmployeeBean, String message) {

    }

    @Override
    public void postCompanyDeviceMobileUpdateSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postCompanyMonentSubOrgOutRangeSuccess(CompanyOrgBean companyOrgBean, List<MonentEmployeeBean> monentEmployeeBeanList, String message) {

    }

    @Override
    public void postInstructSendSuccess(String requestSerial, String errorMessage, int shutdownType) {

    }

    @Override
    public void postInstructLocationLogSuccess(List<InstructLocationLog> logList, String message) {

    }

    @Override
    public void postInstructLocationUpdateSuccess(String result, String errorMessage) {

    }

    @Override
    public void postUserHeadImageSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyDeviceInfoSuccess(CompanyDeviceInfo companyDeviceInfo, String message) {

    }

    public void postGuardianDeviceListSuccess(List<GuardianDeviceBean> guardianDeviceBeanList, String message) {

    }

    public void postCompanyInstructContactUpdateSuccess(String requestSerial, String errorMessage) {

    }

    @Override
    public void postCompanyEmployeeRemoveSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanyServiceListSuccess(List<ServiceListBean> serviceListBean, String message) {

    }

    public void postCompanyAutoBPHSettingSuccess(String requestSerial, String errorMessage) {

    }

    public void postInstructLocationRemoveSuccess(String result, String errorMessage) {

    }

    @Override
    public void postCompanySubAccountRemoveSuccess(String result, String errorMessage) {

    }

    public void postClubMySuccess(List<ClubMyBean> mClubMyBeans) {

    }

    public void postClubMyFailed(String message) {

    }

    public void postClubMemberNickSuccess(String errorMessage) {

    }

    public void postClubMemberNickFailed(String message) {

    }

    public void postClubHotSuccess(List<RecommendClubInfo> mRecommendClubInfoList) {

    }

    public void postClubHotFailed(String message) {

    }
}
