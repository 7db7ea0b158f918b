package com.brameza.bocpay.widget;

/**
 * 实体类
 *
 */
public final class IndexItem{
    /**
     * Sort token
     */
    private String sortKey;

    private String name;
    /**
     * 首字母
     */
    private String initial;

    private String code;
    
    private String phone;

	/**
	 * @return the phone
	 */
	public final String getPhone() {
		return phone;
	}

	/**
	 * @param phone the phone to set
	 */
	public final void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the code
	 */
	public final String getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public final void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the initial
	 */
	public final String getInitial() {
		return initial;
	}

	/**
	 * @param initial the initial to set
	 */
	public final void setInitial(String initial) {
		this.initial = initial;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the sortKey
	 */
	public final String getSortKey() {
		return sortKey;
	}

	/**
	 * @param sortKey the sortKey to set
	 */
	public final void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}
}
