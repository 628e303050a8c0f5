/*
 * Makes Glide cache images by URL without the query string, so URLs that differ only after the
 * last "?" share one entry; "a.jpg?t=1" keys as "a.jpg".
 */
package com.rc.sameherescale.utils

import com.bumptech.glide.load.model.GlideUrl

class GlideCustomCacheKey(val url: String) : GlideUrl(url) {

    override fun getCacheKey(): String {
        return if (url.contains("?")) {
            url.substring(0, url.lastIndexOf("?"))
        } else {
            url
        }
    }
}
