/*
 * Hybrid plugin that reacts to page-load messages. On page start it drops any open progress dialog
 * and posts a LoadingDialogRunnable to the UI thread. On page finish it dismisses and clears the
 * dialog, and execute answers every action with NO_RESULT.
 */
package com.wellebex.winner.application.hybrid;

import android.app.ProgressDialog;

import com.wellebex.hybrid.api.Plugin;
import com.wellebex.hybrid.api.PluginResult;

import org.json.JSONArray;

public class LoadingPlugin extends Plugin {
    /**
     * Set back to null after each dismiss, so a later message does not dismiss the same dialog
     * again.
     */
    protected ProgressDialog progressDialog = null;

    @Override
    public PluginResult execute(String action, JSONArray args, String callbackId) {
        return new PluginResult(PluginResult.Status.NO_RESULT);
    }

    @Override
    public Object onMessage(String id, Object data) {
        if ("onPageStarted".equals(id)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            hybrid.getActivity().runOnUiThread(new LoadingDialogRunnable(this));
        } else if ("onPageFinished".equals(id)) {
            if (progressDialog != null){
                try
                {
                    // Any exception from dismiss is ignored, and the field is still cleared
                    // afterwards.
                    progressDialog.dismiss();
                }catch (Exception e)
                {
                }

                progressDialog = null;
            }

        }
        // Every message id, handled or not, returns null.
        return null;
    }
    
}
