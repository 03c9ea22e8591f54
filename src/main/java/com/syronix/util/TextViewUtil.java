package com.syronix.util;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * TextView文字处理：删除线、部分变色/变大、两端对齐，以及提交到服务器前的unicode转义（表情等）。
 */
public class TextViewUtil {

    /**
     * 设置带删除线的文字（如原价）
     */
    public static void setStrickoutText(TextView textView, String text) {
        textView.setText(text);
        // The flag is OR-ed into the existing flags, so anti-aliasing and other paint settings
        // stay; it stays on the TextView's paint for any text set later.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * [start, end)的文字显示为colorRes的颜色
     */
    public static void setDiffColorText(TextView textView, String text, int start, int end, int colorRes) {
        SpannableString span = new SpannableString(text);
        // ContextCompat turns the colour resource into an ARGB int; start and end must lie within
        // the text or setSpan throws.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * [start, end)的文字显示为size（dp）大小
     */
    public static void setDiffSizeText(TextView textView, String text, int start, int end, int size) {
        SpannableString span = new SpannableString(text);
        // true makes AbsoluteSizeSpan read size as dp rather than pixels.
        span.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 在字之间插入空格，使文字占满length个汉字的宽度（两端对齐），如("品牌", 4)得"品　　牌"。
     * 全角空格占一个字宽，半角的en空格占半个字宽。已达到length的文字原样返回。
     */
    public static String setAlignBothSide(Context context, String text, int length) {
        // Null or single-character text has no gap to pad, so it is returned as it is.
        if (text == null || text.length() <= 1 || text.length() >= length) {
            return text;
        }
        int gaps = text.length() - 1;
        // Padding is counted in half-character units, two for each missing character width.
        int halfUnits = (length - text.length()) * 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.charAt(i));
            if (i < gaps) {
                // The half units are shared evenly across the gaps, and earlier gaps take the
                // remainder. For example, "品牌型号" with length 5 gives gaps 3 and halfUnits 2. The
                // first two gaps each get 1 half, which is an en space, and the last gap gets
                // none.
                int units = halfUnits / gaps + (i < halfUnits % gaps ? 1 : 0);
                for (int j = 0; j < units / 2; j++) {
                    sb.append('\u3000');
                }
                if (units % 2 == 1) {
                    sb.append('\u2002');
                }
            }
        }
        return sb.toString();
    }

    /**
     * 每个字符转成\\uXXXX，如"好"得"\\u597d"
     */
    public static String string2Unicode(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Each UTF-16 char is escaped on its own, so a character outside the BMP, such as an
            // emoji, becomes two escapes, one per surrogate, in lowercase hex padded to four
            // digits.
            sb.append(String.format("\\u%04x", (int) text.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * 把\\uXXXX还原成字符，其余文字原样保留
     */
    public static String unicode2String(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            // Only a backslash-u followed by four hex digits is decoded; shorter or non-hex
            // sequences are copied one char at a time.
            if (text.startsWith("\\u", i) && i + 6 <= text.length() && isHex(text.substring(i + 2, i + 6))) {
                // Surrogate halves decoded one after the other rebuild the original supplementary
                // character.
                sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(text.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s) {
        for (int i = 0; i < s.length(); i++) {
            // Character.digit accepts both letter cases and returns -1 for a non-hex character.
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
