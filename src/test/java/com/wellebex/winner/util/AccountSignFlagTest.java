/*
 * Checks that a buy's delisting-agreement and risk-warning signatures are recorded per market and
 * per shareholder account of the current session. Nothing counts as signed when there is no
 * session, and the two kinds of signature never stand for each other. The session is added with
 * empty params before any flag is set.
 */
package com.wellebex.winner.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.model.UserSession;

/**
 * 买入前的退市协议/风险警示签署：签过的股东账号记在当前会话里，按市场和账号分开。
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignFlagTest {

	@Test
	public void signaturesAreKeptPerMarketAndAccountOfTheCurrentSession() {
		// Checked before any account is added to storage.
		assertFalse("no session, nothing signed", AccountHelper.isFlagEnabled("1", "A001"));
		UserSession session = new UserSession();
		session.setParams(new HashMap<String, String>());
		WinnerApplication.getInstance().getStorage().addAccount(session, true);

		assertFalse(AccountHelper.isFlagEnabled("1", "A001"));
		AccountHelper.setAccountFlag("1", "A001");
		assertTrue(AccountHelper.isFlagEnabled("1", "A001"));
		// Same account under market "2": a signature under market "1" must not carry over.
		assertFalse("other market", AccountHelper.isFlagEnabled("2", "A001"));
		assertFalse("delisting and risk signatures are separate", AccountHelper.isRiskFlagEnabled("1", "A001"));

		AccountHelper.setAccountFlagAlt("1", "A001");
		assertTrue(AccountHelper.isRiskFlagEnabled("1", "A001"));
	}
}
