/*
 * Manages one client connection to a list of server addresses: it picks a channel class by
 * connection type, opens it, and routes each reply back to the caller that sent the request.
 * Senders register a NetEventKey holding the event id, timeout and listener before the packet goes
 * out. onResponse unpacks incoming bytes and onEventRes consumes the matching key, while replies
 * with event id 0 and no key go to the push listeners. A periodic onTimeOut call fails expired
 * keys, sends keepalives and forces a network error after long silence. onConnect moves to the
 * next address and waits after failures, and the enable field and mLastReceviedTime are the shared
 * state that gate sending and drive the heartbeat.
 */
package com.wellebex.armo.sdk.common.net;

import android.os.Handler;
import android.util.Log;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.common.config.Environment;
import com.wellebex.armo.sdk.common.config.NetworkAddr;
import com.wellebex.armo.sdk.common.event.CommonEvent;
import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.sdk.common.util.NetworkUtils;
import com.wellebex.armo.sdk.common.util.T2Authenticate;
import com.wellebex.armo.sdk.impl.net.HttpChannel;
import com.wellebex.armo.sdk.impl.net.HttpsChannel;
import com.wellebex.armo.sdk.impl.net.NetChannel;
import com.wellebex.armo.sdk.impl.net.SslChannel;
import com.wellebex.armo.sdk.interfaces.business.IBizPacket;
import com.wellebex.armo.sdk.interfaces.error.ErrorUtils;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.exception.NetworkException;
import com.wellebex.armo.sdk.interfaces.net.INetworkService;
import com.wellebex.armo.sdk.interfaces.net.NetConnStatusListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkConnection;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.armo.sdk.interfaces.net.NetworkStatusListener;
import com.wellebex.armo.sdk.utils.HSLog;
import com.wellebex.armo.sdk.utils.Tool;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 功能: 网络服务类
 */
public class NetworkService implements INetworkService {
  public static final String  TAG          = "NetworkService";

  /**
   * 保存环境配置
   */
  private Environment         mEnvironment = null;
  /**
   * 线程同步锁
   */
  private byte[]              lock         = new byte[0];
  /**
   * 连接
   */
  private NetworkConnection   mConnection  = null;
  /**
   * 连接方式 默认是TCP网络方式
   */
  private int                 mConnType    = 1;
  /**
   * 自动接收推送的监听列表
   */
  private LinkedList<NetworkListener> mAutoLsnList = null;
  /**
   * 注册事件的监听列类表
   */
  private LinkedList<NetEventKey> mLsnKeyList  = null;
  /**
   * 普通模式的服务列表
   */
  private List<NetworkAddr>   mAddrs       = new ArrayList<NetworkAddr>();
  /**
   * SSL模式的服务列表
   */
  private List<NetworkAddr>   mSslAddrs    = new ArrayList<NetworkAddr>();
  /**
   * 当前连接地址
   */
  private int                 mAddrIndex   = 0;
  /**
   * 关闭连接的次数
   */
  private int                 mCloseCount  = 0;
  /**
   * 网络连接情况
   */
  private int                 enable        = -10300;

  /**
   * Listener that postEvent(INetworkEvent) and postEventForLogin attach to each request they
   * register; it is set through setNetworkListener(NetworkListener).
   */
  protected NetworkListener   mCurListener = null;

  /**
   * Told about connection outcomes, authentication results (0 or -106) and closing; establish and
   * onConnect pass false when they stop retrying.
   */
  protected NetworkStatusListener mNetWorkStatusListener = null;

  /**
   * 上一次接收到服务器数据的时间
   */
  private long                mLastReceviedTime = System.currentTimeMillis();
  /** 默认编码 */
  private String              defaultCharset       = "UTF-8";
  /**
   * 最大的重连时间
   */
  private int                 maxSecond            = 5;
  /**
   * 心跳包的开关 1开启 0关闭 -1未设置
   */
  private int                 mHeartBeat           = -1;
  /**
   * 行得网络的超时时间 默认是0
   */
  private int                 netTimeOut           = 0;
  /** 负载均衡的开关*/
  private boolean             isBalanceProtocol    = false;
  /** SSL协议的开关*/
  private boolean             isSslChannel         = false;

  /** 安全连接帮助类*/
  T2Authenticate mAuth = null;
  /**
   * True only while doLogin waits for its authentication reply; onTimeOut then applies a
   * two-second silence limit before the heartbeat rules.
   */
  private boolean authenticating = false;
  /**
   * Set by onTimeOut when login waits too long and by postEventForLogin when it refuses a request;
   * doLogin's receive loop stops once it sees true after a receiveData call returns.
   */
  private boolean authenticateTimeout = false;

  /** 是否裁剪掉markId*/
  private boolean cutEnable = false;
  /**
   * Byte counters fed by addSendFlux and addRecieveFlux; totalFlux tracks the sum of the other two
   * because each add and resetFlux update them together.
   */
  private long recieveFlux;
  private long sendFlux;
  private long totalFlux;
  /** 连接状态监听*/
  private NetConnStatusListener mConnStatusListener;

  /**
   *  内部类 封装信息
   */
  private final class NetEventKey{

    /**
     * Event id of the request; hashCode and equals use only this value, so list removal treats
     * keys with the same id as equal.
     */
    Integer   mId;
    /**
     * Set once a reply or error was delivered, so onTimeOut does not also report a timeout for it.
     */
    boolean  mBack = false;
    /**
     * Start of the timeout window, restarted by resetNetworkKeyTime.
     */
    long     regeistTime = System.currentTimeMillis();
    /**
     * Per-request timeout in milliseconds; 0 makes onTimeOut fall back to DtkConfig's socket
     * timeout.
     */
    int      mEventTimeOut = 0;
    NetworkListener mListener;

    public NetEventKey(){
      regeistTime = System.currentTimeMillis();

    }

    @Override
    public int hashCode() {
      return this.mId;
    }

    /**
     * Compares against any object's hashCode, so a key equals another key, or an Integer, with the
     * same id; LinkedList.remove(key) therefore removes the first key with that id.
     */
    @Override
    public boolean equals(Object o){
      return o.hashCode()==this.mId.hashCode();
    }
  }

  /**
   * Creates empty listener lists and a fresh Environment; the address lists start empty and must
   * be filled before establishing, since establish indexes them directly.
   */
  public NetworkService(){

    mAutoLsnList = new LinkedList<NetworkListener>();
    mLsnKeyList = new LinkedList<NetEventKey>();
    mEnvironment = new Environment();
  }

  /*
   * 心跳包
   */
  private static final byte[] KEEPALIVE_PACKET = {9,0,0,9,53,61,51,51,0,51,61,50,0};
  /**
   * KEEPALIVE_PACKET is sent by onTimeOut when heartbeat is on; the answer variant is sent back
   * from onEventRes when the server's own heartbeat arrives with event type 2.
   */
  private static final byte[] KEEPALIVE_PACKET_ANSWER = {9,0,0,9,53,61,51,51,0,51,61,51,0};

  public void setNetTimeOut(int netTimeOut) {
    this.netTimeOut = netTimeOut;
  }

  /**
   * Upper bound in seconds of the random extra delay getReconnectTime adds after the first
   * failure; negative values are ignored and 0 turns the extra delay off.
   */
  public void setMaxSecond(int intValue) {
    if(intValue >= 0){
      this.maxSecond = intValue;
    }

  }
  /**
   * 重置连接事件表的注册事件时间
   */
  public void resetNetworkKeyTime() {
    // Restarts the timeout window of every pending request, so onTimeOut measures from now.
    for (NetEventKey key : this.mLsnKeyList) {
      key.regeistTime = System.currentTimeMillis();
    }
  }

  @Override
  public void onResponse(byte[] buf,int length) {
    if (null != buf) {
      try {
        Class<IEvent> IEventClass = IEvent.class;
        INetworkEvent event = EventFactory.getEvent();
        IEvent ie = IEventClass.cast(event);
        ((CommonEvent)event).setLongAttributeValue("11", 0);
        ie.unpack(buf, length);
        event.setCharset(this.defaultCharset);
        onEventRes(event);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
  /**
   * 返回事件到主界面
   * @param event
   */
  private void onEventRes(INetworkEvent event){
    if (event.getFunctionId() == Integer.parseInt("33")) {// 心跳包不需要向上回传
      // Any heartbeat counts as traffic for the silence timer in onTimeOut.
      this.mLastReceviedTime = System.currentTimeMillis();
      // 服务器发来的心跳包 回应包 回应之
      if (event.getEventType() == Integer.parseInt("2")) {
        mConnection.send(KEEPALIVE_PACKET_ANSWER);
      }
    } else {

      // Under the 64-bit protocol some quote subsystem replies have their function id rewritten
      // before dispatch, for example 4623 & 0xfff gives 527, and 9105 - 0x1000 gives 5009.
      if(DtkConfig.getInstance().getProtocolType() == DtkConfig.PROTOCOL_INT64){
        if(event.getSubSystemNo() == IBizPacket.SYS_HS_QUOTE){
          // 还原部分返回包的功能号
          int functionID = event.getFunctionId();
          switch(functionID){
            case 4623:
            case 4865:
            case 4868:
            case 4875:
            case 5135:
            case 5633:
            case 5635:
            case 5644:
            case 5650:
            case 5890:
              functionID = functionID & 0xfff;
              event.setFunctionId(functionID);
              break;
            case 9105:
            case 9107:
            case 9108:
              functionID = functionID - 0x1000;
              event.setFunctionId(functionID);
              break;
          }
        }
      }
      // Looking up the key also removes it, so each request gets at most one reply; a second reply
      // with the same id finds no key.
      NetEventKey key = this.getEventKey(event.getEventId());
      // Only successful replies refresh the silence timer.
      if (event.getReturnCode() == 0) {
        this.mLastReceviedTime = System.currentTimeMillis();
      }
      /**
       * 判断key是否存在
       */
      // 表示是 自动接收包 如果被接收了回调用户的回调方法
      if (key == null) {
        // A packet with no registered key is handed to the push listeners only when its event id
        // is 0. Any other unmatched reply, for example one that arrived after its timeout, is
        // dropped. Each push keeps its own function id (101 realtime, 105 money flow, ...).
        if (event.getEventId() == 0) {
          Iterator<NetworkListener> it = mAutoLsnList.iterator();
          while (it.hasNext()) {
            NetworkListener item = it.next();
            item.onNetResponse(event);
          }
        }
      } else {
        key.mBack = true;
        // 如果是用户注册过的事件 回调其注册的方法
        if (key.mListener != null) {
          if (DtkConfig.getInstance().getLogPacketJug()) {
            HSLog.d("DTK------", Tool.resEventToString("response",event));
          }
          key.mListener.onNetResponse(event);
        }
      }
    }
  }

  /**
   * Tells whether a request with this id is still pending; since getEventKey removes the key, it
   * is appended again, which moves it to the tail and changes the order onTimeOut scans.
   */
  public boolean checkIsValid(int eventId) {
    NetEventKey key = getEventKey(eventId);
    if (key != null) {
      this.mLsnKeyList.add(key);
      return true;
    } else {
      return false;
    }
  }

  /**
   * 获取事件key
   * @param eventId
   * @return
   */
  private NetEventKey getEventKey(int eventId) {
    // Scans in list order and returns the first key with that id, removing it under the list lock;
    // returns null for an empty list or unknown id.
    if (this.mLsnKeyList != null && this.mLsnKeyList.size() > 0) {
      synchronized (mLsnKeyList) {
        NetEventKey key = null;
        NetEventKey ret = null;
        Iterator<NetEventKey> it = this.mLsnKeyList.iterator();
        while (it.hasNext()) {
          key = it.next();
          if (key.mId.intValue() == eventId) {
            ret = key;
            break;
          }
        }
        if (ret != null) {
          mLsnKeyList.remove(ret);
        }
        return ret;
      }
    }
    return null;
  }

  @Override
  public void establishConnection() throws NetworkException {
    establish();
  }

  /**
   * 建立连接
   * @throws NetworkException
   */
  private synchronized void establish() throws NetworkException{
    // Refuses to open while enable() is false, notifying both listeners instead. Otherwise it
    // builds the channel for mConnType, fills in the heartbeat default if none was set (0 for
    // types 0 and 2, 1 for types 1 and 3), and copies the address's license bytes into the
    // environment before opening.
    NetworkAddr addr = null;
    if(!this.enable()){
      //当判断网络不可用，通知停止自动重连
      if(this.mNetWorkStatusListener!=null)this.mNetWorkStatusListener.onConnect(this,false);
      //连接断开，尝试重连失败
      if(mConnStatusListener!=null)mConnStatusListener.onConnectFailed(mConnType);
      return;
    }
    switch (mConnType) {
    case 0:
      mConnection = new HttpChannel(this);
      if(mHeartBeat == -1){
        mHeartBeat = 0;
      }
      addr = mAddrs.get(mAddrIndex);
      mConnection.setAddr(addr);
      break;
    case 1:
      mConnection = new NetChannel(this);
      if(mHeartBeat == -1){
        mHeartBeat = 1;
      }
      addr = mAddrs.get(mAddrIndex);
      mConnection.setAddr(addr);
      break;
    case 2:
      mConnection = new HttpsChannel(this);
      if(mHeartBeat == -1){
        mHeartBeat = 0;
      }
      addr = mAddrs.get(mAddrIndex);
      mConnection.setAddr(addr);
      break;
    case 3:
      mConnection = new SslChannel(this);
      isSslChannel  = true;
      if(mHeartBeat == -1){
        mHeartBeat = 1;
      }
      // mAddrIndex is shared with the plain list and setAddrIndex bounds it by mAddrs, so
      // mSslAddrs needs at least as many entries for this lookup.
      if(this.isBalanceProtocol){
        // 运用安全证书连接
        addr = mSslAddrs.get(mAddrIndex);
        mConnection.setSslAddr(addr);
      }else{
        addr = mAddrs.get(mAddrIndex);
        mConnection.setAddr(addr);
      }
      break;
    }
    this.mConnection.setBanlanceProcotol(isBalanceProtocol);
    Log.e("=========>", "isBalanceProtocol="+isBalanceProtocol);
    this.mEnvironment.setLicenseBytes(addr.getLicenseBytes());
    this.mConnection.openConnection(addr);
  }

  /**
   * Returns false only when enable is -101, the value terminate sets; every other state, including
   * the initial -10300 and the login failure -106, counts as enabled.
   */
  public boolean enable(){
    return (enable == -10400
        || enable != -101)?true:false;
  }

  @Override
  public void establishConnection(int type) throws NetworkException {
    // The type is validated first, so a bad value throws before any connection is touched.
    setNetworkType(type);
    this.establish();
  }

  @Override
  public void establishConnection(int type, int index) throws NetworkException {
    // setNetworkType runs first, so a bad index throws after the new type is already stored.
    setNetworkType(type);
    setAddrIndex(index);
    this.establish();
  }

  @Override
  public void setNetworkType(int type) throws NetworkException {
    // Only types 0 to 3 have a branch in establish.
    if (type < 0 || type > 3) {
      throw new NetworkException("not support this Connection type: " + type);
    }
    mConnType = type;

  }

  @Override
  public void setAddrIndex(int dx) throws NetworkException {
    // Checked against the plain address list only.
    if (dx < 0 || dx >= mAddrs.size()) {
      throw new NetworkException("dx out of list size " + dx);
    }
    mAddrIndex = dx;
  }

  /**
   * 发送数据
   * @param networkEvent
   */
  private void sendEvent(INetworkEvent networkEvent) {
    // Without a connection nothing is sent, and the key registered by postEvent stays in the list.
    if (mConnection != null) {
      // Unless cutEnable is set, the configured markId goes into the reserved data of every
      // request.
      if(!cutEnable){
        // 添加markId
        String markID = DtkConfig.getInstance().getMarkId();
        if(markID != null){
          networkEvent.setResveredData("markid", markID);
        }
      }
      // 设置传输数据的编码
      networkEvent.setCharset(this.defaultCharset);
      mConnection.send(networkEvent);
      if (DtkConfig.getInstance().getLogPacketJug()) {
        IBizPacket bizPacket = networkEvent.getBizPacket();
        if (bizPacket instanceof TablePacket) {
          HSLog.d("DTK------", Tool.tablePacketToString("request",(TablePacket) bizPacket,true));
        }

      }
    }
  }

  @Override
  public void terminate() {
    // Setting -101 first makes enable() false, so a later establish refuses to open.
    this.enable = -101;
    synchronized (lock) {
      if (this.mConnection != null) {
        mConnection.closeConnection();
      }
    }
  }

  @Override
  public void onClosed() {

  }

  /**
   * Called when an open attempt ends. With no network it gives up at once, setting mCloseCount
   * past the list size so isReachAutoRecMaxTime reports true. On success it reports recovery to
   * pending requests if failures came before, marks the network usable and fires the one-shot
   * authenticate hook. On failure it points the connection at the next address and waits, until
   * every address has failed.
   */
  @Override
  public void onConnect(boolean success) {
  // 连接结束通知
    synchronized (lock) {
      if (mConnection != null) {
       // 网络连接不可用
         if(!NetworkUtils.isNetworkAvailable()){
          mCloseCount = this.mAddrs.size()+1;
          //通知停止自动重连
          if(this.mNetWorkStatusListener!=null) this.mNetWorkStatusListener.onConnect(this,success);
          //连接断开，尝试重连失败
          if(mConnStatusListener!=null) mConnStatusListener.onConnectFailed(mConnType);
          this.mConnection.netWorkError();
          this.onError(-10400,ErrorUtils.getErrorInfoByNo(-10400));
        }else{
          if(success){
            // A success after failures delivers error number 0 to every pending key and clears
            // them.
            if(mCloseCount>0){
              this.onError(0,ErrorUtils.getErrorInfoByNo(0));
            }
            mCloseCount = 0;
            DtkConfig.NetworkNotifyListener listener = DtkConfig.getInstance().getNetworkNotifyListener();
            if (listener != null) {
              listener.afterAuthenticate();
              // The hook is cleared after one call, so it runs only for the first successful
              // connection after it is set.
              DtkConfig.getInstance().setNetworkNotifyListener(null);
            }

            this.setNetworkAvaliable();
            if(this.mNetWorkStatusListener!=null) this.mNetWorkStatusListener.onConnect(this,success);
            //连接尝试重连成功
            if(mConnStatusListener!=null) mConnStatusListener.onConnectSuccess(mConnType);
          }else{
            // 负载均衡的SSL连接不在此切换地址重连
            if(!(mConnection instanceof SslChannel)||!isBalanceProtocol){
              // Balanced SSL connections skip this rotation. Otherwise, with 3 addresses, failures
              // while mCloseCount is 0, 1 and 2 each wait; the fourth failure (count 3) stops
              // retrying and fails pending requests with -10500.
              mConnection.setNetworkAddr(getNextAddr());
              if (mCloseCount++ < mAddrs.size()) {
                // 再次重连 休眠一WaitTime的时间
                try {
                  synchronized(this){
                    // Waits on this object's monitor while still holding lock, so terminate and
                    // the heartbeat part of onTimeOut block until the delay ends.
                    this.wait(getReconnectTime());
                  }
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                // onReConnect fires once, on the first failure of a series.
                if(mCloseCount == 1 && this.mConnStatusListener!=null){
                  this.mConnStatusListener.onReConnect(mConnType);
                }
              } else {
                //通知停止自动重连
                if(this.mNetWorkStatusListener!=null) this.mNetWorkStatusListener.onConnect(this,success);
                //连接断开，尝试重连失败
                if(mConnStatusListener!=null) mConnStatusListener.onConnectFailed(mConnType);
                this.onError(-10500,ErrorUtils.getErrorInfoByNo(-10500));
              }
            }

          }
        }

      }
    }
  }
  private long getReconnectTime(){
    // 500 ms base. Only the first retry of a series adds jitter: with maxSecond 5 the extra is 0
    // to 4999 ms, so the wait is 500 to 5499 ms.
    long reconnectTime = (19-9) * 50;
    if (mCloseCount == 1 && maxSecond > 0) {
      reconnectTime += 
          Math.abs(new Random(System.currentTimeMillis()).nextLong() % (maxSecond * 1000));
    }
    return reconnectTime;
  }
  private void onError(int errorNo,String reason){
    // Fails every pending request at once with return code 1 and the given error, then clears the
    // list, so none of them can later time out or get a reply.
    synchronized (this.mLsnKeyList) {
      int size = this.mLsnKeyList.size();
      if(size ==0){
        return;
      }
      for(int i=0;i<mLsnKeyList.size();i++){
        NetEventKey key = mLsnKeyList.get(i);
        INetworkEvent event  = EventFactory.getEvent();
        ((CommonEvent)event).setLongAttributeValue("11", key.mId.intValue());
        IEvent e = IEvent.class.cast(event);
        e.setReturnCode(1);
        e.setErrorCode(errorNo+"", reason);
        if (key == null || key.mListener == null) {
          continue;
        } else {
          key.mListener.onNetResponse(event);
        }
      }
      this.mLsnKeyList.clear();
    }

  }
  /**
   * 获取下一个连接地址
   */
  private NetworkAddr getNextAddr() {
    // Advances mAddrIndex cyclically, e.g. index 2 of 3 addresses becomes 0, and copies the new
    // address's license bytes into the environment; the list must not be empty.
    NetworkAddr addr = null;
    int size = mAddrs.size();
    if (size != 0) {
      mAddrIndex = (mAddrIndex + 1) % size; // 取下一个代理连接
      addr = mAddrs.get(mAddrIndex);
    }
    this.mEnvironment.setLicenseBytes(addr.getLicenseBytes());
    return addr;
  }
  /**
   * 获取 SSL 地址
   * @return
   */
  private NetworkAddr getNextSslAddr() {
    // Moves the same mAddrIndex as getNextAddr, but modulo the SSL list's size.
    NetworkAddr addr = null;
    int size = mSslAddrs.size();
    if (size != 0) {
      mAddrIndex = (mAddrIndex + 1) % size; // 取下一个代理连接
      addr = mSslAddrs.get(mAddrIndex);
    }
    this.mEnvironment.setLicenseBytes(addr.getLicenseBytes());
    return addr;
  }

  @Override
  public List<NetworkAddr> getNetworkList() {
    // Returns the field itself, so changes by callers affect rotation.
    return mAddrs;
  }

  @Override
  public void postEvent(INetworkEvent descriptor) {
    // The key is registered before sending so a fast reply on the receive side can find it.
    setNetworkListener(mCurListener, descriptor);
    this.sendEvent(descriptor);

  }

  @Override
  public void postEvent(INetworkEvent descriptor, Handler handler) {
    // Wraps the Handler in a fresh listener so the reply is delivered through it.
    NetworkListenerImpl listener = new NetworkListenerImpl();
    listener.setHandler(handler);
    this.setNetworkListener(listener, descriptor);
    this.sendEvent(descriptor);
  }

  @Override
  public void postEvent(INetworkEvent descriptor, NetworkListener lsn) {
    this.setNetworkListener(lsn, descriptor);
    this.sendEvent(descriptor);
  }

  @Override
  public void setNetworkListener(NetworkListener lsn, INetworkEvent descriptor) {
    // One new key per request; duplicate event ids are allowed and are matched in the order they
    // were added.
    NetEventKey key = new NetEventKey();
    key.mEventTimeOut = descriptor.getEventTimeOut();
    key.mId = descriptor.getEventId();
    key.mListener = lsn;
    synchronized (this.mLsnKeyList) {
      this.mLsnKeyList.add(key);
    }
  }

  @Override
  public void addNetworkAddr(NetworkAddr addr) {
    this.mAddrs.add(addr);

  }

  @Override
  public void setNetworkAddrList(List<NetworkAddr> list) {
    // Replaces the list reference without touching mAddrIndex.
    this.mAddrs = list;
  }
  @Override
  public void setSslNetworkAddrList(List<NetworkAddr> list) {
    this.mSslAddrs = list;
  }

  @Override
  public void onError(int packetId, int errorNo, String reason) {
    // Packet id 0 names no request, so nothing is delivered.
    if (packetId != 0) {
      Class<IEvent> iEventClass = IEvent.class;
      INetworkEvent event = EventFactory.getEvent();
      IEvent e = iEventClass.cast(event);
      e.setReturnCode(errorNo);
      e.setIntegerAttributeValue("11", packetId); // 包号
      e.setErrorCode(String.valueOf(errorNo), reason);

      // Consumes the key, so a later reply for the same id finds none.
      NetEventKey key = getEventKey(packetId);
      if (null != key) {
        key.mBack = true;
        if (key.mListener != null) key.mListener.onNetResponse(event);
      }
    }
  }

  @Override
  public void setNetworkListener(NetworkListener lsn) {
    mCurListener = lsn;
  }

  @Override
  public void removePushNetworkListener(NetworkListener lsn) {
    mAutoLsnList.remove(lsn);
  }

  @Override
  public void addPushNetworkListener(NetworkListener lsn) {
    // Keeps at most getPushListenerSize listeners, newest first; at the limit the last one is
    // evicted before the new one goes to the front.
    if (mAutoLsnList.size() == DtkConfig.getInstance().getPushListenerSize()) {
      mAutoLsnList.removeLast();
    }
    mAutoLsnList.addFirst(lsn);
  }

  @Override
  public void clearPushNetworkListener() {
    if(mAutoLsnList != null){
      mAutoLsnList.clear();
    }
  }

  /**
   * Expected to run periodically: it first fails expired requests, then applies the silence rules
   * based on mLastReceviedTime.
   */
  @Override
  public void onTimeOut() throws RuntimeException{
    long curTime = System.currentTimeMillis();
    // 事件超时检查
    synchronized (mLsnKeyList) {
      if (mConnection != null) {
        int length = this.mLsnKeyList.size();
        // Removing inside the loop is balanced by decrementing i and length so the next key is not
        // skipped.
        for (int i = 0; i < length; i++) {
          NetEventKey key = mLsnKeyList.get(i);
          // A null entry ends the whole call, heartbeat check included.
          if (key == null) {
            return;
          }
          long dtime = curTime - key.regeistTime;
          // Keys with their own timeout are checked one by one; default-timeout keys use
          // getSoTimeOut and the first unexpired one ends the scan, relying on append order, so
          // later keys wait for a later call.
          if (key.mEventTimeOut != 0) {
            if (dtime > key.mEventTimeOut) {
              mLsnKeyList.remove(key);
              -- i;
              -- length;
              // An answered key is dropped quietly; otherwise its listener gets return code 1 and
              // error -10200.
              if (!key.mBack) {
                Class<IEvent> iEventClass = IEvent.class;
                INetworkEvent event = EventFactory.getEvent();
                IEvent e = iEventClass.cast(event);
                e.setReturnCode(1);
                e.setIntegerAttributeValue("11", key.mId); // 包号
                e.setErrorCode("-10200", ErrorUtils
                    .getErrorInfoByNo(-10200));
                if(key.mListener != null)key.mListener.onNetResponse(event);
              }
            }
          } else {
            if (dtime > DtkConfig.getInstance().getSoTimeOut()) {
              mLsnKeyList.remove(key);
              -- i;
              -- length;
              if (!key.mBack) {
                Class<IEvent> iEventClass = IEvent.class;
                INetworkEvent event = EventFactory.getEvent();
                IEvent e = iEventClass.cast(event);
                e.setReturnCode(1);
                e.setIntegerAttributeValue("11", key.mId); // 包号
                e.setErrorCode("-10200", ErrorUtils
                    .getErrorInfoByNo(-10200));
                if(key.mListener != null)key.mListener.onNetResponse(event);
              }
            } else {
              break;
            }
          }
        }
      }
    }

    // 心跳机制检查
    long sendTime = curTime - mLastReceviedTime;
    // sendTime is the time since traffic was last received, not since the last send.
    synchronized (lock) {
      // 为了确保返回一致 对authenticate 的回应包超时单独处理
      if(authenticating && sendTime > 2000){
        authenticateTimeout = true;
        // The exception leaves onTimeOut to its caller; authenticateTimeout stops doLogin's loop
        // once its pending receive returns.
        throw new RuntimeException("authenticate time out!");
      }

      // With heartbeat time H, socket timeout S and netTimeOut N, silence between H and H+S+N
      // sends a keepalive on each call if it also exceeds S and mHeartBeat is 1; longer silence
      // drops the link. E.g. H=30000, S=10000, N=0 gives keepalives from 30001 ms and a drop after
      // 40000 ms.
      if (sendTime > DtkConfig.getInstance().getHeartBeatTime() &&
          sendTime < (DtkConfig.getInstance().getHeartBeatTime()
              + DtkConfig.getInstance().getSoTimeOut()
              + netTimeOut)) {
        if (mConnection != null) {
          if (sendTime > DtkConfig.getInstance().getSoTimeOut()) {
            // 发送心跳包
            if(mHeartBeat == 1){
              mConnection.send(KEEPALIVE_PACKET);
            }
          }
        }
      }else if(sendTime >(DtkConfig.getInstance().getHeartBeatTime()
          + DtkConfig.getInstance().getSoTimeOut())
          + netTimeOut){
        if (mConnection != null) {
          //重置等待回应心跳的基准时间
          mLastReceviedTime = curTime;
          // 断开连接
          this.mConnection.netWorkError();
          // All pending requests fail with -10500 after the network error is raised.
          this.onError(-10500,ErrorUtils.getErrorInfoByNo(-10500));
        }
      }
    }
  }

  /**
   * True once onConnect's retry loop has given up or found no network, e.g. 4 closes with 3
   * addresses.
   */
  public boolean isReachAutoRecMaxTime(){
    return this.mCloseCount >this.mAddrs.size();
  }

  /**
   * Lets a caller restart the retry budget before a new series of attempts.
   */
  public void resetCloseCount() {
    this.mCloseCount = 0;
  }
  @Override
  public void setNetworkStatusListener(NetworkStatusListener listener){
    this.mNetWorkStatusListener = listener;
  }
  @Override
  public void setNetConnStatusListener(NetConnStatusListener listener){
    this.mConnStatusListener = listener;
  }

  @Override
  public long getFlux() {
    return totalFlux;
  }

  public long getSendFlux() {
    return sendFlux;
  }

  public long getRecieveFlux() {
    return recieveFlux;
  }

  @Override
  public void resetFlux(){
    totalFlux = sendFlux = recieveFlux = 0;
  }
  /**
   * 叠加发送流量
   */
  public void addSendFlux(long len){
    sendFlux = sendFlux + len;
    totalFlux = this.totalFlux+len;
  }
  /**
   * 叠加接收流量
   */
  public void addRecieveFlux(long len){
    this.recieveFlux = this.recieveFlux+ len;
    this.totalFlux = this.totalFlux+len;
  }
  @Override
  public void setEnvironment(Environment environment) {
    this.mEnvironment = environment;
  }
  @Override
  public Environment getEnvironment() {
    return this.mEnvironment;
  }

  /**
   * 用阻塞的方式验证
   */
  public boolean doLogin(NetChannel.RecvRunnable runnable){
    // Runs the login exchange synchronously: T2Authenticate.execute returns an event id, then
    // packets are read until one has that id or function id 32, or onTimeOut flags a timeout.
    // Success sets enable to 0 and adopts the server's markId if none is configured; a failure
    // reply or timeout reports -106 and sets enable to -106 only when the error number parses to
    // something other than -1.
    boolean ret = false;
      authenticating = true;
      authenticateTimeout = false;
      if(mEnvironment != null){
        Class<IEvent> iEventClass = IEvent.class;
        INetworkEvent event;
        try {
          mAuth = new T2Authenticate(this);
          int login = mAuth.execute();
          do {
            byte[] buf = runnable.receiveData();
            event = EventFactory.getEvent();
            iEventClass.cast(event).unpack(buf,0);
          } while(((event.getEventId()!=login) &&(event.getFunctionId() !=
              Integer.parseInt("32"))) && !authenticateTimeout);
          if(authenticateTimeout){
            authenticateTimeout = false;
            if(mNetWorkStatusListener!=null){
              mNetWorkStatusListener.onAuthenticate(-106);
            }
            String errno = event.getErrorNo();
            int errorno = -1;
            if(errno!=null && errno.length()!=0){
              try {
                errorno = Integer.parseInt(errno);
              } catch (NumberFormatException e) {
                e.printStackTrace();
              }
              if(errorno!=-1){
                enable = -106;
              }
            }
            ret = false;

          }else{
            if(event.getReturnCode() == 0
                &&event.getErrorNo().equals("0")){
              this.enable = 0;
              if(DtkConfig.getInstance().getMarkId() == null){
                if(event.getMarkID() != null){
                  DtkConfig.getInstance().setMarkId(event.getMarkID());
                }
              }
              if(mNetWorkStatusListener!=null){
                mNetWorkStatusListener.onAuthenticate(0);
              }
              ret = true;
            }else{
              if(mNetWorkStatusListener!=null){
                mNetWorkStatusListener.onAuthenticate(-106);
              }
              String errno = event.getErrorNo();
              int errorno = -1;
              if(errno!=null && errno.length()!=0){
                try {
                  errorno = Integer.parseInt(errno);
                } catch (NumberFormatException e) {
                  e.printStackTrace();
                }
                if(errorno!=-1){
                  enable = -106;
                }
              }
              ret = false;

            }
          }

        } catch (IOException e1) {
          // An I/O error sets enable to -1, which enable() still treats as enabled, and no
          // listener is notified.
          enable = -1;
          this.onClosed();
        } catch (Exception e) {
          enable = -106;
          if(this.mNetWorkStatusListener!=null){
            this.mNetWorkStatusListener.onAuthenticate(-106);
          }
          e.printStackTrace();
        }
        authenticating = false;
      }else{
        authenticating = false;
        // Without an environment no exchange is attempted and login counts as passed.
        ret = true;
      }
    return ret;
  }
  @Override
  public String getCurrenNetAddrString() {
    // Lists addresses starting at the current one and wrapping around, e.g. index 1 of [a, b, c]
    // gives "b,c,a"; an empty list gives null.
    StringBuilder sb = new StringBuilder();
      for (int i = mAddrIndex; i < mAddrs.size(); i++)
      {
          sb.append(mAddrs.get(i).getCompleteAddr()+",");
      }
      for (int i = 0; i < mAddrIndex; i++)
      {
          sb.append(mAddrs.get(i).getCompleteAddr()+",");
      }
      return sb.length() == 0 ? null : sb.substring(0, sb.length()-1);
    }

  @Override
  public String getCurrentNetAddress() {
    // Returns an empty string when the index is outside the list.
    return (this.mAddrs!=null && this.mAddrIndex<this.mAddrs.size())?this.mAddrs.get(this.mAddrIndex).getCompleteAddr():"";
  }

  @Override
  public void postEventForLogin(INetworkEvent descriptor) {
    // The key is registered even when sending is refused, so the reply built below finds its
    // listener.
    this.setNetworkListener(mCurListener, descriptor);
    if (mConnection != null) {
      if (!enable()) {
        // 认证未通过不发送用户数据
        INetworkEvent event = EventFactory.getEvent();
        event.setSenderId(descriptor.getSenderId());
        event.setFunctionId(descriptor.getBizPacket().getFunctionId());
        event.setSubSystemNo(descriptor.getSubSystemNo());
        IEvent te = IEvent.class.cast(event);
        te.changeToresponse();
        te.setIntegerAttributeValue("11", descriptor.getEventId());
        te.setReturnCode(-1);
        te.setErrorCode(String.valueOf(this.enable),
            ErrorUtils.getErrorInfoByNo(enable));
        // Delivered through onEventRes like a real reply, with return code -1 and the current
        // enable value as error number; setting authenticateTimeout also ends a running doLogin
        // loop.
        this.onEventRes(event);
        authenticateTimeout = true;
      }else{
        // 发送加上markid
        String markID = DtkConfig.getInstance().getMarkId();
        if (markID != null) {
          descriptor.setResveredData("markid", markID);
        }
        // Uses sendImmediately and adds markId regardless of cutEnable.
        mConnection.sendImmediately(descriptor);
      }
    }
  }

  public void setNetworkAvaliable() {
    // Refreshing the receive time keeps onTimeOut from treating the silence before connecting as a
    // dead link.
    this.mLastReceviedTime = System.currentTimeMillis();
    this.enable = 0;
  }

  public void setNetworkUnAvaliable() {
    // -10300 is the value the field starts with.
    this.enable = -10300;
    //通知停止自动重连
    if(this.mNetWorkStatusListener!=null) this.mNetWorkStatusListener.onClose(this);
    //连接断开
    if(mConnStatusListener!=null) mConnStatusListener.onConnectClosed(mConnType);
  }

  @Override
  public void setDefaultCharset(String charset) {
    this.defaultCharset = charset;
  }

  @Override
  public void doReconnect() {
    if(this.mConnection!=null){
      this.mConnection.reconnect();
    }
  }

  @Override
  public void setCutEnable(boolean enable) {
    this.cutEnable = enable;
  }

  @Override
  public void setHeartBeat(int heart) {
    // Overrides the per-type default that establish chooses; -1 lets establish choose again.
    this.mHeartBeat = heart;
  }

  @Override
  public void setBalanceProtocol(boolean balanceProcol) {
    // Read by establish for type 3 and by onConnect, which skips address rotation for balanced SSL
    // connections.
    this.isBalanceProtocol = balanceProcol;
  }
}
