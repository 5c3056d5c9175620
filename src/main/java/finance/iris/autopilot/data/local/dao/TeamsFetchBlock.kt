/*
 * Captures limit and offset so getTeamEntitiesPaged runs later when invoked.
 */
package finance.iris.autopilot.data.local.dao

internal class TeamsFetchBlock(
  private val dao: TeamDao_Impl,
  private val limit: Int,
  private val offset: Int,
) {
  public suspend operator fun invoke(): Any = dao.getTeamEntitiesPaged(limit, offset)
}
