/*
 * Decides which in-app prompts a user should see, using the user, their portfolios and the
 * refreshed KYC and subscription data, then brings the stored prompts in line with that choice.
 * buildPrompts first computes one flag per condition. It then picks at most one primary prompt in
 * a fixed priority order and may add a separate upgrade-to-yearly prompt found by
 * getPromptUpgradeToYearlyTeamKey. Finally it dismisses stored prompts that were not rebuilt and
 * saves the new ones. localRepository keeps the gift IDs already prompted across calls, so each
 * gift triggers the gift prompt only once.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.untilNowInDays
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.base.entities.ListRequest
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.kyc.KycState
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.prompt.AddPromptsUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator

import javax.inject.Inject

class PromptBuilder @Inject constructor(
    private val localRepository: LocalRepository,
    private val remoteConfigService: RemoteConfigService,
    private val addPromptsUseCase: AddPromptsUseCase,
    private val userEngagementRepository: UserEngagementRepository
) {
    companion object {}
    /**
     * Returns the prompts built in this call, at most one primary prompt plus one upgrade prompt.
     * Along the way it updates the prompted gift IDs, removes stale stored prompts and persists
     * the new list.
     */
    suspend fun buildPrompts(
        user: User?,
        portfolios: SlaveAutoPilotPortfoliosGet?,
        groupBData: DataRefreshCoordinator.GroupBData
    ): List<UserPrompt> {
        val prompts = mutableListOf<UserPrompt>()
        val giftsToClaim = user?.giftsToClaim ?: listOf()
        // Gifts with a null giftId are dropped, so they can never trigger the gift prompt.
        val idOfGiftsToClaim = giftsToClaim.mapNotNull { it.giftId }.toSet()
        val idOfPromptedGifts = localRepository.giftIdsPrompted().toSet()
        // True only when some current gift has not been prompted yet; e.g. gifts {1, 2} with
        // prompted {1} leaves {2}, so the result is true.
        val shouldPromptGiftClaim =
            (idOfGiftsToClaim subtract idOfPromptedGifts).isNotEmpty()

        // Needs both the remote switch and an unseen one-time key.
        val enableHolidayPrompt =
            remoteConfigService.autopilotHolidaysEnabled() && !localRepository.isKeySeen(OneTimeKey.USER_HAS_SEEN_HOLIDAYS_PROMPT)
        // Requires at least one portfolio and at least one KYC field to update; a null user or
        // portfolios gives false.
        val needsUpdateKyc =
            !portfolios?.slaveAutoPilotPortfolios.isNullOrEmpty() &&
                    !user?.kycFieldsToUpdate.isNullOrEmpty()
        var kycPromptInstitutionKey: Int? = null
        // Applies only to users with subscription products whose KYC status is not known to be
        // valid, and a null status counts as not valid. The key stays null when no institution
        // needs KYC.
        if (user?.subscription?.products.isNullOrEmpty().not() &&
            groupBData.kycStatus?.isValid != true
        ) {
            kycPromptInstitutionKey =
                groupBData.institutionWithKyc.firstOrNull { it.kycCheck?.kycStatus == KycState.NEED_KYC }?.institutionKey
        }

        val agreements = user?.agreements.orEmpty()
        // RIA agreement exists but has not been signed yet
        val isRIAAgreementEnabled =
            agreements.firstOrNull { it.agreementNameType == AgreementNameType.RIA_AGREEMENT }?.isSigned == false
        // A missing RIA agreement yields null rather than false, so only an existing unsigned one
        // enables this prompt.
        val isRiaPromptEnabled = isRIAAgreementEnabled &&
                groupBData.kycStatus?.isValid == true &&
                user?.subscription?.products.isNullOrEmpty().not()
        // Needs RIA signed and the electronic consent disclosure present but unsigned, so this
        // case and the RIA prompt cannot both hold.
        val isMissingEDCSignatureEnabled = groupBData.kycStatus?.isValid == true &&
                agreements.firstOrNull { it.agreementNameType == AgreementNameType.RIA_AGREEMENT }?.isSigned == true &&
                agreements.firstOrNull { it.agreementNameType == AgreementNameType.ELECTRONIC_CONSENT_DISCLOSURE }?.isSigned == false
        val hasRiskToleranceMismatch = groupBData.riskToleranceMismatch.isNotEmpty()
        logD(
            "PromptBuilder",
            """
                Prompt evaluation:
                - needsUpdateKyc: $needsUpdateKyc
                - kycPromptInstitutionKey: $kycPromptInstitutionKey
                - isRiaPromptEnabled: $isRiaPromptEnabled
                - hasRiskToleranceMismatch: $hasRiskToleranceMismatch
                """.trimIndent()
        )

        // The gift prompt takes precedence and blocks every other primary prompt in this call.
        if (shouldPromptGiftClaim) {
            // Merges the current gift IDs into the stored set so that later calls with the same
            // gifts give shouldPromptGiftClaim false.
            val prompted = localRepository.giftIdsPrompted().toMutableSet()
            prompted.addAll(idOfGiftsToClaim)
            localRepository.setGiftIdsPrompted(prompted.toList())
            prompts.add(
                UserPrompt.TypePrompt.SHOULD_SHOWN_GIFT_CLAIM.let {
                    UserPrompt(
                        key = it.generateKey(null),
                        typePrompt = it,
                        valuePrompt = "true",
                        removeAfter = it.duration,
                        showImmediately = it.isShowImmediately()
                    )
                }
            )
        } else {
            // Else-if chain: only the first true condition, in this order, produces a prompt.
            if (enableHolidayPrompt) {
                prompts.add(
                    UserPrompt.TypePrompt.SHOW_HOLIDAY_PROMPT.let {
                        UserPrompt(
                            key = it.generateKey(null),
                            typePrompt = it,
                            valuePrompt = "true",
                            removeAfter = it.duration,
                            showImmediately = it.isShowImmediately()
                        )
                    }
                )
            } else if (needsUpdateKyc) {
                prompts.add(
                    UserPrompt.TypePrompt.NEEDS_UPDATE_KYC.let {
                            UserPrompt(
                                key = it.generateKey(null),
                                typePrompt = it,
                                valuePrompt = "true",
                                removeAfter = it.duration,
                                showImmediately = it.isShowImmediately()
                            )
                    }
                )
            } else if (kycPromptInstitutionKey != null) {
                prompts.add(
                    UserPrompt.TypePrompt.INCOMPLETE_KYC.let {
                        UserPrompt(
                            key = it.generateKey(null),
                            typePrompt = it,
                            valuePrompt = kycPromptInstitutionKey.toString(),
                            removeAfter = it.duration,
                            showImmediately = it.isShowImmediately()
                        )
                    }
                )
            } else if (isRiaPromptEnabled) {
                prompts.add(
                    UserPrompt.TypePrompt.RIA_AGREEMENT.let {
                        UserPrompt(
                            key = it.generateKey(null),
                            typePrompt = it,
                            valuePrompt = "true",
                            removeAfter = it.duration,
                            showImmediately = it.isShowImmediately()
                        )
                    }
                )
            } else if (isMissingEDCSignatureEnabled) {
                prompts.add(
                    UserPrompt.TypePrompt.MISSING_EDC_SIGNATURE.let {
                        // The value is the disclosure's agreement key, or "0" when the user has no
                        // such agreement.
                        UserPrompt(
                            key = it.generateKey(null),
                            typePrompt = it,
                            valuePrompt =
                                (user?.agreements?.firstOrNull { it.agreementNameType == AgreementNameType.ELECTRONIC_CONSENT_DISCLOSURE }?.agreementKey ?: 0).toString(),
                            removeAfter = it.duration,
                            showImmediately = it.isShowImmediately()
                        )
                    }
                )
            } else if (hasRiskToleranceMismatch) {
                prompts.add(
                    UserPrompt.TypePrompt.MISMATCH_RISK_TOLERANCE.let {
                        UserPrompt(
                            key = it.generateKey(null),
                            typePrompt = it,
                            valuePrompt = "true",
                            removeAfter = it.duration,
                            showImmediately = it.isShowImmediately()
                        )
                    }
                )
            }
        }

        val teamKeyToUpgrade =
            getPromptUpgradeToYearlyTeamKey(groupBData, portfolios)
        // Evaluated independently of the primary chain, so it can appear alongside any primary
        // prompt.
        if (teamKeyToUpgrade != null) {
            prompts.add(
                UserPrompt.TypePrompt.UPGRADE_TO_YEARLY.let {
                    UserPrompt(
                        key = it.generateKey(teamKeyToUpgrade.toString()),
                        typePrompt = it,
                        valuePrompt = teamKeyToUpgrade.toString(),
                        removeAfter = it.duration
                    )
                }
            )
        }

        // Every stored prompt whose key is not rebuilt here is deleted. If nothing qualifies, all
        // stored prompts are removed, including earlier upgrade prompts for other teams. The gift
        // prompt is built once per gift, so it stays until the gift screen has marked it viewed.
        val newPromptKeys = prompts.map { it.key }.toSet()
        // An unviewed gift prompt is kept only while the user still has gifts to claim.
        val promptsToDelete =
            userEngagementRepository.getAllPrompt().filterNot { it.key in newPromptKeys }
                .filterNot { it.typePrompt == UserPrompt.TypePrompt.SHOULD_SHOWN_GIFT_CLAIM && it.viewed == null && idOfGiftsToClaim.isNotEmpty() }
        promptsToDelete.forEach {
            userEngagementRepository.dismissPrompt(
                key = it.key,
                removePrompt = true
            )
        }
        // Deletions above run even when the list is empty; the use case is only called when there
        // is something to add.
        if (prompts.isNotEmpty()) {
            addPromptsUseCase.invoke(ListRequest(prompts))
        }
        return prompts
    }

    /**
     * Returns a team key when the upgrade option is visible, an eligible non-yearly subscription
     * exists and the matching portfolios' total profit exceeds that subscription's price;
     * otherwise null.
     */
    private suspend fun getPromptUpgradeToYearlyTeamKey(
        groupBData: DataRefreshCoordinator.GroupBData,
        portfolios: SlaveAutoPilotPortfoliosGet?
    ): Int? {
        // Without the visibility flag, subscription stays null and the result is null.
        val subscription = if (localRepository.isUpgradeToYearlyVisible().getOrNull().orEmpty()) {
            // Keeps subscriptions older than 7 days that contain no yearly subscription. It sorts
            // them by the first product's team key ascending and takes the first product of the
            // first one.
            groupBData.subscriptions?.dataList.orEmpty().filter {
                val days = it.createdAtFromService.untilNowInDays()
                (!it.containsYearlySubscription() && days > 7)
            }.sortedBy { it.products.firstOrNull()?.teamKey }
                .firstOrNull()?.products?.firstOrNull()
        } else {
            null
        }
        // Sums profit and loss over portfolios on the chosen team; with no subscription the filter
        // keeps nothing. E.g. team 5 portfolios at 30 and 25 give 55, which beats a price of 50,
        // so 5 is returned.
        return portfolios?.slaveAutoPilotPortfolios.orEmpty()
            .filter { subscription?.teamKey != null && it.teamKey == subscription.teamKey }
            .sumOf { it.totalProfitLoss }
            .takeIf { it > subscription?.getPriceWithPriority()?.unitAmount.orEmpty() }
            ?.let {
                // Reached only when the profit sum strictly exceeds the price.
                subscription?.teamKey
            }
    }
}
