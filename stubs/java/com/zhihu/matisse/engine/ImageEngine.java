// Stand-in for Matisse (com.zhihu.matisse), not served: the thumbnail loader setting (the system
// picker draws its own thumbnails, so nothing here loads images).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
