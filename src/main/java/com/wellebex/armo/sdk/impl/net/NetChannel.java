/*
 * Keeps a TCP link to a configured address using two worker threads. The receive thread connects,
 * logs in through the callback and reads length-prefixed frames. The send thread drains a queue of
 * byte buffers onto the socket. The shared mBroken flag drives the flow: while it is set, the send
 * thread waits on its network lock, and data sent meanwhile is held as one last-data buffer that
 * is replayed after a successful reconnect. Writes and reconnects are serialized on mBrokenLocker,
 * and outgoing events are packed behind a 4-byte length from T2Protocol.
 */
package com.wellebex.armo.sdk.impl.net;

import android.util.Log;

import com.wellebex.armo.sdk.common.net.NetworkService;
import com.wellebex.armo.sdk.common.protocol.T2Protocol;
import com.wellebex.armo.sdk.common.util.NetworkDataWorker;
import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkConnection;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NetChannel extends NetworkConnection {


    /**
     * Name given to the receive thread; reconnect() compares the current thread's name against it
     * to choose between connecting inline and waking that thread.
     */
    private static final String RECIEVE_THREAD_NAME = "recieve_thread";

    private static final String SEND_THREAD_NAME = "send_thread";

    /**
     * socket
     */
    protected Socket mSocket;

    protected RecvRunnable mRecvRunnable = null;

    protected SendRunnable mSendRunnable = null;

    /**
     * Monitor shared by the send loop's write and doConAndSend, so clearing the queue or replacing
     * mSocket never overlaps a write.
     */
    private byte[] mBrokenLocker = new byte[0]; // 锁定状态更新

    /**
     * Starts true so the first send triggers a connect. It is cleared after connect and login
     * succeed, or at thread start if a socket is already connected. Any write or read failure sets
     * it again.
     */
    protected boolean mBroken = true;  //是否断线

    /**
     * Event id captured with the held last data; the callback's checkIsValid uses it to decide
     * whether the data is still resent.
     */
    private int lastDataId;

    /**
     * Most recent event passed to send(Object); setLastData reads it to tag a held buffer with its
     * id.
     */
    private INetworkEvent lastSendEvent;



    ///////////////////////////////////////////////////////////////////////////
    // 构造相关方法
    ///////////////////////////////////////////////////////////////////////////

    public NetChannel(NetworkService caller) {
        super(caller);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 连接相关方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 关闭链接的时候调用
     */
    @Override
    public boolean onCloseConnection() {
        // Clearing isRunning makes both worker loops exit once the shutdown calls below release
        // their waits.
        isRunning = false;
        if (mRecvRunnable != null) {
            mRecvRunnable.shutdown();
        }
        if (mSendRunnable != null) {
            mSendRunnable.shutdown();
        }
        // With both runnables nulled, the next send starts fresh threads through startRecvThread.
        mRecvRunnable = null;
        mSendRunnable = null;
        shutdown();
        return true;
    }

    @Override
    public void shutdown() {
        // Only a connected socket is closed. The close runs on the NetworkDataWorker so a blocking
        // close does not hold the caller, while the field is cleared and mBroken set at once.
        if (mSocket != null && mSocket.isConnected()) {
            final Socket socket = mSocket;
            NetworkDataWorker.getInstance().disPatchWork(new Runnable() {
                @Override
                public void run() {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        Log.e(NetChannel.TAG, "关闭失败！");
                    }
                }
            });

            mBroken = true;
            mSocket = null;
        }
    }


    @Override
    public void reconnect() {
        // On the receive thread itself the connect runs inline. From any other thread the receive
        // thread is only woken, since it may be waiting after hitting the auto-reconnect limit.
        if (mRecvRunnable != null) {
            if (RECIEVE_THREAD_NAME.equals(Thread.currentThread().getName())) {
                mRecvRunnable.connectAndSend();
            } else {
                mRecvRunnable.doConnect();
            }
        }
    }

    /**
     * @return 是否连接成功
     */
    protected boolean connect() {
        // Returns true at once when a connected socket exists. Otherwise it builds a fresh socket,
        // and returns false if the network is reported unavailable or connect throws.
        if (NetworkUtils.isNetworkAvailable()) {
            if (mSocket != null && mSocket.isConnected()) {
                return true;
            } else {
                mSocket = new Socket();
                try {
                    mSocket.setTcpNoDelay(true);
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                try {

                    SocketAddress sa = new InetSocketAddress(mAddress.getIp(), mAddress.getNetPort());
                    mSocket.connect(sa, mAddress.getConnectTimeOut());
                    // The 1-second read timeout makes recvDataForLength wake about every second
                    // and report onTimeOut to the callback.
                    mSocket.setSoTimeout(1 * 1000);
                } catch (IOException e) {
                    return false;
                }
                if (mSocket.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 数据传输相关方法
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 发送数据由SendRunnable线程发送
     *
     * @param data
     */
    @Override
    public void send(byte[] data) {
        if (data != null) {
            // The first send after creation or after close starts both worker threads.
            if (mSendRunnable == null || mRecvRunnable == null) {
                isRunning = true;
                startRecvThread();
            }
            // While broken, the data is not queued. It replaces any earlier held buffer and is
            // sent by sendLastData once the reconnect succeeds.
            if (mBroken) {
                mSendRunnable.setLastData(data);
                mCallback.resetCloseCount();
                reconnect();
            } else {
                mSendRunnable.send(data);
            }
        }
    }

    /**
     * Does a single read from the socket; returns -1 when no socket exists, otherwise whatever the
     * stream read returns.
     */
    public int recv(byte[] buffer, int offset, int length) throws IOException {
        if (mSocket == null) {
            return -1;
        }
        return mSocket.getInputStream().read(buffer, offset, length);
    }

    /**
     * 接受指定长度的数据： 调用线程阻塞直到读取足够长的数据或者连接异常中断
     *
     * @param buffer 返回的数据
     * @param offset buffer中放置数据的起始位置
     * @param length 读取数据的长度
     * @throws IOException 连接断开抛出异常
     */
    protected void recvDataForLength(byte[] buffer, int offset, int length) throws IOException {
        int hasRead = 0;
        // Loops until length bytes are read. On a read timeout, onTimeOut is called. If that
        // returns normally, ret stays 0 and the loop reads again; if it throws a RuntimeException,
        // ret becomes -1 and the method throws.
        while (hasRead != length) {
            if (mSocket == null) {
                throw new IOException("连接不存在！");
            }
            InputStream in = mSocket.getInputStream();
            int ret = 0;
            try {
                ret = in.read(buffer, offset, length - offset);
            } catch (SocketTimeoutException e) {
                try {
                    mCallback.onTimeOut();
                } catch (RuntimeException e2) {
                    ret = -1;
                }
            }
            offset += ret;
            hasRead += ret;
            if (ret == -1) {
                throw new IOException("连接已经关闭！");
            }
        }
    }

    @Override
    public void onStartRecvThread() {
        Thread recvThread = null;
        Thread sendThread = null;
        // Each runnable is created only if absent, but the threads start only when both were
        // created in this same call.
        if (mRecvRunnable == null) {
            mRecvRunnable = new RecvRunnable();
            mRecvRunnable.needConnect = true;
            // needConnect lets doConAndSend open a new socket, and mBroken mirrors whether a
            // connected socket already exists.
            mBroken = mSocket == null || !mSocket.isConnected();
            recvThread = new Thread(mRecvRunnable);
            recvThread.setName(RECIEVE_THREAD_NAME);
        }
        if (mSendRunnable == null) {
            mSendRunnable = new SendRunnable();
            sendThread = new Thread(mSendRunnable);
            sendThread.setName(SEND_THREAD_NAME);
        }
        if (sendThread != null && recvThread != null) {
            sendThread.start();
            recvThread.start();
        }
    }

    protected class SendRunnable implements Runnable {
        /**
         * Single buffer to resend after a reconnect; a newer setLastData overwrites it.
         */
        private byte lastData[];

        private ConcurrentLinkedQueue<byte[]> sendQueue = new ConcurrentLinkedQueue<byte[]>();

        /**
         * lock wakes the loop when data is queued; networkLock wakes it when the link comes back.
         */
        private Object lock = new Object();

        private Object networkLock = new Object();

        /**
         * Once set, the loop skips all work, and the thread ends when isRunning is cleared.
         */
        private boolean stop = false;

        public void setLastData(byte[] last) {
            lastData = last;
            // Tags the buffer with the id of the last event passed to send(Object), or 0 when
            // there was none.
            lastDataId = lastSendEvent != null ? lastSendEvent.getEventId() : 0;
        }

        public void cleanSendQueue() {
            if (sendQueue != null) {
                sendQueue.clear();
            }
        }

        @Override
        public void run() {
            // Each pass first waits on networkLock while the link is broken. It then takes one
            // buffer from the queue, or waits on lock when the queue is empty.
            while (isRunning) {
                if (!stop) {

                    synchronized (networkLock) {
                        // This is an if, not a while, so any notify (including shutdown's
                        // notifyAll) lets the loop go on to poll.
                        if (mBroken && !stop) {
                            try {
                                networkLock.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    byte[] sendData = sendQueue.poll();
                    if (sendData == null) {
                        try {
                            synchronized (lock) {
                                if (sendQueue.isEmpty() && !stop) {
                                    lock.wait();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // 发送包
                        try {
                            // Holding mBrokenLocker keeps a reconnect from clearing the queue or
                            // replacing mSocket mid-write. A buffer polled while mBroken is set is
                            // not written and is discarded.
                            synchronized (mBrokenLocker) { // 注意和doConAndSend()互锁
                                if (!mBroken) {
                                    if (mSocket != null) {
                                        mSocket.getOutputStream().write(sendData);
                                        mSocket.getOutputStream().flush();
                                        mCallback.addSendFlux(sendData.length);
                                    } else if (!mBroken) {
                                        mBroken = true;
                                        mCallback.setNetworkUnAvaliable();
                                    }
                                }
                            }

                        } catch (IOException e) {
                            // Only the first failure flips mBroken and notifies the callback; the
                            // loop then waits on networkLock until a reconnect.
                            if (!mBroken) {
                                mBroken = true;
                                mCallback.setNetworkUnAvaliable();
                            }
                            Log.e(TAG, "发送失败！");
                            e.printStackTrace();
                        }
                    }

                }
            }
        }


        /**
         * Called after a successful reconnect: it queues the held buffer, wakes the loop from its
         * broken-link wait, then from its empty-queue wait.
         */
        public void setSendLastData() {
            // 重发失败的请求
            synchronized (networkLock) {
                mSendRunnable.sendLastData();
                networkLock.notify();
            }

            // 发送等待发送的数据
            synchronized (lock) {
                lock.notify();
            }
        }


        public void send(byte[] data) {
            if (data != null) {
                // The notify under lock that follows wakes the loop if it is waiting on an empty
                // queue.
                synchronized (sendQueue) {
                    sendQueue.add(data);
                }
                try {
                    synchronized (lock) {
                        lock.notify();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Sets stop and wakes both waits so the loop can reach its isRunning check.
         */
        public void shutdown() {
            stop = true;
            try {
                synchronized (networkLock) {
                    networkLock.notifyAll();
                }
                synchronized (lock) {
                    lock.notifyAll();
                }
            } catch (IllegalThreadStateException e) {
                e.printStackTrace();
            }
        }

        public void sendLastData() {
            if (lastData != null) {
                // Resends only if the callback accepts the saved event id, resetting the network
                // key time first. A rejected buffer stays held.
                if (mCallback.checkIsValid(lastDataId)) {
                    mCallback.resetNetworkKeyTime();
                    send(lastData);
                    clearLastData();
                }
            }
        }

        public void clearLastData() {
            lastData = null;
            lastDataId = 0;
        }
    }

    @Override
    public void send(Object data) {
        if (data instanceof INetworkEvent) {
            INetworkEvent mEvent = INetworkEvent.class.cast(data);
            lastSendEvent = mEvent;
            byte[] buffer = null;
            try {
                byte[] data2 = IEvent.class.cast(mEvent).pack();

                // Frame layout is a 4-byte length from T2Protocol.encodeLength followed by the
                // packed event; a 20-byte packed event gives a 24-byte buffer with the body at
                // offset 4.
                buffer = new byte[data2.length + 4];
                System.arraycopy(data2, 0, buffer, 4, data2.length);
                System.arraycopy(T2Protocol.encodeLength(data2.length), 0, buffer, 0, 4);
            }
            catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "发送失败！！");
            }
            // If packing throws, buffer stays null and send(byte[]) ignores it.
            this.send(buffer);
        }
    }

    @Override
    public void sendImmediately(INetworkEvent data) {
        byte[] buffer = null;
        try {
            byte[] data2 = IEvent.class.cast(data).pack();
            buffer = new byte[data2.length + 4];
            System.arraycopy(data2, 0, buffer, 4, data2.length);
            System.arraycopy(T2Protocol.encodeLength(data2.length), 0, buffer, 0, 4);
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "发送失败！！");
        }

        try {
            if(mSocket != null && mSocket.isConnected()) {
                mSocket.getOutputStream().write(buffer);
                mCallback.addSendFlux(buffer.length);
            }
        } catch (IOException e) {
            if (!mBroken) {
                mBroken = true;
                mCallback.setNetworkUnAvaliable();
            }
            e.printStackTrace();
        }
    }

    public class RecvRunnable implements Runnable {

        private Object lock = new Object();

        private boolean needConnect = false;

        private boolean isReconnecting = false;

        /**
         * Counts extra attempts: connectAndSend decrements it once per attempt, and a call made
         * while isReconnecting is set adds one. Such a call can only come from the same thread,
         * since the method is synchronized. Starting at 0, the first attempt brings it to -1 and
         * the loop stops on failure; one re-entry during that attempt raises it to 0, giving a
         * second attempt.
         */
        private int retryCount = 0;

        private synchronized void connectAndSend() {
            if (mBroken && retryCount >= 0) {
                if (isReconnecting) {
                    retryCount++;
                } else {
                    isReconnecting = true;
                    do {
                        retryCount--;
                        if (doConAndSend()) {
                            break;
                        }
                    } while (retryCount >= 0);
                    retryCount = 0;
                    isReconnecting = false;
                }
            }
        }

        private boolean doConAndSend() {
            boolean ret = false;

            // 和SendRunnable的发送互锁
            synchronized (mBrokenLocker) {
                if (mSendRunnable != null) {
                    mSendRunnable.cleanSendQueue();
                }

                boolean temp = mBroken;

                // needConnect is cleared by shutdown; after that a reconnect opens no socket and
                // only marks the link broken. Otherwise login through the callback decides the new
                // state.
                if (needConnect) {
                    NetChannel.this.shutdown(); // 关闭旧的Socket连接
                    if (connect()) {
                        mCallback.setNetworkAvaliable();
                        if(mCallback.doLogin(this)) {
                            temp = false;
                        } else {
                            temp = true;
                        }
                    }
                    mBroken = temp;
                    mCallback.onConnect(!mBroken);
                }

                if (!needConnect && !mBroken) {
                    mBroken = true;
                    mCallback.setNetworkUnAvaliable();
                }
            }

            // After leaving the lock, a working link replays the held data and wakes the send
            // thread.
            if (!mBroken) {
                if (mSendRunnable != null) {
                    mSendRunnable.setSendLastData();
                }
            }
            ret = !mBroken ? true : false;
            return ret;
        }

        @Override
        public void run() {
            // Connects once at start, then loops. While broken it retries, pausing on lock once
            // the callback's auto-reconnect limit is reached, until doConnect or shutdown wakes
            // it. While connected it reads one frame per pass.
            connectAndSend();
            while (isRunning) {
                if (mBroken) {
                    if (mCallback.isReachAutoRecMaxTime()) {
                        try {
                            synchronized (lock) {
                                // The socket is closed before waiting so no stale connection stays
                                // open during the pause.
                                NetChannel.this.shutdown();

                                lock.wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    connectAndSend();
                } else {
                    try {
                        receive();
                    } catch (Exception e) {
                        // Any read exception marks the link broken and reports close and
                        // disconnect, so the next pass reconnects.
                        mBroken = true;
                        if (mCallback != null) {
                            mCallback.setNetworkUnAvaliable();
                            mCallback.onClosed();
                            mCallback.onConnect(false);
                        }
                    }
                }
            }
        }

        /**
         * 重连
         */
        public void doConnect() {
            synchronized (lock) {
                lock.notify();
            }
        }

        public void shutdown() {
            try {
                synchronized (lock) {
                    lock.notifyAll();
                }
            } catch (IllegalThreadStateException e) {
                e.printStackTrace();
            }
            // Clearing needConnect stops later doConAndSend calls from opening a socket.
            needConnect = false;
        }

        // 在读取Socket数据出错时，会经过这里
        public void shutdownAndReconnect() {
            // Marks the link broken without closing the socket; the run loop sees mBroken on its
            // next pass and reconnects.
            mBroken = true;
            mCallback.setNetworkUnAvaliable();
        }

        /**
         * @return 可能返回Null 调用者需要判断
         * @throws IOException 连接断开 抛出异常
         */
        public byte[] receiveData() throws IOException {
            byte[] header = new byte[4];
            recvDataForLength(header, 0, 4);

            byte[] data = null;
            int length = T2Protocol.checkT2Header(header);
            // A length over 51200 is taken as a lost frame boundary, so the link is marked broken
            // for a reconnect and the body is not read.
            if (length > 51200) // 解包错位 导致长度异常
            {
                shutdownAndReconnect();
                return null;
            }
            // A zero length returns null with no body read. A negative length marks the link
            // broken and also returns null.
            if (length > 0) {
                data = new byte[length];
                recvDataForLength(data, 0, length);
            } else if (length < 0) { // 包错误
                shutdownAndReconnect();
            }

            return data;
        }

        /**
         * @throws IOException 连接断开抛出异常
         */
        public void receive() throws IOException {
            byte[] data = receiveData();
            if (mCallback != null) {
                if (data != null) {
                    // The flux count includes the 4-byte header, so a 100-byte body adds 104.
                    mCallback.addRecieveFlux(data.length + 4);
                    mCallback.onResponse(data, 0);
                }
            }
        }
    }

    @Override
    public void netWorkError() {
        // 清除待重发的数据
        if (mSendRunnable != null) {
            // Drops the held resend data and, if the link is up, marks it broken so the receive
            // loop reconnects.
            mSendRunnable.clearLastData();
        }
        // 重连
        if (!mBroken && mRecvRunnable != null) {
            mRecvRunnable.shutdownAndReconnect();
        }
    }

    @Override
    protected void onNetworkStatusChanged(int status) {
        // 断网重连
        if (status != 0 && mBroken) {
            if (NetworkUtils.isNetworkAvailable()) {
                Log.e("=========>1111111", "isBalanceProtocol=" + isBanlanceProcotol);
                reconnect();
            }
        }
    }
}
