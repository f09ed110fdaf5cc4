/*
 * Stores and reads eight model types in SQLite through Room: blood-pressure, heart-rate,
 * blood-sugar and BMI records, plus alarms, challenges, step entries and water entries. The
 * constructor builds one insertion adapter per type, deletion and update adapters, and eight
 * one-parameter shared statements; every one of them gets its SQL from StringDecoder.decode. Write
 * methods run an adapter or a shared statement inside a transaction that commits only if nothing
 * throws. Reads either return an RxRoom Flowable that reruns its query after changes to the listed
 * table, or run the query at once on the caller's thread. Bind positions in each adapter must
 * follow the placeholder order of its decoded SQL.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room DAO implementation for record storage: holds the database handle, the insert,
// update and delete adapters, and the shared statements used by the record queries.
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl extends HealthRecordDao {
  // Single Room database shared by every adapter, shared statement and query here. It also
  // provides the transaction calls used by the write methods and the invalidation tracking that
  // the Flowable queries listen to.
  private final RoomDatabase database;

  // Insert adapter for blood-pressure models. Both insertBpRecords overloads use it.
  private final EntityInsertionAdapter<BpRecordModel> bpInsertionAdapter;

  // Insert adapter for heart-rate models. Both insertHrRecords overloads use it.
  private final EntityInsertionAdapter<HrRecordModel> hrRecordInsertionAdapter;

  // Insert adapter for blood-sugar models. Both insertBsRecords overloads use it.
  private final EntityInsertionAdapter<BsRecordModel> bsInsertionAdapter;

  // Insert adapter for BMI models. Both insertBmiRecords overloads use it.
  private final EntityInsertionAdapter<BmiRecordModel> bmiInsertionAdapter;

  // Insert adapter for alarms. Only insertAlarms uses it.
  private final EntityInsertionAdapter<AlarmModel> alarmInsertionAdapter;

  // Insert adapter for challenges. Both insertChallenges overloads use it.
  private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;

  // Insert adapter for step entries. Only insertSteps uses it.
  private final EntityInsertionAdapter<StepInfo> stepInfoInsertionAdapter;

  // Insert adapter for water entries. Both insertWaterRecords overloads use it.
  private final EntityInsertionAdapter<WaterModel> waterInsertionAdapter;

  // Binds only a blood-pressure model's record time, so each model in a batch adds one execution
  // keyed on that value. deleteBpRecords uses it.
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordUpdateAdapter;

  // Binds only a heart-rate model's record time. deleteHrRecords uses it.
  private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrRecordDeleteAdapter;

  // Binds only a blood-sugar model's record time. deleteBsRecords uses it.
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordUpdateAdapter;

  // Binds only a BMI model's record time. deleteBmiRecords uses it.
  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordUpdateAdapter;

  // Binds only a step entry's step id, not its date. deleteSteps uses it.
  private final EntityDeletionOrUpdateAdapter<StepInfo> stepDeleteAdapter;

  // Binds only a water entry's record time. deleteWaterRecords uses it.
  private final EntityDeletionOrUpdateAdapter<WaterModel> waterDeleteAdapter;

  // Binds all nine blood-pressure fields and then the record time again. Both updateBpRecords
  // overloads use it.
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpAdapter;

  // Binds all seven heart-rate fields and then the record time again. Both updateHrRecords
  // overloads use it.
  private final EntityDeletionOrUpdateAdapter<HrRecordModel> hrAdapter;

  // Binds all eight blood-sugar fields and then the record time again. Both updateBsRecords
  // overloads use it.
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsAdapter;

  // Binds all eight BMI fields and then the record time again. Both updateBmiRecords overloads use
  // it.
  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiAdapter;

  // Binds all seven alarm fields and then the record time again. updateAlarms uses it.
  private final EntityDeletionOrUpdateAdapter<AlarmModel> alarmAdapter;

  // Binds all nine challenge fields and then the challenge id again. updateChallenges uses it.
  private final EntityDeletionOrUpdateAdapter<ChallengeModel> challengeAdapter;

  // Binds all four step fields and then the step id again. updateSteps uses it.
  private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoUpdateAdapter;

  // Binds all three water fields and then the record time again. updateWaterRecords uses it.
  private final EntityDeletionOrUpdateAdapter<WaterModel> waterUpdateAdapter;

  // Shared statement with one long placeholder. Room compiles it on first acquire and hands the
  // same compiled statement to later callers while it is free.
  private final SharedSQLiteStatement deleteWaterStatement;

  // Shared statement with one long placeholder, acquired and released around a single
  // executeUpdateDelete by its caller.
  private final SharedSQLiteStatement deleteBmiStatement;

  // Shared statement with one long placeholder. Its caller must release it after use, or later
  // callers each get a newly compiled copy.
  private final SharedSQLiteStatement clearStatement;

  // Shared statement with one long placeholder, bound before the caller's transaction begins.
  private final SharedSQLiteStatement deleteAlarmStatement;

  // Shared statement with one long placeholder. The row count its execution returns is discarded
  // by the caller.
  private final SharedSQLiteStatement deleteBpStatement;

  // Shared statement with one long placeholder, used by deleteChallenge.
  private final SharedSQLiteStatement deleteChallengeStatement;

  // Shared statement with one placeholder that receives an int type value widened to long.
  // deleteChallengesByType uses it.
  private final SharedSQLiteStatement deleteByTypeStatement;

  // Shared statement with one placeholder that receives a water id. deleteWaterRecord uses it.
  private final SharedSQLiteStatement deleteByIdStatement;

  // Every adapter and shared statement is built against the same database handle. No SQL is
  // compiled here: Room calls createQuery lazily, when a statement is first acquired. Constructing
  // this object is therefore cheap and does not touch the database file.
  public RecordDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Insert binding order is record time, data-change time, insert-time id, diastolic, systolic,
    // pulse, deleted flag, other text, user tag. The decoded statement must have exactly nine
    // placeholders in this order.
    this.bpInsertionAdapter = new EntityInsertionAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Room calls this once, when the adapter first compiles its statement, and reuses the
        // compiled statement for later inserts. Any change to the returned text must keep the
        // nine-placeholder order used by bind.
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        // Each model is bound into the same reused statement, so every position must be set on
        // every call. Otherwise a value left from the previous model would carry over.
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers turn it back with a
        // non-zero test.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // bindString rejects null on the platform statement, so a null other text is bound
        // explicitly as SQL NULL. Readers map NULL back to null.
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
      }
    };
    // Seven heart-rate placeholders: three timestamps, bpm, deleted flag, other text, user tag.
    // Compared with the blood-pressure layout, the three pressure columns are replaced by bpm.
    this.hrRecordInsertionAdapter = new EntityInsertionAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getBpm());
        // true becomes 1 and false becomes 0, which matches the non-zero test in queryHrRecords
        // and the other heart-rate readers.
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
      }
    };
    // Eight blood-sugar placeholders. State is bound at 4 and blood sugar at 5 as a double. The
    // readers fetch blood sugar with getFloat, so values come back at float precision.
    this.bsInsertionAdapter = new EntityInsertionAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        // The double goes in unchanged. A reading such as 5.6 is stored as the double nearest 5.6
        // and later read back as the float nearest 5.6.
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // Eight BMI placeholders, with weight at 4 and height at 5, both bound as doubles. The BMI
    // readers fetch both with getFloat.
    this.bmiInsertionAdapter = new EntityInsertionAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // Seven alarm placeholders: record time, alarm time, start minute, repeat days text, open
    // flag, alarm type, alarm tags text. The alarm readers follow the same field set.
    this.alarmInsertionAdapter = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        // Repeat days is the only nullable field before the open flag. Null becomes SQL NULL, so
        // readers must check isNull before getString.
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
      }
    };
    // Nine challenge placeholders, keyed by challenge id rather than a record time. Two boolean
    // flags are stored as 1 or 0, and the dates list is stored as one text value.
    this.challengeInsertionAdapter = new EntityInsertionAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // AiDoctorConverter.convertDates flattens the dates list into a single string. The
        // challenge readers reverse this with AiDoctorConverter.toStringList, so the two
        // conversions must stay matched. A null from the converter is stored as SQL NULL.
        final String _tmp_2 = AiDoctorConverter.convertDates(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // Four step placeholders: step id, date text, seconds, steps. Only the date can be null.
    this.stepInfoInsertionAdapter = new EntityInsertionAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
      }
    };
    // Three water placeholders: record time, data-change time, and cup volume as a double.
    this.waterInsertionAdapter = new EntityInsertionAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
      }
    };
    // One placeholder, the record time. handleMultiple runs the statement once per model, so every
    // other field on the model has no effect on the result.
    this.bpRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // The decoded text must have exactly one placeholder, matching the single bind below.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Same single-key pattern as the blood-pressure adapter: only the heart-rate model's record
    // time is bound.
    this.hrRecordDeleteAdapter = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Only the blood-sugar model's record time is bound. Two models with the same record time hit
    // the same key twice in one batch.
    this.bsRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Only the BMI model's record time is bound. Weight, height and the other fields are ignored.
    this.bmiRecordUpdateAdapter = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Keyed on the step id, so two entries that share a date but have different ids are treated
    // separately.
    this.stepDeleteAdapter = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
      }
    };
    // Only the water entry's record time is bound, once per entry passed to deleteWaterRecords.
    this.waterDeleteAdapter = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Ten placeholders: the nine blood-pressure columns in insert order, then the record time a
    // second time. For a model with record time 1700, position 1 and position 10 both receive
    // 1700.
    this.bpAdapter = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
        // Placeholder 10 repeats the record time after the column values. The decoded statement
        // therefore needs exactly ten placeholders in this order. A model whose record time
        // matches no row changes nothing.
        stmt.bindLong(10, value.getRecordTime());
      }
    };
    // Eight placeholders: the seven heart-rate columns, then the record time again at 8.
    this.hrAdapter = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getBpm());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
        // The key is bound last and is taken from the same getter as position 1. Each row is
        // addressed by the record time the model already carries.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // Nine placeholders: the eight blood-sugar columns, then the record time again at 9.
    this.bsAdapter = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        // Position 9 repeats the record time. The blood-sugar value bound at 5 is still a double
        // here, as in the insert.
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // Nine placeholders: the eight BMI columns, then the record time again at 9.
    this.bmiAdapter = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        // The final bind reuses getRecordTime. The statement must place that placeholder after the
        // eight value placeholders.
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // Eight placeholders: the seven alarm columns, then the record time again at 8.
    this.alarmAdapter = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
        // The alarm is addressed by its record time, not by its alarm time or type. Alarms with
        // equal record times share the key.
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // Ten placeholders: the nine challenge columns, with the dates converted to a string, then the
    // challenge id again at 10.
    this.challengeAdapter = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // The dates go through the same converter as in the insert adapter, so stored text stays
        // readable by toStringList after an update.
        final String _tmp_2 = AiDoctorConverter.convertDates(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The challenge id is bound at 1 as a value and at 10 as the key. Changing the id on the
        // model therefore changes which row is addressed.
        stmt.bindLong(10, value.getChallengeId());
      }
    };
    // Five placeholders: the four step columns, then the step id again at 5.
    this.stepInfoUpdateAdapter = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
        stmt.bindLong(5, value.getStepId());
      }
    };
    // Four placeholders: the three water columns, then the record time again at 4.
    this.waterUpdateAdapter = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
                "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
        stmt.bindLong(4, value.getRecordTime());
      }
    };
    // SharedSQLiteStatement compiles createQuery's text on the first acquire. While that compiled
    // statement is checked out, a concurrent acquire gets a newly compiled one instead of waiting.
    this.deleteWaterStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("", "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.deleteBmiStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.deleteAlarmStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.deleteBpStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.deleteChallengeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("", "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("", "");
        return StringDecoder.decode("",
                "");
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("",
                "");
        return StringDecoder.decode("",
                "");
      }
    };
  }


  // Returns the shared immutable empty list, so no additional types are reported for this class
  // and callers cannot add to it.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction. The adapter binds and executes its statement once
  // per model.
  @Override
  public void insertBsRecords(final List<BsRecordModel> models) {
    // Room throws if this blocking call is made from inside a suspending transaction, because that
    // transaction belongs to another context and would not include these writes.
    database.assertNotSuspendingTransaction();
    // Because of the transaction the batch is all-or-nothing. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row inserted so far.
    database.beginTransaction();
    try {
      // insert acquires the adapter's shared statement, runs it for each model, and releases it.
      // An empty list inserts nothing but still opens and commits an empty transaction.
      bsInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      // Because this is in finally, the transaction always ends. It commits only if
      // setTransactionSuccessful was reached; otherwise the batch rolls back and the exception
      // propagates.
      database.endTransaction();
    }
  }

  // Returns a stream of heart-rate lists filtered by count. RxRoom runs the query once on
  // subscription and again whenever Room's invalidation tracker reports a write to the listed
  // table. Each run builds a new list.
  @Override
  public Flowable<List<HrRecordModel>> queryHrRecords(final int count) {
    final String _sql = StringDecoder.decode("",
        "");
    // The pooled query is sized for one argument. It is acquired and bound once here and reused
    // unchanged for every rerun, so the count is fixed for the life of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long. A count of 20 binds 20 at position 1.
    _statement.bindLong(_argIndex, count);
    // false runs the callable outside a transaction on Room's query executor. The single decoded
    // table name decides which writes trigger a rerun.
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        // maybeCopy is false and no cancellation signal is passed, so the live cursor is read
        // directly and closed in finally.
        final Cursor __cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run. getColumnIndexOrThrow throws
          // IllegalArgumentException if the decoded query lacks one of the seven columns, and that
          // error reaches the subscriber.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          // The list is pre-sized from the row count. No rows gives an empty list, which is still
          // emitted.
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(__cursor.getCount());
          while(__cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = __cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = __cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = __cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpBpm;
            _tmpBpm = __cursor.getInt(_cursorIndexOfBpm);
            _item.setBpm(_tmpBpm);
            final boolean _tmpIsDeleted;
            final int _tmp;
            // Any non-zero value counts as deleted: 1 gives true and 0 gives false. This reverses
            // the 1/0 encoding used by the heart-rate insert and update adapters.
            _tmp = __cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            // Checking isNull first turns SQL NULL into a Java null on the model, mirroring the
            // bindNull used when the row was written.
            if (__cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = __cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (__cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = __cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws. The pooled statement
          // is not released here because later reruns still need it.
          __cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected, so it
      // stays bound to count for as long as the Flowable can rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Varargs form of the blood-sugar insert, with the same single-transaction, all-or-nothing
  // behaviour. Calling it with no arguments commits an empty transaction.
  @Override
  public void insertBsRecords(final BsRecordModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The array passes straight to the adapter, which inserts elements in array order.
      bsInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts every challenge in one transaction. Each one's dates go through
  // AiDoctorConverter.convertDates during bind.
  @Override
  public void insertChallenges(final List<ChallengeModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If conversion or insertion of any challenge throws, none of the challenges in this call
      // remain.
      challengeInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the challenge insert, with the same transaction and rollback rules.
  @Override
  public void insertChallenges(final ChallengeModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      challengeInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts the heart-rate list atomically. A failure partway leaves the table as it was before
  // the call.
  @Override
  public void insertHrRecords(final List<HrRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One execution per model, in list order. Whatever conflict handling the decoded insert
      // declares applies to each row.
      hrRecordInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the heart-rate insert. An empty argument list writes nothing.
  @Override
  public void insertHrRecords(final HrRecordModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      hrRecordInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts the blood-pressure list in one transaction using the nine-placeholder binding.
  @Override
  public void insertBpRecords(final List<BpRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter reuses one compiled statement for the whole batch. Its bind sets every
      // position again for each model.
      bpInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the blood-pressure insert, with the same commit-on-success behaviour.
  @Override
  public void insertBpRecords(final BpRecordModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bpInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts step entries in one transaction. Each entry's step id is bound at position 1.
  @Override
  public void insertSteps(final StepInfo... stepInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A null date on an entry is stored as SQL NULL, not as an empty string.
      stepInfoInsertionAdapter.insert(stepInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts water entries in one transaction, binding three values per entry.
  @Override
  public void insertWaterRecords(final List<WaterModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      waterInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the water insert. A thrown exception rolls back all entries of this call.
  @Override
  public void insertWaterRecords(final WaterModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      waterInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Streams alarm lists from a query that takes no arguments. It reruns after each write to the
  // listed table and maps the same seven columns as the alarm adapters.
  @Override
  public Flowable<List<AlarmModel>> queryRecentAlarms() {
    final String _sql = StringDecoder.decode("",
        "");
    // Zero arguments, so nothing is bound. The statement can be reused across reruns as is.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor __cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws if the decoded query omits that column. All seven are required even
          // if a caller needs only some of them.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(__cursor.getCount());
          while(__cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = __cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = __cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpStartMinute;
            // Start minute is read as a long, matching bindLong on the write side.
            _tmpStartMinute = __cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (__cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = __cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            // The open flag follows the 1/0 convention: any non-zero stored value makes the alarm
            // open.
            _tmp = __cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = __cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (__cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = __cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the step entry for one date. Only the first matching row is used, and a miss emits
  // nothing.
  @Override
  public Flowable<StepInfo> queryStepByDate(final String date) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as SQL NULL rather than left unbound, so placeholder 1 is always set
    // before the query runs.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Reruns after writes to the listed table. Each rerun uses the date bound here.
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<StepInfo>() {
      @Override
      public StepInfo call() throws Exception {
        final Cursor __cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final StepInfo _result;
          // Only the first row is read; any further rows are ignored. With no row the callable
          // returns null, and RxRoom's Maybe then completes empty, so the Flowable skips that run
          // instead of emitting null.
          if(__cursor.moveToFirst()) {
            _result = new StepInfo();
            final long _tmpStepId;
            _tmpStepId = __cursor.getLong(_cursorIndexOfStepId);
            _result.setStepId(_tmpStepId);
            final String _tmpDate;
            if (__cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = __cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final long _tmpSeconds;
            _tmpSeconds = __cursor.getLong(_cursorIndexOfSeconds);
            _result.setSeconds(_tmpSeconds);
            final int _tmpSteps;
            _tmpSteps = __cursor.getInt(_cursorIndexOfSteps);
            _result.setSteps(_tmpSteps);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams alarms filtered by alarmType. The type is bound once and fixed for the life of the
  // Flowable.
  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int alarm type is widened to long. Type 2 binds 2 at position 1.
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        // A new cursor is opened for each rerun and closed in finally.
        final Cursor __cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(__cursor.getCount());
          while(__cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = __cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = __cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            final long _tmpStartMinute;
            _tmpStartMinute = __cursor.getLong(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmpRepeatDays;
            if (__cursor.isNull(_cursorIndexOfRepeatDays)) {
              _tmpRepeatDays = null;
            } else {
              _tmpRepeatDays = __cursor.getString(_cursorIndexOfRepeatDays);
            }
            _item.setRepeatDays(_tmpRepeatDays);
            final boolean _tmpIsOpen;
            final int _tmp;
            // Same 1/0 decoding as the other alarm readers: zero is closed and anything else is
            // open.
            _tmp = __cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
            final int _tmpAlarmType;
            _tmpAlarmType = __cursor.getInt(_cursorIndexOfAlarmType);
            _item.setAlarmType(_tmpAlarmType);
            final String _tmpAlarmTags;
            if (__cursor.isNull(_cursorIndexOfAlarmTags)) {
              _tmpAlarmTags = null;
            } else {
              _tmpAlarmTags = __cursor.getString(_cursorIndexOfAlarmTags);
            }
            _item.setAlarmTags(_tmpAlarmTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every step entry returned by the decoded query. The list grows or shrinks as entries
  // are inserted, updated or deleted.
  @Override
  public Flowable<List<StepInfo>> querySteps() {
    final String _sql = StringDecoder.decode("",
        "");
    // No arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<StepInfo>>() {
      @Override
      public List<StepInfo> call() throws Exception {
        final Cursor __cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          // An empty table yields an empty list, which is emitted rather than skipped.
          final List<StepInfo> _result = new ArrayList<StepInfo>(__cursor.getCount());
          while(__cursor.moveToNext()) {
            final StepInfo _item;
            _item = new StepInfo();
            final long _tmpStepId;
            _tmpStepId = __cursor.getLong(_cursorIndexOfStepId);
            _item.setStepId(_tmpStepId);
            final String _tmpDate;
            if (__cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = __cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(_tmpDate);
            final long _tmpSeconds;
            _tmpSeconds = __cursor.getLong(_cursorIndexOfSeconds);
            _item.setSeconds(_tmpSeconds);
            final int _tmpSteps;
            _tmpSteps = __cursor.getInt(_cursorIndexOfSteps);
            _item.setSteps(_tmpSteps);
            _result.add(_item);
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams water rows whose columns are read by position. The decoded query must produce at least
  // three columns in a fixed order.
  @Override
  public Flowable<List<WaterModel>> queryDailyWaterSums() {
    final String sql = StringDecoder.decode("", "");
    // The pooled query is built with zero arguments and reused for every rerun.
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        // Runs on Room's query executor each time the listed table changes.
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          final List<WaterModel> resultList = new ArrayList<WaterModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final WaterModel itemEntity = new WaterModel();
            // Positions 0, 1 and 2 map to record time, data-change time and cup volume. If the
            // query's column order changes, values land in the wrong fields without any error.
            itemEntity.setRecordTime(cursorQuery.getLong(0));
            itemEntity.setDataChangesTime(cursorQuery.getLong(1));
            // Cup volume is read as a float even though it was bound as a double.
            itemEntity.setCupVol(cursorQuery.getFloat(2));
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  // Streams blood-pressure rows from a query without arguments, mapping all nine columns by name.
  @Override
  public Flowable<List<BpRecordModel>> queryRecentBpRecords() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          // The nine lookups must all succeed; one missing column makes every run of this Flowable
          // fail.
          final int iRecordTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iDiastolic = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iSystolic = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iPulse = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iDeleted = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iOtherText = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iUserTag = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final List<BpRecordModel> resultList = new ArrayList<BpRecordModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final BpRecordModel itemEntity = new BpRecordModel();
            itemEntity.setRecordTime(cursorQuery.getLong(iRecordTime));
            itemEntity.setDataChangesTime(cursorQuery.getLong(iDataChangesTime));
            itemEntity.setIdByInsertTime(cursorQuery.getLong(iIdByInsertTime));
            itemEntity.setDiastolic(cursorQuery.getInt(iDiastolic));
            itemEntity.setSystolic(cursorQuery.getInt(iSystolic));
            itemEntity.setPulse(cursorQuery.getInt(iPulse));
            // Deleted rows are mapped like any other row, with the flag decoded from 1/0. Whether
            // they are filtered out depends only on the decoded SQL.
            final int tmpDeleted = cursorQuery.getInt(iDeleted);
            itemEntity.setDeleted(tmpDeleted != 0);
            // Both nullable text columns go through isNull so that SQL NULL reaches the model as
            // null.
            if (cursorQuery.isNull(iOtherText)) {
              itemEntity.setOtherText(null);
            } else {
              itemEntity.setOtherText(cursorQuery.getString(iOtherText));
            }
            if (cursorQuery.isNull(iUserTag)) {
              itemEntity.setUserTag(null);
            } else {
              itemEntity.setUserTag(cursorQuery.getString(iUserTag));
            }
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  // Streams water rows read by position, with the same three-column order rule as
  // queryDailyWaterSums.
  @Override
  public Flowable<List<WaterModel>> queryMonthlyWater() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          final List<WaterModel> resultList = new ArrayList<WaterModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final WaterModel itemEntity = new WaterModel();
            // Record time, data-change time and cup volume must be result columns 0, 1 and 2.
            // Extra columns after them are ignored.
            itemEntity.setRecordTime(cursorQuery.getLong(0));
            itemEntity.setDataChangesTime(cursorQuery.getLong(1));
            itemEntity.setCupVol(cursorQuery.getFloat(2));
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  // Streams alarms from a query without arguments, using the same seven-column mapping as
  // queryRecentAlarms.
  @Override
  public Flowable<List<AlarmModel>> queryAllAlarms() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          // The lookups happen before the first row is read, so a missing column fails the run
          // even when the result is empty.
          final int iRecordTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iAlarmTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iStartMinute = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iRepeatDays = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iIsOpen = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iAlarmType = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iAlarmTags = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final List<AlarmModel> resultList = new ArrayList<AlarmModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final AlarmModel itemEntity = new AlarmModel();
            itemEntity.setRecordTime(cursorQuery.getLong(iRecordTime));
            itemEntity.setAlarmTime(cursorQuery.getLong(iAlarmTime));
            itemEntity.setStartMinute(cursorQuery.getLong(iStartMinute));
            if (cursorQuery.isNull(iRepeatDays)) {
              itemEntity.setRepeatDays(null);
            } else {
              itemEntity.setRepeatDays(cursorQuery.getString(iRepeatDays));
            }
            // Non-zero means open; for example, a stored 1 gives setOpen(true).
            final int tmpIsOpen = cursorQuery.getInt(iIsOpen);
            itemEntity.setOpen(tmpIsOpen != 0);
            itemEntity.setAlarmType(cursorQuery.getInt(iAlarmType));
            if (cursorQuery.isNull(iAlarmTags)) {
              itemEntity.setAlarmTags(null);
            } else {
              itemEntity.setAlarmTags(cursorQuery.getString(iAlarmTags));
            }
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  // Streams water rows between two bounds. start goes to placeholder 1 and end to placeholder 2,
  // so swapping the arguments swaps the bounds in the query.
  @Override
  public Flowable<List<WaterModel>> queryWaterBetween(final long start, final long end) {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 2);
    int _argIndex = 1;
    // For start 100 and end 200, position 1 receives 100 and position 2 receives 200. How the
    // bounds are compared is set by the decoded SQL.
    roomQuery.bindLong(_argIndex, start);
    _argIndex = 2;
    roomQuery.bindLong(_argIndex, end);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          // Unlike the daily, weekly and monthly water readers, this one finds its columns by
          // name, so column order in the query does not matter here.
          final int iRecordTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iCupVol = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final List<WaterModel> resultList = new ArrayList<WaterModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final WaterModel itemEntity = new WaterModel();
            itemEntity.setRecordTime(cursorQuery.getLong(iRecordTime));
            itemEntity.setDataChangesTime(cursorQuery.getLong(iDataChangesTime));
            itemEntity.setCupVol(cursorQuery.getFloat(iCupVol));
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  // Streams BMI rows from a query without arguments, mapping all eight columns by name.
  @Override
  public Flowable<List<BmiRecordModel>> queryAllBmiRecords() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          final int iRecordTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iDataChangesTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iIdByInsertTime = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iWeight = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iHeight = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iDeleted = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iOtherText = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final int iUserTag = CursorUtil.getColumnIndexOrThrow(cursorQuery, StringDecoder.decode("", ""));
          final List<BmiRecordModel> resultList = new ArrayList<BmiRecordModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final BmiRecordModel itemEntity = new BmiRecordModel();
            itemEntity.setRecordTime(cursorQuery.getLong(iRecordTime));
            itemEntity.setDataChangesTime(cursorQuery.getLong(iDataChangesTime));
            itemEntity.setIdByInsertTime(cursorQuery.getLong(iIdByInsertTime));
            // Weight and height are read with getFloat, so doubles bound on write come back at
            // float precision.
            itemEntity.setWeight(cursorQuery.getFloat(iWeight));
            itemEntity.setHeight(cursorQuery.getFloat(iHeight));
            // The deleted flag is decoded with the same non-zero test used elsewhere.
            final int tmpDeleted = cursorQuery.getInt(iDeleted);
            itemEntity.setDeleted(tmpDeleted != 0);
            if (cursorQuery.isNull(iOtherText)) {
              itemEntity.setOtherText(null);
            } else {
              itemEntity.setOtherText(cursorQuery.getString(iOtherText));
            }
            if (cursorQuery.isNull(iUserTag)) {
              itemEntity.setUserTag(null);
            } else {
              itemEntity.setUserTag(cursorQuery.getString(iUserTag));
            }
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  // Streams water rows read by position, like the daily and monthly readers: record time,
  // data-change time, cup volume.
  @Override
  public Flowable<List<WaterModel>> queryWeeklyWater() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
          final List<WaterModel> resultList = new ArrayList<WaterModel>(cursorQuery.getCount());
          while(cursorQuery.moveToNext()) {
            final WaterModel itemEntity = new WaterModel();
            // The order of the first three result columns is the only contract here, since no
            // column names are checked.
            itemEntity.setRecordTime(cursorQuery.getLong(0));
            itemEntity.setDataChangesTime(cursorQuery.getLong(1));
            itemEntity.setCupVol(cursorQuery.getFloat(2));
            resultList.add(itemEntity);
          }
          return resultList;
        } finally {
          cursorQuery.close();
        }
      }

      @Override
      protected void finalize() {
        roomQuery.release();
      }
    });
  }

  @Override
  public Flowable<List<BsRecordModel>> queryAllBsRecords() {
    // decoded once without using the result, as the compiled code does
    StringDecoder.decode("","");
    // The query takes no arguments, so the pooled statement needs no binding before the Flowable
    // is built.
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("","")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Eight named lookups. The second one feeds the data-change time setter below.
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            // This value goes into setDataChangesTime, matching position 2 of the blood-sugar
            // insert and update adapters.
            _item.setDataChangesTime(_tmpLastUpdateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            // Blood sugar is read at float precision.
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            // A stored non-zero value marks the record deleted.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams blood-sugar rows filtered by state. The int state is bound once as a long at position
  // 1.
  @Override
  public Flowable<List<BsRecordModel>> queryBsRecordsByState(final int state) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // State 3 binds 3. Later calls with another state need a new Flowable.
    _statement.bindLong(_argIndex, state);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("","")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        // Each rerun queries again with the same bound state.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.setDataChangesTime(_tmpLastUpdateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            // Same 1/0 decoding for the deleted flag as the other blood-sugar readers.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams blood-sugar rows between start and end, bound at positions 1 and 2 in that order.
  @Override
  public Flowable<List<BsRecordModel>> queryBsBetween(final long start, final long end) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are longs, compared with whichever record field the decoded query uses.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("","")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        // The two bound values stay in the pooled statement for every rerun of this Flowable.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.setDataChangesTime(_tmpLastUpdateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            // Float read of a value written as a double.
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams BMI rows between start and end, bound at positions 1 and 2 in that order.
  @Override
  public Flowable<List<BmiRecordModel>> queryBmiBetween(final long start, final long end) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // For start 10 and end 20, positions 1 and 2 receive 10 and 20.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("","")}, new Callable<List<BmiRecordModel>>() {
      @Override
      public List<BmiRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BmiRecordModel _item;
            _item = new BmiRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpLastUpdateTime;
            _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
            _item.setDataChangesTime(_tmpLastUpdateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpId);
            final float _tmpWeight;
            // Weight and height are both read as floats.
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
            if (_cursor.isNull(_cursorIndexOfOtherText)) {
              _tmpOtherText = null;
            } else {
              _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
            }
            _item.setOtherText(_tmpOtherText);
            final String _tmpUserTag;
            if (_cursor.isNull(_cursorIndexOfUserTag)) {
              _tmpUserTag = null;
            } else {
              _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
            }
            _item.setUserTag(_tmpUserTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Updates each blood-pressure model in one transaction. The row is matched by the record time
  // bound at position 10 and receives all nine column values.
  @Override
  public void updateBpRecords(final List<BpRecordModel> records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the update once per model and returns the total affected count, which
      // is discarded here. A model whose key matches no row changes nothing and raises no error.
      bpAdapter.handleMultiple(records);
      database.setTransactionSuccessful();
    } finally {
      // The transaction ends in finally, so a failing update leaves earlier updates in the batch
      // rolled back.
      database.endTransaction();
    }
  }

  // Updates heart-rate models in one transaction, keyed on the record time bound at position 8.
  @Override
  public void updateHrRecords(final List<HrRecordModel> records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Models whose record time has no matching row are skipped, with no error.
      hrAdapter.handleMultiple(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Updates alarms in one transaction, keyed on record time. Every column is rewritten, including
  // the open flag.
  @Override
  public void updateAlarms(final AlarmModel... alarms) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All seven alarm fields are written from each model. A null repeat-days value clears the
      // stored text.
      alarmAdapter.handleMultiple(alarms);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Updates BMI models atomically, keyed on record time at position 9.
  @Override
  public void updateBmiRecords(final List<BmiRecordModel> bmiRecordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One execution per model, in list order, within the single transaction opened above.
      bmiAdapter.handleMultiple(bmiRecordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the BMI update, with the same key and rollback behaviour.
  @Override
  public void updateBmiRecords(final BmiRecordModel... bmiRecordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiAdapter.handleMultiple(bmiRecordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Updates blood-sugar models atomically, keyed on record time at position 9.
  @Override
  public void updateBsRecords(final List<BsRecordModel> bsRecordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The state and blood-sugar values are rewritten along with the timestamps and text fields.
      bsAdapter.handleMultiple(bsRecordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the blood-sugar update. No arguments means an empty committed transaction.
  @Override
  public void updateBsRecords(final BsRecordModel... bsRecordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsAdapter.handleMultiple(bsRecordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Updates challenges in one transaction, keyed on the challenge id bound at position 10.
  @Override
  public void updateChallenges(final ChallengeModel... challenges) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each challenge's dates are converted again by AiDoctorConverter during bind, so the stored
      // dates text is replaced as a whole.
      challengeAdapter.handleMultiple(challenges);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of the heart-rate update, sharing hrAdapter with the list form.
  @Override
  public void updateHrRecords(final HrRecordModel... records) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      hrAdapter.handleMultiple(records);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs one shared statement with id as its only argument inside a transaction. Its affected-row
  // count is discarded, so an id that matches nothing is not reported.
  @Override
  public void deleteAlarm(final long id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released after it ends.
    // This order keeps it checked out for the whole execution.
    final SupportSQLiteStatement _stmt = deleteBpStatement.acquire();
    int _argIndex = 1;
    // Binding happens on the acquired statement, so the value must be set again on each call and
    // does not leak from earlier calls.
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows; it is ignored here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing in finally returns the statement to its shared slot even when execution throws.
      // Otherwise later callers would each compile a new copy.
      deleteBpStatement.release(_stmt);
    }
  }

    // Streams blood-pressure rows between startT and endT, bound at positions 1 and 2 in that
    // order.
    @Override
    public Flowable<List<BpRecordModel>> queryBpBetween(long startT, long endT) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The bounds are fixed for this Flowable. A new range needs a new call.
        _statement.bindLong(_argIndex, startT);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endT);
        return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
            @Override
            public List<BpRecordModel> call() throws Exception {
                // Reruns after each write to the listed table, using the same two bound values.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BpRecordModel _item = new BpRecordModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                        _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
                        final int _tmpDiastolic;
                        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                        _item.setDiastolic(_tmpDiastolic);
                        final int _tmpSystolic;
                        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                        _item.setSystolic(_tmpSystolic);
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                        _item.setPulse(_tmpPulse);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        // Deleted flag decoded with a non-zero test.
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        _item.setDeleted(_tmpDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Varargs form of the blood-pressure update, keyed on record time through bpAdapter.
    @Override
    public void updateBpRecords(BpRecordModel... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One update per element, all committed together or all rolled back.
            bpAdapter.handleMultiple(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Binds deleteTime as the only argument of the shared statement it acquires and runs it in a
    // transaction.
    @Override
    public void deleteBmiRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAlarmStatement.acquire();
        int _argIndex = 1;
        // The long is bound unchanged. A value of 1700 binds 1700.
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is returned to its shared slot after the transaction ends, whether it
            // succeeded or not.
            deleteAlarmStatement.release(_stmt);
        }
    }

    // Streams every heart-rate row from a query without arguments, mapping seven columns by name.
    @Override
    public Flowable<List<HrRecordModel>> queryAllHrRecords() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrRecordModel>>() {
            @Override
            public List<HrRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // All seven columns must exist in the decoded query's result or the run
                    // throws.
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HrRecordModel _item = new HrRecordModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                        _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
                        final int _tmpBpm;
                        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                        _item.setBpm(_tmpBpm);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        // A stored non-zero value marks the record deleted.
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        _item.setDeleted(_tmpDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Updates step entries in one transaction, keyed on the step id repeated at position 5.
    @Override
    public void updateSteps(StepInfo... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The date, seconds and step count are rewritten from each entry. A null date stores
            // SQL NULL.
            stepInfoUpdateAdapter.handleMultiple(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Runs bmiRecordUpdateAdapter once per model in one transaction. Only each model's record time
    // is bound.
    @Override
    public void deleteBmiRecords(List<BmiRecordModel> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Models whose record time matches nothing contribute zero affected rows, and no error
            // is raised.
            bmiRecordUpdateAdapter.handleMultiple(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Streams heart-rate rows between startT and endT, bound at positions 1 and 2 in that order.
    @Override
    public Flowable<List<HrRecordModel>> queryHrBetween(long startT, long endT) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // For startT 5 and endT 9, positions 1 and 2 receive 5 and 9.
        _statement.bindLong(_argIndex, startT);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endT);
        return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrRecordModel>>() {
            @Override
            public List<HrRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HrRecordModel _item = new HrRecordModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                        _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
                        final int _tmpBpm;
                        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                        _item.setBpm(_tmpBpm);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        // Decoded the same way as the other heart-rate readers: zero is false and
                        // anything else is true.
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        _item.setDeleted(_tmpDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Updates water entries in one transaction, keyed on record time at position 4.
    @Override
    public void updateWaterRecords(WaterModel... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each entry's cup volume is bound as a double, and the affected count is discarded.
            waterUpdateAdapter.handleMultiple(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Binds deleteTime into the shared statement it acquires and runs it within one transaction.
    @Override
    public void deleteBsRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        int _argIndex = 1;
        // The statement has exactly one placeholder, which is set before execution.
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally after endTransaction, so the shared slot is freed even on
            // failure.
            clearStatement.release(_stmt);
        }
    }

    // Runs bsRecordUpdateAdapter once per model in one transaction, binding only each model's
    // record time.
    @Override
    public void deleteBsRecords(List<BsRecordModel> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failure on any model rolls back the effect of the earlier models in the list.
            bsRecordUpdateAdapter.handleMultiple(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Binds deleteTime into the shared challenge statement and runs it inside a transaction.
    @Override
    public void deleteChallenge(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteChallengeStatement.acquire();
        int _argIndex = 1;
        // The value is bound as a long at position 1.
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteChallengeStatement.release(_stmt);
        }
    }

    // Streams water rows filtered by limit, which is bound as a long at position 1. Columns here
    // are resolved by name.
    @Override
    public Flowable<List<WaterModel>> queryWaterLimit(int limit) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A limit of 7 binds 7, and that value stays fixed for every rerun of this Flowable.
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
            @Override
            public List<WaterModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WaterModel _item = new WaterModel();
                        _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
                        _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
                        final float _tmpCupVol;
                        // Cup volume is read at float precision.
                        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
                        _item.setCupVol(_tmpCupVol);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Binds deleteTime into the shared statement it acquires and executes it in a transaction. The
    // affected-row count is discarded.
    @Override
    public void deleteBpRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteWaterStatement.acquire();
        int _argIndex = 1;
        // One long argument; the statement has no other placeholders.
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing after endTransaction keeps the statement checked out for the whole
            // transaction and always frees it afterwards.
            deleteWaterStatement.release(_stmt);
        }
    }

    // Streams a single integer taken from column 0 of the first row. It reruns after writes to the
    // listed table.
    @Override
    public Flowable<Integer> queryBmiCount() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // With no row, or with a NULL in column 0, the callable returns null. RxRoom's
                    // Maybe then completes empty, so that run emits nothing rather than a null
                    // Integer.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // Column 0 is read by position, so the decoded query must put the
                            // wanted value first.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs bpRecordUpdateAdapter once per model in one transaction, binding only each model's
    // record time.
    @Override
    public void deleteBpRecords(List<BpRecordModel> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Other fields on the models, such as the deleted flag, play no part in which rows are
            // affected.
            bpRecordUpdateAdapter.handleMultiple(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Binds deleteTime into the shared statement it acquires and runs it in a transaction.
    @Override
    public void deleteHrRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteBmiStatement.acquire();
        int _argIndex = 1;
        // The time is bound unchanged as a long.
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Frees the shared statement whether or not the execution threw.
            deleteBmiStatement.release(_stmt);
        }
    }

  // Runs hrRecordDeleteAdapter once per model in one transaction. Only each model's record time is
  // bound.
  @Override
  public void deleteHrRecords(final List<HrRecordModel> recordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An empty list runs nothing but still commits an empty transaction.
      hrRecordDeleteAdapter.handleMultiple(recordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs stepDeleteAdapter once per entry in one transaction, keyed on step id.
  @Override
  public void deleteSteps(final List<StepInfo> stepInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Entries are matched by id alone, so an entry whose date changed since it was read is still
      // matched.
      stepDeleteAdapter.handleMultiple(stepInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Streams a single integer from column 0 of the first row. A missing row or a NULL value
  // produces no emission.
  @Override
  public Flowable<Integer> queryBsCount() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst fails on an empty result; that case and a NULL column both return null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // getInt reads the value as a 32-bit int.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds type into the shared statement it acquires and runs it inside a transaction.
  @Override
  public void deleteChallengesByType(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
    int _argIndex = 1;
    // The int is widened to long; type 1 binds 1.
    _stmt.bindLong(_argIndex, type);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released after the transaction, on both the success and failure paths.
      deleteByTypeStatement.release(_stmt);
    }
  }

  // Binds wid into the shared statement it acquires and executes it in a transaction.
  @Override
  public void deleteWaterRecord(final long wid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // wid is the only argument; the affected count is discarded.
    _stmt.bindLong(_argIndex, wid);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  // Runs waterDeleteAdapter once per entry in one transaction, binding only each entry's record
  // time.
  @Override
  public void deleteWaterRecords(final WaterModel... waterModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Varargs with no elements runs nothing but still commits an empty transaction.
      waterDeleteAdapter.handleMultiple(waterModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Streams challenge lists from a query without arguments, mapping nine columns by name and
  // rebuilding each dates list with the converter.
  @Override
  public Flowable<List<ChallengeModel>> observeChallengeTemplates() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each of the nine lookups throws if its column is absent, which fails that run.
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            // The two flags are decoded independently; each is true when its stored value is
            // non-zero.
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final List<Long> _tmpDates;
            final String _tmp_2;
            // A NULL dates column is passed to the converter as null. Whatever toStringList
            // returns for null is stored on the model.
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            // toStringList reverses AiDoctorConverter.convertDates, used in both challenge
            // adapters.
            _tmpDates = AiDoctorConverter.toStringList(_tmp_2);
            _item.setDates(_tmpDates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the query at once on the caller's thread and returns a full list with no change tracking.
  // Room's main-thread check applies unless main-thread queries were allowed when the database was
  // built.
  @Override
  public List<ChallengeModel> listChallengeTemplates() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query because this read is blocking and cannot take part in a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      // An empty result returns an empty list, never null.
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpIsInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
        _tmpIsInstance = _tmp != 0;
        _item.setInstance(_tmpIsInstance);
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        _item.setGoing(_tmpIsGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final List<Long> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        // The same dates converter as the streaming readers, so both paths produce the same list
        // for the same stored text.
        _tmpDates = AiDoctorConverter.toStringList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, the pooled statement goes back to Room as soon as the single
      // read finishes.
      _statement.release();
    }
  }

  // Streams challenges filtered by type. The int type is bound as a long at position 1 and fixed
  // for the life of the Flowable.
  @Override
  public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Type 4 binds 4; each rerun reuses that value.
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        // A new cursor is opened on every rerun and closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final List<Long> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            // Dates text is turned back into a list by the converter paired with convertDates.
            _tmpDates = AiDoctorConverter.toStringList(_tmp_2);
            _item.setDates(_tmpDates);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of challenges with no arguments, running on the caller's thread and returning
  // the list at once.
  @Override
  public List<ChallengeModel> listChallengeInstances() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Room's query path refuses the main thread unless main-thread queries were allowed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpIsInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
        _tmpIsInstance = _tmp != 0;
        _item.setInstance(_tmpIsInstance);
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        _item.setGoing(_tmpIsGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final List<Long> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        // Each row's dates are converted separately, so one bad value fails the whole call.
        _tmpDates = AiDoctorConverter.toStringList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, because nothing reuses it.
      _statement.release();
    }
  }

  // Streams a single integer from column 0 of the first row, with no emission when the row is
  // missing or the value is NULL.
  @Override
  public Flowable<Integer> queryBpCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final Integer _result;
              // The empty-result and NULL cases both set the result to null, which RxRoom turns
              // into a skipped emission.
              if(_cursor.moveToFirst()) {
                if(_cursor.isNull(0)) {
                  _result = null;
                } else {
                  _result = _cursor.getInt(0);
                }
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  // Blocking read of water rows with no arguments. Columns are found by name here, unlike the
  // positional daily, weekly and monthly readers.
  @Override
  public List<WaterModel> listWaterDailyTotals() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call, so it must not run inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterModel _item;
        _item = new WaterModel();
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        _item.setRecordTime(_tmpRecordTime);
        final long _tmpDataChangesTime;
        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
        _item.setDataChangesTime(_tmpDataChangesTime);
        final float _tmpCupVol;
        // Cup volume is read as a float.
        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
        _item.setCupVol(_tmpCupVol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released immediately after the cursor closes.
      _statement.release();
    }
  }

  // Streams a single integer from column 0 of the first row. It stays silent for an empty result
  // or a NULL.
  @Override
  public Flowable<Integer> queryHrCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final Integer _result;
              // Column 0 is read by position, so the decoded query must place the value first.
              if(_cursor.moveToFirst()) {
                if(_cursor.isNull(0)) {
                  _result = null;
                } else {
                  _result = _cursor.getInt(0);
                }
              } else {
                _result = null;
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  // Inserts alarms in one transaction through the seven-placeholder alarm adapter.
  @Override
  public void insertAlarms(final AlarmModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each alarm's open flag is stored as 1 or 0, and null text fields as SQL NULL.
      alarmInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Streams blood-pressure rows filtered by limit, bound as a long at position 1 and fixed for the
  // life of the Flowable.
  @Override
  public Flowable<List<BpRecordModel>> queryBpRecordsLimit(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A limit of 30 binds 30.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
          @Override
          public List<BpRecordModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final BpRecordModel _item;
                _item = new BpRecordModel();
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                _item.setRecordTime(_tmpRecordTime);
                final long _tmpDataChangesTime;
                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                _item.setDataChangesTime(_tmpDataChangesTime);
                final long _tmpIdByInsertTime;
                _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                _item.setIdByInsertTime(_tmpIdByInsertTime);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                _item.setDiastolic(_tmpDiastolic);
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                _item.setSystolic(_tmpSystolic);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                _item.setPulse(_tmpPulse);
                final boolean _tmpDeleted;
                final int _tmp;
                // Deleted flag decoded with a non-zero test, the same as the other blood-pressure
                // readers.
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp != 0;
                _item.setDeleted(_tmpDeleted);
                final String _tmpOtherText;
                if (_cursor.isNull(_cursorIndexOfOtherText)) {
                  _tmpOtherText = null;
                } else {
                  _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                }
                _item.setOtherText(_tmpOtherText);
                final String _tmpUserTag;
                if (_cursor.isNull(_cursorIndexOfUserTag)) {
                  _tmpUserTag = null;
                } else {
                  _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                }
                _item.setUserTag(_tmpUserTag);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  // Inserts BMI models atomically. Weight and height are bound as doubles at positions 4 and 5.
  @Override
  public void insertBmiRecords(final List<BmiRecordModel> bmiRecordModelList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One execution per model. A failure rolls back every BMI row inserted by this call.
      bmiInsertionAdapter.insert(bmiRecordModelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Streams BMI rows filtered by limit, bound as a long at position 1.
  @Override
  public Flowable<List<BmiRecordModel>> queryBmiRecordsLimit(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A limit of 10 binds 10, fixed for every rerun.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
          @Override
          public List<BmiRecordModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final BmiRecordModel _item;
                _item = new BmiRecordModel();
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                _item.setRecordTime(_tmpRecordTime);
                final long _tmpDataChangesTime;
                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                _item.setDataChangesTime(_tmpDataChangesTime);
                final long _tmpIdByInsertTime;
                _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                _item.setIdByInsertTime(_tmpIdByInsertTime);
                final float _tmpWeight;
                // Weight and height come back as floats.
                _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                _item.setWeight(_tmpWeight);
                final float _tmpHeight;
                _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                _item.setHeight(_tmpHeight);
                final boolean _tmpDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp != 0;
                _item.setDeleted(_tmpDeleted);
                final String _tmpOtherText;
                if (_cursor.isNull(_cursorIndexOfOtherText)) {
                  _tmpOtherText = null;
                } else {
                  _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                }
                _item.setOtherText(_tmpOtherText);
                final String _tmpUserTag;
                if (_cursor.isNull(_cursorIndexOfUserTag)) {
                  _tmpUserTag = null;
                } else {
                  _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                }
                _item.setUserTag(_tmpUserTag);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  // Varargs form of the BMI insert, with the same all-or-nothing transaction.
  @Override
  public void insertBmiRecords(final BmiRecordModel... bmiRecordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiInsertionAdapter.insert(bmiRecordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Streams blood-sugar rows filtered by limit, bound as a long at position 1.
  @Override
  public Flowable<List<BsRecordModel>> queryBsRecordsLimit(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A limit of 15 binds 15. The bound value never changes for this Flowable.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
          @Override
          public List<BsRecordModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(database, _statement, false, null);
            try {
              final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
              final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final BsRecordModel _item;
                _item = new BsRecordModel();
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                _item.setRecordTime(_tmpRecordTime);
                final long _tmpDataChangesTime;
                _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                _item.setDataChangesTime(_tmpDataChangesTime);
                final long _tmpIdByInsertTime;
                _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                _item.setIdByInsertTime(_tmpIdByInsertTime);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                final float _tmpBloodSugar;
                // Blood sugar is read as a float, though it was stored from a double bind.
                _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                _item.setBloodSugar(_tmpBloodSugar);
                final boolean _tmpDeleted;
                final int _tmp;
                // A stored non-zero value marks the row deleted.
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp != 0;
                _item.setDeleted(_tmpDeleted);
                final String _tmpOtherText;
                if (_cursor.isNull(_cursorIndexOfOtherText)) {
                  _tmpOtherText = null;
                } else {
                  _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                }
                _item.setOtherText(_tmpOtherText);
                final String _tmpUserTag;
                if (_cursor.isNull(_cursorIndexOfUserTag)) {
                  _tmpUserTag = null;
                } else {
                  _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                }
                _item.setUserTag(_tmpUserTag);
                _result.add(_item);
              }
              return _result;
            } finally {
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }
}
