/*
 * Runs the community news screen: a top banner, a category tab strip over a ViewPager of news
 * pages, a search box with a results popup, an unread-message strip, and a scan menu for adding
 * devices or friends. lazyLoad starts the data flow. Banner board 30 fills the top banner and
 * board 31 fills imageUrls. Categories are fetched only after board 31 answers, or after any board
 * request fails, so category pages are built with those images. CommunityPresenter requests boards
 * and categories, while UserInfoPresenter requests messages, user info and friend lookups. QR scan
 * results come back through onActivityResult under request codes 2007 to 2009.
 */
package com.zendebex.health.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.zendebex.baselib.mvp.view.BaseMVPFragment;
import com.zendebex.baselib.util.LogUtil;
import com.zendebex.baselib.util.SpUtils;
import com.zendebex.baselib.util.ToastUtils;
import com.zendebex.baselib.util.imageloader.ImageLoaderSingleton;
import com.zendebex.baselib.widget.banner.SimpleBanner;
import com.zendebex.health.R;
import com.zendebex.health.activity.device.BindDeviceActivity;
import com.zendebex.health.activity.device.BindedDevicesActivity;
import com.zendebex.health.activity.usercenter.MessagesListActivity;
import com.zendebex.health.activity.usercenter.NewContactActivity;
import com.zendebex.health.contract.MemberView;
import com.zendebex.health.contract.NewsCategoryView;
import com.zendebex.health.event.MessageEvent;
import com.zendebex.health.fragment.adapter.PopupListAdapter;
import com.zendebex.health.fragment.adapter.SearchNewsAdapter;
import com.zendebex.health.mvp.model.bean.AppActiveListBean;
import com.zendebex.health.mvp.model.bean.AppSetting;
import com.zendebex.health.mvp.model.bean.DoctorBean;
import com.zendebex.health.mvp.model.bean.EWMInfoBean;
import com.zendebex.health.mvp.model.bean.FamilyUserBean;
import com.zendebex.health.mvp.model.bean.FriendGroupListBean;
import com.zendebex.health.mvp.model.bean.FriendGroupUserBean;
import com.zendebex.health.mvp.model.bean.MessageNoticeCount;
import com.zendebex.health.mvp.model.bean.NewsCategoryBean;
import com.zendebex.health.mvp.model.bean.NewsListBean;
import com.zendebex.health.mvp.model.bean.RegionBean;
import com.zendebex.health.mvp.model.bean.RegistrationIDInfoBean;
import com.zendebex.health.mvp.model.bean.RoleInfoBean;
import com.zendebex.health.mvp.model.bean.SignInfoBean;
import com.zendebex.health.mvp.model.bean.UserFindFriendBean;
import com.zendebex.health.mvp.model.bean.UserMessagesBean;
import com.zendebex.health.mvp.model.bean.WalletSummary;
import com.zendebex.health.mvp.model.bean.WorkGroupBean;
import com.zendebex.health.mvp.presenter.CommunityPresenter;
import com.zendebex.health.mvp.presenter.UserInfoPresenter;
import com.zendebex.health.util.ScreenMetrics;
import com.zendebex.health.util.SessionUtils;
import com.zendebex.health.util.permission.PermissionRequest;
import com.zendebex.health.util.zxing.android.CaptureActivity;
import com.zendebex.xmpp.model.FriendGroupBean;
import com.zendebex.xmpp.model.UserFriendListBean;
import com.zendebex.xmpp.model.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区 -- 资讯领域
 */
public class CommunityFragment extends BaseMVPFragment<CommunityPresenter> implements NewsCategoryView, ViewPager.OnPageChangeListener, MemberView {

    /**
     * The view fields from here to imgCover are set by CommunityFragment_ViewBinding. They are
     * null before binding and after unbind.
     */
    SimpleBanner topBanner;

    QMUITabSegment tabSegment;

    ViewPager contentViewPager;

    RelativeLayout rlSearch;

    ImageView imgScan;

    EditText edSearch;

    TextView tvMessage;

    LinearLayout llMessage;

    ImageView imgCover;

    /**
     * Pages for the ViewPager, kept in the same order as the tabs added in getNewsCategorySuccess.
     * The list is cleared and refilled on each non-empty category response.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Image URLs from banner board 31, passed to each category NewsFragment. The list is refilled
     * with clear and addAll, so this field always refers to one list object.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * 获取 CommunityFragment 实例
     */
    public static CommunityFragment newInstance() {

        // An empty argument Bundle is set, so getArguments returns a Bundle rather than null.
        Bundle args = new Bundle();

        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        edSearch.setOnFocusChangeListener(new CommunityFocusChangeListener(this));

        edSearch.setOnEditorActionListener(new CommunitySearchEditorListener(this));

        // The search popup and its adapter are built once. The null check keeps a repeated
        // initData call from creating a second popup, or an adapter the popup does not show.
        if (searchPopup == null) {
            searchNewsAdapter = new SearchNewsAdapter(context);
            searchPopup = new QMUIListPopup(getContext(), 2, searchNewsAdapter);

            // The popup is as wide as the screen and half as tall. For example, a 1080x2340 screen
            // gives 1080 by 1170 pixels.
            searchPopup.create(ScreenMetrics.getScreenWidth(context), ScreenMetrics.getScreenHeight(context) / 2, new CommunityItemClickListener(this));

            searchPopup.setOnDismissListener(new CommunityDismissListener(this));

            searchPopup.setAnimStyle(3);
            searchPopup.setPreferredDirection(2);

        }

    }

    @Override
    protected void onInvisible() {
        // Runs whenever the fragment becomes hidden, and hands the session check to SessionUtils
        // with the host activity.
        SessionUtils.logoutIfTokenExpired(activity);
    }

    @Override
    protected void lazyLoad() {

        // Categories are not requested here. getAppActiveListSuccess or getAppActiveListFailed
        // requests them, so the category pages are created only after the board 31 images are
        // known.
        mPresenter.getAppActiveList(30);
        mPresenter.getAppActiveList(31);

        // Requests the first page of messages, 10 per page. The reply decides whether the unread
        // strip is shown.
        userInfoPresenter.postUserMessages(1, 10);

        // User info needs a saved login token, so with no token stored the request is skipped.
        // The cast assumes the token is saved as a String.
        Object token = SpUtils.get(context, "token", "");

        if (!TextUtils.isEmpty((String) token)) {
            userInfoPresenter.getUserInfo();
        }

    }

    @Override
    protected CommunityPresenter createPresenter() {

        // userInfoPresenter is assigned only here and registered with addPresenter. lazyLoad,
        // onActivityResult and onMessageEvent call it, so they rely on createPresenter having run
        // first.
        userInfoPresenter = new UserInfoPresenter(this);
        addPresenter(userInfoPresenter);

        return new CommunityPresenter(this);
    }

    /**
     * Handles the clicks bound in CommunityFragment_ViewBinding. The scan icon opens the add menu
     * and the message strip opens the message list. The search row is bound to this method too,
     * but it matches neither id, so its click does nothing.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_scan) {
            showAddPopup();
        } else if (viewId == R.id.ll_message) {

            MessagesListActivity.start(context);
        }
    }

    @Override
    public void getNewsCategorySuccess(List<NewsCategoryBean> data) {

        // A null or empty category list leaves the current tabs and pages unchanged.
        if (data != null && !data.isEmpty()) {
            //所有标签
            tabSegment.reset();

            // Tabs and pages are cleared together. Each addTab below is paired with one
            // fragments.add, which keeps tab i matched to page i.
            fragments.clear();

            // Two fixed pages come first, with types -1 and 0, and neither gets the banner images.
            // One page follows for each category with a non-empty name. For example, three
            // categories where one has an empty name give 2 + 2 = 4 tabs and 4 pages.
            tabSegment.addTab(new QMUITabSegment.Tab("推荐"));
            fragments.add(NewsFragment.newInstance(-1, "community"));

            tabSegment.addTab(new QMUITabSegment.Tab("关注"));
            fragments.add(NewsFragment.newInstance(0, "community"));

            for (NewsCategoryBean bean : data) {

                if (bean != null) {

                    if (!TextUtils.isEmpty(bean.getTypeName())) {

                        tabSegment.addTab(new QMUITabSegment.Tab(bean.getTypeName()));
                        // Only category pages receive imageUrls, which is why the category request
                        // waits for board 31.
                        fragments.add(NewsFragment.newInstance(bean.getTypeID(), "community", imageUrls));

                    }
                }

            }

            CommunityPagerAdapter mPageAdapter = new CommunityPagerAdapter(this, getChildFragmentManager());
            contentViewPager.setAdapter(mPageAdapter);
            contentViewPager.addOnPageChangeListener(this);
            // Keeps one page on each side of the current page alive.
            contentViewPager.setOffscreenPageLimit(1);

            // 16 dp is converted to pixels and used both as the gap between scrollable tabs and as
            // the strip's left and right padding.
            int space = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 16);
            tabSegment.setHasIndicator(true);
            tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);

            tabSegment.setItemSpaceInScrollMode(space);
            tabSegment.setupWithViewPager(contentViewPager, false);
            tabSegment.setPadding(space, 0, space, 0);

        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void postUserHeadImageSuccess(String result) {

    }

    @Override
    public void postUserHeadImageFailed(String message) {

    }

    /**
     * 显示“添加设备 / 添加好友”弹出菜单
     */
    private void showAddPopup() {

        // The menu is built on the first tap and reused after that. Position 0 is add device and
        // position 1 is add friend.
        if (scanPopup == null) {

            List<String> titleData = new ArrayList<>();
            titleData.add("添加设备");
            titleData.add("添加好友");

            PopupListAdapter adapter = new PopupListAdapter(context);
            adapter.setData(titleData);

            scanPopup = new QMUIListPopup(context, 2, adapter);

            // The menu is 100 dp wide and 150 dp tall.
            scanPopup.create(com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 100), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 150), new CommunityTabClickListener(this));

            scanPopup.setOnDismissListener(new CommunityPopupDismissListener(this));

            scanPopup.setAnimStyle(3);
            scanPopup.setPreferredDirection(1);
        }

        // These offsets are applied on every show, not only when the menu is created. The menu is
        // then anchored to the scan icon.
        scanPopup.setPositionOffsetYWhenBottom(-20);
        scanPopup.setPositionOffsetX(-10);

        scanPopup.show(imgScan);
    }

    @Override
    public void onDestroy() {

        // Pairs with the register in onStart. The subscription stays active from onStart until
        // onDestroy, including while the fragment is stopped.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void getNewsListSuccess(List<NewsListBean> data) {
        // searchKeyword starts empty, so no popup appears until it is set. Empty results leave the
        // previous list in the adapter.
        if (!TextUtils.isEmpty(searchKeyword) && data != null && !data.isEmpty()) {

            // The list is replaced rather than appended to, so the popup shows only the latest
            // results.
            newsList.clear();
            newsList.addAll(data);

            searchNewsAdapter.setData(newsList);

            if (searchPopup != null) {
                // The popup is anchored to the top banner.
                searchPopup.show(topBanner);
            }
        }
    }

    @Override
    public void postUserMessagesSuccess(List<UserMessagesBean> data) {

        // A null or empty reply hides the message strip.
        if (data != null && !data.isEmpty()) {
            List<UserMessagesBean> tmpList = new ArrayList<>();

            // Collects unread messages (getReaded() == 0) in list order, and only the first one is
            // shown. For example, readed flags [1, 0, 0] show the second message.
            for (int i = 0; i < data.size(); i++) {
                UserMessagesBean info = data.get(i);
                if (info != null) {
                    if (info.getReaded() == 0) {
                        tmpList.add(info);
                    }
                }
            }

            if (!tmpList.isEmpty()) {

                UserMessagesBean info = tmpList.get(0);
                if (info != null) {
                    // If the first unread message has an empty intro, the strip's visibility is
                    // left as it was.
                    if (info.getReaded() == 0 && !TextUtils.isEmpty(info.getShowIntro())) {
                        llMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(info.getShowIntro());

                        // Loads the message icon into imgCover, with the default avatar as
                        // placeholder.
                        ImageLoaderSingleton.getInstance().loadWithPlaceholder(context, info.getShowIcon(), imgCover, R.mipmap.avatar_default);
                    }
                }

            } else {
                // Messages exist but all are read, so the strip is hidden.
                llMessage.setVisibility(View.GONE);
            }

        } else {
            llMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void postUserMessagesFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void getNewsCategoryFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    @Override
    public void getNewsListFailed(String message) {
        ToastUtils.showFailTip(context, message);
    }

    final void requestDevicePermission() {
        PermissionRequest request = PermissionRequest.fromFragment(this);
        // Code 2000 marks the device flow and 2001 the friend flow. Both ask for camera and
        // external-storage read access and give need_access_file as the rationale.
        request.setRequestCode(2000);
        request.setPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        request.setCallbackAndRationale(new CommunityPermissionCallback(this), getString(R.string.need_access_file));
        request.request();
    }

    final void requestFriendPermission() {
        PermissionRequest request = PermissionRequest.fromFragment(this);
        request.setRequestCode(2001);
        request.setPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        request.setCallbackAndRationale(new CommunityPermissionListener(this), getString(R.string.need_access_file));
        request.request();
    }

    /**
     * The scan result returns to onActivityResult as request 2007, which looks up a friend.
     */
    final void startFriendScan() {
        Intent scanIntent = new Intent(context, CaptureActivity.class);
        startActivityForResult(scanIntent, 2007);
    }

    /**
     * The scan result returns as request 2008, which starts device binding.
     */
    final void startDeviceScan() {
        Intent scanIntent = new Intent(context, CaptureActivity.class);
        startActivityForResult(scanIntent, 2008);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are passed to PermissionRequest together with the activity and a
        // CommunityCameraListener for this fragment.
        PermissionRequest.onRequestPermissionsResult(activity, requestCode, permissions, grantResults,
                new CommunityCameraListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled scan or a null result Intent does nothing.
        if (requestCode == 2007 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                LogUtil.debug("scan result: " + content);
                if (!TextUtils.isEmpty(content)) {
                    // Every "ZA:" in the scanned text is removed before the friend lookup, so
                    // "ZA:12345" becomes "12345". The reply arrives in postUserFindFriendSuccess.
                    userInfoPresenter.postUserFindFriend(content.replace("ZA:", ""));
                } else {
                    ToastUtils.showToast(context, "设备二维码未识别，请重试！");
                }
            }

        } else if (requestCode == 2008 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                LogUtil.debug("scan result: " + content);
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(context, BindDeviceActivity.class);
                    // The raw scanned text is passed as deviceId, and a successful bind returns as
                    // request 2009.
                    intent.putExtra("deviceId", content);
                    startActivityForResult(intent, 2009);
                } else {
                    ToastUtils.showToast(context, "设备二维码未识别，请重试！");
                }
            }
        } else if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
            // userInfo comes from getUserInfoSuccess. If lazyLoad found no token, or the request
            // failed, it stays null and the bound-devices list does not open.
            if (userInfo != null) {
                BindedDevicesActivity.start(context, userInfo);
            }
        }
    }

    //消息event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any MessageEvent resets message paging to page 1 with size 10, on the main thread.
        userInfoPresenter.postUserMessages(1, 10);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws when the same subscriber registers twice, and onStart runs on every
        // return to the foreground, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void postUserRoleInfoSuccess(RoleInfoBean data) {

    }

    @Override
    public void postUserRoleInfoFailed(String message) {

    }

    @Override
    public void postUserUserRoleSettingSuccess(String result) {

    }

    @Override
    public void postUserUserRoleSettingFailed(String message) {

    }

    @Override
    public void postUserSignSubmitSuccess(String result) {

    }

    @Override
    public void postUserSignSubmitFailed(String message) {

    }

    @Override
    public void postUserFriendListSuccess(List<UserFriendListBean> data) {

    }

    @Override
    public void postUserFriendListFailed(String message) {

    }

    @Override
    public void postUserEWMInfoSuccess(EWMInfoBean data) {

    }

    @Override
    public void postUserEWMInfoFailed(String message) {

    }

    @Override
    public void postUserFriendAcceptSuccess(String result) {

    }

    @Override
    public void postUserFriendAcceptFailed(String message) {

    }

    @Override
    public void postUserFindFriendSuccess(List<UserFindFriendBean> data) {

        if (data != null && !data.isEmpty()) {

            // Only the first match is used, and it opens the new-contact screen.
            UserFindFriendBean bean = data.get(0);
            if (bean != null) {
                NewContactActivity.start(context, bean);
            }
        }

    }

    @Override
    public void postUserFindFriendFailed(String message) {

    }

    @Override
    public void postFriendRemarkSuccess(String result) {

    }

    @Override
    public void postFriendRemarkFailed(String message) {

    }

    @Override
    public void postFriendUserInfoSuccess(UserInfoBean data) {

    }

    @Override
    public void postFriendUserInfoFailed(String message) {

    }

    @Override
    public void postUpdateUserInfoSuccess(String result) {

    }

    @Override
    public void postUpdateUserInfoFailed(String message) {

    }

    @Override
    public void postFamilyUsersListSuccess(List<FamilyUserBean> data) {

    }

    @Override
    public void postFamilyUsersListFailed(String message) {

    }

    @Override
    public void postUserDelFriendSuccess(String result) {

    }

    @Override
    public void postUserDelFriendFailed(String message) {

    }

    @Override
    public void postUserAddFriendSuccess(String result) {

    }

    @Override
    public void postUserAddFriendFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddSuccess(FriendGroupBean data) {

    }

    @Override
    public void postUserFriendGroupAddFailed(String message) {

    }

    @Override
    public void postUserFriendGroupAddUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupListSuccess(List<FriendGroupListBean> data) {

    }

    @Override
    public void postUserFriendGroupListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUserListSuccess(List<FriendGroupUserBean> data) {

    }

    @Override
    public void postUserFriendGroupUserListFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveFailed(String message) {

    }

    @Override
    public void postUserFriendGroupRemoveUserSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupRemoveUserFailed(String message) {

    }

    @Override
    public void postUserFriendGroupUpdateSuccess(String result) {

    }

    @Override
    public void postUserFriendGroupUpdateFailed(String message) {

    }

    /**
     * Second presenter, set in createPresenter.
     */
    private UserInfoPresenter userInfoPresenter;

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        // Kept for opening the bound-devices list after a device bind.
        userInfo = data;
    }

    @Override
    public void getUserInfoFailed(String message) {

    }

    private UserInfoBean userInfo;

    @Override
    public void getAppActiveListSuccess(List<AppActiveListBean> data, int boardType) {

        // Builds the list of non-empty image URLs and skips null beans.
        if (data != null && !data.isEmpty()) {

            List<String> imgList = new ArrayList<>();
            for (AppActiveListBean bean : data) {

                if (bean != null) {
                    String imageUrl = bean.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        imgList.add(imageUrl);
                    }
                }
            }

            // Board 30 goes to the top banner. Board numbers other than 30 and 31 are ignored.
            if (boardType == 30) {
                topBanner.setData(imgList, new CommunityBannerHolder(this));

            } else if (boardType == 31) {

                // imageUrls is refilled before getNewsCategory below, so the category pages get
                // the new images.
                imageUrls.clear();
                imageUrls.addAll(imgList);

                //31 号位图片就绪后再请求资讯领域
                mPresenter.getNewsCategory();
            }

        } else {

            // An empty board 31 still requests categories, so the tabs load without images. An
            // empty board 30 changes nothing and keeps the old banner.
            if (boardType == 31) {
                mPresenter.getNewsCategory();
            }
        }

    }

    @Override
    public void getAppActiveListFailed(String message) {
        // The failure callback carries no board number, so categories are requested when either
        // board fails. A board 31 failure therefore still lets the tabs load.
        ToastUtils.showFailTip(context, message);

        mPresenter.getNewsCategory();
    }

    @Override
    public void getAppSettingSuccess(AppSetting data, String version) {

    }

    @Override
    public void postUserSignInfoSuccess(SignInfoBean data) {

    }

    @Override
    public void postUserSignInfoFailed(String message) {

    }

    @Override
    public void postRoleFocusAcceptSuccess(String result, String returnMessage) {

    }

    @Override
    public void postWorkGroupListSuccess(List<WorkGroupBean> data, String returnMessage) {

    }

    @Override
    public void postMessageNoticeCountSuccess(List<MessageNoticeCount> data, String returnMessage) {

    }

    @Override
    public void postMessageStateSettingSuccess(String returnMessage) {

    }

    @Override
    public void postMessageStateSettingFailed(String message) {

    }

    @Override
    public void postCompanyServiceConfirmSuccess(String result, String returnMessage) {

    }

    /**
     * Latest search results, shown through searchNewsAdapter.
     */
    List<NewsListBean> newsList = new ArrayList<>();

    /**
     * Search text. While it is empty, getNewsListSuccess ignores results.
     */
    String searchKeyword = "";

    private SearchNewsAdapter searchNewsAdapter;

    /**
     * Created once in initData to show search results.
     */
    QMUIListPopup searchPopup;

    int pageSize = 5;

    /**
     * Add menu, created the first time showAddPopup runs.
     */
    QMUIListPopup scanPopup;

    @Override
    public void postMobPushSaveSuccess(RegistrationIDInfoBean data, String returnMessage) {

    }

    @Override
    public void postMobPushDelSuccess(String result, String returnMessage) {

    }

    @Override
    public void getDoctorDetailSuccess(DoctorBean data, String returnMessage) {

    }

    @Override
    public void getWalletSummarySuccess(WalletSummary data) {

    }

    @Override
    public void getWalletSummaryFailed(String message) {

    }

    @Override
    public void getRegionListSuccess(List<RegionBean> data) {

    }

    @Override
    public void getRegionListFailed(String message) {

    }

    @Override
    public void showLoading(boolean show) {

    }

}
