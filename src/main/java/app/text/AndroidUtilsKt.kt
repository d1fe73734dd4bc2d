/*
 * Thin helpers that pass strings, files and URLs from the UI to Android services: the clipboard,
 * ACTION_VIEW and ACTION_SEND launches, toasts and FileHelper. Most of them take a nullable
 * Activity, Context or Fragment and do nothing when it is null. Links open at three levels:
 * launchUrl launches and toasts on failure, tryOpenLink checks for a handler and falls back to
 * launchUrl, and openLinkWithCallback reports the outcome through ResolveCallback.
 */
@file:JvmName("AndroidUtilsKt")
package app.text

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.resources3.StringIds
import app.ui.helpers.FileHelper
import app.helpers.recordException
import java.io.File
import timber.log.Timber

fun copyToClipboard(context: Context?, value: String, label: String = "Texto Copiado") {
    // Returns silently on a null context or a service that is not a ClipboardManager; the text is
    // trimmed, so "  12 " is stored as "12".
    val clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value.trim()))
}

fun copyToClipboardFromFragment(fragment: Fragment?, value: String, label: String) {
    val clipboardManager = fragment?.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value.trim()))
}

fun openFile(activity: Activity?, file: File) =
    activity?.let { FileHelper.openFile(it, file) }

fun openLink(activity: Activity?, hyperlink: String) {
    activity?.let { launchUrl(activity, hyperlink) }
}

fun openLink(context: Context?, hyperlink: String) {
    context?.let { launchUrl(context, hyperlink) }
}

fun openLinkFromFragment(fragment: Fragment?, hyperlink: String) {
    fragment?.context?.let { launchUrl(it, hyperlink) }
}

/**
 * Any exception from startActivity, such as no app handling the URI, becomes a long toast; a
 * failure while showing that toast is passed to recordException.
 */
fun launchUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        try {
            Toast.makeText(
                context,
                StringIds.unable_to_access_the_requested_page,
                Toast.LENGTH_LONG
            ).show()
        } catch (ex: Exception) {
            ex.recordException()
        }
    }
}

fun Context.tryOpenLink(link: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    try {
        browserIntent.resolveActivity(packageManager)?.let {
            // an app can handle the link
            startActivity(browserIntent)
        } ?: run {
            // With no resolved handler, a non-empty link still goes through launchUrl, which tries
            // the launch and shows the toast if it fails; an empty link is dropped.
            if (link.isNotEmpty()) {
                openLink(this, link)
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex)
    } finally {
        // Runs on every path, so each call logs the link at error level.
        Timber.e("Resolve URL: $link")
    }
}

/**
 * onSuccess is called only after startActivity returns; a throw from startActivity or from
 * onSuccess lands in the catch and triggers onFailure, and an empty link with no handler also
 * gives onFailure.
 */
fun Context.openLinkWithCallback(link: String, result: ResolveCallback) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    try {
        browserIntent.resolveActivity(packageManager)?.let {
            startActivity(browserIntent)
            result.onSuccess()
        } ?: run {
            if (link.isNotEmpty()) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(browserIntent)
                result.onSuccess()
            } else {
                result.onFailure()
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
        result.onFailure()
    } finally {
        Timber.e("Resolve URL: $link")
    }
}

fun writeBytesToFile(context: Context?, data: ByteArray, filename: String) =
    context?.let { FileHelper.saveBytesToFile(context, data, filename) }

fun shareText(activity: Activity?, value: String, subject: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    shareIntent.putExtra(Intent.EXTRA_TEXT, value.trim())
    activity?.startActivity(Intent.createChooser(shareIntent, subject))
}

fun Context.showToast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_SHORT
) {
    Toast.makeText(this, message, duration).show()
}
