/*
 * Holds a set of ready-made health-assistant questions, one list per language key (da, de, en and
 * so on), plus a doctor_id, and picks the list for the app's current language. getQuestionList
 * reads the saved language from AppSettings.LanguageStore and returns the matching list's
 * reference directly. The whole object and each nested AiQuestion can be sent through an Android
 * Parcel. The field order in writeToParcel must match both readFromParcel and the Parcel
 * constructor, or fields would be read into the wrong lists.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

/**
 * <p>
 * 描述：健康助手问题
 * *
 **/
public class AiQuestionResponse implements Parcelable {


    /**
     * da : []
     * de : []
     * doctor_id :
     * en : []
     * es : []
     * fi : []
     * fr : []
     * it : []
     * ja : []
     * ko : []
     * nl : []
     * no : []
     * pl : []
     * pt : []
     * sv : []
     */

    private String doctor_id;
    /**
     * The language lists have no setters here. Any list that was never filled stays null, and its
     * getter returns that null as is.
     */
    private List<AiQuestion> da;
    private List<AiQuestion> de;
    private List<AiQuestion> en;
    private List<AiQuestion> es;
    private List<AiQuestion> fi;
    private List<AiQuestion> fr;
    private List<AiQuestion> it;
    private List<AiQuestion> ja;
    private List<AiQuestion> ko;
    private List<AiQuestion> nl;
    private List<AiQuestion> no;
    private List<AiQuestion> pl;
    private List<AiQuestion> pt;
    private List<AiQuestion> sv;
    private List<AiQuestion> ar;
    private List<AiQuestion> ms;
    private List<AiQuestion> ro;
    private List<AiQuestion> th;
    private List<AiQuestion> tr;
    private List<AiQuestion> zh_hans;
    private List<AiQuestion> zh_hant;

    public String getDoctor_id() {
        return doctor_id;
    }

    /**
     * Each getter hands back the stored list itself, not a copy, so a caller that changes it also
     * changes this response.
     */
    public List<AiQuestion> getDa() {
        return da;
    }

    public List<AiQuestion> getDe() {
        return de;
    }

    public List<AiQuestion> getEn() {
        return en;
    }

    public List<AiQuestion> getEs() {
        return es;
    }

    public List<AiQuestion> getFi() {
        return fi;
    }

    public List<AiQuestion> getFr() {
        return fr;
    }

    public List<AiQuestion> getIt() {
        return it;
    }

    public List<AiQuestion> getJa() {
        return ja;
    }

    public List<AiQuestion> getKo() {
        return ko;
    }

    public List<AiQuestion> getNl() {
        return nl;
    }

    public List<AiQuestion> getNo() {
        return no;
    }

    public List<AiQuestion> getPl() {
        return pl;
    }

    public List<AiQuestion> getPt() {
        return pt;
    }

    public List<AiQuestion> getSv() {
        return sv;
    }

    public List<AiQuestion> getAr() {
        return ar;
    }

    public List<AiQuestion> getMs() {
        return ms;
    }

    public List<AiQuestion> getRo() {
        return ro;
    }

    public List<AiQuestion> getTh() {
        return th;
    }

    public List<AiQuestion> getTr() {
        return tr;
    }

    public List<AiQuestion> getZh_hans() {
        return zh_hans;
    }

    public List<AiQuestion> getZh_hant() {
        return zh_hant;
    }

    /**
     * Returns the question list for the saved language, or null if that language's list was never
     * filled. Callers must check for null before using the result.
     */
    public List<AiQuestion> getQuestionList() {

        // The language is read on each call, so a language change takes effect on the next call
        // without rebuilding this object.
        String language = AppSettings.LanguageStore.getLanguage(App.getInstance());
        // A null or empty saved language returns the en list before any comparison runs, so
        // language.equals is never called on null.
        if (TextUtils.isEmpty(language)) {
            return getEn();
        }
        // Pick the question list for the current app language, falling back to English
        if (language.equals(StringDecoder.decode("", ""))) {
            return getDa();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getDe();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getEn();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getEs();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getFr();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getFi();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getIt();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getJa();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getKo();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getNl();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getNo();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getPl();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getPt();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getSv();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getAr();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getMs();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getRo();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getTh();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getTr();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getZh_hans();
        } else if (language.equals(StringDecoder.decode("", ""))) {
            return getZh_hant();
        } else {
            // The en list is also returned when the saved language matches none of the branches
            // above. The branches are tested from top to bottom, and the first equal constant
            // decides the result.
            return getEn();
        }
    }

    /**
     * Holds one question: the text shown to the user, a prompt string, and sort_id. sort_id is an
     * integer whose meaning is not set here; it stays 0 unless setSort_id is called.
     */
    public static class AiQuestion implements Parcelable {

        /**
         * question :
         * prompt :
         */

        private String question;
        private String prompt;
        private int sort_id;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads fields back in the order writeToParcel wrote them: question, prompt, then sort_id.
         * It overwrites the current fields of an existing instance.
         */
        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.prompt = source.readString();
            this.sort_id = source.readInt();
        }

        public AiQuestion() {
        }

        /**
         * The order of these three writes is the wire format that both readFromParcel and the
         * Parcel constructor expect.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeString(this.prompt);
            dest.writeInt(this.sort_id);
        }

        protected AiQuestion(Parcel in) {
            this.question = in.readString();
            this.prompt = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * Used by Parcel.createTypedArrayList to rebuild each question when the enclosing response
         * is unparcelled.
         */
        public static final Parcelable.Creator<AiQuestion> CREATOR = new Parcelable.Creator<AiQuestion>() {
            @Override
            public AiQuestion createFromParcel(Parcel source) {
                return new AiQuestion(source);
            }

            @Override
            public AiQuestion[] newArray(int size) {
                return new AiQuestion[size];
            }
        };
    }

    /**
     * Leaves every field null, so getQuestionList on a fresh instance returns null.
     */
    public AiQuestionResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Matches writeToParcel step by step: doctor_id first, then the 21 lists from da through
     * zh_hant. createTypedArrayList gives null for a list that was written as null, so a null list
     * stays null after the round trip.
     */
    public void readFromParcel(Parcel source) {
        this.doctor_id = source.readString();
        this.da = source.createTypedArrayList(AiQuestion.CREATOR);
        this.de = source.createTypedArrayList(AiQuestion.CREATOR);
        this.en = source.createTypedArrayList(AiQuestion.CREATOR);
        this.es = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.it = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = source.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.no = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = source.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = source.createTypedArrayList(AiQuestion.CREATOR);
        this.th = source.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * writeTypedList records a null list as a null marker instead of failing, so partly filled
     * responses can still be parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    /**
     * Same read sequence as readFromParcel. Any new field must be added at the same position here,
     * in readFromParcel and in writeToParcel.
     */
    protected AiQuestionResponse(Parcel in) {
        this.doctor_id = in.readString();
        this.da = in.createTypedArrayList(AiQuestion.CREATOR);
        this.de = in.createTypedArrayList(AiQuestion.CREATOR);
        this.en = in.createTypedArrayList(AiQuestion.CREATOR);
        this.es = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.it = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = in.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.no = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = in.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = in.createTypedArrayList(AiQuestion.CREATOR);
        this.th = in.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiQuestion.CREATOR);
    }

    public static final Parcelable.Creator<AiQuestionResponse> CREATOR = new Parcelable.Creator<AiQuestionResponse>() {
        @Override
        public AiQuestionResponse createFromParcel(Parcel source) {
            return new AiQuestionResponse(source);
        }

        @Override
        public AiQuestionResponse[] newArray(int size) {
            return new AiQuestionResponse[size];
        }
    };
}
