/*
 * Declares support SDK calls that take an Application, User or MFAAuth and each return a Result.
 * isExpiredSession wraps its Boolean, so a failure stays separate from false.
 */
package finance.iris.autopilot.domain.full.repositories.zendesk

import android.app.Application

import finance.iris.autopilot.domain.full.models.auth.MFAAuth
import finance.iris.autopilot.domain.full.models.user.User

interface AutomateSupportRepository {
    suspend fun initializeSdk(application: Application): Result<Unit>

    suspend fun updateAttributes(user: User): Result<Unit>

    suspend fun signIn(auth: MFAAuth): Result<Unit>

    suspend fun logout(): Result<Unit>

    suspend fun isExpiredSession(): Result<Boolean>
}
