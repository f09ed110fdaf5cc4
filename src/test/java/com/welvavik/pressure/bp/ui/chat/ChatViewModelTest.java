/*
 * Drives ChatViewModel against an in-memory chat table installed before each test, checking four
 * rules. A sent question and its reply are both stored. The context sent lists the doctor's
 * prompt, then the stored messages oldest first, then the new text. Opening a chat shows its
 * stored messages, or else the doctor's greeting. Deleting removes either one message or the whole
 * current chat. LiveData values are awaited by observing forever and polling with
 * ChattingActivityTest.waitUntil.
 */
package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The chat's rules: what is sent and kept, history or greeting, and what deleting removes. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    private InMemoryChatDao chatTable;

    @Before
    public void setUp() throws Exception {
        // A new table for each test, so stored messages do not carry over from one test to the
        // next.
        chatTable = InMemoryChatDao.install();
    }

    private static AiDoctorResponse.AiDoctor doctor(String prompt, String greeting) {
        AiDoctorResponse.AiDoctor doctor = new AiDoctorResponse.AiDoctor();
        doctor.setUn_id("cardio");
        doctor.setDoctor_name("Dr. Heart");
        doctor.setPrompt(prompt);
        doctor.setGreeting(greeting);
        return doctor;
    }

    /**
     * Inserts straight into the table, bypassing the view model, to set up a chat's existing
     * messages.
     */
    private ChatMessage store(String chatId, String text, int type, long time) {
        ChatMessage message = new ChatMessage(text, type, time, null, false);
        message.setChatId(chatId);
        chatTable.insertMessage(message);
        return message;
    }

    private static <T> T next(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        // observeForever needs no lifecycle owner, and an already-held value is delivered at once;
        // the first non-null value ends the wait.
        data.observeForever(value::set);
        ChattingActivityTest.waitUntil(() -> value.get() != null);
        return value.get();
    }

    private static List<String> texts(List<ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : messages) {
            texts.add(m.getMessage());
        }
        return texts;
    }

    /** The text of each entry of the conversation sent, read as its last value, whatever its keys. */
    private static List<Object> entries(JSONArray context) throws Exception {
        // Takes each entry's last iterated value as its text, so the check depends on the text
        // being the last key in iteration order.
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < context.length(); i++) {
            JSONObject entry = context.getJSONObject(i);
            Object last = null;
            for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                last = entry.get(keys.next());
            }
            values.add(last);
        }
        return values;
    }

    @Test
    public void aQuestionIsAnsweredByTheServerAndBothAreKept() throws Exception {
        store("c1", "Hi", 1, 1_000L);
        store("c1", "Hello, how can I help?", 0, 2_000L);
        ChatViewModel chat = new ChatViewModel();
        chat.startChat("c1", null);
        String question = "Is 150 over 95 too high?";

        // The recent messages passed in are the two already stored; the reply is read from the
        // streaming LiveData, not from the table.
        chat.sendMessage(question, chatTable.queryRecentMessages("c1", 20), false);
        String reply = next(chat.getStreamingMessage()).getMessage();
        // The reply is checked only by its ending: a colon, a space and the question.
        assertTrue(reply, reply.endsWith(": " + question));
        // Four rows means the two stored messages plus the question and the reply.
        ChattingActivityTest.waitUntil(() -> chatTable.queryRecentMessages("c1", 20).size() == 4);
        assertTrue(texts(chatTable.queryRecentMessages("c1", 20)).containsAll(Arrays.asList(question, reply)));
    }

    @Test
    public void theConversationGoesOutOldestFirstAfterTheDoctorsPrompt() throws Exception {
        store("c1", "My pulse is 95.", 1, 1_000L);
        store("c1", "Were you resting?", 0, 2_000L);
        ChatViewModel chat = new ChatViewModel();
        chat.setChat("c1", doctor("Answer as a cardiologist.", null));
        // Expected order: the prompt first, then the two stored messages by time, then the new
        // text last.
        assertEquals(Arrays.asList("Answer as a cardiologist.", "My pulse is 95.", "Were you resting?", "Yes."),
                entries(chat.buildContext(chatTable.queryRecentMessages("c1", 20), "Yes.")));

        // With no doctor there is no prompt entry, so the list starts at the first stored message.
        chat.setChat("c1", null);
        assertEquals(Arrays.asList("My pulse is 95.", "Were you resting?", "Yes."),
                entries(chat.buildContext(chatTable.queryRecentMessages("c1", 20), "Yes.")));
    }

    @Test
    public void aChatShowsItsStoredMessagesElseTheDoctorsGreeting() throws Exception {
        // Stored out of time order, with one message in another chat, so the result checks both
        // ordering by time and filtering by chat id.
        store("c1", "second", 0, 2_000L);
        store("c1", "first", 1, 1_000L);
        store("c2", "elsewhere", 1, 1_500L);
        ChatViewModel stored = new ChatViewModel();
        stored.startChat("c1", doctor(null, "Hello, I am Dr. Heart."));
        assertEquals(Arrays.asList("first", "second"), texts(next(stored.getMessages())));

        ChatViewModel fresh = new ChatViewModel();
        // "c3" has no stored messages, so the greeting becomes its only message, flagged with
        // isSayHi and given type 0 like the stored replies.
        fresh.startChat("c3", doctor(null, "Hello, I am Dr. Heart."));
        List<ChatMessage> greeting = next(fresh.getMessages());
        assertEquals(1, greeting.size());
        assertEquals("Hello, I am Dr. Heart.", greeting.get(0).getMessage());
        assertTrue(greeting.get(0).isSayHi());
        assertEquals(0, greeting.get(0).getType());

        ChatViewModel noDoctor = new ChatViewModel();
        // With no messages and no doctor, an empty list is still posted, which is what lets next()
        // return.
        noDoctor.startChat("c4", null);
        assertTrue(next(noDoctor.getMessages()).isEmpty());
    }

    @Test
    public void deletingRemovesJustTheMessageOrTheCurrentChat() throws Exception {
        store("c1", "keep", 1, 1_000L);
        store("c1", "drop", 0, 2_000L);
        store("c2", "other chat", 1, 3_000L);
        ChatViewModel chat = new ChatViewModel();
        chat.startChat("c1", null);

        // queryRecentMessages("c1", 1) returns "drop", the later message at 2000, which is the one
        // deleted.
        chat.deleteMessageAsync(chatTable.queryRecentMessages("c1", 1).get(0));
        ChattingActivityTest.waitUntil(() -> chatTable.queryRecentMessages("c1", 20).size() == 1);
        assertEquals(Arrays.asList("keep"), texts(chatTable.queryRecentMessages("c1", 20)));

        // Removes every message of "c1" only; the message in "c2" remains.
        chat.deleteCurrentChat();
        ChattingActivityTest.waitUntil(() -> chatTable.queryRecentMessages("c1", 20).isEmpty());
        assertEquals(Arrays.asList("other chat"), texts(chatTable.all()));
    }
}
