/*
 * Base for model objects: an int ID defaulting to 0, a Name defaulting to the empty string, and a
 * CreateTime string filled in at construction.
 */
package brameza.core.domain;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseModel {
	protected int ID;
	protected String Name = "";
	protected String CreateTime;

	/**
	 * Stamps CreateTime with the local date in yyyy-MM-dd form, using a new formatter on each
	 * call; setCreateTime can overwrite it later.
	 */
	public BaseModel() {
		Date now = new Date();// 当地时间
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		this.CreateTime = sdf.format(now);
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public int getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setName(String name) {
		Name = name;
	}
}
