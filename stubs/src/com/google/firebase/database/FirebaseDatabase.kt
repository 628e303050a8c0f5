// Stand-in for Firebase Realtime Database: the entry point to one in-process tree (DatabaseTree).
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    val reference: DatabaseReference
        get() = DatabaseReference(emptyList())

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
