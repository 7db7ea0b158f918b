/*
 * Describes one app entry: identity, version, name, download and icon URLs, size, category, school
 * code, timestamps and local or install state. It extends BaseModel, so each instance also gets an
 * ID and a CreateTime stamped with today's date by the BaseModel constructor. Because BaseModel
 * itself is not Serializable, Java restores its fields after deserialization by running that
 * no-arg constructor again, which resets ID to 0 and CreateTime to the current date. Three getters
 * trim their values on read, so callers see normalized text while the stored fields keep the raw
 * strings.
 */
package brameza.core.domain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ApkInfo extends BaseModel implements Serializable {
	private String Memo;// App描述
	private String StaClass;// 应用分类
	private String AppVer;// App版本号
	private String AppID;// AppID
	private String AppName;// App名称
	/**
	 * This field hides BaseModel's protected Name. The overriding getName and setName below use
	 * it, so the inherited Name keeps its empty-string default.
	 */
	private String Name;
	private String AppUrl;
	private String IcoUrl;
	private String Size;
	private String VerID;
	private String UpMemo;
	private String SchoolCode;
	private String CreTime;
	private String upsdate;

	private String DownTime;
	/**
	 * Primitive boolean, so it reads false until setIsLocalApp is called.
	 */
	private boolean IsLocalApp;
	String sortLetters;

	// 状态
	private String state;
	private String unOrInstall;

	public String getAppID() {
		return this.AppID;
	}

	public String getAppName() {
		// Trims with no null check, so AppName must be set before this is called.
		return AppName.trim();
	}

	public String getAppUrl() {
		return this.AppUrl;
	}

	public String getAppVer() {
		// Unlike the other trimming getters, this one tolerates an unset value and returns null. A
		// stored " 2.1 " comes back as "2.1".
		if (this.AppVer != null)
			return this.AppVer.trim();
		else
			return null;
	}

	public String getCreTime() {
		return this.CreTime;
	}

	public String getDownTime() {
		return this.DownTime;
	}

	public String getIcoUrl() {
		return this.IcoUrl;
	}

	public boolean getIsLocalApp() {
		return this.IsLocalApp;
	}

	public String getMemo() {
		return this.Memo;
	}

	@Override
	public String getName() {
		return this.Name;
	}

	public String getSchoolCode() {
		return this.SchoolCode;
	}

	public String getSize() {
		return this.Size;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public String getStaClass() {
		// Trims on every read, so StaClass must be non-null when called.
		return this.StaClass.trim();
	}

	public String getState() {
		return state;
	}

	public String getUnOrInstall() {
		return unOrInstall;
	}

	public String getUpMemo() {
		return this.UpMemo;
	}

	public String getUpsdate() {
		return upsdate;
	}

	public String getVerID() {
		// Same trim-on-read rule as getStaClass: VerID has to be set first.
		return this.VerID.trim();
	}

	public void setAppID(String appID) {
		this.AppID = appID;
	}

	public void setAppName(String appName) {
		this.AppName = appName;
	}

	public void setAppUrl(String appUrl) {
		this.AppUrl = appUrl;
	}

	public void setAppVer(String appVer) {
		this.AppVer = appVer;
	}

	public void setCreTime(String creTime) {
		this.CreTime = creTime;
	}

	public void setDownTime(String downTime) {
		this.DownTime = downTime;
	}

	public void setIcoUrl(String icoUrl) {
		this.IcoUrl = icoUrl;
	}

	public void setIsLocalApp(boolean isLocalApp) {
		this.IsLocalApp = isLocalApp;
	}

	public void setMemo(String memo) {
		this.Memo = memo;
	}

	@Override
	public void setName(String name) {
		this.Name = name;
	}

	public void setSchoolCode(String schoolCode) {
		this.SchoolCode = schoolCode;
	}

	public void setSize(String size) {
		this.Size = size;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public void setStaClass(String staclass) {
		this.StaClass = staclass;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUnOrInstall(String unOrInstall) {
		this.unOrInstall = unOrInstall;
	}

	public void setUpMemo(String upMemo) {
		this.UpMemo = upMemo;
	}


	public void setUpsdate(String upsdate) {
		this.upsdate = upsdate;
	}

	public void setVerID(String verID) {
		this.VerID = verID;
	}

}
