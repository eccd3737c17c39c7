package com.wellebex.armo.sdk.common.busi.quote.protocol;

/**
 * Field tags for quote records; each value is a byte tag that QuoteFieldUtils maps to a wire type,
 * so a tag must stay unique across the whole class or lookups will match the wrong entry.
 */
public class QuoteFieldConst {

	/** 节点类型 - 父节点 */
	public static final int NODE_TYPE_PARENT = 1;

	/** 节点类型 - 子节点 */
	public static final int NODE_TYPE_SON = 2;

	/*
	 * 基本信息
	 */
	/** 代码信息(包含市场id,代码) 代码信息 */
	public static final byte CODEINFO = 0;
	/** 名称 String */
	public static final byte STOCKNAME = 1;
	/** 前收盘 INT_4 */
	public static final byte PREVCLOSEPRICE = 2;
	/** 五日均量 */
	public static final byte FIVEDAYVOL = 3;
	/** 当日涨停价 */
	public static final byte UPLIMIT = 4;
	/** 当日跌停价 */
	public static final byte DOWNLIMIT = 5;
	/** 季报公布日期 - 主要用于公告标志 */
	public static final byte PUBLICATIONDATE = 6;
	/** 本季宣告(时间类型为0时，用于标识报告的季度格式为: YYYYMMDD ) */
	public static final byte CURRENTQUARTER = 7;
	/** 国家股(万股) */
	public static final byte CAPITALIZATION_NATIONAL = 9;
	/** 发起人股(万股) */
	public static final byte CAPITALIZATION_INITIATOR = 10;
	/** 法人股(万股) */
	public static final byte CAPITALIZATION_CORPORATION = 11;
	/** B股(万股) */
	public static final byte CAPITALIZATION_B = 12;
	/** H股(万股) */
	public static final byte CAPITALIZATION_H = 13;
	/** 限售流通股(万股) */
	public static final byte CAPITALIZATION_PASS_A = 14;
	/** 职工股(万股) */
	public static final byte CAPITALIZATION_EMPLOYEE = 15;
	/** 总股本(万股) */
	public static final byte CAPITALIZATION_TOTAL = 8;

	/*
	 * 期指
	 */
	/** 最新价 */
	public static final byte CAE_NEW_PRICE = -1;
	/** 挂牌价 */
	public static final byte CAE_LISTPRICE = -2;
	/** 保证金比例 INT_4 */
	public static final byte CAE_MARGIN_RATIO = -3;
	/** 违约金比例 INT_4 */
	public static final byte CAE_DEFAULT_RATIO = -4;
	/** 上市日期 INT_4 */
	public static final byte CAE_LIST_DATE = -5;
	/** 最后有效挂牌时间 */
	public static final byte CAE_VALID_LISTING_TIME = -6;
	/** 计息截至时间 */
	public static final byte CAE_COMPLETE_END_TIME = -7;
	/** 最后交收时间 */
	public static final byte CAE_LATEST_TIME = -8;
	/** 特别标志 */
	public static final byte SPECIAL_MARKER = -9;
	/** 合约持仓量 */
	public static final byte kQuoteField_OP_TOTAL = -10;
	/** 最大价 */
	public static final byte CARBON_MAX_PRICE = -11;
	/** 挂牌量 */
	public static final byte CARBON_LIST_VOLUME = -12;
	/** 最大量 */
	public static final byte CARBON_MAX_VOLUME = -13;
	/** 交易申报总量 */
	public static final byte CARBON_TOTAL_DECLARE_VOLUME = -14;
	/** 最小成交订单比例 INT_4 */
	public static final byte CARBON_MIN_DEAL_RATIO = -15;
	/** 成交方式 */
	public static final byte CARBON_DEAL_MODE = -16;
	/** 长代码 */
	public static final byte LONG_CODE = -17;

	/*
	 * 财务信息
	 */
	/** 总资产(万元) */
	public static final byte FINANCE_TOTAL_ASSETS = 17;
	/** 流动资产(万元) */
	public static final byte FINANCE_CURRENT_ASSETS = 18;
	/** 固定资产(万元) */
	public static final byte FINANCE_CAPITAL_ASSETS = 19;
	/** 无形资产(万元) */
	public static final byte FINANCE_UNBODIED_ASSETS = 20;
	/** 长期投资(万元) */
	public static final byte FINANCE_LONG_INVESTMENT = 21;
	/** 流动负债(万元) */
	public static final byte FINANCE_CURRENT_LIABILITIES = 22;
	/** 长期负债(万元) */
	public static final byte FINANCE_LONG_LIABILITIES = 23;
	/** 股东权益(万元) */
	public static final byte FINANCE_CAPITAL_ACCFUND = 24;
	/** 每股公积金(元) */
	public static final byte FINANCE_PERSTOCK_ACCFUND = 25;
	/** 合并股东权益(万元) */
	public static final byte FINANCE_PARTNER_RIGHT = 26;
	/** 主营收入(万元) */
	public static final byte FINANCE_MAIN_INCOME = 27;
	/** 主营利润(万元) */
	public static final byte FINANCE_MAIN_PROFIT = 28;
	/** 其它利润(万元) */
	public static final byte FINANCE_OTHER_PROFIT = 29;
	/** 营业利润(万元) */
	public static final byte FINANCE_TAKING_PROFIT = 30;
	/** 投资收益(万元) */
	public static final byte FINANCE_YIELD = 31;
	/** 其它收入(万元) */
	public static final byte FINANCE_OTHER_INCOME = 33;
	/** 累计损益(万元) */
	public static final byte FINANCE_LAPROFIT_LOSS = 34;
	/** 本期利润(万元) */
	public static final byte FINANCE_TOTAL_PROFIT = 35;
	/** 税后利润(万元) */
	public static final byte FINANCE_SCOT_PROFIT = 36;
	/** 可分配利润(万元) */
	public static final byte FINANCE_RETAINED_PROFITS = 37;
	/** 未分配利润(万元) */
	public static final byte FINANCE_UNPAID_PROFIT = 38;
	/** 每股未分配(元) */
	public static final byte FINANCE_PER_UNPAID = 39;
	/** 每股收益(元 或 每单位净收益) */
	public static final byte FINANCE_PER_INCOME = 40;
	/** 每股净资产(元 或 每单位净值) */
	public static final byte FINANCE_PER_ASSETS = 41;
	/** 调整每股净资产 */
	public static final byte FINANCE_ADJUPER_ASSETS = 42;
	/** 股东权益占总资产比例(单位为%) */
	public static final byte FINANCE_PARTNER_RIGHT_RATIO = 43;
	/** 资产收益率(单位为%) */
	public static final byte FINANCE_ASSETS_YIELD = 44;

	/*
	 * 即时信息
	 */
	/** 最新价 INT_4 */
	public static final byte CURRENT = 99;
	/** 开盘价 INT_4 */
	public static final byte OPENPRICE = 46;
	/** 最高价 INT_4 */
	public static final byte MAXPRICE = 47;
	/** 最低价 INT_4 */
	public static final byte MINPRICE = 48;
	/** 现价 INT_4 */
	public static final byte NEWPRICE = 49;
	/** 总量 */
	public static final byte VOLUME = 50;
	/** 现量 */
	public static final byte MONEY = 51;
	
	/** 买价一 匹配好的委托买单方价格和数量 INT_4 */
	public static final byte BUYPRICE1 = 52;
	/**
	 * Price and count tags alternate, price on even and count on odd values from 52 to 61, so
	 * level n of the bid side uses 50 + 2n and 51 + 2n.
	 */
	public static final byte BUYCOUNT1 = 53;
	public static final byte BUYPRICE2 = 54;
	public static final byte BUYCOUNT2 = 55;
	public static final byte BUYPRICE3 = 56;
	public static final byte BUYCOUNT3 = 57;
	public static final byte BUYPRICE4 = 58;
	public static final byte BUYCOUNT4 = 59;
	public static final byte BUYPRICE5 = 60;
	public static final byte BUYCOUNT5 = 61;
	
	/** 卖价一 匹配好的委托卖的方价格和数量 INT_4 */
	public static final byte SELLPRICE1 = 62;
	/**
	 * The ask side repeats the bid layout ten tags higher: level n uses 60 + 2n for price and 61 +
	 * 2n for count.
	 */
	public static final byte SELLCOUNT1 = 63;
	public static final byte SELLPRICE2 = 64;
	public static final byte SELLCOUNT2 = 65;
	public static final byte SELLPRICE3 = 66;
	public static final byte SELLCOUNT3 = 67;
	public static final byte SELLPRICE4 = 68;
	public static final byte SELLCOUNT4 = 69;
	public static final byte SELLPRICE5 = 70;
	public static final byte SELLCOUNT5 = 71;
	
	/** 每手 */
	public static final byte HAND = 72;
	/** 国债利率 */
	public static final byte NATIONALDEBTRATIO = 73;
	/** 基金净值 INT_4 */
	public static final byte IOPVVALUE = 74;
	/** 中间价标志(开放式基金净值或停牌价格，股票设置为停牌，基金设置为中间价) INT_4（0x00表示中间价,0x01表示停牌价） */
	public static final byte STOPPLATELOGO = 75;
	/** 委比*10^5 （INT_4）*/
	public static final byte QUICKINCREACERATIO = 76;
	/** 昨结算（期指使用） INT_4 */
	public static final byte PREVSETTLEMENTPRICE = 77;
	/** 结算（期指使用） INT_4 */
	public static final byte SETTLEMENTPRICE = 78;
	/** 收盘价（期指使用） INT_4 */
	public static final byte CURRENTCLOSEPRICE = 79;
	/* 最高历史价(期指使用) */
	public static final byte HISHIGH = 80;
	/* 最低历史价(期指使用) */
	public static final byte HISLOW = 81;
	/** 涨停价(期指使用) INT_4 */
	public static final byte HIGHLIMIT = 82;
	/** 跌停价(期指使用) INT_4 */
	public static final byte LOWLIMIT = 83;
	/** 昨持仓量(期指使用) INT_4 */
	public static final byte PRECHICANG = 84;
	/** 买开仓(期指使用) INT_4 */
	public static final byte POSITIONOPEN = 85;
	/** 买平仓(期指使用) INT_4 */
	public static final byte POSITIONFLAT = 86;
	/** 卖开仓(期指使用) INT_4 */
	public static final byte NOMINALOPEN = 87;
	/** 卖平仓(期指使用) INT_4 */
	public static final byte NOMINALFLAT = 88;
	/** 买入最高 INT_4 */
	public static final byte BESTBUYPRICE = 89;
	/** 卖出最低 INT_4 */
	public static final byte BESTSELLPRICE = 90;
	/** 最小价差(期指使用) INT_4 */
	public static final byte BUYSPREAD = 91;
	/** 最大价差(期指使用) INT_4 */
	public static final byte SELLSPREAD = 92;
	/** 即时时间(如:945,接口将该数值转为09:45；14000,接口将该数值转为14:00:00) */
	public static final byte TIME = 93;

	/**
	 * From here on tags run in rough numeric order, but CURRENT is 99 and OUTSIDE precedes INSIDE,
	 * so do not assume declaration order matches tag order.
	 */
	public static final byte RISECOUNT = 94; // 涨家数
	public static final byte FALLCOUNT = 95; // 跌家数
	public static final byte TOTALSTOCK = 96; // 上涨一只数
	public static final byte TOTALSTOCK2 = 97; // 上涨二只数
	public static final byte CHICANGLIANG = 98; // 持仓量
	public static final byte INSIDE = 101; // 内盘
	public static final byte OUTSIDE = 100; // 外盘
	public static final byte DDX1 = 102; // 当日撑区阳线
	public static final byte DDX3 = 103; // 当日阻区阴线
	public static final byte DDX10 = 104; // 当日大单净差
	public static final byte DDX_FUNDMAIN = 105; // 当日是否在主力线以上
	public static final byte RISE_SPEED = 106; // 涨速
	public static final byte INDEX_TYPE = 107; // 指数类别

	public static final byte RISE_CODE = 108; // 涨幅领先代码
	public static final byte FALL_CODE = 109; // 跌幅领先代码
	public static final byte RISE_CODE_RISE_RANGE = 110; // 涨幅领先涨幅
	public static final byte FALL_CODE_FALL_RANGE = 111; // 跌幅领先跌幅
	public static final byte BLOCK_RISE_RANGE = 112; // 板块涨幅

	/**
	 * The block tags are read as length-prefixed strings and an INT node type, whose values match
	 * NODE_TYPE_PARENT and NODE_TYPE_SON.
	 */
	public static final byte block_name = 113;
	public static final byte block_code = 114;
	public static final byte block_node_type = 115;

	public static final byte RISE_CODE_NAME = 116; // 涨幅领先名称

	/**
	 * Unlike the other tags this one carries a variable-length structure whose length comes from
	 * the data itself.
	 */
	public static final byte OPTION_FIELD_INFO = 117; // 期权行情增加标志结构

	public static final byte STOP_FLAG = 118; // 停牌标志类型
	/**
	 * Tag 119 is taken by BLOCK_FALL_CODE_NAME below, written in hex, so 120 continues the
	 * sequence.
	 */
	public static final byte CURRENCY_UNIT = 120;
	
	/**
	 * 0x77 is 119 and 0x79 is 121; these sit beside the decimal tags and must not collide with
	 * them.
	 */
	public static final byte BLOCK_FALL_CODE_NAME = (byte) 0x77;
	public static final byte QUOTE_CURRENCY = (byte) 0x79;
	
}
