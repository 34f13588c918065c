/*
 * Repository that hands each warehouse query to WarehouseApiService, wrapping every single service
 * call in processData. The service is created lazily on first use. queryWarehouseList builds a
 * nested request body and an optional permission header before calling the service.
 */
package com.jalriria.jt.center.operate.warehouse.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.center.operate.warehouse.model.entity.WarehouseDictResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class WarehouseRepository {
	/**
	 * Created once per repository on first access, reading the base URL at that moment rather than
	 * at construction.
	 */
	private val mWarehouseApiService: WarehouseApiService by lazy {
		ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), WarehouseApiService::class.java)
	}

	/**
	 * 查询区域列表
	 */
	suspend fun queryAreaList(): BaseResult<List<WarehouseDictResult>> {
		return processData {
			mWarehouseApiService.queryAreaList()
		}
	}

	/**
	 * 查询仓库类型列表
	 */
	suspend fun queryWarehouseTypeList(): BaseResult<List<WarehouseDictResult>> {
		return processData {
			mWarehouseApiService.queryWarehouseCooperTypeList()
		}
	}

	/**
	 * 仓库列表
	 * @param searchKey         关键字搜索
	 * @param mainRegionId      区域id
	 * @param cooperationType   合作类型
	 * @param havePermission    是否有权限
	 * @param authCode          权限code
	 */
	suspend fun queryWarehouseList(
		searchKey: String?,
		mainRegionId: String?,
		cooperationType: String?,
		havePermission: Boolean = false,
		authCode: String? = "warehouse_code",
	): BaseResult<List<OperateCenterWarehouseResult>> {
		// Filters are nested under queryBean; a null filter stays in the map as a null value.
		val map = mutableMapOf<String, Any>(
			"queryBean" to mutableMapOf(
				"mainRegionId" to mainRegionId,
				"cooperationType" to cooperationType,
				"searchKey" to searchKey
			)
		)
		val headerMapOf = mutableMapOf<String, Any?>()
		// The header is added only when havePermission is true; with the default false the map
		// stays empty and authCode is not used.
		if (havePermission) headerMapOf["AuthCode"] = authCode
		return processData {
			mWarehouseApiService.queryWarehouseList(map, headerMapOf)
		}
	}
}
