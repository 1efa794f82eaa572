/*
 * Extension helpers for copying text to the clipboard, showing any value as a toast and stopping
 * an EditText's soft keyboard from appearing. copyToClipboard reports its result through
 * showAsToast, using the context passed in rather than the receiver.
 */
package com.belranex.hashtags.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.belranex.hashtags.R

//to copy any text
fun Context.copyToClipboard(
    context: Context,
    label: String,
    text: CharSequence
) {
    // The receiver supplies the clipboard service and the message strings, while the toast is
    // shown on the context argument.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("HashTag $label", text)
    clipboard.setPrimaryClip(clip)
    (getString(R.string.hashtags) + " " + label + " " + getString(R.string.copied_to_clipboard)).showAsToast(
        context
    )
}

// To show any thing as toast

fun Any.showAsToast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    // Works on any receiver by calling toString. It returns the Toast after showing it, so callers
    // can cancel it.
    return Toast.makeText(context, this.toString(), duration)
        .apply {
            show()
        }
}

/**
 * This extension is to prevent Soft-InputFromAppearing
 */
fun EditText.disableSoftInputFromAppearing() {
    setRawInputType(InputType.TYPE_CLASS_TEXT)
    setTextIsSelectable(true)
}
