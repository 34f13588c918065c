package com.jalriria.crm.filed_visits.create.view

class CRMCreateVisitActivityRefreshOwnInSection3 : (Int) -> Unit {
    /**
     * Does nothing; the passed Int is ignored.
     */
    override fun invoke(it: Int) {
    }
}
