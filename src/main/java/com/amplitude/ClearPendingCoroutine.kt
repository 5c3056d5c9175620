/*
 * Coroutine body that closes every pending event channel in the store and removes each entry
 * through the iterator, so the map ends empty without a concurrent modification error.
 */
package com.amplitude

import kotlinx.coroutines.CoroutineScope

internal class ClearPendingCoroutine(private val owner: PendingEventStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = owner.pendingEvents.entries.iterator()
        while (iterator.hasNext()) {
            iterator.next().value.close()
            iterator.remove()
        }
    }
}
