// Stand-in for Firebase Realtime Database: hears the whole value a query sees, on attach and on each change.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
