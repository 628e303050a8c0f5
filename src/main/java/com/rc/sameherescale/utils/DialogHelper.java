/*
 * Builds AlertDialogs with a title, a message and one or two buttons, and returns each one. Every
 * variant makes the dialog non-cancelable, so only a button closes it. A variant shows its dialog
 * only when the Activity found by unwrapping the context is not finishing; otherwise the dialog is
 * created but never shown.
 */
package com.rc.sameherescale.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

@SuppressWarnings("unused")
public class DialogHelper {

    /**
     * Single "Ok" button with no listener; tapping it just dismisses the dialog.
     */
    public static AlertDialog showDialog(String title, String message, Context context) {
        return showDialog(title, message, context, null);
    }

    public static AlertDialog showDialog(String title, String message, Context context, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setTitle(title);
        builder.setPositiveButton("Ok", onClickListener);
        AlertDialog dialog = builder.create();

        // The dialog is shown only when the owning activity is not finishing.
        if (!scanForActivity(context).isFinishing()) {
            dialog.setCancelable(false);
            dialog.show();
        }
        return dialog;
    }


    public static AlertDialog showDialogWithCancelButton(String title, String cancelMessage, String message, Context context, DialogInterface.OnClickListener onclick) {
        // The positive button is labelled "Continue" and cancelMessage becomes the negative label;
        // the argument order differs from the six-argument showDialog it calls.
        return showDialog(title,"Continue" ,  cancelMessage,message, context, onclick);
    }

    public static AlertDialog showDialog(String title, String posLabelMessage, String negLabelMessage ,String message, Context context, DialogInterface.OnClickListener onclick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setTitle(title);
        builder.setPositiveButton(posLabelMessage, onclick);
        // With a null listener the negative button only dismisses.
        builder.setNegativeButton(negLabelMessage, null);

        AlertDialog dialog = builder.create();
        if (!scanForActivity(context).isFinishing()) {
            dialog.setCancelable(false);
            dialog.show();
        }
        return dialog;
    }


    /**
     * Same as the previous variant, except that the negative button runs its own listener.
     */
    public static AlertDialog showDialog(String title, String posLabelMessage, String negLabelMessage ,String message, Context context, DialogInterface.OnClickListener onclickPos, DialogInterface.OnClickListener onclickNeg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setTitle(title);
        builder.setPositiveButton(posLabelMessage, onclickPos);
        builder.setNegativeButton(negLabelMessage, onclickNeg);

        AlertDialog dialog = builder.create();
        if (!scanForActivity(context).isFinishing()) {
            dialog.setCancelable(false);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Single-button variant whose label the caller chooses, unlike the fixed "Ok" of the
     * four-argument showDialog.
     */
    public static AlertDialog showsDialog(String title, String posLabelMessage, String message, Context context, DialogInterface.OnClickListener onclick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setTitle(title);
        builder.setPositiveButton(posLabelMessage, onclick);
        AlertDialog dialog = builder.create();
        if (!scanForActivity(context).isFinishing()) {
            dialog.setCancelable(false);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Follows ContextWrapper base contexts recursively until it reaches an Activity; returns null
     * for a null context or for a chain that contains no Activity.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;
    }


}
