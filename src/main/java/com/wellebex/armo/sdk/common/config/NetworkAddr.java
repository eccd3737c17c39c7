package com.wellebex.armo.sdk.common.config;

/**
 * 网络地址<BR>
 * 格式: ip:wap端口:标准端口[:https端口:ssl端口[:名称]]<BR>
 * 加密方式: ip:ssl端口[:名称]
 */
public class NetworkAddr {

	public NetworkAddr(String socketAddr) {

		String[] addr = socketAddr.split(":");
		if (addr.length <= 2)
			throw new RuntimeException("地址格式错误");
		this.ip = addr[0];
		try {
			// Ports up to 65535 are accepted and kept in the short fields by their low 16 bits,
			// which the getters give back unsigned; values outside 0-65535 are a port error.
			this.wapPort = parsePort(addr[1]);
			this.netPort = parsePort(addr[2]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			throw new RuntimeException("端口号错误");
		}

		// Exactly 4 segments is accepted, but the 4th (https) is then ignored: both https and ssl
		// are read only when a 5th segment is present.
		if (addr.length > 4) {
			try {
				this.sslPort = parsePort(addr[4]);
				this.httpsPort = parsePort(addr[3]);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				throw new RuntimeException("端口号错误");
			}
		}

		if (addr.length > 5) {
			this.name = addr[5];
		}

		// Only this constructor sets inputAddr; objects built by the encrypted constructor make
		// getCompleteAddr throw.
		this.inputAddr = socketAddr;
	}

	private static short parsePort(String s) {
		int port = Integer.parseInt(s);
		if (port < 0 || port > 0xFFFF)
			throw new NumberFormatException(s);
		return (short) port;
	}

	private String inputAddr;

	private String inputSslAddr;

	/**
	 * 加密的TCP方式的构造函数
	 * 
	 * @param socketAddr
	 */
	public NetworkAddr(String socketAddr, boolean bEncrypt) {

		// Encrypted form is ip:sslPort[:name]; wapPort, netPort and httpsPort keep their default
		// of 0.
		String[] addr = socketAddr.split(":");
		if (addr.length <= 1)
			throw new RuntimeException("地址格式错误");
		this.ip = addr[0];
		try {
			this.sslPort = parsePort(addr[1]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
			throw new RuntimeException("端口号错误");
		}

		if (addr.length > 2) {
			this.name = addr[2];
		}
	}

	/**
	 * 设置编码类型，默认为UTF-8
	 * 
	 * @param charset
	 */
	public void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 * 获取编码类型
	 */
	public String getCharset() {
		return this.charset;
	}

	/**
	 * 设置加密用的key
	 * 
	 * @param bytes
	 */
	public void setKeyBytes(byte[] bytes) {
		this.keyBytes = bytes;
	}

	/**
	 * 获取加密key
	 */
	public byte[] getKeyBytes() {
		return this.keyBytes;
	}

	private byte[] licenseBytes;

	/**
	 * 设置license字节流
	 */
	public void setLicenseBytes(byte[] bytes) {
		this.licenseBytes = bytes;
	}

	/**
	 * 获取license字节流
	 */
	public byte[] getLicenseBytes() {
		return this.licenseBytes;
	}

	/**
	 * 获取手工录入地址
	 * 
	 * @throws NullPointerException
	 */
	public String getCompleteAddr() throws NullPointerException {
		if (this.inputAddr == null)
			throw new NullPointerException("无效地址");
		return this.inputAddr;
	}

	/** 服务器IP */
	private String ip;

	/** 服务器端口,wap方式 */
	private short wapPort;

	/** 服务器端口,代理方式 */
	private short netPort;

	/** 加密通讯端口号 */
	private short sslPort;

	/** https端口号 */
	private short httpsPort;

	/** 服务器连接超时时间 (默认5000毫秒) 毫秒为单位 */
	private int connectTimeOut = 5000;

	/**
	 * Default charset for this address; replace it through setCharset.
	 */
	private String charset = "UTF-8";

	/** 服务器描述，如上海电信1号主站 */
	private String name;
	private byte[] keyBytes;

	/**
	 * 获取IP地址
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * 设置IP地址
	 * 
	 * @param ip
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * 获取地址描述
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置地址描述
	 * 
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取网络端口号
	 */
	public int getNetPort() {
		return netPort & 0xFFFF;
	}

	/**
	 * 设置网络端口号
	 * 
	 * @param netPort
	 */
	public void setNetPort(short netPort) {
		this.netPort = netPort;
	}

	/**
	 * 获取wap方式的端口号
	 */
	public int getWapPort() {
		return wapPort & 0xFFFF;
	}

	/**
	 * 设置wap方式的端口号
	 * 
	 * @param wapPort
	 */
	public void setWapPort(short wapPort) {
		this.wapPort = wapPort;
	}

	/**
	 * 获取ssl方式的端口号
	 */
	public int getSslPort() {
		return sslPort & 0xFFFF;
	}

	/**
	 * 设置ssl方式的端口号
	 * 
	 * @param sslPort
	 */
	public void setSslPort(short sslPort) {
		this.sslPort = sslPort;
	}

	/**
	 * 获取https方式的端口号
	 */
	public int getHttpsPort() {
		return httpsPort & 0xFFFF;
	}

	/**
	 * 设置https方式的端口号
	 * 
	 * @param httpsPort
	 */
	public void setHttpsPort(short httpsPort) {
		this.httpsPort = httpsPort;
	}

	/**
	 * 获取连接超时时间
	 */
	public int getConnectTimeOut() {
		return connectTimeOut;
	}

	/**
	 * 设置连接超时时间
	 * 
	 * @param connectTimeOut
	 */
	public void setConnectTimeOut(int connectTimeOut) {
		this.connectTimeOut = connectTimeOut;
	}

	private String sslPwd = "";

	/**
	 * 获得SSL密码 (默认空)
	 */
	public String getSSLPWD() {
		return sslPwd;
	}

	/**
	 * 设置SSL密码(默认空)
	 * 
	 * @param sslPwd
	 *            密码
	 */
	public void setSSLPWD(String sslPwd) {
		this.sslPwd = sslPwd;
	}
}
