/*
 * Converts between Unicode strings and Punycode with the "xn--" prefix. The fixed base, threshold,
 * damping and skew values drive both directions. encode writes the ASCII characters first, then a
 * delimiter, then digit groups for the rest. decode reads these back, and adapt retunes the digit
 * thresholds after each character. containsChinese is a separate regex check.
 */
package cn.raldefen.manage.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Punycode {
	private static int tMin = 1;
	private static int tMax = 26;
	private static int base = 36;

	private static int initialN = 128;
	private static int initialBias = 72;
	private static int damp = 700;
	private static int skew = 38;
	private static char delimiter = '-';

	private static String acePrefix = "xn--";
	
	/**
	 * Example: delta 1000, one point, first time: 1000/700 is 1, plus 1/1 is 2; 2 is not above
	 * 455, so k stays 0 and the result is 72/40, which is 1.
	 */
	private static int adapt(int delta, int numpoints, boolean firsttime) {
		int k;
		delta = firsttime ? delta / damp : delta / 2;
		delta = delta + (delta / numpoints);
		for (k = 0; delta > ((base - tMin) * tMax) / 2; k += base) {
			delta = delta / (base - tMin);
		}
		return k + (((base - tMin + 1) * delta) / (delta + skew));
	}
	
	/**
	 * Letters map to 0 to 25 in either case, and digits map to 26 to 35: '0' (48) gives 26.
	 * Anything else is rejected.
	 */
	private static int digitValue(int cp) throws Exception {
		if (cp >= 48 && cp - 48 < 10) {
			return cp - 22;
		} else {
			if (cp >= 97 && cp - 97 < 26) {
				return cp - 97;
			} else if (cp >= 65 && cp - 65 < 26) {
				return cp - 65;
			} else {
				throw new Exception("BAD_INPUT");
			}
		}
	}
	
	public static String decode(String input) throws Exception {
		int n, i, bias, basic, j, ic, oldi, w, k, digit, t;
		
		n = initialN;
		i = 0;
		bias = initialBias;
		StringBuilder output = new StringBuilder();

		// handle the ACE prefix
		Pattern pattern = Pattern.compile("^(" + acePrefix + ")");
		Matcher matcher = pattern.matcher (input);
		boolean aceFound = matcher.find();
		if ( aceFound ) {
		  input = input.replace(acePrefix, "");
		}

		// Everything before the last '-' is copied as ASCII. basic then steps past the delimiter,
		// so decoding starts after it.
		basic = input.lastIndexOf(delimiter);
		if (basic > 0) {
			for (j = 0; j < basic; ++j) {
				if (!isBasic((int) input.charAt(j))) {
					throw new Exception("BAD_INPUT");
				}
				output.append(input.charAt(j));
			}
			++basic;
		} else {
			basic = 0;
		}
		for (ic = basic; ic < input.length();) {
			oldi = i;
			for (w = 1, k = base;; k += base) {
				if (ic == input.length()) {
					throw new Exception("BAD_INPUT");
				}
				digit = digitValue((int) input.charAt(ic++));
				// Checked before adding so that i plus digit times w cannot exceed
				// Integer.MAX_VALUE.
				if (digit > (Integer.MAX_VALUE - i) / w) {
					throw new Exception("OVERFLOW");
				}
				i += digit * w;
				t = k <= bias ? tMin : (k >= bias + tMax ? tMax : k - bias);
				if (digit < t) {
					break;
				}
				w *= (base - t);
			}
			// i encodes both the code point and the insert position over output length plus one
			// slots: the quotient advances n, and the remainder is where the character goes.
			bias = adapt(i - oldi, output.length()+1, (oldi == 0));
			if (i / (output.length()+1) > Integer.MAX_VALUE - n) {
				throw new Exception("OVERFLOW");
			}
			n += i / (output.length()+1);
			i %= (output.length()+1);
			output.insert(i, (char) n);
			++i;
		}
		return output.toString();
	}
	
	/**
	 * Inverse of digitValue: 0 gives 'a' and 26 gives '0'.
	 */
	private static int digitToBasic(int digit) throws Exception {
		if (digit < 26) {
			return digit + 'a';
		} else {
			if (digit < 36) {
				return digit + '0' - 26;
			} else {
				throw new Exception("BAD_INPUT");
			}
		}
	}
	public static String encode(String input) throws Exception {
		int n, delta, basic, j, m, q, k, t;
		n = initialN;
		delta = 0;
		int bias = initialBias;
		StringBuilder output = new StringBuilder();
		// copy all basic code points to the output
		output.append(acePrefix);		
		// The prefix is written before anything else, so every result starts with "xn--".
		basic = 0;
		for (j = 0; j < input.length(); ++j) {
			if (isBasic((int) input.charAt(j))) {
				output.append(input.charAt(j));
				++basic;
			}
		}

		if (basic > 0) {
			output.append(delimiter);
		}

		// Each pass handles the next smallest code point m not yet emitted. The jump to m costs
		// (m-n)*(h+1) in delta.
		for (int h = basic; h < input.length ();) {
			for (m = Integer.MAX_VALUE, j = 0; j < input.length (); ++j) {
				t = (int) input.charAt(j);
				if (t >= n && t < m) {
					m = t;
				}
			}
			if (m - n > (Integer.MAX_VALUE - delta) / (h + 1)) {
				throw new Exception("OVERFLOW");
			}
			delta += (m - n) * (h + 1);
			n = m;
			for (j = 0; j < input.length(); ++j) {
				t = (int) input.charAt(j);
				// Smaller characters already emitted each add one to delta. At each occurrence of
				// n, delta is written as digits with thresholds t, and the last digit is below its
				// threshold, which marks the end of the group.
				if (t < n && ++delta == 0) {
					throw new Exception("OVERFLOW");
				}
				if (t == n) {
					for (q = delta, k = base;; k += base) {
						t = k <= bias ? tMin
								: (k >= bias + tMax ? tMax : k - bias);
						if (q < t) {
							break;
						}

						output.append((char) digitToBasic(t + (q - t)
								% (base - t)));
						q = (q - t) / (base - t);
					}
					output.append((char) digitToBasic(q));
					bias = adapt(delta, h + 1, h == basic);
					delta = 0;
					++h;
				}
			}

			++delta;
			++n;
		}
		String out = output.toString();
		return out;
	}
	private static boolean isBasic(int cp) {
		return cp < 0x80;
	}

	/**
	 * 判断是否含有中文
	 */
	public static boolean containsChinese(String inStr){
		Pattern compile = Pattern.compile("[\\u4e00-\\u9fa5]+");
		Matcher matcher = compile.matcher(inStr);
		boolean b = matcher.find();
		return b;
	}
}
