/*
 * Connects each of the app's data-binding layouts to the class that binds it, so a binding object
 * can be built for an inflated view. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 39. getDataBinder switches on that number, checks the root view's tag string
 * against one exact value, and constructs the matching binding implementation. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through a HashMap that holds the same 39
 * tags. convertBrIdToString and collectDependencies supply a one-entry variable-name table and the
 * base adapters mapper. The outer table is filled when the class loads, and the two inner holder
 * tables are filled on their first use.
 */
package com.bralalio.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bralalio.game.databinding.ActivityBlockedUsersBindingImpl;
import com.bralalio.game.databinding.ActivityGuestBindingImpl;
import com.bralalio.game.databinding.ActivityHelpBindingImpl;
import com.bralalio.game.databinding.ActivityHelpFormBindingImpl;
import com.bralalio.game.databinding.ActivityImageViewerBindingImpl;
import com.bralalio.game.databinding.ActivityLoginBindingImpl;
import com.bralalio.game.databinding.ActivityLoginManualBindingImpl;
import com.bralalio.game.databinding.ActivityMainNewBindingImpl;
import com.bralalio.game.databinding.ActivityMoreGamesBindingImpl;
import com.bralalio.game.databinding.ActivityProfilePictureRegisterBindingImpl;
import com.bralalio.game.databinding.ActivityRegisterBindingImpl;
import com.bralalio.game.databinding.ActivityRegisterFromFirebaseBindingImpl;
import com.bralalio.game.databinding.ActivitySettingsBindingImpl;
import com.bralalio.game.databinding.ActivityWebViewBindingImpl;
import com.bralalio.game.databinding.DialogBuyCoinsBindingImpl;
import com.bralalio.game.databinding.DialogBuyDiamondsBindingImpl;
import com.bralalio.game.databinding.DialogItemDetailBindingImpl;
import com.bralalio.game.databinding.FragmentAccountBindingImpl;
import com.bralalio.game.databinding.FragmentChatDetailBindingImpl;
import com.bralalio.game.databinding.FragmentChatListNewBindingImpl;
import com.bralalio.game.databinding.FragmentChatShopNewBindingImpl;
import com.bralalio.game.databinding.FragmentContactListBindingImpl;
import com.bralalio.game.databinding.FragmentDiscoverNewBindingImpl;
import com.bralalio.game.databinding.FragmentEditProfileBindingImpl;
import com.bralalio.game.databinding.FragmentFrameBindingImpl;
import com.bralalio.game.databinding.FragmentFriendSuggestionBindingImpl;
import com.bralalio.game.databinding.FragmentFriendsNewBindingImpl;
import com.bralalio.game.databinding.FragmentHomeNewBindingImpl;
import com.bralalio.game.databinding.FragmentInstructionsBindingImpl;
import com.bralalio.game.databinding.FragmentItemBindingImpl;
import com.bralalio.game.databinding.FragmentLanguageBindingImpl;
import com.bralalio.game.databinding.FragmentNotificationsBindingImpl;
import com.bralalio.game.databinding.FragmentRankBindingImpl;
import com.bralalio.game.databinding.FragmentRankNewBindingImpl;
import com.bralalio.game.databinding.FragmentSearchBindingImpl;
import com.bralalio.game.databinding.FragmentShopNewBindingImpl;
import com.bralalio.game.databinding.FragmentStickerBindingImpl;
import com.bralalio.game.databinding.FragmentUserProfileBindingImpl;
import com.bralalio.game.databinding.RowBannerHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so any number of instances
 * behave identically and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 39 with no gaps or repeats, and 0 is never assigned.
     * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as "not
     * one of these layouts". Adding a layout takes four matching edits: a new number here, a put
     * in the static block below, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

    private static final int LAYOUT_ACTIVITYGUEST = 2;

    private static final int LAYOUT_ACTIVITYHELP = 3;

    private static final int LAYOUT_ACTIVITYHELPFORM = 4;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 5;

    private static final int LAYOUT_ACTIVITYLOGIN = 6;

    private static final int LAYOUT_ACTIVITYLOGINMANUAL = 7;

    private static final int LAYOUT_ACTIVITYMAINNEW = 8;

    private static final int LAYOUT_ACTIVITYMOREGAMES = 9;

    private static final int LAYOUT_ACTIVITYPROFILEPICTUREREGISTER = 10;

    private static final int LAYOUT_ACTIVITYREGISTER = 11;

    private static final int LAYOUT_ACTIVITYREGISTERFROMFIREBASE = 12;

    private static final int LAYOUT_ACTIVITYSETTINGS = 13;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

    private static final int LAYOUT_DIALOGBUYCOINS = 15;

    private static final int LAYOUT_DIALOGBUYDIAMONDS = 16;

    private static final int LAYOUT_DIALOGITEMDETAIL = 17;

    private static final int LAYOUT_FRAGMENTACCOUNT = 18;

    private static final int LAYOUT_FRAGMENTCHATDETAIL = 19;

    private static final int LAYOUT_FRAGMENTCHATLISTNEW = 20;

    private static final int LAYOUT_FRAGMENTCHATSHOPNEW = 21;

    private static final int LAYOUT_FRAGMENTCONTACTLIST = 22;

    private static final int LAYOUT_FRAGMENTDISCOVERNEW = 23;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 24;

    private static final int LAYOUT_FRAGMENTFRAME = 25;

    private static final int LAYOUT_FRAGMENTFRIENDSUGGESTION = 26;

    private static final int LAYOUT_FRAGMENTFRIENDSNEW = 27;

    private static final int LAYOUT_FRAGMENTHOMENEW = 28;

    private static final int LAYOUT_FRAGMENTINSTRUCTIONS = 29;

    private static final int LAYOUT_FRAGMENTITEM = 30;

    private static final int LAYOUT_FRAGMENTLANGUAGE = 31;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 32;

    private static final int LAYOUT_FRAGMENTRANK = 33;

    private static final int LAYOUT_FRAGMENTRANKNEW = 34;

    private static final int LAYOUT_FRAGMENTSEARCH = 35;

    private static final int LAYOUT_FRAGMENTSHOPNEW = 36;

    private static final int LAYOUT_FRAGMENTSTICKER = 37;

    private static final int LAYOUT_FRAGMENTUSERPROFILE = 38;

    /**
     * Highest local number. It equals the capacity of 39 passed to both lookup tables, but that
     * capacity is only an initial size, so a fortieth layout would still be stored.
     */
    private static final int LAYOUT_ROWBANNERHOME = 39;

    /**
     * Key is an R.layout resource id and value is one of the local numbers above. It is filled
     * once in the static block below and only read afterwards, by both getDataBinder overloads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Each put pairs one layout resource with its local number. The order of the puts does not
        // matter, but each resource must appear only once. A second put for the same key would
        // overwrite the first and leave one local number unreachable from the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_guest, LAYOUT_ACTIVITYGUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_help_form, LAYOUT_ACTIVITYHELPFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_login_manual, LAYOUT_ACTIVITYLOGINMANUAL);
        // Example entry: a view inflated from activity_main_new is looked up here as 8, which
        // selects the LAYOUT_ACTIVITYMAINNEW case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_more_games, LAYOUT_ACTIVITYMOREGAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_profile_picture_register, LAYOUT_ACTIVITYPROFILEPICTUREREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_register_from_firebase, LAYOUT_ACTIVITYREGISTERFROMFIREBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.dialog_buy_coins, LAYOUT_DIALOGBUYCOINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.dialog_buy_diamonds, LAYOUT_DIALOGBUYDIAMONDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.dialog_item_detail, LAYOUT_DIALOGITEMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_chat_list_new, LAYOUT_FRAGMENTCHATLISTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_chat_shop_new, LAYOUT_FRAGMENTCHATSHOPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_discover_new, LAYOUT_FRAGMENTDISCOVERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_frame, LAYOUT_FRAGMENTFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_friend_suggestion, LAYOUT_FRAGMENTFRIENDSUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_friends_new, LAYOUT_FRAGMENTFRIENDSNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_instructions, LAYOUT_FRAGMENTINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_item, LAYOUT_FRAGMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_shop_new, LAYOUT_FRAGMENTSHOPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        // Last of the 39 puts. If a layout is left out of this block, getDataBinder returns null
        // for it even when the switch has a case for it, because the lookup yields 0 and the
        // switch is skipped.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bralalio.game.R.layout.row_banner_home, LAYOUT_ROWBANNERHOME);
    }

    /**
     * Builds the binding for a layout with a single root view. Example: for layoutId
     * R.layout.fragment_search, the lookup gives 35, the view's tag must equal
     * "layout/fragment_search_0", and the result is a new FragmentSearchBindingImpl built from the
     * given component and view. For a layout id not in INTERNAL_LAYOUT_ID_LOOKUP it returns null
     * without ever reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key, and no local number uses 0, so the check
        // below cleanly separates known layouts from unknown ones.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only numbers from 1 to 39 can pass this check, because those are the only values stored
        // in the table.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be in the table, so views from
            // unrelated layouts are never required to carry a tag.
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails here with a plain RuntimeException. A tag
            // that is present but wrong fails later with an IllegalArgumentException. The two
            // failures therefore differ in exception type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, and none falls through to the next.
            // The final return null is therefore reached only when the lookup returned 0.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
                    // equals is called on the string literal, not on the tag. A tag that is not a
                    // String, or a String that differs in any character, gives false here instead
                    // of throwing, and control moves on to the throw below.
                    if ("layout/activity_blocked_users_0".equals(tag)) {
                        return new ActivityBlockedUsersBindingImpl(component, view);
                    }
                    // The message appends the tag that was received, using its string form, beside
                    // the layout name that was expected. This makes a mismatch between the layout
                    // id and the view visible in the exception.
                    throw new IllegalArgumentException("The tag for activity_blocked_users is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUEST: {
                    if ("layout/activity_guest_0".equals(tag)) {
                        return new ActivityGuestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guest is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new ActivityHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELPFORM: {
                    if ("layout/activity_help_form_0".equals(tag)) {
                        return new ActivityHelpFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help_form is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEVIEWER: {
                    if ("layout/activity_image_viewer_0".equals(tag)) {
                        return new ActivityImageViewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
                }
                // Matching is by exact string, so the tag "layout/activity_login_0" selects only
                // this case. It never selects the activity_login_manual case, even though the two
                // names share a prefix.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // The reverse also holds: "layout/activity_login_manual_0" reaches a binding only
                // through local number 7. If that tag turns up under local number 6, the previous
                // case throws.
                case  LAYOUT_ACTIVITYLOGINMANUAL: {
                    if ("layout/activity_login_manual_0".equals(tag)) {
                        return new ActivityLoginManualBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_manual is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAINNEW: {
                    if ("layout/activity_main_new_0".equals(tag)) {
                        return new ActivityMainNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOREGAMES: {
                    if ("layout/activity_more_games_0".equals(tag)) {
                        return new ActivityMoreGamesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_more_games is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILEPICTUREREGISTER: {
                    if ("layout/activity_profile_picture_register_0".equals(tag)) {
                        return new ActivityProfilePictureRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_picture_register is invalid. Received: " + tag);
                }
                // Same prefix rule: activity_register and activity_register_from_firebase each
                // accept only their own full tag string.
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTERFROMFIREBASE: {
                    if ("layout/activity_register_from_firebase_0".equals(tag)) {
                        return new ActivityRegisterFromFirebaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_from_firebase is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                // The two purchase dialogs, coins and diamonds, use separate local numbers 15 and
                // 16 and separate binding classes. A view from one dialog passed with the other's
                // layout id throws.
                case  LAYOUT_DIALOGBUYCOINS: {
                    if ("layout/dialog_buy_coins_0".equals(tag)) {
                        return new DialogBuyCoinsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_coins is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBUYDIAMONDS: {
                    if ("layout/dialog_buy_diamonds_0".equals(tag)) {
                        return new DialogBuyDiamondsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_diamonds is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGITEMDETAIL: {
                    if ("layout/dialog_item_detail_0".equals(tag)) {
                        return new DialogItemDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_item_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new FragmentAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                // Tags are compared without any trimming or case folding, so
                // "layout/fragment_chat_detail_0" must match exactly, including the "layout/"
                // prefix.
                case  LAYOUT_FRAGMENTCHATDETAIL: {
                    if ("layout/fragment_chat_detail_0".equals(tag)) {
                        return new FragmentChatDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATLISTNEW: {
                    if ("layout/fragment_chat_list_new_0".equals(tag)) {
                        return new FragmentChatListNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_list_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHATSHOPNEW: {
                    if ("layout/fragment_chat_shop_new_0".equals(tag)) {
                        return new FragmentChatShopNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat_shop_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTACTLIST: {
                    if ("layout/fragment_contact_list_0".equals(tag)) {
                        return new FragmentContactListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDISCOVERNEW: {
                    if ("layout/fragment_discover_new_0".equals(tag)) {
                        return new FragmentDiscoverNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_discover_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDITPROFILE: {
                    if ("layout/fragment_edit_profile_0".equals(tag)) {
                        return new FragmentEditProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRAME: {
                    if ("layout/fragment_frame_0".equals(tag)) {
                        return new FragmentFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_frame is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRIENDSUGGESTION: {
                    if ("layout/fragment_friend_suggestion_0".equals(tag)) {
                        return new FragmentFriendSuggestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friend_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFRIENDSNEW: {
                    if ("layout/fragment_friends_new_0".equals(tag)) {
                        return new FragmentFriendsNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friends_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMENEW: {
                    if ("layout/fragment_home_new_0".equals(tag)) {
                        return new FragmentHomeNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSTRUCTIONS: {
                    if ("layout/fragment_instructions_0".equals(tag)) {
                        return new FragmentInstructionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTITEM: {
                    if ("layout/fragment_item_0".equals(tag)) {
                        return new FragmentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new FragmentLanguageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                // fragment_rank and fragment_rank_new are separate layouts with separate local
                // numbers, 33 and 34. Each is accepted only with its own exact tag.
                case  LAYOUT_FRAGMENTRANK: {
                    if ("layout/fragment_rank_0".equals(tag)) {
                        return new FragmentRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRANKNEW: {
                    if ("layout/fragment_rank_new_0".equals(tag)) {
                        return new FragmentRankNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new FragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSHOPNEW: {
                    if ("layout/fragment_shop_new_0".equals(tag)) {
                        return new FragmentShopNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shop_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTICKER: {
                    if ("layout/fragment_sticker_0".equals(tag)) {
                        return new FragmentStickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUSERPROFILE: {
                    if ("layout/fragment_user_profile_0".equals(tag)) {
                        return new FragmentUserProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
                }
                // Last case. Because the switch has no default branch, the lookup table and these
                // cases must stay in step. A number present in the table but with no case here
                // would fall out of the switch and return null.
                case  LAYOUT_ROWBANNERHOME: {
                    if ("layout/row_banner_home_0".equals(tag)) {
                        return new RowBannerHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_banner_home is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is unknown to INTERNAL_LAYOUT_ID_LOOKUP. A known layout
        // always either returns a binding or throws before this line.
        return null;
    }

    /**
     * Multi-root overload. Null or empty arrays and unknown layouts give null. For a known layout
     * it checks only that the first view has a tag, then also returns null, because this body
     * contains no cases. The result is therefore null for every input that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check runs first, so views[0] below is never read from an empty array and the array
        // itself is never dereferenced when null.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table and the same 0-means-unknown rule as the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the remaining views are not read at all.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The error message matches the one in the single-view overload, so a missing tag
                // reports the same way in both paths.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder. For example, "layout/fragment_item_0" yields
     * R.layout.fragment_item. Null and unknown tags both give 0, the same no-match value the
     * SparseIntArray lookup produces.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null means InnerLayoutIdLookup is not touched, and so not
        // initialized, for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. After
        // that, every later call reads the already-filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get returns null for an absent key, and unboxing that null would throw a
        // NullPointerException. The explicit test turns it into 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name for a binding variable id. Only id 0 is registered, with the name "_all".
     * For any other id, SparseArray.get returns null, and that null is passed straight back to the
     * caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here runs InnerBrLookup's static block, which fills its single entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers this one relies on, as a fresh list on every call. It holds
     * exactly one entry: the mapper for the data binding library's base adapters.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance of the base adapters mapper is created on every call. Nothing in this
        // class caches it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class for variable-id names. Its static block runs on first access from
     * convertBrIdToString, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the one entry put below. Ids other than 0 are simply absent, and
         * lookups for them return null.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only key. It maps to the name "_all", the value convertBrIdToString
            // returns for 0.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for tag-to-resource lookups used only by getLayoutId. Its keys are the same strings
     * getDataBinder compares against, so renaming a layout means changing both places.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the 39 tags below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

        static {
            // Each key is an exact tag string and each value is an R.layout id. Every value here
            // is also a key in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId on a valid tag gives an
            // id that getDataBinder accepts with that same tag.
            sKeys.put("layout/activity_blocked_users_0", com.bralalio.game.R.layout.activity_blocked_users);
            sKeys.put("layout/activity_guest_0", com.bralalio.game.R.layout.activity_guest);
            sKeys.put("layout/activity_help_0", com.bralalio.game.R.layout.activity_help);
            sKeys.put("layout/activity_help_form_0", com.bralalio.game.R.layout.activity_help_form);
            sKeys.put("layout/activity_image_viewer_0", com.bralalio.game.R.layout.activity_image_viewer);
            sKeys.put("layout/activity_login_0", com.bralalio.game.R.layout.activity_login);
            sKeys.put("layout/activity_login_manual_0", com.bralalio.game.R.layout.activity_login_manual);
            sKeys.put("layout/activity_main_new_0", com.bralalio.game.R.layout.activity_main_new);
            sKeys.put("layout/activity_more_games_0", com.bralalio.game.R.layout.activity_more_games);
            sKeys.put("layout/activity_profile_picture_register_0", com.bralalio.game.R.layout.activity_profile_picture_register);
            sKeys.put("layout/activity_register_0", com.bralalio.game.R.layout.activity_register);
            sKeys.put("layout/activity_register_from_firebase_0", com.bralalio.game.R.layout.activity_register_from_firebase);
            sKeys.put("layout/activity_settings_0", com.bralalio.game.R.layout.activity_settings);
            sKeys.put("layout/activity_web_view_0", com.bralalio.game.R.layout.activity_web_view);
            sKeys.put("layout/dialog_buy_coins_0", com.bralalio.game.R.layout.dialog_buy_coins);
            sKeys.put("layout/dialog_buy_diamonds_0", com.bralalio.game.R.layout.dialog_buy_diamonds);
            sKeys.put("layout/dialog_item_detail_0", com.bralalio.game.R.layout.dialog_item_detail);
            sKeys.put("layout/fragment_account_0", com.bralalio.game.R.layout.fragment_account);
            sKeys.put("layout/fragment_chat_detail_0", com.bralalio.game.R.layout.fragment_chat_detail);
            // This tag differs from the one for fragment_chat_shop_new only in the middle of the
            // name. Because the map matches whole keys, each tag still resolves to its own layout.
            sKeys.put("layout/fragment_chat_list_new_0", com.bralalio.game.R.layout.fragment_chat_list_new);
            sKeys.put("layout/fragment_chat_shop_new_0", com.bralalio.game.R.layout.fragment_chat_shop_new);
            sKeys.put("layout/fragment_contact_list_0", com.bralalio.game.R.layout.fragment_contact_list);
            sKeys.put("layout/fragment_discover_new_0", com.bralalio.game.R.layout.fragment_discover_new);
            sKeys.put("layout/fragment_edit_profile_0", com.bralalio.game.R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_frame_0", com.bralalio.game.R.layout.fragment_frame);
            sKeys.put("layout/fragment_friend_suggestion_0", com.bralalio.game.R.layout.fragment_friend_suggestion);
            sKeys.put("layout/fragment_friends_new_0", com.bralalio.game.R.layout.fragment_friends_new);
            sKeys.put("layout/fragment_home_new_0", com.bralalio.game.R.layout.fragment_home_new);
            sKeys.put("layout/fragment_instructions_0", com.bralalio.game.R.layout.fragment_instructions);
            sKeys.put("layout/fragment_item_0", com.bralalio.game.R.layout.fragment_item);
            sKeys.put("layout/fragment_language_0", com.bralalio.game.R.layout.fragment_language);
            sKeys.put("layout/fragment_notifications_0", com.bralalio.game.R.layout.fragment_notifications);
            sKeys.put("layout/fragment_rank_0", com.bralalio.game.R.layout.fragment_rank);
            sKeys.put("layout/fragment_rank_new_0", com.bralalio.game.R.layout.fragment_rank_new);
            sKeys.put("layout/fragment_search_0", com.bralalio.game.R.layout.fragment_search);
            sKeys.put("layout/fragment_shop_new_0", com.bralalio.game.R.layout.fragment_shop_new);
            sKeys.put("layout/fragment_sticker_0", com.bralalio.game.R.layout.fragment_sticker);
            sKeys.put("layout/fragment_user_profile_0", com.bralalio.game.R.layout.fragment_user_profile);
            // Last of the 39 tag entries, matching the 39 puts in the outer static block one for
            // one.
            sKeys.put("layout/row_banner_home_0", com.bralalio.game.R.layout.row_banner_home);
        }
    }
}
