/*
 * Collects summary counts and amounts for new users, online users, downloads, and successful and
 * failed operations; the success amount is returned as formatted text while the failure amount
 * stays a raw double.
 */
package brameza.core.domain;

import java.text.DecimalFormat;

public class HistroyTotal {
	//新增用户
	private int newAddUser;
	//在线用户
	private int userCount;
	//下载次数
	private int downLoadTime;
	//成功次数
	private int succeedCount;
	//成功金额
	private double succeedAmount;
	//失败次数
	private int failCount;
	//失败金额
	private double failAmount;
	
	public HistroyTotal() {
		
	}
	
	/**
	 * Sets only the user and download counts; all success and failure fields stay at zero.
	 */
	public HistroyTotal(int newAddUser, int userCount, int downLoadTime) {
		super();
		this.newAddUser = newAddUser;
		this.userCount = userCount;
		this.downLoadTime = downLoadTime;
	}

	public int getDownLoadTime() {
		return downLoadTime;
	}
	public double getFailAmount() {
		return failAmount;
	}
	public int getFailCount() {
		return failCount;
	}
	public int getNewAddUser() {
		return newAddUser;
	}
	public String getSucceedAmount() {
		// The pattern #.00 always prints two decimals and no leading zero: 12.5 gives 12.50, 0.5
		// gives .50; the separator follows the default locale.
		DecimalFormat formatter= new DecimalFormat("#.00");
		return formatter.format(succeedAmount);
	}
	public int getSucceedCount() {
		return succeedCount;
	}
	public int getUserCount() {
		return userCount;
	}
	public void setDownLoadTime(int downLoadTime) {
		this.downLoadTime = downLoadTime;
	}
	public void setFailAmount(double failAmount) {
		this.failAmount = failAmount;
	}
	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}
	public void setNewAddUser(int newAddUser) {
		this.newAddUser = newAddUser;
	}
	public void setSucceedAmount(double succeedAmount) {
		this.succeedAmount = succeedAmount;
	}
	public void setSucceedCount(int succeedCount) {
		this.succeedCount = succeedCount;
	}
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
}
