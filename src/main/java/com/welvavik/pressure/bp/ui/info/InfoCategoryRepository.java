/*
 * Holds the fixed catalogue of health articles behind the info screens and answers every query
 * against it. getInfoCategories builds the master list once, on first use, and every other method
 * walks that same list. The type getters keep the entries of one InsightType. The id-based getters
 * hand a list of ids to filterById, which keeps the matching entries. Because each walk follows
 * the master list, list results always come back in catalogue order rather than the order the ids
 * were given, and an id repeated in a request still yields one entry. All methods are static and
 * need no setup call.
 */
package com.welvavik.pressure.bp.ui.info;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.PeriodDef;
import com.welvavik.pressure.bp.common.utils.StatusDef;
import com.welvavik.pressure.bptracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoCategoryRepository {
    /**
     * Master list. It stays null until the first getInfoCategories call fills it. After that the
     * same instance goes to every caller, so adding to or removing from a returned master list
     * changes the catalogue for all later queries.
     */
    private static ArrayList<InfoCateModel> categories;

    /**
     * Returns the master list, creating it on first use. The outer null check skips the lock once
     * the list exists. The inner check, made while holding the class lock, stops a thread that was
     * waiting on the lock from building a second list after another thread has already filled it.
     */
    public static ArrayList<InfoCateModel> getInfoCategories() {
        if (categories == null){
            synchronized (InfoCategoryRepository.class){
                if (categories == null){
                    categories = new ArrayList<>();
                    // Each entry pairs a numeric id and an InsightType with a cover image, a title
                    // string and two string arrays. Ids must stay unique because getInfoById and
                    // filterById match on them. The numbering is grouped by topic (1xxx blood
                    // pressure, 2xxx blood sugar, 3xxx weight, 4xxx diet) and has gaps, such as
                    // 1008 and 1023, so an entry's position says nothing about its id.
                    categories.add(new InfoCateModel(1000, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_01, R.string.what_is_blood_pressure,
                            R.array.question_what_is_blood_pressure, R.array.what_is_blood_pressure));
                    categories.add(new InfoCateModel(1001, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_02, R.string.am_I_at_a_normal_bp_range,
                            R.array.question_blood_pressure_types, R.array.am_I_at_a_normal_bp_range));
                    categories.add(new InfoCateModel(1002, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_03, R.string.what_problems_high_blood_pressure_cause,
                            R.array.question_what_problems_high_bp, R.array.what_problems_high_blood_pressure_cause));
                    categories.add(new InfoCateModel(1003, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_04, R.string.five_facts_about_high_blood_pressure,
                            R.array.question_facts_about_high_bp, R.array.five_facts_about_high_blood_pressure));
                    categories.add(new InfoCateModel(1004, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_05, R.string.how_does_sleep_affect_heart_health,
                            R.array.question_sleep_affect_heart_health, R.array.how_does_sleep_affect_heart_health));
                    categories.add(new InfoCateModel(1005, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_06, R.string.how_to_measure_your_blood_pressure,
                            R.array.question_how_to_measure_your_bp, R.array.how_to_measure_your_blood_pressure));
                    categories.add(new InfoCateModel(1006, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_07, R.string.what_factors_increase_my_risk_for_high_blood_pressure,
                            R.array.question_what_can_increase_bp_number, R.array.what_factors_increase_my_risk_for_high_blood_pressure));
                    categories.add(new InfoCateModel(1007, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_08, R.string.how_to_prevent_high_blood_pressure,
                            R.array.question_how_to_decrease_bp_number, R.array.how_to_prevent_high_blood_pressure));
                    categories.add(new InfoCateModel(1009, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_10, R.string.u_know_hypotensive_drugs,
                            R.array.question_how_bp_medicines_work, R.array.u_know_hypotensive_drugs));
                    categories.add(new InfoCateModel(1010, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_11, R.string.risk_of_high_blood_pressure_in_teens,
                            R.array.question_risk_of_high_bp_in_teens, R.array.risk_of_high_blood_pressure_in_teens));
                    categories.add(new InfoCateModel(1011, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_12, R.string.parents_can_do_for_kids_to_prevent_high_blood_pressure,
                                    R.array.question_parents_can_do_for_kids, R.array.parents_can_do_for_kids_to_prevent_high_blood_pressure));
                    categories.add(new InfoCateModel(1012, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_13, R.string.if_i_have_high_blood_pressure_pregnancy,
                            R.array.question_how_to_do_during_pregnancy, R.array.if_i_have_high_blood_pressure_pregnancy));
                    categories.add(new InfoCateModel(1013, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_14, R.string.what_r_types_of_high_blood_pressure_conditions_pregnancy,
                            R.array.question_type_of_high_bp_about_pregnancy, R.array.what_r_types_of_high_blood_pressure_conditions_pregnancy));
                    categories.add(new InfoCateModel(1014, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_15, R.string.question_hypertension_types,
                            R.array.question_hypertension_types_you_must_know, R.array.hypertension_types_you_must_know));
                    categories.add(new InfoCateModel(1015, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_16, R.string.question_notice_symptoms_of_hyper,
                            R.array.question_notice_symptoms_of_hypertension, R.array.notice_symptoms_of_hypertension));
                    categories.add(new InfoCateModel(1016, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_17, R.string.understand_hypotension_symptoms_types,
                            R.array.question_understand_hypotension_symptoms_types, R.array.understand_hypotension_symptoms_types));
                    categories.add(new InfoCateModel(1017, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_18, R.string.lowerBlood_pressure_by_exercises,
                            R.array.question_lowerBlood_pressure_by_exercises, R.array.lowerBlood_pressure_by_exercises));
                    categories.add(new InfoCateModel(1018, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_19, R.string.question_diagnose_hypotension,
                            R.array.question_how_to_diagnose_hypotension, R.array.how_to_diagnose_hypotension));
                    categories.add(new InfoCateModel(1019, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_20, R.string.first_line_drugs_for_hypotension,
                            R.array.question_first_line_drugs_for_hypotension, R.array.first_line_drugs_for_hypotension));
                    categories.add(new InfoCateModel(1020, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_21, R.string.question_hypertensive_crisis,
                            R.array.question_first_aid_tips_for_hypertensive_crisis, R.array.first_aid_tips_for_hypertensive_crisis));
                    categories.add(new InfoCateModel(1021, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_22, R.string.question_hypotensive_crisis,
                            R.array.question_first_aid_tips_for_hypotensive_crisis, R.array.first_aid_tips_for_hypotensive_crisis));
                    categories.add(new InfoCateModel(1022, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_23, R.string.question_bp_change_with_age,
                            R.array.question_how_does_bp_change_with_age, R.array.how_does_bp_change_with_age));
                    categories.add(new InfoCateModel(1024, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_25, R.string.question_9_foods_for_hypertension,
                            R.array.question_avoid_9_foods_for_hypertension, R.array.avoid_9_foods_for_hypertension));
                    categories.add(new InfoCateModel(1025, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_26, R.string.question_5_foods_for_hypotension,
                            R.array.question_avoid_5_foods_for_hypotension, R.array.avoid_5_foods_for_hypotension));
                    categories.add(new InfoCateModel(1027, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_28, R.string.get_tests_to_diagnose_hypertension,
                            R.array.question_get_tests_to_diagnose_hypertension, R.array.get_tests_to_diagnose_hypertension));
                    categories.add(new InfoCateModel(1028, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_29, R.string.know_drugs_bad_for_hypertension,
                            R.array.question_know_drugs_bad_for_hypertension, R.array.know_drugs_bad_for_hypertension));
                    categories.add(new InfoCateModel(1029, InsightType.BLOOD_PRESSURE, R.mipmap.img_knowcover1_30, R.string.learn_blood_pressure_daily_pattern,
                            R.array.question_learn_blood_pressure_daily_pattern, R.array.learn_blood_pressure_daily_pattern));
                    // Blood sugar entries start here. Their order in this list decides the order
                    // returned by getBloodSugarInfo and getDiabetesInfoByType.
                    categories.add(new InfoCateModel(2001, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_10, R.string.do_you_know_blood_sugar,
                            R.array.question_do_you_know_blood_sugar, R.array.do_you_know_blood_sugar));
                    categories.add(new InfoCateModel(2002, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_13, R.string.monitoring_blood_sugar,
                            R.array.question_monitoring_blood_sugar, R.array.monitoring_blood_sugar));
                    categories.add(new InfoCateModel(2003, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_11, R.string.what_is_low_blood_sugar,
                            R.array.question_what_is_low_blood_sugar, R.array.what_is_low_blood_sugar));
                    categories.add(new InfoCateModel(2004, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_21, R.string.how_to_treat_low_blood_sugar,
                            R.array.question_how_to_treat_low_blood_sugar, R.array.how_to_treat_low_blood_sugar));
                    categories.add(new InfoCateModel(2005, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_12, R.string.what_is_high_blood_sugar,
                            R.array.question_what_is_high_blood_sugar, R.array.what_is_high_blood_sugar));
                    categories.add(new InfoCateModel(2006, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_22, R.string.how_to_treat_high_blood_sugar,
                            R.array.question_how_to_treat_high_blood_sugar, R.array.how_to_treat_high_blood_sugar));
                    categories.add(new InfoCateModel(2007, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_20, R.string.knowledge_of_diabetes,
                            R.array.question_knowledge_of_diabetes, R.array.knowledge_of_diabetes));
                    categories.add(new InfoCateModel(2008, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_23, R.string.chance_to_preevent_type_2_diabetes,
                            R.array.question_chance_to_preevent_type_2_diabetes, R.array.chance_to_preevent_type_2_diabetes));
                    categories.add(new InfoCateModel(2009, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_24, R.string.what_is_type_1_diabetes,
                            R.array.question_what_is_type_1_diabetes, R.array.what_is_type_1_diabetes));
                    categories.add(new InfoCateModel(2010, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_25, R.string.what_is_type_2_diabetes,
                            R.array.question_what_is_type_2_diabetes, R.array.what_is_type_2_diabetes));
                    categories.add(new InfoCateModel(2011, InsightType.BLOOD_SUGAR, R.mipmap.img_knowcover2_26, R.string.gestational_diabetes,
                            R.array.question_gestational_diabetes, R.array.gestational_diabetes));
                    // Body weight entries, returned by getWeightInfo. Entry 3004 is also the only
                    // one getWeightLossTips returns.
                    categories.add(new InfoCateModel(3000, InsightType.BODY_WEIGHT, R.mipmap.img_knowcover3_01, R.string.title_healthy_weight,
                            R.array.subtitle_healthy_weight, R.array.healthy_weight));
                    categories.add(new InfoCateModel(3001, InsightType.BODY_WEIGHT, R.mipmap.img_knowcover3_02, R.string.title_obesity,
                            R.array.subtitle_obesity, R.array.obesity));
                    categories.add(new InfoCateModel(3002, InsightType.BODY_WEIGHT, R.mipmap.img_knowcover3_03, R.string.title_obesity_causes,
                            R.array.subtitle_obesity_causes, R.array.obesity_causes));
                    categories.add(new InfoCateModel(3003, InsightType.BODY_WEIGHT, R.mipmap.img_knowcover3_04, R.string.title_obesity_diagnosis,
                            R.array.subtitle_obesity_diagnosis, R.array.obesity_diagnosis));
                    categories.add(new InfoCateModel(3004, InsightType.BODY_WEIGHT, R.mipmap.img_knowcover3_06, R.string.title_weight_loss_tips,
                            R.array.subtitle_weight_loss_tips, R.array.weight_loss_tips));
                    // Health diet entries, returned by getDietInfo. Entry 4004 also appears in the
                    // featured and promoted lists.
                    categories.add(new InfoCateModel(4000, InsightType.HEALTH_DIET, R.mipmap.img_knowcover4_01, R.string.title_balanced_diet,
                            R.array.subtitle_balanced_diet, R.array.balanced_diet));
                    categories.add(new InfoCateModel(4001, InsightType.HEALTH_DIET, R.mipmap.img_knowcover4_02, R.string.title_intermittent_fasting,
                            R.array.subtitle_intermittent_fasting, R.array.intermittent_fasting));
                    categories.add(new InfoCateModel(4002, InsightType.HEALTH_DIET, R.mipmap.img_knowcover4_03, R.string.title_healthy_snacks,
                            R.array.subtitle_healthy_snacks, R.array.healthy_snacks));
                    categories.add(new InfoCateModel(4003, InsightType.HEALTH_DIET, R.mipmap.img_knowcover4_04, R.string.title_healthy_cooking_oils,
                            R.array.subtitle_healthy_cooking_oils, R.array.healthy_cooking_oils));
                    categories.add(new InfoCateModel(4004, InsightType.HEALTH_DIET, R.mipmap.img_knowcover4_05, 
                            R.string.title_foods_cause_heart_palpitations, R.array.subtitle_foods_cause_heart_palpitations, 
                            R.array.foods_cause_heart_palpitations));
                }
            }
        }


        return categories;
    }

    // 推荐资讯列表
    public static ArrayList<InfoCateModel> getFeaturedInfo() {
        // Passes filterById a fixed id set that covers every id used by getBpInfoByType and
        // getDiabetesInfoByType, plus 1004, 4004 and 3004. The 25 ids include 1007, 2007 and 1004
        // twice. filterById walks the catalogue once, so each match appears once and in catalogue
        // order. The result is 22 entries: 1003, 1004, 1006, 1007, 1015, 1016, 1017, 1020, 1021,
        // 1025, 1027, 2001, 2003 through 2010, 3004, 4004.
        return filterById(Arrays.asList(1016,1021,1025,1006, 1007, 1004,1015,1027, 1017, 1003,1007,1020,
                2003, 2004, 2001, 2007,2008,2005,2006,2007,2009,2010,1004,4004,3004));
    }

    // 血压资讯
    public static ArrayList<InfoCateModel> getBloodPressureInfo(){
        // Builds a new list on each call, so the caller may reorder or trim it without touching
        // the master list. The model objects inside are the same instances as in the catalogue.
        ArrayList<InfoCateModel> bloodPressureInfos = new ArrayList<>();
        for (InfoCateModel model: getInfoCategories()){
            if (model.getInfoType() == InsightType.BLOOD_PRESSURE) {
                bloodPressureInfos.add(model);
            }
        }
        return bloodPressureInfos;
    }

    // 血压相关知识，根据类型显示
    public static ArrayList<InfoCateModel> getBpInfoByType(@PeriodDef int type) {
        // Maps a PeriodDef value to three article ids. Values 0, 1 and 2 each have their own set,
        // and 3, 4 and 5 share one. Any other value leaves knowIds null, which filterById turns
        // into an empty list instead of an error. Example: type 1 asks for 1006, 1007, 1004 and
        // gets them back in catalogue order as 1004, 1006, 1007.
        List<Integer> knowIds = null;
        switch (type) {
            case 0:
                knowIds = Arrays.asList(1016, 1021, 1025);
                break;
            case 1:
                knowIds = Arrays.asList(1006, 1007, 1004);
                break;
            case 2:
                knowIds = Arrays.asList(1015, 1027, 1017);
                break;
            // Cases 3 to 5 fall through to one shared id set, so those periods show the same three
            // articles.
            case 3:
            case 4:
            case 5:
                knowIds = Arrays.asList(1003, 1007, 1020);
                break;
        }
        return filterById(knowIds);
    }

    // 血糖见识
    public static ArrayList<InfoCateModel> getBloodSugarInfo(){
        // Same filter as getBloodPressureInfo but for BLOOD_SUGAR: a fresh list in catalogue
        // order.
        ArrayList<InfoCateModel> bloodSugarInfos = new ArrayList<>();
        for (InfoCateModel model: getInfoCategories()){
            if (model.getInfoType() == InsightType.BLOOD_SUGAR) {
                bloodSugarInfos.add(model);
            }
        }
        return bloodSugarInfos;
    }

    public static ArrayList<InfoCateModel> getDiabetesInfoByType(@StatusDef int type) {
        // Maps a StatusDef value to two or three blood sugar ids. Values outside 0 to 3 leave
        // knowIds null and yield an empty list. Order follows the catalogue, not the literal: type
        // 2 asks for 2008, 2005, 2006 and gets 2005, 2006, 2008. Id 2007 is shared by types 1 and
        // 3.
        List<Integer> knowIds = null;
        switch (type){
            case 0:
                knowIds = Arrays.asList(2003, 2004);
                break;
            case 1:
                knowIds = Arrays.asList(2001, 2007);
                break;
            case 2:
                knowIds = Arrays.asList(2008, 2005, 2006);
                break;
            case 3:
                knowIds = Arrays.asList(2007, 2009, 2010);
                break;
        }

        return filterById(knowIds);
    }

    public static ArrayList<InfoCateModel> getWeightInfo(){
        // Fresh list of the BODY_WEIGHT entries in catalogue order. getDietInfo below does the
        // same for HEALTH_DIET.
        ArrayList<InfoCateModel> weightInfos = new ArrayList<>();
        for (InfoCateModel model: getInfoCategories()){
            if (model.getInfoType() == InsightType.BODY_WEIGHT) {
                weightInfos.add(model);
            }
        }
        return weightInfos;
    }

    public static ArrayList<InfoCateModel> getDietInfo() {
        ArrayList<InfoCateModel> dietInfos = new ArrayList<>();
        for (InfoCateModel model : getInfoCategories()) {
            if (model.getInfoType() == InsightType.HEALTH_DIET) {
                dietInfos.add(model);
            }
        }
        return dietInfos;
    }

    // 推广：睡眠与血压(id:1004)、心悸(id:4004)
    public static ArrayList<InfoCateModel> getPromotedInfo(){
        // The result is 1004 then 4004, since 1004 comes first in the catalogue. Both entries also
        // appear in the featured list.
        return filterById(Arrays.asList(1004, 4004));
    }


    /**
     * Linear search that returns the first entry with a matching id. An unknown id does not give
     * null. It falls back to the first catalogue entry, id 1000, so a miss looks the same to the
     * caller as a request for 1000.
     */
    public static InfoCateModel getInfoById(int id) {
        ArrayList<InfoCateModel> infoCategories = getInfoCategories();
        for (InfoCateModel cate : infoCategories){
            if (id == cate.getInfoId()){
                return cate;
            }
        }
        return infoCategories.get(0);
    }

    /**
     * Keeps each catalogue entry whose id is in knowIds. It walks the catalogue once and tests
     * membership with contains, so the cost grows with catalogue size times id count. Because the
     * catalogue drives the loop, the order of knowIds is ignored and duplicates in it have no
     * effect. Ids with no entry are skipped, and a null or empty knowIds gives an empty list.
     */
    public static ArrayList<InfoCateModel> filterById(List<Integer> knowIds) {
        ArrayList<InfoCateModel> knowInfos = new ArrayList<>();
        if (knowIds != null) {
            for (InfoCateModel model : getInfoCategories()) {
                if (knowIds.contains(model.getInfoId())) {
                    knowInfos.add(model);
                }
            }
        }
        return knowInfos;
    }

    public static ArrayList<InfoCateModel> getWeightLossTips() {
        // Returns a one-element list holding entry 3004.
        return filterById(Arrays.asList(3004));
    }
}
