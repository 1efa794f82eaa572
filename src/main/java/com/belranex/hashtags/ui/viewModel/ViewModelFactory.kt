package com.belranex.hashtags.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory  @Inject constructor(private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked; each map key ties its provider to the matching type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Lookup uses the exact class as key, so subclasses of a registered ViewModel find
        // nothing.
        val creator = viewModels[modelClass]

        // Fails with a cast error when no provider is registered for the class
        return creator?.get() as T
    }

}
