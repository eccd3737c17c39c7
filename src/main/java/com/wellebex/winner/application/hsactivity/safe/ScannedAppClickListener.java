/*
 * Handles the three per-row buttons of the scan result list, finding the app from the position
 * stored in the button's tag. Kill stops the app if it is still running, asks the system to
 * uninstall it and drops it from the list. Stop marks the app stopped and kills its background
 * processes. Delete toggles the row between normal and delete mode. Any failure shows a message
 * and the flow continues.
 */
package com.wellebex.winner.application.hsactivity.safe;

import android.view.View;
import android.widget.ImageView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.model.ScannedApp;
import com.wellebex.winner.util.StringUtils;
import com.trendmicro.tmmssuite.sdk.MalwareScanner;

class ScannedAppClickListener implements View.OnClickListener {
	final ScannedAppAdapter adapter;

	ScannedAppClickListener(ScannedAppAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// A tag that does not parse gives -1, and the click is ignored.
		int pos = StringUtils.parseInt(view.getTag().toString(), -1);
		if (pos == -1) {
			return;
		}

		ScannedApp app = adapter.items.get(pos);

		if (view.getId() == R.id.safe_app_kill) {
			// Apps already stopped skip the kill. The uninstall runs in either case, and the row
			// is removed even if the uninstall fails.
			if (!app.isStopped()) {
				try {
					MalwareScanner.killBackgroundProcesses(adapter.context,
							app.getPackageName());
				} catch (Exception e) {
					StringUtils.showMessage("停止程序失败[" + app.getPackageName() + "]");
				}
			}

			try {
				MalwareScanner.deletePackage(adapter.context, app.getPackageName());
			} catch (Exception e) {
				StringUtils.showMessage("卸载程序失败[" + app.getPackageName() + "]");
			}

			adapter.items.remove(pos);
			adapter.notifyDataSetChanged();
		} else if (view.getId() == R.id.safe_app_stop) {
			// The app is marked stopped before the kill, so the redrawn row disables its stop
			// button even if killing fails.
			app.setStopped(true);

			try {
				MalwareScanner.killBackgroundProcesses(adapter.context,
						app.getPackageName());
			} catch (Exception e) {
				StringUtils.showMessage("停止程序失败[" + app.getPackageName() + "]");
			}

			adapter.notifyDataSetChanged();
		} else if (view.getId() == R.id.safe_app_delete) {
			View stopLayout = ((View) view.getParent())
					.findViewById(R.id.safe_app_stop_layout);
			View killButton = ((View) view.getParent())
					.findViewById(R.id.safe_app_kill);

			// Toggles delete mode by package name. It updates this row's views at once and also
			// the set that getView reads on redraw.
			if (adapter.selectedPackages.indexOf(app.getPackageName()) == -1) {
				adapter.selectedPackages.add(app.getPackageName());
				((ImageView) view).setImageResource(R.drawable.delbtn2);
				stopLayout.setVisibility(View.GONE);
				killButton.setVisibility(View.VISIBLE);
			} else {
				adapter.selectedPackages.remove(app.getPackageName());
				((ImageView) view).setImageResource(R.drawable.delmystock);
				stopLayout.setVisibility(View.VISIBLE);
				killButton.setVisibility(View.GONE);
			}
		}
	}
}
