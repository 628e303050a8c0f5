/*
 * Builds Retrofit clients for the app's API interfaces against one base URL. When the object
 * initializes, the retrofit field and each API property call retrofit() separately. Each of them
 * gets its own OkHttpClient with AuthenticationInterceptor, logging and a one-request dispatcher.
 * getRetrofit builds a client without that OkHttpClient, so its calls skip the interceptor, and
 * AuthenticationInterceptor uses it for token refresh.
 */
package com.rc.sameherescale.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.rc.sameherescale.network.apis.IAccountApi
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.network.apis.IClassApi
import com.rc.sameherescale.network.apis.IDeviceToken
import com.rc.sameherescale.network.apis.IMessageApi
import com.rc.sameherescale.network.apis.INotificationApi
import com.rc.sameherescale.network.apis.IStorageApi
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton factory that initializes and provide [Retrofit] instances.
 */
object Apifactory {
    /**
     * Starts as the object itself and nothing here resets it, so getInstance returns Apifactory
     * without entering run.
     */
    private var instance: Apifactory? = this
    private var retrofit: Retrofit? = retrofit()
    /**
     * Because each property has its own client, the maxRequests limit of 1 holds per API, not
     * across all of them.
     */
    val accountApi: IAccountApi = retrofit().create(IAccountApi::class.java)
    val classApi: IClassApi = retrofit().create(IClassApi::class.java)
    val messageApi: IMessageApi = retrofit().create(IMessageApi::class.java)
    val storageApi: IStorageApi = retrofit().create(IStorageApi::class.java)
    val deviceTokenApi: IDeviceToken = retrofit().create(IDeviceToken::class.java)
    val notificationApi: INotificationApi = retrofit().create(INotificationApi::class.java)


    val retrofitInstance: Retrofit
        get() = retrofit!!

    fun getInstance(): Apifactory =
        instance ?: run { instance = Apifactory; return instance!! }

    fun getRetrofit(): Retrofit =  Retrofit.Builder().baseUrl(Constants.apiBaseUrl("https://api.example/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    private fun createHttpClient(): OkHttpClient {
        val dispatcher = Dispatcher()
        // The dispatcher limits only enqueued asynchronous calls, so they run one at a time per
        // client and the rest wait in its queue.
        dispatcher.maxRequests = 1
        // callTimeout caps the whole call at two minutes even when connect, read and write each
        // stay within their own limits. Interceptors run in the order added, so logging sees
        // requests after the auth headers are set.
        return OkHttpClient().newBuilder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .addInterceptor(AuthenticationInterceptor())
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)).build()
    }

    fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(createHttpClient())
            .baseUrl(Constants.apiBaseUrl("https://api.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
