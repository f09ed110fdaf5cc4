package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

/**
 * 聊天消息辅助数据访问对象，用于处理聊天消息的数据库操作
 */
@Dao
public abstract class AuxiliaryDao {
    /**
     * 插入聊天消息
     *
     * @param message 要插入的聊天消息对象
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMessage(ChatMessage message);

    /**
     * 删除聊天消息
     *
     * @param message 要删除的聊天消息对象
     */
    @Delete
    public abstract void deleteMessage(ChatMessage message);

    /**
     * 查询聊天消息列表
     *
     * @param chatId 聊天ID
     * @return 返回包含所有聊天消息的list
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time")
    public abstract Flowable<List<ChatMessage>> observeMessages(String chatId);

    /**
     * 查询最近的一条或多条聊天消息
     *
     * @param chatId       聊天ID
     * @param messageCount 需要查询的消息数量
     * @return 返回最近消息的列表
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time DESC LIMIT :messageCount")
    public abstract List<ChatMessage> queryRecentMessages(String chatId, int messageCount);
    /**
     * 获取最近的指定数量的消息
     *
     * @param chatId       聊天ID
     * @param messageCount 需要获取的消息数量
     * @return 返回最近的指定数量消息的列表
     */
    public List<ChatMessage> getRecentMessages(String chatId, int messageCount) {
        return queryRecentMessages(chatId, messageCount);
    }

    // 获取聊天列表，按chatId分组，按最近消息时间倒序
    @Query("SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC")
    public abstract Flowable<List<ChatMessage>> observeChatList();

    /**
     * 获取聊天列表，按chatId分组，按最近消息时间倒序
     *
     * @return 返回包含所有聊天列表的Observable
     */
    public Observable<List<ChatMessage>> getChatList() {
        return observeChatList().toObservable();
    }

    /**
     * 获取指定聊天的所有消息
     *
     * @param chatId  聊天ID
     * @return 返回包含所有聊天消息的Observable
     */
    public Observable<List<ChatMessage>> getMessages(String chatId) {
        return observeMessages(chatId).toObservable();
    }


    /**
     * 删除指定聊天的所有消息
     *
     * @param chatId 聊天ID
     */
    @Query("DELETE FROM tb_chat WHERE chatId = :chatId")
    public abstract void deleteChat(String chatId);

    @Query("UPDATE tb_chat SET chatId = :newChatId WHERE chatId = :oldChatId")
    public abstract void updateChatId(String oldChatId, String newChatId);

}
