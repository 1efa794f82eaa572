package com.belranex.hashtags.utils

// Name of the app's global shared preferences file
const val SHARED_PREFS_GLOBAL_KEY = "SHARED_PREFS_GLOBAL_KEY_super_hashtag"

/**
 * Compared with >, so the value 2 shows the dialog from the third open.
 */
const val SHOW_RATE_APP_AFTER_NUMBER_OF_HASHTAGS_OPENED = 2
