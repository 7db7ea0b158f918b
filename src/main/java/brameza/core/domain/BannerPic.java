/*
 * Pair of strings for a picture's type and path, stored and returned unchanged with no validation.
 */
package brameza.core.domain;

public class BannerPic {
	private String PicType;
	private String PicPath;

	public String getPicPath() {
		return this.PicPath;
	}

	public String getPicType() {
		return this.PicType;
	}

	public void setPicPath(String PicPath) {
		this.PicPath = PicPath;
	}

	public void setPicType(String PicType) {
		this.PicType = PicType;
	}
}
