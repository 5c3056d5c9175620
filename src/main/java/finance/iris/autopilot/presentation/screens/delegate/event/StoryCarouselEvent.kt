/*
 * Single event type asking the story carousel to close its dialog.
 */
package finance.iris.autopilot.presentation.screens.delegate.event

sealed class StoryCarouselEvent {

    data object DismissDialog : StoryCarouselEvent()
}
