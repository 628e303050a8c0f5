package com.rc.sameherescale

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.rc.sameherescale.model.Login
import com.rc.sameherescale.model.Otp
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.model.User
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.utils.SharedPreferenceHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Test set-up: the subscription paid (test code alone does this) and a signed-in user. */
object Session {
    fun pay() {
        BillingClient.heldPurchases.clear()
        BillingClient.heldPurchases.add(Purchase("shscale_one_month_sub", "paid-by-test", Purchase.PurchaseState.PURCHASED))
    }

    /** Signs in through the app's own API as the code screen would, with a profile when a name is given. */
    fun signIn(phone: String, firstName: String? = "Ann", countryCode: Int = 1): Token = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppHost.server
        pay()
        SharedPreferenceHelper.saveAppLanguage(app, "en")
        SharedPreferenceHelper.saveLanguageAtSplash(app, true)
        Apifactory.accountApi.loginUser(Login(phone, countryCode)).await()
        val code = AppHost.server.codeSentTo(countryCode, phone)
        val token = Apifactory.accountApi.verifyOtp(Otp(code, phone, countryCode)).await().body()!!
        SharedPreferenceHelper.saveToken(app, token)
        if (firstName != null) Apifactory.accountApi.updateUserDetails(User(firstName, "Lee")).await()
        SharedPreferenceHelper.putBoolean("profile_updated", firstName != null, app)
        token
    }
}
