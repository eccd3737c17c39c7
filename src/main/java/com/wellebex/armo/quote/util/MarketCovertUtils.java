/*
 * Converts between market-prefixed code strings such as "SH000001" and a numeric category whose
 * high byte identifies the market. strConvertType reads the first one or two characters of a
 * string and returns that category. codeInfoToStr goes the other way: it picks a prefix from a
 * CodeInfo's market or code type and puts it before the instrument code. The two codeInfosToStr
 * overloads run codeInfoToStr over an array or a list and join the results with commas.
 */
package com.wellebex.armo.quote.util;

import com.wellebex.armo.quote.CodeInfo;

import java.util.List;

/**
 * 用于大市场转换
 */
public class MarketCovertUtils {
    public static String STOCK_SH = "SH";// 上海股票
    public static String STOCK_SZ = "SZ";// 深圳股票
    public static String FUTURES_DL = "F1";// 大连
    public static String FUTURES_SH = "F2";// 上海
    public static String FUTURES_ZZ = "F3";// 鄭州
    public static String FUTURES_ZJ = "F4";// 中金
    public static String HK_STOCK_INDEX = "HI";// 港股指数
    public static String HK_STOCK_GE = "HE";// 港股创业板
    public static String HK_STOCK_MAIN = "HM";// 主板
    public static String WP_FUTURES = "W";// 外盘期货
    public static String FOREX = "FR";// FOREX外汇黄金
    public static String WP_INDEX = "GI";// 外盘指数
    public static String OPTION_SH = "OS";// 上海期权
    public static String OPTION_SZ = "OZ";// 深圳期权
    public static String CAE_CHINA = "CC";// 中国各大商品交易所
    public static String COMMODITIES_HX = "X7";// 华信贵金属
    public static String COMMODITIES_SHYS = "X1";// 上海有色金属开采
	public static String HK_SH_HUGT = "HS"; //沪港通
	

    /**
     * 将市场字符串转换为category，如SH000001，HM00001
     * 
     * @param code 代码
     * @return 代码所属分类
     */
    public static short strConvertType(String code) {
        // Stays 0 when the first character is not F, S, H, W, O, C or X, or when an F or O code
        // has an unlisted second character. Every branch except W reads charAt(1), so the code
        // needs at least two characters; an empty string throws StringIndexOutOfBoundsException.
        // All results fit in a short; the largest is 114 << 8 = 29184.
        short ret = 0;
        char kind = code.charAt(0);
        if (kind == 'F') {
            switch (code.charAt(1)) {
            case '2':
                // Each category is a market number shifted into the high byte with a low byte of
                // 0, e.g. "F2..." gives 66 << 8 = 16896.
                ret = 66 << 8;
                break;
            case '1':
                ret = 65 << 8;
                break;
            case '3':
                ret = 67 << 8;
                break;
            case '4':
                ret = 69<< 8;
                break;
            }

        } else if (kind == 'S') {
            // Any second character other than 'H' counts as Shenzhen, so "SZ" and any other
            // S-prefixed code give 18 << 8.
            if (code.charAt(1) == 'H') {
                ret = 17 << 8;
            } else {
                ret = 18 << 8;
            }
        } else if (kind == 'H') {
            // 'I', 'E' and 'S' are checked explicitly. Every other H-prefixed code, including "HM",
            // falls to 33 << 8.
            kind = code.charAt(1);
            if (kind == 'I') {
                ret = 35 << 8;
            } else if (kind == 'E') {
                ret = 34 << 8;
            } else if (kind == 'S') {
                ret = 38 << 8;
            } else {
            	ret = 33 << 8;
            }
        	
        } else if (kind == 'W') {
            ret = 83 << 8;
        } else if (kind == 'O') {
            kind = code.charAt(1);
            if (kind == 'S') {
                ret = 113 << 8;
            } else if (kind == 'Z') {
                ret = 114 << 8;
            }
        } else if (kind == 'C') {
            if (code.charAt(1) == 'C') {
                ret = 51 << 8;
            } else {
                ret = 48 << 8;
            }
        } else if (kind == 'X') {
            kind = code.charAt(1);
            if (kind == '7') {
                ret = 103 << 8;
            } else if (kind == '1') {
                ret = 97 << 8;
            } else {
                // X codes other than X7 and X1 fall back to 96 << 8, the market value that
                // codeInfoToStr checks for this group.
                ret = 96 << 8;
            }
        }
        return ret;
    }

    /**
     * 将代码信息转换为字母加代码
     * 
     * @param anInstrument 代码信息
     * @return 将CodeInfo转换成字母加代码，如HI1，SZ1234
     */
    public static String codeInfoToStr(CodeInfo anInstrument) {
        String result;
        String code;
        // A null instrument yields null rather than a prefix string.
        if (null == anInstrument) {
            code = null;
        } else {
            // The market checks run before the code-type switch, so an instrument whose
            // getMarket() equals 32768, 48 << 8 or 96 << 8 gets FOREX, CC or an X prefix whatever
            // its code type.
            if (32768 == anInstrument.getMarket()) {
                result = FOREX;
            } else if (anInstrument.getMarket() == 48 << 8) {
                if (anInstrument.getMarket(65280) == 51 << 8) {
                    result = CAE_CHINA;
                } else {
                    result = CAE_CHINA;
                }
            } else if (anInstrument.getMarket() == 96 << 8) {
                // Within the 96 << 8 market, getMarket(65280) picks the sub-prefix: 103 << 8 gives
                // X7, 97 << 8 gives X1, and anything else gives X7.
                if (anInstrument.getMarket(65280) == 103 << 8) {
                    result = COMMODITIES_HX;
                } else if(anInstrument.getMarket(65280) == 97 << 8){
                	result = COMMODITIES_SHYS;
                }else{
                	result = COMMODITIES_HX;
                }
            } else {
                // Masking with 65280 (0xFF00) keeps only the high byte, so a code type of 0x1101
                // becomes 0x1100 = 17 << 8 and maps to "SH".
                switch (anInstrument.getCodeType() & 65280) {
                case 17 << 8:
                    result = STOCK_SH;
                    break;
                case 18 << 8:
                    result = STOCK_SZ;
                    break;
                case 33 << 8:
                    result = HK_STOCK_MAIN;
                    break;
                case 34 << 8:
                    result = HK_STOCK_GE;
                    break;
                case 35 << 8:
                    result = HK_STOCK_INDEX;
                    break;
                case 38 << 8:
                	result = HK_SH_HUGT;
                	break;
                case 65 << 8:
                    result = FUTURES_DL;
                    break;
                case 66 << 8:
                    result = FUTURES_SH;
                    break;
                case 67 << 8:
                    result = FUTURES_ZZ;
                    break;
                case 69 << 8:
                    result = FUTURES_ZJ;
                    break;
                case 81 << 8:
                case 21247:
                    result = WP_INDEX;
                    break;
                case 83 << 8:
                case 84 << 8:
                    // 3840 is 0x0F00, the low nibble of the high byte, so 83 << 8 (0x5300) gives
                    // "W3" and 84 << 8 (0x5400) gives "W4".
                    result = WP_FUTURES + Integer.toString((anInstrument.getCodeType() & 3840)>>8);
                    break;
                case 113 << 8:
                    result = OPTION_SH;
                    break;
                case 114 << 8:
                    result = OPTION_SZ;
                    break;
                default:
                    // Unlisted code types fall back to the Shanghai stock prefix.
                    result = "SH";
                }
            }

            code = result + anInstrument.getCode();
        }
        return code;
    }

    /**
     * 将codeInfo转换为字符串
     * 
     * @param codeInfos 代码数组
     * @return 返回格式：DA1888，HSIMAIN，SI1234,...用,隔开
     */
    public static String codeInfosToStr(CodeInfo[] codeInfos) {
        StringBuffer sb = new StringBuffer();

        // A null array yields an empty string and null elements are skipped. Every appended entry
        // is followed by a comma, so two instruments give e.g. "SH600000,SZ000001," with a
        // trailing comma.
        if (codeInfos != null) {
            for (int i = 0; i < codeInfos.length; i++) {
            	CodeInfo codeInfo = codeInfos[i];
            	if(codeInfo != null){
            		sb.append(codeInfoToStr(codeInfo));
            		sb.append(",");
            	}
            }
        }
        return sb.toString();

    }
    

    /**
     * 将codeInfo转换为字符串
     * 
     * @param codeInfos 代码数组
     * @return 返回格式：DA1888，HSIMAIN，SI1234,...用,隔开
     */
    public static String codeInfosToStr(List<CodeInfo> codeInfos) {
        StringBuffer sb = new StringBuffer();

        // Same output as the array overload: a null list gives "", null entries are skipped, and
        // each entry keeps its trailing comma.
        if (codeInfos != null) {
            for (CodeInfo codeInfo:codeInfos) {
            	if(codeInfo != null){
            		sb.append(codeInfoToStr(codeInfo));
            		sb.append(",");
            	}
            }
        }
        return sb.toString();

    }
}
