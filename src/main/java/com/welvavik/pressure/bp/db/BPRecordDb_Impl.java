/*
 * Room database implementation that builds a schema-version-6 open helper, lazily creates two DAO
 * singletons and empties every table on request. createOpenHelper wraps a RoomOpenHelper delegate
 * whose callbacks create, drop, pre-migrate, open and validate the schema, and the helper factory
 * from the DatabaseConfiguration builds the real SQLite helper around it. onOpen stores the
 * connection and starts the invalidation tracker built by createInvalidationTracker, which watches
 * nine tables. Both DAO getters lock on this database instance, so each DAO is created at most
 * once per database object. Every SQL text, table name and message is produced by
 * StringDecoder.decode at the point of use.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fulfils BPRecordDb's abstract DAO getters with the two lazy getters below and supplies the
 * schema handling Room calls during initialization.
 */
public final class BPRecordDb_Impl extends BPRecordDb {
    /**
     * Cached HealthRecordDao. It is volatile so the unlocked read in getHealthRecordDao sees a
     * fully constructed instance published by another thread.
     */
    private volatile HealthRecordDao bpRecordDao;
    /**
     * Cached AuxiliaryDao, filled by getAuxiliaryDao with a ChatMessageDaoImpl. It is volatile for
     * the same unlocked fast path.
     */
    private volatile AuxiliaryDao bpSummaryDao;

    @Override
	public HealthRecordDao getHealthRecordDao() {
        // Fast path. The field is only ever assigned a new instance and never reset to null, so
        // once it is set, later calls skip the lock.
        if (this.bpRecordDao != null) {
            return this.bpRecordDao;
        } else {
            HealthRecordDao dao;
            synchronized (this) {
                // Second check inside the lock. Two threads may both miss the fast path; only the
                // first to enter creates the DAO, and the second reuses that one.
                if (this.bpRecordDao == null) {
                    this.bpRecordDao = new RecordDaoImpl(this);
                }
                // Copied to a local under the lock so the return does not read the volatile field
                // again.
                dao = this.bpRecordDao;
            }
            return dao;
        }
    }

    /**
     * Empties the database in one transaction. Nine statements run between beginTransaction and
     * setTransactionSuccessful, and the same cleanup then runs on both the success path and the
     * failure path. If any statement throws, setTransactionSuccessful is skipped, so
     * endTransaction rolls all nine back together.
     */
    @Override
	public void clearAllTables() {
        // Throws when called on the main thread, so callers must dispatch this from a background
        // thread.
        super.assertNotMainThread();
        // Getting the writable database may first open or create the file and run the delegate's
        // create, migrate and validate steps.
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Opened through RoomDatabase rather than the raw connection, so it must be closed
            // with super.endTransaction on both paths below.
            super.beginTransaction();
            // The nine statements run in the order written. A step that relies on an earlier one
            // must stay below it.
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            database.execSQL(StringDecoder.decode("", ""));
            // Marks success only after all nine statements have run.
            super.setTransactionSuccessful();
        } catch (Throwable throwable) {
            // Failure path. It ends the transaction first, so the query and statement below run
            // outside it, then rethrows the original error unchanged.
            super.endTransaction();
            // The cursor is closed at once; only the effect of running the query is wanted, not
            // its rows.
            database.query(StringDecoder.decode("", "")).close();
            // Skipped while the connection is still inside an enclosing transaction, for example
            // when clearAllTables is called from within another transaction.
            if (!database.inTransaction()) {
                database.execSQL(StringDecoder.decode("", ""));
            }
            // Java's precise rethrow lets this Throwable be thrown again without a throws clause,
            // because the try body raises only unchecked exceptions.
            throw throwable;
        }
        // Success path that repeats the cleanup from the catch block. Changing one copy without
        // the other makes the two paths behave differently.
        super.endTransaction();
        database.query(StringDecoder.decode("", "")).close();
        if (!database.inTransaction()) {
            database.execSQL(StringDecoder.decode("", ""));
        }

    }

    /**
     * Builds the change tracker with no shadow tables, no views and nine observed table names.
     * Observers can be registered only for names in this list, so it has to follow the tables
     * created and validated in createOpenHelper.
     */
    @Override
	protected InvalidationTracker createInvalidationTracker() {
        // Empty map: no full-text-search shadow-table mappings are declared.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        // No database views are declared, so there is no view-to-table mapping.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Creates the SQLite open helper. The RoomOpenHelper passed as callback compares the file's
     * stored version with 6 and, depending on the configuration, creates the schema, runs
     * migrations or drops and recreates the tables through the delegate methods below.
     */
    @Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 6 is the schema version. Raising it without a matching Migration in the configuration
        // makes opening an older file fail, unless destructive fallback is enabled.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs eleven statements in fixed order on a newly created file. That is two more
                // than the nine tables checked in onValidateSchema.
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs nine statements, then tells each registered callback about the destructive
                // migration. The callbacks run after the drops, so they see the emptied schema.
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                db.execSQL(StringDecoder.decode("", ""));
                // mCallbacks is inherited from RoomDatabase and can be null when no callback was
                // configured.
                if (mCallbacks != null) {
                    // The size is read once, and callbacks are invoked by index in registration
                    // order.
                    int count = mCallbacks.size();

                    for(int i = 0; i < count; ++i) {
                        ((RoomDatabase.Callback)mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a newly created file and only forwards the event
                // to the registered callbacks.
                if (mCallbacks != null) {
                    int count = mCallbacks.size();

                    for(int i = 0; i < count; ++i) {
                        ((RoomDatabase.Callback)mCallbacks.get(i)).onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every successful open. The connection is stored first, so the tracker
                // setup and the callbacks that follow see an open database on this instance.
                mDatabase = db;
                // Tracking is set up on this connection before any user callback runs, so it is
                // ready when a callback touches the database.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    int count = mCallbacks.size();

                    for(int i = 0; i < count; ++i) {
                        ((RoomDatabase.Callback)mCallbacks.get(i)).onOpen(db);
                    }
                }

            }

            // No post-migration step is needed.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text-search sync triggers before any migration statement
                // runs. No shadow tables are declared in createInvalidationTracker, so this may
                // find nothing to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each expected table layout with the one found on disk.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Nine tables are checked one after another, each inside the else of the previous
                // check, and the first mismatch returns at once. Each Column is built from a name,
                // a type text, a not-null flag, a primary-key position, a null default value and a
                // creation source of 1. Position 1 marks the single primary-key column and 0 a
                // regular column. The map capacity equals the column count, 9 here.
                HashMap<String, TableInfo.Column> firstColumns = new HashMap<>(9);
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                // The last two columns of this first table are nullable; the other seven must be
                // NOT NULL.
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                firstColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                // Because these sets are empty, the comparison passes only if the table on disk
                // has no foreign keys and no indices.
                HashSet<TableInfo.ForeignKey> firstForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> firstIndices = new HashSet<>(0);
                TableInfo firstExpected = new TableInfo(StringDecoder.decode("", ""), firstColumns, firstForeignKeys, firstIndices);
                // Reads the real column, foreign-key and index layout of this table from the open
                // file.
                TableInfo firstExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                // Any difference in column names, type affinity, nullability or primary-key
                // position fails validation.
                if (!firstExpected.equals(firstExisting)) {
                    // The failure text joins a decoded prefix, the expected layout, a decoded
                    // separator and the layout found on disk. A false result makes RoomOpenHelper
                    // refuse the open with an IllegalStateException carrying this text.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + firstExpected + StringDecoder.decode("", "") + firstExisting);
                } else {
                    // Second table, checked only if the first matched. It has seven columns: five
                    // NOT NULL, two nullable, with the primary key in the first column put.
                    HashMap<String, TableInfo.Column> secondColumns = new HashMap<>(7);
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    secondColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> secondForeignKeys = new HashSet<>(0);
                    HashSet<TableInfo.Index> secondIndices = new HashSet<>(0);
                    TableInfo secondExpected = new TableInfo(StringDecoder.decode("", ""), secondColumns, secondForeignKeys, secondIndices);
                    TableInfo secondExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                    if (!secondExpected.equals(secondExisting)) {
                        return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + secondExpected + StringDecoder.decode("", "") + secondExisting);
                    } else {
                        // Third table: eight columns, six NOT NULL and the last two nullable.
                        HashMap<String, TableInfo.Column> thirdColumns = new HashMap<>(8);
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                        thirdColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> thirdForeignKeys = new HashSet<>(0);
                        HashSet<TableInfo.Index> thirdIndices = new HashSet<>(0);
                        TableInfo thirdExpected = new TableInfo(StringDecoder.decode("", ""), thirdColumns, thirdForeignKeys, thirdIndices);
                        TableInfo thirdExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                        if (!thirdExpected.equals(thirdExisting)) {
                            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + thirdExpected + StringDecoder.decode("", "") + thirdExisting);
                        } else {
                            // Fourth table. It has the same shape as the third (eight columns,
                            // last two nullable) but is read and compared on its own.
                            HashMap<String, TableInfo.Column> fourthColumns = new HashMap<>(8);
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                            fourthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                            HashSet<TableInfo.ForeignKey> fourthForeignKeys = new HashSet<>(0);
                            HashSet<TableInfo.Index> fourthIndices = new HashSet<>(0);
                            TableInfo fourthExpected = new TableInfo(StringDecoder.decode("", ""), fourthColumns, fourthForeignKeys, fourthIndices);
                            TableInfo fourthExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                            if (!fourthExpected.equals(fourthExisting)) {
                                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + fourthExpected + StringDecoder.decode("", "") + fourthExisting);
                            } else {
                                // Fifth table: seven columns. The fourth and seventh columns put
                                // are nullable, so nullable columns are not grouped at the end
                                // here.
                                HashMap<String, TableInfo.Column> fifthColumns = new HashMap<>(7);
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                fifthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                HashSet<TableInfo.ForeignKey> fifthForeignKeys = new HashSet<>(0);
                                HashSet<TableInfo.Index> fifthIndices = new HashSet<>(0);
                                TableInfo fifthExpected = new TableInfo(StringDecoder.decode("", ""), fifthColumns, fifthForeignKeys, fifthIndices);
                                TableInfo fifthExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                                if (!fifthExpected.equals(fifthExisting)) {
                                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + fifthExpected + StringDecoder.decode("", "") + fifthExisting);
                                } else {
                                    // Sixth table: nine columns, with the fifth, sixth and ninth
                                    // nullable.
                                    HashMap<String, TableInfo.Column> sixthColumns = new HashMap<>(9);
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                    sixthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                    HashSet<TableInfo.ForeignKey> sixthForeignKeys = new HashSet<>(0);
                                    HashSet<TableInfo.Index> sixthIndices = new HashSet<>(0);
                                    TableInfo sixthExpected = new TableInfo(StringDecoder.decode("", ""), sixthColumns, sixthForeignKeys, sixthIndices);
                                    TableInfo sixthExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                                    if (!sixthExpected.equals(sixthExisting)) {
                                        return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + sixthExpected + StringDecoder.decode("", "") + sixthExisting);
                                    } else {
                                        // Seventh table: four columns, and only the second is
                                        // nullable.
                                        HashMap<String, TableInfo.Column> seventhColumns = new HashMap<>(4);
                                        seventhColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                                        seventhColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                        seventhColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                        seventhColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                        HashSet<TableInfo.ForeignKey> seventhForeignKeys = new HashSet<>(0);
                                        HashSet<TableInfo.Index> seventhIndices = new HashSet<>(0);
                                        TableInfo seventhExpected = new TableInfo(StringDecoder.decode("", ""), seventhColumns, seventhForeignKeys, seventhIndices);
                                        TableInfo seventhExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                                        if (!seventhExpected.equals(seventhExisting)) {
                                            return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + seventhExpected + StringDecoder.decode("", "") + seventhExisting);
                                        } else {
                                            // Eighth table: seven columns whose primary key is the
                                            // second column put, not the first. The first, third
                                            // and sixth are nullable. HashMap keeps no insertion
                                            // order, so the order of the puts does not affect the
                                            // comparison.
                                            HashMap<String, TableInfo.Column> eighthColumns = new HashMap<>(7);
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                                            eighthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                            HashSet<TableInfo.ForeignKey> eighthForeignKeys = new HashSet<>(0);
                                            HashSet<TableInfo.Index> eighthIndices = new HashSet<>(0);
                                            TableInfo eighthExpected = new TableInfo(StringDecoder.decode("", ""), eighthColumns, eighthForeignKeys, eighthIndices);
                                            TableInfo eighthExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                                            if (!eighthExpected.equals(eighthExisting)) {
                                                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + eighthExpected + StringDecoder.decode("", "") + eighthExisting);
                                            } else {
                                                // Ninth and last table: three NOT NULL columns, with
                                                // the primary key first.
                                                HashMap<String, TableInfo.Column> ninthColumns = new HashMap<>(3);
                                                ninthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                                                ninthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                                ninthColumns.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                                                HashSet<TableInfo.ForeignKey> ninthForeignKeys = new HashSet<>(0);
                                                HashSet<TableInfo.Index> ninthIndices = new HashSet<>(0);
                                                TableInfo ninthExpected = new TableInfo(StringDecoder.decode("", ""), ninthColumns, ninthForeignKeys, ninthIndices);
                                                TableInfo ninthExisting = TableInfo.read(db, StringDecoder.decode("", ""));
                                                if (!ninthExpected.equals(ninthExisting)) {
                                                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + ninthExpected + StringDecoder.decode("", "") + ninthExisting);
                                                } else {
                                                    // Reached only when all nine tables match; the null
                                                    // message signals success.
                                                    return new RoomOpenHelper.ValidationResult(true, null);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Registers the RoomOpenHelper as the SQLite callback, so every create, upgrade, downgrade
        // and open on this file is routed through the delegate above. The two decoded strings
        // passed after the delegate are the identity hash and legacy hash that RoomOpenHelper
        // compares with the value stored in the file.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        // The factory comes from the configuration, so whoever built the database chooses the
        // SQLite implementation.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
	public AuxiliaryDao getAuxiliaryDao() {
        // Same double-checked pattern as getHealthRecordDao. Both getters lock on this instance,
        // so their first calls contend briefly.
        if (this.bpSummaryDao != null) {
            return this.bpSummaryDao;
        } else {
            AuxiliaryDao dao;
            synchronized (this) {
                if (this.bpSummaryDao == null) {
                    // The cached instance is a ChatMessageDaoImpl constructed with this database.
                    this.bpSummaryDao = new ChatMessageDaoImpl(this);
                }
                dao = this.bpSummaryDao;
            }
            return dao;
        }
    }

    @NonNull
	@Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are produced, so the map of specs is ignored. Version changes
        // rely on migrations in the configuration or on destructive fallback.
        return Arrays.asList();
    }

    @NonNull
	@Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set: no AutoMigrationSpec instances have to be supplied when building the
        // database.
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type-converter classes it needs, which RoomDatabase reads
        // during initialization to match the converter instances supplied at build time. The lists
        // come from the DAO implementations, so a new converter used by a DAO must appear in that
        // DAO's list.
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(HealthRecordDao.class, RecordDaoImpl.getDependencies());
        converters.put(AuxiliaryDao.class, ChatMessageDaoImpl.getEmptyClassList());
        return converters;
    }
}
