package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends RecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BpRecordModel> bpInsertionAdapter;

  private final EntityInsertionAdapter<HrRecordModel> hrRecordInsertionAdapter;

  private final EntityInsertionAdapter<BsRecordModel> bsInsertionAdapter;

  private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;

  private final EntityInsertionAdapter<StepInfo> stepInfoInsertionAdapter;

  private final EntityInsertionAdapter<WaterModel> waterInsertionAdapter;

  private final SharedSQLiteStatement deleteAlarmStatement;

  private final SharedSQLiteStatement deleteBpStatement;

  private final SharedSQLiteStatement deleteChallengeStatement;

  private final SharedSQLiteStatement deleteByTypeStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void insertBsRecords(final List<BsRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<HrRecordModel>> queryHrRecords(final int count) {
    final String _sql = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor __cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(__cursor, StringDecoder.decode("", ""));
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
            _tmp = __cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpOtherText;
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
          __cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertBsRecords(final BsRecordModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertChallenges(final List<ChallengeModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      challengeInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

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

  @Override
  public void insertHrRecords(final List<HrRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      hrRecordInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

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

  @Override
  public void insertBpRecords(final List<BpRecordModel> models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bpInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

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

  @Override
  public void insertSteps(final StepInfo... stepInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      stepInfoInsertionAdapter.insert(stepInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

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

  @Override
  public void insertWaters(final WaterModel... models) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      waterInsertionAdapter.insert(models);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<AlarmModel>> queryRecentAlarms() {
    final String _sql = StringDecoder.decode("",
        "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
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

  @Override
  public Flowable<StepInfo> queryStepByDate(final String date) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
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

  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int alarmType) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, alarmType);
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")},new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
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

  @Override
  public Flowable<List<StepInfo>> querySteps() {
    final String _sql = StringDecoder.decode("",
        "");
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

}
