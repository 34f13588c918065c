/*
 * Supplies the state for successful content, with no layout or configuration of its own.
 */
package com.jalriria.components.pagestate.stateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.jalriria.components.pagestate.StateViewType
import com.jalriria.components.pagestate.ZTWPageStateLayout
import com.jalriria.components.pagestate.ZTWStateView

class ZTWSuccessState : ZTWStateView() {

    override fun stateViewType(): StateViewType = StateViewType.SUCCESS

    override fun onCreateStateView(context: Context, inflater: LayoutInflater, container: ZTWPageStateLayout): View {
        // A bare View is returned because this state needs nothing inflated or bound.
        return View(context)
    }

    override fun onStateViewCreate(view: View) {
    }
}
