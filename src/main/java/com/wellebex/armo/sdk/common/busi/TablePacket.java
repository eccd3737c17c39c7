/*
 * Holds a packet's business data as one CommonDataset and moves it to and from bytes. A request
 * starts with an empty dataset that callers or subclasses fill, and pack() serialises it. A
 * response is built from bytes, and unpack() replaces mBizDataset with the first dataset the
 * packer finds. The cursor, field and row methods delegate to mBizDataset and answer 0, false or
 * null when there is no dataset. Event attributes are kept apart, in a map created on first use.
 */
package com.wellebex.armo.sdk.common.busi;

import android.util.Log;

import com.wellebex.armo.sdk.common.config.DtkConfig;
import com.wellebex.armo.sdk.utils.HSLog;
import com.wellebex.armo.sdk.utils.Tool;
import com.wellebex.armo.t2sdk.common.share.dataset.CommonDataset;
import com.wellebex.armo.t2sdk.common.share.dataset.DatasetService;
import com.wellebex.armo.t2sdk.common.share.event.PackService;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;
import com.wellebex.armo.t2sdk.interfaces.share.event.IPack;

import java.util.HashMap;
import java.util.Map;

/**
 * TablePacket:表报文虚基类
 */
public class TablePacket extends CommonBizPacket {
    public static final char DS_STRING = 'S';
    public static final char DS_BYTE_ARRAY = 'R';
    public static final char DS_STRING_ARRAY = 'A';
    public static final char DS_UNKNOWN = 'N';
    public static final char DS_INT = 'I';
    public static final char DS_DOUBLE = 'D';
    public static final char DS_LONG = 'L';

    /**
     * 业务数据集
     */
    protected CommonDataset mBizDataset;
    
    /**
     * 事件属性
     * 
     */
    private Map<String, Object> eventAttrMap;

    /**
     * 构造函数
     * 
     * @param subSys 子系统号
     * @param funcId 请求功能号
     */
    public TablePacket(int subSys, int funcId) {
        super(subSys, funcId);
        // A request gets a fresh dataset from the shared DatasetService, so setters have somewhere
        // to write before pack().
        mBizDataset = DatasetService.getDefaultInstance().getDataset();
    }

    /**
     * 构造函数 ，带应答字节流
     * 
     * @param dataBuf 应答数据字节流
     */
    public TablePacket(byte[] dataBuf) {
        super(dataBuf);
        // For a null buffer, unpack returns false without assigning mBizDataset; the accessors
        // below all tolerate a null dataset.
        unpack(dataBuf);
    }
    
    /**
     * 打包
     *@return     返回字节流
     */
    @Override
    public byte[] pack() {
        // Only mBizDataset goes into the packet, encoded as UTF8 by a version-2 packer.
        IPack myPack = PackService.getPacker(2,  "UTF8");
        myPack.addDataset(mBizDataset);
        return myPack.Pack();
    }

    /**
     * 解包
     * 
     * @param dataBuf 字节流
     * @return 是否解包成功
     */
    @Override
    public boolean unpack(byte[] dataBuf) {
        if (dataBuf == null) {
            return false;
        }
        IPack myPack = PackService.getPacker(dataBuf, "UTF8");
        if (myPack == null) {
            // If the buffer cannot be parsed, or holds no datasets, the previous dataset is
            // replaced by an empty one and false is returned. Callers then read zero rows instead
            // of old data.
            mBizDataset = DatasetService.getDefaultInstance().getDataset();
            return false;
        }
        if (myPack.getDatasetCount() <= 0) {
            mBizDataset = DatasetService.getDefaultInstance().getDataset();
            return false;
        }

        // Only the first dataset is kept and any further ones are ignored. The cast throws
        // ClassCastException if the packer returns another IDataset type.
        mBizDataset = (CommonDataset) myPack.getDataset(0);

        // The response is logged only when the DtkConfig packet-log flag is set.
        if(DtkConfig.getInstance().getLogPacketJug()) {
            HSLog.d("DTK------", Tool.tablePacketToString("response", this, false));
        }
        
        return true;
    }

    /**
     * 获得包含的业务数据集
     * 
     * @return 业务数据集 @see IDataset
     */
    public CommonDataset getDataset() {
        return mBizDataset;
    }

    /**
     * 返回结果集记录条数，不支持多数据集情况
     * 
     * @return 记录条数
     */
    public int getRowCount() {
        return mBizDataset == null ? 0 : mBizDataset.getRowCount();
    }

    /**
     * 移动到第一条记录的前面
     */
    public void beforeFirst() {
        if (mBizDataset != null) {
            mBizDataset.beforeFirst();
        }
    }

    /**
     * 移到前一行
     * 
     * @return 是否有前一行
     */
    public boolean previousRow() {
        // At index 0 this returns false and leaves the index unchanged.
        if ((mBizDataset != null) && (mBizDataset.getIndex() > 0)) {
            mBizDataset.setIndex(mBizDataset.getIndex() - 1);
            return true;
        }
        return false;
    }

    /**
     * 移动到下一行
     * @return 是否有下一行
     */
    public boolean nextRow() {
        // Typical iteration is beforeFirst() followed by while (nextRow()); false means no more
        // rows or no dataset.
        if ((mBizDataset != null) && (mBizDataset.hasNext())) {
            mBizDataset.next();
            return true;
        }
        return false;
    }

    /**
     * 设置数据集索引
     * 
     * @param index 数据集索引 0-(Count-1)
     */
    public void setIndex(int index) {
        if (mBizDataset != null) {
            mBizDataset.setIndex(index);
        }
    }
    

    /**
     * 取应答数据
     * 
     * @return 应答数据
     */
    public Object getAnsDataObj() {
        return mBizDataset;
    }

    /**
     * 根据要素名称获得信息
     * 
     * @param paramName 要素名称
     * @return 要素信息
     */
    public String getInfoByParam(String paramName) {
        return mBizDataset == null ? null : mBizDataset.getString( paramName);
    }

    /**
     * 根据要素名称设置信息
     * 
     * @param pname 要素名称
     * @param paramValue 要素值
     */
    public void setInfoByParam(String pname,String paramValue) {
        if (mBizDataset != null) {
            mBizDataset.insertString(pname, paramValue);
        }
    }

    /**
     * 清理报文
     */
    public void clearAll() {
        if (mBizDataset != null) {
            mBizDataset.clearAll();
        }
    }

    /**
     * 删除记录
     * 
     * @param lIndex 删除索引
     * @return 是否删除成功
     */
    public boolean deleteRow(int lIndex) {
        return mBizDataset == null ? false : mBizDataset.deleteRow(lIndex);
    }
    
    /**
     * 将另一报文的记录追加到当前报文
     */
    public boolean addPacket(TablePacket pktNew) {
        if (mBizDataset == null) {
            return false;
        }
        IDataset pData = pktNew.getDataset();
        // A null dataset also fails this instanceof test, so it is logged and rejected here.
        if (!(pData instanceof CommonDataset)) {
            Log.e("addPacket", "重组失败，不是相同报文！");
            return false;
        }
        if (pData == null) {
            return false;
        }
        // Walks pktNew's rows from the start and appends each current line to this dataset,
        // leaving pktNew's cursor after its last row. A null pktNew throws NullPointerException.
        pData.beforeFirst();
        while (pData.hasNext()) {
            pData.next();
            mBizDataset.addRow(((CommonDataset) pData).getCurrentLine());
        }
        return true;
    }

    /**
     * 获取错误信息，父类无错误信息时取数据集中的error_info
     */
    @Override
    public String getErrorInfo() {
        // The parent's error text takes priority. Only when it is null is the error_info field
        // read, and a missing dataset gives an empty string.
        String strTemp = super.getErrorInfo();
        if (strTemp == null) {
            if (mBizDataset == null) {
                strTemp = "";
            } else {
                strTemp = mBizDataset.getString("error_info");
            }
        }
        return strTemp;
    }

    /**
     * 增加事件属性
     * 
     */
    public void addEventAttr(String key, Object attr) {
        // The map is created on the first add, so getEventAttrs returns null until then. A
        // repeated key overwrites the earlier value.
        if (eventAttrMap == null) {
            eventAttrMap = new HashMap<String, Object>();
        }
        eventAttrMap.put(key, attr);
    }
    
    /**
     * 获取事件属性
     * 
     */
    public Map<String, Object> getEventAttrs() {
        // Returns the internal map itself, so changes made by the caller are seen by this packet.
        return eventAttrMap;
    }

}
