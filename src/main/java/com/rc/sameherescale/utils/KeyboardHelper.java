/*
 * Reports the soft keyboard opening or closing by comparing the content view's height on each
 * global layout pass, and hides the keyboard from the focused view.
 */
package com.rc.sameherescale.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

@SuppressWarnings("unused")
public class KeyboardHelper {

    public static void setKeyboardVisibilityListener(Activity activity, final KeyboardVisibilityListener keyboardVisibilityListener) {

        final View contentView = activity.findViewById(android.R.id.content);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last height seen; it is 0 until the first layout, so the first callback only records
            // a baseline.
            private int mPreviousHeight;

            @Override
            public void onGlobalLayout() {

                int newHeight = contentView.getHeight();

                if (mPreviousHeight != 0) {

                    // A shrink reports visible and a growth reports hidden; an equal height
                    // reports nothing, and any resize of the content view counts.
                    if (mPreviousHeight > newHeight) {
                        keyboardVisibilityListener.onKeyboardVisibilityChanged(true);
                    } else if (mPreviousHeight < newHeight) {
                        keyboardVisibilityListener.onKeyboardVisibilityChanged(false);
                    }
                }

                mPreviousHeight = newHeight;
            }
        });
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so with nothing focused there is nothing
        // to hide.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
