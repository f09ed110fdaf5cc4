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
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final SharedSQLiteStatement __preparedStmtOfClearBmiRecords;

  private final SharedSQLiteStatement __preparedStmtOfClearBloodSugarRecords;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBmiRecord;

  @Override
  public Flowable<Integer> queryBpCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final Integer _result;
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

  @Override
  public List<WaterModel> listWaterDailyTotals() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
        _item.setCupVol(_tmpCupVol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Integer> queryHrCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final Integer _result;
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

  @Override
  public void insertAlarms(final AlarmModel... models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BpRecordModel>> queryBpRecordsLimit(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
          @Override
          public List<BpRecordModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public void insertBmiRecordList(final List<BmiRecordModel> bmiRecordModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecordModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BmiRecordModel>> queryBmiRecordsLimit(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
          @Override
          public List<BmiRecordModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public void insertBmiRecords(final BmiRecordModel... bmiRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBmiRecordModel.insert(bmiRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<BsRecordModel>> queryBsRecordsLimit(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
          @Override
          public List<BsRecordModel> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                _item.setBloodSugar(_tmpBloodSugar);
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
}
