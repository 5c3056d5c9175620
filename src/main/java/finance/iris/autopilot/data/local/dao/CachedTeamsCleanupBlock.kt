/*
 * Wraps a call that removes cached teams for a key, sparing one id.
 */
package finance.iris.autopilot.data.local.dao

internal class CachedTeamsCleanupBlock(private val dao: TeamDao_Impl, private val key: String,
    private val excludedId: String) {
  public suspend operator fun invoke() {
    dao.removeCachedExcludingSpecificId(key, excludedId)
  }
}
