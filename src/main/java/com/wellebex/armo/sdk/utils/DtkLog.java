/*
 * Writes, reads and clears a plain-text log file on external storage, in a folder named after the
 * app package and a file named log-yyyy-MM-dd.txt. The private constructor runs init, which
 * fetches the application context from DtkConfig, builds the path, and creates the folder and
 * file. The static write, read and clear methods use only the static path fields, so getInstance
 * must first have run with a context available; otherwise the path is formed from two null
 * strings. The date is taken once at init, so later writes keep using that day's file.
 */
package com.wellebex.armo.sdk.utils;

import android.content.Context;
import android.os.Environment;

import com.wellebex.armo.sdk.common.config.DtkConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DtkLog{

	private static DtkLog instance; 
	private static Context mContext;
	private static String dirPath = null;
	private static String dirName = null;
	private static String fileName = null;
		  
	public static DtkLog getInstance(){
		if (instance == null) { 
	        instance = new DtkLog();
	    }
		return instance;
	}
	
	private DtkLog(){
		init();
	}
	
	private void init(){
		// The context is cached in a static field, so once found it is never fetched again.
		if (mContext == null) {
			mContext =  DtkConfig.getInstance().getApplicationContext();
		}
		if (mContext != null) {
			dirName = mContext.getPackageName();
			
			//日志存放路径为：外部存储根目录 + File.separator + 包名 + File.separator + "log-日期.txt"
			dirPath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+dirName;
			
			File dir = new File(dirPath);
			// if the log directory doesn't exist, first create it
			if (!dir.exists()) {
				dir.mkdirs();
			}
			
	        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());  
	        fileName = "log-" + df.format(Calendar.getInstance().getTime()) + ".txt";
	        File file = new File(dirPath + File.separator + fileName);
	        try {
				if (!file.exists()){
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
	}
	
	/**
	 * 写日志信息
	 * @param log
	 */
	public static void   writeDtkLog(String log){
		
		File temp = new File(dirPath + File.separator + fileName);
		
		FileOutputStream fileOutputStream;
		try {
			// true opens the file in append mode. Nothing is added between calls, so the caller
			// must supply any line breaks.
			fileOutputStream = new FileOutputStream(temp,true);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return;
		}catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			// No charset is given, so text is encoded with the platform default, the same default
			// readDtkLog uses to decode.
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
			String encodeString = log;
			bufferedWriter.write(encodeString);
			bufferedWriter.close(); 
		}catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 
	 * @return 返回日志文件内容
	 */
	public static String readDtkLog(){
		//读取日志文件
		File temp = new File(dirPath + File.separator + fileName);
		String result = "";
		try {
			FileInputStream fileinputStream = new FileInputStream(temp); 						//读取文件内容 
			byte[] inOutb;    
			// The buffer is sized from available() and filled with one read. On a missing file or
			// an IO error the method returns an empty string.
			inOutb = new byte[fileinputStream.available()];    
			fileinputStream.read(inOutb);     //读入流,保存在byte数组
			result    = new String(inOutb);   //byte数组转换为字符串     
			fileinputStream.close(); 
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static void clearDtkLog(){
		
		File temp = new File(dirPath + File.separator + fileName);
		
		FileOutputStream fileOutputStream;
		String content = "";
		try {
			// false truncates the file, so writing the empty content leaves it with zero length.
			fileOutputStream = new FileOutputStream(temp,false);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return;
		}catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
			bufferedWriter.write(content);
			bufferedWriter.close(); 
		}catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
