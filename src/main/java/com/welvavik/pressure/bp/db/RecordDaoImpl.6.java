package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.Decoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthRecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<HrRecordModel>
      __insertAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel>
      __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel>
      __deletionAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel>
      __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel>
      __deletionAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<WaterModel>
      __deletionAdapterOfWaterModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIds_1;

  @Override
  public void deleteHrRecords(final List<HrRecordModel> recordModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfHrRecordModel.handleMultiple(recordModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteSteps(final List<StepInfo> stepInfos) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfStepInfo.handleMultiple(stepInfos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> queryBsCount() {
    Decoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Decoder.decode("", ""), 0);
    return RxRoom.createFlowable(database, false, new String[]{Decoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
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

  @Override
  public void deleteChallengesByType(final int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void deleteWaterRecord(final long wid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIds_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wid);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteByIds_1.release(_stmt);
    }
  }

  @Override
  public void deleteWaterRecords(final WaterModel... waterModels) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __deletionAdapterOfWaterModel.handleMultiple(waterModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChallengeModel>> observeChallengeTemplates() {
    Decoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Decoder.decode("", ""), 0);
    return RxRoom.createFlowable(database, false, new String[]{Decoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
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
            final List<String> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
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

  @Override
  public List<ChallengeModel> listChallengeTemplates() {
    Decoder.decode("", "");
    final String _sql = Decoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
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
        final List<String> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = AiDoctorConverter.toStringList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
    Decoder.decode("", "");
    final String _sql = Decoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(database, false, new String[]{Decoder.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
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
            final List<String> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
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

  @Override
  public List<ChallengeModel> listChallengeInstances() {
    Decoder.decode("", "");
    final String _sql = Decoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, Decoder.decode("", ""));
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
        final List<String> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = AiDoctorConverter.toStringList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
