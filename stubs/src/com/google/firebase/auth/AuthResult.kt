// Stand-in for Firebase Authentication: the result of a sign-in (the app reads nothing from it).
package com.google.firebase.auth

interface AuthResult
