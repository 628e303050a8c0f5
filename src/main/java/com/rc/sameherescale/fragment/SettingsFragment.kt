package com.rc.sameherescale.fragment

/**
 * Top-level constant shared across the package; refer to this name rather than repeating the
 * number.
 */
const val LANG_CODE = 9990
