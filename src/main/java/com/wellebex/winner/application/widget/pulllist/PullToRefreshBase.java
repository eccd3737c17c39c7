/*
 * Vertical layout that adds pull-to-refresh to a content view. A header above and a footer below
 * are measured and hidden with negative padding. Touches on the content are intercepted once a
 * vertical drag starts at its top or bottom, and the drag scrolls the layout by half the finger's
 * travel. Dragging past the header's height arms a refresh, releasing starts it and notifies the
 * RefreshCallback, and onRefreshComplete must then be called to return to rest.
 */
package com.wellebex.winner.application.widget.pulllist;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.stockwinner.zyjys.R;
import com.wellebex.winner.application.widget.RefreshCallback;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * True from the moment a vertical drag is accepted until the finger lifts or the refresh
	 * completes.
	 */
	private boolean isDragging = false;
	T contentView;
	private PullToRefreshHeader headerLayout;
	private PullToRefreshHeader footerLayout;
	/**
	 * Height used for hiding the ends, as the release threshold and as the refresh offset; in mode
	 * 3 the footer's measurement is the one stored last.
	 */
	private int headerHeight;
	/**
	 * 0 at rest or while pulling short, 1 when pulled far enough to refresh on release, 2 while
	 * refreshing; isRefreshing counts 2 and 3.
	 */
	private int state = 0;
	/**
	 * 1 pulls the header at the top and 2 the footer at the bottom; in mode 3 each drag sets it.
	 */
	private int pullDirection;
	// 1: 仅头部, 2: 仅尾部, 3: 头部和尾部
	private int mode = 3;
	/**
	 * Created on the constructing thread, so posted scroll steps run on that thread's looper.
	 */
	private final Handler handler = new Handler();
	private boolean pullEnabled = true;
	private boolean interceptEnabled = true;
	/**
	 * Y at touch down; its difference from lastY drives the pull distance.
	 */
	private float initialY;
	private float lastY;
	private float initialX;
	private int touchSlop;
	private SmoothScrollRunnable scrollRunnable;
	private TextView pageIndexTop;
	private TextView pageIndexBottom;
	/**
	 * Set by setPageInfo; without a previous or next page, a pull never arms a refresh at that
	 * end.
	 */
	protected boolean hasPrevPage;
	protected boolean hasNextPage;
	private RefreshCallback refreshListener;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		// Movement under this many pixels is not treated as a drag.
		touchSlop = ViewConfiguration.getTouchSlop();
		// createContentView and initContentView run inside this constructor, before any subclass
		// field initializers, so overrides must not depend on initialized subclass fields.
		contentView = createContentView(context, attrs);
		initContentView(context, contentView);

		String upString = context.getString(R.string.pull_to_refresh_pull_up_label);
		String downString = context.getString(R.string.pull_to_refresh_pull_down_label);
		String refreshString = context.getString(R.string.pull_to_refresh_refreshing_label);
		String releaseString = context.getString(R.string.pull_to_refresh_release_label);

		if (mode == 1 || mode == 3) {
			headerLayout = new PullToRefreshHeader(context, 1, releaseString, upString, refreshString);
			pageIndexTop = (TextView) headerLayout.findViewById(R.id.current_page_index);
			addView(headerLayout, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			// The header is measured now, before layout, so its height is known for the padding
			// below.
			measureChild(headerLayout);
			headerHeight = headerLayout.getMeasuredHeight();
		}

		if (mode == 2 || mode == 3) {
			footerLayout = new PullToRefreshHeader(context, 2, releaseString, downString, refreshString);
			pageIndexBottom = (TextView) footerLayout.findViewById(R.id.current_page_index);
			addView(footerLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			measureChild(footerLayout);
			headerHeight = footerLayout.getMeasuredHeight();
		}

		// Negative padding pushes the header above and the footer below the visible area;
		// scrolling by headerHeight reveals them.
		switch (mode) {

		case 2:
			setPadding(0, 0, 0, -headerHeight);
			break;

		case 3:
			setPadding(0, -headerHeight, 0, -headerHeight);
			break;

		default:
			setPadding(0, -headerHeight, 0, 0);
			break;
		}

		// In single-end modes the direction never changes, so it is fixed here.
		if (mode != 3) {
			pullDirection = mode;
		}

		// Both ends start with their no-more-pages message until setPageInfo says otherwise.
		headerLayout.showMessage("已经是第一页");
		footerLayout.showMessage("已经是最后一页");
	}

	private void measureChild(View view) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

		if (layoutParams == null) {
			layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// Only the height matters here: a fixed positive height is measured exactly, otherwise it
		// is unbounded so the header reports its natural height.
		int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width);
		int heightSpec = layoutParams.height;

		if (heightSpec > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(heightSpec, MeasureSpec.EXACTLY);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}

		view.measure(widthSpec, heightSpec);
	}

	private boolean onPullMove() {
		boolean isRefreshing = false;
		int scrollY = getScrollY();
		int distence;

		// Example: pulling down from the top with initialY 500 and lastY 700 gives min(-200, 0) /
		// 2 = -100, so the layout scrolls up 100 to show the header. In direction 2 only upward
		// travel counts, and the result is positive.
		switch (pullDirection) {

		case 2:
			distence = Math.round(Math.max(initialY - lastY, 0.0F) / 2.0F);
			break;

		default:
			distence = Math.round(Math.min(initialY - lastY, 0.0F) / 2.0F);
			break;
		}

		setScrollPosition(distence);

		if (distence != 0) {
			// With headerHeight 80, a distance of -100 passes the threshold and arms the refresh
			// if a previous page exists. Without one the state stays 0, and releasing just scrolls
			// back.
			if (state == 0 && headerHeight < Math.abs(distence)) {

				switch (pullDirection) {

				case 2:

					if (!hasNextPage) {
						break;
					}

					footerLayout.showReleaseLabel();
					state = 1;
					break;

				case 1:

					if (!hasPrevPage) {
						break;
					}

					headerLayout.showReleaseLabel();
					state = 1;
					break;
				}
				return true;

			} else if (state == 1
					&& headerHeight >= Math.abs(distence)) {
				// Pulling back under the threshold disarms the refresh and turns the arrow back.
				state = 0;

				switch (pullDirection) {

				case 1:
					if (hasPrevPage) {
						headerLayout.showPullLabelWithAnimation();
					}
					break;

				case 2:
					if (hasNextPage) {
						footerLayout.showPullLabelWithAnimation();
					}
					break;
				}
				return true;

			}
		}

		// True when this move changed the scroll position.
		isRefreshing = (scrollY != distence);

		return isRefreshing;
	}

	/**
	 * Mode 3 allows a pull when the content is at either end; the drag's direction picks the end
	 * later.
	 */
	private boolean isPullAllowed() {
		boolean result = false;
		switch (mode) {
		case 1:
			result = isReadyForPullStart();
			break;

		case 2:
			result = isReadyForPullEnd();
			break;

		case 3:
			if (isReadyForPullEnd() || isReadyForPullStart()) {
				result = true;
			}
			break;
		}
		return result;
	}

	public void setPageInfo(int currentPageNum, boolean hasPrevPage, boolean hasNextPage) {
		// Both ends get the same page text; each end then shows either that index with its arrow
		// or its no-more-pages message.
		String amount = String.format(getContext().getString(R.string.current_list_index), currentPageNum);
		pageIndexTop.setText(amount);
		pageIndexBottom.setText(amount);

		this.hasPrevPage = hasPrevPage;
		if (hasPrevPage) {
			headerLayout.showPageIndex();
		} else {
			headerLayout.showMessage("已经是第一页");
		}
		this.hasNextPage = hasNextPage;
		if (hasNextPage) {
			footerLayout.showPageIndex();
		} else {
			footerLayout.showMessage("已经是最后一页");
		}
	}

	protected void initContentView(Context context, T contentView) {
		addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
	}

	/** 不用手势，直接进入刷新状态并通知刷新 */
	public void refresh() {
		// In mode 3 a direct refresh is shown at the top, so the header is scrolled into view.
		if (mode == 3) {
			pullDirection = 1;
		}
		startRefreshing(true);
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	public void setOnRefreshListener(RefreshCallback onRefreshListener) {
		refreshListener = onRefreshListener;
	}

	abstract protected T createContentView(Context context, AttributeSet attrs);

	public final void setPullEnabled(boolean enabled) {
		pullEnabled = enabled;
	}

	/**
	 * Both ends show the refreshing label, and the layout scrolls so the pulled end stays visible:
	 * -headerHeight keeps the header, +headerHeight the footer.
	 */
	protected void startRefreshing(boolean smoothScroll) {
		state = 2;

		if (headerLayout != null) {
			headerLayout.showRefreshing();
		}

		if (footerLayout != null) {
			footerLayout.showRefreshing();
		}

		if (smoothScroll) {

			if (pullDirection == 1) {
				smoothScrollTo(-headerHeight);
			} else {
				smoothScrollTo(headerHeight);
			}
		}
	}

	protected final void setScrollPosition(int y) {
		scrollTo(0, y);
	}

	protected abstract boolean isReadyForPullStart();

	/**
	 * Any running scroll animation is stopped first so two never compete; no new one starts when
	 * already at the target.
	 */
	protected final void smoothScrollTo(int y) {
		if (scrollRunnable != null) {
			scrollRunnable.stop();
		}

		if (getScrollY() != y) {
			scrollRunnable = new SmoothScrollRunnable(this, handler, getScrollY(), y);
			handler.post(scrollRunnable);
		}

	}

	protected abstract boolean isReadyForPullEnd();

	public final T getContentView() {
		return contentView;
	}

	public final boolean isRefreshing() {
		return state == 2 || state == 3;
	}

	/**
	 * Only a non-idle state is reset, so repeated calls do nothing.
	 */
	public void onRefreshComplete() {
		if (state != 0) {
			state = 0;
			isDragging = false;

			if (headerLayout != null) {
				headerLayout.reset();
			}

			if (footerLayout != null) {
				footerLayout.reset();
			}

			smoothScrollTo(0);
		}
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// While a refresh runs with pull enabled, this default of true intercepts every touch, so
		// the content can't be scrolled until onRefreshComplete.
		boolean result = true;

		if (interceptEnabled) {

			if (!isRefreshing() || !pullEnabled) {

				int action = event.getAction();
				if (action != MotionEvent.ACTION_CANCEL
						&& action != MotionEvent.ACTION_UP) {
					// Once dragging, every later move is kept by this layout.
					if (action != MotionEvent.ACTION_DOWN && isDragging) {
						result = true;
					} else {

						switch (action) {

						case MotionEvent.ACTION_DOWN:
							if (isPullAllowed()) {
								lastY = initialY = event.getY();
								initialX = event.getX();
								isDragging = false;
							}
							break;

						case MotionEvent.ACTION_MOVE:
							if (isPullAllowed()) {
								float moveY = event.getY();
								float deltaY = moveY - lastY;
								float absY = Math.abs(deltaY);
								float absX = Math.abs(event.getX()
										- initialX);

								// A drag needs vertical travel past the touch slop and greater
								// than the horizontal travel, so sideways swipes still reach the
								// content.
								if (absY > touchSlop && absY > absX) {

									// A downward move at the top pulls the header; an upward move
									// at the bottom pulls the footer.
									if ((mode == 1
											|| mode == 3)
											&& deltaY >= 0.0001F
											&& isReadyForPullStart()) {
										lastY = moveY;
										isDragging = true;
										if (mode == 3) {
											pullDirection = 1;
										}
									} else if ((mode == 2
											|| mode == 3)
											&& deltaY <= 0.0001F
											&& isReadyForPullEnd()) {
										lastY = moveY;
										isDragging = true;
										if (mode == 3) {
											pullDirection = 2;
										}
									}
								}
							}
							break;
						}

						// Returning true takes the rest of the gesture from the content and sends
						// it to onTouchEvent.
						result = isDragging;

					}

				} else {
					// Lifting or cancelling ends any drag and leaves the event to the content.
					isDragging = false;
					result = false;
				}

			}

		} else {
			result = false;
		}

		return result;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {

		boolean result = true;

		if (interceptEnabled) {

			if (!isRefreshing() || !pullEnabled) {
				// A down that starts on a screen edge is not handled.
				if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
					result = false;
				} else {
					switch (event.getAction()) {

					case MotionEvent.ACTION_MOVE:
						if (isDragging) {
							lastY = event.getY();
							onPullMove();
							result = true;
						} else {
							result = false;
						}
						break;

					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
						if (isDragging) {
							isDragging = false;

							// Releasing while armed starts the refresh: a top pull calls onRefresh
							// and a bottom pull onRefreshFinished. Otherwise the layout scrolls
							// back to rest.
							if (state == 1 && refreshListener != null) {
								startRefreshing(true);

								if (pullDirection == 1) {
									refreshListener.onRefresh();
								} else {
									refreshListener.onRefreshFinished();
								}

							} else {
								smoothScrollTo(0);
							}
							result = true;
						} else {
							result = false;
						}
						break;

					case MotionEvent.ACTION_DOWN:
						if (isPullAllowed()) {
							lastY = initialY = event.getY();
							result = true;
						} else {
							result = false;
						}
						break;

					default:
						result = false;
						break;
					}
				}
				
			} else {
				// During a refresh with pull enabled, touches are consumed here.
				result = true;
			}

		} else {
			result = false;
		}
		return result;

	}

	@Override
	public void setLongClickable(boolean longClickable) {
		// Long clicks are set on the content view, not on this layout.
		getContentView().setLongClickable(longClickable);
	}
}
