/*
 * Computes a display distance between two LatLng points and launches navigation apps through their
 * URI schemes. Each point becomes a unit vector; the straight chord between the two vectors is
 * converted to an arc length on a sphere. Each launch method builds one VIEW intent for the
 * destination and starts it without catching a missing app.
 */
package com.jalriria.webview.crm.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {

    /****************************************获取两点间距离*****************************/
    //根据纬度和经度计算
    fun calculateLineDistance(start: LatLng?, end: LatLng?): String {
        // A missing point gives the fixed text "0公里" instead of a computed value.
        if (null == start || null == end) return "0公里"
        val longitude1 = start.longitude
        val latitude1 = start.latitude
        val longitude2 = end.longitude
        val latitude2 = end.latitude

        val radlat1 = latitude1 * 0.01745329251994329
        val radlat2 = latitude2 * 0.01745329251994329
        val radlong1 = longitude1 * 0.01745329251994329
        val radlong2 = longitude2 * 0.01745329251994329

        val cosLatitude1 = cos(radlat1)
        val sinLatitude1 = sin(radlat1)
        val cosLongitude1 = cos(radlong1)
        val sinLongitude1 = sin(radlong1)

        val cosLatitude2 = cos(radlat2)
        val sinLatitude2 = sin(radlat2)
        val cosLongitude2 = cos(radlong2)
        val sinLongitude2 = sin(radlong2)

        val A = DoubleArray(3)
        val B = DoubleArray(3)

        // A vector of the form (cos a·cos b, cos a·sin b, sin a) always has length 1, so the gap
        // computed below is a chord of a unit sphere. It ranges from 0 for the same point to 2 for
        // opposite points.
        A[0] = cosLongitude1 * cosLatitude1
        A[1] = cosLatitude1 * sinLongitude1
        A[2] = sinLatitude1
        B[0] = cosLongitude2 * cosLatitude2
        B[1] = cosLatitude2 * sinLongitude2
        B[2] = sinLatitude2

        var lineDistance = sqrt((A[0] - B[0]) * (A[0] - B[0]) + (A[1] - B[1]) * (A[1] - B[1]) + (A[2] - B[2]) * (A[2] - B[2]))

        //弦长换算为球面距离（地球直径，单位米）
        lineDistance = asin(lineDistance / 2) * 1.27420015798544E07

        // asin(chord/2) is half the central angle, so multiplying by the diameter gives the arc
        // length. Below 1000 the value is shown in metres, e.g. "850.0米"; otherwise 1500 becomes
        // "1.5公里".
        return  if (lineDistance < 1000) {
            java.lang.String.format("%.1f", lineDistance) + "米"
        } else {
            java.lang.String.format("%.1f", lineDistance / 1000) + "公里"
        }
    }

    /****************************************调起本地地图*****************************/


    /**
     * 百度地图
     */
    fun goToBaiduMap(context: Context, dName: String?, latitude: Double, longitude: Double ) {
        val destName = dName ?: "终点"

        // Name and coordinates are inserted unencoded. If no app handles the scheme, startActivity
        // throws ActivityNotFoundException to the caller.
        val uri = "baidumap://map/direction?origin=我的位置&destination=name:$destName|latlng:$latitude,$longitude&coord_type=bd09ll&mode=driving&src=andr.example.crmapp"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        context.startActivity(intent) // 启动调用
    }

    /**
     * 高德地图
     */
    fun goToGaodeMap(context: Context, dName: String?, latitude: Double, longitude: Double ) {
        val destName = dName ?: "终点"

        val uri = "amapuri://route/plan/?dlat=$latitude&dlon=$longitude&sname=我的位置&dname=${destName}&dev=1&t=0"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // setPackage limits the intent to that one app, so it throws ActivityNotFoundException
        // when the app is absent.
        intent.setPackage("com.autonavi.minimap")
        context.startActivity(intent) // 启动调用
    }

    /**
     * 腾讯地图
     * @param appName 作为referer传给腾讯地图
     */
    fun goTencentMap(context: Context, startPoint: String?, startAddressName: String?, endPoint: String, endAddressName: String, appName: String) {
        // The start is sent only when both its point and its name are present; otherwise the
        // request names only the destination.
        if(null != startPoint && null != startAddressName) {
            val uri = Uri.parse("qqmap://map/routeplan?type=drive&from=${startAddressName}&fromcoord=${startPoint}&to=${endAddressName}&tocoord=${endPoint}&referer=${appName}")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            val uri = Uri.parse("qqmap://map/routeplan?type=drive&to=${endAddressName}&tocoord=${endPoint}&referer=${appName}")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

    }

}
