package com.wellebex.winner.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.standin.StandInServer;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.ImageAffix;
import com.wellebex.winner.application.navigation.Navigator;
import com.wellebex.winner.model.QuoteItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app in Robolectric, for the start command (StartApp) and the
 * start-screen tests: it builds the app's launcher SplashActivity (the app's own WinnerApplication
 * comes from the manifest), lets it route on, starts each screen the app asks for, and prints the
 * text each screen shows. Steps:
 * <pre>
 *   open TAG            navigation.Navigator.navigateTo(current screen, TAG), e.g. open 1-21-4-1
 *   type ID TEXT        sets the text of the view with id name ID
 *   click ID            clicks the view with id name ID (ID:N clicks row N of a list, or
 *                       child N of a layout; ID:N/IN clicks the view IN, an id name or a text,
 *                       inside that row, e.g. click list:0/cancelBtn;
 *                       on a settings screen ID may be a preference key)
 *   dialog ok|cancel|neutral   presses a button of the dialog on top
 *   swipe ID [right]    drags a finger across the view with id name ID, right to left
 *                       (to the next page) unless "right" is given
 *   back                presses the back key
 *   wait MS             lets the app run MS milliseconds more
 * </pre>
 */
public class AppDriver {
	/**
	 * The host's part for managed dialogs (Activity.showDialog): a device calls onPrepareDialog each time it shows one,
	 * Robolectric's ShadowActivity only when it first creates it, so a page showing its dialog again (a confirm with a
	 * new message) showed the old one. This shadow prepares a dialog shown again, as the device does, and answers a
	 * tab screen's page its parent (below); it is set for every run in robolectric.properties.
	 */
	@Implements(Activity.class)
	public static class ManagedDialogs extends ShadowActivity {
		@Implementation
		@Override
		protected boolean showDialog(int id, Bundle args) {
			Dialog dialog = getDialogById(id);
			if (dialog != null) {
				ReflectionHelpers.callInstanceMethod(Activity.class, realActivity, "onPrepareDialog",
						ClassParameter.from(int.class, id), ClassParameter.from(Dialog.class, dialog),
						ClassParameter.from(Bundle.class, args));
			}
			return super.showDialog(id, args);
		}

		/**
		 * A page that a screen's LocalActivityManager started (a tab screen's child) has that screen as its parent, as
		 * on a device: the framework's attach gave it (mParent), while ShadowActivity answers only what setParent gave.
		 */
		@Implementation
		@Override
		protected Activity getParent() {
			Activity parent = super.getParent();
			return parent != null ? parent : ReflectionHelpers.<Activity>getField(realActivity, "mParent");
		}
	}

	/** How long a step may take to settle (network replies, screens starting). */
	private static final long SETTLE_MS = Long.getLong("settle", 3000L);
	private static final long STEP_MS = 20L;

	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private Dialog shownDialog;
	private String splashStatus = "";
	private Toast lastToast;
	/** The url each web view was last told it had finished loading. */
	private final Map<WebView, String> finishedUrls = new WeakHashMap<WebView, String>();

	/** Starts the stand-in server and the app on a device registered with it (so the start goes to the home page). */
	public static AppDriver startRegistered() throws InterruptedException {
		StandInServer.start();
		WinnerApplication.putSetting("user_telephone", "13800000000");
		WinnerApplication.putSetting("user_cert", "standin-cert-13800000000");
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("clientversion", "1.1.1.6").commit();
		AppDriver app = new AppDriver();
		app.start();
		return app;
	}

	/** Logs in to trading with the stand-in's account, typing the captcha its picture shows. */
	public void tradeLogin(String password) throws InterruptedException {
		step("open 1-21-1");
		step("type accountedit 10000001");
		step("type password " + password);
		if (find(current(), "captcha_view").isShown()) {
			step("type safety_password @captcha_view");
		}
		step("click login_btn");
	}

	/**
	 * Fills a trade page's entrust form: opens the page (tag), types the code, the price (null on a market-price
	 * page, which has none) and the amount, and presses its OK button.
	 */
	public void entrust(String tag, String code, String price, String amount) throws InterruptedException {
		step("open " + tag);
		step("type code_et " + code);
		if (price != null) {
			step("type price_et " + price);
		}
		step("type amount_et " + amount);
		step("click trade_ok_btn");
	}

	/** The stand-in's rows of a table holding the given values: column, value, column, value, ... */
	public static List<Map<String, String>> rows(String table, String... columnsAndValues) {
		Map<String, String> match = new HashMap<String, String>();
		for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
			match.put(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		return StandInServer.table(table).select(match);
	}

	/** The stand-in's available money (assets.tsv enable_balance) of the stock account 10000001. */
	public static BigDecimal available() {
		return new BigDecimal(rows("assets", "fund_account", "10000001").get(0).get("enable_balance"));
	}

	/** The text the view with id name ID shows on the current page. */
	public String text(String id) {
		return ((TextView) find(current(), id)).getText().toString();
	}

	/** Opens a stock page by its tag for a code and code type as a user typed them; returns the price it shows. */
	public String openStock(String tag, String code, int codeType) throws InterruptedException {
		QuoteItem item = new QuoteItem();
		item.setCodeInfo(new CodeInfo(code, (short) codeType));
		Intent intent = new Intent();
		intent.putExtra("stock_key", item);
		Navigator.navigateWithIntent(current(), tag, intent);
		step("wait 3000");
		return ((TextView) find(current(), "TV_price_current")).getText().toString();
	}

	/**
	 * Lets the app run until the current page shows every given text, at most 15 s (a list's timed refresh comes
	 * every few seconds when its first answer was dropped); returns what the page shows then.
	 */
	public String waitFor(String... texts) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		String shown = shown();
		while (!containsAll(shown, texts) && System.currentTimeMillis() < end) {
			step("wait 250");
			shown = shown();
		}
		return shown;
	}

	private static boolean containsAll(String shown, String[] texts) {
		for (String text : texts) {
			if (!shown.contains(text)) {
				return false;
			}
		}
		return true;
	}

	/** All the text the current page shows, a line for each text view. */
	public String shown() {
		return texts(current().getWindow().getDecorView());
	}

	/** All the text a view shows (hidden views left out), a line for each text view. */
	public static String texts(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	/**
	 * Starts the app from its launcher and runs until it has left the splash screen and settled. It waits
	 * longer than the splash's own splash_out_time (30 s), after which the splash routes on by itself, so a
	 * slow machine does not stop on the splash.
	 */
	public void start() throws InterruptedException {
		noSdkSandboxActivities();
		launch(Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
		settle(Long.getLong("start.wait", 35000L), true);
	}

	/**
	 * The host's part: SDK 35's ActivityThread asks whether each started activity belongs to an SDK
	 * sandbox (flag sandboxActivitySdkBasedContext), which under Robolectric fails with no context for
	 * the child pages a LocalActivityManager starts (tab screens). An app on a device is never such an
	 * activity, so the flag is turned off here as the device would answer.
	 */
	private static void noSdkSandboxActivities() {
		try {
			com.android.sdksandbox.flags.FakeFeatureFlagsImpl flags = new com.android.sdksandbox.flags.FakeFeatureFlagsImpl(
					new com.android.sdksandbox.flags.FeatureFlagsImpl());
			flags.setFlag(com.android.sdksandbox.flags.Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
			java.lang.reflect.Field field = com.android.sdksandbox.flags.Flags.class.getDeclaredField("FEATURE_FLAGS");
			field.setAccessible(true);
			field.set(null, flags);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs one step, then lets the app settle. */
	public void step(String step) throws InterruptedException {
		doStep(step.trim());
		settle(SETTLE_MS, false);
	}

	private void doStep(String step) throws InterruptedException {
		String[] words = step.split("\\s+", 3);
		String cmd = words[0];
		Activity activity = current();
		if (cmd.equals("open")) {
			Navigator.navigateTo(activity, words[1]);
		} else if (cmd.equals("type")) {
			View view = find(activity, words[1]);
			String text = words.length > 2 ? words[2] : "";
			if (text.startsWith("@")) {
				// what another view shows, as a user reads it off the screen (the captcha's picture)
				View shown = find(activity, text.substring(1));
				text = shown instanceof ImageAffix ? ((ImageAffix) shown).getCode() : ((TextView) shown).getText().toString();
			}
			((TextView) view).setText(text);
		} else if (cmd.equals("click")) {
			click(activity, words[1]);
		} else if (cmd.equals("dialog")) {
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (!(dialog instanceof AlertDialog) || !dialog.isShowing() || !shownOn(dialog, activity)) {
				throw new IllegalStateException("no dialog is showing");
			}
			int which = words[1].equals("ok") ? AlertDialog.BUTTON_POSITIVE
					: words[1].equals("cancel") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
			((AlertDialog) dialog).getButton(which).performClick();
		} else if (cmd.equals("swipe")) {
			// "screen": the whole page, as the finger goes through the page first (the stock pages' swipe to the next one)
			View target = words[1].equals("screen") ? activity.getWindow().getDecorView() : find(activity, words[1]);
			swipe(target, words.length > 2 && words[2].equals("right"));
		} else if (cmd.equals("back")) {
			// the back key, as the device sends it (a screen may handle the key itself)
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (cmd.equals("wait")) {
			long ms = Long.parseLong(words[1]);
			settle(ms, false, ms);
		} else {
			throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	private void click(Activity activity, String target) {
		// ID:N/IN: the view IN (an id name or the text it shows) inside row N, such as a row's 撤单 button
		String inRow = null;
		if (target.matches("[^/]+:[0-9]+/.+")) {
			inRow = target.substring(target.indexOf('/') + 1);
			target = target.substring(0, target.indexOf('/'));
		}
		String name = target;
		int row = -1;
		int colon = target.lastIndexOf(':');
		if (colon > 0) {
			name = target.substring(0, colon);
			row = Integer.parseInt(target.substring(colon + 1));
		}
		if (activity instanceof PreferenceActivity && idOf(name) == 0) {
			Preference pref = ((PreferenceActivity) activity).findPreference(name);
			if (pref == null) {
				throw new IllegalArgumentException("no preference " + name);
			}
			((PreferenceActivity) activity).getPreferenceScreen().onItemClick(null, null,
					indexOf((PreferenceActivity) activity, pref), 0);
			return;
		}
		View view = find(activity, name);
		if (row >= 0 && !(view instanceof AdapterView) && view instanceof ViewGroup) {
			// a layout holding a shown list of the system id of that name (the quote tables' list
			// holds @android:id/list): that list's row N
			int listId = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
			View list = listId == 0 ? null : findShown(view, listId, true);
			view = list instanceof AdapterView ? list : view;
		}
		if (row >= 0 && inRow != null) {
			View child = view instanceof AdapterView ? ((AdapterView<?>) view).getAdapter().getView(row, null, (AdapterView<?>) view)
					: ((ViewGroup) view).getChildAt(row);
			int id = idOf(inRow);
			View in = id != 0 && !inRow.matches("[0-9]+") ? child.findViewById(id) : findText(child, inRow);
			if (in == null) {
				throw new IllegalArgumentException("no view '" + inRow + "' in row " + row + " of " + name);
			}
			if (in.isEnabled()) {
				in.performClick(); // a device ignores a tap on a disabled view
			}
		} else if (row >= 0 && !(view instanceof AdapterView)) {
			// a plain layout of rows: its child N
			((ViewGroup) view).getChildAt(row).performClick();
		} else if (row >= 0) {
			AdapterView<?> list = (AdapterView<?>) view;
			if (list.getAdapter() instanceof ListAdapter && !((ListAdapter) list.getAdapter()).isEnabled(row)) {
				return; // a device ignores a tap on a row the list does not enable (a header added not selectable)
			}
			View child = list.getAdapter().getView(row, null, list);
			list.performItemClick(child, row, list.getAdapter().getItemId(row));
		} else {
			// a tap on a view that takes no clicks goes to the parent that does, or to the list row
			// it stands in (a text in the search keyboard's results)
			View tapped = view;
			while (!tapped.isClickable() && tapped.getParent() instanceof View && !(tapped.getParent() instanceof AdapterView)) {
				tapped = (View) tapped.getParent();
			}
			if (!tapped.isClickable() && tapped.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) tapped.getParent();
				int position = list.getPositionForView(tapped);
				list.performItemClick(tapped, position, list.getAdapter().getItemId(position));
			} else if ((tapped.isClickable() ? tapped : view).isEnabled()) {
				(tapped.isClickable() ? tapped : view).performClick(); // a device ignores a tap on a disabled view
			}
		}
	}

	private void swipe(View view, boolean toRight) {
		int w = Math.max(view.getWidth(), 300);
		float from = toRight ? w * 0.1f : w * 0.9f;
		float to = toRight ? w * 0.9f : w * 0.1f;
		float y = Math.max(view.getHeight(), 2) / 2f;
		long t = android.os.SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int i = 1; i <= 5; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5f, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, to, y, 0));
	}

	/** Position of a preference in the flattened list of its screen. */
	private int indexOf(PreferenceActivity activity, Preference pref) {
		android.widget.ListAdapter adapter = activity.getPreferenceScreen().getRootAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i) == pref) {
				return i;
			}
		}
		throw new IllegalArgumentException("preference not shown: " + pref.getKey());
	}

	private int idOf(String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	public View find(Activity activity, String name) {
		// getIdentifier takes a name of digits as the id itself: such names are texts (keyboard keys)
		boolean digits = name.matches("[0-9]+");
		// 应用的id与系统id同名(list)而当前页只有系统id的那个时(标签页里的撤单页), 取当前页上的
		View decor = activity.getWindow().getDecorView();
		int systemId = digits ? 0 : RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
		if (systemId != 0 && idOf(name) != 0 && findShown(decor, idOf(name), true) == null && findShown(decor, systemId, true) != null) {
			return findShown(decor, systemId, true);
		}
		try {
			return find(activity, name, digits ? 0 : idOf(name));
		} catch (IllegalArgumentException e) {
			// 应用里没有这个视图时取同名的系统id(如 @android:id/list)
			int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
			if (id == 0 || digits) {
				// 也没有系统id时取显示这段文字的视图(如表头、标签、九宫格的按钮，它们没有id)
				// 弹出菜单在最上面(如个股页"更多"的菜单)
				PopupWindow popup = shownPopup(activity);
				View shown = popup != null ? findText(popup.getContentView(), name) : null;
				Dialog dialog = ShadowDialog.getLatestDialog();
				shown = shown == null && dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), name) : shown;
				shown = shown != null ? shown : findText(activity.getWindow().getDecorView(), name);
				if (shown == null) {
					throw e;
				}
				return shown;
			}
			return find(activity, name, id);
		}
	}

	/** The shown text view whose text is the given one, the one drawn last (on top) where several are. */
	private View findText(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
				View found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private View find(Activity activity, String name, int id) {
		View view = null;
		if (shownDialog != null && shownDialog.isShowing() && id != 0) {
			view = shownDialog.findViewById(id);
		}
		if (view == null && id != 0) {
			// 同名的视图可能不止一个(如多个注册页): 先取正在显示的那个
			view = findShown(activity.getWindow().getDecorView(), id, true);
			if (view == null) {
				view = findShown(activity.getWindow().getDecorView(), id, false);
			}
			if (view == null) {
				view = activity.getWindow().getDecorView().findViewById(id);
			}
		}
		if (view == null) {
			throw new IllegalArgumentException("no view '" + name + "' on " + activity.getClass().getSimpleName());
		}
		return view;
	}

	private View findShown(View view, int id, boolean currentPage) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view.getId() == id) {
			return view;
		}
		if (currentPage && view instanceof ViewPager) {
			// currentPage: only the pager's current page (the others are laid out beside it)
			ViewPager pager = (ViewPager) view;
			int left = pager.getPaddingLeft() + pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (pager.getChildAt(i).getLeft() == left) {
					return findShown(pager.getChildAt(i), id, currentPage);
				}
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = findShown(group.getChildAt(i), id, currentPage);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public Activity current() {
		return stack.get(stack.size() - 1).get();
	}

	private void launch(ActivityController<? extends Activity> controller) {
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).pause();
		}
		stack.add(controller);
		controller.setup();
	}

	/**
	 * Runs the main looper while the app's own threads work, starting each screen the app asks for
	 * and dropping screens that finish, until nothing new happened for a while or the time is up.
	 * With untilLeft, it also stops as soon as the first screen has been left.
	 */
	private void settle(long maxMillis, boolean untilLeft) throws InterruptedException {
		settle(maxMillis, untilLeft, 0);
	}

	private void settle(long maxMillis, boolean untilLeft, long minMillis) throws InterruptedException {
		long start = System.currentTimeMillis();
		long end = start + maxMillis;
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() < end) {
			// the main looper's clock goes with the real one, so the app's delayed tasks come due
			shadowOf(Looper.getMainLooper()).idleFor(STEP_MS, TimeUnit.MILLISECONDS);
			boolean changed = false;
			Intent next;
			while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				changed = true;
				if (next.getComponent() == null) {
					System.out.println("(leaves the app: " + next + ")");
					continue;
				}
				Class<? extends Activity> cls;
				try {
					cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException("no screen class " + next.getComponent().getClassName(), e);
				}
				launch(Robolectric.buildActivity(cls, next));
			}
			while (!stack.isEmpty() && current().isFinishing()) {
				changed = true;
				Activity done = current();
				stack.remove(stack.size() - 1).pause().stop().destroy();
				if (!stack.isEmpty()) {
					handBackResult(done);
					stack.get(stack.size() - 1).restart().resume();
				}
			}
			if (stack.isEmpty()) {
				System.out.println("(the app has closed)");
				return;
			}
			printSplashProgress();
			finishPageLoads(current().getWindow().getDecorView());
			if (changed) {
				quietSince = System.currentTimeMillis();
				if (untilLeft && !(current() instanceof SplashActivity)) {
					untilLeft = false;
					end = Math.min(end, System.currentTimeMillis() + SETTLE_MS);
				}
			} else if (!untilLeft && System.currentTimeMillis() - quietSince > Math.min(1500L, maxMillis)
					&& System.currentTimeMillis() - start >= minMillis) {
				return;
			}
			Thread.sleep(STEP_MS);
		}
	}

	/**
	 * A screen started for a result hands its result back to the screen that started it, as the
	 * system does when it finishes.
	 */
	private void handBackResult(Activity done) {
		Intent result = shadowOf(done).getResultIntent();
		if (result == null) {
			return;
		}
		try {
			shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), result);
		} catch (RuntimeException e) {
			// not started for a result
		}
	}

	/**
	 * The host plays the web view's part: Robolectric's WebView runs no page, so once a web view
	 * has been given a url, its clients hear that the page started and finished loading, as a
	 * device's web view would tell them.
	 */
	private void finishPageLoads(View view) {
		if (view instanceof WebView) {
			WebView web = (WebView) view;
			String url = shadowOf(web).getLastLoadedUrl();
			if (url != null && !url.equals(finishedUrls.get(web))) {
				finishedUrls.put(web, url);
				if (shadowOf(web).getWebViewClient() != null) {
					shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
				}
				if (shadowOf(web).getWebChromeClient() != null) {
					shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
				}
				if (shadowOf(web).getWebViewClient() != null) {
					shadowOf(web).getWebViewClient().onPageFinished(web, url);
				}
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				finishPageLoads(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** While the splash is on top, prints its status line and progress each time they change. */
	private void printSplashProgress() {
		if (!(current() instanceof SplashActivity)) {
			return;
		}
		View text = current().findViewById(idOf("splash_text3"));
		View bar = current().findViewById(idOf("progress"));
		if (text instanceof TextView) {
			// 状态文字变化时打印一行, 连同当时的进度
			String status = ((TextView) text).getText().toString();
			if (!status.equals(splashStatus)) {
				splashStatus = status;
				System.out.println("  [splash] " + status + (bar instanceof ProgressBar ? " (" + ((ProgressBar) bar).getProgress() + "%)" : ""));
			}
		}
	}

	/** Prints the screen on top: its class, then the text of every view shown, with its id name. */
	public void show() {
		if (stack.isEmpty()) {
			return;
		}
		Activity activity = current();
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != lastToast) {
			lastToast = toast;
			System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
		}
		System.out.println("== " + activity.getClass().getSimpleName() + " [" + activity.getTitle() + "]");
		print(activity.getWindow().getDecorView(), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing() && shownOn(dialog, activity)) {
			shownDialog = dialog;
			System.out.println("  -- dialog --");
			if (dialog instanceof AlertDialog) {
				AlertDialog alert = (AlertDialog) dialog;
				System.out.println("    " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
				int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
				String[] names = { "ok", "cancel", "neutral" };
				for (int i = 0; i < buttons.length; i++) {
					if (alert.getButton(buttons[i]) != null && alert.getButton(buttons[i]).getVisibility() == View.VISIBLE) {
						System.out.println("    [dialog " + names[i] + "] " + alert.getButton(buttons[i]).getText());
					}
				}
			}
			if (dialog.getWindow() != null) {
				print(dialog.getWindow().getDecorView(), "    ");
			}
		} else {
			shownDialog = null;
		}
		PopupWindow popup = shownPopup(activity);
		if (popup != null) {
			System.out.println("  -- popup --");
			print(popup.getContentView(), "    ");
		}
	}

	/** The popup window showing over the screen (made on it), or null. */
	private static PopupWindow shownPopup(Activity activity) {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		if (popup == null || !popup.isShowing() || popup.getContentView() == null) {
			return null;
		}
		Context c = popup.getContentView().getContext();
		while (c instanceof ContextWrapper && !(c instanceof Activity)) {
			c = ((ContextWrapper) c).getBaseContext();
		}
		return c == activity ? popup : null;
	}

	/**
	 * Whether a dialog shows over the screen: made there or in one of the child pages whose views
	 * the screen holds (tab screens).
	 */
	private static boolean shownOn(Dialog dialog, Activity activity) {
		Activity owner = ownerOf(dialog);
		if (owner == null) {
			return false;
		}
		for (Object view = owner.getWindow().getDecorView(); view instanceof View; view = ((View) view).getParent()) {
			if (view == activity.getWindow().getDecorView()) {
				return true;
			}
		}
		return false;
	}

	/** The activity a dialog was made in (dialogs of closed screens are not shown). */
	private static Activity ownerOf(Dialog dialog) {
		Context c = dialog.getContext();
		while (c instanceof ContextWrapper && !(c instanceof Activity)) {
			c = ((ContextWrapper) c).getBaseContext();
		}
		return c instanceof Activity ? (Activity) c : null;
	}

	/** The title of a page in the app's assets, or what shows in its place. */
	private String pageTitle(String url) {
		String prefix = "file:///android_asset/";
		if (!url.startsWith(prefix)) {
			return "";
		}
		String path = url.substring(prefix.length()).replaceAll("[?#].*", "");
		try {
			java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path);
			String page = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
			in.close();
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("<title>(.*?)</title>").matcher(page);
			return m.find() ? "(page: " + m.group(1) + ")" : "(page without title)";
		} catch (java.io.IOException e) {
			return "(no such page)";
		}
	}

	private void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = "";
		// only ids from resources have names (code may set small ids of its own)
		if (view.getId() > 0 && (view.getId() >>> 24) != 0) {
			try {
				id = view.getResources().getResourceEntryName(view.getId());
			} catch (Exception e) {
				id = "";
			}
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " (x)" : " ( )") : "";
			if ((text != null && text.length() > 0) || id.length() > 0) {
				System.out.println(indent + (id.length() > 0 ? "[" + id + "] " : "") + text + state);
			}
		}
		if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
			// the web view: the address it loads and the title of the page shipped there
			String url = shadowOf((WebView) view).getLastLoadedUrl();
			System.out.println(indent + "[" + id + "] " + url + "  " + pageTitle(url));
		}
		if (view instanceof ImageAffix) {
			// the picture captcha: print the digits that its picture shows
			System.out.println(indent + "[" + id + "] (picture) " + ((ImageAffix) view).getCode());
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			Adapter adapter = list.getAdapter();
			System.out.println(indent + "[" + id + "] " + adapter.getCount() + " rows");
			for (int i = 0; i < Math.min(adapter.getCount(), 30); i++) {
				print(adapter.getView(i, null, list), indent + "  " + i + ": ");
			}
			return;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + (id.length() > 0 ? "  " : ""));
			}
		}
	}
}
