/*
 * Models a daily challenge for Room and for Parcel passing. getCategoryItem builds the template
 * rows. addFinishDay appends finished days, capped at MAX_DAYS, and sets startTime from the first
 * one. getRangeIndex then finds the longest run of back-to-back days in that list. getColorRes
 * maps the type onto a colour through its offset from typeArr[0]. The @Ignore constants are not
 * stored as columns.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bptracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A daily challenge: a template row (isInstance false, one per type) or a run of it (isInstance true)
 * with the days marked as done (up to 7).
 */
@Entity(tableName = "daily_challenge")
public class ChallengeModel implements Parcelable {
    /**
     * Challenge types 1 to 13. getColorRes subtracts the first value to index COLORS, so the two
     * arrays must stay the same length and order.
     */
    @Ignore
    public static final int[] typeArr = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    /**
     * A type value that marks a list header row instead of a challenge; isHeader compares against
     * it.
     */
    @Ignore
    public static final int HEADER_TYPE = -100;
    /**
     * addFinishDay refuses a date once the list holds this many, so an eighth day returns false.
     */
    @Ignore
    public static final int MAX_DAYS = 7;
    @Ignore
    private static final int[] COLORS = new int[]{
            R.color.color_challenge_1, R.color.color_challenge_2, R.color.color_challenge_3,
            R.color.color_challenge_4, R.color.color_challenge_5, R.color.color_challenge_6,
            R.color.color_challenge_7, R.color.color_challenge_8, R.color.color_challenge_9,
            R.color.color_challenge_10, R.color.color_challenge_11, R.color.color_challenge_12,
            R.color.color_challenge_13
    };

    @PrimaryKey
    private long challengeId;
    private int challengeType;
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName;
    private String challengeDesc;
    private long startTime;
    private long endTime;
    /**
     * Starts empty, so addFinishDay and getRangeIndex never meet null; setDates keeps that rule by
     * replacing null with a new list.
     */
    private List<Long> dates = new ArrayList<>();

    public ChallengeModel() {
    }

    /**
     * Builds a template item: isInstance and isGoing stay false, the times stay 0 and dates stay
     * empty. The int id widens to the long key.
     */
    public static ChallengeModel getCategoryItem(int id, int type, String name, String desc) {
        ChallengeModel item = new ChallengeModel();
        item.setChallengeId(id);
        item.setChallengeType(type);
        item.setChallengeName(name);
        item.setChallengeDesc(desc);
        return item;
    }

    public boolean isHeader() {
        return challengeType == HEADER_TYPE;
    }

    @ColorRes
    public int getColorRes() {
        // Type 1 maps to index 0, so type 5 gives COLORS[4]. Any type outside 1–13, HEADER_TYPE
        // included, falls back to the first colour.
        int index = challengeType - typeArr[0];
        return index >= 0 && index < COLORS.length ? COLORS[index] : COLORS[0];
    }

    @ColorRes
    public int getRangeColorRes() {
        return R.color.color_challenge_1_20p;
    }

    @DrawableRes
    public int getIconRes() {
        return R.drawable.ic_challenge_days_1;
    }

    /** Marks the day of {@code time} as done; false when the run already has all its days. */
    public boolean addFinishDay(long time) {
        // Checked before adding, so the list never grows past MAX_DAYS entries.
        if (dates.size() >= MAX_DAYS) {
            return false;
        }
        // 0 counts as no start yet, so only the first accepted day sets startTime; later days
        // leave it alone.
        if (startTime == 0) {
            startTime = time;
        }
        // Dates are appended as given, with no sorting or de-duplication, and getRangeIndex
        // compares only list neighbours.
        dates.add(time);
        return true;
    }

    public void clearDates() {
        dates.clear();
    }

    /** Indexes (first, last) in {@link #getDates()} of the longest run of consecutive days, (-1, -1) when none. */
    public Pair<Integer, Integer> getRangeIndex() {
        // A single pass keeps start at the first index of the current run, where a run is
        // neighbours with daysBetween equal to 1. Example: five dates with neighbour gaps 1, 2, 1,
        // 1 restart the run at index 2 and give (2, 4). Because of >=, a later run of equal length
        // replaces an earlier one: gaps 1, 2, 1 give (2, 3). An empty list leaves (-1, -1).
        int bestStart = -1;
        int bestEnd = -1;
        int start = 0;
        for (int i = 0; i < dates.size(); i++) {
            if (i > 0 && DateUtils.daysBetween(dates.get(i - 1), dates.get(i)) != 1) {
                start = i;
            }
            if (bestStart == -1 || i - start >= bestEnd - bestStart) {
                bestStart = start;
                bestEnd = i;
            }
        }
        return new Pair<>(bestStart, bestEnd);
    }

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public boolean isGoing() {
        return isGoing;
    }

    public void setGoing(boolean going) {
        isGoing = going;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<Long> getDates() {
        return dates;
    }

    public void setDates(List<Long> dates) {
        // A null argument becomes a fresh empty list, which keeps the non-null rule for dates.
        this.dates = dates == null ? new ArrayList<>() : dates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.challengeId);
        dest.writeInt(this.challengeType);
        dest.writeByte(this.isInstance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGoing ? (byte) 1 : (byte) 0);
        dest.writeString(this.challengeName);
        dest.writeString(this.challengeDesc);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // The list is written last; the Parcel constructor reads it last, into the field's
        // existing list.
        dest.writeList(this.dates);
    }

    protected ChallengeModel(Parcel in) {
        this.challengeId = in.readLong();
        this.challengeType = in.readInt();
        this.isInstance = in.readByte() != 0;
        this.isGoing = in.readByte() != 0;
        this.challengeName = in.readString();
        this.challengeDesc = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        // readList appends into the list made by the field initializer, which runs before this
        // constructor body, so the target is never null.
        in.readList(this.dates, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChallengeModel> CREATOR = new Parcelable.Creator<ChallengeModel>() {
        @Override
        public ChallengeModel createFromParcel(Parcel source) {
            return new ChallengeModel(source);
        }

        @Override
        public ChallengeModel[] newArray(int size) {
            return new ChallengeModel[size];
        }
    };
}
