// Stand-in for Firebase Realtime Database: a copy of the value at a key, as maps or read into a model class.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    fun <T> getValue(valueType: Class<T>): T? = value?.let { DatabaseTree.convert(it, valueType) }
}
