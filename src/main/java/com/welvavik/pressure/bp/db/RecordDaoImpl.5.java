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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthRecordDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<BpRecordModel> bpRecordInsertionAdapter;

    private final EntityInsertionAdapter<HrRecordModel> hrRecordInsertionAdapter;

    private final EntityInsertionAdapter<BsRecordModel> bsRecordInsertionAdapter;

    private final EntityInsertionAdapter<BmiRecordModel> bmiRecordInsertionAdapter;

    private final EntityInsertionAdapter<AlarmModel> alarmInsertionAdapter;

    private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;

    private final EntityInsertionAdapter<StepInfo> stepInfoInsertionAdapter;

    private final EntityInsertionAdapter<WaterModel> waterInsertionAdapter;

    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpRecordUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<BpRecordModel> bpAdapter;

    private final EntityDeletionOrUpdateAdapter<StepInfo> stepInfoUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<WaterModel> waterUpdateAdapter;

    private final SharedSQLiteStatement deleteWaterStatement;

    private final SharedSQLiteStatement deleteBmiStatement;

    private final SharedSQLiteStatement clearStatement;

    private final SharedSQLiteStatement deleteAlarmStatement;

    private final SharedSQLiteStatement deleteChallengeStatement;

    @Override
    public Flowable<List<BpRecordModel>> queryBpBetween(long startT, long endT) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startT);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endT);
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
    public void updateBpRecords(BpRecordModel... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpAdapter.handleMultiple(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBmiRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAlarmStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAlarmStatement.release(_stmt);
        }
    }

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
    public void updateStepInfos(StepInfo... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            stepInfoUpdateAdapter.handleMultiple(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBmiRecords(List<BmiRecordModel> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bmiRecordUpdateAdapter.handleMultiple(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<HrRecordModel>> queryHrBetween(long startT, long endT) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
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
    public void updateWaterModels(WaterModel... beans) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            waterUpdateAdapter.handleMultiple(beans);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBsRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public void deleteBsRecords(List<BsRecordModel> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bsRecordUpdateAdapter.handleMultiple(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteChallenge(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteChallengeStatement.acquire();
        int _argIndex = 1;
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

    @Override
    public Flowable<List<WaterModel>> queryWaterLimit(int limit) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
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

    @Override
    public void deleteBpRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteWaterStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteWaterStatement.release(_stmt);
        }
    }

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
                    if (_cursor.moveToFirst()) {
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
    public void deleteBpRecords(List<BpRecordModel> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            bpRecordUpdateAdapter.handleMultiple(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteHrRecord(long deleteTime) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteBmiStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deleteTime);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteBmiStatement.release(_stmt);
        }
    }
}
