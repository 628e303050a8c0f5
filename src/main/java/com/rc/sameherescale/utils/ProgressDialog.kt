/*
 * Keeps at most one full-screen, non-cancelable progress dialog in the shared mDialog field:
 * showDialog builds and shows it, and dismissDialog hides it and clears the field.
 */
package com.rc.sameherescale.utils

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import com.rc.sameherescale.R

object ProgressDialog {
    var mDialog: Dialog? = null

    /**
     * Each call dismisses the dialog still shown and creates a new one, so dismissDialog always
     * reaches the one on screen.
     */
    fun showDialog(context: Activity) {
        dismissDialog()
        try {
            // No dialog is created for an activity that is finishing, and mDialog then stays null.
            if (!context.isFinishing) {
                mDialog = Dialog(context)
                mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialog!!.setCancelable(false)
                // With no dimming and a transparent background, only the progress layout is
                // visible across the full screen.
                mDialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                mDialog!!.window!!.setBackgroundDrawableResource(R.color.full_transparent)
                mDialog!!.setContentView(R.layout.layout_progress_dialog)
                mDialog!!.window!!
                    .setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
                    )
                mDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialog() {
        try {
            if (mDialog != null) {
                if (mDialog?.isShowing!!) {
                    mDialog!!.dismiss()
                }
                // The field is cleared even when the dialog was no longer showing, so the next
                // showDialog starts fresh.
                mDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
