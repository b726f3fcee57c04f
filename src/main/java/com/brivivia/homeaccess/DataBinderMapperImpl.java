/*
 * Maps Android layout resource ids and their root-view tag strings to the binding class for each
 * layout, so that data binding can build the right binding object for an inflated view. The class
 * works with three lookups that must stay in step. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into a small local constant, a switch on that constant checks the view's tag and constructs the
 * binding, and InnerLayoutIdLookup goes the other way, from tag string to resource id.
 * InnerBrLookup separately turns numeric binding-variable ids into their names. Adding a layout
 * means adding a constant, a lookup entry, a switch case and a tag entry together.
 */
package com.brivivia.homeaccess;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.databinding.ActivityAboutUsBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityAddDeviceBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityChangePasswordBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityDashboardBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityDeviceAccessoriesBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityDeviceDetailsBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityEmailVerificationBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityFaqFeedbackBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityForgetAndResetPasswordBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityHomeSetUpBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityHomeStatusSwitchesBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityIsEmailAvailableBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityLoginBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityNotificationsBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityProfileBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityRulesBindingImpl;
import com.brivivia.homeaccess.databinding.ActivitySignUpBindingImpl;
import com.brivivia.homeaccess.databinding.ActivitySplashScreenBindingImpl;
import com.brivivia.homeaccess.databinding.ActivitySwitchTimerBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityThemesBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityVerifyCodeNotReciveBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityViewAllDevicesBindingImpl;
import com.brivivia.homeaccess.databinding.ActivityViewFavoriteBindingImpl;
import com.brivivia.homeaccess.databinding.DialogAddRoomBindingImpl;
import com.brivivia.homeaccess.databinding.DialogHomeSetUpTourBindingImpl;
import com.brivivia.homeaccess.databinding.DialogScanHubBindingImpl;
import com.brivivia.homeaccess.databinding.DialogSwitchInfoBindingImpl;
import com.brivivia.homeaccess.databinding.DialogTakeTourBindingImpl;
import com.brivivia.homeaccess.databinding.FragmentDashboardBindingImpl;
import com.brivivia.homeaccess.databinding.FragmentMyHomeBindingImpl;
import com.brivivia.homeaccess.databinding.FragmentSwitchboardBindingImpl;
import com.brivivia.homeaccess.databinding.FragmentThemesBindingImpl;
import com.brivivia.homeaccess.databinding.FragmentThemesManualBindingImpl;
import com.brivivia.homeaccess.databinding.FragmentThemesTimeBaseBindingImpl;
import com.brivivia.homeaccess.databinding.ItemAddThemeRoomBindingImpl;
import com.brivivia.homeaccess.databinding.ItemAddThemeSwitchBindingImpl;
import com.brivivia.homeaccess.databinding.ItemDashboardFavoriteBindingImpl;
import com.brivivia.homeaccess.databinding.ItemDashboardManualThemeBindingImpl;
import com.brivivia.homeaccess.databinding.ItemDeviceDetailSwitchBindingImpl;
import com.brivivia.homeaccess.databinding.ItemHomeSetupDevicesBindingImpl;
import com.brivivia.homeaccess.databinding.ItemHomeSetupRoomBindingImpl;
import com.brivivia.homeaccess.databinding.ItemNotificationBindingImpl;
import com.brivivia.homeaccess.databinding.ItemSwitchUpdateApplianceBindingImpl;
import com.brivivia.homeaccess.databinding.ItemSwitchboardBindingImpl;
import com.brivivia.homeaccess.databinding.ItemSwitchboardSwitchesBindingImpl;
import com.brivivia.homeaccess.databinding.ItemThemesManualBindingImpl;
import com.brivivia.homeaccess.databinding.ItemThemesTimeBaseBindingImpl;
import com.brivivia.homeaccess.databinding.ItemViewAllDevicesBindingImpl;
import com.brivivia.homeaccess.databinding.ItemViewAllFavoritesBindingImpl;
import com.brivivia.homeaccess.databinding.RulesListLayoutBindingImpl;
import com.brivivia.homeaccess.databinding.TimersListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this app's layouts and names one dependency mapper
 * through collectDependencies. All state is static and filled once in static initialisers, then
 * only read, so one instance holds no per-object data and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, never 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder relies on this to tell a mapped layout (value above 0) from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 4;

  private static final int LAYOUT_ACTIVITYDEVICEACCESSORIES = 5;

  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYFAQFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFORGETANDRESETPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYHOMESETUP = 10;

  private static final int LAYOUT_ACTIVITYHOMESTATUSSWITCHES = 11;

  private static final int LAYOUT_ACTIVITYISEMAILAVAILABLE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 14;

  private static final int LAYOUT_ACTIVITYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYRULES = 16;

  private static final int LAYOUT_ACTIVITYSIGNUP = 17;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 18;

  private static final int LAYOUT_ACTIVITYSWITCHTIMER = 19;

  private static final int LAYOUT_ACTIVITYTHEMES = 20;

  private static final int LAYOUT_ACTIVITYVERIFYCODENOTRECIVE = 21;

  private static final int LAYOUT_ACTIVITYVIEWALLDEVICES = 22;

  private static final int LAYOUT_ACTIVITYVIEWFAVORITE = 23;

  private static final int LAYOUT_DIALOGADDROOM = 24;

  private static final int LAYOUT_DIALOGHOMESETUPTOUR = 25;

  private static final int LAYOUT_DIALOGSCANHUB = 26;

  private static final int LAYOUT_DIALOGSWITCHINFO = 27;

  private static final int LAYOUT_DIALOGTAKETOUR = 28;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 29;

  private static final int LAYOUT_FRAGMENTMYHOME = 30;

  private static final int LAYOUT_FRAGMENTSWITCHBOARD = 31;

  private static final int LAYOUT_FRAGMENTTHEMES = 32;

  private static final int LAYOUT_FRAGMENTTHEMESMANUAL = 33;

  private static final int LAYOUT_FRAGMENTTHEMESTIMEBASE = 34;

  private static final int LAYOUT_ITEMADDTHEMEROOM = 35;

  private static final int LAYOUT_ITEMADDTHEMESWITCH = 36;

  private static final int LAYOUT_ITEMDASHBOARDFAVORITE = 37;

  private static final int LAYOUT_ITEMDASHBOARDMANUALTHEME = 38;

  private static final int LAYOUT_ITEMDEVICEDETAILSWITCH = 39;

  private static final int LAYOUT_ITEMHOMESETUPDEVICES = 40;

  private static final int LAYOUT_ITEMHOMESETUPROOM = 41;

  private static final int LAYOUT_ITEMNOTIFICATION = 42;

  /**
   * The values only need to be distinct and positive; they don't have to follow declaration order,
   * as this 44, the 45 below it and the 43 after it show.
   */
  private static final int LAYOUT_ITEMSWITCHBOARD = 44;

  private static final int LAYOUT_ITEMSWITCHBOARDSWITCHES = 45;

  /**
   * Numbered 43 though declared after 44 and 45; only the pairing in INTERNAL_LAYOUT_ID_LOOKUP and
   * the matching switch case in getDataBinder matter, not where the constant sits in this list.
   */
  private static final int LAYOUT_ITEMSWITCHUPDATEAPPLIANCE = 43;

  private static final int LAYOUT_ITEMTHEMESMANUAL = 46;

  private static final int LAYOUT_ITEMTHEMESTIMEBASE = 47;

  private static final int LAYOUT_ITEMVIEWALLDEVICES = 48;

  private static final int LAYOUT_ITEMVIEWALLFAVORITES = 49;

  private static final int LAYOUT_RULESLISTLAYOUT = 50;

  private static final int LAYOUT_TIMERSLISTLAYOUT = 51;

  /**
   * Sparse map from R.layout resource id to the local LAYOUT_ constants above; the initial
   * capacity of 51 matches the 51 entries put in the static block below, so no resize is needed
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs one layout resource with its local constant; if two puts shared a resource
    // id, the later one would replace the earlier, so every layout that has a switch case needs
    // exactly one entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_accessories, LAYOUT_ACTIVITYDEVICEACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_feedback, LAYOUT_ACTIVITYFAQFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_and_reset_password, LAYOUT_ACTIVITYFORGETANDRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_set_up, LAYOUT_ACTIVITYHOMESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_status_switches, LAYOUT_ACTIVITYHOMESTATUSSWITCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_is_email_available, LAYOUT_ACTIVITYISEMAILAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_timer, LAYOUT_ACTIVITYSWITCHTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_code_not_recive, LAYOUT_ACTIVITYVERIFYCODENOTRECIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_devices, LAYOUT_ACTIVITYVIEWALLDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_favorite, LAYOUT_ACTIVITYVIEWFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_room, LAYOUT_DIALOGADDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_set_up_tour, LAYOUT_DIALOGHOMESETUPTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_hub, LAYOUT_DIALOGSCANHUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_info, LAYOUT_DIALOGSWITCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_tour, LAYOUT_DIALOGTAKETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_home, LAYOUT_FRAGMENTMYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switchboard, LAYOUT_FRAGMENTSWITCHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes, LAYOUT_FRAGMENTTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_manual, LAYOUT_FRAGMENTTHEMESMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_themes_time_base, LAYOUT_FRAGMENTTHEMESTIMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_theme_room, LAYOUT_ITEMADDTHEMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_theme_switch, LAYOUT_ITEMADDTHEMESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_favorite, LAYOUT_ITEMDASHBOARDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_manual_theme, LAYOUT_ITEMDASHBOARDMANUALTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_detail_switch, LAYOUT_ITEMDEVICEDETAILSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_setup_devices, LAYOUT_ITEMHOMESETUPDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_setup_room, LAYOUT_ITEMHOMESETUPROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_update_appliance, LAYOUT_ITEMSWITCHUPDATEAPPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switchboard, LAYOUT_ITEMSWITCHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switchboard_switches, LAYOUT_ITEMSWITCHBOARDSWITCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_themes_manual, LAYOUT_ITEMTHEMESMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_themes_time_base, LAYOUT_ITEMTHEMESTIMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_devices, LAYOUT_ITEMVIEWALLDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_favorites, LAYOUT_ITEMVIEWALLFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rules_list_layout, LAYOUT_RULESLISTLAYOUT);
    // Last of the 51 entries; a layout left out of this block is never reached by getDataBinder's
    // switch, even if its case exists, because the lookup returns 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timers_list_layout, LAYOUT_TIMERSLISTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local constant, requires a
   * non-null tag on the view, and constructs the binding class for that layout only if the tag
   * equals the exact expected string. A layout not listed here returns null rather than throwing;
   * a listed layout with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id not put in the static block, for example a
    // layout from another module, which the check below treats as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are mapped; for an unknown layoutId the whole block is skipped and the
    // method ends in return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views of unmapped layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag can't be matched to a binding, so this fails
      // with RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 51 constants put in INTERNAL_LAYOUT_ID_LOOKUP has a case here; each case
      // either returns a new binding or throws, so no mapped value falls through to the final
      // return null.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag to a fixed "layout/<name>_0" string,
        // construct the matching BindingImpl with the given component and view on a match, or
        // throw IllegalArgumentException naming the layout and the tag received.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, simply fails the comparison and reaches the IllegalArgumentException below
          // instead of raising a ClassCastException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throws only after the layout was recognised but its tag differed; the message carries
          // the tag that was received, which is the value to check against the expected string
          // above.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEVICE: {
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEACCESSORIES: {
          if ("layout/activity_device_accessories_0".equals(tag)) {
            return new ActivityDeviceAccessoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_accessories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEDETAILS: {
          if ("layout/activity_device_details_0".equals(tag)) {
            return new ActivityDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
          if ("layout/activity_email_verification_0".equals(tag)) {
            return new ActivityEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQFEEDBACK: {
          if ("layout/activity_faq_feedback_0".equals(tag)) {
            return new ActivityFaqFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETANDRESETPASSWORD: {
          if ("layout/activity_forget_and_reset_password_0".equals(tag)) {
            return new ActivityForgetAndResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_and_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESETUP: {
          if ("layout/activity_home_set_up_0".equals(tag)) {
            return new ActivityHomeSetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESTATUSSWITCHES: {
          if ("layout/activity_home_status_switches_0".equals(tag)) {
            return new ActivityHomeStatusSwitchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_status_switches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISEMAILAVAILABLE: {
          if ("layout/activity_is_email_available_0".equals(tag)) {
            return new ActivityIsEmailAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_is_email_available is invalid. Received: " + tag);
        }
        // Worked case: getDataBinder(component, view, R.layout.activity_login) gets 13 from the
        // lookup, passes the positive check, finds the tag "layout/activity_login_0" on the view
        // and returns a new ActivityLoginBindingImpl; any other tag text, or a tag of another
        // type, throws here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULES: {
          if ("layout/activity_rules_0".equals(tag)) {
            return new ActivityRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHTIMER: {
          if ("layout/activity_switch_timer_0".equals(tag)) {
            return new ActivitySwitchTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMES: {
          if ("layout/activity_themes_0".equals(tag)) {
            return new ActivityThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYCODENOTRECIVE: {
          if ("layout/activity_verify_code_not_recive_0".equals(tag)) {
            return new ActivityVerifyCodeNotReciveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code_not_recive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWALLDEVICES: {
          if ("layout/activity_view_all_devices_0".equals(tag)) {
            return new ActivityViewAllDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWFAVORITE: {
          if ("layout/activity_view_favorite_0".equals(tag)) {
            return new ActivityViewFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_favorite is invalid. Received: " + tag);
        }
        // Dialog layouts use the same tag rule as activities; the tag must be
        // "layout/dialog_add_room_0" exactly, and case or spacing differences fail equals.
        case  LAYOUT_DIALOGADDROOM: {
          if ("layout/dialog_add_room_0".equals(tag)) {
            return new DialogAddRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMESETUPTOUR: {
          if ("layout/dialog_home_set_up_tour_0".equals(tag)) {
            return new DialogHomeSetUpTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_set_up_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANHUB: {
          if ("layout/dialog_scan_hub_0".equals(tag)) {
            return new DialogScanHubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_hub is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHINFO: {
          if ("layout/dialog_switch_info_0".equals(tag)) {
            return new DialogSwitchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAKETOUR: {
          if ("layout/dialog_take_tour_0".equals(tag)) {
            return new DialogTakeTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_take_tour is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same pattern; the tag string here must match the key for
        // fragment_dashboard in InnerLayoutIdLookup, so that getLayoutId and this method agree
        // about the same layout.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHOME: {
          if ("layout/fragment_my_home_0".equals(tag)) {
            return new FragmentMyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHBOARD: {
          if ("layout/fragment_switchboard_0".equals(tag)) {
            return new FragmentSwitchboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switchboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMES: {
          if ("layout/fragment_themes_0".equals(tag)) {
            return new FragmentThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMESMANUAL: {
          if ("layout/fragment_themes_manual_0".equals(tag)) {
            return new FragmentThemesManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_themes_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMESTIMEBASE: {
          if ("layout/fragment_themes_time_base_0".equals(tag)) {
            return new FragmentThemesTimeBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_themes_time_base is invalid. Received: " + tag);
        }
        // List item layouts are handled like screens; each bound row view passes through this same
        // tag check before its binding is built.
        case  LAYOUT_ITEMADDTHEMEROOM: {
          if ("layout/item_add_theme_room_0".equals(tag)) {
            return new ItemAddThemeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_theme_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTHEMESWITCH: {
          if ("layout/item_add_theme_switch_0".equals(tag)) {
            return new ItemAddThemeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_theme_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDFAVORITE: {
          if ("layout/item_dashboard_favorite_0".equals(tag)) {
            return new ItemDashboardFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDMANUALTHEME: {
          if ("layout/item_dashboard_manual_theme_0".equals(tag)) {
            return new ItemDashboardManualThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_manual_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEDETAILSWITCH: {
          if ("layout/item_device_detail_switch_0".equals(tag)) {
            return new ItemDeviceDetailSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_detail_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESETUPDEVICES: {
          if ("layout/item_home_setup_devices_0".equals(tag)) {
            return new ItemHomeSetupDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_setup_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESETUPROOM: {
          if ("layout/item_home_setup_room_0".equals(tag)) {
            return new ItemHomeSetupRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_setup_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        // Reached with local value 43, the constant declared after 44 and 45; case order in a
        // switch has no effect, so these cases can sit in any order.
        case  LAYOUT_ITEMSWITCHUPDATEAPPLIANCE: {
          if ("layout/item_switch_update_appliance_0".equals(tag)) {
            return new ItemSwitchUpdateApplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_update_appliance is invalid. Received: " + tag);
        }
        // Local value 44, the lowest of the item_switchboard group; its tag string differs from
        // item_switchboard_switches only by the suffix, and equals tells them apart.
        case  LAYOUT_ITEMSWITCHBOARD: {
          if ("layout/item_switchboard_0".equals(tag)) {
            return new ItemSwitchboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switchboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHBOARDSWITCHES: {
          if ("layout/item_switchboard_switches_0".equals(tag)) {
            return new ItemSwitchboardSwitchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switchboard_switches is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMESMANUAL: {
          if ("layout/item_themes_manual_0".equals(tag)) {
            return new ItemThemesManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_themes_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMESTIMEBASE: {
          if ("layout/item_themes_time_base_0".equals(tag)) {
            return new ItemThemesTimeBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_themes_time_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALLDEVICES: {
          if ("layout/item_view_all_devices_0".equals(tag)) {
            return new ItemViewAllDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALLFAVORITES: {
          if ("layout/item_view_all_favorites_0".equals(tag)) {
            return new ItemViewAllFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_favorites is invalid. Received: " + tag);
        }
        // Rules and timers list layouts have no activity, dialog, fragment or item prefix, so
        // their tag strings begin straight after "layout/" with the resource name.
        case  LAYOUT_RULESLISTLAYOUT: {
          if ("layout/rules_list_layout_0".equals(tag)) {
            return new RulesListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rules_list_layout is invalid. Received: " + tag);
        }
        // Last case, local value 51, equal to the number of entries in INTERNAL_LAYOUT_ID_LOOKUP,
        // which ties the highest constant to the table size.
        case  LAYOUT_TIMERSLISTLAYOUT: {
          if ("layout/timers_list_layout_0".equals(tag)) {
            return new TimersListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timers_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, because every mapped case
    // above returns or throws.
    return null;
  }

  /**
   * Multi-root variant that receives several root views. It returns null for a null or empty
   * array, and for a mapped layout it checks only that the first view has a tag. It returns null
   * in every path that doesn't throw, so with this mapper no binding is ever built from a View
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; both a null array and a zero-length array end here with
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as the single-view method; unmapped layouts skip the tag check
    // and go straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the 51 mapped layouts, the only observable effect of this method is the exception below
    // when the first root view has no tag.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Common exit for unmapped layouts and for mapped layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id, using
   * InnerLayoutIdLookup. It returns 0 both for a null tag and for a tag with no entry, so callers
   * can't tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this guard a null tag would reach get; returning 0
    // early keeps the answer the same as for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup triggers its static initialiser, so the 51-entry map is
    // built on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing null into an int, which would throw NullPointerException; for
    // example "layout/activity_login_0" returns R.layout.activity_login, and "layout/unknown_0"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name from InnerBrLookup, such as 0 to "_all" or
   * 75 to "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key not put, so any id outside 0 to 77 yields null rather
    // than an exception; the table is built on the first call through the nested class's static
    // initialiser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to consult alongside this one; here there is exactly one, a fresh mapper
   * from the androidx base adapters package, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own name,
    // DataBinderMapperImpl; the import block could not bring in both.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class, so the 78 strings are
   * created only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys run 0 to 77 without gaps, giving 78 entries, which matches this initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      // Id 0 is paired with "_all", and the names after it follow in alphabetical order with
      // consecutive ids, up to 77 for "wind".
      sKeys.put(0, "_all");
      sKeys.put(1, "acCount");
      sKeys.put(2, "activeLoad");
      sKeys.put(3, "activity");
      sKeys.put(4, "activityList");
      sKeys.put(5, "applianceItem");
      sKeys.put(6, "applianceListener");
      sKeys.put(7, "appliancePosition");
      sKeys.put(8, "applicationMode");
      sKeys.put(9, "checkedCount");
      sKeys.put(10, "clickEventListener");
      sKeys.put(11, "consumed");
      sKeys.put(12, "currentAppliance");
      sKeys.put(13, "dayStatus");
      sKeys.put(14, "deviceID");
      sKeys.put(15, "deviceInfo");
      sKeys.put(16, "devicesList");
      sKeys.put(17, "emptyValue");
      sKeys.put(18, "fanCount");
      sKeys.put(19, "favSwitch");
      sKeys.put(20, "favoriteList");
      sKeys.put(21, "fragment");
      sKeys.put(22, "homeName");
      sKeys.put(23, "homeStatusList");
      sKeys.put(24, "hubId");
      sKeys.put(25, "humidity");
      sKeys.put(26, "isCheckboxVisible");
      sKeys.put(27, "isClHomeVisible");
      sKeys.put(28, "isClHubVisible");
      sKeys.put(29, "isClPhoneVisible");
      sKeys.put(30, "isClUserNameVisible");
      sKeys.put(31, "isEdit");
      sKeys.put(32, "isManual");
      sKeys.put(33, "isRoomStateChange");
      sKeys.put(34, "isShimmerStart");
      sKeys.put(35, "isUserDeleteNotification");
      sKeys.put(36, "lampCount");
      sKeys.put(37, "listener");
      sKeys.put(38, "manualThemeList");
      sKeys.put(39, "notification");
      sKeys.put(40, "otherCount");
      sKeys.put(41, "projected");
      sKeys.put(42, "qrCode");
      sKeys.put(43, "resourcesInfo");
      sKeys.put(44, "roomList");
      sKeys.put(45, "roomName");
      sKeys.put(46, "rulesList");
      sKeys.put(47, "sensorAccID");
      sKeys.put(48, "sensorResourcesList");
      sKeys.put(49, "sensorsList");
      sKeys.put(50, "spaceID");
      sKeys.put(51, "spacePosition");
      sKeys.put(52, "spacesDetail");
      sKeys.put(53, "spacesList");
      sKeys.put(54, "spinnerSelectValue");
      sKeys.put(55, "switchBoardOnClick");
      sKeys.put(56, "switchBoardRoomPosition");
      sKeys.put(57, "switchID");
      sKeys.put(58, "switchItem");
      sKeys.put(59, "switchListener");
      sKeys.put(60, "switchName");
      sKeys.put(61, "switchPosition");
      sKeys.put(62, "switchboardResourcesList");
      sKeys.put(63, "temperature");
      sKeys.put(64, "themeID");
      sKeys.put(65, "themeListener");
      sKeys.put(66, "themeSpaceDetails");
      sKeys.put(67, "timeBaseTheme");
      sKeys.put(68, "timeBaseThemeList");
      sKeys.put(69, "timersList");
      sKeys.put(70, "unRegisterDevicesList");
      sKeys.put(71, "unRegisterSensorsList");
      sKeys.put(72, "updateResourceId");
      sKeys.put(73, "updateResourceRoomPosition");
      sKeys.put(74, "userName");
      // "viewModel" and "viewmodel" differ only in letter case and are kept as two separate ids,
      // 75 and 76, so a layout variable spelled one way doesn't resolve to the other.
      sKeys.put(75, "viewModel");
      sKeys.put(76, "viewmodel");
      sKeys.put(77, "wind");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId in a nested class, so it is built on
   * first use; its keys must be the same strings that getDataBinder's switch compares tags
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Boxed Integer values let a missing key come back as null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys have the form "layout/<resource name>_0", the same literal the matching switch case
      // expects, so a tag accepted by getDataBinder also resolves here to the resource id passed
      // to it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_device_accessories_0", R.layout.activity_device_accessories);
      sKeys.put("layout/activity_device_details_0", R.layout.activity_device_details);
      sKeys.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      sKeys.put("layout/activity_faq_feedback_0", R.layout.activity_faq_feedback);
      sKeys.put("layout/activity_forget_and_reset_password_0", R.layout.activity_forget_and_reset_password);
      sKeys.put("layout/activity_home_set_up_0", R.layout.activity_home_set_up);
      sKeys.put("layout/activity_home_status_switches_0", R.layout.activity_home_status_switches);
      sKeys.put("layout/activity_is_email_available_0", R.layout.activity_is_email_available);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rules_0", R.layout.activity_rules);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_switch_timer_0", R.layout.activity_switch_timer);
      sKeys.put("layout/activity_themes_0", R.layout.activity_themes);
      sKeys.put("layout/activity_verify_code_not_recive_0", R.layout.activity_verify_code_not_recive);
      sKeys.put("layout/activity_view_all_devices_0", R.layout.activity_view_all_devices);
      sKeys.put("layout/activity_view_favorite_0", R.layout.activity_view_favorite);
      sKeys.put("layout/dialog_add_room_0", R.layout.dialog_add_room);
      sKeys.put("layout/dialog_home_set_up_tour_0", R.layout.dialog_home_set_up_tour);
      sKeys.put("layout/dialog_scan_hub_0", R.layout.dialog_scan_hub);
      sKeys.put("layout/dialog_switch_info_0", R.layout.dialog_switch_info);
      sKeys.put("layout/dialog_take_tour_0", R.layout.dialog_take_tour);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_my_home_0", R.layout.fragment_my_home);
      sKeys.put("layout/fragment_switchboard_0", R.layout.fragment_switchboard);
      sKeys.put("layout/fragment_themes_0", R.layout.fragment_themes);
      sKeys.put("layout/fragment_themes_manual_0", R.layout.fragment_themes_manual);
      sKeys.put("layout/fragment_themes_time_base_0", R.layout.fragment_themes_time_base);
      sKeys.put("layout/item_add_theme_room_0", R.layout.item_add_theme_room);
      sKeys.put("layout/item_add_theme_switch_0", R.layout.item_add_theme_switch);
      sKeys.put("layout/item_dashboard_favorite_0", R.layout.item_dashboard_favorite);
      sKeys.put("layout/item_dashboard_manual_theme_0", R.layout.item_dashboard_manual_theme);
      sKeys.put("layout/item_device_detail_switch_0", R.layout.item_device_detail_switch);
      sKeys.put("layout/item_home_setup_devices_0", R.layout.item_home_setup_devices);
      sKeys.put("layout/item_home_setup_room_0", R.layout.item_home_setup_room);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_switch_update_appliance_0", R.layout.item_switch_update_appliance);
      sKeys.put("layout/item_switchboard_0", R.layout.item_switchboard);
      sKeys.put("layout/item_switchboard_switches_0", R.layout.item_switchboard_switches);
      sKeys.put("layout/item_themes_manual_0", R.layout.item_themes_manual);
      sKeys.put("layout/item_themes_time_base_0", R.layout.item_themes_time_base);
      sKeys.put("layout/item_view_all_devices_0", R.layout.item_view_all_devices);
      sKeys.put("layout/item_view_all_favorites_0", R.layout.item_view_all_favorites);
      sKeys.put("layout/rules_list_layout_0", R.layout.rules_list_layout);
      // 51 tag entries, one for each layout constant; a layout added elsewhere but not here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/timers_list_layout_0", R.layout.timers_list_layout);
    }
  }
}
