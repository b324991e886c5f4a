package com.calrorio.injectable.injector.module;

import android.os.Handler;
import android.os.Looper;

import com.calrorio.injectable.config.Endpoints;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the Postmark email API: JSON both ways, with the server token on every request.
 */
@Module
public class NetModule {

    private String mBaseUrl;

    public NetModule(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Content-Type", "application/json")
                        .header("X-Postmark-Server-Token", Endpoints.POSTMARK_SERVER_TOKEN)
                        .build()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(mBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                // Callbacks run on the main thread, as Retrofit does by itself only where it detects Android's VM.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
