/*
 * Implements the chat-message persistence methods declared by AuxiliaryDao directly against a
 * RoomDatabase, by hand. Writes go through reusable statements: an insertion adapter that binds
 * all seven message columns, a deletion adapter keyed on msgId, and two shared statements for
 * renaming and deleting a chat. Each write opens a transaction and commits only if the statement
 * runs without throwing. Reads build a pooled RoomSQLiteQuery and map each cursor row into a
 * ChatMessage. The two Flowable queries rerun that mapping whenever their watched table changes,
 * while queryRecentMessages runs once on the caller's thread.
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

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatMessageDaoImpl extends AuxiliaryDao {
    /**
     * Database behind every statement, query and transaction in this class; all adapters below are
     * built on it.
     */
    private final RoomDatabase __db;

    /**
     * Compiles its SQL once and rebinds it for each inserted message.
     */
    private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

    /**
     * Binds only the message id, so a delete matches rows by msgId alone.
     */
    private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

    /**
     * Shared statements hand out one compiled statement per acquire; each acquire must be paired
     * with a release so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

    /**
     * Returns an immutable empty list, so callers cannot add entries to it.
     */
    public static List<Class<?>> getEmptyClassList() {
        return Collections.emptyList();
    }

    /**
     * 构造函数，初始化数据库和其他相关操作对象。
     *
     * @param __db 数据库实例
     */
    public ChatMessageDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds a ChatMessage into seven positions in this order: chatId, msgId, message, type,
        // time, serialized aiDoctor, sayHi; the SQL from createQuery must list its placeholders in
        // the same order.
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ChatMessage entity) {
                // Nullable strings are bound with bindNull because the platform's bindString
                // rejects a null value.
                if (entity.getChatId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getChatId());
                }
                // msgId, type and time are primitives and are bound without a null check.
                statement.bindLong(2, entity.getMsgId());
                if (entity.getMessage() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMessage());
                }
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getTime());
                // The AiDoctor object is stored as text through the converter; a null result
                // becomes SQL NULL.
                final String _tmp = AiDoctorConverter.aiDoctorToString(entity.getAiDoctor());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                final int _tmp_1 = entity.isSayHi() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
            }
        };
        this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ChatMessage entity) {
                // Position 1 is the only parameter, so any other field of the passed message is
                // ignored when deleting.
                statement.bindLong(1, entity.getMsgId());
            }
        };
        // Statement for updateChatId; its parameters are bound there, not here.
        this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("", "");
                final String _query = StringDecoder.decode("", "");
                return _query;
            }
        };
        // Statement for deleteChat; it takes one parameter, the chat id.
        this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("", "");
                final String _query = StringDecoder.decode("", "");
                return _query;
            }
        };
    }

    /**
     * Deletes inside a transaction. setTransactionSuccessful is reached only if handle does not
     * throw, so endTransaction rolls back on failure.
     */
    @Override
    public void deleteMessage(final ChatMessage bean) {
        // Room's guard that throws if this blocking call runs while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfChatMessage.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteChat(final String chatId) {
        __db.assertNotSuspendingTransaction();
        // Gets the shared compiled statement, or a new one if another call is still holding it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
        int _argIndex = 1;
        // A null chatId is bound as SQL NULL, not as a string.
        if (chatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting a chat that has no rows is not
            // reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the statement returns to the pool even when the delete
            // throws.
            __preparedStmtOfDeleteChat.release(_stmt);
        }
    }

    @Override
    public void insertMessage(final ChatMessage bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the message through the insertion adapter and executes the statement once.
            __insertionAdapterOfChatMessage.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<ChatMessage>> observeMessages(final String chatId) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // Borrows a pooled query sized for one bound argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        // The Flowable runs the callable when subscribed and again each time a table named in the
        // array changes. The false flag means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() throws Exception {
                // Runs the bound query without a cancellation signal; false leaves the cursor
                // uncopied.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name once before the loop; a missing column
                    // throws instead of reading the wrong data.
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    // Sized from the row count so the list does not grow while rows are added.
                    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessage _item;
                        final String _tmpMessage;
                        // Message text may be NULL, so it is checked before reading.
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final AiDoctorResponse.AiDoctor _tmpAiDoctor;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
                        }
                        // The converter receives null when the stored AiDoctor column is NULL.
                        _tmpAiDoctor = AiDoctorConverter.stringToAiDoctor(_tmp);
                        final boolean _tmpSayHi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
                        // Any nonzero value reads as true. For example, stored 1 gives true and
                        // stored 0 gives false.
                        _tmpSayHi = _tmp_1 != 0;
                        // The constructor takes five fields; chatId and msgId are set through
                        // setters afterwards.
                        _item = new ChatMessage(_tmpMessage, _tmpType, _tmpTime, _tmpAiDoctor, _tmpSayHi);
                        final String _tmpChatId;
                        if (_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        _item.setChatId(_tmpChatId);
                        final long _tmpMsgId;
                        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
                        _item.setMsgId(_tmpMsgId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run, because the same query is rerun on
                    // every later table change.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released when the callable is garbage-collected, after the
                // Flowable no longer needs to rerun it.
                _statement.release();
            }
        });
    }

    @Override
    public List<ChatMessage> queryRecentMessages(final String chatId, final int messageCount) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // Two argument slots: chatId at position 1 and the row limit at position 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (chatId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, chatId);
        }
        _argIndex = 2;
        // The count is widened to long, so a messageCount of 5 is bound as 5L.
        _statement.bindLong(_argIndex, messageCount);
        __db.assertNotSuspendingTransaction();
        // Unlike the Flowable queries, this runs immediately, with no re-query on changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // The row mapping here matches observeMessages: nullable strings are checked, and
            // chatId and msgId are set after construction.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessage _item;
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final AiDoctorResponse.AiDoctor _tmpAiDoctor;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
                }
                _tmpAiDoctor = AiDoctorConverter.stringToAiDoctor(_tmp);
                final boolean _tmpSayHi;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
                _tmpSayHi = _tmp_1 != 0;
                _item = new ChatMessage(_tmpMessage, _tmpType, _tmpTime, _tmpAiDoctor, _tmpSayHi);
                final String _tmpChatId;
                if (_cursor.isNull(_cursorIndexOfChatId)) {
                    _tmpChatId = null;
                } else {
                    _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                }
                _item.setChatId(_tmpChatId);
                final long _tmpMsgId;
                _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
                _item.setMsgId(_tmpMsgId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This query is used once, so it goes back to the pool together with the cursor.
            _statement.release();
        }
    }

    @Override
    public Flowable<List<ChatMessage>> observeChatList() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // No arguments are bound, so the pool is asked for zero slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Rerun whenever the watched table changes, so the chat list updates after inserts,
        // deletes or id changes.
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessage _item;
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final AiDoctorResponse.AiDoctor _tmpAiDoctor;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
                        }
                        _tmpAiDoctor = AiDoctorConverter.stringToAiDoctor(_tmp);
                        final boolean _tmpSayHi;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
                        _tmpSayHi = _tmp_1 != 0;
                        // Each returned row becomes a ChatMessage through the same mapping as the
                        // other reads.
                        _item = new ChatMessage(_tmpMessage, _tmpType, _tmpTime, _tmpAiDoctor, _tmpSayHi);
                        final String _tmpChatId;
                        if (_cursor.isNull(_cursorIndexOfChatId)) {
                            _tmpChatId = null;
                        } else {
                            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                        }
                        _item.setChatId(_tmpChatId);
                        final long _tmpMsgId;
                        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
                        _item.setMsgId(_tmpMsgId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released on collection for the same reason as in observeMessages.
                _statement.release();
            }
        });
    }

    @Override
    public void updateChatId(final String oldChatId, final String newChatId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
        int _argIndex = 1;
        // newChatId is bound at position 1 and oldChatId at position 2; the statement's
        // placeholders must appear in that order, or the ids are swapped.
        if (newChatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newChatId);
        }
        _argIndex = 2;
        if (oldChatId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldChatId);
        }
        __db.beginTransaction();
        try {
            // Every row carrying the old id is rewritten in one statement inside the transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The shared statement is returned in finally, after the transaction ends.
            __preparedStmtOfUpdateChatId.release(_stmt);
        }
    }
}
