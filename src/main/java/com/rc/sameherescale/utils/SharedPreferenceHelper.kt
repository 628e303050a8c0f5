/*
 * Reads and writes one private preference file, SAMEHERE_INDIVIDUAL: typed values by key, plus
 * Token, AzureToken, User and exercise lists stored as Gson JSON strings. Every write is an
 * asynchronous apply except putArray, which commits synchronously. clear empties the file but
 * carries the saved app language across the wipe.
 */
package com.rc.sameherescale.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.model.ExerciseModel
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.model.User
import java.util.ArrayList

object SharedPreferenceHelper {

    fun saveToken(context: Context, token: Token) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putString("token", Util.getGsonInstance()!!.toJson(token))
            .apply()
    }

    fun getToken(context: Context): Token? {
        val json =
            context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
                .getString("token", null)
        // With nothing saved json is null, and Gson returns null for a null string, so the caller
        // gets null rather than an exception; getReadToken and getAccount behave the same for
        // their keys.
        return Util.getGsonInstance()!!.fromJson(json, Token::class.java)
    }

    fun saveReadToken(context: Context, token: AzureToken) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putString("azure_token", Util.getGsonInstance()!!.toJson(token))
            .apply()
    }

    fun getReadToken(context: Context): AzureToken? {
        val json =
            context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
                .getString("azure_token", null)
        return Util.getGsonInstance()!!.fromJson(json, AzureToken::class.java)
    }

    fun saveAccount(context: Context, user: User) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putString("account", Util.getGsonInstance()!!.toJson(user))
            .apply()
    }

    fun getAccount(context: Context): User? {
        val json =
            context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
                .getString("account", null)
        return Util.getGsonInstance()!!.fromJson(json, User::class.java)
    }

    fun putString(key: String, value: String, context: Context) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Defaults to an empty string, so a missing key and a stored "" look the same.
     */
    fun getString(key: String, context: Context): String? {
        return context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .getString(key, "")
    }

    fun putInt(key: String, value: Int, context: Context) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putInt(key, value)
            .apply()
    }

    /**
     * Defaults to -1 for a missing key; the result is never null despite the nullable type.
     */
    fun getInt(key: String, context: Context): Int? {
        return context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .getInt(key, -1)
    }


    fun putBoolean(key: String, value: Boolean, context: Context) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    /**
     * Defaults to false for a missing key.
     */
    fun getBoolean(key: String, context: Context): Boolean {
        return context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .getBoolean(key, false)
    }

    fun clearKey(context: Context, key: String) {
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }

    // Clears everything except the chosen app language
    fun clear(context: Context) {
        val sp = context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
        // The language is read before the wipe and written back afterwards; both edits are queued
        // in that order.
        val lang = getAppLanguage(context)
        sp.edit()
            .clear()
            .apply()
        if (lang != null) saveAppLanguage(context, lang)
    }

    fun putArray(
        key: String,
        value: ArrayList<ExerciseModel>,
        context: Context
    ) {
        // A plain Gson instance is used here, not the one from Util used by the token and account
        // methods.
        val gson = Gson()
        val json = gson.toJson(
            value
        )
        // commit writes to disk before returning; its success result is ignored.
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putString(key, json)
            .commit()
    }

    /**
     * Stored under "START"; getAppStartDate returns -1 until this is called.
     */
    fun setupAppStartDate(context: Context, startTime: Long){
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit()
            .putLong("START",startTime)
            .apply()
    }
    fun getAppStartDate(context: Context): Long{
       return  context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .getLong("START",-1)

    }
    /**
     * Returns null, not "", when no language was saved, which clear relies on to skip restoring
     * it.
     */
    fun getAppLanguage(context: Context):String?{
        return  context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .getString("Lang",null)
    }
    fun saveAppLanguage(context: Context,language:String){
         context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit().putString("Lang",language).apply()
    }

    /**
     * Flag under "lang-start", false until saveLanguageAtSplash stores a value.
     */
    fun getLanguageAtSplash(context: Context):Boolean{
        return  context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .getBoolean("lang-start",false)
    }
    fun saveLanguageAtSplash(context: Context, shown: Boolean){
        context.getSharedPreferences("SAMEHERE_INDIVIDUAL", Context.MODE_PRIVATE)
            .edit().putBoolean("lang-start",shown).apply()

    }
}
