/*
 * Holds the identity name and license bytes that T2Authenticate reads when it builds the login
 * request.
 */
package com.wellebex.armo.sdk.common.config;

/**
 * 连接环境：认证时交给服务器的身份名和许可字节流
 */
public class Environment {

	private String mIdentityName;

	private byte[] mLicenseBytes;

	public Environment() {
	}

	public String getIdentityName() {
		return mIdentityName;
	}

	public void setIdentityName(String identityName) {
		mIdentityName = identityName;
	}

	public byte[] getLicenseBytes() {
		return mLicenseBytes;
	}

	/**
	 * The array is stored without copying, so later changes to it show up in the next
	 * authentication.
	 */
	public void setLicenseBytes(byte[] licenseBytes) {
		mLicenseBytes = licenseBytes;
	}
}
