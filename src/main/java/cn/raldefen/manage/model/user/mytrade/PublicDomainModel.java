/*
 * A Serializable row for one domain in a list, with its name, topic name, message, lock-day text
 * and a checked state that starts true. It has only accessors and toString.
 */
package cn.raldefen.manage.model.user.mytrade;

import java.io.Serializable;


public class PublicDomainModel  implements Serializable{
	/**
	 * 域名
	 */
	private  String domain = "";
	/**
	 * 专题名
	 */
	private  String topicName;
	/**
	 * 提示信息
	 */
	private  String msg = "";
	/**
	 * 是否选中
	 */
	private  boolean ischecked = true;
	
	/**
	 * 锁定天数
	 */
	private String lockDay;

	
	


	public String getDomain() {
		return domain;
	}


	public String getLockDay() {
		return lockDay;
	}


	public String getMsg() {
		return msg;
	}


	public String getTopicName() {
		return topicName;
	}

	public boolean isIschecked() {
		return ischecked;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}


	public void setLockDay(String lockDay) {
		this.lockDay = lockDay;
	}



	public void setMsg(String msg) {
		this.msg = msg;
	}


	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}


	/**
	 * topicName is not included, so the printed text never shows it even when it is set.
	 */
	@Override
	public String toString() {
		return "PublicDomainModel [domain=" + domain + ", msg=" + msg
				+ ", ischecked=" + ischecked + ", lockDay=" + lockDay + "]";
	}

	
	
	
	
}
