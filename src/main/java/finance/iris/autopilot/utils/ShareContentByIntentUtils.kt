package finance.iris.autopilot.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import finance.iris.autopilot.R

/**
 * Helpers for sharing a captured image straight to another app with an intent.
 */
object ShareContentByIntentUtils {

    /**
     * Apps offered in the share sheet. packageName pins the intent to the app (and is checked for
     * installation); intentAction is the action the app accepts. Instagram takes the image as a
     * story (background as data, sticker through "interactive_asset_uri"); the others take it as
     * a plain ACTION_SEND stream, as the congrats screen builds them.
     */
    enum class ShareApps(
        val packageName: String,
        val intentAction: String,
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
    ) {
        Instagram("com.instagram.android", "com.instagram.share.ADD_TO_STORY", R.drawable.ic_instagram, R.string.lbl_instagram),
        // res holds no Snapchat icon or label; the generic share ones stand in.
        Snapchat("com.snapchat.android", Intent.ACTION_SEND, R.drawable.ic_share_rectangle, R.string.lbl_share),
        // res holds no Facebook label; the generic share one stands in.
        FaceBook("com.facebook.katana", Intent.ACTION_SEND, R.drawable.ic_facebook, R.string.lbl_share),
        Twitter("com.twitter.android", Intent.ACTION_SEND, R.drawable.ic_x, R.string.lbl_x),
    }

    /**
     * Turns a title into a file name: every character that is not a letter or digit becomes '_',
     * so "My Pilot 0.81" gives "My_Pilot_0_81".
     */
    fun formatFileName(title: String): String =
        title.map { if (it.isLetterOrDigit()) it else '_' }.joinToString("")
}

/**
 * True when a package with this name is installed; the package manager's lookup fails with
 * NameNotFoundException otherwise.
 */
fun Context.isAppInstalled(packageName: String): Boolean =
    try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
