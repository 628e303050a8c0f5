// Stand-in for Firebase Realtime Database: why a listener was cancelled (this stand-in never cancels one).
package com.google.firebase.database

class DatabaseError(val message: String)
