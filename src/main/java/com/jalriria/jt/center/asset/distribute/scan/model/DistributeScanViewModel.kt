/*
 * Runs the asset-distribution scan screen. queryAssetInfo looks up one scanned code in a
 * warehouse, and submit posts the distribution. Each runs inside the base class's launch, raises
 * loadingLiveData before its repository call, and lowers it afterwards or in onError. On success,
 * queryAssetInfo fills successLiveData and currentScanAssetData and submit fills
 * submitSuccessLiveData; on failure, both post the result's msg to tipLiveData.
 */
package com.jalriria.jt.center.asset.distribute.scan.model

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.center.asset.distribute.entity.AssetDistributeParams
import com.jalriria.jt.center.asset.distribute.scan.model.entity.AssetInfoResult
import com.jalriria.jt.center.asset.distribute.scan.repository.DistributeScanRepository
import com.jalriria.library_base.base.kt.BaseViewModel

class DistributeScanViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until a query or submit runs.
     */
    private val repo by lazy { DistributeScanRepository() }

    val successLiveData = MutableLiveData<Boolean>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val tipLiveData = MutableLiveData<String>()

    val scannedAssetsListData = MutableLiveData<MutableList<AssetInfoResult>>(mutableListOf())

    val currentScanAssetData = MutableLiveData<AssetInfoResult>()

    val submitSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * A failed lookup posts only tipLiveData, so currentScanAssetData keeps the last successful
     * asset.
     */
    fun queryAssetInfo(code: String, warehouseId: String) {
        launch({
            loadingLiveData.postValue(true)

            repo.queryAssetInfo(code, warehouseId).apply {
                if (success) {
                    successLiveData.postValue(true)
                    currentScanAssetData.postValue(result)
                } else {
                    tipLiveData.postValue(msg)
                }
            }

            // Reached only when the call returns; onError clears the flag when it throws. Both
            // flags go through postValue, which hands only the latest pending value to observers.
            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

    fun submit(params: AssetDistributeParams) {
        launch({
            loadingLiveData.postValue(true)

            repo.submitDistributeInfo(params).apply {
                if (success) {

                    submitSuccessLiveData.postValue(true)

                } else {
                    tipLiveData.postValue(msg)
                }
            }

            loadingLiveData.postValue(false)
        }, onError = {
            loadingLiveData.postValue(false)
        })
    }

}
