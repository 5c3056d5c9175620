package finance.iris.autopilot.presentation.common.image

/** Size of an initials avatar. */
enum class AvatarInitialsSize {
    Tiny,
    Regular,
    Large,
}
