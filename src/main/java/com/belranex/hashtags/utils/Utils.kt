/*
 * Static helpers for the rate-app prompt, the support email and web links. trackHashTagScreenOpen
 * and rateThisAppDialog share the HASHTAG_OPENED counter in the global preferences file. Each
 * tracked open adds one, and an automatic request shows the dialog only once the count passes the
 * threshold, resetting it to zero.
 */
package com.belranex.hashtags.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.belranex.hashtags.R

class Utils {

    class HelperFunctions {        
        companion object {

            /**
             * Shows the RateThisApp dialog. An automatic request only shows it once the HASHTAG_OPENED
             * counter in the shared Preference is above SHOW_RATE_APP_AFTER_NUMBER_OF_HASHTAGS_OPENED,
             * and then resets the counter
             */
            fun rateThisAppDialog(context: Context, isAutomaticRequest: Boolean = true) {

                val pref = context.getSharedPreferences(SHARED_PREFS_GLOBAL_KEY, Context.MODE_PRIVATE)
                val edit = pref.edit()
                // A missing key reads as 0, so counting starts from zero.
                val hashtagOpenedAppCount = pref.getInt(SharedPreferencesKeys.HASHTAG_OPENED, 0)

                var showDialog = false
                if (isAutomaticRequest) {
                    // The check is strictly greater than. With the threshold at 2, counts 0 to 2
                    // show nothing, and the third tracked open (count 3) brings up the dialog.
                    if (hashtagOpenedAppCount > SHOW_RATE_APP_AFTER_NUMBER_OF_HASHTAGS_OPENED) {
                        showDialog = true
                        // The counter resets as soon as the dialog is chosen, whichever button is
                        // pressed, so it reappears only after three more tracked opens.
                        edit.putInt(SharedPreferencesKeys.HASHTAG_OPENED, 0)
                        edit.apply()
                    }
                } else {
                    showDialog = true

                }
                if (showDialog) {

                    MaterialDialog(context).apply {
                        title(R.string.rate_this_app)
                        message(R.string.would_you_please_take_a_moment_to_rate_our_app)
                        positiveButton(R.string.rate_now) {
                            // Reuses the editor captured above. For manual requests this is the
                            // only place the counter is cleared.
                            edit.putInt(SharedPreferencesKeys.HASHTAG_OPENED, 0)
                            edit.apply()
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.belranex.hashtags")
                                )
                            );
                        }
                        negativeButton(R.string.later) {
                            it.dismiss()
                        }
                        show()
                    }
                }
            }

            fun trackHashTagScreenOpen(mContext: Context) {
                val pref = mContext.getSharedPreferences(SHARED_PREFS_GLOBAL_KEY, Context.MODE_PRIVATE)
                val edit = pref.edit()
                var hashtagOpenedAppCount = pref.getInt(SharedPreferencesKeys.HASHTAG_OPENED, 0)
                // Increments the counter that rateThisAppDialog compares against the threshold,
                // and apply writes it in the background.
                hashtagOpenedAppCount++
                edit.putInt(SharedPreferencesKeys.HASHTAG_OPENED, hashtagOpenedAppCount)
                edit.apply()

            }

            fun emailMe(mContext: Context) {
                val intent = Intent(Intent.ACTION_SENDTO)
                val uri = String.format("mailto: %s", SHAppsDetails.supportEmail)
                intent.data = Uri.parse(uri)
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    mContext.getString(R.string.request_feature)
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    mContext.getString(R.string.hello)
                )

                // Wraps the SENDTO intent in a chooser titled with the same string used as the
                // subject.
                mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.request_feature)
                ))
            }

            fun openWebPage(context: Context, url: String) {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                // Starts the activity only when some app resolves the intent. Otherwise the call
                // silently does nothing.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        }
    }
}
