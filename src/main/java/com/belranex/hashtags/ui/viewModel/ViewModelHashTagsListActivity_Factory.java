/*
 * Hands Dagger ViewModelHashTagsListActivity objects through a single shared factory.
 */
package com.belranex.hashtags.ui.viewModel;

import dagger.internal.Factory;

public final class ViewModelHashTagsListActivity_Factory implements Factory<ViewModelHashTagsListActivity>{
  /**
   * create always returns this one instance, yet get builds a new view model on each call, so no
   * view model is cached here.
   */
  private static final ViewModelHashTagsListActivity_Factory INSTANCE = new ViewModelHashTagsListActivity_Factory();

  @Override
  public ViewModelHashTagsListActivity get() {  
    return provideInstance();
  }

  public static ViewModelHashTagsListActivity provideInstance() {
    return new ViewModelHashTagsListActivity();
  }

  public static ViewModelHashTagsListActivity_Factory create() {
    return INSTANCE;
  }

  public static ViewModelHashTagsListActivity newViewModelHashTagsListActivity() {
    return new ViewModelHashTagsListActivity();
  }
}
