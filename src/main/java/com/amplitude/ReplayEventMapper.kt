/*
 * Rewrites embedded recording events into this recording's id space. A full snapshot is turned
 * into an incremental mutation that adds the embedded tree under parentId; it clears both remap
 * tables, records the remapped root id and stores a time offset. Later incremental events are
 * mapped only after such a snapshot: their node and style ids go through the same tables, and
 * their timestamps are shifted back by the stored offset. resetSession restarts the clock and
 * clears the flag, so a new full snapshot must be mapped before incremental events are accepted
 * again.
 */
package com.amplitude

import com.amplitude.android.sessionreplay.internal.embedded.EmbeddedEvent
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Converts full snapshot events to incremental mutation events and remaps
 * the node ids of embedded events into ids of this recording.
 */
internal class ReplayEventMapper(
    private val parentId: Int
) {

    /**
     * Embedded node id to generated id. It is cleared on each full snapshot, so ids from one
     * snapshot never leak into the next, while all events between snapshots share it.
     */
    private val idRemap = mutableMapOf<Int, Int>()
    /**
     * Separate table for styleId values, so style ids and node ids never collide in one map; only
     * CustomElement and StyleDeclaration events use it.
     */
    private val styleIdRemap = mutableMapOf<Int, Int>()
    /**
     * Remapped id of the latest full snapshot's root, or -1 before any snapshot; it is stamped as
     * rootId on nodes added by later mutations.
     */
    private var rootId = -1
    /**
     * Snapshot timestamp minus startTime. Example: startTime 1000 and snapshot at 1500 give 500,
     * so a later event at 1700 is emitted at 1200, keeping its 200 ms gap from the snapshot, which
     * is emitted at 1000.
     */
    private var lastEventDelay = 0L
    /**
     * Set once a full snapshot has been mapped; incremental events that arrive while it is false
     * fail with InvalidStateException.
     */
    private var awaitingFullSnapshot = false
    private val gson = GsonBuilder().serializeNulls().create()
    private var startTime = System.currentTimeMillis()

    /**
     * The remap tables are not cleared here; they are cleared when the next full snapshot is
     * mapped.
     */
    fun resetSession() {
        startTime = System.currentTimeMillis()
        lastEventDelay = 0L
        awaitingFullSnapshot = false
    }

    companion object {

        /**
         * Matched against EmbeddedEvent.type; every mapped output event except the fallback branch
         * is emitted with type 3.
         */
        private const val FULL_SNAPSHOT = 2
        private const val INCREMENTAL_SNAPSHOT = 3

        /**
         * Depth-first walk that adds rootId to each node with a nonzero type that lacks one,
         * keeping any existing rootId. Nodes without a type still have their children visited, and
         * a non-array childNodes is skipped.
         */
        private fun setRootIds(
            eventData: JsonObject,
            id: Int
        ) {
            if (eventData.has("type")) {
                val type = eventData.get("type").asInt
                // Nodes of type 0 get no root id
                if (type != 0 && !eventData.has("rootId")) {
                    eventData.addProperty("rootId", id)
                }
            }

            if (eventData.has("childNodes")) {
                if (eventData.get("childNodes") is JsonArray) {
                    val childNodes = eventData.getAsJsonArray("childNodes")
                    for (i in 0 until childNodes.size()) {
                        val childNode = childNodes[i].asJsonObject
                        setRootIds(childNode, id)
                    }
                }
            }
        }

        /**
         * Replaces each present, non-null key in place. An old id seen for the first time gets a
         * fresh id from IdGenerator, which is stored, so the same old id maps to the same new id
         * until the table is cleared. Example: 5 first becomes, say, 42, and every later 5 also
         * becomes 42.
         */
        private fun remapIds(
            data: JsonObject,
            keys: List<String>,
            remap: MutableMap<Int, Int>
        ) {
            keys.forEach { key ->
                if (data.has(key) && !data.get(key).isJsonNull) {
                    val oldId = data.get(key).asNumber.toInt()
                    var newId = remap[oldId]
                    if (newId == null) {
                        newId = IdGenerator.nextId()
                        remap[oldId] = newId
                    }
                    data.addProperty(key, newId)
                }
            }
        }
    }

    /**
     * Remaps id and rootId on the node and, recursively, on all descendants, using the shared node
     * table.
     */
    private fun remapNodeIds(node: JsonObject) {
        remapIds(node, listOf("id", "rootId"), idRemap)

        if (node.has("childNodes")) {
            val children = node.getAsJsonArray("childNodes")
            val count = children.size()
            for (index in 0 until count) {
                val nextChild = children[index].asJsonObject
                remapNodeIds(nextChild)
            }
        }
    }

    /**
     * Mutates event.data in place. Expected rejections come back as Result.failure rather than
     * thrown exceptions.
     */
    fun mapEvent(event: EmbeddedEvent): Result<ReplayEvent> {
        return when (event.type) {

            FULL_SNAPSHOT -> {
                // Starts a fresh id space for this snapshot; ids from earlier snapshots map to new
                // ids from here on.
                idRemap.clear()
                styleIdRemap.clear()

                val node = event.data.getAsJsonObject("node")
                // Remapping must come before the id is read, so rootId holds the new id and not
                // the embedded one.
                remapNodeIds(node)

                rootId = node["id"].asInt
                // The existing rootIds were already remapped above and are left alone, so only
                // nodes without a rootId receive the new root.
                setRootIds(node, rootId)

                // Mutation payload with a single add placing the whole tree under parentId, and
                // empty removes, texts and attributes arrays.
                val data = JsonObject().apply {
                    addProperty("source", 0) // Load mutation source by default
                    add("adds", JsonArray().apply {
                        val mutationItem = JsonObject()
                        mutationItem.addProperty("parentId", parentId)
                        mutationItem.add("node", node)
                        add(mutationItem)
                    })
                    add("removes", JsonArray())
                    add("texts", JsonArray())
                    add("attributes", JsonArray())
                    addProperty("isAttachIframe", true)
                }
                // Later events subtract this value, which aligns them with the snapshot's emitted
                // time of startTime.
                lastEventDelay = event.timestamp - startTime
                awaitingFullSnapshot = true
                // The converted snapshot is stamped with startTime, not the event's own timestamp.
                Result.success(
                    ReplayEvent(
                        INCREMENTAL_SNAPSHOT,
                        startTime,
                        data,
                        -1L
                    )
                )
            }
            else -> {
                // Full snapshots are handled above. Here only incremental events that follow a
                // snapshot are mapped; everything else falls through to the failures below.
                if (awaitingFullSnapshot && event.type == INCREMENTAL_SNAPSHOT) {
                    val source = event.data["source"].asInt
                    // An unknown source yields null and so ordinal -1, which reaches the else
                    // branch and passes the data through unchanged.
                    val type = EventTypeSwitchMap.byValue[source]
                    // The when is null only for TouchMove; the elvis turns that into a
                    // NullEventException failure.
                    return Result.success(when (type?.ordinal ?: -1) {
                        EventTypeSwitchMap.Mutation.ordinal -> {

                            // All four arrays are read without null checks, so a mutation event is
                            // expected to carry all of them.
                            val adds = event.data.getAsJsonArray("adds")
                            val removes = event.data.getAsJsonArray("removes")
                            val attributes = event.data.getAsJsonArray("attributes")
                            val texts = event.data.getAsJsonArray("texts")

                            // adds
                            adds.forEach { addItem ->
                                remapIds(
                                    addItem.asJsonObject,
                                    listOf("parentId", "nextId", "previousId"),
                                    idRemap
                                )
                                val remappedNode = addItem.asJsonObject["node"].asJsonObject
                                // Remaps the new subtree with the same table before stamping the
                                // current rootId, so references from later events to these nodes
                                // resolve consistently.
                                remapNodeIds(remappedNode)
                                // set the rootId for all these children
                                setRootIds(remappedNode, rootId)
                            }

                            // removes
                            removes.forEach { addItem ->
                                remapIds(addItem.asJsonObject, listOf("parentId", "id"), idRemap)
                            }

                            // attributes
                            attributes.forEach { addItem ->
                                remapIds(addItem.asJsonObject, listOf("id"), idRemap)
                            }

                            // texts
                            texts.forEach { addItem ->
                                remapIds(addItem.asJsonObject, listOf("id"), idRemap)
                            }

                            ReplayEvent(
                                INCREMENTAL_SNAPSHOT,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                        // Positions are optional and remapped only when present; the top-level id
                        // is remapped in either case.
                        EventTypeSwitchMap.MouseMove.ordinal,
                        EventTypeSwitchMap.MouseInteraction.ordinal,
                        EventTypeSwitchMap.Scroll.ordinal -> {
                            val positions = event.data.getAsJsonArray("positions")
                            positions?.forEach { addItem ->
                                remapIds(addItem.asJsonObject, listOf("id"), idRemap)
                            }
                            remapIds(event.data, listOf("id"), idRemap)

                            ReplayEvent(
                                INCREMENTAL_SNAPSHOT,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                        // TouchMove events are dropped, and the caller receives a
                        // NullEventException failure.
                        EventTypeSwitchMap.TouchMove.ordinal -> {
                            // Omitted
                            null
                        }
                        // Only the target node id needs remapping for these sources.
                        EventTypeSwitchMap.Input.ordinal,
                        EventTypeSwitchMap.MediaInteraction.ordinal,
                        EventTypeSwitchMap.StyleSheetRule.ordinal,
                        EventTypeSwitchMap.CanvasMutation.ordinal,
                        EventTypeSwitchMap.Font.ordinal -> {
                            remapIds(event.data, listOf("id"), idRemap)
                            ReplayEvent(
                                INCREMENTAL_SNAPSHOT,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                        // Node ids and style ids go through separate tables.
                        EventTypeSwitchMap.CustomElement.ordinal,
                        EventTypeSwitchMap.StyleDeclaration.ordinal -> {
                            remapIds(event.data, listOf("id"), idRemap)
                            remapIds(event.data, listOf("styleId"), styleIdRemap)
                            ReplayEvent(
                                INCREMENTAL_SNAPSHOT,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                        // Ids are not remapped for this source; only the timestamp is shifted.
                        EventTypeSwitchMap.AdoptedStyleSheet.ordinal -> {
                            ReplayEvent(
                                INCREMENTAL_SNAPSHOT,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                        EventTypeSwitchMap.Selection.ordinal -> {
                            // Each range holds "start" and "end" node ids
                            val ranges = event.data.getAsJsonArray("ranges")
                            // Both range endpoints go through the node table, so they match the
                            // ids assigned from the snapshot and from adds.
                            ranges.forEach { addItem ->
                                remapIds(addItem.asJsonObject, listOf("start", "end"), idRemap)
                            }
                            ReplayEvent(
                                INCREMENTAL_SNAPSHOT,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                        else -> {
                            // Fallback for sources not listed above. The data is passed through
                            // unchanged, and the event type is kept, which is 3 in this branch.
                            ReplayEvent(
                                event.type,
                                event.timestamp - lastEventDelay,
                                event.data,
                                -1L
                            )
                        }
                    } ?: return Result.failure(NullEventException()))
                }
                // Reached for incremental events before a snapshot, which give
                // InvalidStateException, and for any other event type, which gives
                // UnsupportedEventException naming that type.
                if (event.type == INCREMENTAL_SNAPSHOT) {
                    Result.failure(InvalidStateException())
                } else {
                    Result.failure(UnsupportedEventException("Unsupported event type: ${event.type}"))
                }
            }
        }
    }
}
