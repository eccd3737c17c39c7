/*
 * Request packet with function id 206 that carries personal details as named string columns of the
 * inherited business dataset. Each setter follows the same steps: it adds its column, appends a
 * row only when the dataset has none, and then writes the value under that column. Values from
 * several setters therefore share the single row made by whichever setter ran first. When the
 * dataset is null, every setter does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.hubeicarbon;

import com.wellebex.armo.sdk.common.busi.trade.other.OtherTradeMarketPacket;

public class CarbonPersonalInfoPacket extends OtherTradeMarketPacket
{

    /**
     * Starts an empty request under function id 206.
     */
    public CarbonPersonalInfoPacket()
    {
        super(206);
    }

    /**
     * Builds the packet from received bytes through the superclass, then sets the function id to
     * 206.
     */
    public CarbonPersonalInfoPacket(byte bytes[])
    {
        super(bytes);
        setFunctionId(206);
    }

    public void setAddress(String value)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("address");
            // The row check means only the first setter call adds a row; later setters update that
            // one.
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("address", value);
        }
    }

    public void setPhoneCode(String value)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("phonecode");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("phonecode", value);
        }
    }

    public void setIdNo(String value)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("id_no");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("id_no", value);
        }
    }

    public void setIdKind(String value)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("id_kind");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("id_kind", value);
        }
    }

    public void setMobileTelephone(String value)
    {
        if(mBizDataset != null)
        {
            // Stored under the key mobiletelephone, all lower case with no separator.
            mBizDataset.addColumn("mobiletelephone");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("mobiletelephone", value);
        }
    }

    public void setIdAddress(String value)
    {
        if(mBizDataset != null)
        {
            mBizDataset.addColumn("id_address");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("id_address", value);
        }
    }

    public void setEmail(String value)
    {
        if(mBizDataset != null)
        {
            // Stored under the key e_mail, with an underscore.
            mBizDataset.addColumn("e_mail");
            if(mBizDataset.getRowCount() == 0)
                mBizDataset.appendRow();
            mBizDataset.updateString("e_mail", value);
        }
    }
}
