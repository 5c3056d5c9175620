/*
 * An LRU cache of bitmaps keyed by themselves that keeps its owning pool's size groups in step
 * with what it holds.
 */
package com.amplitude

import android.graphics.Bitmap
import android.util.LruCache

internal class BitmapLruCache(
    private val pool: BitmapPool,
    maxSize: Int
) : LruCache<Bitmap, Bitmap>(maxSize) {
    /**
     * Entries weigh their byte count, so maxSize is a budget in bytes.
     */
    override fun sizeOf(key: Bitmap, value: Bitmap): Int =
        value.byteCount

    override fun entryRemoved(evicted: Boolean, key: Bitmap, oldValue: Bitmap, newValue: Bitmap?) {
        // newValue is null when an entry is evicted or removed rather than replaced, and only then
        // is the bitmap dropped from its width-height group.
        if (newValue == null) {
            pool.bitmapsBySize[BitmapPool.sizeKey(key.width, key.height)]?.remove(key)
        }
    }
}
