/*
 * Does the same for HashTagsListActivity: the stored Provider is asked for a ViewModelFactory in
 * injectMembers, and that value is assigned to the activity's viewModelFactory field.
 */
package com.belranex.hashtags.ui.activities;

import com.belranex.hashtags.ui.viewModel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HashTagsListActivity_MembersInjector implements MembersInjector<HashTagsListActivity>{
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HashTagsListActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HashTagsListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HashTagsListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HashTagsListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this can set the field from a factory the caller already holds, without a
   * Provider; a null argument is stored as is.
   */
  public static void injectViewModelFactory(HashTagsListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
