/*
 * Decides whether a broker's session cookie still works, trying the disk-cached snapshot first and
 * falling back to one fetched from the backend. Each candidate goes through the credentials check,
 * and `runValidation` folds the answer into three outcomes: accepted, rejected or unreachable. An
 * accepted snapshot is put in the in-memory session holder, and a backend one is also written to
 * the disk cache. A rejected cached snapshot is removed from disk before the backend fetch.
 */
package finance.iris.autopilot.domain.full.usecase.broker.session

import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerCredentialsValidationStatus
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookiesRepository
import finance.iris.autopilot.domain.full.usecase.institution.ValidateBrokerCredentialsUseCase
import java.io.IOException
import javax.inject.Inject

private const val TAG = "BrokerSession/Validator"

/**
 * Concrete [BrokerSessionValidator] that chains the cache → backend → probe pipeline.
 *
 * Flow:
 * 1. Non-IBKR brokers → [SessionValidationResult.Validated] immediately.
 * 2. Check [BrokerSessionCookiesCache]; if present and cookie is non-empty → live probe.
 *    - Probe returns SUCCESS / SKIPPED → update [InMemoryBrokerSession] → [Validated] (cached).
 *    - Probe returns 401/403 → invalidate cache entry → step 3.
 *    - Probe returns network error → step 3.
 * 3. Otherwise call [BrokerSessionCookiesRepository.getSession] (backend).
 *    - fetch failure / null / empty cookies → [SessionValidationResult.Expired].
 *    - cookie present → live probe.
 *      - Probe returns SUCCESS / SKIPPED → update [InMemoryBrokerSession] + save to [BrokerSessionCookiesCache] → [Validated] (freshly hydrated).
 *      - Probe returns 401/403 → [SessionValidationResult.Expired].
 *      - Probe network error → [SessionValidationResult.Error] (retryable = true).
 *
 * The live probe goes through [ValidateBrokerCredentialsUseCase].
 */
public class BrokerSessionValidatorImpl @Inject constructor(
    private val diskCache: BrokerSessionCookiesCache,
    private val sessionMemory: InMemoryBrokerSession,
    private val cookiesRepo: BrokerSessionCookiesRepository,
    private val credentialsValidation: ValidateBrokerCredentialsUseCase,
) : BrokerSessionValidator {

    override suspend fun validate(
        broker: BrokerName,
        portfolioKey: Int
    ): SessionValidationResult {
        logD(TAG, "validate broker=$broker portfolioKey=$portfolioKey")

        // 1. Non-IBKR → always valid.
        if (broker != BrokerName.IBKR) {
            // Brokers other than IBKR get an empty cookie header and no host override, labelled
            // CACHE even though neither cache is read.
            val emptySnap = BrokerSessionSnapshot(cookieHeader = "", hostOverride = null)
            return SessionValidationResult.Validated(emptySnap, SessionValidationResult.Source.CACHE)
        }

        // 2. Check disk cache first.
        val cached = diskCache.get(broker)
        // A cached entry with an empty header is not probed and is not invalidated; control goes
        // straight to the backend fetch.
        if (cached != null && !cached.isEmpty()) {
            when (runValidation(broker, cached)) {
                ValidationOutcome.Ok -> {
                    // The memory copy is set before returning, so later readers of the in-memory
                    // session see the snapshot that just passed the probe.
                    sessionMemory.set(broker, cached)
                    return SessionValidationResult.Validated(cached, SessionValidationResult.Source.CACHE)
                }
                ValidationOutcome.Unauthorized -> {
                    logD(TAG, "cached cookies rejected (401) — refetching from backend")
                    // Removing the rejected entry means the next call does not probe it again,
                    // even if the backend fetch below fails.
                    diskCache.invalidate(broker)
                }
                // A network error keeps the cached entry; the backend path still runs, and its own
                // probe decides the result.
                ValidationOutcome.NetworkError -> {
                    logD(TAG, "cached cookie validation network error — refetching from backend")
                }
            }
        }

        // 3. Fetch fresh cookies from backend.
        val fetched = cookiesRepo
            .getSession(broker = broker, portfolioKey = portfolioKey)
            .getOrElse {
                // The `return` inside this lambda exits `validate`. A failed fetch ends as
                // Expired, not as a retryable Error.
                logD(TAG, "backend cookie fetch failed: ${it.message}")
                return SessionValidationResult.Expired
            }

        if (fetched == null) {
            logD(TAG, "backend returned no cookies — session expired")
            return SessionValidationResult.Expired
        }
        if (fetched.isEmpty()) {
            logD(TAG, "backend returned empty cookie header — session expired")
            return SessionValidationResult.Expired
        }

        // The fetched fields are copied into the snapshot type that the probe and both caches
        // take.
        val snapshot = BrokerSessionSnapshot(fetched.cookieHeader, fetched.hostOverride)

        // 4. Probe backend-fetched cookies.
        return when (runValidation(broker, snapshot)) {
            ValidationOutcome.Ok -> {
                sessionMemory.set(broker, snapshot)
                // A failed disk save is only logged, so it cannot turn an accepted session into a
                // failure; memory already holds the snapshot.
                runCatching { diskCache.save(broker, snapshot) }
                    .onFailure { logD(TAG, "diskCache.save failed: ${it.message}") }
                SessionValidationResult.Validated(snapshot, SessionValidationResult.Source.FINANCIAL_INSTRUCTIONS)
            }
            ValidationOutcome.Unauthorized -> {
                logD(TAG, "backend cookies rejected (401) — session expired")
                SessionValidationResult.Expired
            }
            ValidationOutcome.NetworkError -> {
                logE(TAG, "backend cookie validation network error")
                // Only a network error on the backend-fetched cookie yields Error; one on the
                // cached cookie just falls through to the fetch.
                SessionValidationResult.Error(IOException("validation network error"), retryable = true)
            }
        }
    }

    /**
     * The three-way result of a single probe, used only inside this class.
     */
    sealed interface ValidationOutcome {
        object Ok : ValidationOutcome
        object Unauthorized : ValidationOutcome
        object NetworkError : ValidationOutcome
    }

    private suspend fun runValidation(
        broker: BrokerName,
        snapshot: BrokerSessionSnapshot
    ): ValidationOutcome {
        // A failed call or a null result both become NetworkError through `getOrNull`.
        val result = credentialsValidation.invoke(
            ValidateBrokerCredentialsUseCase.Params(
                broker = broker,
                cookie = snapshot.cookieHeader,
                clientIp = null,
                hostOverride = snapshot.hostOverride,
            ),
        ).getOrNull() ?: return ValidationOutcome.NetworkError

        // Status is checked before the HTTP code, so SUCCESS or SKIPPED counts as Ok whatever the
        // code. For example, a failed status with 403 is Unauthorized, but a failed status with
        // 500 falls to NetworkError.
        return when {
            result.status == BrokerCredentialsValidationStatus.SUCCESS -> ValidationOutcome.Ok
            result.status == BrokerCredentialsValidationStatus.SKIPPED -> ValidationOutcome.Ok
            result.httpStatusCode == 401 || result.httpStatusCode == 403 ->
                ValidationOutcome.Unauthorized
            else -> ValidationOutcome.NetworkError
        }
    }
}
