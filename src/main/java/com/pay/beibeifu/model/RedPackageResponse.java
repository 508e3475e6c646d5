/*
 * Response for a red package list: an int sum plus a list of RedPackage entries, each holding
 * bill, amount, Alipay account and status fields with plain getters and setters. The status
 * constants on RedPackage name the values listed on its status field.
 */
package com.pay.beibeifu.model;

import java.util.List;

public class RedPackageResponse {
	/**
	 * sum defaults to 0 and list to null until they are set, so callers of getList should expect
	 * null when nothing was filled in.
	 */
	private int sum;
	private List<RedPackage> list;

	public int getSum() {
		return sum;
	}

	public void setSum(int sum) {
		this.sum = sum;
	}

	public List<RedPackage> getList() {
		return list;
	}

	public void setList(List<RedPackage> list) {
		this.list = list;
	}

	/**
	 * A static nested class, so entries can be built without a RedPackageResponse instance.
	 */
	public static class RedPackage {
		/**
		 * Has no initializer, so it takes the int default 0, which matches the 0 value listed for
		 * status as not yet claimed.
		 */
		public static int STATUS_NO_RECEIVE;
		public static int STATUS_RECEIVED = 1;
		public static int STATUS_OVERDUE = -1;
		public static int STATUS_REFUNDED = -2;
		private String activityName;
		/**
		 * 商家支付宝账号
		 */
		private String alipayAccount;

		/**
		 * 支付宝账号姓名
		 */
		private String alipayName;

		/**
		 * 支付宝授权状态，true：已授权，false：未授权
		 */
		private boolean alipayStatus;
		private String beginTime;
		/**
		 * 订单id
		 */
		private String billId;

		/**
		 * 红包金额
		 */
		private int bonus;

		/**
		 * 红包预占金额
		 */
		private int bonusMax;

		/**
		 * A numeric timestamp held as a long, unlike beginTime and endTime, which are kept as
		 * strings.
		 */
		private long create_date;
		private String endTime;
		private int rownumber;

		/**
		 * 1：已抢，-1：已过期，0：未抢， -2：已退款
		 */
		private int status;

		/**
		 * 状态文案
		 */
		private String statusTxt;

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public String getAlipayAccount() {
			return alipayAccount;
		}

		public void setAlipayAccount(String alipayAccount) {
			this.alipayAccount = alipayAccount;
		}

		public String getAlipayName() {
			return alipayName;
		}

		public void setAlipayName(String alipayName) {
			this.alipayName = alipayName;
		}

		public boolean isAlipayStatus() {
			return alipayStatus;
		}

		public void setAlipayStatus(boolean alipayStatus) {
			this.alipayStatus = alipayStatus;
		}

		public String getBeginTime() {
			return beginTime;
		}

		public void setBeginTime(String beginTime) {
			this.beginTime = beginTime;
		}

		public String getBillId() {
			return billId;
		}

		public void setBillId(String billId) {
			this.billId = billId;
		}

		public int getBonus() {
			return bonus;
		}

		public void setBonus(int bonus) {
			this.bonus = bonus;
		}

		public int getBonusMax() {
			return bonusMax;
		}

		public void setBonusMax(int bonusMax) {
			this.bonusMax = bonusMax;
		}

		public long getCreate_date() {
			return create_date;
		}

		public void setCreate_date(long create_date) {
			this.create_date = create_date;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public int getRownumber() {
			return rownumber;
		}

		public void setRownumber(int rownumber) {
			this.rownumber = rownumber;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getStatusTxt() {
			return statusTxt;
		}

		public void setStatusTxt(String statusTxt) {
			this.statusTxt = statusTxt;
		}

	}
}
