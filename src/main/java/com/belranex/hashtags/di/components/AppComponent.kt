/*
 * Declares the singleton Dagger component that App builds from AppModule and ViewModelModule. Its
 * inject methods fill the @Inject fields of the two activities and of AnalyticsManager.
 */
package com.belranex.hashtags.di.components

import com.belranex.hashtags.analytics.AnalyticsManager
import com.belranex.hashtags.di.modules.AppModule
import com.belranex.hashtags.di.modules.ViewModelModule
import com.belranex.hashtags.ui.activities.HashTagActivity
import com.belranex.hashtags.ui.activities.HashTagsListActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(AppModule::class, ViewModelModule::class))
interface AppComponent {

    /**
     * Injects the members of the given targets
     */
    fun inject(hashTagsListActivity: HashTagsListActivity)

    fun inject(hashTagActivity: HashTagActivity)

    fun inject(analyticsManager: AnalyticsManager)

}
