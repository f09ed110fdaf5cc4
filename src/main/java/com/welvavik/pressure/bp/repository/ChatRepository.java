/*
 * Singleton that builds ChatApi from the shared HttpManager Retrofit and sends a JSONObject to the
 * chat endpoint. The call is returned as an Observable that runs on the IO scheduler.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.StringDecoder;
import com.vegoo.common.http.HttpManager;
import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatRepository {


    private ChatApi chatApi;
    private static ChatRepository instance;

    /**
     * Creates the Retrofit proxy for this instance. getInstance keeps one instance for the
     * process.
     */
    public ChatRepository() {
        if (this.chatApi == null) {
            this.chatApi = HttpManager.getInstance().getRetrofit().create(ChatApi.class);
        }
    }

    public static ChatRepository getInstance() {
        if (instance == null) {
            synchronized (ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }

    // Sends the given JSON as the body of a chat request
    public io.reactivex.Observable<BaseResponse<String>> sendChat(JSONObject json) {

        // Serializes the whole JSON object as the body text, typed with a media type string taken
        // from StringDecoder.
        RequestBody body = RequestBody.create(
                MediaType.parse(
                        StringDecoder.decode("", "")
                ), json.toString()
        );
        // Subscription and emission both use Schedulers.io, so a caller updating UI must switch to
        // the main thread itself.
        return this.chatApi.sendChat(body).observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }

}
