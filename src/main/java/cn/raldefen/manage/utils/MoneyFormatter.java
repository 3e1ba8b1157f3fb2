/*
 * Rounds money values to two decimals with half-up rounding; the format methods drop a trailing
 * ".00", and any failure, including null or unparsable input, yields "".
 */
package cn.raldefen.manage.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyFormatter {

	/**
	 * 格式化钱数，在隔两位时进行格式化，如果小数点后没除不为0，则全部显示
	 */
	public static String formatDecimal(BigDecimal src) {
		String result = "";
		try {
			// Only ".00" is stripped: 3.5 gives "3.50", while 3 gives "3".
			result = String.valueOf(src.setScale(2, BigDecimal.ROUND_HALF_UP));
			if (result.endsWith(".00")){
				result = result.substring(0, result.length()-3);
			}
		} catch (Exception e) {
			return "";
		}

		return result;
	}

	public static String formatDouble(double src) {
		String result = "";
		try {
			BigDecimal temp = new BigDecimal(src);
			result = String.valueOf(temp.setScale(2, BigDecimal.ROUND_HALF_UP));
			if (result.endsWith(".00")){
				result = result.substring(0, result.length() - 3);
			}
		} catch (Exception e) {
			return "";
		}

		return result;
	}
	public static String formatString(String src) {
		String result = "";
		try {
			BigDecimal temp = new BigDecimal(src);
			result = String.valueOf(temp.setScale(2, BigDecimal.ROUND_HALF_UP));
			if (result.endsWith(".00")){
				result = result.substring(0, result.length() - 3);
			}
		} catch (Exception e) {
			return "";
		}

		return result;
	}
	/**
	 * Keeps the two decimals even when they are zero: "5" gives "5.00" and "1.005" gives "1.01".
	 */
	public static String roundString(String src ){
		try {
			return String.valueOf(new BigDecimal(src)
					.setScale(2, RoundingMode.HALF_UP));
		} catch (Exception e) {
			return "";
		}

	}
}
