/*
 * Builds a yes/no dialog and, on confirm, copies the activity's selected customer, date,
 * warehouses and text inputs, plus the constructor's pickup and merchant-system values, into the
 * activity's customer effect record. It then hands that record to the activity's view model to add
 * or edit. The listener writes straight into activity state, so the activity's customer,
 * selectDate and binding must be set before confirm is tapped.
 */
package com.jalriria.jt.center.customer_effect.view.add

import android.widget.TextView
import com.jalriria.jt.center.R
import com.jalriria.jt.center.customer_effect.model.CustomerEffectList
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder
import com.jalriria.library_base.utils.TimeUtils

/**
 * Confirmation dialog that saves the customer effect entered in [AddCustomerEffectActivity].
 */
class CheckOrPostConvertListener(
    private val activity: AddCustomerEffectActivity,
    private var jtTime: String,
    private var jtNumber: String,
    private var merchantSystemTime: String,
    private var merchantSystemNumber: String
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val tvContent = holder.getView(R.id.tv_content) as TextView
        tvContent.text = "是否保存此客服人效?"
        val tvCancel = holder.getView(R.id.tv_cancel) as TextView
        tvCancel.text = "取消"
        tvCancel.setOnClickListener { dialog.dismiss() }
        val tvSure = holder.getView(R.id.tv_sure) as TextView
        tvSure.text = "确定"
        tvSure.setOnClickListener {
            dialog.dismiss()
            // An existing record is edited in place, and a missing one is created. Either way, the
            // fields below go into the object the activity holds.
            if (null == activity.customerEffect) {
                activity.customerEffect = CustomerEffectList.CustomerEffect()
            }

            activity.customerEffect!!.ycCode = activity.ycCode
            activity.customerEffect!!.ycName = activity.ycName
            //客户编号
            activity.customerEffect!!.cusId = activity.customer!!.cusId
            //客户名称
            activity.customerEffect!!.cusName = activity.customer!!.cusName
            //客服人效日期
            activity.customerEffect!!.qualDate =
                TimeUtils.stringToLong(
                    activity.selectDate,
                    "yyyy-MM-dd"
                )
            //协同仓库
            val assistYcList = activity.selectTeamworkWareHouseList
            // A null or empty selection leaves any earlier assistYcList on the record as it was
            // rather than clearing it.
            if (!assistYcList.isNullOrEmpty()) {
                activity.customerEffect!!.assistYcList = assistYcList
            }
            //揽件操作时间
            activity.customerEffect!!.jtDealTime = jtTime
            //揽件订单量
            activity.customerEffect!!.jtDealNum = jtNumber

            // Empty values here and in the next two checks are skipped, so an edited record keeps
            // its previous business-system fields.
            if (activity.businessSystemCode.isNotEmpty()) {
                //商家系统
                activity.customerEffect!!.businessSys = activity.businessSystemCode
            }
            if (merchantSystemTime.isNotEmpty()) {
                //商家系统操操作时间
                activity.customerEffect!!.busDealTime = merchantSystemTime
            }
            if (merchantSystemNumber.isNotEmpty()) {
                //商家系统订单量
                activity.customerEffect!!.busDealNum = merchantSystemNumber
            }
            var goodsTag = activity.binding.etGoodsTag.text.toString().trim()
            var remark = activity.binding.etRemarks.text.toString().trim()
            if (goodsTag.isNotEmpty()) {
                // The trimmed tag is capped at 50 characters, so a 60-character entry keeps its
                // first 50. An empty tag leaves cusFlag unchanged.
                if (goodsTag.length > 50) {
                    goodsTag = goodsTag.substring(0, 50)
                }
                activity.customerEffect!!.cusFlag = goodsTag
            }
            //备注
            if (remark.isNotEmpty()) {
                // The remark is capped at 100 characters in the same way. An empty remark leaves
                // the earlier remark in place.
                if (remark.length > 100) {
                    remark = remark.substring(0, 100)
                }
                activity.customerEffect!!.remark = remark
            }
            // The same object is passed along and stays referenced by the activity afterwards.
            activity.viewModel.addOrEditCustomerEffect(activity.customerEffect!!)
        }
    }
}
