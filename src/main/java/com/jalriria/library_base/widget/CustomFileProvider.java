/*
 * An empty FileProvider subclass that inherits all behaviour from androidx FileProvider unchanged.
 */
package com.jalriria.library_base.widget;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {

}
