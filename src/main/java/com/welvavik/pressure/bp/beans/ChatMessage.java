/*
 * Stores one chat message as a Room row in tb_chat. Room assigns msgId on insert, while chatId is
 * set afterwards through its setter to group the messages of one conversation. Everything else is
 * fixed at construction, with no setters.
 */
package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One message of an AI-doctor chat; the messages of one conversation share a chatId. */
@Entity(tableName = "tb_chat")
public class ChatMessage {
    private String chatId;
    /**
     * With autoGenerate, a msgId of 0 lets Room pick the next id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long msgId;
    private String message;
    private int type;
    private long time;
    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean sayHi;

    /**
     * chatId stays null and msgId 0 until their setters run or Room fills them.
     */
    public ChatMessage(String message, int type, long time, AiDoctorResponse.AiDoctor aiDoctor, boolean sayHi) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.aiDoctor = aiDoctor;
        this.sayHi = sayHi;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public boolean isSayHi() {
        return sayHi;
    }
}
