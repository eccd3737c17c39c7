/*
 * Builds rows of quote-table cells (QuoteColumn objects) from quote packets, and keeps those
 * packets up to date. updateRtdFields copies a real-time packet's values into a sort packet under
 * fixed field numbers. createCellsForFields later reads those same numbers back, divides prices by
 * a price unit, and picks a color, font size and alignment for each requested column type. The
 * static priceScale and numberFormat are shared between calls: createCellsForFields sets both
 * while it builds a row, and updateRtdFields also sets priceScale. divideCellValue,
 * formatDifference and scaleCellValue read these fields, so they depend on createCellsForFields
 * having run first. Forex, global-index, placeholder and code-list rows are built by separate
 * methods.
 */
package com.wellebex.winner.util;

import android.text.TextUtils;
import android.view.Gravity;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.OptionInfo;
import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteMacsSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.adapter.QuoteColumn;
import com.wellebex.winner.application.hsactivity.base.adapter.QuoteTableAdapter;
import com.wellebex.winner.model.LabeledCount;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 报价表格单元格构造器 - 用于构建各种类型的报价单元格
 */
public class QuoteCellBuilder {

    // 缓存颜色值
    static int priceScale = 1000;
    /**
     * Decimal format for the current security, replaced by each createCellsForFields call from
     * QuoteSimpleInitPacket and null before the first one. Like priceScale above, it is static and
     * overwritten per row, so any helper using it formats with whatever the last row set.
     */
    static DecimalFormat numberFormat;
    /**
     * Colors are resolved once when the class loads, so every cell shares these int values.
     */
    static int yellowColor = ColorHelper.getColor(R.color.yellow);
    static int redColor = ColorHelper.getColor(R.color.red);
    static int greenColor = ColorHelper.getColor(R.color.green);

    // 字体大小缓存
    private static float smallFontSize = StringUtils.pxToSp(StringUtils.getDimension(R.dimen.font_small));
    /**
     * Both sizes are converted from pixel dimensions to sp once at class load. smallFontSize is
     * used for names, date column 36 and the first line of range cells; smallerFontSize is used
     * for most other cells.
     */
    private static float smallerFontSize = StringUtils.pxToSp(StringUtils.getDimension(R.dimen.font_smaller));

    /**
     * 创建空单元格
     */
    private static QuoteColumn emptyCell() {
        // Placeholder for a value that cannot be shown; the color -1 is opaque white as an Android
        // color int.
        return styledTextCell("--", smallerFontSize, -1);
    }

    /**
     * 创建排序字段单元格（按涨跌着色）
     */
    public static QuoteColumn sortFieldCell(QuoteMacsSortPacket sortPacket, byte fieldType) {
        // The field text is parsed as a float, so a null or non-numeric value throws; the color
        // comes from comparing that value against 0 with ColorHelper.getPriceColor.
        String value = sortPacket.getSortFieldDataToStr(fieldType);
        return colorTextCell(value, ColorHelper.getPriceColor(Float.parseFloat(value), 0.0f));
    }

    /**
     * 创建范围单元格（包含多个子单元格）
     */
    private static QuoteColumn rangeCell(QuoteMacsSortPacket sortPacket, byte type1, byte type2, float fontSize1,
            float fontSize2) {
        // The parent has no text of its own. Its two sub-columns come from the full row builder,
        // so type1 and type2 are column types, and each must yield a cell for subColumns[0] and
        // [1] to exist. The nested call also resets numberFormat and priceScale for the same
        // packet.
        QuoteColumn parent = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()));
        QuoteColumn[] subColumns = createCellsForFields(sortPacket, new byte[]{type1, type2});
        subColumns[0].setTextSize(fontSize1);
        subColumns[1].setTextSize(fontSize2);
        // Both lines align right.
        subColumns[0].setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        subColumns[1].setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        parent.setSubColumns(subColumns);
        return parent;
    }

    /**
     * 创建字段单元格
     */
    protected static QuoteColumn fieldCell(QuoteMacsSortPacket sortPacket, byte fieldType, float textSize) {
        // A null value stays null; otherwise surrounding whitespace is trimmed before the text is
        // wrapped in a cell at the given font size.
        String value = sortPacket.getSortFieldDataToStr(fieldType);
        if (value != null) {
            value = value.trim();
        }
        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), value, textSize);
    }

    /**
     * 创建字段单元格（带颜色）
     */
    protected static QuoteColumn styledFieldCell(QuoteMacsSortPacket sortPacket, byte fieldType, float textSize, int color) {
        QuoteColumn column = fieldCell(sortPacket, fieldType, textSize);
        column.setTextColor(color);
        return column;
    }

    /**
     * 创建带缩放因子的字段单元格
     */
    protected static QuoteColumn scaledFieldCell(QuoteMacsSortPacket sortPacket, byte fieldType, int textSize, int scale) {
        // The raw field text is passed untrimmed to DecimalUtils.formatDecimal together with
        // scale; the row builder passes 2.
        String rawValue = sortPacket.getSortFieldDataToStr(fieldType);
        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()),
                DecimalUtils.formatDecimal(rawValue, scale), textSize);
    }

    /**
     * 创建文本单元格
     */
    protected static QuoteColumn textCell(String text) {
        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), text);
    }

    /**
     * 创建浮点文本单元格
     */
    protected static QuoteColumn floatTextCell(String text, float fontSize) {
        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), text, fontSize);
    }

    /**
     * 创建颜色文本单元格
     */
    private static QuoteColumn styledTextCell(String text, float fontSize, int color) {
        QuoteColumn column = floatTextCell(text, fontSize);
        column.setTextColor(color);
        return column;
    }

    /**
     * 创建带颜色的相同字体大小文本单元格
     */
    protected static QuoteColumn colorTextCell(String text, int color) {
        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), text, color);
    }

    /**
     * 格式化涨跌幅
     */
    public static String formatChangeRate(float currentPrice, float preClose) {
        // Returns "--" when either price is zero, which also keeps the division below from
        // dividing by zero. Dividing by the absolute close keeps the result's sign equal to the
        // change's sign. A current price of 10.5 against 10 gives 100 × 0.5 / 10 = "5.00%", and -9
        // against -10 gives "10.00%".
        if (StringUtils.isZero(preClose) || StringUtils.isZero(currentPrice)) {
            return "--";
        }
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(100.0f * (currentPrice - preClose) / Math.abs(preClose)) + "%";
    }

    /**
     * 更新实时行情字段
     */
    public static void updateRtdFields(QuoteMacsSortPacket target, QuoteRtdAutoPacket source, byte[] updateFields) {
        // Prices are multiplied by the security's price unit so they are stored as the same scaled
        // values the row builder later divides back; a new price of 12.34 with a unit of 1000 is
        // stored as 12340. This also changes the shared priceScale for any later formatting.
        CodeInfo codeInfo = source.getCodeInfo();
        priceScale = StringUtils.getPriceUnit(codeInfo);

        // Each update type is remapped to the field number the row builder reads: 8/22→47,
        // 9/23→48, 2→49, 6→50, 7→51, 14→72 plus 53–71, 18→99, 19→98 and 20→78. Reassigning
        // fieldType changes only the loop's copy, not the updateFields array.
        for (byte fieldType : updateFields) {
            String value = null;

            switch (fieldType) {
                case 22:
                case 8:
                    value = String.valueOf(source.getMaxDealPrice() * priceScale);
                    fieldType = 47;
                    break;

                case 9:
                case 23:
                    value = String.valueOf(source.getMinDealPrice() * priceScale);
                    fieldType = 48;
                    break;

                case 2:
                    value = String.valueOf(source.getNewPrice() * priceScale);
                    fieldType = 49;
                    break;

                case 6:
                    // Volume and money totals are stored unscaled; the row builder applies its own
                    // lot and ×100 adjustments when it reads fields 50 and 51.
                    value = String.valueOf(source.getTotalDealAmount());
                    fieldType = 50;
                    break;

                case 7:
                    value = String.valueOf(source.getTotalAmountOfMoney());
                    fieldType = 51;
                    break;

                case 14:
                    // 每手数量
                    String handValue;
                    // For kind 0 outside market 8192, the per-hand amount is stored multiplied by
                    // 100, so 1 becomes "100"; createCellsForFields reads field 72 back as the lot
                    // size.
                    if (codeInfo.getKind() == 0 && codeInfo.getMarket() != 8192) {
                        handValue = String.valueOf(source.getPerHandAmount() * 100);
                    } else {
                        handValue = String.valueOf(source.getPerHandAmount());
                    }
                    // Field 72 is written in the same step as the ten count fields, so any packet
                    // updated this way also has every count that the order-ratio column (case 14
                    // of the row builder) parses. Buy counts go to fields 53–61 and sell counts to
                    // 63–71, with the last one written by the shared step after the switch.
                    target.setSortFieldData((byte) 72, handValue);

                    // 五档数据
                    target.setSortFieldData((byte) 53, String.valueOf(source.getBuyCount1()));
                    target.setSortFieldData((byte) 55, String.valueOf(source.getBuyCount2()));
                    target.setSortFieldData((byte) 57, String.valueOf(source.getBuyCount3()));
                    target.setSortFieldData((byte) 59, String.valueOf(source.getBuyCount4()));
                    target.setSortFieldData((byte) 61, String.valueOf(source.getBuyCount5()));
                    target.setSortFieldData((byte) 63, String.valueOf(source.getSellCount1()));
                    target.setSortFieldData((byte) 65, String.valueOf(source.getSellCount2()));
                    target.setSortFieldData((byte) 67, String.valueOf(source.getSellCount3()));
                    target.setSortFieldData((byte) 69, String.valueOf(source.getSellCount4()));
                    fieldType = 71;
                    value = String.valueOf(source.getSellCount5());
                    break;

                case 18:
                    fieldType = 99;
                    value = String.valueOf(source.getCurrent());
                    break;

                case 19:
                    // Field 98 filled here is read by the row builder's position column 19 and its
                    // net column 17.
                    fieldType = 98;
                    value = String.valueOf(source.getChiCangLiang());
                    break;

                case 20:
                    fieldType = 78;
                    // The settlement is scaled like the other prices, and column 20 of the row
                    // builder divides field 78 by priceScale again.
                    value = String.valueOf(source.getSettlementPrice() * priceScale);
                    break;
            }

            // A null value means the type had no case, so the target gets no write for it.
            if (value != null) {
                target.setSortFieldData(fieldType, value);
            }
        }
    }

    /**
     * 格式化单元格内容
     */
    private static void formatCellByType(QuoteColumn cell, byte fieldType) {
        if (cell == null) return;

        String text = cell.getText();
        if (text == null) return;

        // Types -8, -6 and -7 hold date-times and need at least 14 characters for
        // StringUtils.formatDateTime; -5 holds a date and needs 8. Shorter text is replaced by the
        // all-zero text, so a 6-character value for -5 becomes "0-0-0".
        if (fieldType == -8 || fieldType == -6 || fieldType == -7) {
            if (text.length() >= 14) {
                text = StringUtils.formatDateTime(text, StringUtils.dateTimeFormat);
            } else {
                text = "0-0-0\n00:00:00";
            }
        } else if (fieldType == -5) {
            if (text.length() >= 8) {
                text = StringUtils.formatDateTime(text, StringUtils.dateFormat);
            } else {
                text = "0-0-0";
            }
        } else if (fieldType == -3 && !text.equals("0")) {
            // For -3 the stored value is divided by 1,000,000 and given two decimals plus a
            // percent sign, so "2500000" becomes 2.5 before formatting. "0" stays as it is, and
            // non-numeric text throws NumberFormatException.
            text = DecimalUtils.formatDecimal(Double.valueOf(text) / 1000000D, 2) + "%";
        }

        cell.setText(text);
    }

    /**
     * 格式化价格除以缩放因子
     */
    private static void divideCellValue(QuoteColumn cell, int divisor) {
        // Null and "--" pass through unchanged so placeholders survive. Otherwise the scaled text
        // is parsed, divided and formatted with the shared numberFormat; "12340.0" with divisor
        // 1000 becomes 12.34 at that format's decimals.
        if (cell == null || cell.getText() == null || cell.getText().equals("--")) {
            return;
        }
        cell.setText(numberFormat.format(Float.valueOf(cell.getText()) / divisor));
    }

    /**
     * 判断是否为特殊证券
     */
    private static boolean isSpecialSecurity(CodeInfo info) {
        // True only for market 8192 with kind 0 or 1; the price-to-book column shows "--" for
        // these.
        return ((8192 == info.getMarket()) && (info.getKind() == 0 || 1 == info.getKind()));
    }

    /**
     * 创建占位空单元格
     */
    public static QuoteColumn[] createPlaceholderCells(int count) {
        // Every cell is "--" at the smaller font; a count of zero or less gives an empty array.
        List<QuoteColumn> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            cells.add(floatTextCell("--", smallerFontSize));
        }
        return cells.toArray(new QuoteColumn[0]);
    }

    /**
     * 创建外汇单元格
     */
    public static QuoteColumn[] createForexCells(InfoForexQuery forexData) {
        // Builds exactly four columns: local currency name, local code, latest price, and a
        // two-line parent holding the base currency name and code.
        List<QuoteColumn> cells = new ArrayList<>();

        // 本币名称
        cells.add(floatTextCell(forexData.getLocalCurrencyName(), smallerFontSize));
        // 本币代码
        cells.add(floatTextCell(forexData.getLocalCurrency(), smallerFontSize));
        // 最新价
        cells.add(floatTextCell(forexData.getNewPrice(), smallerFontSize));

        // 父单元格
        QuoteColumn parent = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()));
        parent.setSubColumns(new QuoteColumn[]{
                floatTextCell(forexData.getBaseCurrencyName(), smallerFontSize),
                floatTextCell(forexData.getBaseCurrency(), smallerFontSize)
        });
        // The first two columns align left. From index 2 on, a column with sub-columns has each
        // sub-column right-aligned instead of itself, so both lines of the parent align right.
        cells.add(parent);

        // 设置左对齐
        for (int i = 0; i < 2; i++) {
            cells.get(i).setGravity(Gravity.LEFT);
        }

        // 设置右对齐
        for (int i = 2; i < cells.size(); i++) {
            QuoteColumn cell = cells.get(i);
            QuoteColumn[] subColumns = cell.getSubColumns();
            if (subColumns != null) {
                for (QuoteColumn subCell : subColumns) {
                    subCell.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            } else {
                cell.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
        }

        return cells.toArray(new QuoteColumn[0]);
    }

    /**
     * 创建全球指数单元格
     */
    public static QuoteColumn[] createGlobalIndexCells(InfoGlobalStockIndexQuery indexData) {
        List<QuoteColumn> cells = new ArrayList<>();
        // The color used below for the base, balance, market value and weighted-average columns is
        // read from the yellow resource.
        int whiteColor = ColorHelper.getColor(R.color.yellow);

        float enClose = 0, enMax = 0, enMin = 0;
        int changeColor = -1;

        // A parse failure stops the block where it happens: values not yet parsed stay 0 and
        // changeColor stays -1 (opaque white), while the cells below still show the raw strings.
        try {
            enClose = Float.valueOf(indexData.getEnClose());
            enMax = Float.valueOf(indexData.getEnMax());
            enMin = Float.valueOf(indexData.getEnMin());
            changeColor = ColorHelper.getPriceColor(Float.valueOf(indexData.getEnPriceGrowth()), 0.0f);
        } catch (Exception ignored) {}

        // Sixteen columns in a fixed order. Close, change and growth share the growth-based color,
        // and high and low are each colored against the close.
        cells.add(floatTextCell(indexData.getSimpleName(), smallerFontSize));
        cells.add(floatTextCell(indexData.getCode(), smallerFontSize));
        cells.add(styledTextCell(indexData.getEnClose(), smallerFontSize, changeColor));
        cells.add(styledTextCell(indexData.getEnPriceUp(), smallerFontSize, changeColor));
        cells.add(styledTextCell(indexData.getEnPriceGrowth() + "%", smallerFontSize, changeColor));
        cells.add(styledTextCell(indexData.getEnIndexbase(), smallerFontSize, whiteColor));
        cells.add(floatTextCell(indexData.getIndexbaseDate(), smallerFontSize));
        cells.add(styledTextCell(indexData.getEnBalance(), smallerFontSize, whiteColor));
        cells.add(floatTextCell(indexData.getEnOpen(), smallerFontSize));
        cells.add(styledTextCell(indexData.getEnMax(), smallerFontSize, ColorHelper.getPriceColor(enMax, enClose)));
        cells.add(styledTextCell(indexData.getEnMin(), smallerFontSize, ColorHelper.getPriceColor(enMin, enClose)));
        cells.add(styledTextCell(indexData.getEnMarketValue(), smallerFontSize, whiteColor));
        cells.add(styledTextCell(indexData.getEnWeightedAverage(), smallerFontSize, whiteColor));
        cells.add(floatTextCell(indexData.getEndDate(), smallerFontSize));
        cells.add(floatTextCell(indexData.getSimplePinyin(), smallerFontSize));
        cells.add(floatTextCell(indexData.getRegion(), smallerFontSize));

        // 对齐设置
        for (int i = 0; i < 2; i++) {
            cells.get(i).setGravity(Gravity.LEFT);
        }
        // Name and code at indices 0 and 1 align left; every later column aligns right.
        for (int i = 2; i < cells.size(); i++) {
            cells.get(i).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }

        return cells.toArray(new QuoteColumn[0]);
    }

    /**
     * 根据字段类型数组创建单元格数组
     */
    public static QuoteColumn[] createCellsForFields(QuoteMacsSortPacket sortPacket, byte[] fieldTypes) {
        // Returns null rather than an empty array when either argument is null.
        QuoteColumn[] columns = null;
        List<QuoteColumn> columnList = new ArrayList<>();

        if (sortPacket == null || fieldTypes == null) {
            return columns;
        }

        CodeInfo codeInfo = sortPacket.getCodeInfo();

        // Derived values default to zero and the lot size to 1, so a missing field leaves its
        // column computed from zero.
        float currentPrice = 0, preClose = 0, settlement = 0,
                highLimit = 0, lowLimit = 0, totalAmount = 0;
        double amount = 0;
        int lotSize = 1;

        try {
            // Sets the shared numberFormat for this security before any cell is built; every
            // divide, difference and total in the loop formats with it.
            numberFormat = QuoteSimpleInitPacket.getDecimalFormat(codeInfo);

            // Fields 49, 47 and 48 hold what updateRtdFields writes from the new, highest and
            // lowest deal prices, still multiplied by the price unit. Field 2 is read into
            // preClose and field 77 into settlement.
            String val = sortPacket.getSortFieldDataToStr((byte) 49);
            if (val != null) currentPrice = Float.valueOf(val);

            val = sortPacket.getSortFieldDataToStr((byte) 2);
            if (val != null) preClose = Float.valueOf(val);

            val = sortPacket.getSortFieldDataToStr((byte) 77);
            if (val != null) settlement = Float.valueOf(val);

            val = sortPacket.getSortFieldDataToStr((byte) 47);
            if (val != null) highLimit = Float.valueOf(val);

            val = sortPacket.getSortFieldDataToStr((byte) 48);
            if (val != null) lowLimit = Float.valueOf(val);

            String amountStr = sortPacket.getSortFieldDataToStr((byte) 50);
            // Field 72 becomes the lot size when it is non-empty outside market 8192, or when the
            // code type is 9729 and the field is present. Zero or negative values fall back to 1,
            // and kind 0 multiplies by 100, so a stored "1" gives lotSize 100.
            if ((!TextUtils.isEmpty(sortPacket.getSortFieldDataToStr((byte) 72)) && codeInfo.getMarket() != 8192)
                    || codeInfo.getCodeType() == 9729 && sortPacket.getSortFieldDataToStr((byte) 72) != null) {
                lotSize = Integer.valueOf(sortPacket.getSortFieldDataToStr((byte) 72));
                if (lotSize <= 0) lotSize = 1;
                if (codeInfo.getKind() == 0) {
                    lotSize = lotSize * 100;
                }
            }

            // Total volume from field 50 is multiplied by 100 for kind 0 outside market 8192. A
            // stored 5000 becomes 500000, which column 6 divides by a lot size of 100 to show
            // 5000.
            if (amountStr != null) {
                totalAmount = Float.valueOf(nullToZero(sortPacket.getSortFieldDataToStr((byte) 50)));
                if (codeInfo.getKind() == 0 && codeInfo.getMarket() != 8192) {
                    totalAmount = totalAmount * 100;
                }
            }

            // Total money from field 51 is multiplied by 100 only for kind 0 in market 4096, a
            // different condition from the volume adjustment above.
            if (sortPacket.getSortFieldDataToStr((byte) 51) != null) {
                amount = Double.valueOf(nullToZero(sortPacket.getSortFieldDataToStr((byte) 51)));
                if (codeInfo.getKind() == 0 && codeInfo.getMarket() == 4096) {
                    amount = amount * 100;
                }
            }

            // Futures, commodities and options use the settlement from field 77 as the reference,
            // so price color, change and rate below are relative to it. The non-short-circuit |
            // evaluates all three checks.
            if (StringUtils.isFutures(codeInfo) | StringUtils.isCommodity(codeInfo)
                    | StringUtils.isOptionCodeType(codeInfo.getCodeType())) {
                preClose = settlement;
            }

            // Kept in its own try, so a failed security-type lookup keeps the earlier priceScale
            // without reaching the outer catch. A found type's price unit replaces the shared
            // priceScale for every division in this row.
            try {
                SimpleSecuType secuType = QuoteSimpleInitPacket.getInstance().getSecuType(codeInfo.getCodeType());
                if (secuType != null) {
                    priceScale = secuType.priceUnit;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // 解析失败时昨收按 0 处理
            preClose = 0;
            e.printStackTrace();
        }

        // Option details come from field 117 only for option code types. For any other type,
        // columns 46 and 47 leave cell unchanged, so the previous cell is added again.
        OptionInfo optionInfo = StringUtils.isOptionCodeType(codeInfo.getCodeType())
                ? (OptionInfo) sortPacket.getSortFieldData((byte) 117)
                : null;

        // 未识别的字段类型沿用上一个单元格
        QuoteColumn cell = null;

        // cell is not reset between iterations, so an unmatched type reuses the previous cell,
        // while a leading unmatched type adds nothing because cell is still null.
        for (int i = 0; i < fieldTypes.length; i++) {
            switch (fieldTypes[i]) {
                case 0:
                    // 证券名称
                    String name = sortPacket.getSortFieldDataToStr((byte) 1);
                    if (name != null) {
                        name = StringUtils.formatStockName(name).trim();
                    }
                    cell = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), name, smallFontSize);
                    cell.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;

                case 1:
                    cell = floatTextCell(sortPacket.getCodeInfo().getCode(), smallerFontSize);
                    cell.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;

                case 2:
                    // 现价
                    cell = styledTextCell(currentPrice + "", smallerFontSize,
                            ColorHelper.getPriceColor(currentPrice, preClose));
                    // A zero price shows "--"; otherwise the scaled value is divided back, so
                    // 12340 with priceScale 1000 displays as 12.34.
                    if (StringUtils.isZero(currentPrice)) {
                        cell.setText("--");
                    } else {
                        divideCellValue(cell, priceScale);
                    }
                    break;

                case 3:
                    // 涨跌
                    cell = styledTextCell(formatDifference(currentPrice, preClose), smallerFontSize,
                            ColorHelper.getPriceColor(currentPrice, preClose));
                    // formatDifference returns "--" for a zero price or close, which
                    // divideCellValue passes through. Otherwise the scaled difference is formatted
                    // by numberFormat, then parsed back and divided.
                    divideCellValue(cell, priceScale);
                    break;

                case 4:
                    // 涨幅
                    cell = styledTextCell(formatChangeRate(currentPrice, preClose), smallerFontSize,
                            ColorHelper.getPriceColor(currentPrice, preClose));
                    break;

                case 5:
                    // Shows field 2 directly, the value read into preClose before any settlement
                    // substitution.
                    cell = fieldCell(sortPacket, (byte) 2, smallerFontSize);
                    divideCellValue(cell, priceScale);
                    break;

                // Volume in lots: totalAmount / lotSize goes through BigDecimal into
                // StringUtils.formatWithUnit with 2 decimals, in yellow.
                case 6:
                    // 总成交量（手）
                    cell = styledTextCell(
                            StringUtils.formatWithUnit(new BigDecimal(totalAmount / lotSize) + "", 2),
                            smallerFontSize, yellowColor);
                    break;

                case 7:
                    // 总额
                    cell = styledTextCell(numberFormat.format(amount), smallerFontSize, yellowColor);
                    // The numberFormat text is parsed back as a double, multiplied by 1,
                    // reformatted, and passed to StringUtils.formatWithUnit with 2 decimals.
                    scaleCellValue(cell, 1);
                    break;

                case 8:
                case 22:
                    // 最高
                    if (StringUtils.isZero(currentPrice)) {
                        cell = textCell("--");
                    } else {
                        cell = styledTextCell(String.valueOf(highLimit), smallerFontSize,
                                ColorHelper.getPriceColor(highLimit, preClose));
                        divideCellValue(cell, priceScale);
                    }
                    break;

                case 9:
                case 23:
                    // 最低
                    if (StringUtils.isZero(currentPrice)) {
                        cell = textCell("--");
                    } else {
                        cell = styledTextCell(String.valueOf(lowLimit), smallerFontSize,
                                ColorHelper.getPriceColor(lowLimit, preClose));
                        divideCellValue(cell, priceScale);
                    }
                    break;

                case 10:
                    // 振幅
                    if (StringUtils.isZero(currentPrice)) {
                        cell = textCell("--");
                    } else {
                        // QuoteRatios.calcRisePercent receives preClose, highLimit and lowLimit
                        // still multiplied by the price unit; its result gets the rate format and
                        // a percent sign.
                        float rangeRate = QuoteRatios.calcRisePercent(preClose, highLimit, lowLimit);
                        cell = styledTextCell(StringUtils.getRateFormat().format(rangeRate) + "%", smallerFontSize,
                                yellowColor);
                    }
                    break;

                // Turnover comes from field 106 through changeCell, which colors by sign; a
                // percent sign is appended to the raw text.
                case 11:
                    // 换手率
                    cell = changeCell(sortPacket, (byte) 106, smallerFontSize);
                    if (cell != null) {
                        cell.setText(cell.getText() + "%");
                    }
                    break;

                case 12:
                    // 量比
                    float lastMinuteVol = 0;
                    // The "cultural" app type always reads the last-minute volume from field 14.
                    // Otherwise kind 2 reads field 12 and other kinds read field 14, and a missing
                    // field leaves 0.
                    if (WinnerApplication.getInstance().getDbManager().getAppType().equals("cultural")) {
                        if (sortPacket.getSortFieldDataToStr((byte) 14) != null) {
                            lastMinuteVol = Float.valueOf(sortPacket.getSortFieldDataToStr((byte) 14));
                        }
                    } else {
                        if (codeInfo.getKind() == 2) {
                            if (sortPacket.getSortFieldDataToStr((byte) 12) != null) {
                                lastMinuteVol = Float.valueOf(sortPacket.getSortFieldDataToStr((byte) 12));
                            }
                        } else {
                            if (sortPacket.getSortFieldDataToStr((byte) 14) != null) {
                                lastMinuteVol = Float.valueOf(sortPacket.getSortFieldDataToStr((byte) 14));
                            }
                        }
                    }
                    // QuoteRatios.formatPercent returns both the text and, in count, the color the
                    // cell uses; the last-minute volume is multiplied by 10000 before the
                    // comparison.
                    LabeledCount volRatio = QuoteRatios.formatPercent(totalAmount, lastMinuteVol * 10000);
                    cell = styledTextCell(volRatio.label, smallerFontSize, volRatio.count);
                    break;

                case 13:
                    // 内外盘
                    String outVol = sortPacket.getSortFieldDataToStr((byte) 3);
                    String inVol = sortPacket.getSortFieldDataToStr((byte) 93);
                    // Outer and inner volumes from fields 3 and 93 must be integer text. A null
                    // becomes 0, but a decimal value throws NumberFormatException out of this
                    // method.
                    int outer = outVol == null ? 0 : Integer.valueOf(outVol);
                    int inner = inVol == null ? 0 : Integer.valueOf(inVol);
                    // Total volume is passed in lots, so 500000 / 100 = 5000, next to the raw
                    // outer and inner counts.
                    LabeledCount ratio = QuoteRatios.calcVolumeRatio(outer, totalAmount / lotSize, inner, codeInfo);
                    cell = styledTextCell(ratio.label, smallerFontSize, ratio.count);
                    break;

                case 14:
                    // 委比
                    if (sortPacket.getSortFieldDataToStr((byte) 72) == null) {
                        cell = emptyCell();
                    } else {
                        LabeledCount entrustRatio = QuoteRatios.formatUpDownPercent(
                                Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 53))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 55))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 57))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 59))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 61)),
                                Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 63))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 65))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 67))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 69))
                                        + Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 71)));
                        cell = styledTextCell(entrustRatio.label, smallerFontSize, entrustRatio.count);
                    }
                    break;

                // Fields 40 and 7 are parsed as floats, and a null throws. They go with highLimit,
                // preClose and the current price in display units to
                // QuoteRatios.formatSpreadRatio, whose label and color fill the cell.
                case 15:
                    // 市盈率
                    String bidNum = sortPacket.getSortFieldDataToStr((byte) 40);
                    String quantity = sortPacket.getSortFieldDataToStr((byte) 7);
                    LabeledCount spreadRatio = QuoteRatios.formatSpreadRatio(codeInfo,
                            Float.parseFloat(bidNum),
                            Float.parseFloat(quantity),
                            highLimit, preClose,
                            currentPrice / priceScale);
                    cell = styledTextCell(spreadRatio.label, smallerFontSize, spreadRatio.count);
                    break;

                case 16:
                    // 市净率
                    float marketValue = Float.parseFloat(sortPacket.getSortFieldDataToStr((byte) 41));
                    // The scaled current price is divided by field 41, then by priceScale, so
                    // 12340 / 8 / 1000 ≈ 1.54. A negative result picks green, a positive one red,
                    // and exactly zero keeps white. The ratio is computed even when the cell ends
                    // up "--".
                    float pbRatio = (currentPrice / marketValue) / priceScale;
                    int pbColor = ColorHelper.getColor(R.color.white);
                    if (pbRatio < 0.0f) {
                        pbColor = greenColor;
                    } else if (pbRatio > 0.0f) {
                        pbColor = redColor;
                    }
                    // Market 4096 with kind 0, market 16384 with kind 1 or 4, the
                    // isSpecialSecurity case, and a zero field 41 each get the placeholder instead
                    // of the ratio.
                    if (isStockInMarket4096(codeInfo) || isSpecialMarket16384(codeInfo)
                            || isSpecialSecurity(codeInfo) || marketValue == 0.0f) {
                        cell = emptyCell();
                    } else {
                        cell = styledTextCell(
                                QuoteSimpleInitPacket.getDecimalFormat(sortPacket.getCodeInfo()).format(pbRatio),
                                smallerFontSize, pbColor);
                    }
                    break;

                // Field 98 minus field 84, both parsed as ints, so either being null throws; shown
                // with units in yellow.
                case 17:
                    // 净量
                    int totalOpen = Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 98));
                    int totalClose = Integer.parseInt(sortPacket.getSortFieldDataToStr((byte) 84));
                    cell = styledTextCell(StringUtils.formatWithUnit(String.valueOf(totalOpen - totalClose), 2),
                            smallerFontSize, yellowColor);
                    break;

                case 18:
                    // Shows field 50 as stored, without the lot and ×100 adjustments column 6
                    // applies.
                    cell = styledFieldCell(sortPacket, (byte) 50, smallerFontSize, yellowColor);
                    break;

                case 19:
                    // 持仓量
                    cell = styledFieldCell(sortPacket, (byte) 98, smallerFontSize, yellowColor);
                    break;

                case 20:
                    // 结算
                    cell = styledFieldCell(sortPacket, (byte) 78, smallerFontSize, yellowColor);
                    // Field 78 arrives from updateRtdFields already multiplied by the price unit,
                    // so dividing here restores the display price.
                    divideCellValue(cell, priceScale);
                    break;

                case 21:
                    // The initial color from highLimit is replaced two lines down by field 46's
                    // own value compared with preClose, which requires that field to parse as a
                    // float.
                    QuoteColumn positionDiff = styledFieldCell(sortPacket, (byte) 46, smallerFontSize,
                            ColorHelper.getPriceColor(highLimit, preClose));
                    int diffColor = ColorHelper.getPriceColor(Float.valueOf(positionDiff.getText()), preClose);
                    positionDiff.setTextColor(diffColor);
                    divideCellValue(positionDiff, priceScale);
                    cell = positionDiff;
                    break;

                case 24:
                    // 昨结
                    cell = textCell(settlement + "");
                    // The settlement float's text is divided by priceScale; a missing field 77
                    // shows a formatted zero.
                    divideCellValue(cell, priceScale);
                    break;

                // Columns 29–32 show fields 102–105, each colored by its sign against zero.
                case 29:
                    cell = sortFieldCell(sortPacket, (byte) 102);
                    break;

                case 30:
                    cell = sortFieldCell(sortPacket, (byte) 103);
                    break;

                case 31:
                    cell = sortFieldCell(sortPacket, (byte) 104);
                    break;

                case 32:
                    cell = sortFieldCell(sortPacket, (byte) 105);
                    break;

                // Fields 94 and 95 get fixed colors, red and green respectively, rather than
                // colors by value.
                case 33:
                    // 多空笔数
                    cell = styledFieldCell(sortPacket, (byte) 94, smallerFontSize, redColor);
                    break;

                case 34:
                    // 空短笔数
                    cell = styledFieldCell(sortPacket, (byte) 95, smallerFontSize, greenColor);
                    break;

                case 35:
                    // Field 112 is shown as a percentage of a fraction, so "0.0123" becomes
                    // "1.23%".
                    QuoteColumn changeRate = changeCell(sortPacket, (byte) 112, smallerFontSize);
                    changeRate.setText(new DecimalFormat("#0.00").format(Float.parseFloat(changeRate.getText()) * 100f) + "%");
                    cell = changeRate;
                    break;

                case 36:
                    // 公历日期
                    cell = fieldCell(sortPacket, (byte) 113, smallFontSize);
                    cell.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;

                case 37:
                    // 农历日期
                    cell = fieldCell(sortPacket, (byte) 114, smallerFontSize);
                    cell.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;

                case 38:
                    // 最大涨幅
                    QuoteColumn maxChange = styledFieldCell(sortPacket, (byte) 110, smallerFontSize, redColor);
                    // Fields 110 and 111 hold whole-number tenths of a percent, so "125" becomes
                    // "12.5%".
                    maxChange.setText(new DecimalFormat("#0.0").format(Long.parseLong(maxChange.getText()) / 10f) + "%");
                    cell = maxChange;
                    break;

                case 39:
                    // 最大跌幅
                    QuoteColumn maxDrop = styledFieldCell(sortPacket, (byte) 111, smallerFontSize, greenColor);
                    maxDrop.setText(new DecimalFormat("#0.0").format(Long.parseLong(maxDrop.getText()) / 10f) + "%");
                    cell = maxDrop;
                    break;

                case 40:
                    // Fields 108 and 109 hold CodeInfo objects rather than text, and codeCell
                    // shows their code.
                    cell = codeCell(sortPacket, (byte) 108, smallerFontSize);
                    break;

                case 41:
                    cell = fieldCell(sortPacket, (byte) 116, smallerFontSize);
                    break;

                case 42:
                    // Range columns pass column types, not field numbers. Column 42 stacks column
                    // 41 (field 116) over column 40 (the code from field 108), and column 48
                    // stacks column 50 (field 119) over column 49 (the code from field 109).
                    cell = rangeCell(sortPacket, (byte) 41, (byte) 40, smallFontSize, smallerFontSize);
                    break;

                case 46:
                    // 行权日
                    if (optionInfo != null) {
                        cell = floatTextCell(String.valueOf(optionInfo.getOptionExerciseDate()), smallerFontSize);
                    }
                    break;

                case 47:
                    // 行权价
                    if (optionInfo != null) {
                        cell = floatTextCell(String.valueOf(optionInfo.getExercisePrice()), smallerFontSize);
                        // The exercise price is divided by priceScale like the other scaled
                        // prices.
                        divideCellValue(cell, priceScale);
                    }
                    break;

                case 48:
                    cell = rangeCell(sortPacket, (byte) 50, (byte) 49, smallFontSize, smallerFontSize);
                    break;

                case 49:
                    cell = codeCell(sortPacket, (byte) 109, smallerFontSize);
                    break;

                case 50:
                    cell = fieldCell(sortPacket, (byte) 119, smallerFontSize);
                    break;

                case 52:
                    // Columns 52, 53, 62 and 63 show the fields of the same number. Columns 52 and
                    // 62 are divided by priceScale; 53 and 63, the first buy and sell counts from
                    // updateRtdFields, are shown as stored.
                    cell = styledFieldCell(sortPacket, (byte) 52, smallerFontSize, yellowColor);
                    divideCellValue(cell, priceScale);
                    break;

                case 53:
                    cell = styledFieldCell(sortPacket, (byte) 53, smallerFontSize, yellowColor);
                    break;

                case 62:
                    cell = styledFieldCell(sortPacket, (byte) 62, smallerFontSize, yellowColor);
                    divideCellValue(cell, priceScale);
                    break;

                case 63:
                    cell = styledFieldCell(sortPacket, (byte) 63, smallerFontSize, yellowColor);
                    break;

                case 64:
                    // Columns 64, 65, 67, 68 and 70 pass their negative-numbered field through
                    // formatCellByType. Columns 69 and 71 show the time left until the date in
                    // field -6 or -7.
                    cell = rawFieldCell(sortPacket, (byte) -8);
                    break;

                case 65:
                    cell = rawFieldCell(sortPacket, (byte) -5);
                    break;

                case 66:
                    // Columns 66 and 72 format fields -2 and -1 with DecimalUtils.formatDecimal at
                    // scale 2.
                    cell = scaledFieldCell(sortPacket, (byte) -2, -1, 2);
                    break;

                case 67:
                    cell = rawFieldCell(sortPacket, (byte) -3);
                    break;

                case 68:
                    cell = rawFieldCell(sortPacket, (byte) -6);
                    break;

                case 69:
                    cell = highlightedCell(sortPacket, (byte) -6);
                    break;

                case 70:
                    cell = rawFieldCell(sortPacket, (byte) -7);
                    break;

                case 71:
                    cell = highlightedCell(sortPacket, (byte) -7);
                    break;

                case 72:
                    cell = scaledFieldCell(sortPacket, (byte) -1, -59625, 2);
                    break;

                case -1:
                    // Adds an empty-text cell, keeping a blank column in place.
                    cell = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()), "");
                    break;
            }

            if (cell != null) {
                // Name, code and the two date columns keep the left alignment set above; every
                // other cell is right-aligned before it is added.
                if (fieldTypes[i] != 1 && fieldTypes[i] != 0
                        && fieldTypes[i] != 37 && fieldTypes[i] != 36) {
                    cell.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
                columnList.add(cell);
            }
        }

        columns = columnList.toArray(new QuoteColumn[0]);
        return columns;
    }

    /**
     * 创建股票代码单元格
     */
    public static QuoteColumn[] createStockCodeCells(ArrayList<CodeInfo> codeList, int index) {
        // Always two cells: a "--" first, then the code at index, or "--" when index is past the
        // end of the list.
        List<QuoteColumn> cells = new ArrayList<>();
        cells.add(floatTextCell("--", smallerFontSize));
        if (index < codeList.size()) {
            cells.add(floatTextCell(codeList.get(index).getCode(), smallerFontSize));
        } else {
            cells.add(floatTextCell("--", smallerFontSize));
        }
        return cells.toArray(new QuoteColumn[0]);
    }

    /**
     * 创建原始字段单元格（带格式化）
     */
    protected static QuoteColumn rawFieldCell(QuoteMacsSortPacket sortPacket, byte fieldType) {
        // The cell starts with the field's raw string. formatCellByType then rewrites it for the
        // date, date-time and -3 types, and other types pass through.
        QuoteColumn cell = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()),
                sortPacket.getSortFieldDataToStr(fieldType));
        formatCellByType(cell, fieldType);
        return cell;
    }

    /**
     * 创建代码单元格
     */
    protected static QuoteColumn codeCell(QuoteMacsSortPacket sortPacket, byte fieldType, float textSize) {
        // The field must hold a CodeInfo; a missing field or a value of another type throws here.
        CodeInfo info = (CodeInfo) sortPacket.getSortFieldData(fieldType);
        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()),
                info.getCode(), textSize);
    }

    /**
     * Uses the same zero rule as formatChangeRate. Otherwise the difference of the scaled prices
     * is formatted with numberFormat and left for divideCellValue to scale down.
     */
    private static String formatDifference(float currentPrice, float preClose) {
        if (StringUtils.isZero(preClose) || StringUtils.isZero(currentPrice)) {
            return "--";
        }
        return numberFormat.format(currentPrice - preClose);
    }

    /**
     * Returns "0.0" for null so that Float.valueOf and Double.valueOf parse it as zero.
     */
    private static String nullToZero(String value) {
        if (value == null) {
            return "0.0";
        }
        return value;
    }

    private static void scaleCellValue(QuoteColumn cell, int scale) {
        cell.setText(StringUtils.formatWithUnit(numberFormat.format(
                Double.valueOf(cell.getText()) * scale), 2));
    }

    /**
     * Market 4096 with kind 0; used only to blank the price-to-book column.
     */
    private static boolean isStockInMarket4096(CodeInfo info) {
        return ((4096 == info.getMarket()) && (info.getKind() == 0));
    }

    protected static QuoteColumn highlightedCell(QuoteMacsSortPacket sortPacket, byte fieldType) {
        // The text is the remaining time until the field's date, always drawn in
        // ColorHelper.COLOR_BRIGHT_YELLOW.
        QuoteColumn cell = new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()),
                formatRemainingTime(sortPacket.getSortFieldDataToStr(fieldType)));
        cell.setTextColor(ColorHelper.COLOR_BRIGHT_YELLOW);
        return cell;
    }

    protected static QuoteColumn changeCell(QuoteMacsSortPacket sortPacket, byte fieldType, float textSize) {
        // Null becomes "0" for the sign check. A value StringUtils.isZero treats as zero keeps
        // white, a positive one is red and a negative one green. The cell text is the field text
        // read again from the packet.
        String value = sortPacket.getSortFieldDataToStr(fieldType);
        if (value == null) {
            value = "0";
        }
        Float floatValue = Float.parseFloat(value);
        int color = ColorHelper.getColor(R.color.white);

        if (!StringUtils.isZero(floatValue)) {
            color = floatValue > 0 ? redColor : greenColor;
        }

        return new QuoteColumn(new QuoteTableAdapter(WinnerApplication.getInstance()),
                sortPacket.getSortFieldDataToStr(fieldType), textSize, color);
    }

    private static String formatRemainingTime(String timeStr) {
        // Null keeps the zero-duration default and "0" shows "--". Any other value is parsed as a
        // date, and the last touch time is subtracted from it. Only a positive difference goes to
        // StringUtils.formatDuration, so a date already passed shows the default.
        String result = "0天00小时\n00分00秒";
        if (timeStr != null) {
            if (!timeStr.equals("0")) {
                long remaining = StringUtils.parseDate(timeStr).getTime()
                        - WinnerApplication.getInstance().getLastTouchTime();
                if (remaining > 0) {
                    result = StringUtils.formatDuration(remaining);
                }
            } else {
                result = "--";
            }
        }
        return result;
    }

    private static boolean isSpecialMarket16384(CodeInfo info) {
        // Market 16384 with kind 1 or 4; like the two checks above, it blanks the price-to-book
        // column.
        return ((16384 == info.getMarket()) && (1 == info.getKind() || 4 == info.getKind()));
    }

    // 辅助字段
    public static int defaultDecimals = 4;
    public static int maxSpan = 16;
}
