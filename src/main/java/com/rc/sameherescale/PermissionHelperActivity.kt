package com.rc.sameherescale

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the runtime permissions the screens need. Each check answers through its callback,
 * at once when the permission is already held, else once the user has replied.
 */
open class PermissionHelperActivity : AppCompatActivity() {

    fun checkCameraPermission() {
        checkPermission(Manifest.permission.CAMERA, CAMERA_REQUEST)
    }

    /**
     * From Android 13 images are read with READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    fun checkExternalStoragePermission() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        checkPermission(permission, STORAGE_REQUEST)
    }

    fun checkReadContactsPermission() {
        checkPermission(Manifest.permission.READ_CONTACTS, CONTACTS_REQUEST)
    }

    private fun checkPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            answer(requestCode, true)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, which counts as a refusal.
        val granted = grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
        answer(requestCode, granted)
    }

    private fun answer(requestCode: Int, granted: Boolean) {
        when (requestCode) {
            CAMERA_REQUEST -> startCamera(granted)
            STORAGE_REQUEST -> externalStoragePermissionGranted(granted)
            CONTACTS_REQUEST -> readContacts(granted)
        }
    }

    /**
     * Empty so subclasses override only the answers they wait for.
     */
    open fun startCamera(permissionGranted: Boolean) {
    }

    open fun externalStoragePermissionGranted(permissionGranted: Boolean) {
    }

    open fun readContacts(granted: Boolean) {
    }

    companion object {
        private const val CAMERA_REQUEST = 101
        private const val STORAGE_REQUEST = 102
        private const val CONTACTS_REQUEST = 103
    }
}
