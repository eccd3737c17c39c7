package com.wellebex.winner.util;

/**
 * 网络应答处理：成功时 onSuccess，出错时按错误号提示（同 NetworkEventHandler）
 */
public abstract class NetworkHandler extends NetworkEventHandler {
}
