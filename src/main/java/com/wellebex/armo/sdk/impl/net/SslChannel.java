/*
 * Overrides connect to open a TLS socket to the SSL port, using a BKS keystore supplied as bytes
 * on the address for both the client key and extra trusted certificates. Server certificates are
 * checked first against that keystore, then against the platform's default trust store, and client
 * checks go to the default. Enabled cipher suites are narrowed before connecting, and success
 * requires a completed handshake. Every failure path returns false instead of throwing, so the
 * inherited reconnect logic treats it like a failed plain connect.
 */
package com.wellebex.armo.sdk.impl.net;

import android.util.Log;

import com.wellebex.armo.sdk.common.net.NetworkService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslChannel extends NetChannel {

    public SslChannel(NetworkService callback) {
        super(callback);
    }
    @Override
    protected boolean connect() {
        // Unlike the parent, there is no network check and no reuse of a connected socket; each
        // call replaces mSocket.
        mSocket = new Socket();
        try {
            Log.e("000000000","isBanlanceProcotol="+isBanlanceProcotol);
            // With the balance flag set, mAddress is replaced by mSslAddress for this and every
            // later use.
            if(isBanlanceProcotol){
                mAddress=mSslAddress;
            }

            SocketAddress sa = new InetSocketAddress(mAddress.getIp(), mAddress.getSslPort());
			SSLContext sslContext = SSLContext.getInstance("TLS");

			KeyManagerFactory km = KeyManagerFactory.getInstance("X509");
			KeyStore bks = KeyStore.getInstance("BKS");

            byte[] keyBytes = mAddress.getKeyBytes();
            // Without key bytes no connection is attempted and false is returned.
            if (keyBytes != null){
            	InputStream keyStream = new ByteArrayInputStream(keyBytes);
            	// The same password unlocks the keystore and its private keys.
            	bks.load(keyStream, mAddress.getSSLPWD().toCharArray());
    			keyStream.close();

        		km.init(bks,mAddress.getSSLPWD().toCharArray());
        		KeyManager   temps[] = km.getKeyManagers();
    			TrustManagerFactory defaultTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    			// A null keystore makes this factory use the platform's default trust anchors.
    			defaultTmf.init((KeyStore) null);
    			TrustManagerFactory storeTmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    			storeTmf.init(bks);
    			final X509TrustManager defaultTm = findX509TrustManager(defaultTmf.getTrustManagers());
    			final X509TrustManager storeTm = findX509TrustManager(storeTmf.getTrustManagers());
    			TrustManager xtms[]  = new TrustManager[] {
    		    		new X509TrustManager() {
    		    			@Override
    		    			public X509Certificate[] getAcceptedIssuers() {
    		    				// Accepted issuers are the keystore's certificates followed by the
    		    				// platform's.
    		    				X509Certificate[] own = storeTm.getAcceptedIssuers();
    		    				X509Certificate[] platform = defaultTm.getAcceptedIssuers();
    		    				X509Certificate[] all = new X509Certificate[own.length + platform.length];
    		    				System.arraycopy(own, 0, all, 0, own.length);
    		    				System.arraycopy(platform, 0, all, own.length, platform.length);
    		    				return all;
    		    			}

    		    			@Override
    		    			public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
    		    				defaultTm.checkClientTrusted(certs, authType);
    		    			}

    		    			@Override
    		    			public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
    		    				// A certificate rejected by the keystore gets a second check by
    		    				// the platform trust manager; only if both reject does the
    		    				// exception reach the handshake.
    		    				try {
    		    					storeTm.checkServerTrusted(certs, authType);
    		    				} catch (CertificateException e) {
    		    					defaultTm.checkServerTrusted(certs, authType);
    		    				}
    		    			}
    		    }};

    			sslContext.init(temps,xtms,null);
    			mSocket = sslContext.getSocketFactory().createSocket();


                String[] hazSuppor = ((SSLSocket)mSocket).getEnabledCipherSuites();

                List<String> needTrue = new ArrayList<String>();
                for(int i =0;i<hazSuppor.length;i++ ) {
                    // Every enabled suite whose name contains "DH" is removed, and the rest keep
                    // their order.
                    if(!hazSuppor[i].contains("DH")){
                        needTrue.add(hazSuppor[i]);
                    }
                }
                String[] needTrueA = new String[needTrue.size()];
                for(int j = 0; j<needTrue.size();j++ ) {
                    needTrueA[j] = needTrue.get(j);
                }

                ((SSLSocket)mSocket).setEnabledCipherSuites(needTrueA);

                // Uses ten-second read and connect timeouts, in place of the parent's 1-second
                // read timeout and address-configured connect timeout.
                mSocket.setSoTimeout(10000);
    			mSocket.connect(sa, 10000);
                mSocket.setTcpNoDelay(true);
    			if (mSocket.isConnected()) {
                    // The handshake is forced here so a TLS failure makes connect return false
                    // rather than surfacing on the first read or write.
                    try{
                        ((SSLSocket)mSocket).startHandshake();
                    }catch (Exception e){
                        System.out.println("SSL握手失败！---->"+e.toString());
                        e.printStackTrace();
                        return false;
                    }

    				System.out.println("SSL握手成功！---->");
    				return true;
                }else {
    				return false;
    			}
            }
            else {
                return false;
            }

        } catch (Exception e) {
            System.out.println("devlog----SSL链接失败！---->"+e.toString());
            return false;
        }
    }

    /**
     * Returns the first X509 manager in the array. If none is found, the thrown exception is
     * caught in connect and turned into false.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] managers) {
        for (TrustManager manager : managers) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
