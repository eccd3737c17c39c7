package com.wellebex.standin;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in server (stubs/, not the broker's server): the start's functions -- device
 * registration and activation (210, MacsRegOrActivePacket) against data/devices.tsv, its SMS
 * verify codes (data/sms.tsv; the code is the phone's last six digits and the "SMS" is printed,
 * as no phone can get it), and the push
 * subscription of the push SDK stand-in (com.eno.*, data/push_messages.tsv) and the receipt of
 * the message service for a pushed message (731008).
 */
public class DevicePushFunctions implements FunctionSet {

	static final int FUNCTION_REGISTER = 210;

	/** push subscription sent by the push SDK stand-in (com.eno.net.push.face.NetPushAsyncTask) */
	static final int FUNCTION_PUSH_SUBSCRIBE = 719001;

	/** push receipt the message service sends for each pushed message (PushManager.sendParams) */
	static final int FUNCTION_PUSH_RECEIPT = 731008;

	/** the certificate error the app checks for ("cert_verify_error_no") */
	static final String CERT_ERROR = "20215008";

	private final Random random = new Random();

	@Override
	public void register(StandInServer server) {
		server.on(FUNCTION_REGISTER, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				register(request, reply);
			}
		});
		server.table(FUNCTION_PUSH_SUBSCRIBE, "push_messages", "tel");
		server.on(FUNCTION_PUSH_RECEIPT, new FunctionHandler() {
			@Override
			public void handle(Request request, Reply reply) {
				// 收到回执即可, 消息本身的已读状态由消息中心的回执 (731003) 改变
				reply.row("error_no", "0");
			}
		});
	}

	/**
	 * action_in 1: send a verify code; 2: register the phone (checking pwd when a code is given);
	 * 3: activate with the certificate; 4: one-tap registration by an SMS token (no SMS ever comes
	 * here, so it answers without a certificate).
	 */
	void register(Request request, Reply reply) {
		String action = request.param("action_in");
		String phone = request.param("mobile_tel");
		DataTable devices = StandInServer.table("devices");
		DataTable sms = StandInServer.table("sms");
		if ("1".equals(action)) {
			if (phone.length() != 11) {
				reply.error("-1", "手机号码不正确");
				return;
			}
			// 替身短信网关: 验证码取手机号的后六位, 以便手工和测试都能填写
			String code = phone.substring(phone.length() - 6);
			sms.remove(match("mobile_tel", phone));
			sms.add(match("mobile_tel", phone, "verify_code", code));
			System.out.println("(stand-in SMS to " + phone + ") 验证码: " + code);
			reply.row("error_no", "0", "mobile_tel", phone, "certificate", "");
		} else if ("2".equals(action)) {
			String pwd = request.param("pwd");
			if (pwd.length() > 0 && sms.find(match("mobile_tel", phone, "verify_code", pwd)) == null) {
				reply.error("-2", "验证码错误");
				return;
			}
			sms.remove(match("mobile_tel", phone));
			String cert = "standin-cert-" + phone + "-" + Integer.toHexString(random.nextInt());
			devices.remove(match("mobile_tel", phone));
			devices.add(match("mobile_tel", phone, "certificate", cert));
			reply.row("error_no", "0", "mobile_tel", phone, "certificate", cert);
		} else if ("3".equals(action)) {
			if (devices.find(match("mobile_tel", phone, "certificate", request.param("certificate"))) == null) {
				reply.error(CERT_ERROR, "证书失效");
				return;
			}
			reply.row("error_no", "0", "mobile_tel", phone, "certificate", request.param("certificate"));
		} else if ("4".equals(action)) {
			reply.row("error_no", "0", "mobile_tel", "", "certificate", "");
		} else {
			reply.error("-3", "未知的操作类型" + action);
		}
	}

	private static Map<String, String> match(String... kv) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}
}
