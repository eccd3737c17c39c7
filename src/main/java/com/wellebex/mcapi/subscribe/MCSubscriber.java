/*
 * Client side of a subscription session: it opens the session with a SYN handshake, keeps it alive
 * from a periodic tick, and manages topic subscriptions and the messages they carry. OnInit sends
 * the SYN and blocks until RecvSynAck records the outcome. After that, RecvFunc dispatches each
 * incoming event by its "5" function id, and TimeFunc drives heartbeat timeouts, delayed ACKs,
 * reconnects and resubscription. Subscriptions move between three maps keyed by subscription
 * index: pending (sent and awaiting an answer), active, and reply (active ones saved by a reset
 * for resending), each guarded by its own lock. Sequenced session messages pass through a 64-slot
 * receive window that restores their order before PushMsgToUp hands them to the ISubCallback.
 */
package com.wellebex.mcapi.subscribe;

import com.wellebex.armo.sdk.common.event.EventFactory;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IEvent;
import com.wellebex.mcapi.MCServers;
import com.wellebex.mcapi.exception.MCException;
import com.wellebex.mcapi.exception.MCSubscribeException;
import com.wellebex.mcapi.interfaces.ISubCallback;
import com.wellebex.mcapi.interfaces.ISubscriber;
import com.wellebex.mcapi.util.MCFilter;
import com.wellebex.mcapi.util.MCT2sdkServer;
import com.wellebex.mcapi.util.MCTopic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class MCSubscriber implements ISubscriber {
    /**
     * Size of the receive window; half of it (32) is also the unacknowledged-packet count that
     * forces an immediate ACK.
     */
    public static final int MAX_RECVWINCOUNT = 64;
    public static final int SESSION_DISCONNECT = 0;
    public static final int SESSION_CONECTING = 1;
    public static final int SESSION_CONECTED = 2;
    public int m_subscribeNo = 0;// 发送端track号
    public int m_OppositeNo = 0;// 接收端track号
    /**
     * Ring buffer of received sequenced messages: slot m_RecvWinIndex stands for sequence
     * m_NextRecvSequeNo, and slot (m_RecvWinIndex + d) % 64 for sequence m_NextRecvSequeNo + d.
     */
    IEvent[] m_RecvWindows = new IEvent[MAX_RECVWINCOUNT];
    private Object lockRecvWindows = new Object();
    public int m_RecvWinIndex = 0;
    public int m_SendSequeNo = 0;
    public int m_NextRecvSequeNo = 0;
    /**
     * Set to SESSION_CONECTING by SendSYN, to SESSION_CONECTED by a successful RecvSynAck, and
     * back to SESSION_DISCONNECT by RecvRST.
     */
    private int m_SubSessionStutas = SESSION_DISCONNECT;
    /**
     * Counted in TimeFunc ticks; RecvSynAck replaces the starting 200 with the peer's interval
     * plus 50, and RecvRST sets it to 0.
     */
    private int m_HeatbeatTime = 200;// 对端 心跳间隔
    private int m_nIdleTime = 0;// 当前心跳时间
    private int m_uNotSendAckCount = 0;// 未Ack包的数
    private int m_uNotSendAckTime = 0;// 最近未Ack包的时间
    private Object m_connectEvent = new Object();
    /**
     * Outcome read by OnInit: preset to -107, set to 0 on a successful connect answer, or to the
     * peer's nonzero "7" code.
     */
    private int m_connectErrNo = 0;
    private boolean m_bTimeFlag = false;// 连接后开启心跳
    private int m_nSubscribeIndex = 0;// 订阅序号，从1开始
    /**
     * Active subscriptions, which PushMsgToUp uses to route incoming data to the callback.
     */
    public Map<Integer, MCSubscribeInfo> m_mapSubscribeInfos = new HashMap<Integer, MCSubscribeInfo>();
    private Object lockSubscribeInfos = new Object();
    /**
     * Pending subscriptions, sent but not yet answered; PushMsgToUp buffers their data in
     * m_listSubing until DealSubSuccessAns makes them active.
     */
    public Map<Integer, MCSubscribeInfo> m_mapSubscribeIngInfos = new HashMap<Integer, MCSubscribeInfo>();
    private Object lockSubscribeIngInfos = new Object();
    /**
     * Reply table: active subscriptions saved by RecvRST, resent by ReSubscribe and removed only
     * when RecvSubscribe gets a successful answer.
     */
    public Map<Integer, MCSubscribeInfo> m_mapReplySubscribeInfos = new HashMap<Integer, MCSubscribeInfo>();
    private Object lockReplySubscribeInfos = new Object();
    /**
     * Tick counters used by TimeFunc: SYN is resent every 101 ticks while not connected, and
     * ReSubscribe runs every 21 ticks while connected.
     */
    private int m_reconnectTime = 0;
    private int m_reSubscribeTime = 0;
    private int m_nDisConnectCount = 0;
    private String m_subscribeName;
    private ISubCallback m_subcallBack;
    /**
     * Route attribute learned from the connect answer and stamped as "9" on every later outbound
     * event.
     */
    private String[] m_RouteInfo;

    /**
     * The subscriber number comes from MCServers and is sent in slot 0 of every "90" array;
     * RecvRST later rewrites its top four bits.
     */
    public MCSubscriber(String szSubscribeName, ISubCallback subCallback) {
        m_subscribeNo = MCServers.GetSubscriberNo();
        m_subscribeName = szSubscribeName;
        m_subcallBack = subCallback;
        for (int i = 0; i < MAX_RECVWINCOUNT; i++) {
            m_RecvWindows[i] = null;
        }
    }

    /**
     * Returns a positive subscription index on success, or an existing index when a non-replacing
     * subscription is already covered; -101 to -105 or a peer code otherwise.
     */
    @Override
    public int SubscribeTopic(MCSubscribeParameter parameter, int waittime) throws MCSubscribeException {
        int m_nTopicNo = 0;
        // 判断参数合法性
        MCTopic topicinfo = MCServers.g_topicServer.GetTopicInfoByName(parameter.GetTopicName());
        // An unknown topic is rejected before any index is allocated or anything is sent.
        if (topicinfo == null) {
            return -101;// 不存在该主题
        } else {
            m_nTopicNo = topicinfo.m_TopicNo;
        }
        // 判断当前Replace
        int m_subindex = -1;
        // Indices start at 1, so a positive result means an active subscription already matches
        // and nothing is sent; HavaSubsciebeParam returns -1 when none does.
        if (!parameter.GetReplace()) {
            m_subindex = HavaSubsciebeParam(parameter);
            if (m_subindex > 0) {
                return m_subindex;// 已订阅
            }
        }
        // 创建订阅命令
        IEvent SubEvent = MakeSubscribeEvent(parameter);
        // MakeSubscribeEvent returns null only when IsFilterRight rejects the filter.
        if (SubEvent == null) {
            return -102;// 过滤值错误
        }
        SubEvent.setStringArrayAttributeValue("9", m_RouteInfo);
        // The index allocated inside MakeSubscribeEvent is read back from "91" slot 0. The next
        // line registers it as pending before the send, so data that PushMsgToUp sees during the
        // wait is buffered rather than answered with a cancel.
        m_subindex = Integer.parseInt(SubEvent.getStringArrayAttributeValue("91")[0]);
        // 添加到订阅等待应答表中
        AddSubscribeInfo2Subing(m_nTopicNo, m_subindex, parameter, false);
        IEvent event;
        try {
            event = MCT2sdkServer.SynSendRecv(SubEvent, waittime);
        } catch (MCException e) {
            throw new MCSubscribeException("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"+e.getErrorInfo());
        }
        // On a timeout with no answer, the pending entry added above is left in place.
        if (event == null)
            return -103;// 没有收到应答
        // A failed answer drops the pending entry; return code 1 is mapped to -104, and any other
        // nonzero code is passed through unchanged.
        int iRetCode = event.getReturnCode();
        if (iRetCode != 0) {
            DelSubscribeInfo2Subing(m_subindex);
            if (iRetCode == 1)
                return -104;
            return iRetCode;
        } else {
            // 删除订阅节点
            if (parameter.GetReplace()) {
                // A replacing subscription clears every active entry locally, without sending
                // cancel requests, before the new one is added.
                DelAllSubscribeInfo();
            } else {
                // Otherwise it removes the active subscriptions that CmpParentSubParam says the
                // new one covers.
                DelChildSubscribeInfo(parameter);
            }
            // This moves the pending entry to the active table and returns the index, or -105 if
            // the pending entry has already gone.
            return DealSubSuccessAns(m_subindex, event, false);
        }
    }

    /**
     * The cancel request is sent without waiting for an answer, and the entry is removed locally
     * right away; unknown indices give -106 and send nothing.
     */
    @Override
    public int CancelSubscribeTopic(int nSubscribeIndex) throws MCSubscribeException  {
        synchronized (lockSubscribeInfos) {
            if (!m_mapSubscribeInfos.containsKey(nSubscribeIndex))
                return -106;// 没有该订阅
            MCSubscribeInfo info = m_mapSubscribeInfos.get(nSubscribeIndex);
            IEvent cancelEvent = MakeCancelSubscribeEvent(nSubscribeIndex, info.m_szTopicName,
                    info.m_subscribeParam.GetFilter());
            RelSend(cancelEvent);
            m_mapSubscribeInfos.remove(nSubscribeIndex);
            return 0;
        }
    }

    /**
     * Fills the dataset with one row per active subscription, reading under the active-table lock;
     * booleans are written as 1 or 0, and the row order follows HashMap iteration, which is
     * unspecified.
     */
    @Override
    public void GetSubcribeTopic(IDataset ds) {
        synchronized (lockSubscribeInfos) {
            ds.addColumn("SubcribeIndex");
            ds.addColumn("IsBornTopic");
            ds.addColumn("TopicName");
            ds.addColumn("TopicNo");
            ds.addColumn("FilterRaw");
            ds.addColumn("Appdata");
            ds.addColumn("SendInterval");
            ds.addColumn("ReturnFileds");
            ds.addColumn("isReplace");
            ds.addColumn("isFromNow");
            ds.addColumn("Stutas");
            ds.addColumn("QueueCount");
            // The QueueCount column is added but no row value is written for it.
            Iterator iterator = m_mapSubscribeInfos.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                int key = (Integer) entry.getKey();
                MCSubscribeInfo SubscribeInfo = (MCSubscribeInfo) entry.getValue();
                ds.appendRow();
                ds.updateInt("SubcribeIndex", key);
                // 是否初始化
                if (SubscribeInfo.m_bBronSubscribe) {
                    ds.updateInt("IsBornTopic", 1);
                } else {
                    ds.updateInt("IsBornTopic", 0);
                }
                ds.updateString("TopicName", SubscribeInfo.m_szTopicName);
                ds.updateInt("TopicNo", SubscribeInfo.m_nTopicNo);
                ds.updateString("FilterRaw", SubscribeInfo.m_subscribeParam.GetFilter().GetStringValue());
                ds.updateByteArray("Appdata", SubscribeInfo.m_subscribeParam.GetAppData());
                ds.updateInt("SendInterval", SubscribeInfo.m_subscribeParam.GetSendInterval());
                ds.updateString("ReturnFileds", SubscribeInfo.m_subscribeParam.GetReturnFiled());
                if (SubscribeInfo.m_subscribeParam.GetReplace()) {
                    ds.updateInt("isReplace", 1);
                } else {
                    ds.updateInt("isReplace", 0);
                }
                if (SubscribeInfo.m_subscribeParam.GetFromNow()) {
                    ds.updateInt("isFromNow", 1);
                } else {
                    ds.updateInt("isFromNow", 0);
                }

                ds.updateInt("Stutas", SubscribeInfo.m_nStutas);

            }
        }
    }

    /**
     * 初始化，发送连接请求并等待应答
     *
     * @param waittime
     *            超时等待时间（毫秒）
     * @return int 错误码
     */
    public int OnInit(int waittime) {
        // 发送SYN前先占住m_connectEvent，应答（RecvSynAck的notify）只能在开始等待之后到达
        synchronized (m_connectEvent) {
            // Presetting -107 means a wait that ends without RecvSynAck running returns -107.
            // SendSYN always returns 0, so the wait branch is always the one taken.
            this.m_connectErrNo = -107;
            int iresult = SendSYN();
            if (iresult == 0) {
                long totaltime = System.currentTimeMillis();
                try {
                    // wait(0) blocks until notified, so a waittime of 0 waits for the answer with
                    // no limit.
                    m_connectEvent.wait(waittime);
                } catch (InterruptedException e) {

                }
                totaltime = System.currentTimeMillis() - totaltime;
                // Elapsed time past waittime is reported as -107. Otherwise the result is the code
                // recorded by RecvSynAck, or -107 if no answer came.
                if (totaltime > waittime) {

                    return -107;
                }
                return this.m_connectErrNo;
            }
            return iresult;
        }
    }

    /**
     * 心跳定时函数
     *
     */
    public void TimeFunc() {
        // Nothing runs until the first successful connect answer sets m_bTimeFlag; after that,
        // each call is one tick for every counter below.
        if (!m_bTimeFlag) {
            return;
        }

        if (m_SubSessionStutas != SESSION_CONECTED) {
            m_reconnectTime++;
            // While disconnected, a new SYN is sent every 101 ticks; its answer comes back through
            // RecvSynAck.
            if (m_reconnectTime > 100) {
                SendSYN();
                m_reconnectTime = 0;
            }
        }
        if (m_SubSessionStutas == SESSION_CONECTED) {
            m_nIdleTime++;
            m_reSubscribeTime++;
            // Every 21 connected ticks the reply table is resent, so failed or unanswered
            // resubscriptions keep being retried.
            if (m_reSubscribeTime > 20) {
                ReSubscribe();
                m_reSubscribeTime = 0;
            }
            // RecvFunc zeroes m_nIdleTime on every incoming event. For example, a peer interval of
            // 200 gives m_HeatbeatTime 250, so 251 silent ticks reset the session.
            if (m_nIdleTime > m_HeatbeatTime) {
                RecvRST();// 心跳超时
            } else if (m_uNotSendAckCount > 0) {
                // Pending ACKs are sent once m_uNotSendAckTime passes 1, so at most two ticks
                // after the first unacknowledged packet; SendACK resets both counters.
                m_uNotSendAckTime++;

                if (m_uNotSendAckTime > 1) {
                    SendACK();
                }
            }
        }
    }

    /**
     * 接收函数
     *
     * @param data
     *            消息
     */
    public void RecvFunc(IEvent data) {
        // Any incoming event, including one with an unhandled function id, counts as activity for
        // the heartbeat.
        m_nIdleTime = 0;
        int funID = data.getIntegerAttributeValue("5");
        // 根据订阅接收到的数据，分发给具体的处理函数
        switch (funID) {
        // Only step value 2 is handled here, the value between the 1 that SendSYN sends and the 3
        // that SendSYNACKACK sends.
        case 620705:
            // 连接应答处理
            if (Integer.parseInt(data.getStringAttributeValue("89")) == 2) {
                RecvSynAck(data);
            }
            break;
        case 620715:
            // 处理接收到的tick订阅应答
            RecvTickSubscribe(data);
            break;
        case 620701:
            // 处理接收到的订阅应答
            RecvSubscribe(data);
            break;
        case 620702:
            // 处理接收到的取消订阅应答
            RecvCancelSubscribe(data);
            break;
        case 620703:
            // 心跳处理
            RecvHeartBeat(data);
            break;
        case 620706:
            // 订阅消息
            RecvSessionPub(data);
            break;
        default:
            break;
        }

    }

    /**
     * 处理连接应答
     *
     * @param data
     *            消息
     */
    private void RecvSynAck(IEvent data) {
        // 订阅已经连接
        if (m_SubSessionStutas == SESSION_CONECTED) {
            // A repeated answer on a live session only resends the confirmation;
            // SendSYNACKACK(false) leaves the sequence numbers and window untouched, and OnInit is
            // not notified.
            SendSYNACKACK(false);// 重复发送SYN，ack
            return;
        }
        // On a nonzero code only the error is stored; the status stays SESSION_CONECTING, as set
        // by SendSYN, so TimeFunc does not start.
        long icode = data.getIntegerAttributeValue("7");
        if (icode != 0) {
            this.m_connectErrNo = (int) icode;
        } else {
            // Slot 0 of "90" is the peer's track number and slot 5 its heartbeat interval.
            String[] res = data.getStringArrayAttributeValue("90");
            // 记录接收端track号
            m_OppositeNo = Integer.parseInt(res[0]);
            // 计算心跳超时时间
            this.m_HeatbeatTime = Integer.parseInt(res[5]) + 50;
            // 记录路由信息
            m_RouteInfo = data.getStringArrayAttributeValue("10");
            // The code and state are set before the notify below, so OnInit reads the final
            // m_connectErrNo when it wakes.
            this.m_connectErrNo = 0;
            this.m_SubSessionStutas = SESSION_CONECTED;
            SendSYNACKACK(true);// 发送SYN，ack
            // Heartbeat ticking starts only after the confirmation has been sent.
            this.m_bTimeFlag = true;
        }
        // 唤醒等待连接的线程
        synchronized (m_connectEvent) {
            // The notify also runs on the error path, so OnInit returns the peer's code rather
            // than timing out.
            this.m_connectEvent.notify();
        }
        // Subscriptions listed in the connect answer are set up only after OnInit has been woken.
        if (icode == 0) {
            DealBornSubcribe(data);
        }
    }

    /**
     * 处理心跳
     *
     * @param data
     *            消息
     */
    private void RecvHeartBeat(IEvent data) {
        // The incoming heartbeat event itself is turned into the response and sent back, with "90"
        // replaced by this side's and the peer's numbers.
        data.changeToresponse();
        data.setStringArrayAttributeValue("90",
                new String[] { String.valueOf(m_subscribeNo), String.valueOf(this.m_OppositeNo) });
        MCT2sdkServer.AsySend(data);
    }

    /**
     * @param data 消息
     */
    private void RecvSessionPub(IEvent data) {
        // In "90", slots 2 and 3 both empty mark an unsequenced topic message that bypasses the
        // window and subscription lookup; otherwise slot 2 is the sequence number.
        int Seque = 0;
        String[] szSeque = data.getStringArrayAttributeValue("90");
        if ((szSeque[2].length() <= 0) && (szSeque[3].length() <= 0)) {
            // 主题消息
            String szTopicName = data.getStringAttributeValue("88");
            this.m_subcallBack.OnReceived(szTopicName, data);
            return;
        }

        // 连接消息
        Seque = Integer.parseInt(szSeque[2]);
        // The in-order packet fills the head slot, and then every consecutive filled slot is
        // delivered and cleared, advancing m_NextRecvSequeNo once per message.
        if (Seque == m_NextRecvSequeNo) {
            // 添加到数据窗口
            m_RecvWindows[m_RecvWinIndex] = data;
            // For example, with next 5 at slot 3 and seq 6 and 7 already buffered in slots 4 and
            // 5, seq 5 delivers 5, 6 and 7, stops at empty slot 6, and sets m_RecvWinIndex to 6
            // with next 8.
            int StartIndex = m_RecvWinIndex;
            int EndIndex = m_RecvWinIndex;
            while (true) {
                if (null == m_RecvWindows[EndIndex]) {
                    // The first empty slot becomes the new window head.
                    m_RecvWinIndex = EndIndex;
                    break;
                }

                PushMsgToUp(m_RecvWindows[EndIndex]);

                m_RecvWindows[EndIndex] = null;
                m_NextRecvSequeNo++;
                EndIndex++;
                EndIndex = EndIndex % MAX_RECVWINCOUNT;

                // Each delivered message counts as unacknowledged; more than 32 forces an ACK at
                // once instead of waiting for TimeFunc.
                m_uNotSendAckCount++;
                if (m_uNotSendAckCount > MAX_RECVWINCOUNT / 2) {
                    SendACK();
                }
                // After wrapping the full 64 slots, EndIndex already equals m_RecvWinIndex, so
                // returning leaves the head correct.
                if (EndIndex == StartIndex) {
                    return;
                }
            }
        } else if (m_NextRecvSequeNo < Seque) {
            // 乱序包处理
            int iIndex = Seque - m_NextRecvSequeNo;
            // A packet up to 64 ahead is parked at its offset from the head; one further ahead is
            // dropped without an ACK. For example, next 5, head 3 and seq 8 give offset 3, so slot
            // 6.
            if (iIndex <= MAX_RECVWINCOUNT) {
                iIndex += m_RecvWinIndex;
                iIndex = iIndex % MAX_RECVWINCOUNT;
                m_RecvWindows[iIndex] = data;
                m_uNotSendAckCount++;
                if (m_uNotSendAckCount > MAX_RECVWINCOUNT / 2) {
                    SendACK();
                }
            }
        } else {
            // 发送常规ACK
            SendACK();
        }
    }

    /**
     * 订阅应答
     * 
     * @param data 消息
     */
    private void RecvSubscribe(IEvent data) {
        // Answers to subscriptions sent asynchronously (resubscriptions and those from
        // DealBornSubcribe) arrive here with their index in "91" slot 0.
        int icode = data.getReturnCode();
        // 订阅应答
        String[] res = data.getStringArrayAttributeValue("91");

        int m_subscribeindex = Integer.parseInt(res[0]);
        if (icode == 0) {
            // 从重订阅表中删除
            int hsq = DelReplySubscribeInfo(m_subscribeindex);
            // DelReplySubscribeInfo returns 0 only when the index was in the reply table, so the
            // flag tells DealSubSuccessAns this was a resubscription.
            DealSubSuccessAns(m_subscribeindex, data, hsq == 0);
        } else {
            // On failure only the pending entry is removed; a resubscription stays in the reply
            // table and is retried by ReSubscribe.
            DelSubscribeInfo2Subing(m_subscribeindex);
        }

    }

    /**
     * 取消订阅应答
     * 
     * @param data 消息
     */
    private void RecvCancelSubscribe(IEvent data) {

    }

    /**
     * tick订阅应答
     * 
     * @param data 消息
     */
    private void RecvTickSubscribe(IEvent data) {

        // The index in "91" slot 0 picks the active subscription whose parameters are passed to
        // the callback.
        String[] res = data.getStringArrayAttributeValue("91");
        int m_subscribeindex = Integer.parseInt(res[0]);

        synchronized (lockSubscribeInfos) {

            // A matching subscription is reported with the event's error info and then removed;
            // unknown indices are ignored. The callback runs while the active-table lock is held.
            if (m_mapSubscribeInfos.containsKey(m_subscribeindex)) {
                MCSubscribeInfo SubscribeInfo = m_mapSubscribeInfos.get(m_subscribeindex);
                this.m_subcallBack.OnRecvTickMsg(SubscribeInfo.m_subscribeParam, data.getErrorInfo());
                m_mapSubscribeInfos.remove(m_subscribeindex);
            }
        }

    }

    /**
     * 处理心跳超时
     * 
     */
    private void RecvRST() {
        // Runs on heartbeat timeout. It tears down session state, and TimeFunc's reconnect branch
        // then resends SYN every 101 ticks.
        m_SubSessionStutas = SESSION_DISCONNECT;
        m_nDisConnectCount++;
        MCSubscriber sunscriber = MCServers.g_subscribeThread.m_mapSubscribers.get(m_subscribeNo);
        MCServers.g_subscribeThread.m_mapSubscribers.remove(m_subscribeNo);
        // The low 28 bits keep the original number and the top four take the disconnect count:
        // number 5 after the first reset becomes 5 | 1<<28 = 268435461. From count 8 the result is
        // negative, and at 16 the shift wraps to 0.
        m_subscribeNo = (m_subscribeNo & 0x0FFFFFFF) | m_nDisConnectCount << 28;
        // The shared subscriber map is re-keyed, so this object stays registered under its new
        // number only if it was registered under the old one.
        if (sunscriber != null) {
            // 加入至订阅列队
            MCServers.g_subscribeThread.m_mapSubscribers.put(m_subscribeNo, sunscriber);
        }

        // Sequence numbers restart at 0 here, and the next successful connect sets both to 1.
        m_OppositeNo = 0;
        m_RecvWinIndex = 0;
        m_SendSequeNo = 0;
        m_NextRecvSequeNo = 0;
        m_HeatbeatTime = 0;
        m_nIdleTime = 0;
        m_uNotSendAckCount = 0;
        m_uNotSendAckTime = 0;
        for (int i = 0; i < MAX_RECVWINCOUNT; i++) {
            m_RecvWindows[i] = null;
        }
        // 转移订阅节点到重订阅表
        synchronized (lockSubscribeInfos) {
            // Active subscriptions are moved, with their indices kept, into the reply table for
            // ReSubscribe; the reply lock nests inside the active-table lock.
            Iterator iterator = m_mapSubscribeInfos.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry key = (Entry) iterator.next();
                int mykey = (Integer) key.getKey();
                MCSubscribeInfo value = (MCSubscribeInfo) key.getValue();
                synchronized (lockReplySubscribeInfos) {
                    m_mapReplySubscribeInfos.put(mykey, value);
                }
            }

            m_mapSubscribeInfos.clear();
        }

        // Pending subscriptions are dropped, so any answer that still arrives for them gets -105
        // from DealSubSuccessAns.
        synchronized (lockSubscribeIngInfos) {
            m_mapSubscribeIngInfos.clear();
        }

    }

    /**
     * 链接
     * 
     */
    private int SendSYN() {
        // Builds the connect request: function 620705 with step 1, the subscriber name in "95",
        // and "90" holding this side's number followed by three zeros.
        IEvent icc = (IEvent) EventFactory.getEvent();

        icc.setIntegerAttributeValue("5", 620705);
        icc.setEventType(IEvent.EVENT_TYPE_REQUEST);

        icc.setStringAttributeValue("95", m_subscribeName);
        icc.setIntegerAttributeValue("89", 1);// 1为SYN
        String[] datas = new String[4];
        datas[0] = String.valueOf(m_subscribeNo);

        datas[1] = String.valueOf("0");

        datas[2] = String.valueOf("0");
        datas[3] = String.valueOf("0");
        // SYN goes out without the "9" route attribute, because m_RouteInfo is only filled in from
        // the connect answer.
        icc.setStringArrayAttributeValue("90", datas);
        // 发送数据
        m_SubSessionStutas = SESSION_CONECTING;
        // The status changes to connecting before the send, so TimeFunc stops heartbeat checks
        // while the handshake is in progress.
        MCT2sdkServer.AsySend(icc);
        // Always returns 0; callers such as OnInit rely on that to enter their wait.
        return 0;
    }

    /**
     * 发送连接确认
     * 
     * @param sessionconnect
     *            是否设置为已连接
     */
    private int SendSYNACKACK(boolean sessionconnect) {
        // Confirms a connect answer with step 3; "90" carries both track numbers followed by two
        // 1s.
        IEvent icc = (IEvent) EventFactory.getEvent();

        icc.setIntegerAttributeValue("5", 620705);
        icc.setEventType(IEvent.EVENT_TYPE_ANSWER);
        icc.setIntegerAttributeValue("89", 3);// 3为ACK

        icc.setStringArrayAttributeValue("90", new String[] { String.valueOf(m_subscribeNo),
                String.valueOf(this.m_OppositeNo), String.valueOf(1), String.valueOf(1) });
        // 发送数据
        icc.setStringArrayAttributeValue("9", this.m_RouteInfo);
        MCT2sdkServer.AsySend(icc);
        if (sessionconnect) {
            m_SubSessionStutas = SESSION_CONECTED;
            // Both sides' sequences start at 1, so the first sequenced message RecvSessionPub
            // accepts in order is number 1.
            m_SendSequeNo = 1;
            m_NextRecvSequeNo = 1;
        }
        return 0;
    }

    /**
     * Sends a cumulative ACK whose last "90" slot is m_NextRecvSequeNo, the first sequence not yet
     * delivered upward.
     */
    private int SendACK() {
        // 发送ACK
        IEvent icc = (IEvent) EventFactory.getEvent();

        icc.setIntegerAttributeValue("5", 620706);
        icc.setEventType(IEvent.EVENT_TYPE_ANSWER);
        icc.setIntegerAttributeValue("89", 5);// 5为ACK
        icc.setStringArrayAttributeValue("90",
                new String[] { String.valueOf(m_subscribeNo), String.valueOf(this.m_OppositeNo),
                        String.valueOf(this.m_SendSequeNo), String.valueOf(m_NextRecvSequeNo) });
        // 发送数据
        RelSend(icc);
        // Zeroing both counters stops TimeFunc and RecvSessionPub from sending another ACK until
        // new packets arrive.
        m_uNotSendAckCount = 0;
        m_uNotSendAckTime = 0;
        return 0;
    }

    /**
     * Every event sent after the handshake goes through here so that it carries the route info
     * from the connect answer.
     */
    private void RelSend(IEvent icc) {
        icc.setStringArrayAttributeValue("9", m_RouteInfo);
        MCT2sdkServer.AsySend(icc);

    }

    /**
     * 判断是否已有订阅
     * 
     * @param subscribeparam
     * @return 已有订阅的序号，没有时为-1
     */
    private int HavaSubsciebeParam(MCSubscribeParameter subscribeparam) {

        // Returns the key of the first active subscription whose CmpChildSubParam accepts the
        // parameters; with several matches, which one wins depends on HashMap order.
        synchronized (lockSubscribeInfos) {
            Iterator iterator = m_mapSubscribeInfos.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry key = (Entry) iterator.next();
                int mykey = (Integer) key.getKey();
                MCSubscribeInfo value = (MCSubscribeInfo) key.getValue();

                if (value.CmpChildSubParam(subscribeparam)) {
                    return mykey;
                }

            }
            return -1;
        }
    }

    /**
     * 获取订阅序号
     * 
     * @return 新的订阅序号
     */
    private synchronized int GetSubscribeIndex() {
        // Synchronized on the subscriber itself, separately from the map locks; the first index is
        // 1, and indices are not reused.
        m_nSubscribeIndex++;
        return m_nSubscribeIndex;
    }

    /**
     * 创建订阅命令
     * 
     * @param subscribeParameter
     *            订阅参数
     */
    private IEvent MakeSubscribeEvent(MCSubscribeParameter subscribeParameter) {
        // Allocates a fresh index for each event, including one that comes back null.
        int m_subscribeindex = GetSubscribeIndex();
        return MakeSubscribeEvent(subscribeParameter, m_subscribeindex);
    }

    /**
     * 判断过滤字段
     * 
     * @param mmfilter
     *            过滤字段
     * @param topicinfo
     *            结点
     * @return 总是true
     */
    private boolean IsFilterRight(MCFilter mmfilter, MCTopic topicinfo) {
        return true;
    }

    /**
     * 创建订阅命令
     * 
     * @param subscribeParameter
     *            订阅参数
     * @param m_subscribeindex
     *            订阅号
     */
    private IEvent MakeSubscribeEvent(MCSubscribeParameter subscribeParameter, int m_subscribeindex) {
        // Builds the subscribe request; ReSubscribe passes a stored index so that a resubscription
        // keeps the index callers already hold.
        IEvent icc = null;

        String szTopicName = subscribeParameter.GetTopicName();
        MCTopic topicinfo = MCServers.g_topicServer.GetTopicInfoByName(szTopicName);
        // The caller's parameter object is updated with the topic number. SubscribeTopic and
        // DealBornSubcribe confirm the topic exists before calling here.
        subscribeParameter.SetTopicNo(topicinfo.m_TopicNo);
        // 过滤字段合法性判断
        if (subscribeParameter.GetFilter().GetCount() > 0) {
            if (!IsFilterRight(subscribeParameter.GetFilter(), topicinfo)) {
                return icc;
            }
        }
        // 创建订阅命令
        icc = (IEvent) EventFactory.getEvent();

        icc.setIntegerAttributeValue("5", 620701);
        icc.setEventType(IEvent.EVENT_TYPE_REQUEST);
        icc.setStringAttributeValue("95", m_subscribeName);
        icc.setStringAttributeValue("88", subscribeParameter.GetTopicName());
        icc.setIntegerAttributeValue("87", subscribeParameter.GetTopicNo());

        if (subscribeParameter.GetAppData() != null) {
            icc.setByteArrayAttributeValue("92", subscribeParameter.GetAppData());
        }

        // "90" carries this side's and the peer's track numbers; before the handshake completes,
        // the peer number is 0.
        String[] datas = new String[2];
        datas[0] = String.valueOf(m_subscribeNo);
        datas[1] = String.valueOf(m_OppositeNo);
        icc.setStringArrayAttributeValue("90", datas);
        // 过虑条件
        if (subscribeParameter.GetFilter().GetCount() > 0) {

            // "94" layout: slots 0 to 15 hold values positionally by the topic's filter field
            // names, and slots 16 to 19 hold up to two name/value pairs for names that are not
            // filter fields.
            String[] strFilterValue = new String[20];
            String[] strFilterName = topicinfo.m_szFilterFilelds;

            Iterator iterator = subscribeParameter.GetFilter().m_filterValueMap.entrySet().iterator();
            // 非过滤字段的名值对从下标16开始存放
            int ifrist = 16;
            // For example, fields {"market","code",""} and filter {code=A, level=3} give slot 1 =
            // "A" and slots 16 and 17 = "level","3"; a third unknown name would be dropped.
            while (iterator.hasNext()) {
                Entry key = (Entry) iterator.next();
                String myvalue = (String) key.getValue();
                String myname = (String) key.getKey();
                int k = 0;
                boolean bsetstr = false;
                for (k = 0; k < 16; k++) {
                    // The scan stops at the first empty field name, so fields listed after it are
                    // never matched.
                    if ((strFilterName[k].length() <= 0))
                        break;
                    if (myname.equals(strFilterName[k])) {
                        strFilterValue[k] = myvalue;
                        bsetstr = true;
                        break;
                    }
                }
                if (!bsetstr && ifrist < 20) {
                    strFilterValue[ifrist++] = myname;
                    strFilterValue[ifrist++] = myvalue;
                }
            }
            icc.setStringArrayAttributeValue("94", strFilterValue);
        }

        // "91" layout: index, send interval, return fields, replace flag, from-now flag; slots 1
        // and 2 stay null when the interval is not positive or the field list is empty.
        String[] strSubscriberData = new String[5];
        // 订阅号
        strSubscriberData[0] = String.valueOf(m_subscribeindex);
        // 发送间隔
        if (subscribeParameter.GetSendInterval() > 0) {
            strSubscriberData[1] = String.valueOf(subscribeParameter.GetSendInterval());
        }
        // 回报值列表
        if (subscribeParameter.GetReturnFiled().length() > 0) {
            strSubscriberData[2] = subscribeParameter.GetReturnFiled();
        }
        // 是否替换订阅
        if (subscribeParameter.GetReplace()) {
            strSubscriberData[3] = String.valueOf(1);
        } else {
            strSubscriberData[3] = String.valueOf(0);
        }
        // 是否从当前时间开始订阅
        if (subscribeParameter.GetFromNow()) {
            strSubscriberData[4] = String.valueOf(1);
        } else {
            strSubscriberData[4] = String.valueOf(0);
        }
        icc.setStringArrayAttributeValue("91", strSubscriberData);
        return icc;
    }

    /**
     * 创建取消订阅命令
     * 
     * @param m_subscribeindex
     *            订阅序号
     */
    private IEvent MakeCancelSubscribeEvent(int m_subscribeindex, String szTopicName, MCFilter m_subscribeParam) {
        // Builds a cancel request that identifies the subscription by topic name, index and
        // filter, packing the filter the same way as MakeSubscribeEvent.
        IEvent icc = null;
        icc = (IEvent) EventFactory.getEvent();
        icc.setIntegerAttributeValue("5", 620702);
        icc.setEventType(IEvent.EVENT_TYPE_REQUEST);
        icc.setStringAttributeValue("95", m_subscribeName);

        icc.setStringAttributeValue("88", szTopicName);
        String[] datas = new String[2];
        datas[0] = String.valueOf(m_subscribeNo);
        datas[1] = String.valueOf(m_OppositeNo);
        icc.setStringArrayAttributeValue("90", datas);
        // 订阅号
        String[] szIndex = new String[1];
        szIndex[0] = String.valueOf(m_subscribeindex);
        icc.setStringArrayAttributeValue("91", szIndex);

        // The topic lookup result is used only when the filter is not empty.
        MCTopic topicinfo = MCServers.g_topicServer.GetTopicInfoByName(szTopicName);
        // 过虑条件
        if (m_subscribeParam.GetCount() > 0) {

            String[] strFilterValue = new String[20];
            String[] strFilterName = topicinfo.m_szFilterFilelds;

            Iterator iterator = m_subscribeParam.m_filterValueMap.entrySet().iterator();
            // 非过滤字段的名值对从下标16开始存放
            int ifrist = 16;
            while (iterator.hasNext()) {
                Entry key = (Entry) iterator.next();
                String myvalue = (String) key.getValue();
                String myname = (String) key.getKey();
                int k = 0;
                boolean bsetstr = false;
                for (k = 0; k < 16; k++) {
                    if ((strFilterName[k].length() <= 0))
                        break;
                    if (myname.equals(strFilterName[k])) {
                        strFilterValue[k] = myvalue;
                        bsetstr = true;
                        break;
                    }
                }
                if (!bsetstr && ifrist < 20) {
                    strFilterValue[ifrist++] = myname;
                    strFilterValue[ifrist++] = myvalue;
                }
            }
            icc.setStringArrayAttributeValue("94", strFilterValue);
        }
        return icc;
    }

    /**
     * 添加至订阅等待应答表
     * 
     * @param m_nTopicNo
     *            top编号
     * @param m_subscribeindex
     *            订阅编号
     * @param m_subscribeParam
     *            订阅值
     */
    private int AddSubscribeInfo2Subing(int m_nTopicNo, int m_subscribeindex, MCSubscribeParameter m_subscribeParam,
            boolean bBorn) {

        // If the index is already pending, the existing entry is kept and -1 is returned;
        // ReSubscribe can hit this when a resend goes out before the previous one is answered.
        synchronized (lockSubscribeIngInfos) {
            if (m_mapSubscribeIngInfos.containsKey(m_subscribeindex))
                return -1;

            MCSubscribeInfo SubscribeInfo = new MCSubscribeInfo();

            // bBorn marks subscriptions created from the connect answer, which GetSubcribeTopic
            // reports as IsBornTopic 1.
            if (bBorn) {
                SubscribeInfo.m_bBronSubscribe = true;
            }

            SubscribeInfo.m_nTopicNo = m_nTopicNo;
            SubscribeInfo.m_szTopicName = m_subscribeParam.GetTopicName();
            SubscribeInfo.m_subscribeParam = m_subscribeParam;

            m_mapSubscribeIngInfos.put(m_subscribeindex, SubscribeInfo);
            return 0;
        }

    }

    /**
     * 从订阅等待应答表删除
     * 
     * @param m_subscribeindex
     *            订阅号
     */
    private int DelSubscribeInfo2Subing(int m_subscribeindex) {
        // Returns 0 if a pending entry was removed, or -1 if there was none.
        synchronized (lockSubscribeIngInfos) {
            if (!m_mapSubscribeIngInfos.containsKey(m_subscribeindex))
                return -1;

            m_mapSubscribeIngInfos.remove(m_subscribeindex);

            return 0;
        }

    }

    /**
     * 删除所有的订阅
     * 
     * 
     */
    private void DelAllSubscribeInfo() {
        // Used only for replacing subscriptions; no cancel requests are sent for the entries
        // dropped.
        synchronized (lockSubscribeInfos) {
            m_mapSubscribeInfos.clear();
            return;
        }

    }

    /**
     * 删除重订阅项
     * 
     * @param m_subscribeindex
     *            订阅号
     */
    private int DelReplySubscribeInfo(int m_subscribeindex) {
        // A return of 0 means the index was in the reply table, which RecvSubscribe uses to flag a
        // resubscription answer.
        synchronized (lockReplySubscribeInfos) {
            if (!m_mapReplySubscribeInfos.containsKey(m_subscribeindex))
                return -1;

            m_mapReplySubscribeInfos.remove(m_subscribeindex);

            return 0;
        }
    }

    /**
     * 删除父订阅包含的子订阅
     * 
     * @param subscribeParameter
     *            订阅参数
     * 
     */
    private void DelChildSubscribeInfo(MCSubscribeParameter subscribeParameter) {
        // Matching keys are collected first and removed afterwards, because removing from a
        // HashMap while iterating over it throws ConcurrentModificationException.
        List<Integer> vcSubscribeNo = new ArrayList<Integer>();
        synchronized (lockSubscribeInfos) {
            Iterator iterator = m_mapSubscribeInfos.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry key = (Entry) iterator.next();
                int mykey = (Integer) key.getKey();
                MCSubscribeInfo value = (MCSubscribeInfo) key.getValue();
                if (value.CmpParentSubParam(subscribeParameter)) {
                    vcSubscribeNo.add(mykey);
                }

            }

            if (vcSubscribeNo.size() > 0) {
                // 遍历订阅序号
                for (int k = 0; k < vcSubscribeNo.size(); k++) {
                    m_mapSubscribeInfos.remove(vcSubscribeNo.get(k));
                }

            }

        }
    }

    /**
     * 订阅成功处理函数
     * 
     * @param m_subscribeindex
     *            订阅号
     * @param data
     *            消息
     * @param bReplay
     *            是否为重订阅的应答
     */
    private int DealSubSuccessAns(int m_subscribeindex, IEvent data, boolean bReplay) {

        // Lock order here is active table, then pending table, the same as in PushMsgToUp; keeping
        // that order in both places stops them from deadlocking.
        MCSubscribeInfo SubscribeInfo = null;
        // "93" is read before the locks are taken and used only when the subscription asked for
        // from-now delivery.
        long iNextSubcribe = data.getIntegerAttributeValue("93");
        // The pending entry is moved to the active table under the active table's lock, so
        // PushMsgToUp never finds it in neither. A missing pending entry (for example, cleared by a
        // reset) gives -105.
        synchronized (lockSubscribeInfos) {
            synchronized (lockSubscribeIngInfos) {
                if (!m_mapSubscribeIngInfos.containsKey(m_subscribeindex))
                    return -105;
                else
                    SubscribeInfo = m_mapSubscribeIngInfos.get(m_subscribeindex);

                m_mapSubscribeIngInfos.remove(m_subscribeindex);
            }

            // 处理子主题名

            IDataset ds = data.getIDatasets().getDataset(0);
            // Each row's lpTopicName is added to the entry's child names.
            if (ds != null) {
                ds.beforeFirst();
                while (ds.hasNext()) {
                    ds.next();
                    String szChildName = ds.getString("lpTopicName");
                    SubscribeInfo.m_listChildName.add(szChildName);
                }
            }

            // A from-now subscription gets status 1 only when "93" is 1 and 0 otherwise; any other
            // subscription gets 1.
            if (SubscribeInfo.m_subscribeParam.GetFromNow()) {
                if (iNextSubcribe == 1) {
                    SubscribeInfo.m_nStutas = 1;
                } else {
                    SubscribeInfo.m_nStutas = 0;
                }

            } else {
                SubscribeInfo.m_nStutas = 1;
            }

            // 订阅添加
            m_mapSubscribeInfos.put(m_subscribeindex, SubscribeInfo);

            // 送出订阅期间缓存的消息
            if (SubscribeInfo.m_listSubing.size() > 0) {

                // Messages buffered by PushMsgToUp while the subscription was pending are
                // delivered in arrival order, under the lock, and then the buffer is cleared.
                int isubingCount = SubscribeInfo.m_listSubing.size();
                List<IEvent> vSubingData = SubscribeInfo.m_listSubing;
                for (int i = 0; i < isubingCount; i++) {
                    IEvent subingdata = vSubingData.get(i);
                    String topicname = subingdata.getStringAttributeValue("88");
                    this.m_subcallBack.OnReceived(topicname, subingdata);
                }
                vSubingData.clear();

            }
            return m_subscribeindex;
        }
    }

    /**
     * 重新发送重订阅表中的订阅
     * 
     */
    private void ReSubscribe() {
        // Runs from TimeFunc; does nothing unless connected.
        if (this.m_SubSessionStutas != SESSION_CONECTED) {
            return;
        }
        // The unlocked size check is only a quick exit; the map itself is read under its lock
        // below.
        if (m_mapReplySubscribeInfos.size() <= 0) {
            return;
        }
        synchronized (lockReplySubscribeInfos) {
            Iterator iterator = m_mapReplySubscribeInfos.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry key = (Entry) iterator.next();
                Integer subscribe_no = (Integer) key.getKey();
                MCSubscribeInfo value = (MCSubscribeInfo) key.getValue();
                // 创建订阅命令
                IEvent SubEvent = MakeSubscribeEvent(value.m_subscribeParam, subscribe_no.intValue());
                // Each entry is re-registered as pending under its original index and resent
                // asynchronously; its answer comes back through RecvSubscribe, which removes it
                // from the reply table on success.
                AddSubscribeInfo2Subing(value.m_subscribeParam.GetTopicNo(), subscribe_no, value.m_subscribeParam,
                        false);
                // 发送订阅命令
                RelSend(SubEvent);
            }
        }
    }

    /**
     * 处理初始化订阅
     * 
     * @param data
     *            消息
     * 
     */
    private void DealBornSubcribe(IEvent data) {
        // Row data from the connect answer lists subscriptions to create; each row gives a topic
        // name and up to 16 positional filter values.
        IDataset ds = data.getIDatasets().getDataset(0);
        if (ds != null) {
            ds.beforeFirst();
            while (ds.hasNext()) {
                ds.next();
                String szName = ds.getString("TopicName");
                // Values go into the first 16 slots so that they line up with the topic's filter
                // field names by position.
                String[] strFilterValue = new String[20];
                strFilterValue[0] = ds.getString("FilterFValue1");
                strFilterValue[1] = ds.getString("FilterFValue2");
                strFilterValue[2] = ds.getString("FilterFValue3");
                strFilterValue[3] = ds.getString("FilterFValue4");
                strFilterValue[4] = ds.getString("FilterFValue5");
                strFilterValue[5] = ds.getString("FilterFValue6");
                strFilterValue[6] = ds.getString("FilterFValue7");
                strFilterValue[7] = ds.getString("FilterFValue8");
                strFilterValue[8] = ds.getString("FilterFValue9");
                strFilterValue[9] = ds.getString("FilterFValue10");
                strFilterValue[10] = ds.getString("FilterFValue11");
                strFilterValue[11] = ds.getString("FilterFValue12");
                strFilterValue[12] = ds.getString("FilterFValue13");
                strFilterValue[13] = ds.getString("FilterFValue14");
                strFilterValue[14] = ds.getString("FilterFValue15");
                strFilterValue[15] = ds.getString("FilterFValue16");
                // Rows with no topic name, or a topic unknown to the topic server, are skipped.
                if (szName != null) {
                    MCTopic tobj = MCServers.g_topicServer.GetTopicInfoByName(szName);
                    if (tobj != null) {
                        MCSubscribeParameter sp = new MCSubscribeParameter();
                        sp.SetTopicName(szName);
                        for (int i = 0; i < 16; i++) {
                            String szFilterName = tobj.m_szFilterFilelds[i];
                            // The filter is built from the leading pairs and stops at the first
                            // missing or empty field name or value.
                            if (szFilterName == null || strFilterValue[i] == null || szFilterName.length() <= 0
                                    || strFilterValue[i].length() <= 0) {
                                break;
                            }
                            sp.SetFilter(szFilterName, strFilterValue[i]);
                        }
                        // 创建订阅命令从头开始
                        sp.SetFromNow(false);
                        IEvent SubEvent = MakeSubscribeEvent(sp);
                        // The new index is taken back from "91" slot 0 of the built event; these
                        // subscriptions are not placed in the reply table.
                        AddSubscribeInfo2Subing(tobj.m_TopicNo,
                                Integer.parseInt(SubEvent.getStringArrayAttributeValue("91")[0]), sp, true);
                        RelSend(SubEvent);
                    }
                }

            }
        }
    }

    /**
     * 送消息上行
     * 
     * @param data 消息
     */
    private void PushMsgToUp(IEvent data) {
        // Delivers one in-order message from the receive window, routed by the subscription index
        // in "90" slot 4.
        String szTopicName = data.getStringAttributeValue("88");
        long iLevel = data.getIntegerAttributeValue("93");
        String[] res = data.getStringArrayAttributeValue("90");
        int m_subscribeno = Integer.parseInt(res[4]);

        synchronized (lockSubscribeInfos) {
            // 获取指定的订阅序号
            if (m_mapSubscribeInfos.containsKey(m_subscribeno)) {
                MCSubscribeInfo SubscribeInfo = m_mapSubscribeInfos.get(m_subscribeno);
                // Active subscriptions pass on only messages whose topic ContainTopicName accepts;
                // other messages are dropped without a cancel.
                if (SubscribeInfo.ContainTopicName(szTopicName)) {
                    // 回调上层
                    this.m_subcallBack.OnReceived(szTopicName, data);
                }

            } else {
                // The pending lock nests inside the active-table lock, so a subscription that
                // DealSubSuccessAns is moving is always found in one of the two tables.
                synchronized (lockSubscribeIngInfos) {
                    if (m_mapSubscribeIngInfos.containsKey(m_subscribeno)) {
                        // 缓存到订阅等待应答项
                        MCSubscribeInfo SubscribeInfo = m_mapSubscribeIngInfos.get(m_subscribeno);

                        // Buffered here until DealSubSuccessAns moves the entry to the active
                        // table and replays the buffer.
                        SubscribeInfo.m_listSubing.add(data);

                    } else {

                        // 发送取消订阅请求
                        IEvent cancelEvent = MakeCancelSubscribeEvent(m_subscribeno, szTopicName, new MCFilter());
                        // Data for an index found in neither table triggers a cancel request for
                        // that index, carrying the message's topic name and an empty filter.
                        RelSend(cancelEvent);

                    }
                }
            }
        }
    }
}
