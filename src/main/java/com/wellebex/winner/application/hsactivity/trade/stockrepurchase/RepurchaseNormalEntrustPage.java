/*
 * Runs the pledge-repurchase entrust flow for one product. The view's add listener opens the
 * selection screen. onActivityResult (request 300) receives the total and sends one check request
 * per positive amount, summing the fees as the replies arrive. submit sends one entrust request
 * per positive amount. Replies and errors count down pendingCount and build one combined message,
 * shown once the last reply is in. Rows are identified by the keys of the static selectedAmounts
 * and read from the static currentQuery. The selection screen fills both statics, and every new
 * page instance resets them.
 */
package com.wellebex.winner.application.hsactivity.trade.stockrepurchase;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchaseInitEntrust;
import com.wellebex.armo.sdk.common.busi.trade.repurchase.RepurchasedaimaCheck;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.entrustquery.TradeAction;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.application.hsactivity.trade.stockrepurchase.item.RepurchaseNormalView;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

/**
 * 
 * 质押式回购 标准产品 个人定制产品 委托页面
 * 
 */
public class RepurchaseNormalEntrustPage extends WinnerTradeEntrustPage {

	/** 产品类型：0－标准产品，34－个人定制产品 */
	protected String srpKind;

    /**
     * Maps a row index in currentQuery to the amount string entered for it; the selection screens
     * and their adapters share it.
     */
    public static HashMap<Integer, String> selectedAmounts;

	/** 提交结果信息 */
	protected String errorMessage;
	/**
	 * Maps each request's event id to its stock name so replies can be labelled. It is null
	 * outside a submit batch, and onErrorEvent uses that to tell batch errors from other errors.
	 */
	protected HashMap<Integer, String> entrustNames;
	/** 提交时等待的委托条目 */
	protected int pendingCount;
	/** 计算时等待委托的条目 */
	protected int checkPendingCount;
	/**
	 * Fee sums accumulated from check replies; each parsed double is narrowed to float by the
	 * compound assignment.
	 */
	protected float sdcFareSum;
	protected float fareSum;

    /**
     * Read from the "index" intent extra (default 0) and passed to loadRates whenever the view is
     * (re)built.
     */
    protected int initialIndex;

    public RepurchaseNormalView entrustView;

    protected LinearLayout entrustMainLayout;

    /**
     * The last list result from the selection screen. setIndex on it moves a cursor that every
     * reader shares, so each read must set the index first.
     */
    public static TradeQuery currentQuery;

	/**
	 * Creating a page discards any selection and rows left over from a previous page.
	 */
	public RepurchaseNormalEntrustPage() {
		selectedAmounts = new HashMap<Integer, String>();
		currentQuery = null;
	}

	/** 购回日期 */
	protected String initOtcHelper() {
		// Takes the return date from the selected product; the subclass supplies it differently.
		return entrustView.getSelectedQuery().getDateBack();
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.winner_trade_repurchase_activity;
	}

	@Override
	protected void initPageHandler() {
		initialIndex = getIntent().getIntExtra("index", 0);
		// Product kind sent with every request; the subclass overrides it after calling super.
		srpKind = "0";
	}

	@Override
	protected TradeEntrustMainView createMainView() {
		entrustMainLayout = (LinearLayout) findViewById(R.id.entrust_main);
		entrustView = new RepurchaseNormalView(this);
		entrustView.loadRates(initialIndex);
		entrustView.setOnClickListener(new RepurchaseNormalAddClickListener(this));
		return entrustView;
	}

	@Override
	protected void submit() {
        // Needs both the map and a positive amount in the view; otherwise it only shows a prompt.
        // For example, {2:"5000", 4:"0", 7:"3000"} sends two requests, leaving pendingCount at 2
        // and entrustNames holding rows 2 and 7.
        if (selectedAmounts != null && entrustView.getAmount() > 0) {
			Iterator<Entry<Integer, String>> iterator = selectedAmounts
					.entrySet().iterator();
			// Batch state is reset before sending, because each reply decrements pendingCount and
			// appends to errorMessage.
			pendingCount = 0;
			entrustNames = new HashMap<Integer, String>();
			errorMessage = "";
			showProgress();
			while (iterator.hasNext()) {
				Entry<Integer, String> entry = iterator.next();
				int index = entry.getKey();
				String amount = entry.getValue();
				if (StringUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
					continue;
				}
				// Points the shared cursor at this row before its exchange type, code and name are
				// read.
				currentQuery.setIndex(index);

				RepurchaseInitEntrust stockQuery = new RepurchaseInitEntrust();
				stockQuery.setExchangeType(currentQuery
						.getInfoByParam("exchange_type"));
				// Uses the session's first account for the row's exchange type.
				stockQuery.setStockAccount(WinnerApplication.getInstance()
						.getStorage()
						.getCurrentSession()
						.getAccountAt(currentQuery
								.getInfoByParam("exchange_type"), 0));
				stockQuery.setStockCode(currentQuery.getInfoByParam("stock_code")); 
				stockQuery.setFunderNo(entrustView.getSelectedQuery()
						.getFunderNo());
				stockQuery.setEntrustBalance(amount);
				stockQuery.setEntrustDate(entrustView.getSelectedQuery()
						.getEntrustDate());
				stockQuery.setDateBack(initOtcHelper());
				stockQuery.setSrpKind(srpKind);
				stockQuery.setPapercontId(entrustView.getSelectedQuery()
						.getPapercontId());
				stockQuery.setSrpKindCode(entrustView.getSelectedQuery()
						.getSrpKindCode());
				stockQuery.setFundUsage(entrustView.getSelectedPurposeCode());
				stockQuery.setJoinContractId("");

                // The returned event id becomes the key that ties the reply back to this stock's
                // name.
                int eventId = TradeRequests.sendPacketNoPage(stockQuery, handler);
				entrustNames.put(eventId, currentQuery
						.getInfoByParam("stock_name"));
				pendingCount++;
			}
		} else {
			setSubmitExText("请输入金额");
		}
	}

	@Override
	protected String getConfirmMsg() {
		// Returns an empty string when there is nothing to submit. Otherwise it lists the product,
		// code, rate and formatted total (12345.6 becomes "12345.60"), then one line per positive
		// amount, ending with the confirmation question.
		String confirmMsg = "";
        if (selectedAmounts != null && entrustView.getAmount() > 0) {
			DecimalFormat format = new DecimalFormat("0.00");
			confirmMsg += ("产品名称:" + entrustView.getSelectedQuery()
					.getSrpKindName() + "\n产品代码:"
					+ entrustView.getSelectedQuery().getSrpKindCode()
					+ "\n对应利率:" + entrustView.rateText.getText().toString()
					+ "\n" + "申请金额合计:" + format.format(entrustView.getAmount())
					+ "\n");

			for (Entry<Integer, String> entry : selectedAmounts.entrySet()) {
				int index = entry.getKey();
				String amount = entry.getValue();
				currentQuery.setIndex(index);
				if (!StringUtils.isEmpty(amount) && Double.parseDouble(amount) > 0) {
					confirmMsg += currentQuery.getInfoByParam("stock_name")
							+ "   申请金额:" + amount + "\n";
				}
			}
			confirmMsg += "确认委托？";
		}
		return confirmMsg;
	}

	@Override
	public TablePacket queryListPacket() {
        // No list query of its own; the rows come from the selection screen through currentQuery.
        return null;
	}
	
	@Override
	protected void onEntrustAction(TradeAction action) {
		
		// A product change or data load rebuilds the list and refreshes the tip. The compensation
		// tip is shown only when the advance flag equals "1".
		if (TradeAction.SPINNER_SELECT == action
				|| TradeAction.DATA_GET == action) {

			initListView();

			// 允许提前归还时显示补偿金提示
			if (entrustView.getSelectedQuery() !=null && entrustView.getSelectedQuery().getAdvanceBuyFlag().equals(
					"1")) {
				String compensateMoneyTipString = "如提前归还，须支付补偿金。提前归还补偿金=提前归还金额*("
						+ entrustView.getSelectedQuery().getAdvRate()
						+ "%/365)* 提前天数，提前天数多于"
						+ entrustView.getSelectedQuery().getMaxPenaltyDays()
						+ "天的按"
						+ entrustView.getSelectedQuery().getMaxPenaltyDays()
						+ "天算";
				((TextView) findViewById(R.id.tips_tv))
						.setText(compensateMoneyTipString);
				((TextView) findViewById(R.id.tips_tv))
						.setVisibility(View.VISIBLE);
			} else {
				((TextView) findViewById(R.id.tips_tv))
						.setVisibility(View.GONE);
			}
        }
	}
	
	@Override
	protected boolean onErrorEvent(INetworkEvent event) {
		// Inside a batch, each error counts as one finished request, so the combined dialog
		// appears only after the last outstanding reply. Progress is dismissed on the first error.
		if (entrustNames != null) {
			dismissProgress();
			int eventId = event.getEventId();
			String info = "";
			pendingCount--;
			info += "委托失败。" + event.getErrorInfo() + "\n";
			errorMessage += entrustNames.get(eventId) + ":" + info;
			if (pendingCount <= 0) {
                StringUtils.showAlertDialog(this, errorMessage);
				entrustNames = null;
			}
		} else {
			dismissProgress();
            StringUtils.showAlertDialog(this, event.getErrorInfo());
		}
		// Returning true reports the error as handled here.
		return true;
	}
	
	@Override
	protected void onNetworkEvent(INetworkEvent event) {
		String info = "";
		switch (event.getFunctionId()) {
		// Each success reply counts down the batch, then clears the selection and reloads the view
		// and its rates. This reset happens on every such reply, not just the last.
		case 7789:
			int eventId = event.getEventId();

			pendingCount--;
			info += "委托成功\n";
			errorMessage += entrustNames.get(eventId) + ":" + info;
			if (pendingCount <= 0) {
				// 表示请求完毕
				dismissProgress();
                StringUtils.showAlertDialog(this, errorMessage);
				entrustNames = null;
			}
			// 清空数据

            selectedAmounts = new HashMap<Integer, String>();
			getMainView().onViewInit();
			if (entrustView instanceof RepurchaseNormalView)
                entrustView.loadRates(initialIndex);
			break;
		case RepurchasedaimaCheck.FUNCTION_ID:
			// Fees are summed across replies. Once all have arrived, expected arrival = amount −
			// fee − commission, so 10000 − 5 − 1.2 shows "9993.80".
			checkPendingCount--;
			RepurchasedaimaCheck addCheckQuery = new RepurchasedaimaCheck(
					event.getMessageBody());
			sdcFareSum += Double.parseDouble(addCheckQuery.getSdcfare());
			fareSum += Double.parseDouble(addCheckQuery.getFare0());

			// 计算完成
			if (checkPendingCount <= 0) {
				// 如果为0，表示请求完毕
				dismissProgress();
				entrustView.setFee(String.valueOf(fareSum));
				entrustView.setCommission(String.valueOf(sdcFareSum));
				if (entrustView.expectedArrivalText != null) {
					double arrivedAmount = (entrustView.getAmount()
							- entrustView.getFee() - entrustView
							.getCommission());
					DecimalFormat format = new DecimalFormat("0.00");
					entrustView.expectedArrivalText.setText(format
							.format(arrivedAmount));
				}
			}

			break;

		}
	}

	@Override
	public CharSequence getPageTitle() {
		return "标准产品";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/** 可质押的股票回来的结果 */
		if (300 == requestCode) {
			if (resultCode == 0) {
				entrustView.setFee("");
				entrustView.setCommission("");
				entrustView.expectedArrivalText.setText("");
				if (data != null) {
					DecimalFormat format = new DecimalFormat("0.00");
					entrustView.setAmount(format.format(Double
							.parseDouble(data.getStringExtra("total"))));
				}
                // A missing result or a non-positive total clears the amount, and no check
                // requests are sent.
                if (data == null || entrustView.getAmount() <= 0) {
					entrustView.setAmount("");
					return;
				}
				// 计算手续费等等
				checkPendingCount = 0;
				sdcFareSum = 0;
				fareSum = 0;
                for (Entry<Integer, String> entry : selectedAmounts.entrySet()) {
					int index = entry.getKey();
					String amount = entry.getValue();
					if (StringUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
						continue;
					}
					// Shown per request but dismissed only when checkPendingCount reaches zero.
					showProgress();
					currentQuery.setIndex(index);
					RepurchasedaimaCheck checkDelete = new RepurchasedaimaCheck();
					checkDelete.setExchangeType(currentQuery
							.getInfoByParam("exchange_type"));
					// Here the account comes from the product's exchange type, unlike submit,
					// which uses the row's exchange type.
					checkDelete
							.setStockAccount(WinnerApplication
									.getInstance()
									.getStorage()
									.getCurrentSession()
									.getAccountAt(
											entrustView
													.getSelectedQuery()
													.getExchangeType(), 0));
					checkDelete.setStockCode(currentQuery
							.getInfoByParam("stock_code"));
					checkDelete.setFunderNo(entrustView.getSelectedQuery()
							.getFunderNo());
					checkDelete.setEntrustBalance(amount);
					checkDelete.setEntrustDate(entrustView.getSelectedQuery()
							.getEntrustDate());
					checkDelete.setDateBack(initOtcHelper());
					checkDelete.setJoinContractId("");
					checkDelete.setSrpKindCode(entrustView.getSelectedQuery()
							.getSrpKindCode());
					checkDelete.setSrpKind(srpKind);
					TradeRequests.sendPacketNoPage(checkDelete, handler);
					checkPendingCount++;
				}

			}
		}
	}
}
