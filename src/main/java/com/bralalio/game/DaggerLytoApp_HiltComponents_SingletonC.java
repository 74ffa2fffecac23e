/*
 * Builds and hands out the app's shared objects and injects them into the application, activities
 * and fragments, using Dagger and Hilt. The outer component creates the Context, Storage,
 * UserManager, WebSocketEvent and AppDatabase only when first asked for, and then reuses that one
 * instance. Each cached value is guarded by a double-checked lock on a per-field sentinel.
 * Component builders nest in a fixed order: singleton, then activity-retained, then activity, then
 * fragment or view, and each inner component reads the singletons of the component around it. Each
 * activity component keeps a lazily created provider per view-model factory and passes a map of
 * them, keyed by view-model class name, to the androidx ViewModelProvider.Factory used by
 * activities and fragments.
 */
package com.bralalio.game;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bralalio.game.data.local.AppDatabase;
import com.bralalio.game.data.repository.GameRepository;
import com.bralalio.game.data.repository.RankLocaleRepository;
import com.bralalio.game.data.repository.RankRepository;
import com.bralalio.game.data.repository.RecentSearchRepository;
import com.bralalio.game.di.AppModule;
import com.bralalio.game.di.AppModule_ProvideAppDatabaseFactory;
import com.bralalio.game.di.AppModule_ProvideContextFactory;
import com.bralalio.game.di.AppModule_ProvideStorageFactory;
import com.bralalio.game.di.AppModule_ProvideUserManagerFactory;
import com.bralalio.game.di.AppModule_ProvideWebSocketEventFactory;
import com.bralalio.game.manager.user.UserManager;
import com.bralalio.game.manager.user.UserManagerHelper;
import com.bralalio.game.storage.SharedPreferencesStorage;
import com.bralalio.game.storage.Storage;
import com.bralalio.game.ui.activity.auth.AuthViewModel_AssistedFactory;
import com.bralalio.game.ui.activity.auth.AuthViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.activity.auth.LoginActivityNew;
import com.bralalio.game.ui.activity.auth.LoginActivityNew_MembersInjector;
import com.bralalio.game.ui.activity.auth.LoginManualActivityNew;
import com.bralalio.game.ui.activity.auth.LoginManualActivityNew_MembersInjector;
import com.bralalio.game.ui.activity.auth.RegisterActivityNew;
import com.bralalio.game.ui.activity.auth.RegisterActivityNew_MembersInjector;
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity;
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity_MembersInjector;
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity;
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity_MembersInjector;
import com.bralalio.game.ui.activity.guest.GuestActivity;
import com.bralalio.game.ui.activity.guest.GuestActivity_MembersInjector;
import com.bralalio.game.ui.activity.guest.GuestViewModel_AssistedFactory;
import com.bralalio.game.ui.activity.guest.GuestViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.activity.main.MainActivityNew;
import com.bralalio.game.ui.activity.main.MainActivityNew_MembersInjector;
import com.bralalio.game.ui.activity.main.WebSocketEvent;
import com.bralalio.game.ui.activity.splash.SplashScreenActivity;
import com.bralalio.game.ui.activity.splash.SplashScreenActivity_MembersInjector;
import com.bralalio.game.ui.activity.splash.SplashViewModel_AssistedFactory;
import com.bralalio.game.ui.activity.splash.SplashViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.base.viewmodel.GameViewModel_AssistedFactory;
import com.bralalio.game.ui.base.viewmodel.GameViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel_AssistedFactory;
import com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.base.viewmodel.UserViewModel_AssistedFactory;
import com.bralalio.game.ui.base.viewmodel.UserViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.dialog.InvitationDialog;
import com.bralalio.game.ui.dialog.InvitationDialog_MembersInjector;
import com.bralalio.game.ui.dialog.RequestFriendDialog;
import com.bralalio.game.ui.dialog.RequestFriendDialog_MembersInjector;
import com.bralalio.game.ui.dialog.WaitingAcceptDialog;
import com.bralalio.game.ui.dialog.WaitingAcceptDialog_MembersInjector;
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail;
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail_MembersInjector;
import com.bralalio.game.ui.fragment.chat.FragmentChatList;
import com.bralalio.game.ui.fragment.chat.FragmentChatList_MembersInjector;
import com.bralalio.game.ui.fragment.discover.FragmentDiscoverNew;
import com.bralalio.game.ui.fragment.discover.FragmentDiscoverNew_MembersInjector;
import com.bralalio.game.ui.fragment.friends.FragmentFriend;
import com.bralalio.game.ui.fragment.friends.FragmentFriend_MembersInjector;
import com.bralalio.game.ui.fragment.home.FragmentHomeNew;
import com.bralalio.game.ui.fragment.home.FragmentHomeNew_MembersInjector;
import com.bralalio.game.ui.fragment.home.HomeViewModel_AssistedFactory;
import com.bralalio.game.ui.fragment.home.HomeViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.fragment.shop.FragmentShopNew;
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog;
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.account.AccountUserEditDialog;
import com.bralalio.game.ui.fragmentdialog.account.AccountUserEditDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.blockuser.BlockedUserDialog;
import com.bralalio.game.ui.fragmentdialog.contactlist.ContactListDialog;
import com.bralalio.game.ui.fragmentdialog.contactlist.ContactListDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.help.HelpDialog;
import com.bralalio.game.ui.fragmentdialog.help.HelpFormDialog;
import com.bralalio.game.ui.fragmentdialog.item.AddCoinsDialog;
import com.bralalio.game.ui.fragmentdialog.item.AddDiamondDialog;
import com.bralalio.game.ui.fragmentdialog.item.DetailItemDialog;
import com.bralalio.game.ui.fragmentdialog.language.LanguageUserDialog;
import com.bralalio.game.ui.fragmentdialog.language.LanguageUserDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.moregame.MoreGameDialog;
import com.bralalio.game.ui.fragmentdialog.moregame.MoreGameDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.notification.NotificationDialog;
import com.bralalio.game.ui.fragmentdialog.notification.NotificationDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog;
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.search.SearchAccountDialog;
import com.bralalio.game.ui.fragmentdialog.search.SearchAccountDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.suggestion.SuggestionFriendDialog;
import com.bralalio.game.ui.fragmentdialog.suggestion.SuggestionFriendDialog_MembersInjector;
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog;
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog_MembersInjector;
import com.bralalio.game.ui.fragmenttab.rank.InstructionTab;
import com.bralalio.game.ui.fragmenttab.rank.ItemTab;
import com.bralalio.game.ui.fragmenttab.rank.RankTab;
import com.bralalio.game.ui.fragmenttab.rank.RankTab_MembersInjector;
import com.bralalio.game.ui.fragmenttab.shop.ChatShopTab;
import com.bralalio.game.ui.fragmenttab.shop.FrameTab;
import com.bralalio.game.ui.fragmenttab.shop.StickerTab;
import com.bralalio.game.ui.main.chat.ChatViewModel_AssistedFactory;
import com.bralalio.game.ui.main.chat.ChatViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel_AssistedFactory;
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.friend.FriendViewModel_AssistedFactory;
import com.bralalio.game.ui.main.friend.FriendViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.help.HelpViewModel_AssistedFactory;
import com.bralalio.game.ui.main.help.HelpViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.login.LoginViewModel_AssistedFactory;
import com.bralalio.game.ui.main.login.LoginViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.main.MainActivityViewModel_AssistedFactory;
import com.bralalio.game.ui.main.main.MainActivityViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.notifications.NotificationsViewModel_AssistedFactory;
import com.bralalio.game.ui.main.notifications.NotificationsViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.rank.RankViewModel_AssistedFactory;
import com.bralalio.game.ui.main.rank.RankViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.register.RegisterViewModel_AssistedFactory;
import com.bralalio.game.ui.main.register.RegisterViewModel_AssistedFactory_Factory;
import com.bralalio.game.ui.main.webgame.WebGameActivity;
import com.bralalio.game.ui.main.webgame.WebGameActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the raw Provider casts in the view-model map and
 * the (T) casts in both SwitchingProvider.get methods; those casts hold only because each id and
 * map key is paired with the matching type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLytoApp_HiltComponents_SingletonC extends LytoApp_HiltComponents.SingletonC {
  // Source of the Application object, which is used to build the cached Context, WebSocketEvent
  // and AppDatabase, and which is passed to both view-model factory builders.
  private final ApplicationContextModule applicationContextModule;

  // Module whose static factory methods create the cached singletons. Builder.build puts a fresh
  // AppModule here when none was supplied.
  private final AppModule appModule;

  // Holds its own MemoizedSentinel until context() first succeeds, and the Context after that. The
  // field is volatile so that a thread reading it outside the lock sees the stored reference.
  private volatile Object context = new MemoizedSentinel();

  // Sentinel until storage() first runs, then the single Storage shared by everything that goes
  // through userManager().
  private volatile Object storage = new MemoizedSentinel();

  // Sentinel until userManager() first runs, then the one UserManager that is injected into the
  // application, activities, dialogs and fragments and is returned by the outer SwitchingProvider.
  private volatile Object userManager = new MemoizedSentinel();

  // Sentinel until webSocketEvent() first runs, then the one WebSocketEvent shared by
  // GuestActivity, MainActivityNew, InvitationDialog and FragmentChatDetail.
  private volatile Object webSocketEvent = new MemoizedSentinel();

  // Null until userManagerProvider() first runs. It is only a lazily created wrapper, and the
  // UserManager itself is still cached in the userManager field.
  private volatile Provider<UserManager> provideUserManagerProvider;

  // Sentinel until appDatabase() first runs, then the single AppDatabase behind every repository
  // that the activity components create.
  private volatile Object appDatabase = new MemoizedSentinel();

  // Only stores the two modules and builds no objects. Each binding is created the first time one
  // of the accessor methods below is called, so nothing costly runs when the component is built.
  private DaggerLytoApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;

  }

  // Entry point for creating the component. Builder.build requires an ApplicationContextModule and
  // fills in an AppModule when none was set.
  public static Builder builder() {
    return new Builder();
  }

  // Returns the single Context made by AppModule from the Application. The first read skips the
  // lock once a value is cached, and the second read inside the lock makes sure that two threads
  // racing on the first call compute the Context only once. For example, if thread A and thread B
  // both see the sentinel, A locks, computes and stores the Context. B then gets the lock, reads
  // the stored Context, skips the computation and returns A's instance.
  private Context context() {
    Object local = context;
    if (local instanceof MemoizedSentinel) {
      // The lock is taken on the sentinel object itself. Every field starts with its own sentinel,
      // so building one singleton does not block threads that are building a different one.
      synchronized(local) {
        local = context;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideContextFactory.provideContext(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          // reentrantCheck returns the new value when the field still holds the sentinel. If a
          // nested call during the computation already stored a different instance, it throws
          // IllegalStateException, so two different cached contexts can never both be in use.
          context = DoubleCheck.reentrantCheck(context, local);
        }
      }
    }
    return (Context) local;
  }

  // A new instance on every call. Its only caller is storage(), inside the lock, so in practice
  // one SharedPreferencesStorage is built per successful storage() call. It needs context(), which
  // may itself run its own lock first.
  private SharedPreferencesStorage sharedPreferencesStorage() {
    return new SharedPreferencesStorage(context());
  }

  // Same double-checked pattern as context(). The first call runs context(), then builds a
  // SharedPreferencesStorage, then lets AppModule turn it into the Storage that is cached for the
  // life of the component.
  private Storage storage() {
    Object local = storage;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = storage;
        if (local instanceof MemoizedSentinel) {
          // sharedPreferencesStorage() runs while this field's lock is held. If it throws, the
          // field keeps its sentinel and the next call tries again from the start.
          local = AppModule_ProvideStorageFactory.provideStorage(appModule, sharedPreferencesStorage());
          storage = DoubleCheck.reentrantCheck(storage, local);
        }
      }
    }
    return (Storage) local;
  }

  // Uncached helper. Its only caller is userManager() under that field's lock, and it pulls in the
  // cached Storage, creating it first when needed.
  private UserManagerHelper userManagerHelper() {
    return new UserManagerHelper(storage());
  }

  // The first call walks the whole chain in this order: context(), then
  // sharedPreferencesStorage(), then storage(), then userManagerHelper(), then
  // AppModule.provideUserManager. Each step is cached or used only once, so later calls return the
  // stored UserManager without taking any lock.
  private UserManager userManager() {
    Object local = userManager;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = userManager;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideUserManagerFactory.provideUserManager(appModule, userManagerHelper());
          userManager = DoubleCheck.reentrantCheck(userManager, local);
        }
      }
    }
    return (UserManager) local;
  }

  // Unlike storage(), this builds its Context argument straight from ApplicationContextModule and
  // not through the cached context(). It also resolves userManager() first, which may build the
  // whole storage chain while this field's lock is held.
  private WebSocketEvent webSocketEvent() {
    Object local = webSocketEvent;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = webSocketEvent;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideWebSocketEventFactory.provideWebSocketEvent(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userManager());
          webSocketEvent = DoubleCheck.reentrantCheck(webSocketEvent, local);
        }
      }
    }
    return (WebSocketEvent) local;
  }

  // Creates the Provider once and then reuses it. The null check has no lock, so two threads may
  // each create a SwitchingProvider, but both of them resolve through userManager() and so return
  // the same UserManager.
  private Provider<UserManager> userManagerProvider() {
    Provider<UserManager> local = provideUserManagerProvider;
    if (local == null) {
      // Id 0 here selects the outer SwitchingProvider's UserManager case. It is not the
      // activity-level id 0, which belongs to a different SwitchingProvider class.
      local = new SwitchingProvider<>(0);
      provideUserManagerProvider = local;
    }
    return local;
  }

  // Double-checked and cached like the other singletons. It uses the Context from
  // ApplicationContextModule directly, so it does not depend on context() or on Storage.
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized(local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideAppDatabaseFactory.provideAppDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  // Called for the application object, and it only sets the UserManager on it. This is often the
  // first call that triggers the whole Context, Storage and UserManager chain.
  @Override
  public void injectLytoApp(LytoApp lytoApp) {
    injectLytoApp2(lytoApp);
  }

  // Returns a new builder on every call, so every ActivityRetainedC built from it has its own
  // lifecycle object.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Services get a component with no bindings. ServiceCImpl takes the Service argument and keeps
  // nothing.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Sets the application's UserManager field through LytoApp_MembersInjector and returns the same
  // instance so the call can be chained.
  private LytoApp injectLytoApp2(LytoApp instance) {
    LytoApp_MembersInjector.injectUserManager(instance, userManager());
    return instance;
  }

  // Collects the two modules before the component is built. Both setters reject null at once, so a
  // missing module can only show up as an unset field when build() runs.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. A caller who wants the
     * default AppModule should leave this setter uncalled and not pass null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required. build() fails unless this setter has been called with a non-null module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Builds a new component each time it is called. Every component has its own set of cached
     * singletons, so two components never share a UserManager or an AppDatabase.
     */
    public LytoApp_HiltComponents.SingletonC build() {
      // AppModule is optional, so a default instance is made here when none was supplied.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when the module was never
      // set, because there is no default for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerLytoApp_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  // The Service set here must not be null and must be set before build(). It is checked again in
  // build() and then passed to ServiceCImpl.
  private final class ServiceCBuilder implements LytoApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LytoApp_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Needs no input, and each build() returns a separate retained component with its own lazily
  // created lifecycle.
  private final class ActivityRetainedCBuilder implements LytoApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public LytoApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Stores nothing from the Service and adds no bindings, so services injected through it receive
  // only what the base ServiceC type declares.
  private final class ServiceCImpl extends LytoApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  // One per retained scope. It owns a single cached lifecycle object and creates the activity
  // component builders.
  private final class ActivityRetainedCImpl extends LytoApp_HiltComponents.ActivityRetainedC {
    /**
     * Same sentinel-and-double-check scheme as the outer singletons, but the value is kept per
     * retained component and not app-wide.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because lifecycle() only ever stores the result of
      // ActivityRetainedComponentManager_Lifecycle_Factory.newInstance().
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Creates the lifecycle object on first use and returns the same one afterwards. The lock is
     * on this field's own sentinel, as in the outer component.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized(local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Takes the Activity that the new ActivityCImpl will keep. The non-null check happens here and
     * the presence check happens in build().
     */
    private final class ActivityCBuilder implements LytoApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public LytoApp_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * One per activity. It injects the UserManager and WebSocketEvent singletons into activities
     * and builds the ViewModelProvider.Factory from its own cached view-model factory providers,
     * which its fragment components reuse as well.
     */
    private final class ActivityCImpl extends LytoApp_HiltComponents.ActivityC {
      /**
       * Passed to the activity-level ViewModelProvider.Factory. Fragment components use their own
       * Fragment instead.
       */
      private final Activity activity;

      /**
       * Each of these Provider fields stays null until its accessor first runs and then holds a
       * SwitchingProvider for the life of this activity component. The Provider object is cached,
       * but every get() creates a new assisted factory.
       */
      private volatile Provider<AuthViewModel_AssistedFactory> authViewModel_AssistedFactoryProvider;

      private volatile Provider<ChatViewModel_AssistedFactory> chatViewModel_AssistedFactoryProvider;

      private volatile Provider<DiscoverPeopleViewModel_AssistedFactory> discoverPeopleViewModel_AssistedFactoryProvider;

      private volatile Provider<FriendViewModel_AssistedFactory> friendViewModel_AssistedFactoryProvider;

      private volatile Provider<GuestViewModel_AssistedFactory> guestViewModel_AssistedFactoryProvider;

      private volatile Provider<HelpViewModel_AssistedFactory> helpViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<ImageUploadViewModel_AssistedFactory> imageUploadViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider;

      private volatile Provider<NotificationsViewModel_AssistedFactory> notificationsViewModel_AssistedFactoryProvider;

      private volatile Provider<RankViewModel_AssistedFactory> rankViewModel_AssistedFactoryProvider;

      private volatile Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider;

      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

      private volatile Provider<UserViewModel_AssistedFactory> userViewModel_AssistedFactoryProvider;

      /**
       * These repository providers are not keys in the view-model map. They are passed into the
       * discover, game and rank assisted factories, and each get() on them creates a new
       * repository over the shared AppDatabase.
       */
      private volatile Provider<RecentSearchRepository> recentSearchRepositoryProvider;

      private volatile Provider<GameRepository> gameRepositoryProvider;

      private volatile Provider<GameViewModel_AssistedFactory> gameViewModel_AssistedFactoryProvider;

      private volatile Provider<RankRepository> rankRepositoryProvider;

      private volatile Provider<RankLocaleRepository> rankLocaleRepositoryProvider;

      /**
       * Keeps the Activity for provideFactory(). All providers are created lazily, so nothing else
       * happens here.
       */
      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      /**
       * Each public inject method forwards to a private twin that sets the fields and returns the
       * instance. Only activity types listed here can be injected by this component.
       */
      @Override
      public void injectLoginActivityNew(LoginActivityNew loginActivityNew) {
        injectLoginActivityNew2(loginActivityNew);
      }

      @Override
      public void injectLoginManualActivityNew(LoginManualActivityNew loginManualActivityNew) {
        injectLoginManualActivityNew2(loginManualActivityNew);
      }

      @Override
      public void injectRegisterActivityNew(RegisterActivityNew registerActivityNew) {
        injectRegisterActivityNew2(registerActivityNew);
      }

      @Override
      public void injectChooseProfilePictActivity(ChooseProfilePictActivity chooseProfilePictActivity) {
        injectChooseProfilePictActivity2(chooseProfilePictActivity);
      }

      @Override
      public void injectInputExtraDataActivity(InputExtraDataActivity inputExtraDataActivity) {
        injectInputExtraDataActivity2(inputExtraDataActivity);
      }

      @Override
      public void injectGuestActivity(GuestActivity guestActivity) {
        injectGuestActivity2(guestActivity);
      }

      @Override
      public void injectMainActivityNew(MainActivityNew mainActivityNew) {
        injectMainActivityNew2(mainActivityNew);
      }

      @Override
      public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
        injectSplashScreenActivity2(splashScreenActivity);
      }

      @Override
      public void injectWebGameActivity(WebGameActivity webGameActivity) {
        injectWebGameActivity2(webGameActivity);
      }

      /**
       * Wraps a single ViewModelProvider.Factory in a one-element set. provideFactory() runs on
       * every call, so each call gets a freshly built factory and map, although the providers
       * inside the map are cached.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
      }

      /**
       * Each call returns a new builder, and every fragment component it builds can read this
       * activity component's view-model providers.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Views get a component with no bindings. ViewCImpl takes the View argument and keeps
       * nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Receives the UserManager provider and not the UserManager itself, so the UserManager
       * singleton is built only when the factory first calls get() on it.
       */
      private AuthViewModel_AssistedFactory authViewModel_AssistedFactory() {
        return AuthViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      /**
       * Id 0 points this provider at authViewModel_AssistedFactory() in the activity-level
       * SwitchingProvider. The unlocked null check may create two providers under a race, and both
       * build the same kind of factory.
       */
      private Provider<AuthViewModel_AssistedFactory> authViewModel_AssistedFactoryProvider() {
        Provider<AuthViewModel_AssistedFactory> local = authViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          authViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private ChatViewModel_AssistedFactory chatViewModel_AssistedFactory() {
        return ChatViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      /**
       * Id 1 selects the chat case. The ids follow the switch in the activity-level
       * SwitchingProvider, and a mismatched id would make get() return the wrong type.
       */
      private Provider<ChatViewModel_AssistedFactory> chatViewModel_AssistedFactoryProvider() {
        Provider<ChatViewModel_AssistedFactory> local = chatViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          chatViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new repository on every call, but each one wraps the single AppDatabase from the outer
       * component, so the first call may open the database.
       */
      private RecentSearchRepository recentSearchRepository() {
        return new RecentSearchRepository(DaggerLytoApp_HiltComponents_SingletonC.this.appDatabase());
      }

      private Provider<RecentSearchRepository> recentSearchRepositoryProvider() {
        Provider<RecentSearchRepository> local = recentSearchRepositoryProvider;
        if (local == null) {
          // Id 3 selects the RecentSearchRepository case. This provider is handed to the discover
          // factory, not placed in the view-model map.
          local = new SwitchingProvider<>(3);
          recentSearchRepositoryProvider = local;
        }
        return local;
      }

      private DiscoverPeopleViewModel_AssistedFactory discoverPeopleViewModel_AssistedFactory(
          ) {
        // Besides the UserManager provider, this factory gets the recent-search repository
        // provider, so the repository is created only when the factory asks for it.
        return DiscoverPeopleViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider(), recentSearchRepositoryProvider());
      }

      private Provider<DiscoverPeopleViewModel_AssistedFactory> discoverPeopleViewModel_AssistedFactoryProvider(
          ) {
        Provider<DiscoverPeopleViewModel_AssistedFactory> local = discoverPeopleViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          discoverPeopleViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private FriendViewModel_AssistedFactory friendViewModel_AssistedFactory() {
        return FriendViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<FriendViewModel_AssistedFactory> friendViewModel_AssistedFactoryProvider(
          ) {
        Provider<FriendViewModel_AssistedFactory> local = friendViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          friendViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Like the other repositories, this creates a new GameRepository on each call over the
       * shared AppDatabase.
       */
      private GameRepository gameRepository() {
        return new GameRepository(DaggerLytoApp_HiltComponents_SingletonC.this.appDatabase());
      }

      private Provider<GameRepository> gameRepositoryProvider() {
        Provider<GameRepository> local = gameRepositoryProvider;
        if (local == null) {
          // Id 6 is the GameRepository case, which the game view-model factory uses.
          local = new SwitchingProvider<>(6);
          gameRepositoryProvider = local;
        }
        return local;
      }

      private GameViewModel_AssistedFactory gameViewModel_AssistedFactory() {
        // Combines the UserManager provider with the game repository provider, so neither the
        // UserManager nor the repository is created until a view model asks for it.
        return GameViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider(), gameRepositoryProvider());
      }

      private Provider<GameViewModel_AssistedFactory> gameViewModel_AssistedFactoryProvider() {
        Provider<GameViewModel_AssistedFactory> local = gameViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 5 is the game view-model factory. Its repository dependency uses id 6, so the two
          // ids are separate.
          local = new SwitchingProvider<>(5);
          gameViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private GuestViewModel_AssistedFactory guestViewModel_AssistedFactory() {
        return GuestViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<GuestViewModel_AssistedFactory> guestViewModel_AssistedFactoryProvider() {
        Provider<GuestViewModel_AssistedFactory> local = guestViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          guestViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private HelpViewModel_AssistedFactory helpViewModel_AssistedFactory() {
        return HelpViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<HelpViewModel_AssistedFactory> helpViewModel_AssistedFactoryProvider() {
        Provider<HelpViewModel_AssistedFactory> local = helpViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          helpViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private HomeViewModel_AssistedFactory homeViewModel_AssistedFactory() {
        return HomeViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider() {
        Provider<HomeViewModel_AssistedFactory> local = homeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          homeViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private ImageUploadViewModel_AssistedFactory imageUploadViewModel_AssistedFactory() {
        return ImageUploadViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<ImageUploadViewModel_AssistedFactory> imageUploadViewModel_AssistedFactoryProvider(
          ) {
        Provider<ImageUploadViewModel_AssistedFactory> local = imageUploadViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          imageUploadViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private LoginViewModel_AssistedFactory loginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider() {
        Provider<LoginViewModel_AssistedFactory> local = loginViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          loginViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private MainActivityViewModel_AssistedFactory mainActivityViewModel_AssistedFactory() {
        return MainActivityViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider(
          ) {
        Provider<MainActivityViewModel_AssistedFactory> local = mainActivityViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          mainActivityViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private NotificationsViewModel_AssistedFactory notificationsViewModel_AssistedFactory() {
        return NotificationsViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<NotificationsViewModel_AssistedFactory> notificationsViewModel_AssistedFactoryProvider(
          ) {
        Provider<NotificationsViewModel_AssistedFactory> local = notificationsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          notificationsViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new RankRepository on each call, sharing the AppDatabase singleton.
       */
      private RankRepository rankRepository() {
        return new RankRepository(DaggerLytoApp_HiltComponents_SingletonC.this.appDatabase());
      }

      private Provider<RankRepository> rankRepositoryProvider() {
        Provider<RankRepository> local = rankRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          rankRepositoryProvider = local;
        }
        return local;
      }

      /**
       * A new RankLocaleRepository on each call, also over the shared AppDatabase.
       */
      private RankLocaleRepository rankLocaleRepository() {
        return new RankLocaleRepository(DaggerLytoApp_HiltComponents_SingletonC.this.appDatabase());
      }

      private Provider<RankLocaleRepository> rankLocaleRepositoryProvider() {
        Provider<RankLocaleRepository> local = rankLocaleRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          rankLocaleRepositoryProvider = local;
        }
        return local;
      }

      private RankViewModel_AssistedFactory rankViewModel_AssistedFactory() {
        // The only factory given three providers: the UserManager and two rank repositories. Each
        // is resolved lazily through its own SwitchingProvider id (0 outer, then 15 and 16).
        return RankViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider(), rankRepositoryProvider(), rankLocaleRepositoryProvider());
      }

      private Provider<RankViewModel_AssistedFactory> rankViewModel_AssistedFactoryProvider() {
        Provider<RankViewModel_AssistedFactory> local = rankViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Id 14 is the rank view-model factory. Ids 15 and 16 are the repositories passed into
          // it.
          local = new SwitchingProvider<>(14);
          rankViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private RegisterViewModel_AssistedFactory registerViewModel_AssistedFactory() {
        return RegisterViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider(
          ) {
        Provider<RegisterViewModel_AssistedFactory> local = registerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          registerViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private SplashViewModel_AssistedFactory splashViewModel_AssistedFactory() {
        // Takes no dependencies. Each call still creates a new factory.
        return SplashViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider(
          ) {
        Provider<SplashViewModel_AssistedFactory> local = splashViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          splashViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private UserViewModel_AssistedFactory userViewModel_AssistedFactory() {
        return UserViewModel_AssistedFactory_Factory.newInstance(DaggerLytoApp_HiltComponents_SingletonC.this.userManagerProvider());
      }

      private Provider<UserViewModel_AssistedFactory> userViewModel_AssistedFactoryProvider() {
        Provider<UserViewModel_AssistedFactory> local = userViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          userViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Builds the lookup table that the androidx view-model factory uses to find the assisted
       * factory for a requested ViewModel by its class name. It is rebuilt on every call, but each
       * value is a provider cached on this activity component, so repeated calls reuse the same
       * provider objects.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // The capacity of 16 matches the sixteen put calls. Keys are fully qualified ViewModel
        // class names, so a moved or renamed ViewModel class has to be changed here too or lookup
        // for it will fail. The raw Provider casts turn each typed provider into the wildcard
        // value type of the map.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(16).put("com.bralalio.game.ui.activity.auth.AuthViewModel", ((Provider) authViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.chat.ChatViewModel", ((Provider) chatViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel", ((Provider) discoverPeopleViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.friend.FriendViewModel", ((Provider) friendViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.base.viewmodel.GameViewModel", ((Provider) gameViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.activity.guest.GuestViewModel", ((Provider) guestViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.help.HelpViewModel", ((Provider) helpViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.fragment.home.HomeViewModel", ((Provider) homeViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel", ((Provider) imageUploadViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.login.LoginViewModel", ((Provider) loginViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.main.MainActivityViewModel", ((Provider) mainActivityViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.notifications.NotificationsViewModel", ((Provider) notificationsViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.rank.RankViewModel", ((Provider) rankViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.main.register.RegisterViewModel", ((Provider) registerViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.activity.splash.SplashViewModel", ((Provider) splashViewModel_AssistedFactoryProvider())).put("com.bralalio.game.ui.base.viewmodel.UserViewModel", ((Provider) userViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Combines this activity, the Application and the class-name map into the factory returned
       * by getActivityViewModelFactory. A new factory and a new map are made on every call.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerLytoApp_HiltComponents_SingletonC.this.applicationContextModule), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Sets only the UserManager singleton. Calling it builds the Context, Storage and
       * UserManager chain if it has not run yet.
       */
      private LoginActivityNew injectLoginActivityNew2(LoginActivityNew instance) {
        LoginActivityNew_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      private LoginManualActivityNew injectLoginManualActivityNew2(LoginManualActivityNew instance) {
        LoginManualActivityNew_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      private RegisterActivityNew injectRegisterActivityNew2(RegisterActivityNew instance) {
        RegisterActivityNew_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      private ChooseProfilePictActivity injectChooseProfilePictActivity2(
          ChooseProfilePictActivity instance) {
        ChooseProfilePictActivity_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      private InputExtraDataActivity injectInputExtraDataActivity2(InputExtraDataActivity instance) {
        InputExtraDataActivity_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      /**
       * Sets the UserManager before the WebSocketEvent. Either order gives the same result,
       * because webSocketEvent() also calls userManager() and gets the cached instance.
       */
      private GuestActivity injectGuestActivity2(GuestActivity instance) {
        GuestActivity_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        GuestActivity_MembersInjector.injectWebSocketEvent(instance, DaggerLytoApp_HiltComponents_SingletonC.this.webSocketEvent());
        return instance;
      }

      /**
       * Same two singletons as GuestActivity, so both activities share one WebSocketEvent for the
       * life of the application component.
       */
      private MainActivityNew injectMainActivityNew2(MainActivityNew instance) {
        MainActivityNew_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        MainActivityNew_MembersInjector.injectWebSocketEvent(instance, DaggerLytoApp_HiltComponents_SingletonC.this.webSocketEvent());
        return instance;
      }

      private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
        SplashScreenActivity_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      private WebGameActivity injectWebGameActivity2(WebGameActivity instance) {
        WebGameActivity_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
        return instance;
      }

      /**
       * The View must be non-null and must be set before build(). ViewCImpl then discards it.
       */
      private final class ViewCBuilder implements LytoApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public LytoApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Stores nothing and adds no bindings of its own.
       */
      private final class ViewCImpl extends LytoApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * Takes the Fragment that FragmentCImpl keeps for its view-model factory. A null fragment is
       * rejected at once and an unset one in build().
       */
      private final class FragmentCBuilder implements LytoApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public LytoApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * One per fragment. It is an inner class of ActivityCImpl, so it reaches the activity's
       * singletons and reuses the activity's cached view-model providers through the same map
       * method.
       */
      private final class FragmentCImpl extends LytoApp_HiltComponents.FragmentC {
        /**
         * Passed to the fragment-level view-model factory in place of the activity.
         */
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        /**
         * The dialog, shop and tab types with empty inject methods here get no fields set by this
         * component. Calling these methods has no effect.
         */
        @Override
        public void injectAddCoinsDialog(AddCoinsDialog addCoinsDialog) {
        }

        @Override
        public void injectAddDiamondDialog(AddDiamondDialog addDiamondDialog) {
        }

        @Override
        public void injectBlockedUserDialog(BlockedUserDialog blockedUserDialog) {
        }

        @Override
        public void injectDetailItemDialog(DetailItemDialog detailItemDialog) {
        }

        /**
         * Like the other non-empty inject methods in this class, this forwards to a private method
         * that sets fields and returns the instance.
         */
        @Override
        public void injectInvitationDialog(InvitationDialog invitationDialog) {
          injectInvitationDialog2(invitationDialog);
        }

        @Override
        public void injectRequestFriendDialog(RequestFriendDialog requestFriendDialog) {
          injectRequestFriendDialog2(requestFriendDialog);
        }

        @Override
        public void injectWaitingAcceptDialog(WaitingAcceptDialog waitingAcceptDialog) {
          injectWaitingAcceptDialog2(waitingAcceptDialog);
        }

        @Override
        public void injectFragmentChatDetail(FragmentChatDetail fragmentChatDetail) {
          injectFragmentChatDetail2(fragmentChatDetail);
        }

        @Override
        public void injectFragmentChatList(FragmentChatList fragmentChatList) {
          injectFragmentChatList2(fragmentChatList);
        }

        @Override
        public void injectFragmentDiscoverNew(FragmentDiscoverNew fragmentDiscoverNew) {
          injectFragmentDiscoverNew2(fragmentDiscoverNew);
        }

        @Override
        public void injectFragmentFriend(FragmentFriend fragmentFriend) {
          injectFragmentFriend2(fragmentFriend);
        }

        @Override
        public void injectFragmentHomeNew(FragmentHomeNew fragmentHomeNew) {
          injectFragmentHomeNew2(fragmentHomeNew);
        }

        @Override
        public void injectChatShopTab(ChatShopTab chatShopTab) {
        }

        @Override
        public void injectFragmentShopNew(FragmentShopNew fragmentShopNew) {
        }

        @Override
        public void injectFrameTab(FrameTab frameTab) {
        }

        @Override
        public void injectStickerTab(StickerTab stickerTab) {
        }

        @Override
        public void injectAccountUserDialog(AccountUserDialog accountUserDialog) {
          injectAccountUserDialog2(accountUserDialog);
        }

        @Override
        public void injectAccountUserEditDialog(AccountUserEditDialog accountUserEditDialog) {
          injectAccountUserEditDialog2(accountUserEditDialog);
        }

        @Override
        public void injectContactListDialog(ContactListDialog contactListDialog) {
          injectContactListDialog2(contactListDialog);
        }

        @Override
        public void injectHelpDialog(HelpDialog helpDialog) {
        }

        @Override
        public void injectHelpFormDialog(HelpFormDialog helpFormDialog) {
        }

        @Override
        public void injectLanguageUserDialog(LanguageUserDialog languageUserDialog) {
          injectLanguageUserDialog2(languageUserDialog);
        }

        @Override
        public void injectMoreGameDialog(MoreGameDialog moreGameDialog) {
          injectMoreGameDialog2(moreGameDialog);
        }

        @Override
        public void injectNotificationDialog(NotificationDialog notificationDialog) {
          injectNotificationDialog2(notificationDialog);
        }

        @Override
        public void injectRankDialog(RankDialog rankDialog) {
          injectRankDialog2(rankDialog);
        }

        @Override
        public void injectSearchAccountDialog(SearchAccountDialog searchAccountDialog) {
          injectSearchAccountDialog2(searchAccountDialog);
        }

        @Override
        public void injectSuggestionFriendDialog(SuggestionFriendDialog suggestionFriendDialog) {
          injectSuggestionFriendDialog2(suggestionFriendDialog);
        }

        @Override
        public void injectUserProfileDialog(UserProfileDialog userProfileDialog) {
          injectUserProfileDialog2(userProfileDialog);
        }

        @Override
        public void injectInstructionTab(InstructionTab instructionTab) {
        }

        @Override
        public void injectItemTab(ItemTab itemTab) {
        }

        @Override
        public void injectRankTab(RankTab rankTab) {
          injectRankTab2(rankTab);
        }

        /**
         * Returns a one-element set built on every call. The factory is tied to this fragment but
         * looks up view models in the enclosing activity's map.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(provideFactory());
        }

        /**
         * Each call returns a new builder for views attached to this fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private ViewModelProvider.Factory provideFactory() {
          // Calls the activity's mapOfStringAndProviderOfViewModelAssistedFactoryOf(), so
          // view-model factory providers are cached per activity component and shared by all of
          // its fragments.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerLytoApp_HiltComponents_SingletonC.this.applicationContextModule), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * One of two fragment-level types that also get the WebSocketEvent. Both values are
         * app-wide singletons, so every dialog instance sees the same objects.
         */
        private InvitationDialog injectInvitationDialog2(InvitationDialog instance) {
          InvitationDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          InvitationDialog_MembersInjector.injectWebSocketEvent(instance, DaggerLytoApp_HiltComponents_SingletonC.this.webSocketEvent());
          return instance;
        }

        private RequestFriendDialog injectRequestFriendDialog2(RequestFriendDialog instance) {
          RequestFriendDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private WaitingAcceptDialog injectWaitingAcceptDialog2(WaitingAcceptDialog instance) {
          WaitingAcceptDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        /**
         * Gets the same UserManager and WebSocketEvent as the activities above. The first
         * injection of any such type creates the WebSocketEvent.
         */
        private FragmentChatDetail injectFragmentChatDetail2(FragmentChatDetail instance) {
          FragmentChatDetail_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          FragmentChatDetail_MembersInjector.injectWebSocketEvent(instance, DaggerLytoApp_HiltComponents_SingletonC.this.webSocketEvent());
          return instance;
        }

        private FragmentChatList injectFragmentChatList2(FragmentChatList instance) {
          FragmentChatList_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private FragmentDiscoverNew injectFragmentDiscoverNew2(FragmentDiscoverNew instance) {
          FragmentDiscoverNew_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private FragmentFriend injectFragmentFriend2(FragmentFriend instance) {
          FragmentFriend_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private FragmentHomeNew injectFragmentHomeNew2(FragmentHomeNew instance) {
          FragmentHomeNew_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private AccountUserDialog injectAccountUserDialog2(AccountUserDialog instance) {
          AccountUserDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private AccountUserEditDialog injectAccountUserEditDialog2(AccountUserEditDialog instance) {
          AccountUserEditDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private ContactListDialog injectContactListDialog2(ContactListDialog instance) {
          ContactListDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private LanguageUserDialog injectLanguageUserDialog2(LanguageUserDialog instance) {
          LanguageUserDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private MoreGameDialog injectMoreGameDialog2(MoreGameDialog instance) {
          MoreGameDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private NotificationDialog injectNotificationDialog2(NotificationDialog instance) {
          NotificationDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private RankDialog injectRankDialog2(RankDialog instance) {
          RankDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private SearchAccountDialog injectSearchAccountDialog2(SearchAccountDialog instance) {
          SearchAccountDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private SuggestionFriendDialog injectSuggestionFriendDialog2(SuggestionFriendDialog instance) {
          SuggestionFriendDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        private UserProfileDialog injectUserProfileDialog2(UserProfileDialog instance) {
          UserProfileDialog_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        /**
         * The one tab type whose inject method is not empty, and it receives only the UserManager.
         */
        private RankTab injectRankTab2(RankTab instance) {
          RankTab_MembersInjector.injectUserManager(instance, DaggerLytoApp_HiltComponents_SingletonC.this.userManager());
          return instance;
        }

        /**
         * The View must be set with a non-null value before build(), which otherwise throws
         * IllegalStateException.
         */
        private final class ViewWithFragmentCBuilder implements LytoApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public LytoApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Stores nothing from the View and adds no bindings.
         */
        private final class ViewWithFragmentCImpl extends LytoApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * One Provider class serves every activity-level binding. Each instance holds an id, and
       * get() branches on it to call the matching ActivityCImpl method. Nothing is cached here, so
       * each get() builds a new factory or repository.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // The ids run from 0 to 19 and must match the ids given in the provider accessors above,
          // because the (T) cast is not checked at this point. A wrong pairing would show up as a
          // ClassCastException at the caller.
          switch (id) {
            case 0: // com.bralalio.game.ui.activity.auth.AuthViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.authViewModel_AssistedFactory();

            case 1: // com.bralalio.game.ui.main.chat.ChatViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.chatViewModel_AssistedFactory();

            case 2: // com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.discoverPeopleViewModel_AssistedFactory();

            case 3: // com.bralalio.game.data.repository.RecentSearchRepository 
            return (T) ActivityCImpl.this.recentSearchRepository();

            case 4: // com.bralalio.game.ui.main.friend.FriendViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.friendViewModel_AssistedFactory();

            case 5: // com.bralalio.game.ui.base.viewmodel.GameViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.gameViewModel_AssistedFactory();

            case 6: // com.bralalio.game.data.repository.GameRepository 
            return (T) ActivityCImpl.this.gameRepository();

            case 7: // com.bralalio.game.ui.activity.guest.GuestViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.guestViewModel_AssistedFactory();

            case 8: // com.bralalio.game.ui.main.help.HelpViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.helpViewModel_AssistedFactory();

            case 9: // com.bralalio.game.ui.fragment.home.HomeViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.homeViewModel_AssistedFactory();

            case 10: // com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.imageUploadViewModel_AssistedFactory();

            case 11: // com.bralalio.game.ui.main.login.LoginViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.loginViewModel_AssistedFactory();

            case 12: // com.bralalio.game.ui.main.main.MainActivityViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.mainActivityViewModel_AssistedFactory();

            case 13: // com.bralalio.game.ui.main.notifications.NotificationsViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.notificationsViewModel_AssistedFactory();

            case 14: // com.bralalio.game.ui.main.rank.RankViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.rankViewModel_AssistedFactory();

            case 15: // com.bralalio.game.data.repository.RankRepository 
            return (T) ActivityCImpl.this.rankRepository();

            case 16: // com.bralalio.game.data.repository.RankLocaleRepository 
            return (T) ActivityCImpl.this.rankLocaleRepository();

            case 17: // com.bralalio.game.ui.main.register.RegisterViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.registerViewModel_AssistedFactory();

            case 18: // com.bralalio.game.ui.activity.splash.SplashViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.splashViewModel_AssistedFactory();

            case 19: // com.bralalio.game.ui.base.viewmodel.UserViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.userViewModel_AssistedFactory();

            // Only reached if a provider is created with an id outside 0 to 19. The AssertionError
            // carries that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  // The application-level Provider class. Its only case returns the cached UserManager, so every
  // provider it backs yields the same instance.
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Only id 0 exists at this level, and it is the one userManagerProvider() passes in.
      switch (id) {
        case 0: // com.bralalio.game.manager.user.UserManager 
        return (T) DaggerLytoApp_HiltComponents_SingletonC.this.userManager();

        // Any other id means a provider was created with an id this switch does not handle, and
        // get() fails with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
