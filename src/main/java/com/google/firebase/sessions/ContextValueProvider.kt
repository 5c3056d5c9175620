/*
 * Produces one context-derived value per kind when invoked: data store files, shared preferences,
 * payment configuration values, an image disk cache, or help-topic values. Some kinds instead
 * perform an action, such as opening a web page or the app's settings screen, and then return
 * Unit. The kind is fixed at construction, so each instance always takes the same branch, and
 * values above 13 or below 0 all reach the final branch.
 */
package com.google.firebase.sessions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.datastore.dataStoreFile

import com.jakewharton.disklrucache.DiskLruCache
import com.stripe.android.PaymentConfiguration
import com.stripe.android.link.account.LinkStore
import com.stripe.android.paymentsheet.paymentdatacollection.ach.di.USBankAccountFormViewModelModule
import com.stripe.android.uicore.image.ImageLruDiskCache

import finance.iris.autopilot.utils.openURL

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt

import java.io.File
import java.io.IOException

public class ContextValueProvider(
  @JvmField public val context: Context,
  // Selects which value invoke() produces.
  @JvmField public val kind: Int,
) : kotlin.jvm.functions.Function0<Any?> {

  // The cache argument is not used; this constructor always opens the image disk cache.
  public constructor(cache: ImageLruDiskCache, context: Context) : this(context, 9)

  /**
   * Nothing is kept between calls, so every call repeats the work of its branch.
   */
  public override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val file = context.dataStoreFile("firebaseSessions/sessionConfigsDataStore.data")
        // The file is passed to MainModule.Companion.b before it is returned; kinds 0 and 1 differ
        // only in the file name.
        FirebaseSessionsComponent.MainModule.Companion.b(file)
        return file
      }
      1 -> {
        val file = context.dataStoreFile("firebaseSessions/sessionDataStore.data")
        FirebaseSessionsComponent.MainModule.Companion.b(file)
        return file
      }
      2 -> {
        return context.getSharedPreferences("FraudDetectionDataStore", 0)
      }
      3 -> {
        return LinkStore.a(context)
      }
      4 -> {
        // Kinds 4, 5 and 7 all return field a of the configuration obtained for this context.
        return PaymentConfiguration.Companion.a(context).a
      }
      5 -> {
        return PaymentConfiguration.Companion.a(context).a
      }
      6 -> {
        return USBankAccountFormViewModelModule.a(context)
      }
      7 -> {
        return PaymentConfiguration.Companion.a(context).a
      }
      8 -> {
        return context.getSharedPreferences("app_info", 0)
      }
      9 -> {
        // The cache stays null if opening it throws IOException, so callers of kind 9 must handle
        // a null result. The error is logged, not rethrown.
        var cache: DiskLruCache? = null
        try {
          val path = context.cacheDir.path
          // The cache directory is the app's cache path joined with a fixed subdirectory name.
          cache = DiskLruCache.f(File(path + File.separator + "stripe_image_cache"))
        } catch (e: IOException) {
          Log.e("stripe_image_disk_cache", "error opening cache", e)
        }
        return cache
      }
      10 -> {
        // This opens a fixed web page through openURL and returns Unit, as kind 12 also does.
        openURL(
          "https://www.finra.org/investors/investing/investment-products/stocks/day-trading#:~:text=In%20addition%2C%20pattern%20day%20traders,account%20exceeds%20the%20required%20margin.",
          context
        )
        return Unit
      }
      11 -> {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The data URI is built from the package scheme and this app's own package name, so the
        // details screen shown is for this app.
        intent.setData(Uri.fromParts("package", context.packageName, null))
        intent.addFlags(268435456)
        context.startActivity(intent)
        return Unit
      }
      12 -> {
        openURL("https://terms.example/terms-and-conditions", context)
        return Unit
      }
      13 -> {
        // Kind 13 calls c on the help-topics component, while every other unmatched value calls e.
        return BrowseAllHelpTopicsComponentKt.c(context)
      }
      else -> return BrowseAllHelpTopicsComponentKt.e(context)
    }
  }
}
