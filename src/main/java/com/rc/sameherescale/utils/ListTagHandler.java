/*
 * Renders <li> for Html.fromHtml by inserting a tab and a bullet, starting a new line first when
 * the text does not already end with one.
 */
package com.rc.sameherescale.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    /**
     * Flips on every li call and ignores the opening argument, so calls are assumed to alternate
     * open and close; true means the next call adds a bullet.
     */
    boolean first = true;

    @Override
    public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        if (tag.equals("li")) {
            // Stays 0 for empty output, which makes the first bullet begin with a newline.
            char lastChar = 0;
            if (output.length() > 0)
                lastChar = output.charAt(output.length() - 1);
            if (first) {
                if (lastChar == '\n')
                    output.append("\t"+"•"+"  ");
                else
                    output.append("\n\t"+"•"+"  ");
                first = false;
            } else {
                first = true;
            }
        }
    }
}
