/*
 * An empty class with no members, which javax.inject can construct without arguments.
 */
package finance.iris.autopilot.data.repository.repositories.misc.mapper

import javax.inject.Inject

class MiscellaneousMapper @Inject constructor() {}
