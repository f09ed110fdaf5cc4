/*
 * Drives one AI-doctor chat screen: it holds the current chat id and doctor, exposes LiveData
 * streams the UI observes, and stores messages through the record repository on background threads
 * via ThreadUtils. startChat or setChat has to run first, because message creation, the greeting,
 * deletion and the request body all read the stored id and doctor. sendMessage builds a JSON body
 * whose context array comes from buildContext and sends it through the chat repository. onResponse
 * then turns a successful reply into an AI message that is posted to streamingMessage and saved.
 * The cancelled flag and the two Disposable fields control which replies are shown and which
 * subscriptions onCleared releases.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.ChatRepository;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.vegoo.common.http.beans.BaseResponse;
import com.vegoo.common.utils.AppUtils;

import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatViewModel extends ViewModel {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Upper bound on how many stored messages loadRecentMessages asks the repository for.
     */
    private static final int RECENT_LIMIT = 20;

    private String chatId = null; // 当前会话ID

    private AiDoctorResponse.AiDoctor aiDoctor; // 当前聊天的AI医生角色

    private final MutableLiveData<List<ChatMessage>> messages = new MutableLiveData<>(); // 历史消息列表

    private final MutableLiveData<List<ChatMessage>> loadedMessages = new MutableLiveData<>(); // 全部历史消息列表

    private final MutableLiveData<List<ChatMessage>> recentMessages = new MutableLiveData<>(); // 最近消息

    private final MutableLiveData<String> question = new MutableLiveData<>(); // 快捷提问的问题

    private final MutableLiveData<Boolean> sendComplete = new MutableLiveData<>(); // 发送完成事件

    private final MutableLiveData<Boolean> typingVisible = new MutableLiveData<>(); // AI回复已到达

    private final MutableLiveData<ChatMessage> streamingMessage = new MutableLiveData<>(); // 最新一条AI消息

    private Disposable chatDisposable = null; // 从AI获取回复的订阅

    private Disposable historyDisposable = null; // 历史消息订阅

    /**
     * Reset to false at the start of every sendMessage; a reply that arrives while it is true is
     * neither shown nor saved, though the request itself keeps running.
     */
    private boolean cancelled = false; // 是否取消接收回复

    private ChatRepository chatRepository = ChatRepository.getInstance();

    private BpRecordRepository recordRepository = BpRecordRepository.getInstance();

    private void loadMessages(String chatId) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);
        try {
            // Observes the stored messages of one chat, and each emission replaces the messages
            // LiveData through onHistoryLoaded; the handle is kept so onCleared can dispose it.
            historyDisposable = recordRepository.observeChat(chatId).compose(RxSchedulers.applySchedulers()).subscribe(this::onHistoryLoaded, ChatViewModel::onHistoryError);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHistoryLoaded(List<ChatMessage> list) throws Exception {
        // A null or empty history is shown as a single greeting from the current doctor, or as an
        // empty list when no doctor is set; that greeting is only posted, never saved.
        if (list != null && list.size() != 0) {
            messages.postValue(list);
        } else {
            List<ChatMessage> chatMessages = new ArrayList<>();
            ChatMessage greeting = createGreeting();
            if (greeting != null) {
                chatMessages.add(greeting);
            }
            messages.postValue(chatMessages);
        }
    }

    private static void onHistoryError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(e);
    }

    private ChatMessage createMessage(int type, String message) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(getCurrentChatId());
        // Type 0 marks AI messages and 1 marks user messages throughout this class; the timestamp
        // is taken now, and the chat id and doctor are whatever setChat or startChat last stored.
        ChatMessage chatMessage = new ChatMessage(message, type, System.currentTimeMillis(), getCurrentDoctor(), false);
        chatMessage.setChatId(getCurrentChatId());
        return chatMessage;
    }

    private void saveMessage(ChatMessage message) {
        recordRepository.saveChatMessage(message);
    }

    private void saveMessageAndNotify(ChatMessage message) {
        recordRepository.saveChatMessage(message);
        // Completion is posted only after the save call returns, so observers of sendComplete run
        // after the user message is written.
        sendComplete.postValue(true);
    }

    public LiveData<List<ChatMessage>> getMessages() {
        return messages;
    }

    public MutableLiveData<ChatMessage> getStreamingMessage() {
        return streamingMessage;
    }

    public MutableLiveData<String> getQuestion() {
        return question;
    }

    public MutableLiveData<Boolean> getTypingVisible() {
        return typingVisible;
    }

    public MutableLiveData<Boolean> getSendComplete() {
        return sendComplete;
    }

    public MutableLiveData<List<ChatMessage>> getRecentMessages() {
        return recentMessages;
    }

    public void addAiMessage(String text) {
        final ChatMessage msg = createMessage(0, text);
        // The message reaches observers before it is saved, because the post happens on the
        // calling thread while the save is queued on a background thread.
        streamingMessage.postValue(msg);
        ThreadUtils.execute(() -> saveMessage(msg));
    }

    public void addUserMessage(String text) {
        final ChatMessage msg = createMessage(1, text);
        ThreadUtils.execute(() -> saveMessageAndNotify(msg));
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Switches the id and doctor without loading any history, unlike startChat; later messages,
     * greetings and deletes use the new values.
     */
    public void setChat(String id, AiDoctorResponse.AiDoctor character) {
        this.chatId = id;
        this.aiDoctor = character;
        new StringBuilder().append(StringDecoder.decode("", "")).append(id);
    }

    private void renameChat(String oldId, String newId) {
        recordRepository.renameChat(oldId, newId);
    }

    public void renameChatAsync(String oldId, String newId) {
        ThreadUtils.execute(() -> renameChat(oldId, newId));
    }

    public void postQuestion(AiQuestionResponse.AiQuestion question) {
        // Null questions and empty texts are ignored, so observers of the question LiveData only
        // ever see non-empty strings.
        if (question != null) {
            String questionText = question.getQuestion();
            if (!TextUtils.isEmpty(questionText)) {
                this.question.postValue(questionText);
            }
        }
    }

    public void sendMessage(String message, List<ChatMessage> msgList, boolean reSend) {
        // Any reply still pending from an earlier send is dropped first, so only the newest
        // request can reach onResponse.
        disposeQuietly(chatDisposable);
        // Captured before the body is built, so the time measured in onResponse covers both body
        // building and the network round trip.
        final long startTime = System.currentTimeMillis();
        new StringBuilder().append(StringDecoder.decode("", "")).append(getCurrentChatId());
        if (reSend) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(message);
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(message);
        }
        setCancelled(false);
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode("", ""), "");
            body.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AiDoctorResponse.AiDoctor doctor = getCurrentDoctor();
            // The doctor id field is added only when a doctor is set and its id is non-empty;
            // otherwise the body leaves it out.
            if (doctor != null && !TextUtils.isEmpty(doctor.getUn_id())) {
                body.put(StringDecoder.decode("", ""), getCurrentDoctor().getUn_id());
            }
            body.put(StringDecoder.decode("", ""), "");
            body.put(StringDecoder.decode("", ""), "");
            body.put(StringDecoder.decode("", ""), AppUtils.getAppInfo(App.getInstance()));
            // The context carries the doctor's prompt entry, the given history and the new message
            // as its last item.
            JSONArray context = buildContext(msgList, message);
            body.put(StringDecoder.decode("", ""), context);
            new StringBuilder().append(StringDecoder.decode("", "")).append(body.toString());
            this.chatDisposable = this.chatRepository.sendChat(body).compose(RxSchedulers.applySchedulers()).subscribe(baseResponse -> onResponse(startTime, baseResponse), ChatViewModel::onStreamError);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(StringDecoder.decode("", "")).append(e);
        } finally {
            // Runs whether or not building or sending failed. A fresh message is stored as a user
            // message and then signals sendComplete, while a resend only signals sendComplete and
            // stores nothing.
            if (!reSend) {
                addUserMessage(message);
            } else {
                sendComplete.postValue(true);
            }
        }
    }

    private void onResponse(long startTime, BaseResponse<String> response) throws Exception {
        // Only a non-null successful response with non-empty data produces an AI message; a
        // successful response with empty data returns without any effect.
        if (response != null && response.isSuccess()) {
            String data = response.getData();
            if (response.isSuccess() && !TextUtils.isEmpty(data)) {
                long elapsedMillis = System.currentTimeMillis() - startTime;
                // Example: a reply after 2350 ms gives 2.35 seconds; the US symbols keep the
                // decimal separator a dot whatever the device locale.
                float elapsedSeconds = elapsedMillis / 1000.0f;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                String format = new DecimalFormat(StringDecoder.decode("", ""), symbols).format(elapsedSeconds);
                new StringBuilder().append(StringDecoder.decode("", "")).append(format).append(StringDecoder.decode("", ""));
                new StringBuilder().append(StringDecoder.decode("", "")).append(data);
                // If the user cancelled after sending, the reply is discarded here, but the
                // subscription is still disposed below.
                if (!isCancelled()) {
                    typingVisible.setValue(true);
                    addAiMessage(data);
                }
                disposeQuietly(chatDisposable);
                return;
            }
            return;
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(response.getMessage());
    }

    private static void onStreamError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(e);
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Has to be called before sendMessage or any call that needs the chat; it stores the id and
     * doctor and starts observing that chat's stored messages.
     */
    public void startChat(String chatId, AiDoctorResponse.AiDoctor character) {
        this.chatId = chatId;
        this.aiDoctor = character;
        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);
        loadMessages(chatId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Both subscriptions are released when the view model is destroyed, so their callbacks
        // stop posting to these LiveData objects.
        disposeQuietly(historyDisposable);
        disposeQuietly(chatDisposable);
    }

    public void deleteCurrentChat() {
        // The chat id is read when the background task runs, not when this is called, so a setChat
        // in between changes which chat gets deleted.
        ThreadUtils.execute(() -> deleteChat());
    }

    private void deleteChat() {
        recordRepository.deleteChat(getCurrentChatId());
    }

    public ChatMessage createGreeting() {
        // Returns null when no doctor is set; otherwise the doctor's greeting text is used as is,
        // even if empty, and the message is typed as AI (0).
        AiDoctorResponse.AiDoctor character = getCurrentDoctor();
        if (character != null) {
            String greeting = character.getGreeting();
            ChatMessage chatMessage = new ChatMessage(greeting, 0, System.currentTimeMillis(), character, true);
            chatMessage.setChatId(getCurrentChatId());
            return chatMessage;
        }
        return null;
    }

    public void deleteMessageAsync(ChatMessage message) {
        ThreadUtils.execute(() -> deleteMessage(message));
    }

    private void deleteMessage(ChatMessage message) {
        // Unlike the other writes, this goes straight to the DAO that the repository exposes.
        recordRepository.getChatDao().deleteMessage(message);
    }

    public AiDoctorResponse.AiDoctor getCurrentDoctor() {
        return aiDoctor;
    }

    public void loadRecentMessagesAsync() {
        ThreadUtils.execute(() -> loadRecentMessages());
    }

    private void loadRecentMessages() {
        // Fetches at most RECENT_LIMIT (20) messages of the current chat on the worker thread;
        // postValue then delivers the list to observers on the main thread.
        List<ChatMessage> recent = recordRepository.getChatMessages(getCurrentChatId(), RECENT_LIMIT);
        recentMessages.postValue(recent);
    }

    public String getCurrentChatId() {
        return chatId;
    }

    /**
     * Builds the ordered message array for the request: an entry for the doctor, holding its
     * prompt when non-empty, then one entry per non-null message in the list, then the new
     * message. On any JSON failure the error is printed and the partly built array is returned.
     */
    public JSONArray buildContext(List<ChatMessage> list, String msg) {
        JSONArray context = new JSONArray();
        try {
            // 设定AI身份背景
            AiDoctorResponse.AiDoctor character = getCurrentDoctor();
            if (character != null) {
                JSONObject contextSys = new JSONObject();
                contextSys.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                String prompt = character.getPrompt();
                if (!TextUtils.isEmpty(prompt)) {
                    contextSys.put(StringDecoder.decode("", ""), prompt);
                }
                context.put(contextSys);
            }
            if (list != null && list.size() > 0) {
                // Reverses the caller's list in place, so the caller also sees the new order
                // afterwards; a list [c, b, a] goes out as a, b, c.
                Collections.reverse(list);
                for (ChatMessage message : list) {
                    if (message != null) {
                        JSONObject contextItem = new JSONObject();
                        // Types 0 and 1 get different role values. A message of any other type
                        // gets no role, and one with empty text gets no text field, but its entry
                        // is still added.
                        if (message.getType() == 0) {
                            contextItem.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                        if (message.getType() == 1) {
                            contextItem.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                        if (!TextUtils.isEmpty(message.getMessage())) {
                            contextItem.put(StringDecoder.decode("", ""), message.getMessage());
                        }
                        context.put(contextItem);
                    }
                }
            }
            JSONObject msgJSONObject = new JSONObject();
            msgJSONObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The new message entry is always appended last, even when msg is empty, in which case
            // it carries only its role.
            if (!TextUtils.isEmpty(msg)) {
                msgJSONObject.put(StringDecoder.decode("", ""), msg);
            }
            context.put(msgJSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context;
    }

    public void loadAllMessages() {
        try {
             // Each emission of all stored chat messages replaces loadedMessages through
             // postLoadedMessages.
             recordRepository.observeAllChats().compose(RxSchedulers.applySchedulers()).subscribe(this::postLoadedMessages, ChatViewModel::onLoadAllError);
        }catch (Exception e ) {
            e.printStackTrace();
        }
    }

    private void postLoadedMessages(final List<ChatMessage> list) throws Exception {
        loadedMessages.postValue(list);
    }

    private static void onLoadAllError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(e);
    }

    public MutableLiveData<List<ChatMessage>> getLoadedMessages() {
        return loadedMessages;
    }

    private void disposeQuietly(Disposable disposable) {
        // Null or already disposed handles are skipped, so this can be called repeatedly on the
        // same field.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
