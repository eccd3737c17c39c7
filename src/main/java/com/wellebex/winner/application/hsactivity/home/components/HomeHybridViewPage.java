/*
 * Pager of HybridView pages whose addresses come from config "web_url_home". createPages builds
 * one HybridView per address and loads only the first one. loadPageAt loads any other page the
 * first time it is asked for, using the tag "true" as the loaded mark.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.hybrid.HybridView;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.widget.HsGridView;
import com.wellebex.winner.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeHybridViewPage extends HsGridView {
	/**
	 * Addresses by page index, in the same order as the pages list, so loadPageAt can use one
	 * index for both.
	 */
	private ArrayList<String> urls;
	
	private boolean useLocalSource = false;
	
	public HomeHybridViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected List<View> createPages() {
        String[] srcUrls = null;
        useLocalSource = StringUtils.isLocalHybridSource();
		// Local mode turns each configured file name into an address under the "src" folder of the
		// app's files directory; with no configuration, three default index pages are used.
		// Example: "a.html,b.html" becomes "<path>/a.html,<path>/b.html", with the trailing comma
		// removed after the loop.
		if(useLocalSource)
		{
			String path = "file:///" + getContext().getFilesDir().getPath() + "/src";
        	String string= WinnerApplication.getInstance().getConfigManager().getConfig("web_url_home");
        	if(TextUtils.isEmpty(string))
        	{   
        		string = path+"/"+"index01.html," + path+"/"+"index02.html," + path+"/"+"index03.html";
        	}
        	else
        	{       		
        		String[] ss = string.split(",");
            	StringBuffer builder = new StringBuffer();
            	for(int i = 0; i < ss.length; ++i)
            	{
            		builder.append(path+"/"+ss[i]);
            		builder.append(",");
            	}
            	if(builder.length() > 1)
            		builder.deleteCharAt(builder.length()-1);
            	string = builder.toString();
        	}
        	
        	srcUrls = string.split(",");
		}
		else
		{
			String string= WinnerApplication.getInstance().getConfigManager().getConfig("web_url_home");
        	srcUrls = string.split(",");
		}
    	
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		List<View> pages = new ArrayList<View>();
		urls = new ArrayList<String>(); 
        for(int i = 0; i < srcUrls.length; i++)
        {
        	HybridView wv = new HybridView(getContext());
        	wv.setLayoutParams(params);
            urls.add(srcUrls[i]);
        	pages.add(wv);
        }
        // Only the first page loads at once; the others wait for loadPageAt.
        if(urls.size()>0) {
			HybridView hv = (HybridView)pages.get(0);
			hv.loadUrl(srcUrls[0]);
			hv.setTag("true");
        	
        }
		return pages;
	}

	@Override
	protected void loadPageAt(int idx) {
		HybridView wv = (HybridView) getPages().get(idx);
		// A missing or different tag means the page has not been loaded yet; setting the tag stops
		// it from loading again when the page is shown again.
		if(wv.getTag() == null||!wv.getTag().equals("true")) {
		    wv.loadUrl(urls.get(idx));
		    wv.setTag("true");
		}
	}

	

}
