/*
 * Gathers the values for a submission: domain and topic text, fee, date, time, description and
 * amount strings, two long prices, several booleans and three int positions. It has no logic
 * beyond its accessors and toString. Many fields start with non-null defaults, so a fresh instance
 * can be read without setting everything first.
 */
package cn.raldefen.manage.model.user.mytrade;

/**
 *      提交的实体模型
  */
public class PublicApriceSendModel {

	/**
	 *  中文代号
	 */
	private String ChineseNum; // 中文代号
	/**
	 * dataValue, timeValue and specialValue have no initialiser and stay null until set, unlike
	 * the trans* strings below.
	 */
	private String dataValue;

	/**
	 * rtPrice starts at 0, isSetProtect at false and rtInput at the empty string, so their getters
	 * return non-null values on a fresh model.
	 */
	private long rtPrice = 0;
	private boolean isSetProtect = false;
	private String rtInput = "";
	/**
	 * 域名
	 */
	private String domian;

	/**
	 *   交易主题
	 */
	private String transtopic;

	/**
	 * A String rather than a boolean, so callers compare its text.
	 */
	private String islock;

	/**
	 * 域名费用
	 */
	private String transpoundage;

	/**
	 * Has no initialiser, so it stays 0 until setFlowPattingPrice runs.
	 */
	private long flowPattingPrice;

	/**
	 * These four start as empty strings rather than null, so a length check or concatenation on a
	 * fresh model does not throw.
	 */
	private String transdate = "";
	private String transtime = "";
	private String transdesc = "";
	private String transmoney = "";

	/**
	 * isOpen starts false, while isAllWrite and isFix start true. The setters drop the is prefix,
	 * as in setOpen and setAllWrite, and setSetProtect follows the same pattern.
	 */
	private boolean isOpen = false;
	private boolean isAllWrite = true;

	private boolean isFix = true;

	private boolean isFlag = false;

	/**
	 * Plain ints that start at 0, and nothing in this class checks their range.
	 */
	private int dataposition;
	private int timeposition;
	private int specialposition;
	private String timeValue;
	private String specialValue;


	public String getChineseNum() {
		return ChineseNum;
	}


	public String getDataValue() {
		return dataValue;
	}


	public int getDataposition() {
		return dataposition;
	}


	public String getDomian() {
		return domian;
	}


	public long getFlowPattingPrice() {
		return flowPattingPrice;
	}


	public String getIslock() {
		return islock;
	}

	public String getRtInput() {
		return rtInput;
	}


	public long getRtPrice() {
		return rtPrice;
	}


	public String getSpecialValue() {
		return specialValue;
	}


	public int getSpecialposition() {
		return specialposition;
	}


	public String getTimeValue() {
		return timeValue;
	}


	public int getTimeposition() {
		return timeposition;
	}


	public String getTransdate() {
		return transdate;
	}


	public String getTransdesc() {
		return transdesc;
	}


	public String getTransmoney() {
		return transmoney;
	}


	/**
	 * 域名缴费
	 * @return
	 */
	public String getTranspoundage() {
		return transpoundage;
	}

	public String getTranstime() {
		return transtime;
	}

	public String getTranstopic() {
		return transtopic;
	}


	public boolean isAllWrite() {
		return isAllWrite;
	}

	public boolean isFix() {
		return isFix;
	}

	public boolean isFlag() {
		return isFlag;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public boolean isSetProtect() {
		return isSetProtect;
	}


	public void setAllWrite(boolean isAllWrite) {
		this.isAllWrite = isAllWrite;
	}

	public void setChineseNum(String chineseNum) {
		this.ChineseNum = chineseNum;
	}


	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}


	public void setDataposition(int dataposition) {
		this.dataposition = dataposition;
	}

	public void setDomian(String domian) {
		this.domian = domian;
	}

	public void setFix(boolean isFix) {
		this.isFix = isFix;
	}

	public void setFlag(boolean isFlag) {
		this.isFlag = isFlag;
	}

	public void setFlowPattingPrice(long flowPattingPrice) {
		this.flowPattingPrice = flowPattingPrice;
	}


	public void setIslock(String islock) {
		this.islock = islock;
	}


	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}


	public void setRtInput(String rtInput) {
		this.rtInput = rtInput;
	}

	public void setRtPrice(long rtPrice) {
		this.rtPrice = rtPrice;
	}


	public void setSetProtect(boolean isSetProtect) {
		this.isSetProtect = isSetProtect;
	}



	public void setSpecialValue(String specialValue) {
		this.specialValue = specialValue;
	}


	public void setSpecialposition(int specialposition) {
		this.specialposition = specialposition;
	}


	public void setTimeValue(String timeValue) {
		this.timeValue = timeValue;
	}


	public void setTimeposition(int timeposition) {
		this.timeposition = timeposition;
	}


	public void setTransdate(String transdate) {
		this.transdate = transdate;
	}


	public void setTransdesc(String transdesc) {
		this.transdesc = transdesc;
	}

	public void setTransmoney(String transmoney) {
		this.transmoney = transmoney;
	}

	public void setTranspoundage(String transpoundage) {
		this.transpoundage = transpoundage;
	}

	public void setTranstime(String transtime) {
		this.transtime = transtime;
	}

	public void setTranstopic(String transtopic) {
		this.transtopic = transtopic;
	}


	/**
	 * toString prints domain, fee, date, time, description, amount, topic, isOpen, isAllWrite, the
	 * three positions and the three values. ChineseNum, the rt fields, isSetProtect, islock,
	 * flowPattingPrice, isFix and isFlag are not included, so log lines built from it will not
	 * show them.
	 */
	@Override
	public String toString() {
		return "PublicApriceSendModel [domian=" + domian + ", transpoundage="
				+ transpoundage + ", transdate=" + transdate + ", transtime="
				+ transtime + ", transdesc=" + transdesc + ", transmoney="
				+ transmoney + ", transtopic=" + transtopic + ", isOpen="
				+ isOpen + ", isAllWrite=" + isAllWrite + ", dataposition="
				+ dataposition + ", timeposition=" + timeposition
				+ ", specialposition=" + specialposition + ", dataValue="
				+ dataValue + ", timeValue=" + timeValue + ", specialValue="
				+ specialValue + "]";
	}
	
	
}
