/*
 * Supplies the Room implementation of ScanHistoryDb. It hands out a lazily built DAO, builds the
 * SQLite open helper whose delegate creates, drops, opens and validates the schema, and empties
 * the tables on request. Room calls createOpenHelper and createInvalidationTracker while it sets
 * up the database. The helper's delegate then runs createAllTables on a new file, checks the
 * stored schema with onValidateSchema, and runs onOpen once a connection is ready. onOpen stores
 * that connection in mDatabase and starts the invalidation tracker. Registered RoomDatabase
 * callbacks in mCallbacks are notified at create, destructive-migration and open time, and the
 * schema is version 1 with no auto-migrations.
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
 * This is the concrete database class. It implements ScanHistoryDb's abstract DAO getter and
 * RoomDatabase's schema hooks, while RoomDatabase supplies the transaction methods, the open
 * helper and the shared state (mCallbacks, mDatabase) that these overrides read and write.
 */
public final class ScanHistoryDb_Impl extends ScanHistoryDb {
    /**
     * Cached DAO, null until the first getScanHistoryDao call. It is volatile so that a thread
     * which sees a non-null value outside the lock also sees the fully constructed
     * ScanHistoryDaoImpl that was written inside it.
     */
    private volatile QrCodeFoodDao dao;

    /**
     * Returns one ScanHistoryDaoImpl per database instance through double-checked locking. The
     * unlocked read serves the common case without contention, and the second null test inside
     * synchronized(this) stops two racing first callers from building two DAOs. The new DAO is
     * given this database as its constructor argument.
     */
    @Override
    public QrCodeFoodDao getScanHistoryDao() {
        // Fast path: once the field is set, it is returned without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first test and acquiring the monitor.
            if (this.dao == null) {
                this.dao = new ScanHistoryDaoImpl(this);
            }
        }
        return this.dao;
    }

    /**
     * Empties the tables in one transaction and then runs follow-up statements on the writable
     * connection. assertNotMainThread throws when it is called on the main thread, unless the
     * configuration allows main-thread queries.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable connection is fetched before the transaction starts because the statements
        // below and the cleanup in finally all run on it.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction goes through RoomDatabase rather than the raw connection, so the
            // invalidation tracker syncs its triggers before the write. The two statements then
            // commit or roll back together.
            super.beginTransaction();
            // Two decoded statements run in order. If the first throws, the second is skipped and
            // setTransactionSuccessful is not reached, so endTransaction rolls back whatever was
            // done.
            writableDatabase.execSQL(StringDecoder.decode("", ""));
            writableDatabase.execSQL(StringDecoder.decode("", ""));
            // Success is marked only as the last step of the try, so an exception at any earlier
            // step leaves the transaction unmarked.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs whether or not the statements failed, so this call does not
            // leave its own transaction level open. Any exception is rethrown after the finally
            // block completes.
            super.endTransaction();
            // The decoded query runs for its effect alone, and its cursor is closed at once
            // without reading any rows. Because it sits in finally, it also runs after a failed
            // clear, before the exception propagates.
            writableDatabase.query(StringDecoder.decode("", "")).close();
            // inTransaction is checked because endTransaction may only have closed a nested level.
            // When clearAllTables was called inside an outer transaction on this connection, the
            // last statement is skipped entirely rather than deferred.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Builds the tracker that records which tables changed, so observers can be told after writes.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The first empty map is the shadow-table map, and the second one, passed inline, is the
        // view-to-tables map, so neither shadow tables nor views are mapped.
        HashMap hashMap = new HashMap(0);
        // The two decoded strings go into the constructor's varargs as the tracked table names,
        // and change notifications can only be raised for tables named there.
        return new InvalidationTracker(this, hashMap, new HashMap(0), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Creates the SupportSQLiteOpenHelper that Room opens the database through. A RoomOpenHelper
     * wraps the anonymous delegate below and gets two decoded hash strings. RoomOpenHelper
     * compares these with the hash stored in the file to detect a schema that differs from the one
     * this code expects.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) fixes the schema version. Opening a file at another version sends
        // RoomOpenHelper down its migration path, which calls onPreMigrate, the matching
        // migrations and onValidateSchema, or, when destructive migration is allowed, falls back
        // to dropAllTables followed by createAllTables.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // RoomOpenHelper calls this for a new file after createAllTables has run. It creates
            // nothing itself and only notifies callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no RoomDatabase.Callback was registered, so the loop is
                // guarded. The size is read once, and the callbacks run in list order with the
                // same connection.
                if (ScanHistoryDb_Impl.this.mCallbacks != null) {
                    int size = ScanHistoryDb_Impl.this.mCallbacks.size();


                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ScanHistoryDb_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            // Four decoded statements run in sequence with no error handling here. A failure in
            // any one of them throws out of table creation and leaves the later statements unrun.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
            }

            // Used when the schema is rebuilt instead of migrated. The two decoded statements run
            // first, and then each registered callback receives onDestructiveMigration with the
            // same connection, so listeners learn that stored data was discarded.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode("", ""));
                _db.execSQL(StringDecoder.decode("", ""));
                // This uses the same null guard as onCreate. Callbacks are reached only if both
                // drop statements succeeded, because an exception from either one ends the method
                // first.
                if (ScanHistoryDb_Impl.this.mCallbacks != null) {
                    int size = ScanHistoryDb_Impl.this.mCallbacks.size();


                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ScanHistoryDb_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            // Called once a connection is ready. The steps run in a set order: the connection is
            // stored, the tracker is initialised on it, and only then are the callbacks notified.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned first, so RoomDatabase holds the open connection before
                // any tracker set-up or callback code runs.
                ScanHistoryDb_Impl.this.mDatabase = _db;
                // The tracker is set up on this connection before the callbacks, so a callback's
                // onOpen sees a database whose change tracking is already in place.
                ScanHistoryDb_Impl.this.internalInitInvalidationTracker(_db);
                if (ScanHistoryDb_Impl.this.mCallbacks != null) {
                    int size = ScanHistoryDb_Impl.this.mCallbacks.size();


                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ScanHistoryDb_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            // Before migrations alter any table, DBUtil.dropFtsSyncTriggers removes Room's
            // full-text-search content-sync triggers from the file.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No work runs after migrations finish.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the file's actual schema with the schema this code expects, one table at a
            // time. For each table it builds an expected TableInfo from column definitions, reads
            // the live one with TableInfo.read and compares the two with equals. The first
            // mismatch returns an invalid result whose message puts the expected description
            // before the found one. The result is valid only when both tables match, and
            // RoomOpenHelper treats an invalid result as a failed open.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns of the first table, keyed by column name. TableInfo.Column
                // takes the name, the declared type, notNull, the position in the primary key (0
                // means not part of it), a default value (null here) and 1, which marks a column
                // defined by an entity.
                HashMap hashMap = new HashMap(10);
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                // This is the one entry in this map with a nonzero primary-key position. At
                // position 1 and NOT NULL, it is this table's key column.
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                // This entry and the next two are NOT NULL but are not key columns. The other
                // entries in this map allow NULL, and a live column whose nullability differs
                // fails the comparison.
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                // Empty foreign-key and index sets mean the expected table declares neither
                // foreign keys nor indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo(StringDecoder.decode("", ""), hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the live table of that name through the connection. If
                // the table is missing from the file, the result has no columns and so cannot
                // equal the non-empty expected one.
                TableInfo read = TableInfo.read(_db, StringDecoder.decode("", ""));
                // This returns at the first mismatch, so the second table is not checked when the
                // first one fails. The message joins a decoded label, the expected info, another
                // decoded label and the found info.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + tableInfo + StringDecoder.decode("", "") + read);
                }
                // Expected columns of the second table. The capacity argument only sizes the map,
                // and its entries come from the put calls below.
                HashMap hashMap2 = new HashMap(134);
                // The first entry is NOT NULL but is not a key column.
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
                // This entry is NOT NULL at primary-key position 1, so it is this table's key
                // column.
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
                // This entry and every later one allow NULL and have no key position, so a live
                // NOT NULL constraint on any of them fails validation.
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                hashMap2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
                // As with the first table, no foreign keys or indices are expected.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo(StringDecoder.decode("", ""), hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(_db, StringDecoder.decode("", ""));
                // Validation succeeds, with a null message, only when this second table matches as
                // well.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // A mismatch on the second table reports the expected and found infos in the same
                // layout as for the first.
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + tableInfo2 + StringDecoder.decode("", "") + read2);
            }
        }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The open helper's configuration takes the context and database name held in the
        // DatabaseConfiguration. A null name, as used for an in-memory database, gives a helper
        // with no backing file.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // roomOpenHelper is set as the callback, so the platform's create, upgrade and open events
        // reach the delegate above.
        builder.name(configuration.name).callback(roomOpenHelper);
        // The helper factory comes from the configuration, so the SQLite implementation is chosen
        // by whoever built the database rather than here.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Tells Room which type converter classes the DAO needs. Room compares this map with the
     * converters supplied when the database is built and fails setup if a required one is missing.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The key is the QrCodeFoodDao interface, while the list of converters is reported by its
        // implementation class.
        hashMap.put(QrCodeFoodDao.class, ScanHistoryDaoImpl.getRequiredConverters());
        return hashMap;
    }

    /**
     * No auto-migrations exist for this schema, so an empty list is returned.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are required, which matches the empty auto-migration list. A
     * new empty set is created on each call.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
