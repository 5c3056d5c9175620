/*
 * Keeps bitmaps grouped by dimensions, with an LRU cache that caps the total bytes held; cache
 * evictions remove bitmaps from their group.
 */
package com.amplitude

import android.graphics.Bitmap

internal class BitmapPool(maxSize: Int) {
    val cache = BitmapLruCache(this, maxSize)
    val bitmapsBySize = mutableMapOf<String, MutableSet<Bitmap>>()

    /**
     * Synchronized so the group map and the cache are updated together; recycled bitmaps are
     * ignored.
     */
    @Synchronized
    fun addBitmap(bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        val sizeKey = sizeKey(bitmap.width, bitmap.height)
        bitmapsBySize.getOrPut(sizeKey) { mutableSetOf() }.add(bitmap)
        cache.put(bitmap, bitmap)
    }

    companion object {
        fun sizeKey(width: Int, height: Int): String {
            // Example: width 1080 and height 1920 give "1080-1920".
            return "$width-$height"
        }
    }
}
