/*
 * Keeps a fund company description loaded from an XML file in the app's private files, which is
 * either downloaded from the configured url_qyh_shbank_fund address or already on disk. loadFund
 * starts the process, onFundFileReceived saves a downloaded copy and parses it, and parseFundFile
 * caches the document's root element. The getters read company and fund attributes from that
 * cached root and return null until a parse has succeeded.
 */
package com.wellebex.winner.config2;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.wellebex.armo.sdk.common.busi.macs.MacsFileDownPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.net.TradeRequests;
import com.wellebex.winner.util.ConfigManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ShBankFundManager
{
  /**
   * Created on the first getInstance call and shared by every later caller.
   */
  private static ShBankFundManager instance;
  private File fundFile = null;
  private Element rootElement = null;

  public static ShBankFundManager getInstance()
  {
    if (instance == null)
    {
      instance = new ShBankFundManager();
    }
    return instance;
  }

  /**
   * Resolved once through getFileStreamPath and cached; if that call throws, null is returned.
   */
  private File getFundFile()
  {
    if (fundFile == null)
      try
      {
        fundFile = WinnerApplication.getInstance().getFileStreamPath("shBankFund.xml");
      }
      catch (Exception e)
      {
      }
    return fundFile;
  }

  /**
   * With no download URL configured, the saved file is parsed and message 1 is sent only if the
   * file exists; otherwise nothing is sent. With a URL, a file download is requested and the
   * handler is passed along.
   */
  public void loadFund(Handler handler)
  {
    String url = WinnerApplication.getInstance().getConfigManager().getValue("url_qyh_shbank_fund");
    if (TextUtils.isEmpty(url))
    {
      if (getFundFile().exists())
      {
        parseFundFile();
        handler.sendEmptyMessage(1);
      }
    }
    else
      TradeRequests.requestFileDownload(url, handler);
  }

  /**
   * Ignores events other than file-download replies, and ignores empty content. After a successful
   * write, the URL is cleared from both config stores so that the next loadFund reads the saved
   * file. rootElement is reset because parseFundFile parses only while it is null.
   */
  public void onFundFileReceived(INetworkEvent event)
  {
    if (event.getFunctionId() == MacsFileDownPacket.FUNCTION_ID)
    {
      MacsFileDownPacket packet = new MacsFileDownPacket(event.getMessageBody());
      String content = packet.getFileContent();
      if (!TextUtils.isEmpty(content))
      {
        File file = getFundFile();
        if (!file.exists())
          try
          {
            file.createNewFile();
          }
          catch (IOException e)
          {
            file = null;
          }
        if (file != null)
        {
          try
          {
            FileWriter writer = new FileWriter(file);
            writer.write(content);
            writer.flush();
            writer.close();
          }
          catch (Exception e)
          {
            // A failed write returns before the URL is cleared, so the next loadFund requests the
            // file again.
            Log.i("shBankFund.xml", "save failed");
            return;
          }
          WinnerApplication.getInstance().getConfigManager().setValue("url_qyh_shbank_fund", null);
          ConfigManager.getInstance(WinnerApplication.getInstance()).remove("url_qyh_shbank_fund");
          this.rootElement = null;
          parseFundFile();
        }
      }
    }
  }

  /**
   * Compares the code against the root's fund_company attribute; returns false when nothing has
   * been parsed or the code is null.
   */
  public boolean isFundCompany(String companyCode)
  {
    if ((this.rootElement != null) && (companyCode != null) && (this.rootElement != null))
    {
      String attribute = this.rootElement.getAttribute("fund_company");
      return companyCode.equals(attribute);
    }
    return false;
  }

  /**
   * Does nothing when a root is already cached or the file is absent; a parse failure prints the
   * trace and leaves rootElement null.
   */
  public void parseFundFile()
  {
    if (this.rootElement == null)
    {
      File file = getFundFile();
      if (file.exists())
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // refuse DOCTYPE declarations so the downloaded file cannot pull in external entities
        try
        {
          factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        }
        catch (Exception e)
        {
        }
        try
        {
          this.rootElement = factory.newDocumentBuilder().parse(file).getDocumentElement();
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
  }

  public Map<String, String> getCompanyInfo()
  {
    if (this.rootElement == null)
      return null;
    HashMap map = new HashMap();
    map.put("vc_company_name", this.rootElement.getAttribute("company_name"));
    map.put("vc_fund_company", this.rootElement.getAttribute("company_code"));
    // The count includes fund elements at any depth below the root, since getElementsByTagName
    // searches all descendants.
    map.put("l_fund_count", "" + this.rootElement.getElementsByTagName("fund").getLength());
    return map;
  }

  public String getCompanyCode()
  {
    if (this.rootElement == null)
      return null;
    return this.rootElement.getAttribute("company_code");
  }

  /**
   * Builds one map per fund element and renames its attributes to vc_ keys; getAttribute returns
   * an empty string for a missing attribute.
   */
  public List<Map<String, String>> getFundList()
  {
    if (this.rootElement == null)
      return null;
    ArrayList list = new ArrayList();
    NodeList funds = this.rootElement.getElementsByTagName("fund");
    for (int i = 0; i < funds.getLength(); i++)
    {
      Element element = (Element)funds.item(i);
      HashMap map = new HashMap();
      map.put("vc_fund_name", element.getAttribute("fund_name"));
      map.put("vc_fund_code", element.getAttribute("fund_code"));
      map.put("vc_fund_status", element.getAttribute("status_name"));
      map.put("vc_nav", element.getAttribute("nav"));
      map.put("vc_total_nav", element.getAttribute("total_nav"));
      map.put("vc_fund_risklevel", element.getAttribute("fund_risklevel"));
      map.put("vc_fund_risklevel_name", element.getAttribute("fund_risklevel_name"));
      list.add(map);
    }
    return list;
  }
}
