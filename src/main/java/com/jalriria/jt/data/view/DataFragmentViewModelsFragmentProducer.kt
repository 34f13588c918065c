/*
 * Acts as a () -> Fragment producer that always returns the fragment passed in.
 */
package com.jalriria.jt.data.view

import androidx.fragment.app.Fragment

class DataFragmentViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
