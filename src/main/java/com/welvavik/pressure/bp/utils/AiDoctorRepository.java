/*
 * Lazily created singleton holding AI doctor data read from app assets. It parses a JSON asset
 * with Gson into one question entry per doctor id, and lists two asset folders whose file counts
 * are used to build numbered avatar and department paths. It also keeps the doctor currently
 * selected by the UI. All loading happens once in the constructor, through App's static accessors.
 * Read or parse failures are printed and leave empty data.
 */
package com.welvavik.pressure.bp.utils;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorRepository {
    private static AiDoctorRepository instance;
    /**
     * Keyed by doctor_id, so a later entry with the same id replaces an earlier one.
     */
    private HashMap<String, AiQuestionResponse> questionsByDoctorId;
    private static final String avatarPrefix = StringDecoder.decode("", "");
    private static final String departmentPrefix = StringDecoder.decode("", "");
    private AiDoctorResponse.AiDoctor selectedDoctor;
    private List<String> avatarNames;
    private List<String> departmentNames;

    public AiDoctorRepository() {
        questionsByDoctorId = new HashMap<>();
        avatarNames = listAvatars();
        departmentNames = listDepartments();
        loadQuestions();
    }

    private void loadQuestions() {
        questionsByDoctorId.clear();
        try {
            // Any exception from reading or parsing is caught below and leaves the map empty
            // instead of failing construction; an empty text is skipped before parsing.
            String json = AssetTextReader.readAssetText(App.getInstance(), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(json)) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AiQuestionResponse objects rather than plain maps.
                List<AiQuestionResponse> questions = new Gson().fromJson(json, new TypeToken<List<AiQuestionResponse>>() {
                }.getType());
                if (questions != null && questions.size() > 0) {
                    for (AiQuestionResponse question : questions) {
                        if (question != null)
                            questionsByDoctorId.put(question.getDoctor_id(), question);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<String> listAvatars() {
        Resources resources = App.context().getResources();
        AssetManager am = resources.getAssets();
        try {
            // Lists the file names in one asset folder. On IOException an empty list is returned,
            // and then getAvatarPath returns an empty string.
            return Arrays.asList(am.list(StringDecoder.decode("", "")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<String>();
    }

    private List<String> listDepartments() {
        Resources resources = App.context().getResources();
        AssetManager am = resources.getAssets();
        try {
            return Arrays.asList(am.list(StringDecoder.decode("", "")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<String>();
    }

    /**
     * Builds the repository on the first call and checks again inside the class lock, so callers
     * that race on the first call construct it only once.
     */
    public static AiDoctorRepository getInstance() {
        if (instance == null) {
            synchronized (AiDoctorRepository.class) {
                if (instance == null) {
                    instance = new AiDoctorRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The number in the path is id - 1 and wraps only when it exceeds the asset count. With 5
     * avatars: id 3 gives 2, id 6 gives 5, id 8 gives 7 % 5 = 2, and id 11 gives 10 % 5 = 0, which
     * becomes 5. With no assets the result is empty.
     */
    public String getAvatarPath(int id) {
        int offset = id - 1;
        String avatarName = "";
        if (avatarNames != null && avatarNames.size() > 0) {
            int avatarCount = avatarNames.size();
            // Wrap indices beyond the available assets
            if (offset > avatarCount) {
                offset = offset % avatarCount;
                offset = offset == 0 ? avatarCount : offset;
            }
            avatarName = avatarPrefix + offset + StringDecoder.decode("", "");
        }
        return avatarName;
    }

    public AiDoctorResponse.AiDoctor getSelectedDoctor() {
        return selectedDoctor;
    }

    /**
     * Uses the same numbering and wrapping rule as getAvatarPath, counted over the department
     * folder.
     */
    public String getDepartmentPath(int id) {
        int offset = id - 1;
        String department = "";
        if (departmentNames != null && departmentNames.size() > 0) {
            int departmentCount = departmentNames.size();
            if (offset > departmentCount) {
                offset = offset % departmentCount;
                offset = offset == 0 ? departmentCount : offset;
            }
            department = departmentPrefix + offset + StringDecoder.decode("", "");
        }
        return department;
    }

    /**
     * Returns null for a null or empty id and for any id missing from the loaded questions.
     */
    public AiQuestionResponse getQuestion(String id) {
        AiQuestionResponse question = null;
        if (!TextUtils.isEmpty(id)) {
            if (questionsByDoctorId.containsKey(id)) {
                question = questionsByDoctorId.get(id);
            }
        }
        return question;
    }

    /**
     * Stored on the singleton, so every caller of getInstance sees the same selection.
     */
    public void setSelectedDoctor(AiDoctorResponse.AiDoctor doctor) {
        this.selectedDoctor = doctor;
    }
}
