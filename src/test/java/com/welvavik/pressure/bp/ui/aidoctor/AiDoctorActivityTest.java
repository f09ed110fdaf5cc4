/*
 * Opens the AI doctor screens through their launch calls and clicks, picking up each started
 * Intent from the application's shadow, and checks what each list shows. An in-memory chat table
 * is installed before each test, and the messages inserted there are what the recent-chats lists
 * read. With no chats the question prompts show. With chats, the recent list shows one row per
 * chat, latest first, and its see-all screen lists the same chats. Doctor lists are filled by
 * setting each view model's doctors directly.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.chat.InMemoryChatDao;
import com.welvavik.pressure.bptracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The AI doctor screens: doctors, recent chats, and the ways from them into a chat. */
@RunWith(RobolectricTestRunner.class)
public class AiDoctorActivityTest {

    private Application app;
    private InMemoryChatDao chatTable;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Installed before each test so every test starts from only the messages it inserts
        // itself.
        chatTable = InMemoryChatDao.install();
    }

    /** Opens the AI doctor screen through its own launch(), as the home and info screens' buttons do. */
    public static AiDoctorActivity open(Application app) {
        // A plain host activity gives launch() a started context whose Intent is then recorded on
        // the application's shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AiDoctorActivity.launch(caller);
        // The screen is built from the Intent that launch() produced, so any extras it set reach
        // the screen.
        AiDoctorActivity screen = Robolectric.buildActivity(AiDoctorActivity.class, nextStarted(app, AiDoctorActivity.class))
                .setup().get();
        // Runs the work the screen posted while it was being created.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Consumes started Intents until one for the wanted activity appears, discarding any others
     * started before it.
     */
    static Intent nextStarted(Application app, Class<?> activity) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !activity.getName().equals(intent.getComponent().getClassName()));
        assertEquals(activity.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static AiDoctorResponse.AiDoctor doctor(String id, String name, String introduce, int sortId) {
        AiDoctorResponse.AiDoctor doctor = new AiDoctorResponse.AiDoctor();
        doctor.setUn_id(id);
        doctor.setDoctor_name(name);
        doctor.setIntroduce(introduce);
        doctor.setSort_id(sortId);
        return doctor;
    }

    private static ChatMessage message(String chatId, String text, int type, long time) {
        ChatMessage message = new ChatMessage(text, type, time, null, false);
        message.setChatId(chatId);
        return message;
    }

    /**
     * Runs the main looper's due tasks one at a time until the condition holds: rows of these lists are
     * data-binding layouts whose tags are hidden strings, so no layout pass is let run after they get items.
     */
    private static void runTasksUntil(BooleanSupplier done) throws InterruptedException {
        // Caps the loop at 2000 rounds; with a 5 ms sleep on each idle round, waiting alone is
        // bounded to about ten seconds.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                // Idle means no task is due yet; sleeping gives other threads time to post their
                // results to the main looper.
                Thread.sleep(5);
            } else {
                // Runs a single task, so the condition is checked again after each one.
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theDoctorsLoadedAreHandedToTheScreensThatListThem() {
        AiDoctorActivity screen = open(app);
        // no chats yet: the question prompts are offered instead of recent chats
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycler_vertical_question).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view_history).getVisibility());
        assertEquals(app.getString(R.string.ai_doctor_home_question_title),
                ((TextView) screen.findViewById(R.id.recycler_view_tip)).getText().toString());

        // The ask button opens a chat; nextStarted asserts that a ChattingActivity Intent was
        // started and consumes it.
        screen.findViewById(R.id.ask_question_layout).performClick();
        nextStarted(app, ChattingActivity.class);
        screen.findViewById(R.id.ll_ai_see_all).performClick();
        AiDoctorListActivity all = Robolectric.buildActivity(AiDoctorListActivity.class,
                nextStarted(app, AiDoctorListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the doctors' file has a hidden asset name: the test hands on the doctors where loading leaves them
        List<AiDoctorResponse.AiDoctor> doctors = Arrays.asList(
                doctor("cardio", "Dr. Heart", "Blood pressure and pulse", 1),
                doctor("diet", "Dr. Diet", "Food and blood sugar", 2));
        // Each screen has its own view model instance, so both lists are given the doctors
        // separately.
        new ViewModelProvider(screen).get(AiDoctorViewModel.class).getDoctors().setValue(doctors);
        new ViewModelProvider(all).get(AiDoctorViewModel.class).getDoctors().setValue(doctors);
        RecyclerView carousel = screen.findViewById(R.id.recycler_view_doctor);
        RecyclerView list = all.findViewById(R.id.recycler_view);
        // The carousel adapter must hold the same doctors in the order they were set.
        assertEquals(doctors, Arrays.asList(((AiDoctorAdapter) carousel.getAdapter()).getItem(0),
                ((AiDoctorAdapter) carousel.getAdapter()).getItem(1)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Dr. Diet", ((AiDoctorSeeAllAdapter) list.getAdapter()).getItem(1).getDoctor_name());
    }

    @Test
    public void recentChatsReplaceThePromptsOnePerChatLatestFirst() throws Exception {
        // Three messages in two chats. "older" has the first question at 1000 and the latest reply
        // at 3000; "newer" has a single message at 2000.
        chatTable.insertMessage(message("older", "How much water a day?", 1, 1_000L));
        chatTable.insertMessage(message("newer", "Is 130/85 high?", 1, 2_000L));
        chatTable.insertMessage(message("older", "About two litres.", 0, 3_000L));
        AiDoctorActivity screen = open(app);
        RecyclerView recent = screen.findViewById(R.id.recycler_view_history);
        // The history list turns visible once recent chats have arrived, which replaces the
        // prompts.
        runTasksUntil(() -> recent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_vertical_question).getVisibility());
        assertEquals(app.getString(R.string.ai_doctor_home_history),
                ((TextView) screen.findViewById(R.id.recycler_view_tip)).getText().toString());
        ChatMainAdapter rows = (ChatMainAdapter) recent.getAdapter();
        // One row per chat, each showing its latest message: "older" at 3000 comes before "newer"
        // at 2000, even though "older" began first.
        assertEquals(2, rows.getItemCount());
        assertEquals("About two litres.", rows.getItem(0).getMessage());
        assertEquals("Is 130/85 high?", rows.getItem(1).getMessage());

        screen.findViewById(R.id.ll_history_see_all).performClick();
        AiDoctorHistoryListActivity history = Robolectric.buildActivity(AiDoctorHistoryListActivity.class,
                nextStarted(app, AiDoctorHistoryListActivity.class)).setup().get();
        RecyclerView all = history.findViewById(R.id.recycler_view_history);
        // The see-all screen loads its rows the same way, so the test waits for both chats before
        // reading the first row's chat id.
        runTasksUntil(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("older", ((ChatMainAdapter) all.getAdapter()).getItem(0).getChatId());
    }
}
