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
     * 端口
     */
    private String port;

    private String code;
    
    private String serverIp;

	/**
	 * @return the serverIp
	 */
	public final String getServerIp() {
		return serverIp;
	}

	/**
	 * @param serverIp the serverIp to set
	 */
	public final void setServerIp(String serverIp) {
		this.serverIp = serverIp;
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
	 * @return the port
	 */
	public final String getPort() {
		return port;
	}

	/**
	 * @param port the port to set
	 */
	public final void setPort(String port) {
		this.port = port;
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
