package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

/**
 * Steps of the broker-connection loading animation. CONNECTED..FINALIZING keep the order the
 * connect screen's shortened names (c..i) imply; INITIAL is the idle step, CLOSE, SUCCESS_LOGIN and
 * FINISH end a run.
 *
 * delayMillis is how long the animation waits before showing the step; order is the step's time
 * budget in milliseconds: the largest order in a sequence is the sequence's timeout, so later
 * steps carry larger budgets (values set here, 30 s per stage of the connection).
 */
enum class AnimationLoadingStep(val order: Int, val delayMillis: Long) {
    INITIAL(0, 0L),
    CLOSE(0, 2_000L),
    CONNECTED(30_000, 0L),
    VERIFY_CODE(60_000, 2_000L),
    CAPTCHA(60_000, 2_000L),
    BIRTHDAY(60_000, 2_000L),
    ANSWER(60_000, 2_000L),
    VERIFY(60_000, 2_000L),
    FINALIZING(90_000, 2_000L),
    LOGIN_SUCCESS(90_000, 2_000L),
    SUCCESS_LOGIN(90_000, 2_000L),
    FINISH(0, 0L),
    VALIDATING_INFORMATION(30_000, 0L),
    VALIDATING_BANK_INFO(60_000, 2_000L),
    VALIDATING_PHOTO(60_000, 2_000L),
}
