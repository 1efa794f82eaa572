/*
 * Hands Dagger ViewModelHashTagObjectActivity objects through a single shared factory.
 */
package com.belranex.hashtags.ui.viewModel;

import dagger.internal.Factory;

public final class ViewModelHashTagObjectActivity_Factory implements Factory<ViewModelHashTagObjectActivity>{
  /**
   * create always returns this one instance, yet get builds a new view model on each call, so no
   * view model is cached here.
   */
  private static final ViewModelHashTagObjectActivity_Factory INSTANCE = new ViewModelHashTagObjectActivity_Factory();

  @Override
  public ViewModelHashTagObjectActivity get() {  
    return provideInstance();
  }

  public static ViewModelHashTagObjectActivity provideInstance() {
    return new ViewModelHashTagObjectActivity();
  }

  public static ViewModelHashTagObjectActivity_Factory create() {
    return INSTANCE;
  }

  public static ViewModelHashTagObjectActivity newViewModelHashTagObjectActivity() {
    return new ViewModelHashTagObjectActivity();
  }
}
