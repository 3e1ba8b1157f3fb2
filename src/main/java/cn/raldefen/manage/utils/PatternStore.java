/*
 * Stores a user's gesture pattern in the passWordInfo table. A pattern is encoded as a bracketed
 * list of cell indexes, encrypted with PatternCipher, and saved per user. Loading decrypts it, and
 * verifying compares that string with the encoding of a freshly drawn pattern. Load and save key
 * the row by UserInfo.EnameId.
 */
package cn.raldefen.manage.utils;

import android.content.ContentValues;
import android.content.Context;

import app.database.DatabaseHelper;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.views.LockPatternView.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PatternStore {
	private Context context;

	public PatternStore(Context context) {
		this.context = context;
	}

	public static String encodePattern(List<Cell> pattern) {
		if (pattern == null) {
			return "";
		}
		final int patternSize = pattern.size();

		byte[] res = new byte[patternSize];
		for (int i = 0; i < patternSize; i++) {
			Cell cell = pattern.get(i);
			// Each cell maps to row*3+column, so cells (0,0), (1,1) and (2,2) give 0, 4 and 8, and
			// Arrays.toString makes "[0, 4, 8]"; a null list gives "".
			res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
		}
		return Arrays.toString(res);
	}

	/**
	 * Reverses encodePattern: brackets are stripped, the text is split on commas, and each index b
	 * becomes row b/3 and column b%3. "[]" gives an empty list.
	 */
	public static List<Cell> decodePattern(String string) {
		List<Cell> res = new ArrayList<Cell>();

		String body = string.replace("[", "").replace("]", "").trim();
		if (body.length() == 0) {
			return res;
		}
		String[] parts = body.split(",");
		for (int i = 0; i < parts.length; i++) {
			int b = Integer.parseInt(parts[i].trim());
			res.add(Cell.of(b / 3, b % 3));
		}
		return res;
	}

	/**
	 * Returns 1 on an exact string match, 0 on a mismatch, and -1 only when loadPattern returns
	 * null.
	 */
	public int verifyPattern(List<Cell> pattern){
		String str = loadPattern();
		if(str != null){
			if(str.equals(encodePattern(pattern))){
				return 1;//success
			}else{
				return 0;//failure
			}
		}else{
			return -1;//null
		}

	}

	/**
	 * Blanks the stored string rather than deleting the row; the user id comes from preferences
	 * under AppConstants.loginIdKey.
	 */
	public void clearPattern(){
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		ContentValues values = new ContentValues();
		values.put("psdString", "");
		dbHelper.update("passWordInfo", values, "userId = ?", new String[]{ CommonFunction.getPreferences().getString(AppConstants.loginIdKey,"")});
	}

	public String loadPattern(){
		DatabaseHelper dbHelper = new DatabaseHelper(context);
		HashMap<String,String> psdObject = dbHelper.queryFirst("SELECT * " +
						"FROM passWordInfo where userId = ?",
				new String[]{
						UserInfo.EnameId
				});

		CommonFunction.logMessage("……………………读取手势密码成功！");
		if(psdObject != null && psdObject.get("psdString") != null && !psdObject.get("psdString").equals("") ){
			String psdString = psdObject.get("psdString");
			// Encoded patterns always start with "[", so such a value is stored as plain text; it
			// is re-saved encrypted before returning, so later loads take the decrypt branch.
			if(psdString.startsWith("[")){
				//手势密码是明文，没有解密，先读出来再加密
				ContentValues values = new ContentValues();
				values.put("psdString",PatternCipher.encrypt(psdString));
				dbHelper.update("passWordInfo",
						values, "userId=?",
						new String[]{UserInfo.EnameId});
				return psdString;
			}else{
				return PatternCipher.decrypt(psdObject.get("psdString"));
			}

		}else {
			return "";
		}

	}

	public void savePattern(List<Cell> pattern){

		DatabaseHelper dbHelper = new DatabaseHelper(context);
		HashMap<String, String> psdObject = dbHelper.queryFirst(
				"SELECT * " +
						"FROM passWordInfo where userId = ?",
				new String[]{
						UserInfo.EnameId
				});
		// Updates the user's row if one exists; otherwise it inserts a new row carrying the
		// userId.
		if(psdObject != null) {
			ContentValues values = new ContentValues();
			values.put("psdString", PatternCipher.encrypt(encodePattern(pattern)));
			dbHelper.update("passWordInfo",
					values, "userId = ?",
					new String[]{UserInfo.EnameId});
		} else {
			ContentValues values = new ContentValues();
			values.put("psdString", PatternCipher.encrypt(encodePattern(pattern)));
			values.put("userId", UserInfo.EnameId); //新添加userId
			dbHelper.insert("passWordInfo", "id", values);
		}

		CommonFunction.logMessage("……………………保存手势密码成功");
	}

}
