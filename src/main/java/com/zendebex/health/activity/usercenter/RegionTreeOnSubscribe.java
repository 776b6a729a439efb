/*
 * Turns a flat list of region records into a tree of provinces, cities and areas, and emits the
 * tree once through the emitter's onSuccess. Records are first split by region layer 1, 2 or 3.
 * Each province then collects the cities whose parent ID equals its region ID, and each city
 * collects the names of the areas linked to it the same way. Input order is kept at every level.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.ProvinceBean;
import com.zendebex.health.mvp.model.bean.RegionBean;

import java.util.ArrayList;
import java.util.List;

class RegionTreeOnSubscribe implements io.reactivex.MaybeOnSubscribe<List<ProvinceBean>> {

    final PersonalEditActivity activity;
    /**
     * Untyped list: every non-null element is cast to RegionBean, so an element of any other type
     * makes subscribe throw a ClassCastException.
     */
    final List regions;

    RegionTreeOnSubscribe(PersonalEditActivity activity, List regions) {
        this.activity = activity;
        this.regions = regions;
    }

    @Override
    public void subscribe(io.reactivex.MaybeEmitter<List<ProvinceBean>> emitter) throws Exception {

        List<RegionBean> provinceList = new ArrayList<>();
        List<RegionBean> cityList = new ArrayList<>();
        List<RegionBean> areaList = new ArrayList<>();

        for (int n = 0; n < regions.size(); n++) {
            RegionBean bean = (RegionBean) regions.get(n);
            if (bean == null) continue;
            // Layers other than 1 to 3 match no case and are dropped; null entries were already
            // skipped just above.
            int regionLayer = bean.getRegionLayer();
            switch (regionLayer) {
                case 1:
                    provinceList.add(bean);
                    break;
                case 2:
                    cityList.add(bean);
                    break;
                case 3:
                    areaList.add(bean);
                    break;
            }
        }

        List<ProvinceBean> options1Items = new ArrayList<>();
        //添加省份数据
        for (int i = 0; i < provinceList.size(); i++) {
            RegionBean provinceBean = (RegionBean) provinceList.get(i);
            ProvinceBean provinceBn = new ProvinceBean(provinceBean.getRegionName());
            if (provinceBean == null) continue;

            List<ProvinceBean.CityBean> city = new ArrayList<>();
            // Matching is a full scan, so the work grows with provinces times cities plus cities
            // times areas. A city with no matching areas still gets an empty area list.
            for (int g = 0; g < cityList.size(); g++) {//遍历该省份的所有城市
                RegionBean cityBean = (RegionBean) cityList.get(g);
                if (cityBean != null && provinceBean.getRegionID() == cityBean.getParentID()) {
                    ProvinceBean.CityBean cityBn = new ProvinceBean.CityBean(cityBean.getRegionName());

                    //获取该城市的所有地区
                    List<String> areaName = new ArrayList<>();
                    if (cityBean != null) {
                        for (int d = 0; d < areaList.size(); d++) {//遍历该城市的所有地区
                            RegionBean areaBean = (RegionBean) areaList.get(d);
                            //该城市对应地区所有数据
                            if (areaBean != null && cityBean.getRegionID() == areaBean.getParentID()) {
                                areaName.add(areaBean.getRegionName());//添加该城市所有地区数据
                            }
                        }
                        cityBn.setArea(areaName);
                    }
                    city.add(cityBn);//添加该省所有城市数据
                }
            }
            // Example: a province with ID 1, a city with ID 10 and parent 1, and an area with
            // parent 10 yield one province holding one city whose area list contains that area's
            // name. A province with no cities gets an empty city list.
            provinceBn.setCityList(city);
            options1Items.add(provinceBn);
        }

        emitter.onSuccess(options1Items);
    }
}
