/*
 * Fields of a trade screen, identified by constant name. The names mix lowercase, camelCase and
 * capitalised forms such as intoAmount and IdKind. Because Enum.valueOf and name() are
 * case-sensitive, any lookup by text must match the spelling exactly. Adding constants is safe for
 * name lookups, but reordering them changes ordinal values.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

/**
 * @description 交易界面Field名
 */
public enum TradeField
{
    code, name, date, yield, amount, prodta_no, allot_no, available_sale_amount, available_buy_amount, available_funds, available_shares, price,
    term, seat, protocol, stockaccount, type, moneytype, rate, enableamount, entrustno, reason, oppno, flag, start_date, end_date, enable_balance
    , enable_row, rate_row, fundaccount, balance, limitunit, entrustunit, contract, bs, oc, covered, bank, account, prop, state, viewtab, tranfer
    , bankno, bankpas, begindate, enddate, treport, maxcanlable, maxcanamount, onebutton, twobutton, threebutton, fourbutton, unit
    , protocol_content, fundpassword, econtract_flag, econtract_content, buytime, tip, prodrisk_level,intoAmount
    , expressAddress , receiver , deliveryAddress , zitiType, expressType, addPrice, earnestMoney, varietyType, dealType,
    endDate, entrustRate,issuePrice,issuenum,changeDirection,holdCarbonType,tradepassword,enableTurnAmount,turnOutReason,reasonRow,changePwdType,oldPWd,newPwd,againNewPwd,email
    ,IdKind,IdNo,IDAddress,phoneCode,mobilePhone,contactAddress
}
