/*
 * InputFilter that accepts an insertion only if every inserted character is a CJK ideograph in
 * U+4E00 to U+9FA5, an ASCII letter or a digit.
 */
package com.pay.beibeifu.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 过滤器,只可输入中文，英文，数字
 */


public class OnlyChineseEnglishNumberFilter implements InputFilter
{
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5a-zA-Z0-9]");
        for (int i = start; i < end; i++)
        {
            boolean isChinese = p.matcher(String.valueOf(source.charAt(i))).matches();
            // 如果不匹配返回空字符，丢弃本次输入
            if (!isChinese)
            {
                // One bad character rejects the whole insertion, so pasting "ab!" inserts nothing;
                // deletions pass because their source range is empty.
                return "";
            }
        }
        // 如果要过滤的文本全部是中文、英文或数字就返回null，返回null不会过滤
        return null;
    }
}
