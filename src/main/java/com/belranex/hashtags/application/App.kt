/*
 * Sets up process-wide state when the application starts. It records whether the screen is extra
 * large, builds the Dagger AppComponent that other classes read through the companion object,
 * initializes EmojiCompat and starts Crashlytics through Fabric. onCreate runs before any activity
 * is created, so appComponent is set before any injection target reads it.
 */
package com.belranex.hashtags.application

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Configuration

import androidx.core.provider.FontRequest
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig

import com.crashlytics.android.Crashlytics
import com.belranex.hashtags.R
import com.belranex.hashtags.di.components.AppComponent
import com.belranex.hashtags.di.components.DaggerAppComponent
import com.belranex.hashtags.di.modules.AppModule

import io.fabric.sdk.android.Fabric

class App : Application() {

    /**
     * This is fixed to true, so the bundled emoji font is used and the downloadable-font branch
     * below does not run.
     */
    private val USE_BUNDLED_EMOJI = true

    companion object {

        lateinit var appComponent: AppComponent
        var isTablet = false

    }

    override fun onCreate() {

        super.onCreate()
        initialize()
    }

    private fun initialize() {

        // The size bits of screenLayout are masked out and compared, so only XLARGE screens count
        // as tablets and LARGE screens do not.
        isTablet = resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE

        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(applicationContext))
                .build()

        val config: EmojiCompat.Config

        if (USE_BUNDLED_EMOJI) {
            // Use the bundled font for EmojiCompat
            config = BundledEmojiCompatConfig(applicationContext)

        } else {
            // Use a downloadable font for EmojiCompat
            val fontRequest = FontRequest(
                    "com.google.android.gms.fonts",
                    "com.google.android.gms",
                    "Noto Color Emoji Compat",
                    R.array.com_google_android_gms_fonts_certs)

            config = FontRequestEmojiCompatConfig(applicationContext, fontRequest)
                    .setReplaceAll(true)
                    .registerInitCallback(object : EmojiCompat.InitCallback() {
                        override fun onInitialized() {
                        }

                        @SuppressLint("ThrowableNotAtBeginning")
                        override fun onFailed(throwable: Throwable?) {
                        }
                    })
        }

        // EmojiCompat must be initialized once before emoji-aware views render text, which is why
        // this happens during application startup.
        EmojiCompat.init(config)

        Fabric.with(this, Crashlytics())

    }

}
