/*
 * Builds the object graph for the two activities and for AnalyticsManager. Builder takes a
 * required AppModule, and the private constructor then runs initialize. initialize wraps the
 * creation of a ViewModelFactory in a DoubleCheck provider, so both activity injectors share one
 * lazily built factory. That factory receives a map from each view-model class to the provider
 * made by its _Factory. AnalyticsManager is handled differently: inject sets its firebaseAnalytics
 * field straight from the module on every call.
 */
package com.belranex.hashtags.di.components;

import androidx.lifecycle.ViewModel;

import com.belranex.hashtags.analytics.AnalyticsManager;
import com.belranex.hashtags.di.modules.AppModule;
import com.belranex.hashtags.ui.activities.HashTagActivity;
import com.belranex.hashtags.ui.activities.HashTagActivity_MembersInjector;
import com.belranex.hashtags.ui.activities.HashTagsListActivity;
import com.belranex.hashtags.ui.activities.HashTagsListActivity_MembersInjector;
import com.belranex.hashtags.ui.viewModel.ViewModelFactory;
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagObjectActivity;
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagObjectActivity_Factory;
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagsListActivity;
import com.belranex.hashtags.ui.viewModel.ViewModelHashTagsListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read only by inject(AnalyticsManager); the activity injection paths never touch the module.
   */
  private final AppModule appModule;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private MembersInjector<HashTagsListActivity> hashTagsListActivityMembersInjector;

  private MembersInjector<HashTagActivity> hashTagActivityMembersInjector;

  /**
   * Instances come only from Builder.build, which has already rejected a missing module.
   * initialize must run here because the provider and injector fields stay null until it does, and
   * every inject call would then fail.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts are needed because each _Factory is typed to its concrete view model,
   * while the map holds Provider<ViewModel>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // Capacity 2 matches the two puts; a new view model gets no entry in the factory's map unless
    // it is added here.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(ViewModelHashTagObjectActivity.class, (Provider) ViewModelHashTagObjectActivity_Factory.create())
        .put(ViewModelHashTagsListActivity.class, (Provider) ViewModelHashTagsListActivity_Factory.create())
        .build();
  }

  private void initialize() {
    // DoubleCheck runs the lambda on the first get and returns that same ViewModelFactory
    // afterwards. The map is therefore built once, on first request, and not at component
    // creation.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        (dagger.internal.Provider<ViewModelFactory>) () -> new ViewModelFactory(mapOfClassOfAndProviderOfViewModel()));
    // Both injectors hold the provider, not a factory, so creating them here does not build the
    // factory yet.
    this.hashTagsListActivityMembersInjector = HashTagsListActivity_MembersInjector.create(viewModelFactoryProvider);
    this.hashTagActivityMembersInjector = HashTagActivity_MembersInjector.create(viewModelFactoryProvider);
  }

  @Override
  public void inject(HashTagsListActivity hashTagsListActivity) {
    hashTagsListActivityMembersInjector.injectMembers(hashTagsListActivity);
  }

  @Override
  public void inject(HashTagActivity hashTagActivity) {
    hashTagActivityMembersInjector.injectMembers(hashTagActivity);
  }

  @Override
  public void inject(AnalyticsManager analyticsManager) {
    // Nothing is cached in this component: each call asks the module again.
    analyticsManager.firebaseAnalytics = appModule.providesFirebaseAnalytics();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Fails when appModule was never set, so build cannot produce a component without a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
