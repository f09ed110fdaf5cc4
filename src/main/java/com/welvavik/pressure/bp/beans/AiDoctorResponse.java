/*
 * Holds lists of AI doctor entries, one per language, and lets them move between Android
 * components as a Parcelable. getDoctorList reads the app's stored language setting and returns
 * the matching list. It falls back to the en list when the setting is empty or equals none of the
 * compared codes. The nested AiDoctor type carries one doctor's identifier, name, prompt,
 * introduction, greeting and sort position. Both types write and read their fields in a fixed
 * sequence, so each writeToParcel, its Parcel constructor and its readFromParcel must keep the
 * same order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.List;

public class AiDoctorResponse implements Parcelable {

    /**
     * Each language has its own list. Any of them may be null when never assigned, or when a null
     * list was written to the Parcel, because createTypedArrayList returns null for a list written
     * as null.
     */
    private List<AiDoctor> da;
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fi;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;

    private List<AiDoctor> ko;
    private List<AiDoctor> nl;
    private List<AiDoctor> no;
    private List<AiDoctor> pl;
    private List<AiDoctor> pt;
    private List<AiDoctor> sv;
    private List<AiDoctor> ar;

    private List<AiDoctor> ms;
    private List<AiDoctor> ro;
    private List<AiDoctor> th;
    private List<AiDoctor> tr;
    /**
     * zh_hans and zh_hant are separate lists, each reached by its own branch in getDoctorList.
     */
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;

    /**
     * Leaves every list null; within this class only the Parcel constructor and readFromParcel
     * assign them, since there are no setters.
     */
    public AiDoctorResponse() {
    }

    /**
     * One doctor entry: un_id identifies it, and sort_id is the only int field, travelling last in
     * the Parcel after the five strings.
     */
    public static class AiDoctor implements Parcelable {
        /**
         * Required by Parcelable; newArray returns an array of nulls of the requested size.
         */
        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };
        /**
         * Decoded once when AiDoctor is loaded, and reused by every isDefaultDoctor call.
         */
        private static final String DEFAULT_DOCTOR_ID = StringDecoder.decode("", "");
        private int sort_id;
        private String un_id;
        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;

        public AiDoctor() {
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getGreeting() {
            return greeting;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPrompt() {
            return prompt;
        }

        public int getSort_id() {
            return sort_id;
        }

        public String getUn_id() {
            return un_id;
        }

        /**
         * Matching is exact and case-sensitive through String.equals on the stored identifier.
         */
        public boolean isDefaultDoctor() {
            return DEFAULT_DOCTOR_ID.equals(this.un_id);
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        @Override
        public int describeContents() {
            // Zero means the flattened data contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is un_id, doctor_name, prompt, introduce, greeting, then sort_id. The
            // Parcel constructor and readFromParcel read back in exactly this order, so reordering
            // one side alone shifts every later value, for example putting doctor_name into un_id.
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }

        /**
         * Refills this existing instance in the same order writeToParcel used; CREATOR does not
         * call it and builds new objects through the protected constructor instead.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        /**
         * Used by CREATOR.createFromParcel; mirrors the write order field by field.
         */
        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }
    }

    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    // 当前语言的医生列表
    public List<AiDoctor> getDoctorList() {
        // Reads the saved language for the application context. TextUtils.isEmpty treats both null
        // and "" as empty, so either goes straight to the en list.
        String lang = AppSettings.LanguageStore.getLanguage(App.getInstance());
        if (TextUtils.isEmpty(lang)) {
            return getEn();
        }

        // Each branch decodes one language code and compares it with the stored setting, and the
        // first equal branch wins. Decoding runs again on every call, once for each branch tried
        // until a match is found. Example: a setting that equals none of the 21 codes passes
        // through all the branches and reaches the final return of the en list.
        if (lang.equals(StringDecoder.decode("", ""))) {
            return getDa();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getDe();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getEn();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getEs();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getFr();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getFi();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getIt();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getJa();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getKo();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getNl();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getNo();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getPl();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getPt();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getSv();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getAr();

        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getMs();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getRo();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getTh();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getTr();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getZh_hans();
        } else if (lang.equals(StringDecoder.decode("", ""))) {
            return getZh_hant();
        }

        // Fallback for an unmatched setting; the result is still null if en was never assigned.
        return getEn();
    }

    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 21 lists in a fixed order, each element through AiDoctor.writeToParcel.
        // writeTypedList marks a null list so the reader gets null back. Keep this order identical
        // to readFromParcel and the Parcel constructor.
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
     * Overwrites every list on this instance, reading in the order writeToParcel used; as with
     * AiDoctor, CREATOR does not call it.
     */
    public void readFromParcel(Parcel source) {
        this.da = source.createTypedArrayList(AiDoctor.CREATOR);
        this.de = source.createTypedArrayList(AiDoctor.CREATOR);
        this.en = source.createTypedArrayList(AiDoctor.CREATOR);
        this.es = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.it = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = source.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.no = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = source.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = source.createTypedArrayList(AiDoctor.CREATOR);
        this.th = source.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Parcel path used by CREATOR; each createTypedArrayList builds a new ArrayList, calling
     * AiDoctor.CREATOR once per element.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Android looks up this public static field by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<AiDoctorResponse> CREATOR = new Parcelable.Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };
}
