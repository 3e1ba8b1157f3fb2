package cn.raldefen.manage.utils;

/**
 * 对中文金额的一组静态转换方法
 */
public class ChineseNumberConverter {
	/** 数字到中文的对应关系，从0-9 */
	private static final char[] digits = { '\u96F6', '\u58F9', '\u8D30',
			'\u53C1', '\u8086', '\u4F0D', '\u9646', '\u67D2', '\u634C',
			'\u7396' };
	/** 位数 */
	private static final char[] bigUnits = { '\u4EBF', '\u62FE', '\u4F70',
			'\u4EDF', '\u4E07', '\u62FE', '\u4F70', '\u4EDF' };

	/**
	 * 转换数字到中文大写
	 * 
	 * @throws NumberFormatException
	 *             传入的字符串含有非数字字符
	 */
	public static String toChinese(String str) throws NumberFormatException {
		// Works on the reversed string, so index i is the power of ten. bigUnits repeats every 8
		// places, and positions with i%4==0 carry group units. Only plain digit strings are
		// accepted.
		StringBuffer money = new StringBuffer(str);
		str = money.reverse().toString();
		money.delete(0, money.length());

		int len = str.length();
		boolean needZero = false;
		boolean isLastBig = false;

		char digit;
		char bigUnit;
		int intDigit;

		for (int i = 0; i < len; i++) {
			bigUnit = bigUnits[i % bigUnits.length];
			if (!Character.isDigit(str.charAt(i)))
				throw new NumberFormatException("数字中含有非法字符");
			digit = str.charAt(i);
			intDigit = Character.digit(digit, 10);
			// A zero only sets needZero, except at a group boundary (i = 4, 8, ...). There the
			// group unit is still written (unless the ten-thousand group is all zeros) so the
			// magnitude survives, after a zero character if anything lower was already written.
			if (0 == intDigit) {
				needZero = true;
				if (i == 0 || i % 4 != 0
						|| (i % 8 == 4 && str.substring(i, Math.min(i + 4, len)).matches("0+")))
					continue;
				if (0 != money.length())
					money.append(digits[0]);
				money.append(bigUnit);
				needZero = false;
				isLastBig = true;
				continue;
			}
			if (needZero && 0 != money.length() && !isLastBig) {
				money.append(digits[0]);
			}
			if (i > 0) // 个位不需要添加单位
				money.append(bigUnit);

			money.append(digits[intDigit]);
			needZero = isLastBig = false;
		}
		// Input that is empty or all zeros, e.g. "000", writes nothing, so the method returns the
		// single zero character.
		if (0 == money.length()) {
			return digits[0] + "";
		}
		return money.reverse().toString();
	}

}
