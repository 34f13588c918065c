/*
 * String keys for the id and items parameters, one pair for the mend detail and one pair for the
 * check detail.
 */
package com.jalriria.export_risk

object RiskParamConstants {
    const val RISK_MEND_DETAIL_PARAMS_ID = "risk_mend_detail_params_id"

    const val RISK_MEND_DETAIL_PARAMS_ITEMS = "risk_mend_detail_params_items"

    const val RISK_CHECK_DETAIL_PARAMS_ID = "risk_check_detail_params_id"

    const val RISK_CHECK_DETAIL_PARAMS_ITEMS = "risk_check_detail_params_items"
}
