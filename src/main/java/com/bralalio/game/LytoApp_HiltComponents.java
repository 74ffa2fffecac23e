/*
 * Declares the app's dependency-injection component tree. A root singleton component owns the
 * service and activity-retained children. Each activity-retained component owns activity
 * components, each activity component owns fragment and view components, and each fragment
 * component owns view-with-fragment components. Every child is attached to its parent by a small
 * module that lists it as a subcomponent and binds its Builder to the matching generic builder
 * type, so component managers can ask a parent for a child builder without knowing these concrete
 * classes. Bindings flow only downward, so a parent must be built before any of its children.
 */
package com.bralalio.game;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.bralalio.game.di.AppModule;
import com.bralalio.game.ui.activity.auth.AuthViewModel_HiltModule;
import com.bralalio.game.ui.activity.auth.LoginActivityNew_GeneratedInjector;
import com.bralalio.game.ui.activity.auth.LoginManualActivityNew_GeneratedInjector;
import com.bralalio.game.ui.activity.auth.RegisterActivityNew_GeneratedInjector;
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity_GeneratedInjector;
import com.bralalio.game.ui.activity.auth.additional.InputExtraDataActivity_GeneratedInjector;
import com.bralalio.game.ui.activity.guest.GuestActivity_GeneratedInjector;
import com.bralalio.game.ui.activity.guest.GuestViewModel_HiltModule;
import com.bralalio.game.ui.activity.main.MainActivityNew_GeneratedInjector;
import com.bralalio.game.ui.activity.splash.SplashScreenActivity_GeneratedInjector;
import com.bralalio.game.ui.activity.splash.SplashViewModel_HiltModule;
import com.bralalio.game.ui.base.viewmodel.GameViewModel_HiltModule;
import com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel_HiltModule;
import com.bralalio.game.ui.base.viewmodel.UserViewModel_HiltModule;
import com.bralalio.game.ui.dialog.InvitationDialog_GeneratedInjector;
import com.bralalio.game.ui.dialog.RequestFriendDialog_GeneratedInjector;
import com.bralalio.game.ui.dialog.WaitingAcceptDialog_GeneratedInjector;
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail_GeneratedInjector;
import com.bralalio.game.ui.fragment.chat.FragmentChatList_GeneratedInjector;
import com.bralalio.game.ui.fragment.discover.FragmentDiscoverNew_GeneratedInjector;
import com.bralalio.game.ui.fragment.friends.FragmentFriend_GeneratedInjector;
import com.bralalio.game.ui.fragment.home.FragmentHomeNew_GeneratedInjector;
import com.bralalio.game.ui.fragment.home.HomeViewModel_HiltModule;
import com.bralalio.game.ui.fragment.shop.FragmentShopNew_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.account.AccountUserEditDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.blockuser.BlockedUserDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.contactlist.ContactListDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.help.HelpDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.help.HelpFormDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.item.AddCoinsDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.item.AddDiamondDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.item.DetailItemDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.language.LanguageUserDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.moregame.MoreGameDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.notification.NotificationDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.search.SearchAccountDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.suggestion.SuggestionFriendDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog_GeneratedInjector;
import com.bralalio.game.ui.fragmenttab.rank.InstructionTab_GeneratedInjector;
import com.bralalio.game.ui.fragmenttab.rank.ItemTab_GeneratedInjector;
import com.bralalio.game.ui.fragmenttab.rank.RankTab_GeneratedInjector;
import com.bralalio.game.ui.fragmenttab.shop.ChatShopTab_GeneratedInjector;
import com.bralalio.game.ui.fragmenttab.shop.FrameTab_GeneratedInjector;
import com.bralalio.game.ui.fragmenttab.shop.StickerTab_GeneratedInjector;
import com.bralalio.game.ui.main.chat.ChatViewModel_HiltModule;
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel_HiltModule;
import com.bralalio.game.ui.main.friend.FriendViewModel_HiltModule;
import com.bralalio.game.ui.main.help.HelpViewModel_HiltModule;
import com.bralalio.game.ui.main.login.LoginViewModel_HiltModule;
import com.bralalio.game.ui.main.main.MainActivityViewModel_HiltModule;
import com.bralalio.game.ui.main.notifications.NotificationsViewModel_HiltModule;
import com.bralalio.game.ui.main.rank.RankViewModel_HiltModule;
import com.bralalio.game.ui.main.register.RegisterViewModel_HiltModule;
import com.bralalio.game.ui.main.webgame.WebGameActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class LytoApp_HiltComponents {
  /**
   * The private constructor keeps outside code from instantiating the class; it serves only as a
   * namespace for the nested types.
   */
  private LytoApp_HiltComponents() {}

  /**
   * Listing ServiceC as a subcomponent makes its Builder injectable in whatever component installs
   * this module, which here is only SingletonC, so service components are always children of the
   * singleton component.
   */
  @Module(
      subcomponents = LytoApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(LytoApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so every activity-retained component is a child of the one singleton
   * component and sees AppModule and application-context bindings.
   */
  @Module(
      subcomponents = LytoApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under the generic type requested through SingletonC's
     * activity-retained builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(LytoApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so an activity component can only be
   * built from an activity-retained component and inherits its ViewModel bindings.
   */
  @Module(
      subcomponents = LytoApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint supertype.
     */
    @Binds
    ActivityComponentBuilder bind(LytoApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain view components hang directly off an activity and cannot see
   * fragment bindings.
   */
  @Module(
      subcomponents = LytoApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(LytoApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its host activity's
   * component.
   */
  @Module(
      subcomponents = LytoApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(LytoApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which gives views created inside a fragment access to that fragment's
   * bindings as well as the activity's.
   */
  @Module(
      subcomponents = LytoApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        LytoApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares no modules of its own, so a service component can inject only what SingletonC
   * provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The interface is empty because ServiceComponentBuilder already declares the builder methods;
     * Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype adds an inject method for one activity class, so the
   * component must satisfy every dependency those activities request from bindings here or in
   * ancestors. The two ComponentManager entry points let fragment and view managers obtain child
   * builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      WebGameActivity_GeneratedInjector,
      MainActivityNew_GeneratedInjector,
      GuestActivity_GeneratedInjector,
      RegisterActivityNew_GeneratedInjector,
      ChooseProfilePictActivity_GeneratedInjector,
      InputExtraDataActivity_GeneratedInjector,
      LoginManualActivityNew_GeneratedInjector,
      LoginActivityNew_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Parameters such as the activity instance come from the inherited ActivityComponentBuilder
    // methods; nothing is added here.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * With no modules, a view component sees only ActivityC bindings and those above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Carries inject methods for the tab, dialog and fragment classes listed below. The
   * fragment-level ViewModel factory modules let a fragment obtain its default ViewModel factory
   * through FragmentEntryPoint. ViewWithFragmentCBuilderModule is installed here so views inside
   * these fragments can get their own child component.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      InstructionTab_GeneratedInjector,
      ItemTab_GeneratedInjector,
      RankTab_GeneratedInjector,
      ChatShopTab_GeneratedInjector,
      FrameTab_GeneratedInjector,
      StickerTab_GeneratedInjector,
      AddCoinsDialog_GeneratedInjector,
      AddDiamondDialog_GeneratedInjector,
      DetailItemDialog_GeneratedInjector,
      HelpDialog_GeneratedInjector,
      HelpFormDialog_GeneratedInjector,
      AccountUserDialog_GeneratedInjector,
      AccountUserEditDialog_GeneratedInjector,
      LanguageUserDialog_GeneratedInjector,
      RequestFriendDialog_GeneratedInjector,
      NotificationDialog_GeneratedInjector,
      InvitationDialog_GeneratedInjector,
      WaitingAcceptDialog_GeneratedInjector,
      RankDialog_GeneratedInjector,
      SuggestionFriendDialog_GeneratedInjector,
      BlockedUserDialog_GeneratedInjector,
      ContactListDialog_GeneratedInjector,
      MoreGameDialog_GeneratedInjector,
      SearchAccountDialog_GeneratedInjector,
      UserProfileDialog_GeneratedInjector,
      FragmentChatList_GeneratedInjector,
      FragmentFriend_GeneratedInjector,
      FragmentHomeNew_GeneratedInjector,
      FragmentShopNew_GeneratedInjector,
      FragmentDiscoverNew_GeneratedInjector,
      FragmentChatDetail_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builds a fragment component from an activity component using the methods inherited from
    // FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Only a FragmentC can build this component, because its builder module is installed nowhere
   * else.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Empty for the same reason as the other builders; the generic interface carries the methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The ViewModel modules are installed here rather than per activity, so their bindings are
   * shared by an activity component and all its fragments. ActivityCBuilderModule makes this the
   * only parent of ActivityC. The lifecycle module and entry point expose the retained lifecycle
   * that the retained component manager uses.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          UserViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          ChatViewModel_HiltModule.class,
          DiscoverPeopleViewModel_HiltModule.class,
          FriendViewModel_HiltModule.class,
          HelpViewModel_HiltModule.class,
          NotificationsViewModel_HiltModule.class,
          MainActivityViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          GameViewModel_HiltModule.class,
          GuestViewModel_HiltModule.class,
          RankViewModel_HiltModule.class,
          ImageUploadViewModel_HiltModule.class,
          AuthViewModel_HiltModule.class,
          ActivityCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained by the retained component manager through SingletonC's builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LytoApp_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
