package com.jalriria.jt.seaweed.intelligent.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * The provinces and their cities read from the asset city.json for the goods-source picker.
 * Written from its caller (IntelligentActivity.readProvince).
 */
public class ProvinceCityResult {
    private List<ProvinceBean> provinces;

    public List<ProvinceBean> getProvinces() {
        return provinces;
    }

    public static class ProvinceBean implements IPickerViewData {
        private String name;
        private List<CityBean> cities;

        public String getName() {
            return name;
        }

        public List<CityBean> getCities() {
            return cities;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class CityBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
