/*
 * Turns a raw quote response into a typed packet object. The first two bytes of the array are read
 * as an unsigned short code, and a switch passes the whole array to the constructor of the
 * QuotePacket subclass mapped to that code. Several codes map to the same class. The method is
 * static and keeps no state between calls. An unmatched code, or any Exception thrown while
 * reading the code or building the packet, gives null, so callers must check the result.
 */
package com.wellebex.armo.sdk.common.busi.quote.factory;

import com.wellebex.armo.sdk.common.busi.quote.QuoteBigKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteCurrDayTickQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDDXQueryPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteDynAuctionTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteHisTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsStockBlockPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMoneyFlowPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimeExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSearchKLinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSearchTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleXR;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendExtPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteVolumeEyePacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.quote.hk.QuoteSimpleXRHK;
import com.wellebex.armo.t2sdk.common.share.util.ByteArrayTool;

/**
 * 行情推送报文工厂，根据注册的功能号返回指定的行情应答对象
 */
public class QuoteReponsePacketFactory {

    /**
     * 根据功能号返回一个行情应答报文对象，未知功能号或解析失败时返回null
     * @param data 应答报文字节
     */
    public static QuotePacket getQuotePacket(byte[] data){
        // Starts as null so that a code matching no case falls out of the switch and is returned
        // as null.
        QuotePacket packet = null;
        try {
            // Only the code is read here; the full array, including these two bytes, is what each
            // constructor below receives, not a slice after the code.
            int type = ByteArrayTool.byteArrayToShort_unsigned(data,0);
            // There is no default branch, so any code not listed leaves packet null without an
            // error. For example, a code of 600 returns null.
            switch(type) {
                // 527 and 4623 build the same class from the same array. Because the code bytes
                // stay in the array, the class can still tell which of the two it was given.
                case 527:
                    packet = new QuoteRealTimeExtPacket(data);
                    break;
                case 4623:
                    packet = new QuoteRealTimeExtPacket(data);
                    break;
                // 513 maps to the plain real-time packet, a different class from the one used for
                // 527 and 4623.
                case 513:
                    packet = new QuoteRealTimePacket(data);
                    break;
                // The trend codes come in pairs mapped to one class: 769 with 4865, and 772 with
                // 4868 for the historical trend.
                case 769:
                    packet = new QuoteTrendPacket(data);
                    break;
                case 4865:
                    packet = new QuoteTrendPacket(data);
                    break;
                case 772:
                    packet = new QuoteHisTrendPacket(data);
                    break;
                case 4868:
                    packet = new QuoteHisTrendPacket(data);
                    break;
                // 1026 and 1041 are kept apart, giving the ordinary and the big kline packet
                // classes respectively.
                case 1026:
                    packet = new QuoteKlinePacket(data);
                    break;
                case 1041:
                    packet = new QuoteBigKlinePacket(data);
                    break;
                case 538:
                    packet = new QuoteDynAuctionTickPacket(data);
                    break;
                // The tick codes also pair up: 1537 with 5633, 1539 with 5635, and 1554 with 5650.
                // Each pair shares one constructor.
                case 1537:
                    packet = new QuoteStockTickPacket(data);
                    break;
                case 5633:
                    packet = new QuoteStockTickPacket(data);
                    break;
                case 1539:
                    packet = new QuoteLimitTickPacket(data);
                    break;
                case 5635:
                    packet = new QuoteLimitTickPacket(data);
                    break;
                case 1554:
                    packet = new QuoteCurrDayTickQueryPacket(data);
                    break;
                case 5650:
                    packet = new QuoteCurrDayTickQueryPacket(data);
                    break;
                case 5005:
                    packet = new QuoteSimpleAHPacket(data);
                    break;
                case 5006:
                    packet = new QuoteSimpleInitPacket(data);
                    break;
                case 779:
                    packet = new QuoteTrendExtPacket(data);
                    break;
                case 4875:
                    packet = new QuoteTrendExtPacket(data);
                    break;
                // Both codes build QuoteFieldsPacket, the one class here taken from the fields
                // package.
                case 1039:
                    packet = new QuoteFieldsPacket(data);
                    break;
                case 5135:
                    packet = new QuoteFieldsPacket(data);
                    break;
                case 5003:
                    packet = new QuoteGeneralSortPacket(data);
                    break;
                case 5007:
                    packet = new QuoteSearchKLinePacket(data);
                    break;
                case 515:
                    packet = new QuoteReportSortPacket(data);
                    break;
                case 5008:
                    packet = new QuoteDDXQueryPacket(data);
                    break;
                case 1548:
                    packet = new QuoteSearchTickPacket(data);
                    break;
                case 5644:
                    packet = new QuoteSearchTickPacket(data);
                    break;
                case 1794:
                    packet = new QuoteLeadTrendPacket(data);
                    break;
                case 1037:
                    packet = new QuoteSimpleXR(data);
                    break;
                // 5014 is the only case whose class comes from the hk package, while 1037 uses the
                // non-hk QuoteSimpleXR.
                case 5014:
                    packet = new QuoteSimpleXRHK(data);
                    break;
                case 5010:
                    packet = new QuoteVolumeEyePacket(data);
                    break;
                case 5009:
                    packet = new QuoteMacsSortPacket(data);
                    break;
                case 1035:
                    packet = new QuoteSimpleStockInfoPacket(data);
                    break;
                case 5011:
                    packet = new QuoteMacsBlockPacket(data);
                    break;
                case 5012:
                    packet = new QuoteMacsStockBlockPacket(data);
                    break;
                // 101 and 105 are the smallest codes handled. Like the other codes, they are
                // matched on the unsigned value read from offset 0.
                case 101:
                    packet = new QuoteRtdAutoPacket(data);
                    break;
                case 105:
                    packet = new QuoteMoneyFlowPacket(data);
                    break;
            }
        }catch(Exception ex){
            // The exception is printed to standard error and not rethrown. A parse failure is
            // therefore indistinguishable from an unknown code, since both return null.
            ex.printStackTrace();
            // Keeps the failure result null even when the exception is thrown after packet was
            // already assigned.
            packet = null;
        }
        return packet;
    }
}
