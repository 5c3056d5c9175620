/*
 * Injectable class that only keeps the application Context and declares no members.
 */
package finance.iris.autopilot.data.network.networkServices.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ValidateInternet
@Inject constructor(@ApplicationContext private val context: Context)
