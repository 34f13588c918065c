/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.jalriria.lib.compatible

import androidx.core.content.FileProvider

class Provicer7 : FileProvider() {

}
