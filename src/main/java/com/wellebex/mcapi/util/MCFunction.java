package com.wellebex.mcapi.util;

/**
 * 方法号定义
 */
public interface MCFunction {

	// 拓普主题的请求方法号
	int MC_FUNC_BEGIN 					= 620700;
	int MC_FUNC_SUBCRIBE 				= 620701;	// 拓扑订阅
	int MC_FUNC_CANCELSUBCRIBE 			= 620702;	// 取消订阅
	int MC_FUNC_HEARTBEAT 				= 620703;	// 心跳请求
	int MC_FUNC_PUBLISH 				= 620704;	// 发布请求
	int MC_FUNC_SESSION_CONNECT			= 620705;	// SESSION建链请求
	int MC_FUNC_SESSION_PUB 			= 620706;	// SESSION建链后发布请求
	int MC_FUNC_GETTOPICINFO			= 620707;	// 获取topic 支撑在线还是离线
	int MC_FUNC_NOTIFY					= 620708;
	int MC_FUNC_REBULID					= 620711;	//重发恢复请求
	int MC_FUNC_TICKSUBSCRIBE			= 620715;   // tick级订阅
	int MC_FUNC_PUBLISH_HEART			= 620716;   // 发布心跳
	int MC_FUNC_VERTIFY					= 620710;	// 业务验证
	int MC_FUNC_END 					= 620999;

}
