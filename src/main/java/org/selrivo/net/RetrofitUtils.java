/*
 * Builds Retrofit service proxies and runs their calls asynchronously, turning every outcome into
 * one Message for the caller's Handler. createApi makes a proxy whose methods return
 * Call<ResponseBody>. Request enqueues such a call, and every callback path ends in sendResult,
 * which packs the caller's type tag, a NET_RESULT_* state and the body text into the message's
 * data.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 网络请求：结果以Message交给Handler，data中有"type"、"state"(NET_RESULT_*)和"content"(返回的文本)
 */
public class RetrofitUtils {
    public static <T> T createApi(Context context, Class<T> clazz) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        // No converter factory is added, so service methods can only return Call<ResponseBody> or
        // Call<Void>. Retrofit also rejects a base URL that does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfiguration.server_api_url)
                .client(client)
                .build();
        return retrofit.create(clazz);
    }

    public static void Request(Context context, final int type, Call<ResponseBody> call, final Handler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx answer still goes out as NET_RESULT_OK with the error body's text, so
                // handlers judge success by the content. body.string() reads the body and closes
                // it.
                ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                try {
                    sendResult(handler, type, NetConfiguration.NET_RESULT_OK, body == null ? "" : body.string());
                } catch (IOException e) {
                    sendResult(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                sendResult(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, "");
            }
        });
    }

    private static void sendResult(Handler handler, int type, int state, String content) {
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putInt("state", state);
        data.putString("content", content);

        Message msg = handler.obtainMessage();
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
