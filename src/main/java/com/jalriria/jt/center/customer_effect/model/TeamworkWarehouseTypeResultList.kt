/*
 * Wraps the rows list of the teamwork warehouse response; rows stays null when absent.
 */
package com.jalriria.jt.center.customer_effect.model

import com.jalriria.export_casusl.WarehouseTypeResult

class TeamworkWarehouseTypeResultList(){
    var rows:List<WarehouseTypeResult>?=null

}
