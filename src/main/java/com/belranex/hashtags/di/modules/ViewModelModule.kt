/*
 * Registers view models with Dagger. ViewModelFactory is bound as the ViewModelProvider.Factory,
 * and each view model is added through IntoMap to a map keyed by its class via ViewModelKey.
 * Adding another view model means adding one more bind method with its own key.
 */
package com.belranex.hashtags.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belranex.hashtags.ui.viewModel.ViewModelFactory
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagObjectActivity
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagsListActivity

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Module
internal abstract class ViewModelModule {

    /**
     * A Binds method has no body: Dagger supplies the injected ViewModelFactory wherever a
     * ViewModelProvider.Factory is requested.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @ViewModelKey(ViewModelHashTagObjectActivity::class)
    @IntoMap
    internal abstract fun bindViewModelHashTagObjectActivity(viewModel: ViewModelHashTagObjectActivity): ViewModel

    @Binds
    @ViewModelKey(ViewModelHashTagsListActivity::class)
    @IntoMap
    internal abstract fun bindViewModelHashTagsListActivity(viewModel: ViewModelHashTagsListActivity): ViewModel

    @Target(AnnotationTarget.FUNCTION,
            AnnotationTarget.PROPERTY_GETTER,
            AnnotationTarget.PROPERTY_SETTER)
    /**
     * MapKey turns the KClass value into the map key. Two bindings with the same class are
     * rejected by Dagger as duplicate map keys.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ViewModelKey(val value: KClass<out ViewModel>)

}
