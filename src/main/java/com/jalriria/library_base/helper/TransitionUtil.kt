package com.jalriria.library_base.helper

import android.view.View
import androidx.core.view.ViewCompat

/**
 * 共享元素动画
 */
object TransitionUtil {

    /**
     * Gives the view the shared-element name of the photo at this index.
     */
    fun setViewTransition(view: View, index: Int) {
        ViewCompat.setTransitionName(view, "photo_transition_$index")
    }
}
