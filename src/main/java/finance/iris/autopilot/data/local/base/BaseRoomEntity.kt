/*
 * Abstract base for stored entities that carry a mutable last-update timestamp.
 */
package finance.iris.autopilot.data.local.base

abstract class BaseRoomEntity {
    abstract var lastUpdatedAt: Long
}
