/*
 * Holds app-wide default state views and a default PageStateOption. Each setter and init keep the
 * first non-null value and ignore later ones. ZTWPageState reads the option as the fallback when
 * no per-call option is staged.
 */
package com.jalriria.components.pagestate

object ZTWPageStateInit {
    internal var loadingStateView: ZTWStateView? = null
    internal var emptyStateView: ZTWStateView? = null
    internal var errorStateView: ZTWStateView? = null
    internal var option: PageStateOption? = null

    fun loadingState(stateView: ZTWStateView): ZTWPageStateInit {
        // The first registration wins. A second call with a different view leaves the stored one
        // in place.
        if (loadingStateView == null) {
            loadingStateView = stateView
        }
        return this
    }

    fun emptyState(stateView: ZTWStateView): ZTWPageStateInit {
        if (emptyStateView == null) {
            emptyStateView = stateView
        }
        return this
    }

    fun errorState(stateView: ZTWStateView): ZTWPageStateInit {
        if (errorStateView == null) {
            errorStateView = stateView
        }
        return this
    }

    /**
     * The resulting option is the existing one if already set, otherwise the argument, otherwise a
     * default built option. Calling init() with no argument still leaves the option non-null.
     */
    fun init(option: PageStateOption? = null) {
        if (ZTWPageStateInit.option == null) {
            ZTWPageStateInit.option = option
        }
        if (ZTWPageStateInit.option == null) {
            ZTWPageStateInit.option = PageStateOption.Builder()
                .build()
        }
    }
}
