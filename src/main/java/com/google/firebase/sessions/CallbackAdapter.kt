/*
 * One object implements several unrelated callback interfaces, and each callback casts the stored
 * source to the type it expects and forwards the call to it. The source's required type therefore
 * depends on which callback is used, and a source of the wrong type fails with a
 * ClassCastException only when that callback runs. Only the popup-close callback reads kind; every
 * other method ignores it.
 */
package com.google.firebase.sessions

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.PopupCloseHandler
import com.google.android.datatransport.Transformer

import finance.iris.autopilot.presentation.common.camera.CameraPreviewViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidFrameStep
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel

import io.intercom.android.sdk.UnreadConversationCountListener

import kotlin.jvm.internal.Ref

import okhttp3.EventListener

import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Comment
import org.jsoup.nodes.DataNode
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import org.mozilla.gecko.media.GeckoHlsPlayer
import org.mozilla.thirdparty.com.google.android.exoplayer2.BasePlayer
import org.mozilla.thirdparty.com.google.android.exoplayer2.PlaybackParameters
import org.mozilla.thirdparty.com.google.android.exoplayer2.extractor.BinarySearchSeeker
import org.mozilla.thirdparty.com.google.android.exoplayer2.util.FlacStreamMetadata
import org.mozilla.thirdparty.com.google.android.exoplayer2.util.Util

import radiography.ViewStateRenderer

public class CallbackAdapter :
  Transformer<Any?, Any?>,
  Preview.SurfaceProvider,
  PopupCloseHandler,
  UnreadConversationCountListener,
  EventListener.Factory,
  NodeVisitor,
  BasePlayer.ListenerInvocation,
  BinarySearchSeeker.SeekTimestampConverter,
  ViewStateRenderer {
  // Selects the behaviour of callbacks that are shared between several uses.
  @JvmField public val kind: Int
  /**
   * This is held as Any? and cast separately in each callback, so it must match the interface this
   * instance is handed to.
   */
  @JvmField public val source: Any?

  // The second argument is not used.
  public constructor(kind: Int, ignored: Any?, source: Any?) {
    this.kind = kind
    this.source = source
  }

  /**
   * This does the same as the three-argument form, with the two values in the other order.
   */
  public constructor(source: Any?, kind: Int) {
    this.kind = kind
    this.source = source
  }

  public override fun a(timeUs: Long): Long {
    val metadata = source as FlacStreamMetadata
    // The product is taken before the division, so timeUs 3,000,000 with e equal to 1,000 gives
    // 3,000. That value is passed to Util.j together with 0 and j minus 1.
    return Util.j(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
  }

  public override fun apply(arg: Any?): Any? =
    EventGDTLogger.a(source as EventGDTLogger, arg as SessionEvent)

  /**
   * This appends the result of P() for data, comment and CDATA nodes to the StringBuilder held in
   * source. Every other node type is skipped, and depth is not used.
   */
  public override fun b(depth: Int, node: Node) {
    val builder = source as StringBuilder
    if (node is DataNode) {
      builder.append(node.P())
      return
    }
    if (node is Comment) {
      builder.append(node.P())
      return
    }
    if (node is CDataNode) {
      builder.append(node.P())
    }
  }

  public override fun c(request: SurfaceRequest) {
    CameraPreviewViewModel.onSurfaceRequested(source as CameraPreviewViewModel, request)
  }

  public override fun e(player: GeckoHlsPlayer) {
    player.onPlaybackParametersChanged(source as PlaybackParameters)
  }

  public override fun g(engine: BrowserEngine) {
    // Kind 2 treats source as a state holding a PlaidFrameStep. Every other kind, including 0 and
    // 1, treats it as the OAuth view model, which also receives the engine.
    when (kind) {
      2 -> {
        // The state value is read separately for each call, and the popup is handled before the
        // frame is resumed.
        val state: State<*> = source as MutableState<*>
        (state.value as PlaidFrameStep).handlePopupClosed()
        (state.value as PlaidFrameStep).resumeFrame()
        return
      }
      else -> {
        OAuthInstitutionConnectViewModel.onPopupClosed(source as OAuthInstitutionConnectViewModel, engine)
        return
      }
    }
  }

  /**
   * The source must be a Ref.ObjectRef whose element is already a MutableIntState when a count
   * arrives. The count is passed to that element's i method.
   */
  public override fun onCountUpdate(count: Int) {
    ((source as Ref.ObjectRef<*>).element as MutableIntState).i(count)
  }
}
