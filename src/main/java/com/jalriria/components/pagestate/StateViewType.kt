/*
 * Enumerates the four page states a state view can represent.
 */
package com.jalriria.components.pagestate

enum class StateViewType {
    LOADING,
    EMPTY,
    ERROR,
    SUCCESS
}
