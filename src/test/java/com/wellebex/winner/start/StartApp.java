package com.wellebex.winner.start;

import com.wellebex.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The start command: starts the stand-in server, then the app from its launcher in Robolectric,
 * prints the text of each screen, and runs the steps of the system property "steps" (separated by
 * ';', see AppDriver), printing the screen after each.
 * <pre>
 *   mvn -B -q test -Dtest=StartApp -Dsteps='open 1-31; click safe_scanner_quick; back'
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

	@Test
	public void run() throws Exception {
		StandInServer.start();
		AppDriver app = new AppDriver();
		app.start();
		app.show();
		for (String step : System.getProperty("steps", "").split(";")) {
			if (step.trim().length() > 0) {
				System.out.println("\n>>> " + step.trim());
				app.step(step);
				app.show();
			}
		}
	}
}
