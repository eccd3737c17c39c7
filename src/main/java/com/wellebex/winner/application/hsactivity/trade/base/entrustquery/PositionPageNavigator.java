/*
 * Pages position-based trade queries by remembering the position string that starts each page
 * reached. Each query asks for 21 rows. When more than 20 come back, the last row's position_str
 * becomes the start key of the next page and that extra row is deleted. So hasNext turns true only
 * after a full page has been seen.
 */
package com.wellebex.winner.application.hsactivity.trade.base.entrustquery;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PositionPageNavigator extends PageNavigator
{
    /**
     * Index i holds the start key for page i; index 0 is the empty key for the first page.
     */
    private List<String> positionKeys = new ArrayList<String>();
    
    public PositionPageNavigator() {
        positionKeys.add("");// 开始位
    }
    
    @Override
    public void onQueryResult(TradeQuery query) {
        int rowCount = query.getRowCount();
        if (rowCount > 20) {
            query.setIndex(rowCount - 1);// 游标移最后一行
            String position_str = query.getInfoByParam("position_str");
            if (!StringUtils.isEmpty(position_str)) {
                // Trims keys past the current page before storing the new one, so the list length
                // becomes pageIndex + 2. Example: on page 0 with 21 rows back, the keys become
                // ["", p] and hasNext is true.
                while (pageIndex + 1 < positionKeys.size()) {
                    positionKeys.remove(positionKeys.size() - 1);
                }
                positionKeys.add(query.getInfoByParam("position_str"));// 保存下一页查询
                query.deleteRow(--rowCount);
            }
        }
    }
    
    @Override
    protected boolean hasPrevious() {
        return pageIndex > 0;
    }
    
    @Override
    protected boolean hasNext() {
        return positionKeys.size() > pageIndex + 1;
    }
    
    @Override
    protected void moveBack() {
        pageIndex--;
        if (pageIndex < 0) {
            pageIndex = 0;
        }
        // Going back forgets the later keys; the reply for the page returned to supplies the next
        // key again.
        while (pageIndex + 1 < positionKeys.size()) {
            positionKeys.remove(positionKeys.size() - 1);
        }
    }
    
    @Override
    protected void moveForward() {
        pageIndex++;
    }
    
    @Override
    protected String currentKey() {
        // The key stored at pageIndex belongs to the page being queried.
        return positionKeys.get(pageIndex);
    }
    
    /**
     * Asking for one row more than the 20 shown is what lets onQueryResult detect a further page.
     */
    @Override
    protected String currentValue() {
        // 多取一行，用于判断是否有下一页
        return String.valueOf(21);
    }
    
    @Override
    public void reset() {
        super.reset();
        positionKeys.clear();
        positionKeys.add("");
    }
}
