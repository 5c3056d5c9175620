/*
 * Routes one click to one of several unrelated view or state objects, with the action number fixed
 * at construction choosing both the type that target is cast to and the handler that runs. Actions
 * 0 to 7 have their own branches, and every other value, negative ones included, falls to the last
 * branch.
 */
package com.braze.ui.inappmessage

import android.view.View

import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.google.android.material.datepicker.MaterialDatePicker
import com.stripe.android.paymentsheet.ui.PrimaryButton

import io.intercom.android.sdk.activities.IntercomCarouselActivity

import zendesk.ui.android.common.loadmore.LoadMoreView
import zendesk.ui.android.conversation.bottomsheet.BottomSheetView
import zendesk.ui.android.conversations.cell.ConversationCellState

/**
 * Click listener that runs the click handling of [target] selected by [action].
 */
class ViewClickDispatcher(val target: Any, val action: Int) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    // A target that does not match its action's cast throws ClassCastException only when the view
    // is clicked, not when the listener is built.
    when (action) {
      0 -> DefaultInAppMessageViewWrapper.h(target as DefaultInAppMessageViewWrapper, v)
      1 -> {
        val picker = target as MaterialDatePicker<*>
        picker.T0.setEnabled(picker.m().j2())
        picker.Y.toggle()
        // Switches D between 1 and 0, and any value other than 1, such as 3, becomes 1.
        picker.D = if (picker.D == 1) 0 else 1
        picker.q(picker.Y)
        picker.p()
      }
      2 -> (target as PrimaryButton.UIState).c.invoke()
      3 -> IntercomCarouselActivity.r(target as IntercomCarouselActivity, v)
      4 -> DefaultInAppMessageModalViewFactory
        .a(target as DefaultInAppMessageModalViewFactory, v)
      5 -> InAppMessageModalView.i(target as InAppMessageModalView, v)
      6 -> (target as LoadMoreView).e.a.invoke()
      7 -> {
        val sheet = target as BottomSheetView
        // The handler is invoked before the sheet is dismissed.
        sheet.s.a.invoke()
        sheet.dismiss()
      }
      else -> (target as ConversationCellState).f.invoke()
    }
  }
}
