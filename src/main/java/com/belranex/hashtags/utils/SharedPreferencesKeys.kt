package com.belranex.hashtags.utils

/**
 * This contains keys of values stored in the shared preferences
 */
object SharedPreferencesKeys {
    /**
     * Int count of hashtag screen opens, which the rate dialog resets to 0.
     */
    const val HASHTAG_OPENED = "HASHTAG_OPENED"
}
