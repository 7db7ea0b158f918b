/*
 * Converts a string to pinyin one char at a time with PinyinHelper. It uses one shared instance,
 * built eagerly, whose output format is lowercase and toneless.
 */
package com.brameza.bocpay.widget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转换成拼音（小写、无声调），非汉字原样保留
 */
public final class CharacterParser {

	private static final CharacterParser instance = new CharacterParser();

	/**
	 * Shared by every call and configured only once, in the private constructor.
	 */
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private CharacterParser() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	public static CharacterParser getInstance() {
		return instance;
	}

	public String toPinyin(String chs) {
		StringBuilder sb = new StringBuilder();
		for (char c : chs.toCharArray()) {
			String[] pinyins = null;
			try {
				// PinyinHelper returns null for a char that is not a Chinese character, and such a
				// char is appended unchanged below.
				pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
			if (pinyins != null && pinyins.length > 0) {
				// A character with several readings gets only its first listed one. Syllables are
				// joined with no separator, so 中文 becomes "zhongwen".
				sb.append(pinyins[0]);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
