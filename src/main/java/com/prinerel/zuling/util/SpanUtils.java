// Builds styled text part by part.
package com.prinerel.zuling.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Bounds of the last append, used by setClickSpan; the newline from appendLine falls outside
     * them.
     */
    private int partStart;
    private int partEnd;

    public SpanUtils append(CharSequence text) {
        partStart = builder.length();
        builder.append(text);
        partEnd = builder.length();
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        append(text);
        builder.append('\n');
        return this;
    }

    /** Makes the last appended part clickable. */
    public SpanUtils setClickSpan(ClickableSpan span) {
        // Called before any append, the span covers the empty range from 0 to 0. Exclusive flags
        // keep text appended later out of the span.
        builder.setSpan(span, partStart, partEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence create() {
        return builder;
    }
}
