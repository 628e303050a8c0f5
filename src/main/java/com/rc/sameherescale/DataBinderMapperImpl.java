package com.rc.sameherescale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rc.sameherescale.databinding.ActivityAboutBindingImpl;
import com.rc.sameherescale.databinding.ActivityBehaviourFeedbackBindingImpl;
import com.rc.sameherescale.databinding.ActivityChats2BindingImpl;
import com.rc.sameherescale.databinding.ActivityChatsBindingImpl;
import com.rc.sameherescale.databinding.ActivityChooseFeelingBindingImpl;
import com.rc.sameherescale.databinding.ActivityCountryCodeBindingImpl;
import com.rc.sameherescale.databinding.ActivityEditProfileBindingImpl;
import com.rc.sameherescale.databinding.ActivityEnlargedGraphAcivityBindingImpl;
import com.rc.sameherescale.databinding.ActivityFeelingSelectionBindingImpl;
import com.rc.sameherescale.databinding.ActivityFeelingsBindingImpl;
import com.rc.sameherescale.databinding.ActivityFeelingsGraphBindingImpl;
import com.rc.sameherescale.databinding.ActivityLandingBindingImpl;
import com.rc.sameherescale.databinding.ActivityLanguageBindingImpl;
import com.rc.sameherescale.databinding.ActivityLifesaverBindingImpl;
import com.rc.sameherescale.databinding.ActivityOtpBindingImpl;
import com.rc.sameherescale.databinding.ActivityPrivacyPolicyBindingImpl;
import com.rc.sameherescale.databinding.ActivityProfileBindingImpl;
import com.rc.sameherescale.databinding.ActivitySelectExerciseBindingImpl;
import com.rc.sameherescale.databinding.ActivitySelectHealthchallengeBindingImpl;
import com.rc.sameherescale.databinding.ActivitySharefeelingBindingImpl;
import com.rc.sameherescale.databinding.ActivitySignInBindingImpl;
import com.rc.sameherescale.databinding.ActivitySplashBindingImpl;
import com.rc.sameherescale.databinding.ActivitySubscriptionBindingImpl;
import com.rc.sameherescale.databinding.ActivityWelcomeBindingImpl;
import com.rc.sameherescale.databinding.ActivityYoutubeplayerBindingImpl;
import com.rc.sameherescale.databinding.BottomSheetFeelingsBindingImpl;
import com.rc.sameherescale.databinding.BottomSheetListBindingImpl;
import com.rc.sameherescale.databinding.BottomSheetStartedBindingImpl;
import com.rc.sameherescale.databinding.CalendarLayoutBindingImpl;
import com.rc.sameherescale.databinding.ChartHighlightViewBindingImpl;
import com.rc.sameherescale.databinding.DialogContactBindingImpl;
import com.rc.sameherescale.databinding.DialogFeelingInfoBindingImpl;
import com.rc.sameherescale.databinding.DialogStarrExerciseInfoBindingImpl;
import com.rc.sameherescale.databinding.FragmentCalendarBindingImpl;
import com.rc.sameherescale.databinding.FragmentFriendsBindingImpl;
import com.rc.sameherescale.databinding.FragmentHomeBindingImpl;
import com.rc.sameherescale.databinding.FragmentSettingsBindingImpl;
import com.rc.sameherescale.databinding.ItemAboutImageBindingImpl;
import com.rc.sameherescale.databinding.ItemBehaviourFeedbackBindingImpl;
import com.rc.sameherescale.databinding.ItemChartMarkerBindingImpl;
import com.rc.sameherescale.databinding.ItemChatFeelingReceiveBindingImpl;
import com.rc.sameherescale.databinding.ItemChatReceiveBindingImpl;
import com.rc.sameherescale.databinding.ItemChatReceivedFeelingBindingImpl;
import com.rc.sameherescale.databinding.ItemChatRecipientFeelingBindingImpl;
import com.rc.sameherescale.databinding.ItemChatSenderBindingImpl;
import com.rc.sameherescale.databinding.ItemChatSenderFeelingBindingImpl;
import com.rc.sameherescale.databinding.ItemChatSentFeelingBindingImpl;
import com.rc.sameherescale.databinding.ItemClassFriendsBindingImpl;
import com.rc.sameherescale.databinding.ItemCountryCodeBindingImpl;
import com.rc.sameherescale.databinding.ItemExerciseBindingImpl;
import com.rc.sameherescale.databinding.ItemFeelingBindingImpl;
import com.rc.sameherescale.databinding.ItemFeelingCellBindingImpl;
import com.rc.sameherescale.databinding.ItemHealthChallengesBindingImpl;
import com.rc.sameherescale.databinding.ItemMessageClassBindingImpl;
import com.rc.sameherescale.databinding.ItemShareFeelingBindingImpl;
import com.rc.sameherescale.databinding.ItemSpinnerBindingImpl;
import com.rc.sameherescale.databinding.LandingFragmentBindingImpl;
import com.rc.sameherescale.databinding.LayoutChartBindingImpl;
import com.rc.sameherescale.databinding.MessagesFragmentBindingImpl;
import com.rc.sameherescale.databinding.ToolbarSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout ids run from 1 to 60 with no gaps and no repeats, in alphabetical order of
   * the layout name. They must stay above 0, because 0 marks a missing entry in the lookup. Their
   * values also decide which helper handles each one: 1 to 50 go to the first and 51 to 60 to the
   * second. Renumbering them moves cases between the two helpers, and the switch statements there
   * must be updated to match.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBEHAVIOURFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYCHATS = 3;

  private static final int LAYOUT_ACTIVITYCHATS2 = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEFEELING = 5;

  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYENLARGEDGRAPHACIVITY = 8;

  private static final int LAYOUT_ACTIVITYFEELINGSELECTION = 9;

  private static final int LAYOUT_ACTIVITYFEELINGS = 10;

  private static final int LAYOUT_ACTIVITYFEELINGSGRAPH = 11;

  private static final int LAYOUT_ACTIVITYLANDING = 12;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 13;

  private static final int LAYOUT_ACTIVITYLIFESAVER = 14;

  private static final int LAYOUT_ACTIVITYOTP = 15;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYSELECTEXERCISE = 18;

  private static final int LAYOUT_ACTIVITYSELECTHEALTHCHALLENGE = 19;

  private static final int LAYOUT_ACTIVITYSHAREFEELING = 20;

  private static final int LAYOUT_ACTIVITYSIGNIN = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 23;

  private static final int LAYOUT_ACTIVITYWELCOME = 24;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 25;

  private static final int LAYOUT_BOTTOMSHEETFEELINGS = 26;

  private static final int LAYOUT_BOTTOMSHEETLIST = 27;

  private static final int LAYOUT_BOTTOMSHEETSTARTED = 28;

  private static final int LAYOUT_CALENDARLAYOUT = 29;

  private static final int LAYOUT_CHARTHIGHLIGHTVIEW = 30;

  private static final int LAYOUT_DIALOGCONTACT = 31;

  private static final int LAYOUT_DIALOGFEELINGINFO = 32;

  private static final int LAYOUT_DIALOGSTARREXERCISEINFO = 33;

  private static final int LAYOUT_FRAGMENTCALENDAR = 34;

  private static final int LAYOUT_FRAGMENTFRIENDS = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTSETTINGS = 37;

  private static final int LAYOUT_ITEMABOUTIMAGE = 38;

  private static final int LAYOUT_ITEMBEHAVIOURFEEDBACK = 39;

  private static final int LAYOUT_ITEMCHARTMARKER = 40;

  private static final int LAYOUT_ITEMCHATFEELINGRECEIVE = 41;

  private static final int LAYOUT_ITEMCHATRECEIVE = 42;

  private static final int LAYOUT_ITEMCHATRECEIVEDFEELING = 43;

  private static final int LAYOUT_ITEMCHATRECIPIENTFEELING = 44;

  private static final int LAYOUT_ITEMCHATSENDER = 45;

  private static final int LAYOUT_ITEMCHATSENDERFEELING = 46;

  private static final int LAYOUT_ITEMCHATSENTFEELING = 47;

  private static final int LAYOUT_ITEMCLASSFRIENDS = 48;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 49;

  private static final int LAYOUT_ITEMEXERCISE = 50;

  private static final int LAYOUT_ITEMFEELING = 51;

  private static final int LAYOUT_ITEMFEELINGCELL = 52;

  private static final int LAYOUT_ITEMHEALTHCHALLENGES = 53;

  private static final int LAYOUT_ITEMMESSAGECLASS = 54;

  private static final int LAYOUT_ITEMSHAREFEELING = 55;

  private static final int LAYOUT_ITEMSPINNER = 56;

  private static final int LAYOUT_LANDINGFRAGMENT = 57;

  private static final int LAYOUT_LAYOUTCHART = 58;

  private static final int LAYOUT_MESSAGESFRAGMENT = 59;

  private static final int LAYOUT_TOOLBARSHEET = 60;

  /**
   * Maps a resource layout id to the dense local id above. The initial capacity of 60 matches the
   * number of entries put below. A layout that is missing here is never bound by this mapper, even
   * if it has a case in a helper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Keys are resource ids and values are local ids. A repeated key would overwrite the earlier
    // entry, and that layout would then be handled by another case. Each value must also appear as
    // a case in exactly one helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_behaviour_feedback, LAYOUT_ACTIVITYBEHAVIOURFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chats, LAYOUT_ACTIVITYCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chats2, LAYOUT_ACTIVITYCHATS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_feeling, LAYOUT_ACTIVITYCHOOSEFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enlarged_graph_acivity, LAYOUT_ACTIVITYENLARGEDGRAPHACIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feeling_selection, LAYOUT_ACTIVITYFEELINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feelings, LAYOUT_ACTIVITYFEELINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feelings_graph, LAYOUT_ACTIVITYFEELINGSGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lifesaver, LAYOUT_ACTIVITYLIFESAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_exercise, LAYOUT_ACTIVITYSELECTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_healthchallenge, LAYOUT_ACTIVITYSELECTHEALTHCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sharefeeling, LAYOUT_ACTIVITYSHAREFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtubeplayer, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_feelings, LAYOUT_BOTTOMSHEETFEELINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_list, LAYOUT_BOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_started, LAYOUT_BOTTOMSHEETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_layout, LAYOUT_CALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_highlight_view, LAYOUT_CHARTHIGHLIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feeling_info, LAYOUT_DIALOGFEELINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_starr_exercise_info, LAYOUT_DIALOGSTARREXERCISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_image, LAYOUT_ITEMABOUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_behaviour_feedback, LAYOUT_ITEMBEHAVIOURFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_marker, LAYOUT_ITEMCHARTMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_feeling_receive, LAYOUT_ITEMCHATFEELINGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_receive, LAYOUT_ITEMCHATRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_received_feeling, LAYOUT_ITEMCHATRECEIVEDFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_recipient_feeling, LAYOUT_ITEMCHATRECIPIENTFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sender, LAYOUT_ITEMCHATSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sender_feeling, LAYOUT_ITEMCHATSENDERFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sent_feeling, LAYOUT_ITEMCHATSENTFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_friends, LAYOUT_ITEMCLASSFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feeling, LAYOUT_ITEMFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feeling_cell, LAYOUT_ITEMFEELINGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_challenges, LAYOUT_ITEMHEALTHCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_class, LAYOUT_ITEMMESSAGECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_feeling, LAYOUT_ITEMSHAREFEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.landing_fragment, LAYOUT_LANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart, LAYOUT_LAYOUTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_fragment, LAYOUT_MESSAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_sheet, LAYOUT_TOOLBARSHEET);
  }

  /**
   * Single-root binding. A layout this mapper does not own returns null. A known layout with a
   * null tag throws RuntimeException. A known layout whose tag does not match throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The sparse lookup returns 0 for a layout id it does not hold, and every local id is at least
    // 1. A result of 0 therefore means the layout does not belong to this mapper. Nothing is
    // thrown in that case, and the method returns null.
    if(localizedLayoutId > 0) {
      // The view's tag decides which variant of the layout was inflated. It is read once and
      // passed down, so the helper compares against this same value.
      final Object tag = view.getTag();
      // An untagged view for a layout this mapper owns fails loudly here and does not return null.
      // Layouts this mapper does not own never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split over the helper methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked split: local id 50 gives (50 - 1) / 50 = 0, so it goes to the first helper; 51
      // gives 50 / 50 = 1, and 60 gives 59 / 50 = 1, so it goes to the second. The subtraction of
      // one keeps id 50 in block 0 rather than moving it to block 1. An id of 101 or more would
      // give index 2, which has no case here, so the method would fall through and return null
      // with no error. Growing past 100 layouts therefore needs both a third helper and a matching
      // case.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // A null result here means this mapper does not handle the layout id, not that binding failed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes first, so views[0] below cannot throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for layouts this mapper does not own, since those skip the tag check.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads the nested holder class, so the tag map is built only once this
    // method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing is safe only because the null case is handled first; returning tmpVal directly
    // would throw for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a binding variable id from 0 to 6. Any other id returns null, because
    // SparseArray.get yields null for a missing key. The holder class is loaded on the first call,
    // as in getLayoutId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Its own dependencies, if any, are not gathered here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local ids 1 to 50, the activity, bottom sheet, dialog, fragment and first item
   * layouts, ending with LAYOUT_ITEMEXERCISE = 50. Each binding is created from the component and
   * the single root view.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag, "layout/<name>_0", compared with String.equals. The tag
    // is already known to be non-null at this point. Any other tag for a known layout throws
    // IllegalArgumentException, and the message includes the received value. The tag strings here
    // must match the keys in InnerLayoutIdLookup, or getLayoutId and this method will disagree
    // about a layout.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEHAVIOURFEEDBACK: {
        if ("layout/activity_behaviour_feedback_0".equals(tag)) {
          return new ActivityBehaviourFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_behaviour_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATS: {
        if ("layout/activity_chats_0".equals(tag)) {
          return new ActivityChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATS2: {
        if ("layout/activity_chats2_0".equals(tag)) {
          return new ActivityChats2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chats2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEFEELING: {
        if ("layout/activity_choose_feeling_0".equals(tag)) {
          return new ActivityChooseFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYCODE: {
        if ("layout/activity_country_code_0".equals(tag)) {
          return new ActivityCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENLARGEDGRAPHACIVITY: {
        if ("layout/activity_enlarged_graph_acivity_0".equals(tag)) {
          return new ActivityEnlargedGraphAcivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enlarged_graph_acivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEELINGSELECTION: {
        if ("layout/activity_feeling_selection_0".equals(tag)) {
          return new ActivityFeelingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feeling_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEELINGS: {
        if ("layout/activity_feelings_0".equals(tag)) {
          return new ActivityFeelingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feelings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEELINGSGRAPH: {
        if ("layout/activity_feelings_graph_0".equals(tag)) {
          return new ActivityFeelingsGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feelings_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new ActivityLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFESAVER: {
        if ("layout/activity_lifesaver_0".equals(tag)) {
          return new ActivityLifesaverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifesaver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEXERCISE: {
        if ("layout/activity_select_exercise_0".equals(tag)) {
          return new ActivitySelectExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTHEALTHCHALLENGE: {
        if ("layout/activity_select_healthchallenge_0".equals(tag)) {
          return new ActivitySelectHealthchallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_healthchallenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREFEELING: {
        if ("layout/activity_sharefeeling_0".equals(tag)) {
          return new ActivitySharefeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sharefeeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
        if ("layout/activity_youtubeplayer_0".equals(tag)) {
          return new ActivityYoutubeplayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtubeplayer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFEELINGS: {
        if ("layout/bottom_sheet_feelings_0".equals(tag)) {
          return new BottomSheetFeelingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_feelings is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLIST: {
        if ("layout/bottom_sheet_list_0".equals(tag)) {
          return new BottomSheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSTARTED: {
        if ("layout/bottom_sheet_started_0".equals(tag)) {
          return new BottomSheetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_started is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARLAYOUT: {
        if ("layout/calendar_layout_0".equals(tag)) {
          return new CalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTHIGHLIGHTVIEW: {
        if ("layout/chart_highlight_view_0".equals(tag)) {
          return new ChartHighlightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_highlight_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACT: {
        if ("layout/dialog_contact_0".equals(tag)) {
          return new DialogContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEELINGINFO: {
        if ("layout/dialog_feeling_info_0".equals(tag)) {
          return new DialogFeelingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feeling_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTARREXERCISEINFO: {
        if ("layout/dialog_starr_exercise_info_0".equals(tag)) {
          return new DialogStarrExerciseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_starr_exercise_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTIMAGE: {
        if ("layout/item_about_image_0".equals(tag)) {
          return new ItemAboutImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEHAVIOURFEEDBACK: {
        if ("layout/item_behaviour_feedback_0".equals(tag)) {
          return new ItemBehaviourFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_behaviour_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARTMARKER: {
        if ("layout/item_chart_marker_0".equals(tag)) {
          return new ItemChartMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATFEELINGRECEIVE: {
        if ("layout/item_chat_feeling_receive_0".equals(tag)) {
          return new ItemChatFeelingReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_feeling_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRECEIVE: {
        if ("layout/item_chat_receive_0".equals(tag)) {
          return new ItemChatReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRECEIVEDFEELING: {
        if ("layout/item_chat_received_feeling_0".equals(tag)) {
          return new ItemChatReceivedFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_received_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRECIPIENTFEELING: {
        if ("layout/item_chat_recipient_feeling_0".equals(tag)) {
          return new ItemChatRecipientFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_recipient_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSENDER: {
        if ("layout/item_chat_sender_0".equals(tag)) {
          return new ItemChatSenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSENDERFEELING: {
        if ("layout/item_chat_sender_feeling_0".equals(tag)) {
          return new ItemChatSenderFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sender_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSENTFEELING: {
        if ("layout/item_chat_sent_feeling_0".equals(tag)) {
          return new ItemChatSentFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sent_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSFRIENDS: {
        if ("layout/item_class_friends_0".equals(tag)) {
          return new ItemClassFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISE: {
        if ("layout/item_exercise_0".equals(tag)) {
          return new ItemExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 1 to 50, which the caller's index arithmetic should not
    // send here.
    return null;
  }

  /**
   * Handles local ids 51 to 60, the second block of 50. Its first case, LAYOUT_ITEMFEELING = 51,
   * is the first id whose index (51 - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMFEELING: {
        if ("layout/item_feeling_0".equals(tag)) {
          return new ItemFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEELINGCELL: {
        if ("layout/item_feeling_cell_0".equals(tag)) {
          return new ItemFeelingCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feeling_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEALTHCHALLENGES: {
        if ("layout/item_health_challenges_0".equals(tag)) {
          return new ItemHealthChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECLASS: {
        if ("layout/item_message_class_0".equals(tag)) {
          return new ItemMessageClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREFEELING: {
        if ("layout/item_share_feeling_0".equals(tag)) {
          return new ItemShareFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_feeling is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDINGFRAGMENT: {
        if ("layout/landing_fragment_0".equals(tag)) {
          return new LandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHART: {
        if ("layout/layout_chart_0".equals(tag)) {
          return new LayoutChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESFRAGMENT: {
        if ("layout/messages_fragment_0".equals(tag)) {
          return new MessagesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSHEET: {
        if ("layout/toolbar_sheet_0".equals(tag)) {
          return new ToolbarSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id outside 51 to 60.
    return null;
  }

  /**
   * Binding variable ids and their names. Id 0 is "_all", and ids 1 to 6 follow the alphabetical
   * order of the variable names. The initial capacity of 7 equals the entry count. As a static
   * nested class, it is initialised only on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 stands for all variables at once rather than one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatViewModel");
      sKeys.put(2, "countryCode");
      sKeys.put(3, "data");
      sKeys.put(4, "friends");
      sKeys.put(5, "message");
      sKeys.put(6, "teachers");
    }
  }

  /**
   * Tag string to resource layout id, holding the same 60 layouts as the sparse lookup above. Each
   * key must match, character for character, the tag a helper accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Every key has the form "layout/" + layout name + "_0". A second put with an existing key
      // would silently replace the earlier layout id.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_behaviour_feedback_0", R.layout.activity_behaviour_feedback);
      sKeys.put("layout/activity_chats_0", R.layout.activity_chats);
      sKeys.put("layout/activity_chats2_0", R.layout.activity_chats2);
      sKeys.put("layout/activity_choose_feeling_0", R.layout.activity_choose_feeling);
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_enlarged_graph_acivity_0", R.layout.activity_enlarged_graph_acivity);
      sKeys.put("layout/activity_feeling_selection_0", R.layout.activity_feeling_selection);
      sKeys.put("layout/activity_feelings_0", R.layout.activity_feelings);
      sKeys.put("layout/activity_feelings_graph_0", R.layout.activity_feelings_graph);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_lifesaver_0", R.layout.activity_lifesaver);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_select_exercise_0", R.layout.activity_select_exercise);
      sKeys.put("layout/activity_select_healthchallenge_0", R.layout.activity_select_healthchallenge);
      sKeys.put("layout/activity_sharefeeling_0", R.layout.activity_sharefeeling);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_youtubeplayer_0", R.layout.activity_youtubeplayer);
      sKeys.put("layout/bottom_sheet_feelings_0", R.layout.bottom_sheet_feelings);
      sKeys.put("layout/bottom_sheet_list_0", R.layout.bottom_sheet_list);
      sKeys.put("layout/bottom_sheet_started_0", R.layout.bottom_sheet_started);
      sKeys.put("layout/calendar_layout_0", R.layout.calendar_layout);
      sKeys.put("layout/chart_highlight_view_0", R.layout.chart_highlight_view);
      sKeys.put("layout/dialog_contact_0", R.layout.dialog_contact);
      sKeys.put("layout/dialog_feeling_info_0", R.layout.dialog_feeling_info);
      sKeys.put("layout/dialog_starr_exercise_info_0", R.layout.dialog_starr_exercise_info);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/item_about_image_0", R.layout.item_about_image);
      sKeys.put("layout/item_behaviour_feedback_0", R.layout.item_behaviour_feedback);
      sKeys.put("layout/item_chart_marker_0", R.layout.item_chart_marker);
      sKeys.put("layout/item_chat_feeling_receive_0", R.layout.item_chat_feeling_receive);
      sKeys.put("layout/item_chat_receive_0", R.layout.item_chat_receive);
      sKeys.put("layout/item_chat_received_feeling_0", R.layout.item_chat_received_feeling);
      sKeys.put("layout/item_chat_recipient_feeling_0", R.layout.item_chat_recipient_feeling);
      sKeys.put("layout/item_chat_sender_0", R.layout.item_chat_sender);
      sKeys.put("layout/item_chat_sender_feeling_0", R.layout.item_chat_sender_feeling);
      sKeys.put("layout/item_chat_sent_feeling_0", R.layout.item_chat_sent_feeling);
      sKeys.put("layout/item_class_friends_0", R.layout.item_class_friends);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_exercise_0", R.layout.item_exercise);
      sKeys.put("layout/item_feeling_0", R.layout.item_feeling);
      sKeys.put("layout/item_feeling_cell_0", R.layout.item_feeling_cell);
      sKeys.put("layout/item_health_challenges_0", R.layout.item_health_challenges);
      sKeys.put("layout/item_message_class_0", R.layout.item_message_class);
      sKeys.put("layout/item_share_feeling_0", R.layout.item_share_feeling);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/landing_fragment_0", R.layout.landing_fragment);
      sKeys.put("layout/layout_chart_0", R.layout.layout_chart);
      sKeys.put("layout/messages_fragment_0", R.layout.messages_fragment);
      sKeys.put("layout/toolbar_sheet_0", R.layout.toolbar_sheet);
    }
  }
}
