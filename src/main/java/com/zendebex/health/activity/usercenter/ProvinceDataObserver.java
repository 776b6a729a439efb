/*
 * Receives province data for PersonalEditActivity and turns it into three parallel option lists
 * for a province, city and area picker: the province beans themselves, each province's city names,
 * and each city's area names. The lists are appended to the activity's fields, and isLoaded is set
 * afterwards. onError is empty, so a failed load leaves isLoaded as it was.
 */
package com.zendebex.health.activity.usercenter;

import com.zendebex.health.mvp.model.bean.ProvinceBean;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class ProvinceDataObserver implements MaybeObserver<List<ProvinceBean>> {
    final PersonalEditActivity activity;

    ProvinceDataObserver(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(List<ProvinceBean> provinceBeans) {
        activity.optionProvinceItems = provinceBeans;

        // Example: a province whose cities are A, with areas [x, y], and B, with none, adds [A, B]
        // to the city list and [[x, y], [""]] to the area list, so every index level stays
        // aligned.
        for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
            List<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            List<List<String>> provinceAreaList = new ArrayList<>();

            for (int j = 0; j < provinceBeans.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                cityList.add(provinceBeans.get(i).getCityList().get(j).getName());//添加城市
                List<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (provinceBeans.get(i).getCityList().get(j).getArea() == null
                        || provinceBeans.get(i).getCityList().get(j).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(provinceBeans.get(i).getCityList().get(j).getArea());
                }

                provinceAreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            activity.optionCityItems.add(cityList);

            /**
             * 添加地区数据
             */
            activity.optionAreaItems.add(provinceAreaList);
        }

        // Set only after all three lists are filled. An empty province list adds nothing but still
        // marks the data loaded.
        activity.isLoaded = true;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
