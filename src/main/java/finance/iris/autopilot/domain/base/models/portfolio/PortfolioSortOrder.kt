/*
 * Sort direction, either ascending or descending.
 */
package finance.iris.autopilot.domain.base.models.portfolio

enum class PortfolioSortOrder(){
    ASC,
    DESC
}
