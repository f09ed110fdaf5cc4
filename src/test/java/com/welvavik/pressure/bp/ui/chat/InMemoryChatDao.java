/*
 * Keeps chat messages in an in-memory list and answers the AuxiliaryDao calls for inserting,
 * deleting, querying and observing them, so the app's chat code runs against it unchanged.
 * install() starts one local chat server for the JVM, points HttpManager at it, and puts a new
 * empty table into the BpRecordRepository singleton's chatDao field by reflection. Each write
 * bumps a counter in a BehaviorProcessor, and each observe Flowable maps every counter value to a
 * fresh query of the rows. Rows are copied on the way in and on the way out, so no caller holds a
 * ChatMessage that lives in the table.
 */
package com.welvavik.pressure.bp.ui.chat;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.db.AuxiliaryDao;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import chatserver.LocalChatServer;
import com.vegoo.common.http.HttpManager;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat table kept in memory, for tests that begin behind the chat database (its name and SQL are
 * hidden strings): it answers the queries of {@link AuxiliaryDao} the way their SQL reads, and is handed
 * to the app's {@link BpRecordRepository}. Also points the app's HTTP client at the local chat stand-in.
 */
public class InMemoryChatDao extends AuxiliaryDao {

    /**
     * Static, so every install() in the JVM reuses the server started by the first one.
     */
    private static LocalChatServer server;

    private final List<ChatMessage> rows = new ArrayList<>();
    /**
     * Starts at 0 so a new subscriber gets one emission at once; only the fact of a change
     * matters, since the observe maps ignore the value.
     */
    private final BehaviorProcessor<Integer> changes = BehaviorProcessor.createDefault(0);
    /**
     * Ids are handed out from 1 because insertMessage treats an id of 0 as "not yet stored".
     */
    private long nextId = 1;

    /** A fresh, empty chat table behind the app's repository, and the chat stand-in running. */
    public static InMemoryChatDao install() throws Exception {
        if (server == null) {
            server = LocalChatServer.start();
        }
        HttpManager.setBaseUrl(server.getBaseUrl());
        InMemoryChatDao dao = new InMemoryChatDao();
        // Setting the field on the singleton drops the previous test's table, so each test starts
        // empty; renaming the field makes getDeclaredField throw.
        Field field = BpRecordRepository.class.getDeclaredField("chatDao");
        field.setAccessible(true);
        field.set(BpRecordRepository.getInstance(), dao);
        return dao;
    }

    public synchronized List<ChatMessage> all() {
        List<ChatMessage> copy = new ArrayList<>();
        for (ChatMessage row : rows) {
            copy.add(copyOf(row));
        }
        return copy;
    }

    @Override
    public void insertMessage(ChatMessage message) {
        synchronized (this) {
            ChatMessage row = copyOf(message);
            // Works as an upsert: a row with id 0 gets the next id (two such inserts become ids 1
            // and 2), while a row with an existing id replaces it and moves to the list's end.
            if (row.getMsgId() == 0) {
                row.setMsgId(nextId++);
            }
            rows.removeIf(r -> r.getMsgId() == row.getMsgId());
            rows.add(row);
        }
        changed();
    }

    @Override
    public void deleteMessage(ChatMessage message) {
        synchronized (this) {
            rows.removeIf(r -> r.getMsgId() == message.getMsgId());
        }
        changed();
    }

    @Override
    public Flowable<List<ChatMessage>> observeMessages(String chatId) {
        // onBackpressureLatest drops counts a slow subscriber has not taken, which loses nothing
        // because each emission re-reads the whole chat.
        return changes.onBackpressureLatest().map(v -> select(chatId, false, Integer.MAX_VALUE));
    }

    @Override
    public List<ChatMessage> queryRecentMessages(String chatId, int messageCount) {
        return select(chatId, true, messageCount);
    }

    @Override
    public Flowable<List<ChatMessage>> observeChatList() {
        return changes.onBackpressureLatest().map(v -> latestOfEachChat());
    }

    @Override
    public void deleteChat(String chatId) {
        synchronized (this) {
            rows.removeIf(r -> chatId != null && chatId.equals(r.getChatId()));
        }
        changed();
    }

    @Override
    public void updateChatId(String oldChatId, String newChatId) {
        synchronized (this) {
            for (ChatMessage row : rows) {
                if (oldChatId != null && oldChatId.equals(row.getChatId())) {
                    row.setChatId(newChatId);
                }
            }
        }
        changed();
    }

    /**
     * A null chatId matches no row. The sort is stable, so rows with equal times keep insertion
     * order in either direction. The limit must not be negative, since subList would throw.
     */
    private synchronized List<ChatMessage> select(String chatId, boolean newestFirst, int limit) {
        List<ChatMessage> found = new ArrayList<>();
        for (ChatMessage row : rows) {
            if (chatId != null && chatId.equals(row.getChatId())) {
                found.add(copyOf(row));
            }
        }
        Comparator<ChatMessage> byTime = Comparator.comparingLong(ChatMessage::getTime);
        found.sort(newestFirst ? byTime.reversed() : byTime);
        return new ArrayList<>(found.subList(0, Math.min(limit, found.size())));
    }

    private synchronized List<ChatMessage> latestOfEachChat() {
        Map<String, ChatMessage> latest = new LinkedHashMap<>();
        for (ChatMessage row : rows) {
            ChatMessage seen = latest.get(row.getChatId());
            // With >=, a later row of equal time wins; rows with a null chat id are grouped under
            // the map's null key.
            if (seen == null || row.getTime() >= seen.getTime()) {
                latest.put(row.getChatId(), copyOf(row));
            }
        }
        List<ChatMessage> list = new ArrayList<>(latest.values());
        // Chats come newest first, by the time of their latest message.
        list.sort(Comparator.comparingLong(ChatMessage::getTime).reversed());
        return list;
    }

    private synchronized void changed() {
        // getValue is never null here because the processor was created with a default of 0.
        changes.onNext(changes.getValue() + 1);
    }

    private static ChatMessage copyOf(ChatMessage m) {
        ChatMessage copy = new ChatMessage(m.getMessage(), m.getType(), m.getTime(), m.getAiDoctor(), m.isSayHi());
        copy.setChatId(m.getChatId());
        copy.setMsgId(m.getMsgId());
        return copy;
    }
}
