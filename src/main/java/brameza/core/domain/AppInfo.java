/*
 * Bundle of string settings describing an app and the school server it talks to, including names,
 * version and function version, size, IP, port, server path and an upgrade flag. Every value, even
 * the port and the upgrade flag, is held as a String and passed through the getters and setters
 * unchanged. Parsing and interpreting these values is left to the callers.
 */
package brameza.core.domain;

/**APP信息*/
public class AppInfo {
	private String SchCode;/**学校代码*/
	private String SchName;/**学校名称*/
	private String Vesion;/**版本号*/
	private String Size;/**文件大小*/
	/**
	 * SYMB, FSDX and XZXX have no description in this class and are stored and returned as given.
	 */
	private String SYMB;
	private String FSDX;
	private String SchIp;/**学校服务器IP*/
	/**
	 * The port is kept as text, so a malformed value is not caught here; converting it to a number
	 * is the caller's job.
	 */
	private String SchPort;/**学校服务器端口号*/
	private String SZIP;/**服务器IP*/
	private String ServerUrl;/**服务器路径*/
	private String FunVesion;/**应用功能版本号*/
	/**
	 * Held as a string rather than a boolean, so the values that count as forced are decided by
	 * the code reading it.
	 */
	private String IsMustUpgrade;/**是否强制升级*/
	private String XZXX;
	private String appName;/**应用名称*/
	private String Remark;

	public String getAppName() {
		return this.appName;
	}

	public String getFSDX() {
		return this.FSDX;
	}

	public String getFunVesion() {
		return this.FunVesion;
	}

	public String getIsMustUpgrade() {
		return this.IsMustUpgrade;
	}

	public String getRemark() {
		return this.Remark;
	}

	public String getSYMB() {
		return this.SYMB;
	}

	public String getSZIP() {
		return this.SZIP;
	}

	public String getSchCode() {
		return this.SchCode;
	}

	public String getSchIp() {
		return this.SchIp;
	}

	public String getSchName() {
		return this.SchName;
	}

	public String getSchPort() {
		return this.SchPort;
	}

	public String getServerUrl() {
		return this.ServerUrl;
	}

	public String getSize() {
		return this.Size;
	}

	public String getVesion() {
		return this.Vesion;
	}

	public String getXZXX() {
		return this.XZXX;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setFSDX(String fSDX) {
		this.FSDX = fSDX;
	}

	public void setFunVesion(String funVesion) {
		this.FunVesion = funVesion;
	}

	public void setIsMustUpgrade(String isMustUpgrade) {
		this.IsMustUpgrade = isMustUpgrade;
	}

	public void setRemark(String remark) {
		this.Remark = remark;
	}

	public void setSYMB(String sYMB) {
		this.SYMB = sYMB;
	}

	public void setSZIP(String sZIP) {
		this.SZIP = sZIP;
	}

	public void setSchCode(String schCode) {
		this.SchCode = schCode;
	}

	public void setSchIp(String schIp) {
		this.SchIp = schIp;
	}

	public void setSchName(String schName) {
		this.SchName = schName;
	}

	public void setSchPort(String schPort) {
		this.SchPort = schPort;
	}

	/**
	 * The parameter name differs from the field, but the setter still assigns ServerUrl directly.
	 */
	public void setServerUrl(String url) {
		this.ServerUrl = url;
	}

	public void setSize(String size) {
		this.Size = size;
	}

	public void setVesion(String vesion) {
		this.Vesion = vesion;
	}

	public void setXZXX(String xZXX) {
		this.XZXX = xZXX;
	}
	
}
