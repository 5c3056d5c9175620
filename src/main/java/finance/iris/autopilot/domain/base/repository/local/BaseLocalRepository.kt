/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package finance.iris.autopilot.domain.base.repository.local

interface BaseLocalRepository {
}
