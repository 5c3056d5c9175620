/*
 * Sets one endpoint's attempt count inside a string-to-long map that the data store keeps as a
 * JSON string under ENDPOINT_ATTEMPT_COUNT_MAP. update runs a read, parse, set, encode and write
 * cycle under the lock taken through dataStore.a, and replaces the stored map as a whole. Read or
 * parse failures are logged and the cycle continues from an empty map; encode and write failures
 * are logged, not thrown.
 */
package app.datastore

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DataStoreUtils
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.reflect.KClass

/**
 * Fixes the target key and the value written for it, so each instance sets just one endpoint's
 * entry.
 */
class EndpointAttemptCountUpdater(
    private val dataStore: com.braze.storage.e,
    private val endpointKey: String,
    private val initialCount: Long
) {
    /**
     * Stores [initialCount] as the attempt count of [endpointKey] in the endpoint attempt count map.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun update() {
        // Hold the data store lock for the whole read-modify-write of the map.
        dataStore.a.withLock {
            val readKey = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            // Reading and writing under one lock keeps two updaters for different endpoints from
            // both reading the old JSON and each writing back a map without the other's entry.
            val endpointToAttemptCountMap: MutableMap<String, Long> =
                if (readKey.type != DataStoreValueType.MAP) {
                    // If the key is not declared as a MAP the store is not read and the map starts
                    // empty.
                    BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E) {
                        "Key $readKey is not of type ${DataStoreValueType.MAP}"
                    }
                    LinkedHashMap()
                } else {
                    try {
                        // A non-String stored value makes this cast throw, and the outer catch
                        // then yields an empty map.
                        val json = dataStore.readData(readKey, "") as String
                        // A blank stored value starts an empty map, so this endpoint becomes its
                        // only entry.
                        if (json.isBlank()) {
                            LinkedHashMap()
                        } else {
                            val parsedMap: Map<String, Long> = if (json.isBlank()) {
                                emptyMap()
                            } else if (json.trim() == "null") {
                                // A literal JSON null is treated like a blank value instead of
                                // failing to decode.
                                emptyMap()
                            } else {
                                try {
                                    // The value type is fixed to Long, so the Long branch decodes
                                    // the map; JSON such as {"x":3} gives x -> 3.
                                    val valueType: KClass<*> = Long::class
                                    when (valueType) {
                                        String::class -> Json.decodeFromString(
                                            MapSerializer(String.serializer(), String.serializer()),
                                            json
                                        ) as Map<String, Long>
                                        Long::class -> Json.decodeFromString(
                                            MapSerializer(String.serializer(), Long.serializer()),
                                            json
                                        ) as Map<String, Long>
                                        Boolean::class -> Json.decodeFromString(
                                            MapSerializer(String.serializer(), Boolean.serializer()),
                                            json
                                        ) as Map<String, Long>
                                        Int::class -> Json.decodeFromString(
                                            MapSerializer(String.serializer(), Int.serializer()),
                                            json
                                        ) as Map<String, Long>
                                        Double::class -> Json.decodeFromString(
                                            MapSerializer(String.serializer(), Double.serializer()),
                                            json
                                        ) as Map<String, Long>
                                        Float::class -> Json.decodeFromString(
                                            MapSerializer(String.serializer(), Float.serializer()),
                                            json
                                        ) as Map<String, Long>
                                        else -> {
                                            DataStoreUtils.brazelog(BrazeLogger.Priority.E) {
                                                "Unsupported map value type"
                                            }
                                            emptyMap()
                                        }
                                    }
                                } catch (ex: Exception) {
                                    // Malformed JSON or values outside Long range end here, and
                                    // the following write then holds only this endpoint's entry.
                                    DataStoreUtils.brazelog(BrazeLogger.Priority.E, ex) {
                                        "Failed to parse JSON map: $json"
                                    }
                                    emptyMap()
                                }
                            }
                            parsedMap.toMutableMap()
                        }
                    } catch (ex: Exception) {
                        BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E, ex) {
                            "Failed to read map for key $readKey"
                        }
                        LinkedHashMap()
                    }
                }

            // An existing entry is overwritten: stored {"a":2,"b":5} with key "b" and initialCount
            // 0 becomes {"a":2,"b":0}.
            endpointToAttemptCountMap[endpointKey] = initialCount

            val writeKey = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            // Same MAP check as the read side; if it fails the updated map is dropped and nothing
            // is written.
            if (writeKey.type != DataStoreValueType.MAP) {
                BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E) {
                    "Key $writeKey is not of type ${DataStoreValueType.MAP}"
                }
            } else {
                try {
                    val json = try {
                        // Uses the same String-to-Long serializer as the read path, so the next
                        // update can decode what is written here.
                        Json.encodeToString(
                            MapSerializer(String.serializer(), Long.serializer()),
                            endpointToAttemptCountMap
                        )
                    } catch (ex: Exception) {
                        // On an encoding failure an empty JSON object is written in place of the
                        // map.
                        DataStoreUtils.brazelog(BrazeLogger.Priority.E, ex) {
                            "Failed to encode map to JSON"
                        }
                        "{}"
                    }
                    dataStore.writeData(writeKey, json)
                } catch (ex: Exception) {
                    // Write failures are logged and swallowed, so update returns normally even
                    // when nothing was stored.
                    BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E, ex) {
                        "Failed to write map for key $writeKey"
                    }
                }
            }
        }
    }
}
