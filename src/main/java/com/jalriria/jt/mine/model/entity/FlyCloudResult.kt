/*
 * Serializable holder of three nullable strings, each defaulting to empty.
 */
package com.jalriria.jt.mine.model.entity

import java.io.Serializable

class FlyCloudResult(
    var value2: String? = "",
    var value1: String? = "",
    var id: String? = ""
) : Serializable
