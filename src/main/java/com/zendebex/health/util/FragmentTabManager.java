/*
 * Keeps one lazily created instance per tab and switches between them inside a container by hiding
 * every tracked fragment and showing the chosen one in one transaction. The three show methods
 * share currentIndex, the fragments list and the per-tab fields, so an index equal to the last one
 * shown by any of them returns at once. reset removes every tracked fragment and clears that
 * state, after which the next show call builds tabs from scratch. The host supplies the
 * FragmentManager: the child manager when built from a Fragment, the support manager when built
 * from an activity.
 */
package com.zendebex.health.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendebex.health.R;
import com.zendebex.health.activity.enterprise.AdministratorFragment;
import com.zendebex.health.activity.enterprise.ElectronicMapFragment;
import com.zendebex.health.activity.enterprise.EmployeeListFragment;
import com.zendebex.health.activity.enterprise.EnterpriseCenterFragment;
import com.zendebex.health.activity.enterprise.EquipmentMonitorFragment;
import com.zendebex.health.activity.enterprise.UnitArchitectureFragment;
import com.zendebex.health.fragment.CommunityFragment;
import com.zendebex.health.fragment.HealthFragment;
import com.zendebex.health.fragment.HomeFragment;
import com.zendebex.health.fragment.MineFragment;
import com.zendebex.health.fragment.ShoppingFragment;
import com.zendebex.health.mvp.model.bean.AppSetting;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabManager {

    /**
     * Tags are passed to transaction.add, so each added fragment can be looked up by that tag in
     * the FragmentManager.
     */
    private final String homeTag = "Home";

    private final String healthTag = "Health";

    private final String shoppingTag = "Shopping";

    private final String communityTag = "Community";

    private final String mineTag = "Mine";

    private final String unitArchTag = "unitArch";

    private final String administratorTag = "administrator";

    private final String monitorTag = "Monitor";

    private final String employeeListTag = "employeeList";

    private final String electronicMapTag = "electronicMap";

    private final String enterpriseCenterTag = "enterpriseCenter";

    /**
     * Fragments in the order they were first shown; hideAllFragments walks this list, and reset
     * sets it to null, which the show methods replace with a new list.
     */
    private List<Fragment> fragments = new ArrayList();

    /**
     * -1 means no tab has been shown yet, so the first call with any index, 0 included, goes
     * ahead.
     */
    private int currentIndex = -1;

    private FragmentManager fragmentManager;
    /**
     * Only set by the activity constructor; the Fragment constructor leaves it null.
     */
    private FragmentActivity activity;

    /**
     * Each tab field stays null until its tab is first shown and goes back to null in reset; a
     * non-null field means the fragment is already added and in the list.
     */
    private HomeFragment homeFragment;

    private HealthFragment healthFragment;

    private ShoppingFragment shoppingFragment;

    private CommunityFragment communityFragment;

    private MineFragment mineFragment;

    private UnitArchitectureFragment unitArchitectureFragment;

    private AdministratorFragment administratorFragment;

    private EquipmentMonitorFragment equipmentMonitorFragment;

    private EmployeeListFragment employeeListFragment;

    private ElectronicMapFragment electronicMapFragment;

    private EnterpriseCenterFragment enterpriseCenterFragment;

    /**
     * Read only when the home or mine fragment is created, so it must be set before their first
     * display; calling setAppSetting later does not pass the new object to fragments already
     * created.
     */
    private AppSetting appSetting;

    /**
     * parentFragment 中构造
     *
     * @param parentFragment 父 Fragment
     */
    public FragmentTabManager(Fragment parentFragment) {
        fragments.clear();
        this.fragmentManager = parentFragment.getChildFragmentManager();
    }

    /**
     * Activity 中构造
     *
     * @param activity 宿主 Activity
     */
    public FragmentTabManager(FragmentActivity activity) {
        fragments.clear();
        this.activity = activity;
        this.fragmentManager = this.activity.getSupportFragmentManager();
    }

    public void setAppSetting(AppSetting appSetting) {
        this.appSetting = appSetting;
    }

    /**
     * App 首页，切换首页 Tab
     *
     * @param index tabIndex
     */
    public void showMainTab(int index) {

        // The index is recorded before the switch runs, so an index with no case still becomes
        // currentIndex and commits an empty transaction.
        if (currentIndex == index) {
            return;
        } else {
            currentIndex = index;
        }

        // The list is null after reset; recreating it here lets a reset manager be used again.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each case adds its fragment on first use only, so later visits just change visibility
        // and the fragment keeps its state.
        switch (index) {
            //主页
            case 0:
                if (homeFragment == null) {
                    // Created once with the current appSetting, added to home_framelayout under
                    // homeTag and listed in fragments, all within the transaction committed below.
                    homeFragment = HomeFragment.newInstance(this.appSetting);
                    transaction.add(R.id.home_framelayout, homeFragment, homeTag);
                    fragments.add(homeFragment);
                }
                // Every tracked fragment, the target included, goes through hide first; the show call on
                // the target must come after it in the same transaction.
                hideAllFragments(transaction);
                transaction.show(homeFragment);
                break;
            //健康
            case 1:
                if (healthFragment == null) {
                    healthFragment = HealthFragment.newInstance();
                    transaction.add(R.id.home_framelayout, healthFragment, healthTag);
                    fragments.add(healthFragment);
                }
                hideAllFragments(transaction);
                transaction.show(healthFragment);
                break;
            //商城
            case 2:
                if (shoppingFragment == null) {
                    shoppingFragment = ShoppingFragment.newInstance();
                    transaction.add(R.id.home_framelayout, shoppingFragment, shoppingTag);
                    fragments.add(shoppingFragment);
                }
                hideAllFragments(transaction);
                transaction.show(shoppingFragment);
                break;
            //社区
            case 3:
                if (communityFragment == null) {
                    communityFragment = CommunityFragment.newInstance();
                    transaction.add(R.id.home_framelayout, communityFragment, communityTag);
                    fragments.add(communityFragment);
                }
                hideAllFragments(transaction);
                transaction.show(communityFragment);
                break;
            //我的
            case 4:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance(this.appSetting);
                    transaction.add(R.id.home_framelayout, mineFragment, mineTag);
                    fragments.add(mineFragment);
                }
                hideAllFragments(transaction);
                transaction.show(mineFragment);
                break;
            default:
                break;
        }
        // One commit call per switch covers creation and all visibility changes.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 切换单位架构 Tab
     *
     * @param index tabIndex
     */
    public void showUnitTab(int index) {
        if (currentIndex == index) {
            return;
        } else {
            currentIndex = index;
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Unit tabs go into R.id.fragment_child_container, while main and enterprise tabs share
        // R.id.home_framelayout.
        switch (index) {
            //单位架构
            case 0:
                if (unitArchitectureFragment == null) {
                    unitArchitectureFragment = UnitArchitectureFragment.newInstance();
                    transaction.add(R.id.fragment_child_container, unitArchitectureFragment, unitArchTag);
                    fragments.add(unitArchitectureFragment);
                }
                hideAllFragments(transaction);
                transaction.show(unitArchitectureFragment);
                break;
            //管理员
            case 1:
                if (administratorFragment == null) {
                    administratorFragment = AdministratorFragment.newInstance();
                    transaction.add(R.id.fragment_child_container, administratorFragment, administratorTag);
                    fragments.add(administratorFragment);
                }
                hideAllFragments(transaction);
                transaction.show(administratorFragment);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch run after the host has saved its state, at the
        // cost that this change may be missing from the restored state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 切换企业管理 Tab
     *
     * @param index tabIndex
     */
    public void showEnterpriseTab(int index) {
        if (currentIndex == index) {
            return;
        } else {
            currentIndex = index;
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Enterprise tabs reuse R.id.home_framelayout and follow the same create-once, hide-all,
        // show-one steps as the main tabs.
        switch (index) {
            //设备监控
            case 0:
                if (equipmentMonitorFragment == null) {
                    equipmentMonitorFragment = EquipmentMonitorFragment.newInstance();
                    transaction.add(R.id.home_framelayout, equipmentMonitorFragment, monitorTag);
                    fragments.add(equipmentMonitorFragment);
                }
                hideAllFragments(transaction);
                transaction.show(equipmentMonitorFragment);
                break;
            //员工列表
            case 1:
                if (employeeListFragment == null) {
                    employeeListFragment = EmployeeListFragment.newInstance();
                    transaction.add(R.id.home_framelayout, employeeListFragment, employeeListTag);
                    fragments.add(employeeListFragment);
                }
                hideAllFragments(transaction);
                transaction.show(employeeListFragment);
                break;
            //电子地图
            case 2:
                if (electronicMapFragment == null) {
                    electronicMapFragment = ElectronicMapFragment.newInstance();
                    transaction.add(R.id.home_framelayout, electronicMapFragment, electronicMapTag);
                    fragments.add(electronicMapFragment);
                }
                hideAllFragments(transaction);
                transaction.show(electronicMapFragment);
                break;
            //企业中心
            case 3:
                if (enterpriseCenterFragment == null) {
                    enterpriseCenterFragment = EnterpriseCenterFragment.newInstance();
                    transaction.add(R.id.home_framelayout, enterpriseCenterFragment, enterpriseCenterTag);
                    fragments.add(enterpriseCenterFragment);
                }
                hideAllFragments(transaction);
                transaction.show(enterpriseCenterFragment);
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction 当前事务
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        // The list is null after reset and empty before the first tab; either way there is nothing
        // to hide.
        if (fragments == null)
            return;
        if (fragments.size() == 0)
            return;
        // Every entry is hidden whatever its current state, so which tab ends up visible depends
        // only on the show call that follows.
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
    }

    /**
     * 获取电子地图 Fragment
     */
    public ElectronicMapFragment getElectronicMapFragment() {
        // Null until the electronic map tab has been shown, and again after reset.
        return electronicMapFragment;
    }

    /**
     * 获取当前 Tab 索引
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 获取 单位架构 的 Fragment
     */
    public UnitArchitectureFragment getUnitArchitectureFragment() {
        // Null until unit tab 0 has been shown, and again after reset.
        return unitArchitectureFragment;
    }

    /**
     * 重置对象
     */
    public void reset() {

        // With nothing tracked the method returns before touching currentIndex, so currentIndex
        // keeps its value.
        if (fragments == null || fragments.size() == 0)
            return;

        for (int i = 0; i < fragments.size(); i++) {
            // Each fragment gets its own transaction, passed to remove and then commit.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragments.get(i));
            transaction.commitAllowingStateLoss();
        }
        // Back to -1 so the next show call is not skipped as a repeat of the old index.
        this.currentIndex = -1;
        // Setting the list to null rather than clearing it relies on the null checks in the show
        // methods and hideAllFragments.
        this.fragments = null;

        // Clearing every field forces each tab to be created anew on its next display, matching
        // the fragments just removed.
        this.homeFragment = null;
        this.healthFragment = null;
        this.shoppingFragment = null;
        this.communityFragment = null;
        this.mineFragment = null;
        this.unitArchitectureFragment = null;
        this.administratorFragment = null;
        this.equipmentMonitorFragment = null;
        this.employeeListFragment = null;
        this.electronicMapFragment = null;
        this.enterpriseCenterFragment = null;
    }
}
