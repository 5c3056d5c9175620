/*
 * Captures keys and a flag so getPortfoliosByKeys can run later when invoked.
 */
package finance.iris.autopilot.data.local.dao

internal class TeamPortfoliosByKeysBlock(private val dao: TeamDao_Impl, private val keys: List<Int>,
    private val flag: Boolean) {
  public suspend operator fun invoke(): Any? = dao.getPortfoliosByKeys(keys, flag)
}
