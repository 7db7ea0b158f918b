/*
 * Plain holder for a version record from a server: version string, a numeric FunVesion, download
 * URL, name, must-upgrade flag, remark and size. Every field is private and reached only through
 * its accessor.
 */
package brameza.core.domain;

/**
 * 服务器上的最新版本信息
 */
public class UpdateVesionInfo {
	private String Vesion;
	/**
	 * FunVesion can be set, but this class has no getter for it.
	 */
	private int FunVesion;
	private String ServerUrl;
	private String Name;
	/**
	 * It is read through getIsMustUpgrade, not through an isMustUpgrade accessor.
	 */
	private boolean IsMustUpgrade;
	private String Remark;
	/**
	 * Held as a long, so it can hold values above Integer.MAX_VALUE.
	 */
	private long Size;

	public boolean getIsMustUpgrade() {
		return this.IsMustUpgrade;
	}

	public String getName() {
		return this.Name;
	}

	public String getRemark() {
		return this.Remark;
	}

	public String getServerUrl() {
		return this.ServerUrl;
	}

	public long getSize() {
		return this.Size;
	}

	public String getVesion() {
		return this.Vesion;
	}

	public void setFunVesion(int FunVesion) {
		this.FunVesion = FunVesion;
	}

	public void setIsMustUpgrade(boolean IsMustUpgrade) {
		this.IsMustUpgrade = IsMustUpgrade;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	public void setServerUrl(String ServerUrl) {
		this.ServerUrl = ServerUrl;
	}

	public void setSize(long Size) {
		this.Size = Size;
	}

	public void setVesion(String Vesion) {
		this.Vesion = Vesion;
	}
}
