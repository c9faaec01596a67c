/*
 * Static string helpers for the SDK: current-date formatting, error-code and log-line formatting,
 * an empty check, underscore-to-camel-case conversion, and building a SpannableString whose chosen
 * fragments become coloured clickable spans.
 */
package com.android.sns.sdk.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public final class StringUtil {

    private final static String TAG = "StringUtil";

    private StringUtil() {
        throw new RuntimeException("class don't need new instance");
    }

    /**
     * 获取格式化 年月日 的日期
     */
    public static String formatDate() {
        return formatDate("yyyyMMdd");
    }

    /**
     * 获取指定格式的日期
     */
    public static String formatDate(String formatRule) {

        // Builds a new formatter on every call using the device's default locale and time zone, so
        // "yyyyMMdd" gives an eight-digit local date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatRule);
        Date date = new Date(System.currentTimeMillis());

        return simpleDateFormat.format(date);
    }

    /**
     * 格式化错误码
     *
     * @param subCode 错误码
     * @param subMsg  错误信息
     * @return 格式为 "错误码|错误信息"
     */
    public static String formatErrorCode(int subCode, String subMsg) {
        // For code 404 and message "x" the result is "404|x"; a null message prints as "null".
        return String.format("%d|%s", subCode, subMsg);
    }

    /**
     * 格式化日志输出
     * <p> 格式固定为
     * <p> TAG : %s , MSG : %s
     * <p>例如：TAG : STRING_UTIL , MSG : hellow world
     *
     * @param TAG 日志TAG
     * @param MSG TAG对应的日志信息，如果是字符串变量请不要随意更改大小写进行打印
     * @return 格式化后的日志信息
     */
    public static final String formatLogcat(String TAG, String MSG) {
        return String.format("TAG : %s , MSG : %s", TAG, MSG);
    }

    /**
     * 是否不为空字符串
     */
    public static final boolean isNotEmptyString(String src) {
        // Whitespace counts as content, so " " returns true.
        return src != null && src.length() > 0;
    }

    /**
     * 下划线转小驼峰格式
     */
    public static final String lineToHump(String str) {
        // Lowercases first, so "AD_TYPE_ID" becomes "ad_type_id" and then "adTypeId"; a null input
        // throws here.
        str = str.toLowerCase(Locale.getDefault());
        Matcher matcher = Pattern.compile("_(\\w)").matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // Each underscore is dropped and the single word character after it uppercased; a
            // trailing underscore has no following character and is kept.
            matcher.appendReplacement(sb, matcher.group(1).toUpperCase());
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * 段落样式
     */
    public static SpannableString parseSpannableString(String src, StringStyleBean... styles) {
        //点击需要SpannableString
        SpannableString builder = new SpannableString(src);
        if (styles != null && styles.length > 0) {
            for (StringStyleBean bean : styles) {
                // Only the first occurrence is styled, e.g. "policy" in "Read policy" spans 5 to
                // 11.
                int start = src.indexOf(bean.str);
                // 原文中不存在该片段时跳过
                if (start < 0) {
                    continue;
                }
                // The bean itself is the span, so its onClick and updateDrawState apply to that
                // range.
                builder.setSpan(bean, start, start + bean.str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 段落样式
     */
    public static abstract class StringStyleBean extends ClickableSpan {

        private final String color;

        private final String str;

        /**
         * @param src   需要设置样式的文字
         * @param color 文字颜色
         */
        public StringStyleBean(String src, String color) {
            this.str = src;
            this.color = color;
        }

        @Override
        public abstract void onClick(View widget);

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, which surfaces while the text is drawn.
            ds.setColor(Color.parseColor(color));
            ds.setUnderlineText(false);
        }
    }

}
