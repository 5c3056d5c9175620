/*
 * Releases the shared Gecko runtime if one exists: it reads the runtime under the manager's lock,
 * then releases it on the main thread.
 */
package com.telnero.gecko

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GeckoRuntimeLifecycle {

    /**
     * 释放当前进程唯一 runtime。
     */
    suspend fun release() {
        GeckoRuntimeManager.also {
            val runtime = synchronized(it) { it.sharedRuntime } ?: return
            withContext(Dispatchers.Main) { GeckoRuntimeManager.release(runtime) }
        }
    }
}
