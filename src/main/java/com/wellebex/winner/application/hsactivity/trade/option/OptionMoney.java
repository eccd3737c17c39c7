/*
 * Option funds page view. It plugs into the shared trade view base and supplies a new
 * OptionAssetsQuery packet each time one is asked for. All other page behaviour is left to
 * AbstractTradeView.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.option.OptionAssetsQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradeView;
import com.wellebex.winner.application.hsactivity.trade.base.interfaces.MoneyPageHandler;

public class OptionMoney extends AbstractTradeView implements MoneyPageHandler
{

    public OptionMoney(AbstractTradePage page)
    {
        super(page);

    }

    @Override
    public TablePacket onCreatePacket()
    {
        return new OptionAssetsQuery();
    }

}
