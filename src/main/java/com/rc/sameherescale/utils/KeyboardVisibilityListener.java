/*
 * Receives true when the content area shrinks and false when it grows.
 */
package com.rc.sameherescale.utils;

public interface KeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean keyboardVisible);
}
