/*
 * Connects this module's layout resources to their generated binding classes for the androidx data
 * binding runtime. A static SparseIntArray turns each R.layout id into a local number from 1 to
 * 81. getDataBinder switches on that number, checks the root view's tag against a string from
 * StringDecoder.decode, and constructs the matching BindingImpl class with the given component and
 * view. getLayoutId works the other way, from a tag string to an R.layout id, through the
 * LayoutIdLookup holder, and convertBrIdToString reads names for ids 0 to 6 from BrIdLookup. The
 * tables are filled once in static initializers, and the shown methods only read them.
 */
package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityChallengeHistoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDailyChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSaveEditingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSubscribeRetentionBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemIntroAverageBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemIntroChartBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemIntroHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemIntroInfo2BpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemIntroInfoBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewItemChallengeHistoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, whose overrides the runtime calls with
 * layout ids, tags and root views. A null result from either getDataBinder overload means this
 * mapper produced no binding for the request.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 81 with no gaps, in the order the layout names sort, and
   * the switch in getDataBinder has one case for each. The value 0 stays unused because
   * SparseIntArray.get returns 0 for an id that was never put, and getDataBinder reads 0 as a
   * layout this class does not handle. A new layout needs a new number, a LAYOUT_IDS entry, a
   * switch case and a LayoutIdLookup entry together.
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  private static final int LAYOUT_ACTIVITYBLOODPRESSURERESULT = 2;

  private static final int LAYOUT_ACTIVITYBLOODSUGARRESULT = 3;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 4;

  private static final int LAYOUT_ACTIVITYCHALLENGEHISTORY = 5;

  private static final int LAYOUT_ACTIVITYDAILYCHALLENGE = 6;

  private static final int LAYOUT_ACTIVITYHEARTRATERESULT = 7;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 8;

  private static final int LAYOUT_ACTIVITYREMINDER = 9;

  private static final int LAYOUT_ACTIVITYSCANMAIN = 10;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 11;

  private static final int LAYOUT_ACTIVITYSTEP = 12;

  private static final int LAYOUT_ACTIVITYWEIGHTBMIRESULT = 13;

  /**
   * 14 and 15 belong to the chating_ layouts, which are spelled exactly as the layout files are,
   * so searches must use that spelling.
   */
  private static final int LAYOUT_CHATINGREGENERATELAYOUT = 14;

  private static final int LAYOUT_CHATINGWAITLAYOUT = 15;

  /**
   * Dialog layouts take 16 to 31. Inserting one in the middle shifts every later number. That does
   * no harm only because these private constants are used nowhere except as switch labels and
   * LAYOUT_IDS values inside this class.
   */
  private static final int LAYOUT_DIALOGBODYHEIGHTPICKER = 16;

  private static final int LAYOUT_DIALOGBODYWEIGHTPICKER = 17;

  private static final int LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER = 18;

  private static final int LAYOUT_DIALOGBOTTOMSETAGE = 19;

  private static final int LAYOUT_DIALOGBOTTOMSETNAME = 20;

  private static final int LAYOUT_DIALOGBSSTATEPICKER = 21;

  private static final int LAYOUT_DIALOGCAMERAPERMISSIONPICKER = 22;

  private static final int LAYOUT_DIALOGCOMMON = 23;

  private static final int LAYOUT_DIALOGEDITTARGETRANGE = 24;

  private static final int LAYOUT_DIALOGINPUT = 25;

  private static final int LAYOUT_DIALOGNOTICEPERMISSION = 26;

  private static final int LAYOUT_DIALOGSAVEEDITING = 27;

  private static final int LAYOUT_DIALOGSETALARM = 28;

  private static final int LAYOUT_DIALOGTIMEPICKER = 29;

  private static final int LAYOUT_DIALOGTYPEPICKER = 30;

  private static final int LAYOUT_DIALOGWATERPICKER = 31;

  /**
   * Fragment layouts take 32 to 47, including the ones whose layout names start with
   * fragment_dialog_.
   */
  private static final int LAYOUT_FRAGMENTBILLING = 32;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREDETAIL = 33;

  private static final int LAYOUT_FRAGMENTBLOODSUGAR = 34;

  private static final int LAYOUT_FRAGMENTBLOODSUGARDETAIL = 35;

  private static final int LAYOUT_FRAGMENTCHALLENGE = 36;

  private static final int LAYOUT_FRAGMENTDIALOGADLOADING = 37;

  private static final int LAYOUT_FRAGMENTDIALOGGETMORECREDIT = 38;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNIN = 39;

  private static final int LAYOUT_FRAGMENTDIALOGSUBSCRIBERETENTION = 40;

  private static final int LAYOUT_FRAGMENTEDITTARGETRANGE = 41;

  private static final int LAYOUT_FRAGMENTHEARTRATEDETAIL = 42;

  private static final int LAYOUT_FRAGMENTINFODETAILITEM = 43;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 44;

  private static final int LAYOUT_FRAGMENTREMINDER = 45;

  private static final int LAYOUT_FRAGMENTWATERDETAIL = 46;

  private static final int LAYOUT_FRAGMENTWEIGHTBMIDETAIL = 47;

  /**
   * Item layouts take 48 to 74, the largest group.
   */
  private static final int LAYOUT_ITEMAICHARACTER = 48;

  private static final int LAYOUT_ITEMAICHARACTERLIST = 49;

  private static final int LAYOUT_ITEMBOTTOMSELECT = 50;

  private static final int LAYOUT_ITEMCHATMAINLIST = 51;

  /**
   * ITEMCHOOSEAITASK (52) maps to item_choose_ai_task and ITEMCHOOSEAITASKLIST (53) to
   * item_choose_aitask_list. The resource names differ by an underscore as well as the list
   * suffix.
   */
  private static final int LAYOUT_ITEMCHOOSEAITASK = 52;

  private static final int LAYOUT_ITEMCHOOSEAITASKLIST = 53;

  private static final int LAYOUT_ITEMDIALOGSELECT = 54;

  private static final int LAYOUT_ITEMHISTORYBMI = 55;

  /**
   * The history item layouts run from 55 (bmi) to 60 (water) in name order.
   */
  private static final int LAYOUT_ITEMHISTORYBP = 56;

  private static final int LAYOUT_ITEMHISTORYBS = 57;

  private static final int LAYOUT_ITEMHISTORYHR = 58;

  private static final int LAYOUT_ITEMHISTORYQRSCAN = 59;

  private static final int LAYOUT_ITEMHISTORYWATER = 60;

  private static final int LAYOUT_ITEMINSIGHT = 61;

  private static final int LAYOUT_ITEMINSIGHTCATEGORY = 62;

  private static final int LAYOUT_ITEMINSIGHTSRECOMMEND = 63;

  private static final int LAYOUT_ITEMINTROAVERAGEBP = 64;

  private static final int LAYOUT_ITEMINTROCHARTBP = 65;

  private static final int LAYOUT_ITEMINTROHISTORYBP = 66;

  /**
   * ITEMINTROINFO2BP (67) sorts before ITEMINTROINFOBP (68) because the digit 2 sorts before the
   * underscore when item_intro_info2_bp and item_intro_info_bp are compared.
   */
  private static final int LAYOUT_ITEMINTROINFO2BP = 67;

  private static final int LAYOUT_ITEMINTROINFOBP = 68;

  private static final int LAYOUT_ITEMKNOWLEDGEDETAIL = 69;

  private static final int LAYOUT_ITEMLANGUAGE = 70;

  private static final int LAYOUT_ITEMMESSAGERECEIVE = 71;

  private static final int LAYOUT_ITEMMESSAGESEND = 72;

  private static final int LAYOUT_ITEMRESULTADVICE = 73;

  private static final int LAYOUT_ITEMVIEWALARM = 74;

  /**
   * View layouts take the last numbers, 75 to 81.
   */
  private static final int LAYOUT_VIEWCHALLENGE = 75;

  private static final int LAYOUT_VIEWDATETIMEPICKER = 76;

  private static final int LAYOUT_VIEWITEMCHALLENGEHISTORY = 77;

  private static final int LAYOUT_VIEWNOTEEMPTY = 78;

  private static final int LAYOUT_VIEWNOTEITEM = 79;

  private static final int LAYOUT_VIEWNOTEITEMRESULT = 80;

  /**
   * 81 is the highest local number and also the layout count. The same figure is the initial
   * capacity of LAYOUT_IDS and layoutIdsByTag.
   */
  private static final int LAYOUT_VIEWNOTEITEMSMALL = 81;

  /**
   * Maps R.layout id to local number. A SparseIntArray keeps the int-to-int lookup made on every
   * getDataBinder call free of boxing. Its capacity of 81 matches the 81 entries put below, so the
   * backing arrays need no growth while the class initializes.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(81);

  static {
    // Runs once, when the class is initialized, so every later lookup sees the full table. Keys
    // are read from the R class in the com.welvavik.pressure.bptracker package. Example:
    // R.layout.activity_billing yields 1, which selects the LAYOUT_ACTIVITYBILLING case.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_blood_pressure_result, LAYOUT_ACTIVITYBLOODPRESSURERESULT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_blood_sugar_result, LAYOUT_ACTIVITYBLOODSUGARRESULT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_challenge_history, LAYOUT_ACTIVITYCHALLENGEHISTORY);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_daily_challenge, LAYOUT_ACTIVITYDAILYCHALLENGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_heart_rate_result, LAYOUT_ACTIVITYHEARTRATERESULT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_scan_main, LAYOUT_ACTIVITYSCANMAIN);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_step, LAYOUT_ACTIVITYSTEP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.activity_weight_bmi_result, LAYOUT_ACTIVITYWEIGHTBMIRESULT);
    // Example: R.layout.chating_regenerate_layout yields 14, and getDataBinder then builds
    // ChatingRegenerateLayoutBindingImpl once the tag check passes.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.chating_regenerate_layout, LAYOUT_CHATINGREGENERATELAYOUT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.chating_wait_layout, LAYOUT_CHATINGWAITLAYOUT);
    // The dialog layouts follow with 16 to 31, in the same order as their constants.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_body_height_picker, LAYOUT_DIALOGBODYHEIGHTPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_body_weight_picker, LAYOUT_DIALOGBODYWEIGHTPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_bottom_select_prompt_character, LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_bottom_set_age, LAYOUT_DIALOGBOTTOMSETAGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_bottom_set_name, LAYOUT_DIALOGBOTTOMSETNAME);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_bs_state_picker, LAYOUT_DIALOGBSSTATEPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_camera_permission_picker, LAYOUT_DIALOGCAMERAPERMISSIONPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_edit_target_range, LAYOUT_DIALOGEDITTARGETRANGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_notice_permission, LAYOUT_DIALOGNOTICEPERMISSION);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_save_editing, LAYOUT_DIALOGSAVEEDITING);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_set_alarm, LAYOUT_DIALOGSETALARM);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_type_picker, LAYOUT_DIALOGTYPEPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.dialog_water_picker, LAYOUT_DIALOGWATERPICKER);
    // Fragment layouts are put next with 32 to 47, so each line pairs a resource with its own
    // number.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_blood_pressure_detail, LAYOUT_FRAGMENTBLOODPRESSUREDETAIL);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar, LAYOUT_FRAGMENTBLOODSUGAR);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar_detail, LAYOUT_FRAGMENTBLOODSUGARDETAIL);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_dialog_ad_loading, LAYOUT_FRAGMENTDIALOGADLOADING);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_dialog_get_more_credit, LAYOUT_FRAGMENTDIALOGGETMORECREDIT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_dialog_sign_in, LAYOUT_FRAGMENTDIALOGSIGNIN);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_dialog_subscribe_retention, LAYOUT_FRAGMENTDIALOGSUBSCRIBERETENTION);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_edit_target_range, LAYOUT_FRAGMENTEDITTARGETRANGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_heart_rate_detail, LAYOUT_FRAGMENTHEARTRATEDETAIL);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_info_detail_item, LAYOUT_FRAGMENTINFODETAILITEM);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_water_detail, LAYOUT_FRAGMENTWATERDETAIL);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.fragment_weight_bmi_detail, LAYOUT_FRAGMENTWEIGHTBMIDETAIL);
    // Item layouts follow with 48 to 74.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_ai_character, LAYOUT_ITEMAICHARACTER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_ai_character_list, LAYOUT_ITEMAICHARACTERLIST);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_bottom_select, LAYOUT_ITEMBOTTOMSELECT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_chat_main_list, LAYOUT_ITEMCHATMAINLIST);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_choose_ai_task, LAYOUT_ITEMCHOOSEAITASK);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_choose_aitask_list, LAYOUT_ITEMCHOOSEAITASKLIST);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_history_bmi, LAYOUT_ITEMHISTORYBMI);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_history_bp, LAYOUT_ITEMHISTORYBP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_history_bs, LAYOUT_ITEMHISTORYBS);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_history_hr, LAYOUT_ITEMHISTORYHR);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_history_qr_scan, LAYOUT_ITEMHISTORYQRSCAN);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_history_water, LAYOUT_ITEMHISTORYWATER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_insight, LAYOUT_ITEMINSIGHT);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_insight_category, LAYOUT_ITEMINSIGHTCATEGORY);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_insights_recommend, LAYOUT_ITEMINSIGHTSRECOMMEND);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_intro_average_bp, LAYOUT_ITEMINTROAVERAGEBP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_intro_chart_bp, LAYOUT_ITEMINTROCHARTBP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_intro_history_bp, LAYOUT_ITEMINTROHISTORYBP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_intro_info2_bp, LAYOUT_ITEMINTROINFO2BP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_intro_info_bp, LAYOUT_ITEMINTROINFOBP);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_knowledge_detail, LAYOUT_ITEMKNOWLEDGEDETAIL);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_message_receive, LAYOUT_ITEMMESSAGERECEIVE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_message_send, LAYOUT_ITEMMESSAGESEND);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_result_advice, LAYOUT_ITEMRESULTADVICE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.item_view_alarm, LAYOUT_ITEMVIEWALARM);
    // View layouts close the table with 75 to 81.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_challenge, LAYOUT_VIEWCHALLENGE);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_date_time_picker, LAYOUT_VIEWDATETIMEPICKER);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_item_challenge_history, LAYOUT_VIEWITEMCHALLENGEHISTORY);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_note_empty, LAYOUT_VIEWNOTEEMPTY);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_note_item, LAYOUT_VIEWNOTEITEM);
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_note_item_result, LAYOUT_VIEWNOTEITEMRESULT);
    // Last entry: view_note_item_small maps to 81, leaving LAYOUT_IDS with 81 pairs.
    LAYOUT_IDS.put(com.welvavik.pressure.bptracker.R.layout.view_note_item_small, LAYOUT_VIEWNOTEITEMSMALL);
  }

  /**
   * Returns a new list holding two new mapper objects on every call. The
   * androidx.databinding.library.baseAdapters mapper comes first, then the mapper generated under
   * another module's package. Nothing here caches the list or the mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nice.accurate.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local number,
   * and only a positive number enters the switch. Inside each case, the view's tag must equal the
   * string StringDecoder.decode returns there, or an IllegalArgumentException carrying the tag is
   * thrown. The component is passed unchanged to the binding constructor. Example:
   * R.layout.item_language gives 70, and a matching tag produces a new ItemLanguageBindingImpl for
   * that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of the 81 keys yields 0 from SparseIntArray.get. Such a layout skips
    // the tag checks and reaches the final return null without the view being touched.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Any value from 1 to 81 is one of the constants, and each constant has a case below.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the null check, the equals comparison and the
      // exception message.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so each case can rely on a non-null tag. For
      // a layout this class handles, the view must be non-null, because getTag is called on it
      // here.
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException, so a caller catching
        // only IllegalArgumentException will not catch a missing tag.
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      // Every case has the same shape: compare the tag, then construct the binding or throw. No
      // case breaks out, so control never leaves the switch to reach the code after it.
      switch(localizedLayoutId) {
        // Local number 1, reached from R.layout.activity_billing.
        case  LAYOUT_ACTIVITYBILLING: {
          // equals is called on the decoded string, so String.equals rules apply. The test is true
          // only when the tag is itself a String with the same characters, and a tag of another
          // type fails even if its toString would match.
          if (StringDecoder.decode("", "").equals(tag)) {
            // A new binding object is constructed on every successful call; nothing is kept per
            // view.
            return new ActivityBillingBindingImpl(component, view);
          }
          // The message is the decoded string followed by the tag's toString, so the rejected tag
          // value appears in the exception.
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYBLOODPRESSURERESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityBloodPressureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGARRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityBloodSugarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYCHALLENGEHISTORY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYDAILYCHALLENGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityDailyChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYHEARTRATERESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityHeartRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 9, from R.layout.activity_reminder. This is distinct from
        // LAYOUT_FRAGMENTREMINDER (45), which builds FragmentReminderBindingImpl from
        // fragment_reminder.
        case  LAYOUT_ACTIVITYREMINDER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSCANMAIN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityScanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSTEP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 13, the last activity layout.
        case  LAYOUT_ACTIVITYWEIGHTBMIRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityWeightBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 14, the first of the two chating_ cases.
        case  LAYOUT_CHATINGREGENERATELAYOUT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ChatingRegenerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CHATINGWAITLAYOUT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ChatingWaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 16, the first dialog case.
        case  LAYOUT_DIALOGBODYHEIGHTPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBodyHeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBODYWEIGHTPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBodyWeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBottomSelectPromptCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSETAGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBottomSetAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSETNAME: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBottomSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBSSTATEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBsStatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGCAMERAPERMISSIONPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogCameraPermissionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 23, from R.layout.dialog_common. The tag the view must carry is whatever
        // StringDecoder.decode returns on the next line. It cannot be derived from the layout name
        // in this class.
        case  LAYOUT_DIALOGCOMMON: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGEDITTARGETRANGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGNOTICEPERMISSION: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogNoticePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGSAVEEDITING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogSaveEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGSETALARM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogSetAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGTYPEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGWATERPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogWaterPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 32, the first fragment case.
        case  LAYOUT_FRAGMENTBILLING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBloodPressureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // 34 is fragment_blood_sugar and 35 is fragment_blood_sugar_detail. The layoutId passed in
        // picks the binding class, so the caller must pass the id of the layout the view was
        // actually inflated from.
        case  LAYOUT_FRAGMENTBLOODSUGAR: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGARDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBloodSugarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADLOADING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogAdLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGETMORECREDIT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogGetMoreCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSIGNIN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 40, from R.layout.fragment_dialog_subscribe_retention.
        case  LAYOUT_FRAGMENTDIALOGSUBSCRIBERETENTION: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogSubscribeRetentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTEDITTARGETRANGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentHeartRateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILITEM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentInfoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWATERDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTBMIDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWeightBmiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 48, the first item case.
        case  LAYOUT_ITEMAICHARACTER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemAiCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMAICHARACTERLIST: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemAiCharacterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMBOTTOMSELECT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMCHATMAINLIST: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemChatMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 52 builds ItemChooseAiTaskBindingImpl. The next case, 53, builds
        // ItemChooseAitaskListBindingImpl, whose class name is spelled with Aitask.
        case  LAYOUT_ITEMCHOOSEAITASK: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemChooseAiTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMCHOOSEAITASKLIST: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemChooseAitaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMHISTORYBMI: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMHISTORYBP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 57, from R.layout.item_history_bs, between the bp (56) and hr (58) history
        // items.
        case  LAYOUT_ITEMHISTORYBS: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMHISTORYHR: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMHISTORYQRSCAN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMHISTORYWATER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINSIGHT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINSIGHTCATEGORY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemInsightCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINSIGHTSRECOMMEND: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemInsightsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINTROAVERAGEBP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemIntroAverageBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINTROCHARTBP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemIntroChartBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINTROHISTORYBP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemIntroHistoryBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // 67 builds ItemIntroInfo2BpBindingImpl, and 68 in the next case builds
        // ItemIntroInfoBpBindingImpl. Keep the pairing exact when editing either one.
        case  LAYOUT_ITEMINTROINFO2BP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemIntroInfo2BpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMINTROINFOBP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemIntroInfoBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMKNOWLEDGEDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // 71 is item_message_receive and 72 is item_message_send. Each builds its own binding
        // class.
        case  LAYOUT_ITEMMESSAGERECEIVE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemMessageReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMMESSAGESEND: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemMessageSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMRESULTADVICE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemResultAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMVIEWALARM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemViewAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 75, the first view case.
        case  LAYOUT_VIEWCHALLENGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_VIEWDATETIMEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_VIEWITEMCHALLENGEHISTORY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewItemChallengeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_VIEWNOTEEMPTY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_VIEWNOTEITEM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_VIEWNOTEITEMRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local number 81, the last case and the highest value in LAYOUT_IDS.
        case  LAYOUT_VIEWNOTEITEMSMALL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    }
    // Reached only when the layout id was not in LAYOUT_IDS, because every case above returns or
    // throws. null here means no binding was built by this mapper.
    return null;
  }

  /**
   * Looks the id up in BrIdLookup, which holds entries for 0 to 6 only. SparseArray.get returns
   * null for any other id, so 7 or -1 give null rather than throwing. The first call also runs
   * BrIdLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag returns 0 before the map is
   * touched, and a tag absent from the map also gives 0, so callers read 0 as unknown. The first
   * non-null call initializes LayoutIdLookup, so its 81 decode calls run then rather than when
   * this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // HashMap.get returns null for a missing key. The ternary turns that into 0, because unboxing
    // null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The guard is evaluated left to right. A null array, then an empty one, short-circuits before
   * views[0] is read, so neither case throws. The layout must also be one of this class's 81, so
   * layouts from other mappers are not inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only reports a missing tag on the first root view; no binding is created here.
    if(views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0) {
      // Only the first element's tag is examined, and a null first element would throw
      // NullPointerException from getTag.
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
    }
    // Every path that does not throw returns null, whatever the tags hold.
    return null;
  }

  /**
   * Holder class whose static map is built the first time getLayoutId reaches it, not when
   * DataBinderMapperImpl loads. Code that never looks a layout up by tag never runs these 81
   * decode calls. Keys are decoded tag strings and values are R.layout ids, the opposite direction
   * from LAYOUT_IDS.
   */
  private static class LayoutIdLookup {
    /**
     * An initial capacity of 81 rounds up to a 128-slot table with a resize threshold of 96 at the
     * default 0.75 load factor, so the 81 entries fit without a resize.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(81);

    static {
      // Each put pairs the string StringDecoder.decode returns with one layout id. HashMap.put
      // replaces the value on a repeated key, so a layout stays reachable through getLayoutId only
      // while its tag string differs from every other key.
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_billing);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_blood_pressure_result);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_blood_sugar_result);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_challenge);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_challenge_history);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_daily_challenge);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_heart_rate_result);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_info_detail);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_reminder);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_scan_main);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_scan_result);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_step);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.activity_weight_bmi_result);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.chating_regenerate_layout);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.chating_wait_layout);
      // Dialog layouts follow, in the same order as the constants and LAYOUT_IDS.
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_body_height_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_body_weight_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_bottom_select_prompt_character);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_bottom_set_age);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_bottom_set_name);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_bs_state_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_camera_permission_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_common);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_edit_target_range);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_input);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_notice_permission);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_save_editing);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_set_alarm);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_time_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_type_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.dialog_water_picker);
      // Fragment layouts follow, in the same order as the constants and LAYOUT_IDS.
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_billing);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_blood_pressure_detail);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_blood_sugar_detail);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_challenge);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_dialog_ad_loading);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_dialog_get_more_credit);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_dialog_sign_in);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_dialog_subscribe_retention);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_edit_target_range);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_heart_rate_detail);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_info_detail_item);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_language_setting);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_reminder);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_water_detail);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.fragment_weight_bmi_detail);
      // Item layouts follow, in the same order as the constants and LAYOUT_IDS.
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_ai_character);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_ai_character_list);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_bottom_select);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_chat_main_list);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_choose_ai_task);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_choose_aitask_list);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_dialog_select);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_history_bmi);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_history_bp);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_history_bs);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_history_hr);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_history_qr_scan);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_history_water);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_insight);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_insight_category);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_insights_recommend);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_intro_average_bp);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_intro_chart_bp);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_intro_history_bp);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_intro_info2_bp);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_intro_info_bp);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_knowledge_detail);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_language);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_message_receive);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_message_send);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_result_advice);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.item_view_alarm);
      // View layouts close the map, in the same order as the constants and LAYOUT_IDS.
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_challenge);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_date_time_picker);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_item_challenge_history);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_note_empty);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_note_item);
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_note_item_result);
      // Last of the 81 entries. Afterwards only get is called on the map.
      layoutIdsByTag.put(StringDecoder.decode("", ""), com.welvavik.pressure.bptracker.R.layout.view_note_item_small);
    }
  }

  /**
   * Holder for the names convertBrIdToString returns, initialized on that method's first call. It
   * maps ids 0 through 6 to strings from StringDecoder.decode, and a SparseArray keeps the int
   * keys unboxed.
   */
  private static class BrIdLookup {
    /**
     * A capacity of 7 matches the seven puts below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      // The ids are contiguous from 0, so every id from 0 to 6 finds an entry and no other id
      // does.
      brIdNames.put(0, StringDecoder.decode("", ""));
      brIdNames.put(1, StringDecoder.decode("", ""));
      brIdNames.put(2, StringDecoder.decode("", ""));
      brIdNames.put(3, StringDecoder.decode("", ""));
      brIdNames.put(4, StringDecoder.decode("", ""));
      brIdNames.put(5, StringDecoder.decode("", ""));
      // Highest id, 6; convertBrIdToString returns null for anything above it.
      brIdNames.put(6, StringDecoder.decode("", ""));
    }
  }
}
