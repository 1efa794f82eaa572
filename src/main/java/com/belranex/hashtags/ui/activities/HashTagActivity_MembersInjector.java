/*
 * Gives a HashTagActivity its viewModelFactory field for Dagger's member injection. The
 * constructor or create stores a Provider, and injectMembers takes one ViewModelFactory from it
 * and passes it to the static injectViewModelFactory, which writes the field.
 */
package com.belranex.hashtags.ui.activities;

import com.belranex.hashtags.ui.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashTagActivity_MembersInjector implements MembersInjector<HashTagActivity>{
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HashTagActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HashTagActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HashTagActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HashTagActivity instance) {
    // get() is called again on every injection, so whether activities share one factory depends on
    // how the Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HashTagActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
