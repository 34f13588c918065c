/*
 * Fetches banners from the repository inside BaseViewModel's launch and publishes them through
 * bannerListLiveData.
 */
package com.jalriria.jt.work_new.widgets.banner.model.entity

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.work_new.widgets.banner.repository.BannerRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class BannerViewModel: BaseViewModel() {

    private val bannerRepository by lazy { BannerRepository() }

    /**
     * banner列表
     */
    val bannerListLiveData = MutableLiveData<MutableList<WorkBannerResult>>(mutableListOf())

    fun queryBanners() {

        launch({
            val list = bannerRepository.queryBanners().result
            list?.let { newList ->
                if (newList.isNotEmpty()) {
                    // The list inside the LiveData is reused: it is cleared, refilled in place,
                    // then posted as the same instance.
                    val oldList = bannerListLiveData.value!!
                    oldList.apply {
                        clear()
                        addAll(newList)
                    }
                    bannerListLiveData.postValue(oldList)
                }
            }
        })
    }

}
