/*
 * Holds argument definitions and the ObjectType for the Mutation root type, all as
 * companion-object values with no per-instance state. Each argument definition is built from a
 * name alone through CompiledArgumentDefinition.Builder. Almost every one uses the name input, so
 * the Kotlin property, not the argument name, is what separates them. The values initialize top to
 * bottom the first time the companion is touched and never change afterwards. None of them reads
 * another, so the declaration order affects only initialization order and not any value.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.GraphQlTypeSupport

/**
 * The constructor is empty, so instances carry nothing; callers reach every value through the
 * companion, for example Mutation.inputArgument1.
 */
class Mutation(
) {
  companion object {
    /**
     * First of 56 numbered definitions whose names give no hint of the field they serve. Each call
     * builds a separate object, so any two of them are distinct instances despite sharing the
     * argument name.
     */
    val inputArgument1 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument2 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument3 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument4 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument5 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument6 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument7 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument8 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument9 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * The type is inferred from build(), so these numbered values have the same
     * CompiledArgumentDefinition type as the explicitly typed ones further down.
     */
    val inputArgument10 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument11 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument12 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument13 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument14 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument15 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument16 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument17 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument18 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument19 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * For every definition in this companion, only the name is passed to Builder before build() is
     * called.
     */
    val inputArgument20 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument21 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument22 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument23 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument24 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument25 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument26 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument27 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument28 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument29 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * A lookup by argument name alone would match any of these definitions, so code must reference
     * the property itself.
     */
    val inputArgument30 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument31 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument32 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument33 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument34 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument35 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument36 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument37 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument38 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument39 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * These are public properties, so renaming or renumbering one changes the name that every
     * caller compiles against.
     */
    val inputArgument40 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument41 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument42 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument43 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument44 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument45 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument46 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument47 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument48 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument49 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Because each is a val, the reference is fixed after initialization and cannot be swapped at
     * run time.
     */
    val inputArgument50 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument51 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument52 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument53 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument54 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument55 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Last of the first numbered run; the next two definitions break the pattern with argument
     * names of their own.
     */
    val inputArgument56 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * One of only two definitions whose argument name is not input; here the argument name matches
     * the property name, portfolioKey.
     */
    val portfolioKey = CompiledArgumentDefinition.Builder("portfolioKey").build()

    /**
     * Second exception to the input naming, again matching its property name; the numbering
     * resumes at 57 right after it.
     */
    val assetKey = CompiledArgumentDefinition.Builder("assetKey").build()

    /**
     * The numbering continues from 56 without counting the two keyed definitions, and this run
     * ends at 60, which makes 62 definitions so far.
     */
    val inputArgument57 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument58 = CompiledArgumentDefinition.Builder("input").build()

    val inputArgument59 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Last numbered definition. From here on the properties have names and an explicit
     * CompiledArgumentDefinition type, but they are still built with the argument name input.
     */
    val inputArgument60 = CompiledArgumentDefinition.Builder("input").build()

    /**
     * From here to userPortfolioConfirmInput come 47 named definitions, sorted by property name in
     * character order; that order is why the two double-underscore names come first.
     */
    val __MFAContactVerify_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Like __MFAContactVerify_input, this name breaks the camel-case style of its neighbours, but
     * it is built with the same input argument name.
     */
    val __kycUpsert_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val agreementSignArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotBalanceInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotProductAttributionSetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotRecurringInvestmentDeleteInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotRecurringInvestmentUpdateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotSettingsCreateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotSettingsDeleteInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotSettingsFindOrUpdateSlavePortfolioKeyInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * The suffixes vary between Input, Argument and InputArgument, but the built argument name is
     * input in every case.
     */
    val autoPilotSettingsUpdateAllocationArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val checkoutInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val claimReferFriendRewardInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val couponApplyInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val couponClaimInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val deviceAddInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val giftClaimInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val initiateTransferInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val institutionConnectFromClientInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val ipGeolocationUpsertInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val kycIdentityCheckChallengeInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val kycIdentityCheckResolveInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val notificationsAckInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val paymentMethodAttachToSubscriptionInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val pilotTradedReviewAckInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val portfolioUnlockArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val productMigrateArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val registerPortfolioLpoaArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val sendCodeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val setupPaymentMethodArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val subscriptionDeleteInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val subscriptionLatestInvoiceRetryInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val subscriptionUpdatePlanInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Two suitability prompt definitions sit side by side as separate objects. They share both
     * type and argument name, so mixing them up would not be caught at compile time.
     */
    val suitabilityPromptDecisionInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val suitabilityPromptDisplayedInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val surveyResponseSubmitInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val triggerReviewInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userAssetsUpdateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userContactSendInviteInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userContactsSyncInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userDeeplinkActivityRecordInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userDeleteInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userEditInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userEditMetadataInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userFeedbackLogInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userMobileAppsUpdateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Last argument definition, bringing the total to 109; the companion's only other value
     * follows.
     */
    val userPortfolioConfirmInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * Created last and through a different helper, GraphQlTypeSupport.objectType. An exception
     * here would fail companion initialization and leave every argument definition above
     * unreadable as well.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("Mutation")
  }
}
