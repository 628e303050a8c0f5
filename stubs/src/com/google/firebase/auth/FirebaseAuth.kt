// Stand-in for Firebase Authentication: every email/password sign-in succeeds.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        Tasks.forResult(object : AuthResult {})

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
