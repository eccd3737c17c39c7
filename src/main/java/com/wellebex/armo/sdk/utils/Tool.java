/*
 * Formats network responses and TablePacket datasets into multi-line text, logs it with Log.d
 * under an empty tag, and returns it. Both methods stamp the current time using the default
 * locale. Both finish by calling DtkLog.getInstance, which here only initializes the file logger.
 */
package com.wellebex.armo.sdk.utils;

import android.util.Log;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.t2sdk.interfaces.share.dataset.IDataset;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Tool {
	public Tool(){

	}

	/**
	 * Returns an empty string for a null response. With prefix rsp, subsystem 3331 and function
	 * 200, the header reads rsp: *******3331-200******. It is followed by the time, error number,
	 * error info, return code and event id, each ending in CRLF.
	 */
	public static String resEventToString(String prefix, INetworkEvent response){
		String outPut = "";

		if(response != null){
			StringBuffer stringBuffer = new StringBuffer();

			stringBuffer.append(prefix + ": *******" + response.getSubSystemNo() +"-" +response.getFunctionId() + "******\r\n");

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());  

			stringBuffer.append(df.format(Calendar.getInstance().getTime()) + "\r\n");

			stringBuffer.append("error:" + response.getErrorNo() + "\r\n");
			stringBuffer.append("errorinfo:" + response.getErrorInfo() + "\r\n");
			stringBuffer.append("return code:" + response.getReturnCode() + "\r\n");
			stringBuffer.append("event id:" + response.getEventId() + "\r\n");

			outPut = stringBuffer.toString();

			Log.d("", outPut);
			DtkLog.getInstance();
		}
		return outPut;
	}

	/**
	 * bReq selects the layout. A request gets a header with subsystem, function and time, while a
	 * response gets a row count and a closing dashed line. A null packet or dataset gives an empty
	 * string.
	 */
	public static String tablePacketToString(String prefix, TablePacket response,boolean bReq){

        if(response == null || response.getDataset() == null) {
            return "";
        }
		IDataset datasetData = response.getDataset();

		StringBuffer stringBuffer = new StringBuffer();
		if(bReq){
			stringBuffer.append(prefix + ":  *******" + response.getSubSystemNo() +"-" +response.getFunctionId() + "******\r\n");

			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());  

			stringBuffer.append(df.format(Calendar.getInstance().getTime()) + "\r\n");
			stringBuffer.append("------------------------\r\n");
		}
		if(!bReq){
			stringBuffer.append("数据条数:" + response.getRowCount() + "\r\n");
		}

        ArrayList<String> title = new ArrayList<String>();
        // Columns are indexed from 1, so the loop runs from 1 to getColumnCount inclusive; with
        // two columns it reads indexes 1 and 2.
        for(int i = 1; i < datasetData.getColumnCount() + 1;i++){
        	title.add(datasetData.getColumnName(i));
        }

        datasetData.beforeFirst();
        while(datasetData.hasNext()){
        	datasetData.next();
            ArrayList<String> value = new ArrayList<String>();
            for(int i = 1; i < datasetData.getColumnCount() + 1;i++){
            	value.add(datasetData.getString(i));      	
            }
            stringBuffer.append("*****第"+(datasetData.getIndex()+1)+"行******\r\n");

            if(title.size() > 0 && value.size() > 0){
                for(int j = 0;j < datasetData.getColumnCount();j++){
                	stringBuffer.append(title.get(j)+" = "+value.get(j)+"\r\n");
                }
            }
        }
        // Rewinding after the loop leaves the cursor before the first row for the caller, the same
        // position set before iterating.
        datasetData.beforeFirst();
		if(!bReq){
			stringBuffer.append("------------------------\r\n");
		}
		String outPut = stringBuffer.toString();
		Log.d("", outPut);
		DtkLog.getInstance();

		return outPut;
	}

}
