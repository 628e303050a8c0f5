// Stand-in for Firebase Cloud Messaging: a message with its data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
