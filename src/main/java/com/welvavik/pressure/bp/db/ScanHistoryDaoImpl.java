/*
 * Stores and reads scan history in two Room tables, FoodBean_Record for food products and
 * QR_HISTORY for scanned codes. The constructor builds one insert, delete and update adapter per
 * entity plus two shared delete-by-key statements; each write method runs its adapter or statement
 * inside its own transaction, so a batch commits entirely or not at all. Each observe method binds
 * its query once and returns an RxJava Flowable that Room re-runs whenever the named table
 * changes, turning rows into objects through readQrCodes or readFoods. Food rows are keyed by _id
 * and QR rows by timestamps in every delete and update.
 */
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

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room DAO implementation of QrCodeFoodDao (scan history: QR codes and food products), in the
// shape of the generated DAO implementations beside it. Its queries are those of QrCodeFoodDao.
public final class ScanHistoryDaoImpl extends QrCodeFoodDao {
    /**
     * Database that every adapter, statement and query here runs against, and the source of the
     * transaction calls.
     */
    private final RoomDatabase __db;

    /**
     * Writes a full FoodBean row with INSERT OR REPLACE, so a row that collides on a unique key is
     * replaced instead of making the insert fail.
     */
    private final EntityInsertionAdapter<FoodBean> __insertionAdapterOfFoodBean;

    /**
     * Same replace-on-conflict insert for QR_HISTORY, binding all ten columns.
     */
    private final EntityInsertionAdapter<QRCodeModel> __insertionAdapterOfQRCodeModel;

    /**
     * Delete adapters bind only the key column: _id for food and timestamps for QR codes.
     */
    private final EntityDeletionOrUpdateAdapter<FoodBean> __deletionAdapterOfFoodBean;

    /**
     * Binds only the entity's timestamps, so two models with equal timestamps address the same
     * rows.
     */
    private final EntityDeletionOrUpdateAdapter<QRCodeModel> __deletionAdapterOfQRCodeModel;

    /**
     * Update adapters rewrite every column with UPDATE OR REPLACE, matching on the same keys the
     * delete adapters use.
     */
    private final EntityDeletionOrUpdateAdapter<FoodBean> __updateAdapterOfFoodBean;

    /**
     * Rewrites all ten columns of the row whose timestamps equals the entity's.
     */
    private final EntityDeletionOrUpdateAdapter<QRCodeModel> __updateAdapterOfQRCodeModel;

    /**
     * Reusable single-parameter DELETE statements for deleting by key without building an entity
     * first.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteQrCodeByTimestamp;

    /**
     * Bound with a String _id; a null id is bound as NULL.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFoodById;

    /**
     * Only builds the adapter and statement objects; each holds its SQL in createQuery and, for
     * the adapters, a bind method that copies entity fields into the statement's 1-based
     * parameters.
     */
    public ScanHistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFoodBean = new EntityInsertionAdapter<FoodBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FoodBean_Record` (`timestamps`,`_id`,`productName`,`brands`,`quantity`,`categories`,`countries`,`code`,`ingredientsText`,`productQuantity`,`servingQuantity`,`nutriments`,`nutriScoreData`,`images`,`packagings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FoodBean entity) {
                statement.bindLong(1, entity.getTimestamps());
                if (entity.get_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.get_id());
                }
                if (entity.getProductName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProductName());
                }
                if (entity.getBrands() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBrands());
                }
                if (entity.getQuantity() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getQuantity());
                }
                if (entity.getCategories() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategories());
                }
                if (entity.getCountries() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCountries());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCode());
                }
                if (entity.getIngredientsText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getIngredientsText());
                }
                if (entity.getProductQuantity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getProductQuantity());
                }
                if (entity.getServingQuantity() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getServingQuantity());
                }
                // The four structured fields are stored as text produced by ScanTypeConverters; a
                // null result from a converter is stored as NULL, and readFoods turns the text
                // back through the matching to-methods.
                final String _tmpNutriments = ScanTypeConverters.fromNutriments(entity.getNutriments());
                if (_tmpNutriments == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmpNutriments);
                }
                final String _tmpNutriScoreData = ScanTypeConverters.fromNutriScoreData(entity.getNutriScoreData());
                if (_tmpNutriScoreData == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmpNutriScoreData);
                }
                final String _tmpImages = ScanTypeConverters.fromImages(entity.getImages());
                if (_tmpImages == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmpImages);
                }
                final String _tmpPackagings = ScanTypeConverters.fromPackagings(entity.getPackagings());
                if (_tmpPackagings == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmpPackagings);
                }
            }
        };
        this.__insertionAdapterOfQRCodeModel = new EntityInsertionAdapter<QRCodeModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `QR_HISTORY` (`rawValue`,`timestamps`,`byteValue`,`history`,`vcard`,`favorite`,`codeFormat`,`codeType`,`scanPath`,`formatDataMap`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final QRCodeModel entity) {
                if (entity.getRawValue() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRawValue());
                }
                statement.bindLong(2, entity.getTimestamps());
                if (entity.getByteValue() == null) {
                    statement.bindNull(3);
                } else {
                    // byteValue is stored as a BLOB, the only binary column here.
                    statement.bindBlob(3, entity.getByteValue());
                }
                // Booleans are stored as 1 or 0; readQrCodes treats any nonzero value as true, and
                // these three columns back the history, vcard and favorite filters in the observe
                // queries.
                statement.bindLong(4, entity.isHistory() ? 1 : 0);
                statement.bindLong(5, entity.isVcard() ? 1 : 0);
                statement.bindLong(6, entity.isFavorite() ? 1 : 0);
                // Enums are stored by constant name, and a null enum becomes NULL.
                final String _tmpCodeFormat = __QRCodeFormat_enumToString(entity.getCodeFormat());
                if (_tmpCodeFormat == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpCodeFormat);
                }
                final String _tmpCodeType = __QRCodeType_enumToString(entity.getCodeType());
                if (_tmpCodeType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmpCodeType);
                }
                if (entity.getScanPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getScanPath());
                }
                final String _tmpFormatDataMap = ScanTypeConverters.fromFormatDataMap(entity.getFormatDataMap());
                if (_tmpFormatDataMap == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmpFormatDataMap);
                }
            }
        };
        this.__deletionAdapterOfFoodBean = new EntityDeletionOrUpdateAdapter<FoodBean>(__db) {
            @Override
            public String createQuery() {
                // With a null _id the statement compares _id = NULL, which is never true in SQL,
                // so no row is deleted.
                return "DELETE FROM `FoodBean_Record` WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FoodBean entity) {
                if (entity.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.get_id());
                }
            }
        };
        this.__deletionAdapterOfQRCodeModel = new EntityDeletionOrUpdateAdapter<QRCodeModel>(__db) {
            @Override
            public String createQuery() {
                // The entity is matched only by timestamps; its other fields play no part in which
                // row is removed.
                return "DELETE FROM `QR_HISTORY` WHERE `timestamps` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final QRCodeModel entity) {
                statement.bindLong(1, entity.getTimestamps());
            }
        };
        this.__updateAdapterOfFoodBean = new EntityDeletionOrUpdateAdapter<FoodBean>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause uses _id, bound a second time as parameter 16, so the row is
                // found by the entity's own _id; since SET writes the same _id back, this update
                // cannot move a row to a new key. OR REPLACE lets the write replace another row it
                // would collide with on a unique column instead of failing.
                return "UPDATE OR REPLACE `FoodBean_Record` SET `timestamps` = ?,`_id` = ?,`productName` = ?,`brands` = ?,`quantity` = ?,`categories` = ?,`countries` = ?,`code` = ?,`ingredientsText` = ?,`productQuantity` = ?,`servingQuantity` = ?,`nutriments` = ?,`nutriScoreData` = ?,`images` = ?,`packagings` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FoodBean entity) {
                statement.bindLong(1, entity.getTimestamps());
                if (entity.get_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.get_id());
                }
                if (entity.getProductName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getProductName());
                }
                if (entity.getBrands() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBrands());
                }
                if (entity.getQuantity() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getQuantity());
                }
                if (entity.getCategories() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategories());
                }
                if (entity.getCountries() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCountries());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCode());
                }
                if (entity.getIngredientsText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getIngredientsText());
                }
                if (entity.getProductQuantity() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getProductQuantity());
                }
                if (entity.getServingQuantity() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getServingQuantity());
                }
                final String _tmpNutriments = ScanTypeConverters.fromNutriments(entity.getNutriments());
                if (_tmpNutriments == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmpNutriments);
                }
                final String _tmpNutriScoreData = ScanTypeConverters.fromNutriScoreData(entity.getNutriScoreData());
                if (_tmpNutriScoreData == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmpNutriScoreData);
                }
                final String _tmpImages = ScanTypeConverters.fromImages(entity.getImages());
                if (_tmpImages == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmpImages);
                }
                final String _tmpPackagings = ScanTypeConverters.fromPackagings(entity.getPackagings());
                if (_tmpPackagings == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmpPackagings);
                }
                // Parameter 16 is the WHERE _id; it must stay the last bind to match the query
                // text.
                if (entity.get_id() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.get_id());
                }
            }
        };
        this.__updateAdapterOfQRCodeModel = new EntityDeletionOrUpdateAdapter<QRCodeModel>(__db) {
            @Override
            public String createQuery() {
                // Same pattern as the food update, keyed by timestamps, so a model whose
                // timestamps matches no row changes nothing.
                return "UPDATE OR REPLACE `QR_HISTORY` SET `rawValue` = ?,`timestamps` = ?,`byteValue` = ?,`history` = ?,`vcard` = ?,`favorite` = ?,`codeFormat` = ?,`codeType` = ?,`scanPath` = ?,`formatDataMap` = ? WHERE `timestamps` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final QRCodeModel entity) {
                if (entity.getRawValue() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRawValue());
                }
                statement.bindLong(2, entity.getTimestamps());
                if (entity.getByteValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, entity.getByteValue());
                }
                statement.bindLong(4, entity.isHistory() ? 1 : 0);
                statement.bindLong(5, entity.isVcard() ? 1 : 0);
                statement.bindLong(6, entity.isFavorite() ? 1 : 0);
                final String _tmpCodeFormat = __QRCodeFormat_enumToString(entity.getCodeFormat());
                if (_tmpCodeFormat == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmpCodeFormat);
                }
                final String _tmpCodeType = __QRCodeType_enumToString(entity.getCodeType());
                if (_tmpCodeType == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmpCodeType);
                }
                if (entity.getScanPath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getScanPath());
                }
                final String _tmpFormatDataMap = ScanTypeConverters.fromFormatDataMap(entity.getFormatDataMap());
                if (_tmpFormatDataMap == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmpFormatDataMap);
                }
                // The eleventh bind repeats timestamps for the WHERE clause, matching the query's
                // 11 placeholders.
                statement.bindLong(11, entity.getTimestamps());
            }
        };
        this.__preparedStmtOfDeleteQrCodeByTimestamp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Shared statement behind deleteQrCodeByTimestamp; acquire and release let
                // repeated calls reuse one compiled statement.
                return "DELETE FROM QR_HISTORY WHERE timestamps = (?)";
            }
        };
        this.__preparedStmtOfDeleteFoodById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Shared statement behind deleteFoodById, taking the _id to delete.
                return "DELETE FROM FoodBean_Record WHERE _id = (?)";
            }
        };
    }

    /**
     * Empty because no converter instance has to be supplied to the database builder;
     * ScanTypeConverters is only called through static methods here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertFood(final FoodBean... food) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFoodBean.insert(food);
            // Marking success before endTransaction is what commits; an exception skips it, so
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertFoods(final List<FoodBean> food) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFoodBean.insert(food);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFood(final FoodBean... food) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFoodBean.handleMultiple(food);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFoods(final List<FoodBean> food) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFoodBean.handleMultiple(food);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFoods(final List<FoodBean> food) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFoodBean.handleMultiple(food);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertQrCode(final QRCodeModel... qrCodeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQRCodeModel.insert(qrCodeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertQrCodes(final List<QRCodeModel> qrCodeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQRCodeModel.insert(qrCodeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateQrCode(final QRCodeModel... qrCodeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfQRCodeModel.handleMultiple(qrCodeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateQrCodes(final List<QRCodeModel> qrCodeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfQRCodeModel.handleMultiple(qrCodeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteQrCode(final QRCodeModel... qrCodeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfQRCodeModel.handleMultiple(qrCodeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteQrCodes(final List<QRCodeModel> qrCodeModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfQRCodeModel.handleMultiple(qrCodeModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteQrCodeByTimestamp(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQrCodeByTimestamp.acquire();
        _stmt.bindLong(1, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteQrCodeByTimestamp.release(_stmt);
        }
    }

    @Override
    public void deleteFoodById(final String primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodById.acquire();
        if (primaryKey == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, primaryKey);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFoodById.release(_stmt);
        }
    }

    @Override
    public Flowable<List<QRCodeModel>> observeHistoryQrCodes() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QR_HISTORY where history = 1 ORDER BY timestamps DESC", 0);
        // false marks the query as not needing a transaction; the table array names what Room
        // watches for invalidation.
        return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
            @Override
            public List<QRCodeModel> call() throws Exception {
                // Runs the bound statement against the database without copying the cursor and
                // with no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readQrCodes(_cursor);
                } finally {
                    // Closing in finally frees the cursor even when readQrCodes throws, for
                    // example on an unknown enum name.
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
    public Flowable<List<FoodBean>> observeRecentFood(final int limit) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT (?)", 1);
        _statement.bindLong(1, limit);
        return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
            @Override
            public List<FoodBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readFoods(_cursor);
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
    public Flowable<List<QRCodeModel>> observeAllQrCodes() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QR_HISTORY ORDER BY timestamps DESC", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
            @Override
            public List<QRCodeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readQrCodes(_cursor);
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
    public Flowable<List<QRCodeModel>> observeQrCodesNotInHistory() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QR_HISTORY WHERE history = 0 ORDER BY timestamps DESC", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
            @Override
            public List<QRCodeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readQrCodes(_cursor);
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
    public Flowable<List<QRCodeModel>> observeFavoriteQrCodes() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
            @Override
            public List<QRCodeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readQrCodes(_cursor);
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
    public Flowable<List<FoodBean>> observeFoodRecordsBetween(final long start, final long end) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FoodBean_Record where timestamps >= (?) and timestamps <= (?) ORDER BY timestamps DESC", 2);
        // start fills the first placeholder and end the second, matching the >= and <= in the
        // query.
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
            @Override
            public List<FoodBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readFoods(_cursor);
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
    public Flowable<List<FoodBean>> observeFoodRecords() {
        // Capped at 10000 rows by the query itself, newest first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT 10000", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
            @Override
            public List<FoodBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readFoods(_cursor);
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
    public Flowable<List<FoodBean>> observeFoodById(final String primaryKey) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FoodBean_Record WHERE _id = (?)", 1);
        if (primaryKey == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, primaryKey);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
            @Override
            public List<FoodBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readFoods(_cursor);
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
    public Flowable<List<QRCodeModel>> observeVcardQrCodes() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QR_HISTORY WHERE vcard = 1 ORDER BY timestamps DESC", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
            @Override
            public List<QRCodeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readQrCodes(_cursor);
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
    public Flowable<Integer> observeFoodCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FoodBean_Record", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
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

    /**
     * Column indexes are looked up by name once per cursor, so the mapping does not depend on
     * column order in SELECT *, and getColumnIndexOrThrow throws if a column is missing. The list
     * is presized to the row count and filled by moveToNext, which starts from before the first
     * row.
     */
    private static List<QRCodeModel> readQrCodes(final Cursor _cursor) {
        final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
        final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
        final int _cursorIndexOfByteValue = CursorUtil.getColumnIndexOrThrow(_cursor, "byteValue");
        final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
        final int _cursorIndexOfVcard = CursorUtil.getColumnIndexOrThrow(_cursor, "vcard");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
        final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
        final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
        final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
        final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final QRCodeModel _item = new QRCodeModel();
            // Each nullable column is tested with isNull first so a stored NULL is set as null.
            _item.setRawValue(_cursor.isNull(_cursorIndexOfRawValue) ? null : _cursor.getString(_cursorIndexOfRawValue));
            // timestamps is read without an isNull check; it is the key that QR deletes and
            // updates match on.
            _item.setTimestamps(_cursor.getLong(_cursorIndexOfTimestamps));
            _item.setByteValue(_cursor.isNull(_cursorIndexOfByteValue) ? null : _cursor.getBlob(_cursorIndexOfByteValue));
            // A stored 1 or 0 reads back as true or false, and any other nonzero number also reads
            // as true.
            _item.setHistory(_cursor.getInt(_cursorIndexOfHistory) != 0);
            _item.setVcard(_cursor.getInt(_cursorIndexOfVcard) != 0);
            _item.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
            // valueOf throws IllegalArgumentException for a stored name that matches no constant,
            // which fails the whole read.
            _item.setCodeFormat(__QRCodeFormat_stringToEnum(_cursor.isNull(_cursorIndexOfCodeFormat) ? null : _cursor.getString(_cursorIndexOfCodeFormat)));
            _item.setCodeType(__QRCodeType_stringToEnum(_cursor.isNull(_cursorIndexOfCodeType) ? null : _cursor.getString(_cursorIndexOfCodeType)));
            _item.setScanPath(_cursor.isNull(_cursorIndexOfScanPath) ? null : _cursor.getString(_cursorIndexOfScanPath));
            // formatDataMap is rebuilt from its text by ScanTypeConverters, the reverse of the
            // conversion used when binding.
            _item.setFormatDataMap(ScanTypeConverters.toFormatDataMap(_cursor.isNull(_cursorIndexOfFormatDataMap) ? null : _cursor.getString(_cursorIndexOfFormatDataMap)));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Same approach as readQrCodes for FoodBean_Record columns, producing one FoodBean per row in
     * cursor order, which is the ORDER BY of the calling query.
     */
    private static List<FoodBean> readFoods(final Cursor _cursor) {
        final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
        final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
        final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
        final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
        final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
        final int _cursorIndexOfNutriments = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments");
        final int _cursorIndexOfNutriScoreData = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriScoreData");
        final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
        final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
        final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final FoodBean _item = new FoodBean();
            // timestamps is the only food column read without an isNull check, matching its
            // unconditional bindLong in the adapters.
            _item.setTimestamps(_cursor.getLong(_cursorIndexOfTimestamps));
            _item.set_id(_cursor.isNull(_cursorIndexOf_id) ? null : _cursor.getString(_cursorIndexOf_id));
            _item.setProductName(_cursor.isNull(_cursorIndexOfProductName) ? null : _cursor.getString(_cursorIndexOfProductName));
            _item.setBrands(_cursor.isNull(_cursorIndexOfBrands) ? null : _cursor.getString(_cursorIndexOfBrands));
            _item.setQuantity(_cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity));
            _item.setCategories(_cursor.isNull(_cursorIndexOfCategories) ? null : _cursor.getString(_cursorIndexOfCategories));
            _item.setCountries(_cursor.isNull(_cursorIndexOfCountries) ? null : _cursor.getString(_cursorIndexOfCountries));
            _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
            _item.setIngredientsText(_cursor.isNull(_cursorIndexOfIngredientsText) ? null : _cursor.getString(_cursorIndexOfIngredientsText));
            _item.setProductQuantity(_cursor.isNull(_cursorIndexOfProductQuantity) ? null : _cursor.getString(_cursorIndexOfProductQuantity));
            _item.setServingQuantity(_cursor.isNull(_cursorIndexOfServingQuantity) ? null : _cursor.getString(_cursorIndexOfServingQuantity));
            // The four structured fields go back through ScanTypeConverters, with NULL columns
            // passed in as null.
            _item.setNutriments(ScanTypeConverters.toNutriments(_cursor.isNull(_cursorIndexOfNutriments) ? null : _cursor.getString(_cursorIndexOfNutriments)));
            _item.setNutriScoreData(ScanTypeConverters.toNutriScoreData(_cursor.isNull(_cursorIndexOfNutriScoreData) ? null : _cursor.getString(_cursorIndexOfNutriScoreData)));
            _item.setImages(ScanTypeConverters.toImages(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages)));
            _item.setPackagings(ScanTypeConverters.toPackagings(_cursor.isNull(_cursorIndexOfPackagings) ? null : _cursor.getString(_cursorIndexOfPackagings)));
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Enum values round-trip through name() and valueOf, so renaming a QRCodeFormat constant
     * leaves rows stored under the old name unreadable.
     */
    private static String __QRCodeFormat_enumToString(final QRCodeFormat _value) {
        return _value == null ? null : _value.name();
    }

    /**
     * valueOf needs an exact, case-sensitive match with a constant's name() output.
     */
    private static QRCodeFormat __QRCodeFormat_stringToEnum(final String _value) {
        return _value == null ? null : QRCodeFormat.valueOf(_value);
    }

    /**
     * Same name-based mapping for QRCodeType, with null mapped to null both ways.
     */
    private static String __QRCodeType_enumToString(final QRCodeType _value) {
        return _value == null ? null : _value.name();
    }

    /**
     * Throws IllegalArgumentException for names that match no QRCodeType constant.
     */
    private static QRCodeType __QRCodeType_stringToEnum(final String _value) {
        return _value == null ? null : QRCodeType.valueOf(_value);
    }
}
