/*
 * Runs under Robolectric so Android text, paint and colour classes work on the JVM. Checks
 * StringUtil's error-code and log formatting, its date formatting and its empty-string test. Also
 * covers underscore-to-camel-case conversion and coloured, underline-free spans placed on the
 * first match of each piece.
 */
package com.android.sns.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilTest {

    /**
     * Anonymous subclass that gives onClick an empty body, since no test clicks a span.
     */
    private static StringUtil.StringStyleBean bean(String str, String color) {
        return new StringUtil.StringStyleBean(str, color) {
            @Override
            public void onClick(View widget) {
            }
        };
    }

    @Test
    public void formatsCodesAndLogs() {
        assertEquals("3|timeout", StringUtil.formatErrorCode(3, "timeout"));
        // A null message is joined as the text "null", e.g. 3|null.
        assertEquals("3|null", StringUtil.formatErrorCode(3, null));
        assertEquals("TAG : STRING_UTIL , MSG : hello", StringUtil.formatLogcat("STRING_UTIL", "hello"));
    }

    @Test
    public void formatsTodaysDate() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, StringUtil.formatDate("yyyy-MM-dd"));
        // The no-argument form gives the same date with the dashes removed.
        assertEquals(today.replace("-", ""), StringUtil.formatDate());
    }

    @Test
    public void emptyCheck() {
        assertFalse(StringUtil.isNotEmptyString(null));
        assertFalse(StringUtil.isNotEmptyString(""));
        // Only null and "" count as empty, so a single space does not.
        assertTrue(StringUtil.isNotEmptyString(" "));
    }

    @Test
    public void underscoresBecomeHump() {
        // AD_TYPE_ID becomes adTypeId, while a trailing underscore with nothing after it stays as
        // written.
        assertEquals("adTypeId", StringUtil.lineToHump("AD_TYPE_ID"));
        assertEquals("ad_", StringUtil.lineToHump("ad_"));
    }

    @Test
    public void stylesFirstOccurrenceAndSkipsMissingPieces() {
        StringUtil.StringStyleBean buy = bean("buy", "#FF0000");
        // Only the first "buy" (0 to 3) is spanned, and "sell" is absent from the text, so exactly
        // one span results.
        SpannableString text = StringUtil.parseSpannableString("buy now or buy later", buy, bean("sell", "#00FF00"));
        Object[] spans = text.getSpans(0, text.length(), Object.class);
        assertEquals(1, spans.length);
        assertSame(buy, spans[0]);
        assertEquals(0, text.getSpanStart(buy));
        assertEquals(3, text.getSpanEnd(buy));
    }

    @Test
    public void styleSetsColourAndDropsUnderline() {
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        // The paint takes its colour from the bean's hex string, and the underline switched on
        // just before is cleared.
        bean("buy", "#FF0000").updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }
}
