/*
 * Builds an in-memory tree for a wheel picker, in which provinces hold CityBean children and each
 * city holds a list of area strings. The picker reads a province's label through
 * getPickerViewText, which returns name. Unlike the other beans here it has no Gson annotations
 * and is not Serializable.
 */
package com.zendebex.health.mvp.model.bean;

import com.zendebex.baselib.widget.wheelView.b.PickerViewData;

import java.util.List;

public class ProvinceBean implements PickerViewData {

        private String name;

        /**
         * Null until setCityList is called, because the constructor sets only the name.
         */
        private List<CityBean> city;

        public ProvinceBean(String value) {
            this.name = value;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public String getName() {
            return name;
        }

        public List<CityBean> getCityList() {
            return city;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setCityList(List<CityBean> city) {
            this.city = city;
        }


        /**
         * Does not implement PickerViewData, so only the province level provides picker text here;
         * area stays null until setArea is called.
         */
        public static class CityBean {
            private String name;
            private List<String> area;

            public CityBean(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public List<String> getArea() {
                return area;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setArea(List<String> area) {
                this.area = area;
            }
        }
    }
