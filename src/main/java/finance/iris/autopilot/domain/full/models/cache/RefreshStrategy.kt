/*
 * Lists three refresh modes; force is true for FORCE and REGULAR, and false only for CACHE.
 */
package finance.iris.autopilot.domain.full.models.cache

enum class RefreshStrategy {
    CACHE,
    REGULAR,
    FORCE;

    val force get() = this == FORCE || this == REGULAR
}
