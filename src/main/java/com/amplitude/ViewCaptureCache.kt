package com.amplitude

import android.graphics.Bitmap
import android.os.HandlerThread
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.LruCache
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig

/**
 * Owns per-recorder capture state: the mask cache, the bitmap pool and the
 * pre-draw tracking of view tree observers.
 */
internal class ViewCaptureCache(
    @JvmField var privacyConfig: PrivacyConfig,
    @JvmField val logger: ErrorReporter2,
) {
    /** Cached MaskNode results keyed by viewId to avoid unnecessary processing. */
    @JvmField
    val maskCache: LruCache<Int, MaskNode> = LruCache(1000)

    /** Pool of reusable Bitmap objects organized by size for efficient screen capture. */
    @JvmField
    val bitmapPool: Lazy<BitmapPool> = lazy { BitmapPool() }

    /** Registry for tracking view pre-draw events. */
    @JvmField
    val viewTracker: ViewTrackerRegistry = ViewTrackerRegistry()

    /**
     * Started as soon as the cache is constructed.
     */
    @JvmField
    val renderThread: HandlerThread = HandlerThread("PixelCopyThread").apply { start() }

    @JvmField
    val pixelCopyLazy: Lazy<PixelCopy> = lazy { PixelCopy() }

    /**
     * Obtain a pooled bitmap of [width] x [height], falling back to a new
     * allocation if none of that size is available.
     */
    fun obtainBitmap(width: Int, height: Int): Bitmap {
        // The pool is created on first use. It is locked so that concurrent callers cannot take
        // the same bitmap.
        val pool = bitmapPool.value
        synchronized(pool) {
            val key = BitmapPool.key(width, height)
            // A miss leaves an empty set for that size and allocates a new ARGB_8888 bitmap, which
            // is not added to the pool.
            val bitmaps = pool.bitmapsByKey.getOrPut(key) { LinkedHashSet() }
            val reused = bitmaps.firstOrNull()
            if (reused != null) {
                bitmaps.remove(reused)
                return reused
            }
            return Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888,
            )
        }
    }

    /**
     * Resolve mask MaskNode for a view, applying LRU cache with dirty
     * invalidation depending on the cached entry's tier.
     */
    fun resolveMask(view: View, viewId: Int, tag: String?): MaskNode {
        val cachedEntry = maskCache.get(viewId)

        val observer = view.viewTreeObserver
        // Listeners are keyed by observer hash, so one DirtyViewTracker serves every view sharing
        // a tree observer.
        val observerHash = observer.hashCode()
        var preDrawListener = viewTracker.listeners[observerHash]
        if (preDrawListener == null) {
            preDrawListener = DirtyViewTracker(view)
            if (view.isAttachedToWindow) {
                observer.addOnPreDrawListener(preDrawListener)
            } else {
                // For a detached view, the pre-draw listener is added later by
                // PreDrawAttachListener once the view attaches.
                view.addOnAttachStateChangeListener(
                    PreDrawAttachListener(view, preDrawListener),
                )
            }

            if (!view.isAttachedToWindow) {
                observer.removeOnPreDrawListener(preDrawListener)
                viewTracker.listeners.remove(observerHash)
            } else {
                // Receives the tracker and hash so the entry can be dropped when the view
                // detaches.
                view.addOnAttachStateChangeListener(
                    PreDrawDetachCleanup(
                        view,
                        preDrawListener,
                        viewTracker,
                        observerHash,
                    ),
                )
            }
            viewTracker.listeners[observerHash] = preDrawListener
        }

        // Returns whether the view was marked dirty and clears the mark, so each mark triggers at
        // most one rebuild check.
        val isDirty = preDrawListener.dirtyViews.remove(view.hashCode())

        // Decide whether to use cached result or rebuild
        if (cachedEntry != null) {
            val cachedAt = cachedEntry.createdAt
            // Tiers not listed keep their cached entry until the LRU evicts it.
            val shouldRebuild = when (cachedEntry.tier) {
                // Immediate: rebuild if dirty and the throttle interval elapsed
                MaskTier.IMMEDIATE -> isDirty && System.currentTimeMillis() - cachedAt > cachedEntry.refreshIntervalMs
                // Force: rebuild whenever dirty
                MaskTier.FORCE -> isDirty
                // Deferred: rebuild once the entry is older than 1s
                MaskTier.DEFERRED, MaskTier.SCROLL -> System.currentTimeMillis() - cachedAt > 1000L
                else -> false
            }

            if (!shouldRebuild) {
                return cachedEntry
            }
        }

        // Build mask: always for first encounter, otherwise per tier
        val shouldMask = when (tag) {
            "amp-mask" -> true
            "amp-unmask" -> false
            else -> when (privacyConfig.maskLevel) {
                // With no mask level, only an "amp-mask" tag (exact case) masks a view.
                null -> false
                MaskLevel.Light -> isSensitiveInput(view)
                MaskLevel.Medium -> isSensitiveInput(view) || view is EditText
                // Each level includes the previous one. EditText is a TextView, so Aggressive
                // masks every text view.
                MaskLevel.Aggressive -> isSensitiveInput(view) || view is EditText || view is TextView
            }
        }
        val newNode = MaskNode(view, logger, shouldMask, this@ViewCaptureCache)
        // Replaces any stale entry. The cache holds up to 1000 views and evicts the least recently
        // used.
        maskCache.put(viewId, newNode)
        return newNode
    }
}
