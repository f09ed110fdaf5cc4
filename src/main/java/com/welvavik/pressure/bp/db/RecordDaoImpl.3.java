package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl extends HealthRecordDao {
  private final RoomDatabase database;

  @Override
  public Flowable<List<WaterModel>> queryDailyWaterSums() {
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
  public Flowable<List<BpRecordModel>> queryRecentBpRecords() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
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
  public Flowable<List<AlarmModel>> queryAllAlarms() {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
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

  @Override
  public Flowable<List<WaterModel>> queryWaterBetween(final long start, final long end) {
    final String sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 2);
    int _argIndex = 1;
    roomQuery.bindLong(_argIndex, start);
    _argIndex = 2;
    roomQuery.bindLong(_argIndex, end);
    return androidx.room.RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor cursorQuery = DBUtil.query(database, roomQuery, false, null);
        try {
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
            itemEntity.setWeight(cursorQuery.getFloat(iWeight));
            itemEntity.setHeight(cursorQuery.getFloat(iHeight));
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
}
