package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bptracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The chat screen: a reply of the chat server (the local stand-in) is typed out. The send and regenerate
 * buttons stop at hidden strings (no credits: the credit dialog's data-binding tag; with credits: the
 * preference keys that collide in AppSettings.isRated), so the test begins at the call the screen makes
 * next, ChatViewModel.sendMessage(input, recent messages, regenerate). A kept question's own row stops at
 * the hidden data-binding tag of item_message_send, so the reply is typed out on the regenerate path.
 */
@RunWith(RobolectricTestRunner.class)
public class ChattingActivityTest {

    private Application app;
    private InMemoryChatDao chatTable;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        chatTable = InMemoryChatDao.install();
    }

    /** Opens a new chat through the screen's own start method, as the AI doctor screen's "ask" button does. */
    private ChattingActivity openNewChat() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChattingActivity.startNewChat(caller);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class, chat).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper (its clock held, so no frame is drawn) until the condition holds. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main looper with its clock moving, so views are laid out and delayed work runs. */
    private static void runFramesUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ChatMessage only(List<ChatMessage> messages, int type) {
        ChatMessage found = null;
        for (ChatMessage m : messages) {
            if (m.getType() == type) {
                assertTrue(found == null);
                found = m;
            }
        }
        return found;
    }

    @Test
    public void aRegeneratedReplyIsTypedOutWithTheInputClosedMeanwhile() throws Exception {
        ChattingActivity activity = openNewChat();
        ChatViewModel viewModel = new ViewModelProvider(activity).get(ChatViewModel.class);
        EditText input = activity.findViewById(R.id.input_edit);
        String question = "What lowers blood pressure?";

        viewModel.sendMessage(question, Collections.emptyList(), true);
        waitUntil(() -> chatTable.all().size() == 1);
        // regenerating asks again without keeping the question a second time
        String reply = only(chatTable.all(), 0).getMessage();
        assertTrue(reply, reply.endsWith(": " + question));

        RecyclerView list = activity.findViewById(R.id.chat_recyclerview);
        runFramesUntil(() -> list.findViewById(R.id.typer_edit_text) != null
                && ((TextView) list.findViewById(R.id.typer_edit_text)).length() > 0);
        TextView typed = list.findViewById(R.id.typer_edit_text);
        assertTrue(typed.length() < reply.length());
        assertFalse(input.isEnabled());

        // typed to the end: the reply stands as a plain message, the input opens, regenerating is offered
        runFramesUntil(() -> input.isEnabled() && list.findViewById(R.id.btn_regenerate) != null);
        assertEquals(reply, ((TextView) list.findViewById(R.id.tv_msg_content)).getText().toString());
    }
}
