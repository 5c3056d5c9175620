package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.google.firebase.datastorage.JavaDataStorageKt

import java.util.HashSet

/**
 * DataStore edit step that records one heartbeat under the date key setKey. It always returns
 * null; all its effect is the writes to prefs.
 */
public class HeartBeatPreferencesUpdater(
  @JvmField public val storage: HeartBeatInfoStorage,
  @JvmField public val userAgent: String,
  @JvmField public val expectedName: String,
  @JvmField public val setKey: Preferences.Key<Set<String>>,
) : Function1<MutablePreferences, Any?> {
  override fun invoke(prefs: MutablePreferences): Any? {
    // An absent stored value reads as the empty string.
    val stored = JavaDataStorageKt.a(prefs, HeartBeatInfoStorage.d, "") as String
    // The same user agent as the last write is not counted again. It is only moved to this date's
    // set, so the total stays unchanged.
    if (stored == userAgent) {
      val key: Preferences.Key<*>? = storage.c(prefs, userAgent)
      if (key == null || key.name == expectedName) {
        // Nothing to move: no date holds the user agent, or it is already under this one
        return null
      }
      synchronized(storage) {
        storage.d(prefs, userAgent)
        // Remove the user-agent from another date if it exists, then add it to the new date.
        val set: MutableSet<String> =
          HashSet(JavaDataStorageKt.a(prefs, setKey, HashSet<String>()) as Collection<String>)
        set.add(userAgent)
        prefs[setKey] = set
      }
      return null
    }
    // An absent total reads as 0.
    var days = JavaDataStorageKt.a(prefs, HeartBeatInfoStorage.c, 0L) as Long
    // If this is the 30th stored entry, delete the lexicographically smallest one so that we have
    // room for another.
    if (days + 1L == 30L) {
      synchronized(storage) {
        // Re-read under the lock, so the eviction uses the total as it stands now.
        val totalDays = JavaDataStorageKt.a(prefs, HeartBeatInfoStorage.c, 0L) as Long
        var earliestDatestamp = ""
        var earliestSet: Set<String> = HashSet()
        var earliestUserAgent: String? = null
        // Every Set value in prefs is scanned, whatever its key.
        for ((entryKey, entryValue) in prefs.asMap()) {
          if (entryValue is Set<*>) {
            val set = entryValue as Set<String>
            for (candidate in set) {
              // Only a strictly smaller string replaces the current pick. On a tie, the first one
              // found is kept.
              if (earliestUserAgent != null && earliestUserAgent.compareTo(candidate) <= 0) {
                continue
              }
              earliestDatestamp = entryKey.name
              earliestUserAgent = candidate
              earliestSet = set
            }
          }
        }
        val copy = HashSet(earliestSet)
        if (earliestUserAgent != null) {
          copy.remove(earliestUserAgent)
        }
        prefs[stringSetPreferencesKey(earliestDatestamp)] = copy
        days = totalDays - 1L
        prefs[HeartBeatInfoStorage.c] = days
      }
    }

    // Store the updated user agent + total.
    val set: MutableSet<String> =
      HashSet(JavaDataStorageKt.a(prefs, setKey, HashSet<String>()) as Collection<String>)
    set.add(userAgent)
    prefs[setKey] = set
    // With 29 stored, one entry is evicted (28), and this write brings the total back to 29.
    prefs[HeartBeatInfoStorage.c] = days + 1L
    prefs[HeartBeatInfoStorage.d] = userAgent
    return null
  }
}
