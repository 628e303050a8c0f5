/*
 * Adds API key headers to each request, plus the stored bearer token except on login and OTP URLs,
 * then acts on the response code. A 400 whose JSON text says the account is absent opens a dialog
 * on the running BaseActivity. A 401 triggers a blocking token refresh through
 * Apifactory.getRetrofit, which bypasses this interceptor. On success the request is retried once
 * with the new token. A failed refresh clears the stored preferences and restarts at
 * WelcomeActivity, and every other outcome returns the response unchanged.
 */
package com.rc.sameherescale.network

import android.content.Intent
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.SamehereScaleApplication
import com.rc.sameherescale.activity.WelcomeActivity
import com.rc.sameherescale.model.RefreshToken
import com.rc.sameherescale.network.apis.IAccountApi
import com.rc.sameherescale.utils.SharedPreferenceHelper
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

@Singleton
class AuthenticationInterceptor @Inject constructor() : Interceptor {

    /**
     * The lock is on this instance, and Apifactory builds a separate interceptor per client, so
     * only calls of the same client wait for each other here.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response? {
        val originalRequest = chain.request()

        val response = chain.proceed(request(originalRequest))
        when (response.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {

                //response is they will return 400 status code with text response
                val responseBody = response.peekBody(Long.MAX_VALUE).string()
                responseBody?.let {
                    // A 400 body that is not a JSON object is passed on unread.
                    val result = try { JSONObject(it) } catch (e: JSONException) { JSONObject() }
                    if (result.has("text")) {
                        val text = result.getString("text").trim()
                        // Only an exact match after trimming triggers the dialog, and any other
                        // 400 text falls through to return the response.
                        if (text == "This account is not present please login again") {
                            var context = SamehereScaleApplication.getRunningActivity()
                            if (context is BaseActivity) {
                                context.showAccountDeletedDialog(text)
                            }
                        }
                    }
                }
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val token = SharedPreferenceHelper.getToken(SamehereScaleApplication.applicationContext())
                val refreshToken = RefreshToken(token?.token, token?.refreshToken)
                // With no stored token, no refresh is attempted and the 401 is returned as is.
                if (token != null) {
                    val refreshResponse = runBlocking {
                        Apifactory.getInstance().getRetrofit().create(IAccountApi::class.java)
                            .refreshToken(refreshToken).execute()
                    }
                    // Only 200 counts as success, and any other refresh status goes to the logout
                    // branch.
                    if (refreshResponse.code() == HttpURLConnection.HTTP_OK) {
                        runBlocking {
                            refreshResponse.body()?.let {
                                SharedPreferenceHelper.saveToken(
                                    SamehereScaleApplication.applicationContext(), it
                                )
                            }
                        }
                        // The first response is closed so its connection is released before
                        // proceeding a second time.
                        response.close()
                        // The retry is built from the original request with the headers set here.
                        // Its result is returned even if it is another 401, so a call is refreshed
                        // at most once.
                        return chain.proceed(
                            originalRequest.newBuilder().addHeader(
                                "Authorization", "Bearer " + refreshResponse.body()?.token
                            )
                                .addHeader("apiKey", "a")
                                .addHeader("apiPassword", "b")
                                .url(originalRequest.url()).build()
                        )
                    } else {
                        SharedPreferenceHelper.clear(SamehereScaleApplication.applicationContext())
                        //Logout and navigate to login activity.
                        SamehereScaleApplication.applicationContext().startActivity(
                            Intent(
                                SamehereScaleApplication.applicationContext(),
                                WelcomeActivity::class.java
                            ).apply {
                                // NEW_TASK is needed to start an activity from the application
                                // context, and CLEAR_TOP removes activities above an existing
                                // WelcomeActivity.
                                flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            })
                        return response
                    }
                }
            }
            else -> {
                return response
            }
        }
        return response
    }

    private fun request(originalRequest: Request): Request {
        val bearerToken = SharedPreferenceHelper.getToken(SamehereScaleApplication.applicationContext())
        val builder = originalRequest.newBuilder()
            .addHeader("apiKey", "a")
            .addHeader("apiPassword", "b")
            .url(originalRequest.url())
        // The token is read on every call, so a token saved by a refresh is used from the next
        // request on. Matching is by substring in any case, so a URL such as ".../Account/Login"
        // goes out without an Authorization header.
        return if (originalRequest.url().toString().lowercase().contains("login", ignoreCase = true) || originalRequest.url()
                    .toString().lowercase()
                    .contains("verifyotp", ignoreCase = true)
            ) {
                builder.build()
            } else {
                builder.addHeader("Authorization", "Bearer ${bearerToken?.token}").build()
            }
    }

}
