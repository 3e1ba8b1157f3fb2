/*
 * Holds one chat message for display, with its sender, text, time and counters, and shortens the
 * sender's nickname. getNickName is the only accessor that does more than return a field: it
 * measures NickName by a width rule and cuts it. Every other getter and setter moves one field.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.app.UserInfo;

public class FriendMessageModel {

	/**
	 * FromId starts as "0" and sum as 0, so a new message has these values before any setter runs.
	 */
	public String FromId = "0";

	public String Avatar;
	public String Content;
	public String NickName;
	public String id;
	public String operateId;
	public Integer sum = 0;
	public long CreatTime;
	public String isShow;
	public int topId;
	/**
	 * Set from UserInfo.EnameId when the object is built. Assigning a new value to
	 * UserInfo.EnameId later does not change a message that already exists.
	 */
	public String userId = UserInfo.EnameId;

	public String getAvatar() {
		return Avatar;
	}

	public String getContent() {
		return Content;
	}

	public long getCreatTime() {
		return CreatTime;
	}

	public String getFromId() {
		return FromId;
	}

	public String getId() {
		return id;
	}

	public String getIsShow() {
		return isShow;
	}

	public String getNickName() {
		// NickName must be non-null here, because toCharArray is called on it directly.
		char[] temp = NickName.toCharArray();
		// An empty NickName skips the loop and is returned unchanged.
		if (temp.length > 0) {
			int enLength = 0;
			String text = "";
			// Each char adds 2 to the width if its code is above 128 and 1 otherwise. A char is
			// kept only while the width stays at most 12. Once the width reaches 12, later chars
			// add 1 without being kept, which pushes the total past 12. Example: "abcdefghijklmn"
			// keeps 12 letters, ends at width 14 and returns "abcdefghijkl…". Seven wide chars
			// keep six (width 12); the seventh adds 1, giving 13, so six chars plus "…" come back.
			for (int i = 0; i < temp.length; i++) {
				if (enLength < 12) {
					if (temp[i] > 128) {// 二级字，大于128，就是中文了。
						enLength += 2;// 中文按两个长度计
					} else {
						enLength += 1;
					}
					// A wide char that arrives at width 11 raises the width to 13 and is dropped.
					// The kept text can then be one unit short of 12 before the ellipsis.
					if (enLength <= 12) {
						text = text + temp[i];
					}
				} else {
					enLength += 1;
				}
			}
			if (enLength > 12) {// 超过12个长度时截断并追加省略号
				return text + "…";
			} else {
				return text;
			}
		} else
			return NickName;
	}

	public String getOperateId() {
		return operateId;
	}

	public Integer getSum() {
		return sum;
	}

	public int getTopId() {
		return topId;
	}

	public String getUserId() {
		return userId;
	}

	public void setAvatar(String avatar) {
		Avatar = avatar;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setCreatTime(long creatTime) {
		CreatTime = creatTime;
	}

	public void setFromId(String fromId) {
		FromId = fromId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setSum(Integer sum) {
		this.sum = sum;
	}

	public void setTopId(int topId) {
		this.topId = topId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Uses the raw NickName field, not getNickName, so the name is not shortened here. id,
		// operateId, isShow, topId and userId are left out.
		return "FriendMessageModel [FromId=" + FromId + ", Avatar=" + Avatar + ", Content=" + Content + ", NickName=" + NickName + ", sum=" + sum + ", CreatTime=" + CreatTime + "]";
	}


}
