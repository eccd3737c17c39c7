/*
 * Binds the rows of a TablePacket to item views of type T built by reflection. getView picks what
 * to pass by the view's concrete type: a handler, a click listener with tag text, a filter packet,
 * or a checked listener. For SixTradeCheckView rows it records checked positions in checkedRows,
 * main-account rows in mainRows, and a defaultRow that the select, unselect and toggle methods
 * leave alone. Each setPacket overload stores the packet's row count, clears mainRows and
 * refreshes the list. Every read moves the packet's shared cursor through setIndex.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.application.hsactivity.base.items.BaseItemView;
import com.wellebex.winner.application.hsactivity.base.items.PlaceholderView;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTiQianGouHuiViewItem;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTradeViewItem;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketQuoteView;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonFliterView;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

public class TablePacketAdapter<T extends BaseItemView> extends BaseAdapter {
    private Class<T> itemClass;
    private Context context;
    /**
     * packet supplies the rows; filterPacket is passed only to SixTradeButtonFliterView.
     */
    private TablePacket packet, filterPacket;
    private String filterKey;
    private Map<Integer, String> labelMap;
    private Handler handler;
    private View.OnClickListener clickListener;
    private CompoundButton.OnCheckedChangeListener checkedListener;
    private String tagText;
    /**
     * Positions of rows whose main_flag is "1", added as getView binds them, so it holds only rows
     * bound so far; each setPacket clears it.
     */
    private ArrayList<Integer> mainRows = new ArrayList<Integer>();
    private boolean hasExtraRow = false;

    public TablePacketAdapter(Context context, Class<T> itemClass) {
        this.context = context;
        this.itemClass = itemClass;
    }

    protected boolean selectable = false;

    private int defaultRows = 1;

    /**
     * Stays -1 until getView binds a main row whose money_type is "0".
     */
    public int getDefaultRow() {
        return defaultRow;
    }

    protected int[] columnWidths = null;
    protected int focusedRow = -1;

    public T createItemView(Context context) {
        T viewInstance = null;
        try {
            Constructor constructor = itemClass.getConstructor(Context.class);
            viewInstance = (T) constructor.newInstance(context);
            return viewInstance;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return viewInstance;
    }

    public void setLabelMap(Map<Integer, String> labelMap) {
        this.labelMap = labelMap;
    }

    /**
     * Snapshots the packet's row count into rowTotal and clears mainRows. checkedRows and
     * defaultRow survive, so callers reset the checks with clearCheckedRows. A null packet leaves
     * rowTotal as it was, but getCount then returns 0.
     */
    public void setPacket(TablePacket packet) {
        this.packet = packet;
        if (packet != null) {
            rowTotal = packet.getRowCount();
        }
        mainRows.clear();

        notifyDataSetChanged();
    }

    /**
     * The overloads that take a handler or listener set only that one, so any set earlier stay in
     * use.
     */
    public void setPacket(TablePacket packet, Handler handler) {
        this.packet = packet;
        if (packet != null) {
            rowTotal = packet.getRowCount();
        }
        mainRows.clear();
        this.handler = handler;
        notifyDataSetChanged();
    }

    public void setPacket(TablePacket packet, View.OnClickListener clickListener, String tagText) {
        this.packet = packet;
        if (packet != null) {
            rowTotal = packet.getRowCount();
        }
        mainRows.clear();
        this.clickListener = clickListener;
        this.tagText = tagText;
        notifyDataSetChanged();
    }

    public void setPacket(TablePacket packet, CompoundButton.OnCheckedChangeListener checkedListener) {
        this.packet = packet;
        if (packet != null) {
            rowTotal = packet.getRowCount();
        }
        mainRows.clear();
        this.checkedListener = checkedListener;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next bind, because it does not refresh the list.
     */
    public void setFilter(TablePacket packet, String key) {
        this.filterPacket = packet;
        this.filterKey = key;
    }

    protected PlaceholderView placeholderView;

    private int anchorRow = -1;
    protected int pendingRow = -1;
    protected int rowSpacing = 0;
    private int rowTotal = 0;


    protected boolean showCheckbox = false;

    /**
     * Also creates the placeholder view once, on the first call.
     */
    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
        if (placeholderView == null) {
            placeholderView = new PlaceholderView(context);
        }
    }

    public boolean isRowChecked(int row) {
        return checkedRows.contains(row);
    }

    /**
     * Checked row positions. selectRow, unselectRow and toggleRow never add or remove the
     * defaultRow position.
     */
    private ArrayList<Integer> checkedRows = new ArrayList<Integer>();
    private int defaultRow = -1;

    public void clearCheckedRows() {
        checkedRows.clear();
    }

    public void setFocusedRow(int focusedRow) {
        this.focusedRow = focusedRow;
    }

    public void unselectRow(int row, T item) {
        if (row != defaultRow) {
            if (checkedRows.contains(row)) {
                // Integer.valueOf makes ArrayList remove the value rather than the element at that
                // index. A null item updates only the list; a non-null item must be a
                // SixTradeCheckView.
                checkedRows.remove(Integer.valueOf(row));
            }

            if (item != null) {
                SixTradeCheckView cv = (SixTradeCheckView) item;
                if (cv != null) {
                    cv.setChecked(false);
                }
            }
        }
    }

    /**
     * Returns the size of mainRows, which is the count of main-flag rows bound so far, not the
     * size of checkedRows.
     */
    public int getCheckedCount() {
        return mainRows.size();
    }

    /**
     * Updates the list from the current state, passing null so the view is not changed there, then
     * flips the view once with toggleCheck. The item must be a non-null SixTradeCheckView.
     */
    public void toggleRow(int row, T item) {
        if (row != defaultRow) {
            SixTradeCheckView cv = (SixTradeCheckView) item;
            if (isRowChecked(row)) {
                unselectRow(row, null);
            } else {
                selectRow(row, null);
            }
            cv.toggleCheck();
        }
    }

    public Map<Integer, String> getLabelMap() {
        return labelMap;
    }

    public void selectRow(int row, T item) {
        if (row != defaultRow) {
            // Adds the row only once; repeated calls leave a single entry.
            if (!checkedRows.contains(row)) {
                checkedRows.add(row);
            }
            if (item != null) {
                SixTradeCheckView cv = (SixTradeCheckView) item;
                if (cv != null) {
                    cv.setChecked(true);
                }
            }
        }
    }

    int offset = 0;


    @Override
    public int getCount() {
        // rowTotal was fixed at the last setPacket, so rows the packet gains later are not
        // counted.
        if (packet == null) {
            return 0;
        } else {
            return rowTotal;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the shared packet with its cursor on the row, so read it before the next
        // setIndex. The position just past the last row yields 1 only when hasExtraRow is set, and
        // null otherwise. A packet must be set.
        if (position < packet.getRowCount()) {
            packet.setIndex(position);
            return packet;
        }
        if (position == packet.getRowCount()){
            if (hasExtraRow) {
                return 1;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // A recycled PlaceholderView is never reused for a row. The first matching instanceof
        // branch below wins, so a subclass must stay above any listed type it extends.
        if (convertView instanceof PlaceholderView) {
            convertView = null;
        }
        T aView = convertView == null ? createItemView(context) : (T) convertView;
        if (aView instanceof BjhgTradeViewItem) {
            ((BjhgTradeViewItem) aView).setOperationLabels(getLabelMap());
            ((BjhgTradeViewItem) aView).bindItem(packet, position, tagText, handler);
        } else if (aView instanceof BjhgTiQianGouHuiViewItem) {
            ((BjhgTiQianGouHuiViewItem) aView).bindItem(packet, position, tagText, handler);
        } else if (aView instanceof SixTradeButtonFliterView) {
            ((SixTradeButtonFliterView) aView).setFilter(filterPacket, filterKey);
            ((SixTradeButtonFliterView) aView).setButton(packet, position, tagText, clickListener);
        }else if (aView instanceof NewThridmarketQuoteView) {
            ((NewThridmarketQuoteView) aView).setButton(packet, position, tagText, clickListener);
        } else if (aView instanceof SixTradeButtonView) {
            ((SixTradeButtonView) aView).setButton(packet, position, tagText, clickListener);
		} else if (aView instanceof SixTradeCheckView) {
			// The cursor must be on this row before its fields are read. The main_flag value is
			// dereferenced by equals, so it must be non-null.
			packet.setIndex(position);
			boolean flag = false;
			if (packet.getInfoByParam("main_flag").equals("1")) {
				flag = false;
			}else {
				flag = true;
			}
			
			// Rows whose main_flag is "1" (main accounts, box hidden) are counted once each, however
			// often the list binds them again. Such a row with money_type "0" becomes the default row.
			if (flag == false) {
                //币种类型
				String type = packet.getInfoByParam("money_type");
                // A later main row with money_type "0" overwrites this, so the last such row bound
                // wins.
                if (type.equals("0")) {
                	defaultRow = position;
                }
                if (!mainRows.contains(position)) {
                    mainRows.add(position);
                }
            }
			
			// flag true marks a non-main row, and the checked state comes from checkedRows by
			// position.
			aView.bindPacket(packet, position, checkedRows.contains(position), checkedListener, flag);
		}else {
	        // Any other item type receives only the packet and the position.
	        aView.bindPacket(packet, position);
		}
        view = aView;
        return view;
    }
}
