/*
 * Captcha-style view showing a random four-digit code on a random light background. A code is
 * generated at construction and again on each invalidate or postInvalidate. The first onDraw after
 * that paints the digits into a bitmap sized to the clip bounds, and later draws reuse that
 * bitmap. getCode returns the latest generated digits.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.stockwinner.zyjys.R;

import java.util.Random;

/**
 * 验证码图片，调用invalidate重新生成
 */
public class ImageAffix extends View {
	private String code = null;
	private char[] codeChars;
	private Random random = new Random();
	private Bitmap bitmap;
	private Canvas canvas;
	/**
	 * False means the next onDraw must rebuild the bitmap.
	 */
	private boolean drawn;
	private Rect clipRect;
	private Paint paint;
	private int bgColor;

	public ImageAffix(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawn = false;
		paint = new Paint();
		paint.setAntiAlias(true);
		canvas = new Canvas();
		generateCode();
	}

	/**
	 * Both bounds are capped at 255. max must be greater than min, or nextInt throws. For example,
	 * randomColor(200, 250) gives each channel a value in 200..249.
	 */
	private int randomColor(int min, int max) {
		Random r = new Random();
		if (min > 255)
			min = 255;
		if (max > 255)
			max = 255;

		return Color.argb(255, min + r.nextInt(max - min), min
				+ r.nextInt(max - min), min + r.nextInt(max - min));
	}

	/**
	 * 生成验证码
	 */
	private void generateCode() {
		clipRect = new Rect();

		code = "";
		codeChars = new char[4];
		bgColor = randomColor(200, 250);
		for (int j = 0; j < 4; j++) {
			codeChars[j] = (char) (random.nextInt(10) + '0');
			// Digits are appended as characters, so 3, 0, 7, 1 give "3071".
			code += codeChars[j];
		}
	}

	/**
	 * 
	 * @return 生成的验证码
	 * 
	 */
	public String getCode() {
		return code;
	}

	@Override
	public void invalidate() {
		// drawn is cleared along with the new code, so the next onDraw repaints instead of reusing
		// the old digits.
		drawn = false;
		generateCode();
		super.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas0) {
		super.onDraw(canvas0);
		if (drawn) {
			canvas0.drawBitmap(bitmap, 0, 0, paint);
		} else {
			canvas0.getClipBounds(clipRect);
			int w = clipRect.width();
			int h = clipRect.height();
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas.setBitmap(bitmap);
			canvas.drawColor(bgColor);
			paint.setTextSize(getResources().getDimension(
					R.dimen.affix_textSize));
			paint.setAntiAlias(true);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTypeface(Typeface.create("Times New Roman", Typeface.BOLD));

			Paint.FontMetrics fm = paint.getFontMetrics();
			// Baseline that centres the text box vertically: with h 40, top -20 and bottom 5, the
			// gap is (40 - 5 - 20) / 2 = 7.5 and y = 40 - 7.5 - 5 = 27.5, so the glyphs span 7.5
			// to 32.5.
			float y = (h - (h - fm.bottom + fm.top) / 2 - fm.bottom);
			for (int j = 0; j < codeChars.length; j++) {
				// Each channel is 20..129, darker than the 200..249 background.
				paint.setColor(Color.argb(255, random.nextInt(110) + 20, random
						.nextInt(110) + 20, random.nextInt(110) + 20));
				// Centre of the j-th quarter with centred alignment: for w 200 the digits sit at
				// 25, 75, 125 and 175.
				canvas.drawText(String.valueOf(codeChars[j]), j * w / 4 + w / 8,
						y, paint);
			}
			drawn = true;
			canvas0.drawBitmap(bitmap, 0, 0, paint);
		}
	}

	@Override
	public void postInvalidate() {
		drawn = false;
		generateCode();
		super.postInvalidate();
	}
}
