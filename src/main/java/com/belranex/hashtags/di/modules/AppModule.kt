/*
 * Supplies app-wide objects to the Dagger graph from the Context that App passes in: the Context
 * itself as a singleton, the private shared preferences file named by SHARED_PREFS_GLOBAL_KEY, and
 * FirebaseAnalytics.
 */
package com.belranex.hashtags.di.modules

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.belranex.hashtags.utils.SHARED_PREFS_GLOBAL_KEY

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(val context: Context) {

    @Provides
    @Singleton
    fun providesContext(): Context? {
        return context
    }

    /**
     * This binding is not scoped, so each injection calls getSharedPreferences again.
     */
    @Provides
    fun providesSharedPreferences(): SharedPreferences {

        return context.getSharedPreferences(SHARED_PREFS_GLOBAL_KEY, Context.MODE_PRIVATE)

    }

    @Provides
    fun providesFirebaseAnalytics(): FirebaseAnalytics {

        return FirebaseAnalytics.getInstance(context)

    }


}
